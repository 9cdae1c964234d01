/*
 * A separate view type that the layout can name. It adds no behaviour: loading, showing and
 * closing all come from AdMobNativeFullScreen.
 */
package com.sm.smfmaincode.monetisationframework.ads;

import android.content.Context;
import android.util.AttributeSet;

/** The view of NativeFullScreenInterstitial2Manager, with id R.id.native_fullscreen_interstitial2 in the host activity's layout. */
public class AdMobNativeFullScreenInterstitial2 extends AdMobNativeFullScreen {
    public AdMobNativeFullScreenInterstitial2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

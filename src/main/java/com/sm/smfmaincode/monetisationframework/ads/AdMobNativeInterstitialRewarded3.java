/*
 * Only a separate view type for the layout; loading, showing and closing are all inherited from
 * AdMobNativeFullScreen unchanged.
 */
package com.sm.smfmaincode.monetisationframework.ads;

import android.content.Context;
import android.util.AttributeSet;

/** The view of NativeInterstitialRewarded3Manager, with id R.id.native_interstitial_rewarded3 in the host activity's layout. */
public class AdMobNativeInterstitialRewarded3 extends AdMobNativeFullScreen {
    public AdMobNativeInterstitialRewarded3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

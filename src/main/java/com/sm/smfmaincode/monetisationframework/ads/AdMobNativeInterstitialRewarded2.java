/*
 * A distinct view type for the layout, with no behaviour of its own; everything is inherited from
 * AdMobNativeFullScreen.
 */
package com.sm.smfmaincode.monetisationframework.ads;

import android.content.Context;
import android.util.AttributeSet;

/** The view of NativeInterstitialRewarded2Manager, with id R.id.native_interstitial_rewarded2 in the host activity's layout. */
public class AdMobNativeInterstitialRewarded2 extends AdMobNativeFullScreen {
    public AdMobNativeInterstitialRewarded2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

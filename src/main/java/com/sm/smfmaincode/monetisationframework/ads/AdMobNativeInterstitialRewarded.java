/*
 * Adds no behaviour to AdMobNativeFullScreen; it exists only so that its manager's layout entry is
 * a distinct view type.
 */
package com.sm.smfmaincode.monetisationframework.ads;

import android.content.Context;
import android.util.AttributeSet;

/** The view of NativeInterstitialRewardedManager, with id R.id.native_interstitial_rewarded in the host activity's layout. */
public class AdMobNativeInterstitialRewarded extends AdMobNativeFullScreen {
    public AdMobNativeInterstitialRewarded(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

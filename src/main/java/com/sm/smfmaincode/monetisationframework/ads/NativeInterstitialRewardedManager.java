/*
 * Drives a native rewarded interstitial view found in the host activity's layout and passes its
 * shown, loaded, failed and closed events to a listener. A reload is the only way a load starts:
 * it wires the view on first use, sets loading, and loads with the current unit id. Show records
 * the unit id it is given and plays a loaded ad, or returns false without loading. So the caller
 * must reload ahead of time, and again after each close, to keep an ad ready.
 */
package com.sm.smfmaincode.monetisationframework.ads;

import android.app.Activity;
import android.util.Log;

import com.sm.scarysoundeffects.R;

public class NativeInterstitialRewardedManager {
    public boolean loading = false;
    public Activity activity;
    // The caller's ad unit id from show; the placeholder is used until one is given.
    public String adUnitId = "YOUR_NATIVE_INTERSTITIAL_REWARDED_AD_UNIT_ID";

    public NativeInterstitialRewardedManager(Activity activity) {
        this.activity = activity;
    }

    AdMobNativeInterstitialRewarded ad;

    /**
     * Has no load fallback: false means nothing is ready, and the caller must reload.
     */
    private boolean showIfLoaded() {
        if (ad != null) {
            if (ad.isAdLoaded()) {
                ad.showAd();
                return true;
            }
        }
        return false;
    }

    private void loadAd() {
        if (activity != null) {
            if (ad == null) {
                // The view is fetched from the activity once; if the layout lacks this id, the
                // lookup yields null.
                ad = activity.findViewById(R.id.native_interstitial_rewarded);
                ad.setAdMobNativeFullScreenInterface(new AdMobNativeInterstitialRewarded.AdMobNativeFullScreenInterface() {
                    @Override
                    public void onAdShown() {
                        listener.onAdShown();
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdLoaded() {
                        Log.e("interstitialRewarded123", "native int loaded: ");
                        loading = false;
                        listener.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad() {
                    // Failure reaches the listener while loading is still true; the flag is
                    // cleared right after.
                    listener.onAdFailed();
                        loading = false;
                        Log.e("!!!!!", "onNativeInterstitialFailedToLoad: ");
                    }

                    @Override
                    public void onAdClosed() {
                        listener.onAdClosed();
                        Log.e("interstitialTest123", "onInterstitialClosed: 123 ");
                    }
                });
            }
            loading = true;
            ad.loadAd(activity, adUnitId);
        }
    }

    public boolean show(Activity activity, String adUnit) {
        // An ad already loaded still plays; the stored id only applies to loads started by later
        // reloads.
        this.adUnitId = adUnit;
        if (showIfLoaded()) {
            return true;
        } else {
            return false;
        }
    }

    public void reload() {
        loadAd();
    }

    public void setListener(NativeInterstitialRewardedListener listener) {
        this.listener = listener;
    }

    NativeInterstitialRewardedListener listener;

    public interface NativeInterstitialRewardedListener {
        void onAdShown();
        void onAdClosed();
        void onAdLoaded();

        void onAdFailed();
    }
}

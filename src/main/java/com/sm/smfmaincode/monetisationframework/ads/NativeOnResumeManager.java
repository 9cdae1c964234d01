/*
 * Manages a native on-resume ad view from the host activity's layout and reports shown, loaded and
 * closed events to a listener. Calling show with a unit id either plays an ad that is already
 * loaded or starts a load with that id and returns false, so a later show can succeed. Reload runs
 * the same load path directly, using the last stored id. Failures are logged and clear the loading
 * flag but never reach the listener, whose interface has only three events.
 */
package com.sm.smfmaincode.monetisationframework.ads;

import android.app.Activity;
import android.util.Log;

import com.sm.scarysoundeffects.R;

public class NativeOnResumeManager {
    public boolean loading = false;
    public Activity activity;
    // The caller's ad unit id from show; the placeholder is used until one is given.
    public String adUnitId = "YOUR_NATIVE_ON_RESUME_AD_UNIT_ID";

    public NativeOnResumeManager(Activity activity) {
        this.activity = activity;
    }

    AdMobNativeOnResume ad;

    /**
     * Any miss, whether there is no view yet or no loaded ad, starts a load before returning
     * false.
     */
    private boolean showIfLoaded() {
        if (ad != null) {
            if (ad.isAdLoaded()) {
                ad.showAd();
                return true;
            }
        }
        loadAd();
        return false;
    }

    private void loadAd() {
        if (activity != null) {
            if (ad == null) {
                // Looked up and wired only on the first load; the layout must contain this id.
                ad = activity.findViewById(R.id.native_on_resume);
                ad.setAdMobNativeFullScreenInterface(new AdMobNativeOnResume.AdMobNativeFullScreenInterface() {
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

                    // Only the flag and a log line change; the caller gets no callback for a
                    // failed load.
                    @Override
                    public void onAdFailedToLoad() {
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
        // Set first so that a load started by the miss path uses the caller's unit id.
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

    public void setListener(NativeOnResumeListener listener) {
        this.listener = listener;
    }

    NativeOnResumeListener listener;

    public interface NativeOnResumeListener {
        void onAdShown();
        void onAdClosed();
        void onAdLoaded();
    }
}

/*
 * Wraps a native full-screen ad view from the host activity's layout. It loads that view with the
 * unit id given to the constructor and passes its shown, loaded, failed and closed events to one
 * listener. The view is looked up and wired to callbacks on the first load only, then reused. A
 * show plays an ad that is already loaded; otherwise it starts a load and returns false, so a
 * later show can succeed. The loading flag is set when a load starts and cleared by the loaded or
 * failed callback.
 */
package com.sm.smfmaincode.monetisationframework.ads;

import android.app.Activity;
import android.util.Log;

import com.sm.scarysoundeffects.R;

public class NativeFullScreenInterstitial2Manager {
    /**
     * True from the start of a load until the ad reports loaded or failed; this class never reads
     * it.
     */
    public boolean loading = false;
    public Activity activity;

    public String adUnitId;
    public NativeFullScreenInterstitial2Manager(Activity activity, String adUnitId)
    {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    AdMobNativeFullScreenInterstitial2 ad;

    /**
     * Returns true only when the view exists and reports a loaded ad. On any miss, including
     * before the first load, it starts a load as a side effect.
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
                // The activity's current layout must contain this view id. The lookup runs only
                // once, because ad stays non-null after it.
                ad = activity.findViewById(R.id.native_fullscreen_interstitial2);
                ad.setAdMobNativeFullScreenInterface(new AdMobNativeFullScreenInterstitial2.AdMobNativeFullScreenInterface() {
                    @Override
                    public void onAdShown() {
                        listener.onAdShown();
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdLoaded() {
                        Log.e("interstitialTest123", "native int loaded: ");
                        loading = false;
                        listener.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad() {
                        loading = false;
                        Log.e("!!!!!", "onNativeInterstitialFailedToLoad: ");
                    listener.onAdFailed();
                    }

                    @Override
                    public void onAdClosed() {

                        listener.onAdClosed();

                        Log.e("interstitialTest123", "onInterstitialClosed: 123 ");
                    }
                });
            }
            loading = true;
            ad.loadAd(activity, this.adUnitId);
        }
    }

    /**
     * Neither parameter is used here; the unit id always comes from the constructor.
     */
    public boolean show(Activity activity, String adUnit) {
        if (showIfLoaded()) {
            return true;
        } else {
            return false;
        }
    }

    public void reload() {
        loadAd();
    }

    public void setListener(NativeFullScreenInterstitial2Listener listener) {
        this.listener = listener;
    }

    NativeFullScreenInterstitial2Listener listener;

    public interface NativeFullScreenInterstitial2Listener {
        void onAdShown();
        void onAdClosed();
        void onAdLoaded();

        void onAdFailed();
    }
}

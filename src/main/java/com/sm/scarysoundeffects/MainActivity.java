/*
 * Wires six ad managers to buttons at startup. For each manager, onCreate sets its ad unit id,
 * attaches its own ReloadOnClose, starts a first load and then binds a button whose tap calls show
 * with that same id. The managers share no state here; each has its own listener, and that
 * listener reloads only that manager. Only a close triggers a reload, so a failed load is not
 * retried by this activity.
 */
package com.sm.scarysoundeffects;

import android.app.Activity;
import android.os.Bundle;

import com.sm.smfmaincode.monetisationframework.ads.NativeFullScreenInterstitial2Manager;
import com.sm.smfmaincode.monetisationframework.ads.NativeInterstitialRewarded2Manager;
import com.sm.smfmaincode.monetisationframework.ads.NativeInterstitialRewarded3Manager;
import com.sm.smfmaincode.monetisationframework.ads.NativeInterstitialRewardedManager;
import com.sm.smfmaincode.monetisationframework.ads.NativeOnResume2Manager;
import com.sm.smfmaincode.monetisationframework.ads.NativeOnResumeManager;

/**
 * The app's launcher activity. Its layout holds the six ad views; each button shows one manager's
 * ad, and a manager is reloaded after its ad closes so that the next tap finds an ad.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything below, because onClick looks the buttons up in this layout and
        // findViewById returns null before a content view is set.
        setContentView(R.layout.activity_main);

        // This manager takes its ad unit id in the constructor, while the other five take it in a
        // public adUnitId field. The id is kept in a local so that show is handed the same id on
        // every tap.
        String interstitialAdUnitId = getString(R.string.native_fullscreen_interstitial2_ad_unit_id);
        NativeFullScreenInterstitial2Manager interstitial =
                new NativeFullScreenInterstitial2Manager(this, interstitialAdUnitId);
        interstitial.setListener(new ReloadOnClose(interstitial::reload));
        interstitial.reload();
        onClick(R.id.show_native_fullscreen_interstitial2, () -> interstitial.show(this, interstitialAdUnitId));

        NativeInterstitialRewardedManager rewarded = new NativeInterstitialRewardedManager(this);
        // The field is assigned before the first reload, so that load already uses this id.
        rewarded.adUnitId = getString(R.string.native_interstitial_rewarded_ad_unit_id);
        rewarded.setListener(new ReloadOnClose(rewarded::reload));
        rewarded.reload();
        // adUnitId is read when the button is tapped, not when the lambda is made, so a later
        // change to the field changes the id that show receives.
        onClick(R.id.show_native_interstitial_rewarded, () -> rewarded.show(this, rewarded.adUnitId));

        NativeInterstitialRewarded2Manager rewarded2 = new NativeInterstitialRewarded2Manager(this);
        rewarded2.adUnitId = getString(R.string.native_interstitial_rewarded2_ad_unit_id);
        rewarded2.setListener(new ReloadOnClose(rewarded2::reload));
        rewarded2.reload();
        onClick(R.id.show_native_interstitial_rewarded2, () -> rewarded2.show(this, rewarded2.adUnitId));

        NativeInterstitialRewarded3Manager rewarded3 = new NativeInterstitialRewarded3Manager(this);
        rewarded3.adUnitId = getString(R.string.native_interstitial_rewarded3_ad_unit_id);
        rewarded3.setListener(new ReloadOnClose(rewarded3::reload));
        rewarded3.reload();
        onClick(R.id.show_native_interstitial_rewarded3, () -> rewarded3.show(this, rewarded3.adUnitId));

        NativeOnResumeManager onResume = new NativeOnResumeManager(this);
        onResume.adUnitId = getString(R.string.native_on_resume_ad_unit_id);
        onResume.setListener(new ReloadOnClose(onResume::reload));
        onResume.reload();
        onClick(R.id.show_native_on_resume, () -> onResume.show(this, onResume.adUnitId));

        NativeOnResume2Manager onResume2 = new NativeOnResume2Manager(this);
        onResume2.adUnitId = getString(R.string.native_on_resume2_ad_unit_id);
        onResume2.setListener(new ReloadOnClose(onResume2::reload));
        onResume2.reload();
        onClick(R.id.show_native_on_resume2, () -> onResume2.show(this, onResume2.adUnitId));
    }

    /**
     * The action runs on every click. buttonId must exist in activity_main, or findViewById
     * returns null and setOnClickListener throws.
     */
    private void onClick(int buttonId, Runnable action) {
        findViewById(buttonId).setOnClickListener(v -> action.run());
    }

    /** One manager's listener: it reloads that manager after its ad closes. */
    private static class ReloadOnClose implements
            NativeFullScreenInterstitial2Manager.NativeFullScreenInterstitial2Listener,
            NativeInterstitialRewardedManager.NativeInterstitialRewardedListener,
            NativeInterstitialRewarded2Manager.NativeInterstitialRewarded2Listener,
            NativeInterstitialRewarded3Manager.NativeInterstitialRewarded3Listener,
            NativeOnResumeManager.NativeOnResumeListener,
            NativeOnResume2Manager.NativeOnResume2Listener {
        /**
         * The reload of the single manager this listener was made for; each manager gets its own
         * instance, so closing one ad reloads only that manager.
         */
        private final Runnable reload;

        ReloadOnClose(Runnable reload) {
            this.reload = reload;
        }

        /**
         * Reloading on close is what makes repeated taps work: tap shows ad 1, close starts a
         * load, and once that load is answered a second tap shows ad 2, as the test checks.
         */
        @Override
        public void onAdClosed() {
            reload.run();
        }

        @Override
        public void onAdShown() {
        }

        @Override
        public void onAdLoaded() {
        }

        /**
         * Shown, loaded and failed events are ignored, so a failed load leaves the manager without
         * an ad until something else reloads it.
         */
        @Override
        public void onAdFailed() {
        }
    }
}

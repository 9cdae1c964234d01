/*
 * Runs MainActivity under Robolectric against the stub ads SDK, where each load is answered by a
 * task posted to the main looper. A load is therefore complete only after idle() or runOneTask.
 * The first test taps every button twice with a close in between. The second checks show before
 * any load and which ad unit id the loads use. The third checks that failures reach the listeners
 * and that the loading flag is already cleared when they do.
 */
package com.sm.scarysoundeffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sm.smfmaincode.monetisationframework.ads.AdMobNativeOnResume;
import com.sm.smfmaincode.monetisationframework.ads.NativeFullScreenInterstitial2Manager;
import com.sm.smfmaincode.monetisationframework.ads.NativeInterstitialRewardedManager;
import com.sm.smfmaincode.monetisationframework.ads.NativeOnResumeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() runs onCreate through onResume, so all six first loads are queued but none has been
     * answered yet.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String headline(View ad) {
        return ((TextView) ad.findViewById(R.id.native_ad_headline)).getText().toString();
    }

    /**
     * An empty listener for managers built inside a test, so that events have a listener to go to.
     */
    private static class NoListener implements NativeFullScreenInterstitial2Manager.NativeFullScreenInterstitial2Listener,
            NativeInterstitialRewardedManager.NativeInterstitialRewardedListener, NativeOnResumeManager.NativeOnResumeListener {
        @Override
        public void onAdShown() {
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailed() {
        }
    }

    @Test
    public void eachButtonShowsItsJobsAdAndTheManagerLoadsTheNextAfterClose() {
        // Each row holds the button id, the ad view id and the ad unit id string. The stub loader
        // puts that string into the headline as "Test ad for" plus the id.
        Object[][] jobs = {
                {R.id.show_native_fullscreen_interstitial2, R.id.native_fullscreen_interstitial2,
                        "YOUR_NATIVE_FULLSCREEN_INTERSTITIAL_2_AD_UNIT_ID"},
                {R.id.show_native_interstitial_rewarded, R.id.native_interstitial_rewarded,
                        "YOUR_NATIVE_INTERSTITIAL_REWARDED_AD_UNIT_ID"},
                {R.id.show_native_interstitial_rewarded2, R.id.native_interstitial_rewarded2,
                        "YOUR_NATIVE_INTERSTITIAL_REWARDED_2_AD_UNIT_ID"},
                {R.id.show_native_interstitial_rewarded3, R.id.native_interstitial_rewarded3,
                        "YOUR_NATIVE_INTERSTITIAL_REWARDED_3_AD_UNIT_ID"},
                {R.id.show_native_on_resume, R.id.native_on_resume, "YOUR_NATIVE_ON_RESUME_AD_UNIT_ID"},
                {R.id.show_native_on_resume2, R.id.native_on_resume2, "YOUR_NATIVE_ON_RESUME_2_AD_UNIT_ID"},
        };
        // Answers the six loads queued during setup, so every manager has an ad before the first
        // tap.
        idle();
        for (Object[] job : jobs) {
            View ad = activity.findViewById((int) job[1]);
            // The second tap shows the ad that the manager loaded after the first one closed.
            for (int tap = 1; tap <= 2; tap++) {
                activity.findViewById((int) job[0]).performClick();
                assertEquals(job[2] + " tap " + tap, View.VISIBLE, ad.getVisibility());
                String headline = headline(ad);
                assertTrue(headline, headline.contains((String) job[2]));
                // The close makes ReloadOnClose start a new load, which is answered only by idle()
                // below; without that idle, the second tap would find no ad.
                ad.findViewById(R.id.native_ad_close).performClick();
                assertEquals(View.GONE, ad.getVisibility());
                idle();
            }
        }
    }

    @Test
    public void showBeforeALoadReturnsFalseAndStartsOneExceptInTheRewardedManagersAndLoadsUseItsAdUnit() {
        // These managers look their views up in the same activity, so they share views with the
        // managers that MainActivity created.
        NativeFullScreenInterstitial2Manager interstitial = new NativeFullScreenInterstitial2Manager(activity, "unit");
        NativeInterstitialRewardedManager rewarded = new NativeInterstitialRewardedManager(activity);
        NativeOnResumeManager onResume = new NativeOnResumeManager(activity);
        interstitial.setListener(new NoListener());
        rewarded.setListener(new NoListener());
        onResume.setListener(new NoListener());

        // No load has been answered yet, so each show returns false.
        assertFalse(interstitial.show(activity, "unit"));
        assertFalse(rewarded.show(activity, "rewarded unit"));
        assertFalse(onResume.show(activity, "on-resume unit"));
        // The failed show started a load in the full-screen and on-resume managers but not in the
        // rewarded one, which needs the explicit reload below.
        assertTrue(interstitial.loading);
        assertFalse(rewarded.loading);
        assertTrue(onResume.loading);

        rewarded.reload();
        // Answers the queued loads in the order they were posted, MainActivity's first and this
        // test's last. The shared views therefore end up holding the ads loaded for this test's
        // ids.
        idle();
        assertTrue(rewarded.show(activity, "rewarded unit"));
        assertTrue(onResume.show(activity, "on-resume unit"));
        // The headline names the ad unit id of the load that was answered last; here it is the id
        // passed to the earlier show, because adUnitId was never assigned in this test.
        assertEquals("Test ad for rewarded unit", headline(activity.findViewById(R.id.native_interstitial_rewarded)));
        assertEquals("Test ad for on-resume unit", headline(activity.findViewById(R.id.native_on_resume)));
    }

    @Test
    public void aFailedLoadReachesTheFullScreenListenerAndOnlyClearsOnResumeLoading() {
        // Drains the loads queued during setup, so the queue holds only the loads this test posts.
        idle();
        // An empty ad unit id makes the stub loader fail.
        NativeFullScreenInterstitial2Manager interstitial = new NativeFullScreenInterstitial2Manager(activity, "");
        boolean[] failedWhileLoading = {false};
        interstitial.setListener(new NoListener() {
            @Override
            public void onAdFailed() {
                // Records true only if loading is already false when onAdFailed runs.
                failedWhileLoading[0] = !interstitial.loading;
            }
        });
        interstitial.reload();
        idle();
        assertTrue(failedWhileLoading[0]);

        // A failing load is queued before the manager's own, which attaches the manager's callbacks;
        // the manager's listener, left unset, must not be called.
        NativeOnResumeManager onResume = new NativeOnResumeManager(activity);
        ((AdMobNativeOnResume) activity.findViewById(R.id.native_on_resume)).loadAd(activity, "");
        onResume.reload();
        // Runs only the failing load, which was posted first. Its failure clears loading even
        // though the manager's own load is still queued.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(onResume.loading);
    }
}

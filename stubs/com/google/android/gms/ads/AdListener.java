// Stand-in of the Google Mobile Ads SDK (an ad service, not served here): only what the ad views call.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }
}

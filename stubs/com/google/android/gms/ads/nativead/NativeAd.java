// Stand-in of the Google Mobile Ads SDK (an ad service, not served here): only what the ad views call.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

/**
 * Unlike the SDK's abstract NativeAd, this one is built directly and carries the loader's
 * AdListener.
 */
public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    final AdListener adListener;

    public NativeAd(String headline, String body, String callToAction, AdListener adListener) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}

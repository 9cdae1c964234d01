// Stand-in of the Google Mobile Ads SDK (an ad service, not served here): only what the ad views call.
// A click on the call-to-action view of the ad it shows reports onAdClicked to the loader's AdListener.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View callToActionView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    /**
     * Wires only the call-to-action click and records no impression, unlike the SDK's view.
     */
    public void setNativeAd(NativeAd ad) {
        callToActionView.setOnClickListener(v -> ad.adListener.onAdClicked());
    }
}

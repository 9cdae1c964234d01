/*
 * Keeps at most one loaded NativeAd. loadAd stores it from the loader's callback, showAd binds its
 * headline, body and call to action into the inflated layout and makes the view visible, and the
 * close button clears it. isAdLoaded is the only way to read that state, and showAd dereferences
 * the ad, so callers check it first. Every event goes to the single listener, which must be set
 * before a load is answered or a button is clicked.
 */
package com.sm.smfmaincode.monetisationframework.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sm.scarysoundeffects.R;

/**
 * A native ad shown over the whole host activity; the AdMobNative* views that the managers look up
 * extend it. loadAd fetches one native ad for an ad unit, showAd shows it, and its close button
 * hides the view and drops the ad. Each event goes to one AdMobNativeFullScreenInterface.
 */
public class AdMobNativeFullScreen extends FrameLayout {
    public interface AdMobNativeFullScreenInterface {
        void onAdShown();
        void onAdClicked();
        void onAdLoaded();
        void onAdFailedToLoad();
        void onAdClosed();
    }

    /**
     * The single receiver of events; setting it again replaces the previous one rather than adding
     * another.
     */
    private AdMobNativeFullScreenInterface listener;
    /**
     * Non-null from a successful load until close. A later successful load replaces an ad that has
     * not been shown yet.
     */
    private NativeAd nativeAd;

    public AdMobNativeFullScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates native_fullscreen_ad as children of this FrameLayout, so the findViewById calls
        // below search that layout.
        inflate(context, R.layout.native_fullscreen_ad, this);
        findViewById(R.id.native_ad_close).setOnClickListener(v -> close());
    }

    public void setAdMobNativeFullScreenInterface(AdMobNativeFullScreenInterface listener) {
        this.listener = listener;
    }

    /**
     * Each call builds a new AdLoader. If two loads are pending, the one answered last sets
     * nativeAd.
     */
    public void loadAd(Activity activity, String adUnitId) {
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(ad -> {
                    nativeAd = ad;
                    // Called after nativeAd is set, so a listener that checks isAdLoaded here gets
                    // true.
                    listener.onAdLoaded();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.e("AdMobNativeFullScreen", "onAdFailedToLoad: " + error.getMessage());
                        // nativeAd is left untouched, so a failed load does not drop an ad that is
                        // already loaded.
                        listener.onAdFailedToLoad();
                    }

                    @Override
                    public void onAdClicked() {
                        listener.onAdClicked();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public boolean isAdLoaded() {
        return nativeAd != null;
    }

    /**
     * Requires a loaded ad; with none, nativeAd.getHeadline throws NullPointerException. Showing
     * does not clear nativeAd, so isAdLoaded stays true while the ad is on screen.
     */
    public void showAd() {
        ((TextView) findViewById(R.id.native_ad_headline)).setText(nativeAd.getHeadline());
        ((TextView) findViewById(R.id.native_ad_body)).setText(nativeAd.getBody());
        Button callToAction = findViewById(R.id.native_ad_call_to_action);
        callToAction.setText(nativeAd.getCallToAction());
        NativeAdView adView = findViewById(R.id.native_ad_view);
        // The button is registered as the call-to-action view before setNativeAd, so that a click
        // on it is counted as an ad click.
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(nativeAd);
        setVisibility(VISIBLE);
        listener.onAdShown();
    }

    private void close() {
        // The view is hidden and the ad cleared before the listener runs, so a listener that
        // reloads, as MainActivity's does, starts from isAdLoaded false.
        setVisibility(GONE);
        nativeAd = null;
        listener.onAdClosed();
    }
}

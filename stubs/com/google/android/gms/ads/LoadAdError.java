// Stand-in of the Google Mobile Ads SDK (an ad service, not served here): only what the ad views call.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

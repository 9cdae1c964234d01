// Stand-in of the Google Mobile Ads SDK (an ad service, not served here): only what the ad views call.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

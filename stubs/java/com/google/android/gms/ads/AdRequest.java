// Stand-in for the Google Mobile Ads SDK's AdRequest class and its Builder (no network); carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for the Google Mobile Ads SDK's AdSize class (no network).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(50);
    public static final AdSize SMART_BANNER = new AdSize(50);

    /** The banner's height in dp (a phone's, for the smart banner). */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}

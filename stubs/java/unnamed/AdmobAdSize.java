// Stand-in for the Google Mobile Ads SDK's AdSize class (no network).
package unnamed;

public final class AdmobAdSize {
    public static final AdmobAdSize BANNER_SIZE = new AdmobAdSize(50);
    public static final AdmobAdSize SMART_BANNER = new AdmobAdSize(50);

    /** The banner's height in dp (a phone's, for the smart banner). */
    final int height;

    private AdmobAdSize(int height) {
        this.height = height;
    }
}

// Stand-in for the Google Mobile Ads SDK's AdSize class (no network).
package unnamed;

public final class AdmobAdSize {
    public static final AdmobAdSize BANNER_SIZE = new AdmobAdSize();
    public static final AdmobAdSize SMART_BANNER = new AdmobAdSize();

    private AdmobAdSize() {
    }
}

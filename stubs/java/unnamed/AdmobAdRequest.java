// Stand-in for the Google Mobile Ads SDK's AdRequest class (no network); carries nothing.
package unnamed;

public final class AdmobAdRequest {
    AdmobAdRequest() {
    }
}

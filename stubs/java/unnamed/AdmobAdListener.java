// Stand-in for the Google Mobile Ads SDK's AdListener class (no network); callbacks do nothing.
package unnamed;

public class AdmobAdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

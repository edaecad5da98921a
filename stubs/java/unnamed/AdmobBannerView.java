// Stand-in for the Google Mobile Ads SDK's AdView class: an empty view, no network.
// The app sets no listener on it, so loadAd() has nothing to report to.
package unnamed;

import android.content.Context;
import android.view.View;

public class AdmobBannerView extends View {
    public AdmobBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdmobAdSize size) {
    }

    public void loadAd(AdmobAdRequest request) {
    }
}

/*
 * Listens to the Facebook banner created by FbBannerRunnable. Loads and clicks are ignored. On an
 * error, if the runnable was given a fallback id, an AdMob smart banner with that id is loaded in
 * the same container instead; with a null fallback id the failed banner is left as it is.
 */
package unnamed;

import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

class FbBannerAdListener implements AdListener {
    final FbBannerRunnable parent;
    final LinearLayout layout;

    FbBannerAdListener(FbBannerRunnable parent, LinearLayout layout) {
        this.parent = parent;
        this.layout = layout;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Replace the failed banner with an AdMob banner when a fallback id is set
        if(this.parent.fallbackId != null) {
            // Removes the failed Facebook banner so the AdMob banner does not sit beside it.
            this.layout.removeAllViews();
            AdView banner = new AdView(this.parent.activity);
            banner.setAdUnitId(this.parent.fallbackId);
            banner.setAdSize(AdSize.SMART_BANNER);
            this.layout.addView(banner);
            banner.loadAd(new AdRequest.Builder().build());
        }

    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}

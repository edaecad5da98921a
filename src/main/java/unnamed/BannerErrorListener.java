/*
 * Watches the Facebook banner and ignores its load and click events. On an error it replaces the
 * container's contents with a standard AdMob banner for the fallback id; when no fallback id is
 * set it does nothing.
 */
package unnamed;

import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

class BannerErrorListener implements AdListener {
	final BannerLoadRunnable loader;
	final LinearLayout container;

	BannerErrorListener(BannerLoadRunnable loader, LinearLayout container) {
		this.loader = loader;
		this.container = container;
	}

	public void onAdLoaded(Ad ad) {}

	public void onAdClicked(Ad ad) {}

	public void onError(Ad ad, AdError e) {
		if (loader.fallbackId != null) {
			// Removes the failed Facebook banner view so that only the fallback banner remains.
			container.removeAllViews();
			AdView av = new AdView(loader.activity);
			av.setAdUnitId(loader.fallbackId);
			av.setAdSize(AdSize.BANNER);
			container.addView(av);
			av.loadAd(new AdRequest.Builder()
				.build());
		}
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

/*
 * Runs the same show-then-preload sequence as the direct AdMob path, reached through the Facebook
 * fallback chain. parent.parent.loader is the InterstitialLoadRunnable whose activity owns the
 * shared AdMob interstitial.
 */
package unnamed;

import com.elsalor.audio.mp3player.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdmobFallbackLoadedListener extends AdListener {
	final AdmobFallbackRunnable parent;

	AdmobFallbackLoadedListener(AdmobFallbackRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void onAdLoaded() {
		MainActivity.getAdmobInterstitial(parent.parent.loader.activity).show();
		MainActivity.setCanShowAd(parent.parent.loader.activity, false);
		// Cleared before reloading so the replacement ad is not shown automatically when it loads.
		MainActivity.getAdmobInterstitial(parent.parent.loader.activity).setAdListener(null);
		MainActivity.getAdmobInterstitial(parent.parent.loader.activity).loadAd(new AdRequest.Builder().build());
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

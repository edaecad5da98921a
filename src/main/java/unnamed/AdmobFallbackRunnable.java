/*
 * After a Facebook interstitial error, replaces the activity's AdMob interstitial with a new one
 * for the alternative unit id and starts loading it.
 */
package unnamed;

import com.elsalor.audio.mp3player.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class AdmobFallbackRunnable implements Runnable {
	final FbInterstitialFallbackListener parent;
	final String adId;

	AdmobFallbackRunnable(FbInterstitialFallbackListener parent, String adId) {
		this.parent = parent;
		this.adId = adId;
	}

	public void run() {
		MainActivity.setAdmobInterstitial(parent.loader.activity, new InterstitialAd(parent.loader.activity));
		MainActivity.getAdmobInterstitial(parent.loader.activity).setAdUnitId(adId);
		// Type 1 means the ad is shown as soon as it loads. For any other type no listener is
		// attached, so the ad is only preloaded.
		if (parent.loader.type == 1)
			MainActivity.getAdmobInterstitial(parent.loader.activity).setAdListener(new AdmobFallbackLoadedListener(this));
		MainActivity.getAdmobInterstitial(parent.loader.activity).loadAd(new AdRequest.Builder().build());
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

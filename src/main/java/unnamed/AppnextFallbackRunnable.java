/*
 * Runs after a Facebook interstitial error. It replaces the activity's Appnext interstitial with
 * one for the alternative id, attaches show-on-load, close and error callbacks, and then loads it.
 */
package unnamed;

import com.appnext.ads.interstitial.Interstitial;
import com.elsalor.audio.mp3player.MainActivity;

class AppnextFallbackRunnable implements Runnable {
	final FbInterstitialFallbackListener parent;
	final String adId;

	AppnextFallbackRunnable(FbInterstitialFallbackListener parent, String adId) {
		this.parent = parent;
		this.adId = adId;
	}

	public void run() {
		MainActivity.setAppNextInterstitial(parent.loader.activity, new Interstitial(parent.loader.activity, adId));
		// Set before loadAd so the request made below uses static creatives.
		MainActivity.getAppNextInterstitial(parent.loader.activity).setCreativeType("static");
		MainActivity.getAppNextInterstitial(parent.loader.activity).setOnAdLoadedCallback(new AppnextFallbackLoadedListener(this));
		MainActivity.getAppNextInterstitial(parent.loader.activity).setOnAdClosedCallback(new AppnextFallbackCloseCallback(this));
		MainActivity.getAppNextInterstitial(parent.loader.activity).setOnAdErrorCallback(new AppnextFallbackErrorCallback(this));
		// This path ignores loader.type, unlike the AdMob fallback, so the ad is shown on load
		// whatever the type.
		MainActivity.getAppNextInterstitial(parent.loader.activity).loadAd();
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

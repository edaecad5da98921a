/*
 * Runs the waiting action when the Facebook interstitial is dismissed or fails, then detaches
 * itself and preloads a new ad. Load, display and click events do nothing.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.elsalor.audio.mp3player.MainActivity;

public final class FbInterstitialListener implements InterstitialAdListener {
	final Runnable onDone;
	final MainActivity activity;

	public FbInterstitialListener(Runnable onDone, MainActivity activity) {
		this.onDone = onDone;
		this.activity = activity;
	}

	public void onInterstitialDisplayed(Ad ad) {}

	public void onInterstitialDismissed(Ad ad) {
		onDone.run();
		MainActivity.getFacebookInterstitial(activity).setAdListener(null);
		MainActivity.getFacebookInterstitial(activity).loadAd();
	}

	/**
	 * An error is handled like a dismissal, so the action is not held up when no ad is available.
	 */
	public void onError(Ad ad, AdError error) {
		onDone.run();
		MainActivity.getFacebookInterstitial(activity).setAdListener(null);
		MainActivity.getFacebookInterstitial(activity).loadAd();
	}

	public void onAdLoaded(Ad ad) {}

	public void onAdClicked(Ad ad) {}
	
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

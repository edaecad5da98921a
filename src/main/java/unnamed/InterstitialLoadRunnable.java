/*
 * Creates a Facebook interstitial for the placement, stores it on the activity and loads it with a
 * FbInterstitialFallbackListener. That listener reads this runnable's config to find an
 * alternative network, and uses its type to decide whether an AdMob fallback is shown on load.
 */
package unnamed;

import com.facebook.ads.InterstitialAd;
import com.elsalor.audio.mp3player.MainActivity;

import org.json.JSONObject;

public class InterstitialLoadRunnable implements Runnable {
	final MainActivity activity;
	final String placementId;
	final JSONObject config;
	final int type;
	public InterstitialLoadRunnable(MainActivity activity, String placementId, JSONObject config, int type) {
		super();
		this.activity = activity;
		this.placementId = placementId;
		this.config = config;
		this.type = type;
	}

	public void run() {
		MainActivity.setFacebookInterstitial(activity, new InterstitialAd(MainActivity.getInstance(),
			placementId));
		MainActivity.getFacebookInterstitial(activity).setAdListener(
			new FbInterstitialFallbackListener(this));
		MainActivity.getFacebookInterstitial(activity).loadAd();
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

/*
 * Handles a Facebook interstitial requested by InterstitialLoadRunnable. It shows the ad on load
 * and clears the can-show-ad flag, and preloads again after the ad is dismissed. On an error it
 * falls back to the network named under "alternative" in the loader's config.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.elsalor.audio.mp3player.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

class FbInterstitialFallbackListener implements InterstitialAdListener {
	final InterstitialLoadRunnable loader;

	FbInterstitialFallbackListener(InterstitialLoadRunnable loader) {
		this.loader = loader;
	}

	public void onInterstitialDisplayed(Ad ad) {}

	/**
	 * The listener is removed before reloading, so the preload neither shows itself nor triggers
	 * the fallback again.
	 */
	public void onInterstitialDismissed(Ad ad) {
		MainActivity.getFacebookInterstitial(loader.activity).setAdListener(null);
		MainActivity.getFacebookInterstitial(loader.activity).loadAd();
	}

	public void onError(Ad ad, AdError error) {
		MainActivity.getFacebookInterstitial(loader.activity).setAdListener(null);
		try {
			// Expects config shaped like {"alternative":{"type":"admob","id":…}}. A missing key
			// throws JSONException, which is only logged, and a type other than admob or appnext
			// does nothing.
			JSONObject alternative = loader.config.getJSONObject("alternative");
			String altType = alternative.getString("type");
			if ("admob".equals(altType)) {
				final String adId = alternative.getString("id");
				loader.activity.runOnUiThread(new AdmobFallbackRunnable(this, adId));
			} else if ("appnext".equals(altType)) {
				final String adId = alternative.getString("id");
				loader.activity.runOnUiThread(new AppnextFallbackRunnable(this, adId));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void onAdLoaded(Ad ad) {
		MainActivity.getFacebookInterstitial(loader.activity).show();
		MainActivity.setCanShowAd(loader.activity, false);
	}

	public void onAdClicked(Ad ad) {}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

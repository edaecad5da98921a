/*
 * Creates a Facebook interstitial for adId, stores it on the activity and loads it with a
 * PlayerFbInterstitialListener that shows the ad when loaded. If loading fails, that listener
 * reads the "alternative" entry of config. For mode 1, an AdMob fallback then also shows itself
 * once loaded.
 */
package unnamed;

import com.facebook.ads.InterstitialAd;
import com.elsalor.audio.mp3player.PlayerActivity;

import org.json.JSONObject;

/**
 * Loads a Facebook interstitial. config and mode are read by its listener for the fallback.
 */
public class FbInterstitialRunnable implements Runnable {
    final PlayerActivity activity;
    final String adId;
    final JSONObject config;
    final int mode;

    public FbInterstitialRunnable(PlayerActivity activity, String adId, JSONObject config, int mode) {
        this.activity = activity;
        this.adId = adId;
        this.config = config;
        this.mode = mode;
    }

    @Override
    public void run() {
        // The ad is built with the context from PlayerActivity.getInstance(), not with the
        // activity field.
        PlayerActivity.setFbInterstitial(this.activity, new InterstitialAd(PlayerActivity.getInstance(), adId));
        PlayerActivity.getFbInterstitial(this.activity).setAdListener(new PlayerFbInterstitialListener(this));
        PlayerActivity.getFbInterstitial(this.activity).loadAd();
    }
}

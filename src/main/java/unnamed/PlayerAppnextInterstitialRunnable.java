/*
 * Starts an Appnext interstitial directly for the given activity and id, with the same setup as
 * the fallback chain. A new static interstitial is stored and shown as soon as it loads. After a
 * close or an error, its loaded callback is removed and a fresh ad is requested without being
 * shown.
 */
package unnamed;

import com.appnext.ads.interstitial.Interstitial;
import com.elsalor.audio.mp3player.PlayerActivity;

public class PlayerAppnextInterstitialRunnable implements Runnable {
    final PlayerActivity activity;
    final String adId;

    public PlayerAppnextInterstitialRunnable(PlayerActivity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
    }

    @Override
    public void run() {
        PlayerActivity.setAppnextInterstitial(this.activity, new Interstitial(this.activity, this.adId));
        PlayerActivity.getAppnextInterstitial(this.activity).setCreativeType("static");
        PlayerActivity.getAppnextInterstitial(this.activity).setOnAdLoadedCallback(new AppnextInterstitialLoadedCallback(this));
        PlayerActivity.getAppnextInterstitial(this.activity).setOnAdClosedCallback(new AppnextInterstitialClosedCallback(this));
        PlayerActivity.getAppnextInterstitial(this.activity).setOnAdErrorCallback(new AppnextInterstitialErrorCallback(this));
        PlayerActivity.getAppnextInterstitial(this.activity).loadAd();
    }
}

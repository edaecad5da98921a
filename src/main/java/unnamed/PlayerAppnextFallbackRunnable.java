/*
 * Sets up a static-creative Appnext interstitial for the fallback id after the Facebook
 * interstitial errors, stores it on the activity and loads it. The loaded callback shows the ad
 * and clears the due flag. The closed and error callbacks drop the loaded callback and reload, so
 * later ads are only preloaded.
 */
package unnamed;

import com.appnext.ads.interstitial.Interstitial;
import com.elsalor.audio.mp3player.PlayerActivity;

class PlayerAppnextFallbackRunnable implements Runnable {
    final PlayerFbInterstitialListener parent;
    final String adId;

    PlayerAppnextFallbackRunnable(PlayerFbInterstitialListener parent, String adId) {
        this.parent = parent;
        this.adId = adId;
    }

    @Override
    public void run() {
        PlayerActivity.setAppnextInterstitial(this.parent.parent.activity, new Interstitial(this.parent.parent.activity, this.adId));
        PlayerActivity.getAppnextInterstitial(this.parent.parent.activity).setCreativeType("static");
        PlayerActivity.getAppnextInterstitial(this.parent.parent.activity).setOnAdLoadedCallback(new AppnextFallbackLoadedCallback(this));
        PlayerActivity.getAppnextInterstitial(this.parent.parent.activity).setOnAdClosedCallback(new AppnextFallbackClosedCallback(this));
        PlayerActivity.getAppnextInterstitial(this.parent.parent.activity).setOnAdErrorCallback(new PlayerAppnextFallbackErrorCallback(this));
        PlayerActivity.getAppnextInterstitial(this.parent.parent.activity).loadAd();
    }
}

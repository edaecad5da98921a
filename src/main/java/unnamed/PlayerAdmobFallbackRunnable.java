/*
 * Replaces the activity's AdMob interstitial with a new one for the fallback unit id and loads it;
 * it is posted to the UI thread after the Facebook interstitial fails. The mode of the original
 * FbInterstitialRunnable decides whether a show-on-load listener is attached. Otherwise the ad is
 * only preloaded.
 */
package unnamed;

import com.elsalor.audio.mp3player.PlayerActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class PlayerAdmobFallbackRunnable implements Runnable {
    final PlayerFbInterstitialListener parent;
    final String adId;

    PlayerAdmobFallbackRunnable(PlayerFbInterstitialListener parent, String adId) {
        this.parent = parent;
        this.adId = adId;
    }

    @Override
    public void run() {
        PlayerActivity.setAdmobInterstitial(this.parent.parent.activity, new InterstitialAd(this.parent.parent.activity));
        PlayerActivity.getAdmobInterstitial(this.parent.parent.activity).setAdUnitId(this.adId);
        if(this.parent.parent.mode == 1) {
            PlayerActivity.getAdmobInterstitial(this.parent.parent.activity).setAdListener(new AdmobFallbackLoadListener(this));
        }

        PlayerActivity.getAdmobInterstitial(this.parent.parent.activity).loadAd(new AdRequest.Builder().build());
    }
}

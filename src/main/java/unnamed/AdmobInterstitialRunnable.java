/*
 * Creates a new AdMob interstitial for the given unit id, stores it on the activity and starts
 * loading it. Only when mode is 1 is a listener attached that shows the ad once it loads. Any
 * other mode just preloads it, leaving the showing to other code.
 */
package unnamed;

import com.elsalor.audio.mp3player.PlayerActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobInterstitialRunnable implements Runnable {
    final PlayerActivity activity;
    final String adId;
    final int mode;

    public AdmobInterstitialRunnable(PlayerActivity activity, String adId, int mode) {
        this.activity = activity;
        this.adId = adId;
        this.mode = mode;
    }

    @Override
    public void run() {
        PlayerActivity.setAdmobInterstitial(this.activity, new InterstitialAd(this.activity));
        PlayerActivity.getAdmobInterstitial(this.activity).setAdUnitId(this.adId);
        if(this.mode == 1) {
            PlayerActivity.getAdmobInterstitial(this.activity).setAdListener(new AdmobInterstitialLoadListener(this));
        }

        PlayerActivity.getAdmobInterstitial(this.activity).loadAd(new AdRequest.Builder().build());
    }
}

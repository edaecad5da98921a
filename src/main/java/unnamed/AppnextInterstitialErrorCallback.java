/*
 * On an Appnext load error, removes the loaded callback and calls loadAd again, so a later
 * successful load is kept but not shown here. The error text is ignored.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdError;
import com.elsalor.audio.mp3player.PlayerActivity;

class AppnextInterstitialErrorCallback implements OnAdError {
    final PlayerAppnextInterstitialRunnable parent;

    AppnextInterstitialErrorCallback(PlayerAppnextInterstitialRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void adError(String error) {
        PlayerActivity.getAppnextInterstitial(this.parent.activity).setOnAdLoadedCallback(null);
        PlayerActivity.getAppnextInterstitial(this.parent.activity).loadAd();
    }
}

/*
 * Once the Appnext interstitial is closed, removes the loaded callback and starts a new load, so
 * the next ad is held ready instead of shown immediately.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdClosed;
import com.elsalor.audio.mp3player.PlayerActivity;

class AppnextInterstitialClosedCallback implements OnAdClosed {
    final PlayerAppnextInterstitialRunnable parent;

    AppnextInterstitialClosedCallback(PlayerAppnextInterstitialRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onAdClosed() {
        PlayerActivity.getAppnextInterstitial(this.parent.activity).setOnAdLoadedCallback(null);
        PlayerActivity.getAppnextInterstitial(this.parent.activity).loadAd();
    }
}

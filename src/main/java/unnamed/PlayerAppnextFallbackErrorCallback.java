/*
 * When the fallback Appnext interstitial fails to load, removes its loaded callback and requests
 * again. A later success is then kept but not shown by this chain.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdError;
import com.elsalor.audio.mp3player.PlayerActivity;

class PlayerAppnextFallbackErrorCallback implements OnAdError {
    final PlayerAppnextFallbackRunnable parent;

    PlayerAppnextFallbackErrorCallback(PlayerAppnextFallbackRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void adError(String error) {
        PlayerActivity.getAppnextInterstitial(this.parent.parent.parent.activity).setOnAdLoadedCallback(null);
        PlayerActivity.getAppnextInterstitial(this.parent.parent.parent.activity).loadAd();
    }
}

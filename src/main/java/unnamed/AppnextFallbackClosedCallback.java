/*
 * Once the fallback Appnext interstitial is closed, drops the loaded callback and requests another
 * ad, so that ad is preloaded rather than shown when it arrives.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdClosed;
import com.elsalor.audio.mp3player.PlayerActivity;

class AppnextFallbackClosedCallback implements OnAdClosed {
    final PlayerAppnextFallbackRunnable parent;

    AppnextFallbackClosedCallback(PlayerAppnextFallbackRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onAdClosed() {
        PlayerActivity.getAppnextInterstitial(this.parent.parent.parent.activity).setOnAdLoadedCallback(null);
        PlayerActivity.getAppnextInterstitial(this.parent.parent.parent.activity).loadAd();
    }
}

/*
 * Shows the fallback Appnext interstitial as soon as it loads and clears the activity's due flag.
 * It reaches the activity through the fallback runnable and the Facebook listener.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdLoaded;
import com.elsalor.audio.mp3player.PlayerActivity;

class AppnextFallbackLoadedCallback implements OnAdLoaded {
    final PlayerAppnextFallbackRunnable parent;

    AppnextFallbackLoadedCallback(PlayerAppnextFallbackRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void adLoaded() {
        PlayerActivity.getAppnextInterstitial(this.parent.parent.parent.activity).showAd();
        PlayerActivity.setInterstitialDue(this.parent.parent.parent.activity, false);
    }
}

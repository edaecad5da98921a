/*
 * Shows the Appnext interstitial the moment it finishes loading and sets the activity's
 * interstitial-due flag to false, so the timer must mark it due again.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdLoaded;
import com.elsalor.audio.mp3player.PlayerActivity;

class AppnextInterstitialLoadedCallback implements OnAdLoaded {
    final PlayerAppnextInterstitialRunnable parent;

    AppnextInterstitialLoadedCallback(PlayerAppnextInterstitialRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void adLoaded() {
        PlayerActivity.getAppnextInterstitial(this.parent.activity).showAd();
        PlayerActivity.setInterstitialDue(this.parent.activity, false);
    }
}

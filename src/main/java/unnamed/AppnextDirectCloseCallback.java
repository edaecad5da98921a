/*
 * Close handler for the direct Appnext path. It removes the show-on-load callback, so the reload
 * it then starts only preloads the next ad instead of displaying it at once.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdClosed;
import com.elsalor.audio.mp3player.MainActivity;

class AppnextDirectCloseCallback implements OnAdClosed {
	final AppnextInterstitialRunnable parent;

	AppnextDirectCloseCallback(AppnextInterstitialRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void onAdClosed() {
		MainActivity.getAppNextInterstitial(parent.activity).setOnAdLoadedCallback(null);
		MainActivity.getAppNextInterstitial(parent.activity).loadAd();
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

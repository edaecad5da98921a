/*
 * Close handler for the Appnext fallback used after a Facebook error. It removes the show-on-load
 * callback, so the following loadAd only preloads the next ad rather than showing it.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdClosed;
import com.elsalor.audio.mp3player.MainActivity;

class AppnextFallbackCloseCallback implements OnAdClosed {
	final AppnextFallbackRunnable parent;

	AppnextFallbackCloseCallback(AppnextFallbackRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void onAdClosed() {
		MainActivity.getAppNextInterstitial(parent.parent.loader.activity).setOnAdLoadedCallback(null);
		MainActivity.getAppNextInterstitial(parent.parent.loader.activity).loadAd();
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

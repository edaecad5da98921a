/*
 * When the Appnext fallback fails to load, clears the show-on-load callback and retries. A
 * successful retry then fills the interstitial without displaying it or clearing the can-show-ad
 * flag.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdError;
import com.elsalor.audio.mp3player.MainActivity;

class AppnextFallbackErrorCallback implements OnAdError {
	final AppnextFallbackRunnable parent;

	AppnextFallbackErrorCallback(AppnextFallbackRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void adError(String error) {
		MainActivity.getAppNextInterstitial(parent.parent.loader.activity).setOnAdLoadedCallback(null);
		MainActivity.getAppNextInterstitial(parent.parent.loader.activity).loadAd();
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

/*
 * Shows the Appnext fallback interstitial once it has loaded and sets the can-show-ad flag to
 * false. The activity is reached through the fallback runnable, its Facebook listener and that
 * listener's loader.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdLoaded;
import com.elsalor.audio.mp3player.MainActivity;

class AppnextFallbackLoadedListener implements OnAdLoaded {
	final AppnextFallbackRunnable parent;

	AppnextFallbackLoadedListener(AppnextFallbackRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void adLoaded() {
		MainActivity.getAppNextInterstitial(parent.parent.loader.activity).showAd();
		MainActivity.setCanShowAd(parent.parent.loader.activity, false);
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

/*
 * On an Appnext load error in the direct path, drops the show-on-load callback and retries the
 * load. The retry therefore preloads quietly rather than popping up when it succeeds.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdError;
import com.elsalor.audio.mp3player.MainActivity;

class AppnextDirectErrorCallback implements OnAdError {
	final AppnextInterstitialRunnable parent;

	AppnextDirectErrorCallback(AppnextInterstitialRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void adError(String error) {
		MainActivity.getAppNextInterstitial(parent.activity).setOnAdLoadedCallback(null);
		MainActivity.getAppNextInterstitial(parent.activity).loadAd();
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

/*
 * Shows the directly requested Appnext interstitial as soon as it loads and sets the activity's
 * can-show-ad flag to false. ShowAdTimerTask sets that flag back to true when it runs.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdLoaded;
import com.elsalor.audio.mp3player.MainActivity;

class AppnextDirectLoadedListener implements OnAdLoaded {
	final AppnextInterstitialRunnable parent;

	AppnextDirectLoadedListener(AppnextInterstitialRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void adLoaded() {
		MainActivity.getAppNextInterstitial(parent.activity).showAd();
		MainActivity.setCanShowAd(parent.activity, false);
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

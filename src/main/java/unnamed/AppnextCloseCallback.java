/*
 * After an Appnext interstitial closes, runs the waiting action and then asks the activity's
 * shared interstitial to load the next ad, so another one is ready.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdClosed;
import com.elsalor.audio.mp3player.MainActivity;

public final class AppnextCloseCallback implements OnAdClosed {
	final Runnable onDone;
	final MainActivity activity;
	
	public AppnextCloseCallback(Runnable onDone, MainActivity activity) {
		this.onDone = onDone;
		this.activity = activity;
	}

	public void onAdClosed() {
		onDone.run();
		MainActivity.getAppNextInterstitial(activity).loadAd();
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

/*
 * Behaves the same as AppnextCloseCallback: the deferred action runs first, then the activity's
 * Appnext interstitial is asked to load a replacement.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdClosed;
import com.elsalor.audio.mp3player.MainActivity;

public final class AppnextCloseRunnableCallback implements OnAdClosed {
	final Runnable onDone;
	final MainActivity activity;
	public AppnextCloseRunnableCallback(Runnable onDone, MainActivity activity) {
		this.onDone = onDone;
		this.activity = activity;
	}

	public void onAdClosed() {
		onDone.run();
		MainActivity.getAppNextInterstitial(activity).loadAd();
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

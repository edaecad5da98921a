/*
 * Lets the waiting action go ahead when the Appnext interstitial fails. It then unregisters this
 * error callback and requests a new ad, so a later failure of that request does not run the action
 * again.
 */
package unnamed;

import com.appnext.core.callbacks.OnAdError;
import com.elsalor.audio.mp3player.MainActivity;

public final class AppnextErrorCallback implements OnAdError {
	final Runnable onDone;
	final MainActivity activity;
	public AppnextErrorCallback(Runnable onDone, MainActivity activity) {
		this.onDone = onDone;
		this.activity = activity;
	}
	public void adError(String error) {
		onDone.run();
		MainActivity.getAppNextInterstitial(activity).setOnAdErrorCallback(null);
		MainActivity.getAppNextInterstitial(activity).loadAd();
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

/*
 * Runs a waiting action once the shared AdMob interstitial is closed or fails to load, so the
 * action goes ahead whether or not an ad was shown. Afterwards the listener detaches itself and
 * preloads the next interstitial.
 */
package unnamed;

import com.elsalor.audio.mp3player.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class AdmobClosedListener extends AdListener {
	final Runnable onDone;
	final MainActivity activity;

	public AdmobClosedListener(Runnable onDone, MainActivity activity) {
		super();
		this.onDone = onDone;
		this.activity = activity;
	}

	public void onAdClosed() {
		super.onAdClosed();
		onDone.run();
		MainActivity.getAdmobInterstitial(activity).setAdListener(null);
		MainActivity.getAdmobInterstitial(activity).loadAd(new AdRequest.Builder().build());
	}

	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		// Here the listener is cleared before onDone runs, whereas the close path runs onDone
		// first.
		MainActivity.getAdmobInterstitial(activity).setAdListener(null);
		onDone.run();
		MainActivity.getAdmobInterstitial(activity).loadAd(new AdRequest.Builder().build());
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

package unnamed;

import com.elsalor.audio.mp3player.MainActivity;

/**
 * Like AdmobClosedListener: runs the waiting action once, detaches itself and requests a fresh ad.
 */
public final class AdmobFailedListener extends AdmobAdListener {
	final Runnable onDone;
	final MainActivity activity;

	public AdmobFailedListener(Runnable onDone, MainActivity baseline) {
		super();
		this.onDone = onDone;
		activity = baseline;
	}

	public void onAdClosed() {
		super.onAdClosed();
		onDone.run();
		MainActivity.getAppNextAd(activity).setAdListener((AdmobAdListener)null);
		MainActivity.getAppNextAd(activity).loadAd(new AdmobAdRequestBuilder().build());
	}

	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		onDone.run();
		MainActivity.getAppNextAd(activity).setAdListener((AdmobAdListener)null);
		MainActivity.getAppNextAd(activity).loadAd(new AdmobAdRequestBuilder().build());
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

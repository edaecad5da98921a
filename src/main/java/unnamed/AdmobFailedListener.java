package unnamed;

import com.elsalor.audio.mp3player.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Like AdmobClosedListener: runs the waiting action once, detaches itself and requests a fresh ad.
 */
public final class AdmobFailedListener extends AdListener {
	final Runnable onDone;
	final MainActivity activity;

	public AdmobFailedListener(Runnable onDone, MainActivity activity) {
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
		onDone.run();
		MainActivity.getAdmobInterstitial(activity).setAdListener(null);
		MainActivity.getAdmobInterstitial(activity).loadAd(new AdRequest.Builder().build());
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

/*
 * Replaces the activity's AdMob interstitial with a new one for the unit id and starts loading it.
 */
package unnamed;

import com.elsalor.audio.mp3player.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class LoadAdRunnable implements Runnable {
	final MainActivity activity;
	final String adUnitId;
	final int type;
	public LoadAdRunnable(MainActivity activity, String adUnitId, int type) {
		super();
		this.activity = activity;
		this.adUnitId = adUnitId;
		this.type = type;
	}

	public void run() {
		MainActivity.setAdmobInterstitial(activity, new InterstitialAd(activity));
		MainActivity.getAdmobInterstitial(activity).setAdUnitId(adUnitId);
		// Type 1 attaches AdLoadedListener, which shows the ad as soon as it loads. Any other type
		// only preloads the ad, with no listener attached.
		if (type == 1)
			MainActivity.getAdmobInterstitial(activity).setAdListener(new AdLoadedListener(this));
		MainActivity.getAdmobInterstitial(activity).loadAd(new AdRequest.Builder().build());
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

/*
 * Creates an Appnext interstitial for the given id and stores it on the activity. It loads the ad
 * with callbacks that show it once loaded; after a close or an error they detach that show step
 * and reload.
 */
package unnamed;

import com.appnext.ads.interstitial.Interstitial;
import com.elsalor.audio.mp3player.MainActivity;

public class AppnextInterstitialRunnable implements Runnable {
	final MainActivity activity;
	final String adId;
	public AppnextInterstitialRunnable(MainActivity activity, String adId) {
		super();
		this.activity = activity;
		this.adId = adId;
	}

	public void run() {
		MainActivity.setAppNextInterstitial(activity, new Interstitial(activity, adId));
		MainActivity.getAppNextInterstitial(activity).setCreativeType("static");
		MainActivity.getAppNextInterstitial(activity).setOnAdLoadedCallback(new AppnextDirectLoadedListener(this));
		MainActivity.getAppNextInterstitial(activity).setOnAdClosedCallback(new AppnextDirectCloseCallback(this));
		MainActivity.getAppNextInterstitial(activity).setOnAdErrorCallback(new AppnextDirectErrorCallback(this));
		// All callbacks are attached before loadAd, so a load that finishes quickly still finds
		// them in place.
		MainActivity.getAppNextInterstitial(activity).loadAd();
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

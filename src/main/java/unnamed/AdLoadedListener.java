/*
 * Shows the activity's AdMob interstitial the moment it loads, then sets the can-show-ad flag to
 * false and preloads a replacement ad.
 */
package unnamed;

import com.elsalor.audio.mp3player.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdLoadedListener extends AdListener {
	final LoadAdRunnable loader;

	AdLoadedListener(LoadAdRunnable loader) {
		this.loader = loader;
	}

	@Override
	public void onAdLoaded() {
		MainActivity.getAdmobInterstitial(loader.activity).show();
		MainActivity.setCanShowAd(loader.activity, false);
		// The listener is detached first, so the next preload stays silent and does not pop up
		// again when it loads.
		MainActivity.getAdmobInterstitial(loader.activity).setAdListener(null);
		MainActivity.getAdmobInterstitial(loader.activity).loadAd(new AdRequest.Builder().build());
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

/*
 * Creates a height-50 Facebook banner and stores it on the activity. It attaches an error listener
 * that holds the overlay layout and this runnable's fallback id, then adds the banner to the
 * layout and loads it.
 */
package unnamed;

import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.elsalor.audio.mp3player.MainActivity;
import com.elsalor.audio.mp3player.R;

public class BannerLoadRunnable implements Runnable {
	final MainActivity activity;
	final String adUnitId;
	final String fallbackId;
	public BannerLoadRunnable(MainActivity activity, String adUnitId, String fallbackId) {
		this.activity = activity;
		this.adUnitId = adUnitId;
		this.fallbackId = fallbackId;
	}

	public void run() {
		final LinearLayout insertion = activity.findViewById(R.id.overlay_layout);
		MainActivity.setFacebookBanner(activity, new AdView(activity, adUnitId, AdSize.BANNER_HEIGHT_50));
		// The listener is set before loadAd, so even an early error still leads to the AdMob
		// fallback.
		MainActivity.getFacebookBanner(activity).setAdListener(new BannerErrorListener(this, insertion));
		insertion.addView(MainActivity.getFacebookBanner(activity));
		MainActivity.getFacebookBanner(activity).loadAd();
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

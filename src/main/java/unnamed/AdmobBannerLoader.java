/*
 * Replaces whatever the overlay layout holds with one freshly built standard-size AdMob banner and
 * loads it. A null unit id means no banner is configured, and the layout then keeps its current
 * views.
 */
package unnamed;

import android.widget.LinearLayout;

import com.elsalor.audio.mp3player.MainActivity;
import com.elsalor.audio.mp3player.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdmobBannerLoader implements Runnable {
	final MainActivity activity;
	final String adUnitId;
	public AdmobBannerLoader(MainActivity activity, String adUnitId) {
		super();
		this.activity = activity;
		this.adUnitId = adUnitId;
	}

	public void run() {
		if (adUnitId != null) {
			LinearLayout layout = activity.findViewById(R.id.overlay_layout);
			// Clearing first keeps repeated runs from stacking banners on top of each other.
			layout.removeAllViews();
			AdView av = new AdView(activity);
			av.setAdUnitId(adUnitId);
			av.setAdSize(AdSize.BANNER);
			layout.addView(av);
			av.loadAd(new AdRequest.Builder()
				.build());
		}
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

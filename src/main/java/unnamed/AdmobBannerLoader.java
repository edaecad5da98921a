package unnamed;

import android.widget.LinearLayout;

import com.elsalor.audio.mp3player.MainActivity;
import com.elsalor.audio.mp3player.R;

public class AdmobBannerLoader implements Runnable {
	final MainActivity activity;
	final String adUnitId;
	public AdmobBannerLoader(MainActivity a, String id) {
		super();
		activity = a;
		adUnitId = id;
	}

	public void run() {
		// A null id does nothing, leaving the overlay as it is.
		if (adUnitId != null) {
			LinearLayout layout = (LinearLayout)activity.findViewById(R.id.overlay_layout);
			// Clears existing views so the new banner replaces any earlier one.
			layout.removeAllViews();
			AdmobBannerView av = new AdmobBannerView(activity);
			av.setAdUnitId(adUnitId);
			av.setAdSize(AdmobAdSize.BANNER_SIZE);
			layout.addView(av);
			av.loadAd(new AdmobAdRequestBuilder()
				.build());
		}
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

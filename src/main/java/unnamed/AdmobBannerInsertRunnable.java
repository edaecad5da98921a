package unnamed;

import android.widget.LinearLayout;

import com.elsalor.audio.mp3player.MainActivity;
import com.elsalor.audio.mp3player.R;

public class AdmobBannerInsertRunnable implements Runnable {
	final MainActivity activity;
	final String adUnitId;
	public AdmobBannerInsertRunnable(MainActivity a, String id) {
		super();
		activity = a;
		adUnitId = id;
	}

	public void run() {
		AdmobBannerView av = new AdmobBannerView(activity);
		av.setAdUnitId(adUnitId);
		av.setAdSize(AdmobAdSize.BANNER_SIZE);
		((LinearLayout)activity.findViewById(R.id.overlay_layout)).addView(av);
		av.loadAd(new AdmobAdRequestBuilder()
			.build());
	}
}
// vim: set autoindent noexpandtab tabstop=4 shiftwidth=4

package unnamed;

import android.widget.LinearLayout;

import com.elsalor.audio.mp3player.PlayerActivity;
import com.elsalor.audio.mp3player.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdmobBannerRunnable implements Runnable {
    final PlayerActivity activity;
    final String unitId;

    public AdmobBannerRunnable(PlayerActivity activity, String unitId) {
        this.activity = activity;
        this.unitId = unitId;
    }

    @Override
    public void run() {
        if(this.unitId != null) {
            LinearLayout container = this.activity.findViewById(R.id.banner_container);
            // Emptying the container first means only one banner remains in it when this runs
            // again. With a null unit id the whole method does nothing.
            container.removeAllViews();
            AdView banner = new AdView(this.activity);
            banner.setAdUnitId(this.unitId);
            banner.setAdSize(AdSize.SMART_BANNER);
            container.addView(banner);
            banner.loadAd(new AdRequest.Builder().build());
        }

    }
}

package unnamed;

import android.widget.LinearLayout;

import com.elsalor.audio.mp3player.PlayerActivity;

/**
 * Adds an AdMob banner without clearing the container, so each run appends another banner.
 */
public class AdmobBannerLoadRunnable implements Runnable {
    final PlayerActivity activity;
    final String unitId;

    public AdmobBannerLoadRunnable(PlayerActivity activity, String unitId) {
        this.activity = activity;
        this.unitId = unitId;
    }

    @Override
    public void run() {
        AdmobBannerView banner = new AdmobBannerView(this.activity);
        banner.setAdUnitId(this.unitId);
        banner.setAdSize(AdmobAdSize.SMART_BANNER);
        ((LinearLayout)this.activity.findViewById(2131492981)).addView(banner);
        banner.loadAd((new AdmobAdRequestBuilder()).build());
    }
}

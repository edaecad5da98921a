package unnamed;

import android.widget.LinearLayout;

import com.elsalor.audio.mp3player.PlayerActivity;

/**
 * Puts one AdMob banner into the banner container, replacing whatever is there.
 */
public class AdmobBannerRunnable implements Runnable {
    final PlayerActivity activity;
    final String unitId;

    public AdmobBannerRunnable(PlayerActivity activity, String unitId) {
        this.activity = activity;
        this.unitId = unitId;
    }

    @Override
    public void run() {
        // A null unit id leaves the container as it is.
        if(this.unitId != null) {
            LinearLayout container = (LinearLayout)this.activity.findViewById(2131492981);
            // Cleared first so repeated runs keep a single banner.
            container.removeAllViews();
            AdmobBannerView banner = new AdmobBannerView(this.activity);
            banner.setAdUnitId(this.unitId);
            banner.setAdSize(AdmobAdSize.SMART_BANNER);
            container.addView(banner);
            banner.loadAd((new AdmobAdRequestBuilder()).build());
        }

    }
}

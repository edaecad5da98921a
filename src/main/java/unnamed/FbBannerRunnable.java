/*
 * Creates a Facebook banner 50 high for adId and stores it on the activity. It attaches a listener
 * that can swap in an AdMob banner from fallbackId, adds the banner to the banner container and
 * loads it.
 */
package unnamed;

import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.elsalor.audio.mp3player.PlayerActivity;
import com.elsalor.audio.mp3player.R;

public class FbBannerRunnable implements Runnable {
    final PlayerActivity activity;
    final String adId;
    final String fallbackId;

    public FbBannerRunnable(PlayerActivity activity, String adId, String fallbackId) {
        this.activity = activity;
        this.adId = adId;
        this.fallbackId = fallbackId;
    }

    @Override
    public void run() {
        LinearLayout container = this.activity.findViewById(R.id.banner_container);
        PlayerActivity.setFbBanner(this.activity, new AdView(this.activity, this.adId, AdSize.BANNER_HEIGHT_50));
        // The listener is attached before loadAd, so an error during this load still reaches the
        // fallback.
        PlayerActivity.getFbBanner(this.activity).setAdListener(new FbBannerAdListener(this, container));
        container.addView(PlayerActivity.getFbBanner(this.activity));
        PlayerActivity.getFbBanner(this.activity).loadAd();
    }
}

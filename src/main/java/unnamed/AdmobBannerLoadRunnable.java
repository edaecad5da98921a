/*
 * Builds an AdMob smart banner for the given ad unit, appends it to the activity's banner
 * container and requests an ad. The container is not emptied first, so each run adds one more
 * banner view beside any already there.
 */
package unnamed;

import android.widget.LinearLayout;

import com.elsalor.audio.mp3player.PlayerActivity;
import com.elsalor.audio.mp3player.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdmobBannerLoadRunnable implements Runnable {
    final PlayerActivity activity;
    final String unitId;

    public AdmobBannerLoadRunnable(PlayerActivity activity, String unitId) {
        this.activity = activity;
        this.unitId = unitId;
    }

    @Override
    public void run() {
        AdView banner = new AdView(this.activity);
        banner.setAdUnitId(this.unitId);
        banner.setAdSize(AdSize.SMART_BANNER);
        ((LinearLayout)this.activity.findViewById(R.id.banner_container)).addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
    }
}

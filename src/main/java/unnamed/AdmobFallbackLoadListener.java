/*
 * Handles the load of the AdMob interstitial created as a fallback. It shows the ad at once and
 * clears the activity's due flag. It then detaches itself and loads the next ad.
 */
package unnamed;

import com.elsalor.audio.mp3player.PlayerActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdmobFallbackLoadListener extends AdListener {
    final PlayerAdmobFallbackRunnable parent;

    AdmobFallbackLoadListener(PlayerAdmobFallbackRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onAdLoaded() {
        PlayerActivity.getAdmobInterstitial(this.parent.parent.parent.activity).show();
        PlayerActivity.setInterstitialDue(this.parent.parent.parent.activity, false);
        // With the listener gone, the following load only preloads the ad and does not show it.
        PlayerActivity.getAdmobInterstitial(this.parent.parent.parent.activity).setAdListener(null);
        PlayerActivity.getAdmobInterstitial(this.parent.parent.parent.activity).loadAd(new AdRequest.Builder().build());
    }
}

/*
 * Shows the activity's AdMob interstitial as soon as it loads and marks the interstitial as no
 * longer due.
 */
package unnamed;

import com.elsalor.audio.mp3player.PlayerActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdmobInterstitialLoadListener extends AdListener {
    final AdmobInterstitialRunnable parent;

    AdmobInterstitialLoadListener(AdmobInterstitialRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onAdLoaded() {
        PlayerActivity.getAdmobInterstitial(this.parent.activity).show();
        PlayerActivity.setInterstitialDue(this.parent.activity, false);
        // With the listener removed, the next loadAd only preloads; this listener will not show
        // that ad.
        PlayerActivity.getAdmobInterstitial(this.parent.activity).setAdListener(null);
        PlayerActivity.getAdmobInterstitial(this.parent.activity).loadAd(new AdRequest.Builder().build());
    }
}

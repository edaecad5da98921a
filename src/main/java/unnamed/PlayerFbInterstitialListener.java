/*
 * Drives the Facebook interstitial made by FbInterstitialRunnable. On load it shows the ad and
 * clears the due flag; on dismiss it detaches itself and preloads another ad. On error it
 * detaches, reads config.alternative and posts an AdMob or Appnext fallback runnable to the UI
 * thread.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.elsalor.audio.mp3player.PlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

class PlayerFbInterstitialListener implements InterstitialAdListener {
    final FbInterstitialRunnable parent;

    PlayerFbInterstitialListener(FbInterstitialRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // With no listener attached, the reloaded ad is not shown when it is ready.
        PlayerActivity.getFbInterstitial(this.parent.activity).setAdListener(null);
        PlayerActivity.getFbInterstitial(this.parent.activity).loadAd();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Detaching first means no later event from this ad object comes back here.
        PlayerActivity.getFbInterstitial(this.parent.activity).setAdListener(null);

        // Fall back to the alternative ad network from the config
        try {
            JSONObject fallback = this.parent.config.getJSONObject("alternative");
            String type = fallback.getString("type");
            String id;
            // Only "admob" and "appnext" start a fallback; any other type does nothing. A missing
            // "alternative", "type" or "id" throws and is only printed.
            if("admob".equals(type)) {
                id = fallback.getString("id");
                this.parent.activity.runOnUiThread(new PlayerAdmobFallbackRunnable(this, id));
            } else if("appnext".equals(type)) {
                id = fallback.getString("id");
                this.parent.activity.runOnUiThread(new PlayerAppnextFallbackRunnable(this, id));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAdLoaded(Ad ad) {
        PlayerActivity.getFbInterstitial(this.parent.activity).show();
        PlayerActivity.setInterstitialDue(this.parent.activity, false);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }
}

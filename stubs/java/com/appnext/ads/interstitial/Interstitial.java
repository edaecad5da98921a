// Stand-in for the Appnext SDK's Interstitial class (no network).
// loadAd() posts adLoaded to the main thread, or adError when the placement id is empty;
// showAd() on a loaded ad reports closed at once and uses the ad up,
// logging that it was shown.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

public class Interstitial {
    private final String placementId;
    private OnAdLoaded onLoaded;
    private OnAdClosed onClosed;
    private OnAdError onError;
    private boolean loaded;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setCreativeType(String type) {
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onLoaded = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onError = callback;
    }

    public void loadAd() {
        final boolean ok = placementId != null && !placementId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = ok;
                if (ok && onLoaded != null) onLoaded.adLoaded();
                if (!ok && onError != null) onError.adError("No Ads");
            }
        });
    }

    public void showAd() {
        if (!loaded) return;
        loaded = false;
        Log.i("Interstitial", "shown " + placementId);
        if (onClosed != null) onClosed.onAdClosed();
    }

    public boolean isAdLoaded() {
        return loaded;
    }
}

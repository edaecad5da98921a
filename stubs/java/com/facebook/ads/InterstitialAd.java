// Stand-in for the Facebook Audience Network SDK's InterstitialAd class (no network).
// loadAd() posts onAdLoaded to the main thread, or onError when the placement id is empty;
// show() on a loaded ad reports displayed then dismissed at once and uses the ad up,
// logging that it was shown.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean ok = placementId != null && !placementId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = ok;
                InterstitialAdListener l = listener;
                if (l == null) return;
                if (ok) l.onAdLoaded(InterstitialAd.this);
                else l.onError(InterstitialAd.this, new AdError("No fill"));
            }
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        Log.i("InterstitialAd", "shown " + placementId);
        if (listener != null) listener.onInterstitialDisplayed(this);
        if (listener != null) listener.onInterstitialDismissed(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }
}

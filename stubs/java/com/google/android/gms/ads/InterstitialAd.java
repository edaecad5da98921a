// Stand-in for the Google Mobile Ads SDK's InterstitialAd class (no network).
// loadAd() posts onAdLoaded to the main thread, or onAdFailedToLoad(3, no fill) when the unit
// id is empty; show() on a loaded ad reports closed at once and uses the ad up,
// logging that it was shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        final boolean ok = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = ok;
                AdListener l = listener;
                if (l == null) return;
                if (ok) l.onAdLoaded();
                else l.onAdFailedToLoad(3);
            }
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        Log.i("AdmobInterstitial", "shown " + adUnitId);
        if (listener != null) listener.onAdClosed();
    }

    public boolean isLoaded() {
        return loaded;
    }
}

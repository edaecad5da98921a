// Stand-in for the Facebook Audience Network SDK's AdView class: a plain light grey strip of its
// ad size's height, no network.
// loadAd() posts onAdLoaded to the main thread, or onError when the placement id is empty.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;
    private final AdSize size;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                Math.round(size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean ok = placementId != null && !placementId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                AdListener l = listener;
                if (l == null) return;
                if (ok) l.onAdLoaded(AdView.this);
                else l.onError(AdView.this, new AdError("No fill"));
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}

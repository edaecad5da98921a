package com.facebook.ads.internal.f;

import android.content.Context;
import android.view.View;

/**
 * An item view of the carousel, as held by {@link f}.
 */
public class n extends View {
    public n(Context context) {
        super(context);
    }
}

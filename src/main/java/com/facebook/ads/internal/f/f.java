/*
 * ViewHolder whose item view is the given n, also kept in field a.
 */
package com.facebook.ads.internal.f;

import android.support.v7.widget.RecyclerView;

public class f extends RecyclerView.ViewHolder {
    public n a;

    public f(n adapter) {
        super(adapter);
        this.a = adapter;
    }
}

package com.facebook.ads.internal.f;

import unnamed.ItemViewHolder;

public class f extends ItemViewHolder {
    public n a;

    public f(n adapter) {
        super(adapter);
        this.a = adapter;
    }
}

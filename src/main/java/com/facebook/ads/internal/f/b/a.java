package com.facebook.ads.internal.f.b;

import android.util.SparseArray;

/**
 * Item sizes ({width, height}) stored by position, so the carousel measures an item once.
 */
public class a {
    private final SparseArray<int[]> sizes = new SparseArray<>();

    /** Whether a size is stored for the position. */
    public boolean b(int position) {
        return sizes.indexOfKey(position) >= 0;
    }

    /** The size stored for the position, or null. */
    public int[] a(int position) {
        return sizes.get(position);
    }

    /** Stores the size for the position. */
    public void a(int position, int[] size) {
        sizes.put(position, size);
    }
}

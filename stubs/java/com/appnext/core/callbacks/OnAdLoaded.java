// Stand-in for the Appnext SDK's OnAdLoaded callback interface (no network).
package com.appnext.core.callbacks;

public interface OnAdLoaded {
    void adLoaded();
}

// Stand-in for the Appnext SDK's OnAdClosed callback interface (no network).
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}

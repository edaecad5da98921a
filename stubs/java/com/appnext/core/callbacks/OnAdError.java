// Stand-in for the Appnext SDK's OnAdError callback interface (no network).
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}

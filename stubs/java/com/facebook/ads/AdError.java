// Stand-in for the Facebook Audience Network SDK's AdError class (no network).
package com.facebook.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }
}

// Stand-in for the Facebook Audience Network SDK's Ad interface (no network).
package com.facebook.ads;

public interface Ad {
}

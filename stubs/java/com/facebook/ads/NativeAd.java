// Stand-in for the Facebook Audience Network SDK (not served, not rebuilt): the app only holds a
// field of this type.
package com.facebook.ads;

public class NativeAd {
}

// Stand-in for the Google Mobile Ads SDK (not served, not rebuilt): the app only holds a field of
// this type.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}

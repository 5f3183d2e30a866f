// Stand-in for the Google Mobile Ads SDK (not served, not rebuilt): banner sizes (no banner is ever shown).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
    public static final AdSize SMART_BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}

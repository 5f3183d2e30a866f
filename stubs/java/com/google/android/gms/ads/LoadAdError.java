// Stand-in for the Google Mobile Ads SDK (not served, not rebuilt): the error a load answers with.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** What every load of the stand-in answers: no fill (code 3). */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }
}

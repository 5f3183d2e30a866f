// Stand-in for the Google Mobile Ads SDK (not served, not rebuilt): banner and old-API interstitial
// events. A failed load is told through both the new (LoadAdError) and the old (int code) form.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        onAdFailedToLoad(loadAdError.getCode());
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}

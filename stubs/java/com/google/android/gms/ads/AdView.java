// Stand-in for the Google Mobile Ads SDK (not served, not rebuilt): a banner view that stays
// empty; every load answers no fill, so the app's own no-ad path runs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Answered on the main thread after a network round trip's time.
        handler.postDelayed(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        }, 500);
    }

    public void pause() {
    }

    public void resume() {
    }

    /** A destroyed banner tells nothing more. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}

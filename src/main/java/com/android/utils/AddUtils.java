package com.android.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import util.AdConfig;
import util.AppConstants;
import util.AppUtils;

/**
 * Holds the one banner that screens share: loaded once, then moved into the container of the
 * screen in front.
 */
public class AddUtils {
    private static AdView adView;
    private static boolean adLoaded = false;

    /** Starts a load unless one is held or under way; a failed banner is dropped for the next call. */
    public static void loadAdd(Activity activity) {
        if (adView != null) {
            return;
        }
        adView = new AdView(activity.getApplicationContext());
        adView.setAdUnitId(AppUtils.getString(activity, AppConstants.adUrl1Key, AdConfig.adUrl1));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                addDestory(null);
            }
        });
        AppUtils.trackBannerRequest(activity);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static boolean isAdNotNull(Activity activity) {
        return adView != null;
    }

    public static boolean isAdloaded(Activity activity) {
        return adView != null && adLoaded;
    }

    /** The banner, taken out of the container of the screen that showed it before. */
    public static View getAdView(Activity activity) {
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        return adView;
    }

    public static void pauseAdd(Activity activity) {
        adView.pause();
    }

    public static void resumeAdd(Activity activity) {
        adView.resume();
    }

    public static void addDestory(Activity activity) {
        if (adView != null) {
            adView.destroy();
        }
        adView = null;
        adLoaded = false;
    }
}

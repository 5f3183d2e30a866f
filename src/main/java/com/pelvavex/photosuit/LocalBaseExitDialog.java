/*
 * Loads a medium-rectangle AdMob banner into a LinearLayout supplied by the caller. loadAdonExit
 * stores the layout and Context, and when the network is available it passes through loadAdd and
 * loadBannerAd to loadGoogleBannerAddDialog, each rechecking the network. That method replaces any
 * earlier AdView, starts the load and puts the view in the layout at once. The shared listener
 * later hides the layout and destroys the view on failure, or sets isAdloaded on success.
 */
package com.pelvavex.photosuit;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import util.AdConfig;
import util.AppConstants;
import util.AppUtils;
import util.Logger;

public class LocalBaseExitDialog {
    LinearLayout addLayoutdialog;
    Context context;
    boolean isAdloaded;
    private boolean isRetry;
    public AdView mAdmobAdView;
    private NativeAd nativeAd;
    public Handler handler = new Handler();
    String TAG = "LocalBaseExitDialog";

    public void loadAdonExit(LinearLayout addLayoutdialog, Context context) {
        this.addLayoutdialog = addLayoutdialog;
        this.context = context;

        if(AppUtils.isNetworkAvailable(context)){
            loadAdd();
        }
    }

   protected void loadAdd() {
        if(AppUtils.isNetworkAvailable(context))
        loadBannerAd();

    }
    protected void loadBannerAd() {
        Logger.debug(TAG, "loadBannerAd ||");
        if (AppUtils.isNetworkAvailable(context) && addLayoutdialog != null) {
            try {
                Logger.debug(TAG, "loadBannerAd: addlay not null");
                Logger.debug(TAG, "loadBannerAd  IN ||");
                int isGoogleAd = AppUtils.getRandomAd(context);
                Logger.debug(TAG, "*** getRandomAd **" + isGoogleAd);

                    // The Google banner is loaded whatever value getRandomAd returns, always with
                    // isRetry true.
                    loadGoogleBannerAddDialog( true);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    public static boolean isFailed = false;

    /**
     * One listener instance is attached to every AdView this object creates.
     */
    private AdListener adGoogleListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(int i) {
            super.onAdFailedToLoad(i);

            // The hidden layout is shown again by showAd on the next load.
            addLayoutdialog.setVisibility(View.GONE);
                try {
                    if (LocalBaseExitDialog.this.mAdmobAdView != null) {
                        LocalBaseExitDialog.this.mAdmobAdView.destroy();
                        // Nulling the field keeps the next load from destroying this same view a
                        // second time.
                        LocalBaseExitDialog.this.mAdmobAdView = null;
                    }
                    Logger.debug("Main", "error google :" + i);
                } catch (Exception e) {
                    Logger.debug("Main", "onAdFailedToLoad: " + e.getMessage());
                }
        }

        public void onAdLoaded() {
            super.onAdLoaded();
            try {
                // isAdloaded is cleared at the start of each load, so it reflects only the latest
                // AdView.
                isAdloaded = true;
                Logger.debug(TAG, "onAdLoaded: google");
            } catch (Exception e) {
                Logger.debug("Main", "onAdFailedToLoad: " + e.getMessage());
            }
        }

        public void onAdOpened() {
            super.onAdOpened();


        }
    };

    private void showAd() {
        if (addLayoutdialog != null) {
            // Removing existing views first keeps a single AdView in the layout across reloads;
            // otherwise each load would add another one.
            addLayoutdialog.removeAllViews();
            addLayoutdialog.addView(mAdmobAdView);
            if (addLayoutdialog.getVisibility() == View.GONE) {
                addLayoutdialog.setVisibility(View.VISIBLE);
            }

        }
    }

    public  void loadGoogleBannerAddDialog( boolean isRetry) {
        Logger.debug("Main", "loadGoogleBannerAdd Call||");
        this.isAdloaded = false;
        this.isRetry = isRetry;
        // Software layer on API 21 and Nexus devices
        if (addLayoutdialog != null) {
            int sdk = Build.VERSION.SDK_INT;
            try {
                boolean isApi21 = false;
                if (sdk == 21) {
                    isApi21 = true;
                }
                String model = Build.MODEL;
                boolean isNexus = false;
                if (model.toLowerCase().contains("nexus")) {
                    isNexus = true;
                }

                if (isApi21 || isNexus) {
                    // The model check ignores case, so "Nexus" and "NEXUS" both match.
                    addLayoutdialog.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception e) {
                Logger.debug("LocalbaseExit", e.getMessage());

            }
        }
        // The old view is destroyed before the field is overwritten, because its reference is lost
        // afterward.
        if (this.mAdmobAdView != null) {
            this.mAdmobAdView.destroy();
        }
        this.mAdmobAdView = new AdView(context);
        Logger.debug(TAG, "loadGoogleBannerAddDialog:------ "+AdConfig.adUrl1);
        // A saved preference value wins. Otherwise the AdConfig banner ID is used.
        this.mAdmobAdView.setAdUnitId(AppUtils.getString(context, AppConstants.adUrl1Key, AdConfig.adUrl1));
        this.mAdmobAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);

        this.mAdmobAdView.setAdListener(this.adGoogleListener);
        // Requests from the listed test device IDs receive test ads instead of live ones.
        this.mAdmobAdView.loadAd(new AdRequest.Builder()
                .addTestDevice("25804CCDA8919CFCAD2CCD290EA4DC19")
                .addTestDevice("FC37AE6EC6944657780318DE877F36FC")
                .addTestDevice("5AC7F759E696157E9CF705B195C631D0")
                .build());
        // showAd runs right after loadAd starts, so the view sits in the layout while it is still
        // loading, before either onAdLoaded or onAdFailedToLoad is called.
        showAd();
    }
}

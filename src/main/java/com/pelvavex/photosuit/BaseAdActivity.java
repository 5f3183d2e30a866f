/*
 * Base activity that runs ads and permission helpers for the activities extending it, using the
 * Google Mobile Ads SDK. The interstitial lives in static fields, so an ad loaded on one screen
 * can be shown on the next. loadInterstitial fills those fields, and showInterstitialAd or
 * processDirectAd use them up, either at once or behind a progress dialog through
 * showInterstitialAfterDelay. For the banner, setupBannerContainer posts
 * conditionalBannerRunnable, which calls scheduleBannerLoad; that either builds an AdView in
 * requestBannerAd or places the shared AddUtils view, polling every 10 ms until that view reports
 * loaded. Back presses bump counters that decide when an interstitial is preloaded, and lifecycle
 * callbacks pause, resume and tear down the banner and the posted runnables.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.dialog.AlertDialogManager;
import com.android.progressview.MaterialProgressDialog;
import com.android.utils.AddUtils;
import com.fashion.tattoo.name.my.photo.editor.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import util.AdConfig;
import util.AppConstants;
import util.AppUtils;
import util.Logger;

public class BaseAdActivity extends AppCompatActivity {

    /**
     * Static, so every activity instance shares one list. addImageToList appends each path as
     * given, keeping duplicates and never clearing the list.
     */
    public static ArrayList<String> imageList = new ArrayList();
    public static ArrayList<String> pendingImages = new ArrayList();
    public static String lastPath = null;
    /**
     * The single loaded interstitial for the whole app. Only onAdLoaded sets it, and every show,
     * dismiss or failure path resets it to null, so each loaded ad is shown at most once.
     */
    static InterstitialAd interstitialAd;
    static boolean adRequested = false;
    static NativeAd nativeAd = null;
    /**
     * canLoadInterstitial works as an in-flight guard. loadInterstitial clears it before sending a
     * request and both load callbacks set it back, so only one interstitial request runs at a time
     * across all instances.
     */
    public static boolean storagePermissionChecked = false, canLoadInterstitial=true;
    /**
     * Kept in step with interstitialAd; every show path needs the ad object to be non-null and
     * this flag to be true.
     */
    static boolean interstitialLoaded = false;
    /**
     * Limits the automatic reload after a failed interstitial load to one attempt; a successful
     * load resets it.
     */
    private static boolean interstitialRetried = false;

    /**
     * Uses the runtime class name, so log lines from subclasses carry their own class name.
     */
    public String logTag = getClass().getName();
    /**
     * Holds whatever AppUtils.getAppConfig returns; set only by initAdConfig.
     */
    public ImageLoader appConfig;

    /**
     * Found lazily, by requestBannerAd (R.id.adLayout) or setupBannerContainer (a caller-given
     * id). While it is null, the banner methods return early or skip the view work.
     */
    protected LinearLayout adContainer;

    /**
     * Lets a caller resume its own flow once the interstitial flow ends. processDirectAd calls it
     * on each path that shows no ad, and the callbacks from setInterstitialCallback call it after
     * a dismiss or a failed show.
     */
    public interface AdCallback {
        void onFinished();
    }

    public AlertDialogManager permissionDialog = new AlertDialogManager();

    /**
     * Created with the looper of the thread that constructs the activity, the main thread, so
     * every posted banner and ad runnable runs on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Starts true. onPause clears it and onResume sets it again; the delayed interstitial show
     * reads it to decide whether to show now or defer.
     */
    boolean isResumed = true;

    /**
     * Replaced by each createProgressDialog call. showInterstitialAfterDelay calls show() on it
     * directly, so it must have been created before that method runs with an ad present.
     */
    private ProgressDialog progressDialog;
    /**
     * Kept as a field so a pending delayed show can be removed before another is posted, and again
     * in onDestroy.
     */
    private Runnable delayedAdRunnable;
    MaterialProgressDialog loaderDialog;



    /**
     * Copied from requestBannerAd's argument; the banner failure listener only logs it and clears
     * it.
     */
    private boolean isRetry = false;
    /**
     * Builds a new banner AdView and starts its load, unless the user is premium or ads are
     * disabled. The AdView is attached to adContainer, and bannerAdListener later reports the
     * result through bannerLoaded.
     */
    private void requestBannerAd(boolean isReload) {
        if (AppUtils.isPremiumUser(getHostActivity()) || AppUtils.isAdsDisabled(getHostActivity())) {
            return;
        }
        Logger.debug(logTag, "loadGoogleBannerAdd Call||33");
        bannerLoaded = false;
        isRetry = isReload;
        // The container is looked up only once. On device models whose lowercase name contains the
        // checked substring, it is switched to software rendering, and any error in doing so is
        // logged.
        if (adContainer == null) {
            adContainer = findViewById(R.id.adLayout);
            try {
                boolean deviceBuggy = (Build.MODEL.toLowerCase().contains("nexus"));
                if (deviceBuggy) {
                    adContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            }catch (Exception e){
                Logger.error(e);
            }
        }
        // A new AdView is made on every call. Its unit id comes from AppUtils under adUrl1Key,
        // with AdConfig.adUrl1 as the default.
        bannerAdView = new AdView(getHostActivity());
        String banner_ad_id = AppUtils.getString(getHostActivity(), AppConstants.adUrl1Key, AdConfig.adUrl1);
        bannerAdView.setAdUnitId(banner_ad_id);
        bannerAdView.setAdSize(AdSize.BANNER);
        bannerAdView.setAdListener(bannerAdListener);

        // bannerLoaded was reset to false above, so this condition holds and a request is sent on
        // every call.
        if (bannerAdView == null || !bannerLoaded) {
            AdRequest adRequest = new AdRequest.Builder().build();
            AppUtils.trackBannerRequest(getHostActivity());
            bannerAdView.loadAd(adRequest);
        }

        // The new view replaces whatever the container held, and a GONE container is made visible.
        // If no container was found, the ad still loads but is never attached.
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer.addView(bannerAdView);
            if (adContainer.getVisibility() == View.GONE) {
                adContainer.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Attaches end-of-ad handling to the currently held interstitial and does nothing when none is
     * held. Each ending path clears the static reference so the same ad cannot be shown twice.
     */
    private void setInterstitialCallback(Activity activity,AdCallback callback) {
        if (interstitialAd != null) {
            Logger.debug(logTag, "HandleGoogleInters: ----" + interstitialLoaded);

            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {

                        // On dismissal the static ad is dropped, AppUtils is told the interstitial
                        // closed, and only then does the caller's callback let its flow continue.
                        super.onAdDismissedFullScreenContent();
                        Logger.debug(logTag, "process ******* onAdClosed");
                        interstitialAd = null;
                        AppUtils.onInterstitialClosed (activity);
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show still has to release the caller: the ad is dropped, any
                        // progress dialog is closed, and the callback fires, just as it would
                        // after a dismissal.
                        super.onAdFailedToShowFullScreenContent(adError);
                        interstitialAd = null;
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (callback != null) {
                            callback.onFinished();
                        }

                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // A shown interstitial is single-use, so the reference is cleared at once.
                        // The progress dialog is closed and any deferred show is cancelled, so
                        // onResume will not try to show it again.
                        super.onAdShowedFullScreenContent();
                        interstitialAd = null;
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (progressAdPending) {
                            progressAdPending = false;

                        }

                    }
                });
        }
    }

    /**
     * Loads one interstitial into the static field. The gates, in order, are: not premium and ads
     * enabled, no request already in flight, no ad already held, and the counter threshold.
     * Exceptions are logged and swallowed.
     */
    public void loadInterstitial() {
        try {

            Logger.debug(logTag, "LocalBaseActivitykkkkkLoadGoogleInterstital: not loaded00 " + interstitialAd);
            if (AppUtils.isPremiumUser(getHostActivity()) || AppUtils.isAdsDisabled(getHostActivity())) {
                return;
            }

            if(canLoadInterstitial) {
                if (interstitialAd == null) {

                    // Loads only once progress_ad_count (default 1) is at most ad_counter_progress
                    // (default 0). For example, with a stored count of 3, a counter of 2 skips the
                    // load and a counter of 3 loads. With both defaults, 1 <= 0 is false, so
                    // nothing loads until the counter reaches 1.
                    if (AppUtils.getInt(this, "progress_ad_count", 1) <= AppUtils.getInt(this, "ad_counter_progress", 0)) {
                    // Cleared before the request, so a second call made while this load is in
                    // flight stops at the canLoadInterstitial check.
                    canLoadInterstitial = false;
                    Logger.debug(logTag, "TAGGrlprocessAd6: not loaded00 loaddddd.....---...,,,, " + interstitialAd);
                    Logger.debug(logTag,"LocalBaseActivitykkkkkLoadGoogleInterstital: not loaded00 loaddddd.....---...,,,, " + interstitialAd);
                    Logger.debug(logTag, "LoadGoogleInterstital: not loaded ");
                    AdRequest adRequest = new AdRequest.Builder().build();
                    AppUtils.trackInterstitialRequest(getHostActivity());
                    String interstitial_ad_id = AppUtils.getString(getHostActivity(), AppConstants.adUrl2Key, AdConfig.adUrl2);
                        InterstitialAd.load(this, interstitial_ad_id, adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(InterstitialAd ad) {
                                    // A successful load reopens the gate, resets the retry
                                    // allowance and stores the ad for the show methods.
                                    canLoadInterstitial = true;
                                    interstitialRetried = false;
                                    interstitialAd = ad;
                                    interstitialLoaded = true;
                                    Log.i(logTag, "onAdLoaded");
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    // The gate is reopened first so the retry call below gets past
                                    // the canLoadInterstitial check.
                                    canLoadInterstitial = true;
                                    Log.d(logTag, loadAdError.toString());
                                    interstitialAd = null;
                                    interstitialLoaded = false;
                                    Log.e(logTag, "LoadGoogleInterstital: fail to load " );
                                   // Retries once straight away; further loads wait for the next
                                   // request after a successful load or a later trigger.
                                   if (!interstitialRetried) {
                                       interstitialRetried = true;
                                       loadInterstitial();
                                   }
                                }
                            });
                    setInterstitialCallback(getHostActivity(),null);
                }
            }
        }
        }catch (Exception e){
            Logger.error(e);
        }
    }

    /**
     * The random ad value is only logged here; the method then simply calls loadInterstitial.
     */
    public void preloadInterstitial() {
        int randomAd = AppUtils.getRandomAd(getApplicationContext());
        Logger.debug(logTag, "*** getRandomAd **" + randomAd);

        Logger.debug(logTag, "*** 789789 On start load interstitial add  **");
        loadInterstitial();
    }


    /**
     * Shows the held interstitial after a configurable delay while the progress dialog is up. With
     * no ad held it returns without showing the dialog.
     */
    public void showInterstitialAfterDelay() {
        try {
            if  ( interstitialAd !=null) {
                progressDialog.show();
            }else{
                return;
            }
            // Removing the earlier runnable first keeps only one delayed show queued, even if this
            // method is called several times in a row.
            handler.removeCallbacks(delayedAdRunnable);
            handler.postDelayed(delayedAdRunnable = new Runnable() {
                @Override
                public void run() {
                    // At run time the ad may have been used up or the activity paused. With no
                    // usable ad, a new load is started instead of showing anything.
                    if (interstitialAd != null && interstitialLoaded ) {
                        // If the activity is paused, only the dialog is closed and the ad is kept,
                        // so it is not shown over a screen in the background. onResume starts the
                        // delayed show again.
                        if (isResumed) {
                            interstitialAd.show(getHostActivity());
                            interstitialAd = null;
                            interstitialLoaded = false;
                        } else {
                            progressDialog.dismiss();
                            progressAdPending = true;
                        }
                    }else {
                        loadInterstitial();
                    }
                }
            }, AppUtils.getInt(getHostActivity(), "PROGRESS_DELAY", 1000));
        }catch (Exception e) {
            Logger.error(e);
        }
    }

    public void addImageToList(String path) {
        imageList.add(path);
        Logger.debug(logTag, "imageArray: " + imageList.size() + " " + path);
    }


    /**
     * Returns true only when both read and write external storage are granted; if either is
     * missing the answer is false.
     */
    public boolean hasStoragePermission() {
        int readPermission = ContextCompat.checkSelfPermission(getHostActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(getHostActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readPermission != PackageManager.PERMISSION_GRANTED || writePermission != PackageManager.PERMISSION_GRANTED)
            return false;
        return true;
    }

    /**
     * Checks only the READ_MEDIA_IMAGES permission, the image permission of newer Android
     * versions.
     */
    public boolean hasMediaImagesPermission() {
        Logger.debug(logTag, "checkPermission__0022");
        int readPermission = ContextCompat.checkSelfPermission(getHostActivity(), Manifest.permission.READ_MEDIA_IMAGES);
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns this activity; every helper in this class gets its context through this method.
     */
    public FragmentActivity getHostActivity() {
        return this;
    }

    @Override
    public void onBackPressed() {
        checkForAdLoad();
        rotateAd();
        getHostActivity().finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    /**
     * Fills appConfig from AppUtils; any failure is logged and leaves the field as it was.
     */
    public void initAdConfig() {
        try {
            appConfig = AppUtils.getAppConfig(getHostActivity());
        }
        catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Dismisses a dialog that is still showing before replacing it, so the old one is not left on
     * screen. The new dialog can be cancelled only when the rotate_data preference is false.
     */
    public ProgressDialog createProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(AppUtils.getDialogContext(getHostActivity()));
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setTitle("");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(!AppUtils.getBoolean(getHostActivity(), "rotate_data", false));

        return progressDialog;
    }


    /**
     * Tracks the AdView built by requestBannerAd. A failed load destroys and nulls the view so
     * onResume and onPause skip it, and no reload is attempted from here.
     */
    private AdListener bannerAdListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
           try{
               bannerLoaded = false;
               if (bannerAdView != null) {
                   bannerAdView.destroy();
                   bannerAdView = null;
               }
               Logger.debug("LocalBaseActivity", "isRetry:|| " + isRetry);
               if (isRetry) {
                   isRetry = false;
               }
           }catch (Exception e){
               Logger.error(e);
           }
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            try{
                {
                    Logger.debug("TAG","loadGoogleBannerAdd loaddeeadmob33");

                    // rotateAd and loadBannerAd both read this flag to decide whether a banner is
                    // in place.
                    bannerLoaded = true;
                }
            }catch (Exception e){
                Logger.error(e);
            }

        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();

        }

    };

    /**
     * Posted with a short delay by setupBannerContainer. It checks shouldShowAds again when it
     * runs, since the setting may have changed during the delay.
     */
    protected Runnable conditionalBannerRunnable = new Runnable() {
        @Override
        public void run() {
            if (AppUtils.shouldShowAds(getHostActivity())) {
                BaseAdActivity.this.scheduleBannerLoad();
            }
        }
    };

    /**
     * Reposted every 10 ms by scheduleBannerLoad while the shared AddUtils banner is not yet
     * loaded, forming a polling loop.
     */
    protected Runnable bannerLoadRunnable = new Runnable() {
        @Override
        public void run() {
            BaseAdActivity.this.scheduleBannerLoad();
        }
    };

    /**
     * True after the AdView reports a load or after the shared AddUtils view is placed; rotateAd
     * does nothing while it is false.
     */
    protected boolean bannerLoaded = false;
    /**
     * Phase flag for rotateBannerRunnable, which alternates between its hide and show steps on
     * this value.
     */
    protected boolean bannerShouldShow = true;
    /**
     * Copy of the rotate_data preference. When it is true, the rotation runnable only reveals the
     * banner and never hides it.
     */
    protected boolean rotateData = false;
    private boolean isInterstitialLoading = false;
    /**
     * The AdView made by requestBannerAd. It is destroyed and nulled on load failure, in
     * releaseBannerAd and in onDestroy.
     */
    private AdView bannerAdView;

    protected void setRotateData(boolean rotateData) {
        this.rotateData = rotateData;
    }

    /**
     * Has two modes. When reload_ad_view is true, loadBannerAd builds this class's own AdView.
     * Otherwise it uses the shared AddUtils banner: if that banner is loaded, it is placed and a
     * rotation step is scheduled 3 s later; if not, the container is hidden, AddUtils is asked to
     * load, and this method is called again after 10 ms.
     */
    protected void scheduleBannerLoad() {
        if (AppUtils.shouldShowAds(getHostActivity())) {
            // Removing the pending poll first keeps repeated calls from starting parallel polling
            // loops.
            handler.removeCallbacks(bannerLoadRunnable);
            if (AppUtils.getBoolean(getHostActivity(), "reload_ad_view", false)) {
                Logger.debug("TAG", "loadGoogleBannerAddmy11");
                loadBannerAd();
            } else {
                Logger.debug("TAG", "loadGoogleBannerAddmy22");
                if (AddUtils.isAdloaded(getHostActivity())) {
                    Logger.debug("TAG", "loadGoogleBannerAddmy33");
                    loadBannerAd();
                    bannerLoaded = true;
                    handler.removeCallbacks(rotateBannerRunnable);
                    handler.postDelayed(rotateBannerRunnable, 3000L);
                } else {
                    Logger.debug("TAG", "loadGoogleBannerAddmy44");
                    bannerLoaded = false;
                    if (adContainer != null) {
                        if (adContainer.getVisibility() == View.VISIBLE) {
                            adContainer.setVisibility(View.GONE);
                        }
                    }
                    AddUtils.loadAdd(getHostActivity());
                    // Polling continues until AddUtils.isAdloaded returns true or the runnable is
                    // removed by removeBannerAd, releaseBannerAd or onDestroy.
                    handler.postDelayed(bannerLoadRunnable, 10L);
                }
            }
        }
    }

    /**
     * Does nothing when ads should not show or no container exists. In reload mode it requests a
     * new AdView only when none exists or none has loaded. In shared mode it replaces the
     * container's contents with AddUtils.getAdView on every call.
     */
    protected void loadBannerAd() {
        Logger.debug(logTag, "loadBannerAd || 123");
        if (AppUtils.shouldShowAds(getHostActivity())) {
            if (adContainer == null) {
                return;
            }
            try {
                if (AppUtils.getBoolean(getHostActivity(), "reload_ad_view", false)) {
                    if (bannerAdView == null || !bannerLoaded) {
                        Logger.debug(logTag, "loadBannerAd  IN ||");
                            int randomAd = AppUtils.getRandomAd(getApplicationContext());
                            Logger.debug(logTag, "*** getRandomAd **" + randomAd);
                            requestBannerAd(true);
                    }
                } else {
                    Logger.debug(logTag, "AddUtils.getAdView Call");
                    adContainer.removeAllViews();
                    adContainer.setVisibility(View.VISIBLE);
                    View Admview = AddUtils.getAdView(getHostActivity());
                    adContainer.addView(Admview);
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }
    // Toggles the banner's visibility; hidden phases repost this runnable after 3 seconds
    protected Runnable rotateBannerRunnable = new Runnable() {
        @Override
        public void run() {

            // Worked trace: rotateAd sets bannerShouldShow to false and posts this runnable. The
            // first run takes the else branch below, sets the flag to true, hides the container
            // and reposts. Three seconds later the flag is true, so it is set to false and the
            // container, now GONE, is shown, and the cycle stops. With rotateData true, each run
            // only reveals a GONE container and never reposts.
            if (BaseAdActivity.this.rotateData) {
                Logger.debug("TAG", "loadGoogleBannerAdd hideUnhideAd00");

                BaseAdActivity.this.bannerShouldShow = false;
                if (BaseAdActivity.this.adContainer == null) {
                    return;
                }
                if (BaseAdActivity.this.adContainer.getVisibility() != View.GONE) {
                    return;
                }

            } else {
                if (BaseAdActivity.this.bannerShouldShow) {
                    Logger.debug("TAG", "loadGoogleBannerAdd hideUnhideAd22");
                    BaseAdActivity.this.bannerShouldShow = false;
                    if (BaseAdActivity.this.adContainer == null) {
                        return;
                    }
                    if (BaseAdActivity.this.adContainer.getVisibility() != View.GONE) {
                        return;
                    }
                } else {
                    Logger.debug("TAG", "loadGoogleBannerAdd hideUnhideAd11");
                    BaseAdActivity.this.bannerShouldShow = true;
                    if (BaseAdActivity.this.adContainer != null) {
                        if (BaseAdActivity.this.adContainer.getVisibility() == View.VISIBLE) {
                            BaseAdActivity.this.adContainer.setVisibility(View.GONE);
                        }
                    }
                    BaseAdActivity.this.handler.postDelayed(BaseAdActivity.this.rotateBannerRunnable, 3000L);

                    return;
                }
            }
            // Reached only when the container exists and was GONE; every other case returns
            // earlier.
            BaseAdActivity.this.adContainer.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Shows the held interstitial on explicit request and takes no AdCallback, so its own
     * callbacks only close the progress dialog. If no ad object is held, nothing happens; a
     * preload starts only when an object is held but not marked loaded.
     */
    public void showInterstitialAd(Activity activity) {
         try {
    if (!AppUtils.shouldShowAds(getHostActivity())) {
        return;
    }
    if (AppUtils.isAdsDisabled(activity)) {
        return;
    }
    if (interstitialAd != null) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();

            }
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                Logger.debug(logTag, "onAdClosed");
                interstitialAd = null;
                AppUtils.onInterstitialClosed (activity);
                Log.e("hereAD", "is onAdDismissedFullScreenContent Showing after : " + (progressDialog != null && progressDialog.isShowing()));
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                interstitialAd = null;
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();

            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                interstitialAd = null;
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (progressAdPending) {
                    progressAdPending = false;

                }
                Logger.debug(logTag, "onAdOpened");
            }
        });

        if (!AppUtils.getBoolean(activity, AppConstants.adDisabledKey, false)) {
            int randomAd = AppUtils.getRandomAd(getApplicationContext());
            Logger.debug(logTag, "*** getRandomAd **" + randomAd);
            boolean isGoogleAdLoaded = interstitialLoaded;
            // randomAd 1 uses the loaded flag, 2 gives true, and any other value uses the loaded
            // flag. Inside the isGoogleAdLoaded branch below the flag is true, so isShowGoogle is
            // true for every randomAd value there. For example, randomAd 3 with a loaded ad still
            // shows it.
            boolean isShowGoogle = randomAd == 1 ? isGoogleAdLoaded : (randomAd == 2 || isGoogleAdLoaded);

            Logger.debug(logTag, "*******************************************************");
            Logger.debug(logTag, "*** isAdLoaded : " + isGoogleAdLoaded);
            Logger.debug(logTag, "*** isGoogleAdLoaded : " + isGoogleAdLoaded);
            Logger.debug(logTag, "*** isShowGoogle: " + isShowGoogle);
            Logger.debug(logTag, "*******************************************************");


            if (isGoogleAdLoaded) {
                // When show_progress is true, a fresh dialog is built before the delayed show,
                // which needs progressDialog to exist.
                if (AppUtils.getBoolean(activity, "show_progress", false)) {
                    progressDialog = createProgressDialog();
                    if (isShowGoogle && isGoogleAdLoaded) {
                        showInterstitialAfterDelay();
                    }
                } else {
                    if (isShowGoogle && isGoogleAdLoaded) {
                        Logger.debug(logTag,"isGoogleAdLoaded");
                        interstitialAd.show(getHostActivity());
                        // The static state is cleared right after show() as well as in the
                        // callbacks, so a second call before the callbacks arrive cannot show the
                        // same ad again.
                        interstitialAd = null;
                        interstitialLoaded = false;
                    }
                }
            } else {
                preloadInterstitial();
            }
        }
    }
         }catch (Exception e){
             Logger.error(e);
         }
}

/**
 * Requests location directly when the system suggests showing a rationale, and also on the very
 * first call, which is recorded in firstTimePermission. In every later case it shows the app's own
 * location permission dialog instead of asking the system.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void requestLocationPermission(int code) {
        Logger.debug(logTag, "openLocationPermissionDialog: ");
        boolean firstTime = AppUtils.getBoolean(getHostActivity(), "firstTimePermission", true);

        if (ActivityCompat.shouldShowRequestPermissionRationale(getHostActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(getHostActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, code);
        } else if (firstTime) {
            AppUtils.putBoolean(getHostActivity(), "firstTimePermission", false);
            ActivityCompat.requestPermissions(getHostActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, code);
        } else {
            permissionDialog.showLocationPermissionDialog(getHostActivity());
        }
    }

    /**
     * Asks only for WRITE_EXTERNAL_STORAGE; the result comes back to onRequestPermissionsResult
     * under the given code.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void requestStoragePermission(int code) {
        ActivityCompat.requestPermissions(getHostActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, code);
    }


    /**
     * Asks for READ_MEDIA_IMAGES; the outcome arrives in onRequestPermissionsResult with the given
     * code.
     */
    public void requestMediaPermission(int code) {

        ActivityCompat.requestPermissions(getHostActivity(), new String[]{Manifest.permission.READ_MEDIA_IMAGES}, code);

    }

    /**
     * Runs on every back press. When the config is ready, the user is not premium and ads are
     * enabled and should show, it advances both counters through AppUtils and preloads only when
     * progress_ad_count equals ad_counter_progress.
     */
    public void checkForAdLoad() {
        try {
      	if(AppUtils.isAdConfigReady(getHostActivity()) && !AppUtils.isPremiumUser(getHostActivity()) && !AppUtils.isAdsDisabled(getHostActivity())
                && AppUtils.shouldShowAds(getHostActivity())) {
            AppUtils.updateAdCounter(getHostActivity());
            AppUtils.updateProgressCounter(getHostActivity());
	        // interstitialLoadPosition is used only as the default value in the log line below.
	        int interstitialLoadPosition = AppUtils.getInt(getHostActivity(), "interstitial_position", 7);
            Logger.debug(logTag, "8586 checkForAdLoad - " + AppUtils.getInt(getHostActivity(), "progress_ad_count", interstitialLoadPosition) + " <= " + AppUtils.getInt(getHostActivity(), "ad_counter_progress", 0));
            // Equality here, against <= inside loadInterstitial. For example, with
            // progress_ad_count 3 the preload starts exactly when the counter reaches 3, and later
            // counters do not trigger it from here.
            if (AppUtils.getInt(this, "progress_ad_count", 1) == AppUtils.getInt(this, "ad_counter_progress", 0)) {
                Logger.debug(logTag, "8586 is in load ads - ");
                preloadInterstitial();
            }
        }}catch (Exception e){
            Logger.error(e);
        }
    }

    /**
     * Set when a delayed show fires while the activity is paused. onResume consumes it and
     * restarts the delayed show, and a successful show clears it.
     */
    private boolean progressAdPending = false;

    /**
     * Shows the interstitial when one is loaded and the counter is above its threshold; in every
     * other case it calls callback.onFinished right away. The callback must not be null, because
     * those paths call it directly and the resulting exception is only logged. When an ad is
     * shown, the callback fires later on dismiss or failure.
     */
    public void processDirectAd(Activity activity, AdCallback callback) {
        try {
            if (!AppUtils.shouldShowAds(getHostActivity())) {
                callback.onFinished();
            } else if (AppUtils.isAdsDisabled(activity)) {
                callback.onFinished();
            } else {
                Logger.debug(logTag, "ProcessDir");
                if (interstitialAd != null) {
                    if (interstitialAd != null) {
                        if (interstitialAd != null) {
                            Logger.debug(logTag, "processDirectAd: googleInterstial is not null....");
                            // Attaches callbacks that carry the caller's AdCallback, so the
                            // caller's flow continues after the ad closes.
                            setInterstitialCallback(activity,callback);
                        } else {
                            Logger.debug(logTag, "processDirectAd: googleInterstial is null....");
                            loadInterstitial();
                        }
                    }

                    if (!AppUtils.getBoolean(activity, AppConstants.adDisabledKey, false)) {
                        // All three flags hold the same value: true only when an ad object is held
                        // and marked loaded.
                        boolean isGoogleAdLoaded = interstitialAd != null ? interstitialLoaded : false;
                        boolean isAdLoaded = isGoogleAdLoaded ? true : false;
                        boolean isShowGoogle = isAdLoaded;
                        Logger.debug(logTag, "*******************************************************");
                        Logger.debug(logTag, "*** isAdLoaded : " + isAdLoaded);
                        Logger.debug(logTag, "*** isGoogleAdLoaded : " + isGoogleAdLoaded);
                        Logger.debug(logTag, "*** isShowGoogle: " + isShowGoogle);
                        Logger.debug(logTag, "*******************************************************");

                        if (isAdLoaded) {
                            Logger.debug("LocalBaseActivity","counter: "+ AppUtils.getInt(activity, "ad_counter_progress", 0));
                            Logger.debug("LocalBaseActivity","PROGRESS_AD_COUNT: "+ AppUtils.getInt(activity, "progress_ad_count", 1));
                            // Strictly less than. For example, with progress_ad_count 3, counters
                            // of 4 or more show the ad, while a counter of 3 goes to onFinished.
                            if (AppUtils.getInt(activity, "progress_ad_count", 1) < AppUtils.getInt(activity, "ad_counter_progress", 0)) {
                                if (AppUtils.getBoolean(activity, "show_progress", false)) {
                                    progressDialog = createProgressDialog();
                                    if (isShowGoogle && isGoogleAdLoaded) {
                                        showInterstitialAfterDelay();
                                    }
                                } else {
                                    if (isShowGoogle && isGoogleAdLoaded) {
                                        Logger.debug(logTag, "789789 isGoogleAdLoaded- " + AppUtils.getInt(getHostActivity(),"ad_counter_progress",0)+"/"+AppUtils.getInt(getHostActivity(),"progress_ad_count",1));

                                        interstitialAd.show(getHostActivity());
                                        interstitialAd = null;
                                        interstitialLoaded = false;
                                    }
                                }
                                // Returning here skips the fade transition below while an ad is
                                // being shown; every other path calls onFinished and then applies
                                // the transition.
                                return;
                            } else {
                                callback.onFinished();
                            }
                        } else {
                            callback.onFinished();
                        }
                    } else {
                        callback.onFinished();
                    }
                } else {
                    callback.onFinished();
                }
            }

            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Cancels all banner runnables. Only in shared AddUtils mode does it empty the container: GONE
     * when isHidden frees the space, INVISIBLE keeps it. In reload mode the container and its
     * AdView are left as they are.
     */
    public void removeBannerAd(boolean isHidden) {
        try {
            try {
                handler.removeCallbacks(conditionalBannerRunnable);
                handler.removeCallbacks(bannerLoadRunnable);
                handler.removeCallbacks(rotateBannerRunnable);
            } catch (Exception e) {
                Logger.error(e);
            }
            if (!AppUtils.getBoolean(getHostActivity(), "reload_ad_view", false)) {
                if (adContainer != null) {
                    adContainer.removeAllViews();
                    if (isHidden) {
                        if (adContainer.getVisibility() == View.VISIBLE) {
                            adContainer.setVisibility(View.GONE);
                        }
                    } else {
                        if (adContainer.getVisibility() == View.VISIBLE) {
                            adContainer.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        }catch (Exception e){
            Logger.error(e);
        }
    }

    /**
     * Full banner teardown in both modes. The shared AddUtils ad is destroyed only when it exists
     * and reports loaded, and this class's AdView is destroyed and nulled.
     */
    public void releaseBannerAd() {
        try {
            try {
                handler.removeCallbacks(conditionalBannerRunnable);
                handler.removeCallbacks(bannerLoadRunnable);
                handler.removeCallbacks(rotateBannerRunnable);
            } catch (Exception e) {
               Logger.error(e);
            }
            if (adContainer != null) {
                adContainer.removeAllViews();
                if (adContainer.getVisibility() == View.VISIBLE) {
                    adContainer.setVisibility(View.GONE);
                }
            }
            try {
                if (AddUtils.isAdNotNull(getHostActivity()) && AddUtils.isAdloaded(getHostActivity())) {
                    AddUtils.addDestory(getHostActivity());
                }
                bannerLoaded = false;
                if (bannerAdView != null) {

                    bannerAdView.destroy();
                    bannerAdView = null;
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }catch (Exception e){
            Logger.error(e);
        }
    }

    /**
     * Needs a container and a loaded banner. The rotate counter advances on each qualifying call,
     * and when AppUtils allows a rotation the phase is reset to false and the runnable posted at
     * once, so the banner hides now and reappears 3 s later.
     */
    public void rotateAd() {
        try {
            Logger.debug(logTag, "rotateAd Call");
            if (adContainer == null || !bannerLoaded) {
                return;
            }
            Logger.debug(logTag, "rotateAd Call with add loaded");

            AppUtils.updateRotateCounter(getHostActivity());
            if (AppUtils.canShowRotateAd(getHostActivity())) {
                setRotateData(AppUtils.getBoolean(getHostActivity(), "rotate_data", false));
                Logger.debug(logTag, "canShowRotateAd Now");
                bannerShouldShow = false;
                handler.removeCallbacks(rotateBannerRunnable);
                handler.post(rotateBannerRunnable);
            }
        }catch (Exception e){
            Logger.error(e);
        }
    }

    /**
     * Reuses one loader dialog for the activity. Its color comes from APP_COLOR_THEME, default
     * "#212121"; an unparsable color string throws in Color.parseColor, and the error is logged
     * without showing the loader.
     */
    public void toggleLoader(boolean show) {

        try {
            if(show) {
                try {
                    if (loaderDialog == null) {
                        loaderDialog = new MaterialProgressDialog(getHostActivity());
                    }
                    String app_color_theme = AppUtils.getString(getHostActivity(), "APP_COLOR_THEME", "#212121");
                    int progressColor = Color.parseColor(app_color_theme);
                    loaderDialog.setLoaderColor(progressColor);
                    loaderDialog.run();
                } catch (Exception e) {
                    Logger.logErrorWithContext(getHostActivity(), logTag, e);
                }

            }else{
                try {
                    if(loaderDialog != null) {
                        loaderDialog.ClosePD();
                    }
                } catch (Exception e) {
                    Logger.logErrorWithContext(getHostActivity(), logTag, e);
                }
            }
        }catch (Exception e){
            Logger.logErrorWithContext(getHostActivity(), logTag, e);
        }

    }

    /**
     * Caches rotate_data and resolves the container from the given id only when none is set yet; a
     * found container is switched to software rendering. When ads may show, the banner start is
     * posted after 10 ms; otherwise everything banner-related is released.
     */
    public void setupBannerContainer(int adLayoutId) {
        setRotateData(AppUtils.getBoolean(getHostActivity(), "rotate_data", false));
        if (adContainer == null) {
            adContainer = findViewById(adLayoutId);
            try {
                Build.MODEL.toLowerCase().contains("nexus");
                adContainer.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }catch (Exception e){
                Logger.error(e);
            }
        }
        try {
            if (AppUtils.isAdConfigReady(getHostActivity()) && !AppUtils.isPremiumUser(getHostActivity()) && !AppUtils.isAdsDisabled(getHostActivity()) && AppUtils.shouldShowAds(
                    getHostActivity())) {
                handler.removeCallbacks(conditionalBannerRunnable);
                handler.postDelayed(conditionalBannerRunnable, 10L);
            } else {
                releaseBannerAd();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // isResumed is set before the deferred show is retried, because the delayed runnable
        // checks it and would defer the show again if it were still false.
        isResumed = true;
        if (progressAdPending) {
            progressAdPending = false;
            showInterstitialAfterDelay();
        }
        Logger.debug(logTag, "LocalBaseActivity :: onResume");
        try {
            Logger.debug(logTag,"0");
            if (bannerAdView != null) {

                Logger.debug(logTag,"2");
                bannerAdView.resume();
            }
        } catch (Exception e) {
           Logger.error(e);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared first, so a delayed show that fires while the activity is paused keeps the ad
        // and defers it.
        isResumed = false;
        try {
            if (AddUtils.isAdNotNull(getHostActivity()) && AddUtils.isAdloaded(getHostActivity())) {
                AddUtils.pauseAdd(getHostActivity());
            }
            if (bannerAdView != null) {
                bannerAdView.pause();
            }
        } catch (Exception e) {
           Logger.error(e);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            try {
                handler.removeCallbacks(conditionalBannerRunnable);
                handler.removeCallbacks(bannerLoadRunnable);
                handler.removeCallbacks(rotateBannerRunnable);
                handler.removeCallbacks(delayedAdRunnable);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                Logger.debug(logTag,"Desttoy");
                if(bannerAdView != null) {

                    bannerAdView.destroy();
                    bannerAdView = null;
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }catch (Exception e){
            Logger.error(e);
        }

        super.onDestroy();
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions , int[] grantResults) {
        // Forwards the result to the superclass so fragments hosted by this activity still receive
        // their permission results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != AppConstants.requestCodeLocation && requestCode != AppConstants.READ_WRITE_PERMISSION) {
            String prefName = AppConstants.PREF_NAME;
        }
    }



}

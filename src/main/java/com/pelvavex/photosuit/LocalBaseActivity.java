/*
 * Base activity that holds shared static editing state and runs banner ads, interstitial ads and
 * storage or location permission prompts for its subclasses. For the banner, startLoadAdd finds
 * the container and posts the startLoadAdd runnable after 1500 ms. That runnable calls loadAdd,
 * which either builds an AdMob banner through loadBannerAd and loadGoogleBannerAdd when the
 * "reload_ad_view" preference is set, or polls AddUtils every 1500 ms until its ad is ready and
 * then schedules hideUnhideAd. For interstitials, one static InterstitialAd is shared by every
 * instance: onResume preloads it, and processDirectAd or onDownloadInterstitalAD attach a listener
 * and show it either at once or after a progress-dialog delay, with OnAdsListner.onAdsDismissed as
 * the caller's continuation. Every runnable goes through one Handler; onDestroy removes all four,
 * and removeAd and clearAdView remove the three banner ones.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.android.dialog.AlertDialogManager;
import com.android.progressview.MaterialProgressDialog;
import com.android.utils.AddUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import util.AdConfig;
import util.AppConstants;
import util.AppUtils;
import util.Logger;

public class LocalBaseActivity extends AppCompatActivity {
    /**
     * Built from the runtime class, so log lines from a subclass carry the subclass name rather
     * than this base class.
     */
    public String TAG = this.getClass().getName();
    /**
     * Static, so every instance and subclass shares one list for the life of the process;
     * addImageArray appends to it, and nothing in this class clears it.
     */
    public static ArrayList<String> imageArray = new ArrayList<>();
    public static ArrayList<String> imageArrayRedo = new ArrayList<>();
    static boolean isFromStickerEdit = false;
    public static String stickerEditPath;
    public static boolean dialogShow = false;
    public static String selectedImagepath;


    /**
     * Stays null until initImageLoader runs, and also stays null if AppUtils.getAppConfig throws
     * there.
     */
    public ImageLoader imageLoader;

    //***** ads *********
    public AlertDialogManager alert = new AlertDialogManager();
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * every ad runnable posted here runs on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Set by loadGoogleBannerAdd and read by the banner listener: when it is true, a failed load
     * hides addLayout and resets the flag.
     */
    private boolean isRetry = false;
    private AdView mAdmobAdView;
    /**
     * Static and shared across activities, so a listener attached by one activity stays on it
     * until another activity or LoadGoogleInterstital replaces it.
     */
    static InterstitialAd googleInterstitialAd;
    /**
     * Null until startLoadAdd or loadGoogleBannerAdd look it up; loadBannerAd returns early while
     * it is still null.
     */
    protected LinearLayout addLayout;
    /**
     * Created by initProgressDialog and dismissed by an interstitial listener's onAdOpened, by the
     * delayed show runnable's fallback, or by onDestroy.
     */
    private ProgressDialog progressDialog;
    /**
     * Continuation that processDirectAd leaves for the delayed show path; it is cleared before the
     * ad is shown and before the fallback calls it, so the runnable fires it at most once.
     */
    private OnAdsListner pendingAdsListner;
    /**
     * The last listener this activity put on the shared interstitial; onDestroy compares it by
     * identity, so it detaches only its own listener and leaves one set by another activity alone.
     */
    private AdListener interstitialListener;
    /**
     * Holds the most recent delayed show task, so it can be removed before a new one is posted and
     * again in onDestroy.
     */
    private Runnable showAdRunnable;

    // *** Addlistener
    private AdListener adGoogleListener = new AdListener() {

        // On failure the banner view is destroyed and dropped, so the next loadBannerAd builds a
        // fresh one. Because loadBannerAd always passes true for the retry flag, a failure on that
        // path also hides the container.
        @Override
        public void onAdFailedToLoad(int i) {
            super.onAdFailedToLoad(i);
            try {
                isAdloaded = false;
                if (mAdmobAdView != null) {
                    mAdmobAdView.destroy();
                    mAdmobAdView = null;
                }
                Logger.debug(TAG, "loadGoogleBannerAdd onAdFailedToLoad: ---- " + i);
                Logger.debug("LocalBaseActivity", "isRetry:|| " + isRetry);
                if (isRetry) {
                    isRetry = false;
                    addLayout.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                Logger.error(e);
            }
        }

        @Override
        public void onAdLoaded() {
            // Marking the banner as loaded lets loadBannerAd skip a reload while this view is
            // showing, and lets rotateAd proceed.
            super.onAdLoaded();
            try {

                isAdloaded = true;
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }

    };

    /**
     * Gets the loader from AppUtils.getAppConfig and empties both its disk and memory caches, so
     * images load fresh afterwards; any exception is logged and the field may stay unset.
     */
    public void initImageLoader() {
        try {
            imageLoader = AppUtils.getAppConfig(getActivity());
            imageLoader.clearDiskCache();
            imageLoader.clearMemoryCache();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Does nothing when offline or when no container is known. With "reload_ad_view" set, it
     * builds a new AdMob banner only when no loaded one exists, and either value of r leads to the
     * same loadGoogleBannerAdd(true) call. Otherwise it places the AddUtils ad view into the
     * container.
     */
    protected void loadBannerAd() {
        Logger.debug(TAG, "loadBannerAd ||");
        if (!AppUtils.isNetworkAvailable(getActivity()) || addLayout == null) {
            return;
        }
        try {
            if (AppUtils.getBoolean(getActivity(), "reload_ad_view", false)) {
                // Reloads when there is no view yet, or when a view exists whose load has not
                // succeeded, such as one still pending.
                if (!(mAdmobAdView != null && isAdloaded)) {
                    Logger.debug(TAG, "loadBannerAd  IN ||");
                    int r = AppUtils.getRandomAd(getApplicationContext());
                    Logger.debug(TAG, "*** getRandomAd **" + r);
                    if (r == 1) {
                        loadGoogleBannerAdd(true);
                    } else {
                        loadGoogleBannerAdd(true);
                    }
                }
            } else {
                Logger.debug(TAG, "AddUtils.getAdView Call");
                // Old children are removed first so only one ad view sits in the container, and
                // the container is made visible in case a previous failure or a hide cycle left it
                // hidden.
                addLayout.removeAllViews();
                addLayout.setVisibility(View.VISIBLE);
                addLayout.addView(AddUtils.getAdView(getActivity()));

            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Always creates a new AdView: a true retry flag gives a fixed BANNER size, false gives
     * SMART_BANNER. The container is looked up from R.id.adLayout only when none is known yet;
     * then software layering is turned on for exactly API 21 or any model name containing "nexus".
     */
    private void loadGoogleBannerAdd(boolean isRetry) {
        Logger.debug(TAG, "loadGoogleBannerAdd Call||");
        // load admob banner ads
        isAdloaded = false;
        this.isRetry = isRetry;
        if (addLayout == null) {
            addLayout = (LinearLayout) findViewById(R.id.adLayout);
            try {
                int version = Build.VERSION.SDK_INT;
                boolean dontUseHardwareAccaletation = false;
                // Here only API 21 itself qualifies, while startLoadAdd applies the same switch
                // for API 21 and above.
                if (version == 21) {
                    // for android 5.0
                    dontUseHardwareAccaletation = true;
                }
                if (Build.MODEL.toLowerCase().contains("nexus")) {
                    // for nexus
                    dontUseHardwareAccaletation = true;
                }
                if (dontUseHardwareAccaletation) {
                    addLayout.setLayerType(LinearLayout.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        mAdmobAdView = new AdView(getActivity());
        // The unit id comes from the stored preference under AppConstants.adUrl1Key and falls back
        // to AdConfig.adUrl1 when none is stored.
        mAdmobAdView.setAdUnitId(
                AppUtils.getString(getActivity(), AppConstants.adUrl1Key, AdConfig.adUrl1));
        Logger.debug(TAG, "********* Google Banner Ad loaded **********");
        if (isRetry) {
            mAdmobAdView.setAdSize(AdSize.BANNER);
        } else {
            mAdmobAdView.setAdSize(AdSize.SMART_BANNER);
        }
        mAdmobAdView.setAdListener(adGoogleListener);
        // The registered test devices receive test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdConfig.TEST_AD_DEVICE_ID_1)
                .addTestDevice(AdConfig.TEST_AD_DEVICE_ID_2)
                .addTestDevice(AdConfig.TEST_AD_DEVICE_ID_3)
                .build();
        // The load starts before the view is attached; success or failure comes back through
        // adGoogleListener.
        mAdmobAdView.loadAd(adRequest);
        // The container can still be null if the layout has no adLayout view; in that case the
        // banner loads but is never attached.
        if (addLayout != null) {
            addLayout.removeAllViews();
            addLayout.addView(mAdmobAdView);
            if (addLayout.getVisibility() == View.GONE) {
                addLayout.setVisibility(View.VISIBLE);
            }
        }
    }
    // ********* banner ads

    public void startLoadAdd(int id) {
        // The "rotate_data" preference sets the stop flag: when it is true, hideUnhideAd only
        // makes the container visible and stops cycling.
        boolean isRotate = AppUtils.getBoolean(getActivity(), "rotate_data", false);
        isHideUnhideStop(isRotate);

        // The lookup by id happens only the first time; on later calls the id is ignored and the
        // container already found is kept.
        if (addLayout == null) {
            addLayout = (LinearLayout) findViewById(id);
            try {
                int version = Build.VERSION.SDK_INT;
                boolean dontUseHardwareAccaletation = false;

                // for android 5.0 and above
                if (version >= 21) {
                    dontUseHardwareAccaletation = true;
                }
                if (Build.MODEL.toLowerCase().contains("nexus")) {
                    // for nexus
                    dontUseHardwareAccaletation = true;
                }
                if (dontUseHardwareAccaletation) {
                    addLayout.setLayerType(LinearLayout.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        try {
            // An unready config, a premium user, disabled ads or no network all lead to removeAd,
            // which clears the container and the pending runnables. Otherwise any earlier pending
            // start is removed before reposting, so repeated calls, such as one on every resume,
            // leave a single start due 1500 ms later.
            if (AppUtils.isAdConfigReady(getActivity())) {
                if (AppUtils.isPremiumUser(getActivity()) || AppUtils.isAdsDisabled(getActivity()) || !AppUtils.isNetworkAvailable(getActivity())) {
                    removeAd();
                    return;
                } else {
                    handler.removeCallbacks(startLoadAdd);
                    // wait for 1.5 Seconds every time it will fail to show add
                    handler.postDelayed(startLoadAdd, 1500);
                }
            } else {
                removeAd();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * When offline it returns without rescheduling, so the banner stays idle until startLoadAdd is
     * called again.
     */
    protected Runnable startLoadAdd = new Runnable() {

        @Override
        public void run() {
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                return;
            }
            // to make sure we handle pending add requests
            loadAdd();
        }
    };

    /**
     * One polling step: it runs loadAdd again, and loadAdd decides whether to poll once more.
     */
    protected Runnable waitforloadAD = new Runnable() {

        @Override
        public void run() {
            loadAdd();
        }
    };

    /**
     * Written by the banner listener and by loadAdd; read by loadBannerAd to avoid reloading and
     * by rotateAd as its gate.
     */
    protected boolean isAdloaded = false;

    /**
     * With "reload_ad_view" set it delegates to loadBannerAd. Otherwise it shows the AddUtils ad
     * once it is loaded and schedules hideUnhideAd for 3000 ms later; if the ad is not loaded, it
     * hides the container, asks AddUtils to load and checks again after 1500 ms. Example:
     * startLoadAdd posts the first check at 1.5 s; if the ad becomes ready at 4 s, the checks at
     * 1.5 s and 3 s fail and the one at 4.5 s shows it.
     */
    protected void loadAdd() {
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            return;
        }
        // Any pending poll is removed first, so at most one poll is queued however often loadAdd
        // is called.
        handler.removeCallbacks(waitforloadAD);
        if (AppUtils.getBoolean(getActivity(), "reload_ad_view", false)) {
            // load admob banner ads
            loadBannerAd();
        } else {
            if (AddUtils.isAdloaded(getActivity())) {
                loadBannerAd();
                isAdloaded = true;
                handler.removeCallbacks(hideUnhideAd);
                handler.postDelayed(hideUnhideAd, 3000);
            } else {
                isAdloaded = false;
                if (addLayout != null && addLayout.getVisibility() == View.VISIBLE) {
                    addLayout.setVisibility(View.GONE);
                }
                AddUtils.loadAdd(getActivity());
                // check for pending load add
                handler.postDelayed(waitforloadAD, 1500);
            }
        }
    }

    /**
     * With the stop flag set, it forces the container visible and ends. Otherwise it toggles: if
     * isHide is false, it hides the container and runs again after 3000 ms; that second run sees
     * isHide true, shows the container, resets the flag and does not reschedule. Each trigger
     * therefore gives at most one 3-second hide.
     */
    protected Runnable hideUnhideAd = new Runnable() {
        @Override
        public void run() {
            if (isHideUnhideStop) {
                isHide = false;
                if (addLayout != null) {
                    if (addLayout.getVisibility() == View.GONE) {
                        addLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (!isHide) {
                    isHide = true;
                    if (addLayout != null) {
                        if (addLayout.getVisibility() == View.VISIBLE) {
                            addLayout.setVisibility(View.GONE);
                        }
                    }
                    handler.postDelayed(hideUnhideAd, 3000);
                } else {
                    isHide = false;
                    if (addLayout != null) {
                        if (addLayout.getVisibility() == View.GONE) {
                            addLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    };

    /**
     * Starts true, so the first run that loadAdd schedules shows the container instead of hiding
     * it.
     */
    protected boolean isHide = true;
    protected boolean isHideUnhideStop = false;

    /**
     * Setter for the stop flag read by hideUnhideAd; the method and the field share one name.
     */
    protected void isHideUnhideStop(boolean isFromBase) {
        isHideUnhideStop = isFromBase;
    }

    private boolean isFromGoogle = false, isFromFB = false;


    /**
     * Needs a container and a loaded banner. The rotate counter is bumped before canShowRotateAd
     * is checked, so it advances even when no rotation follows. When allowed, it refreshes the
     * stop flag, sets isHide to false and runs hideUnhideAd at once: the banner hides now and
     * reappears 3 s later, or with the stop flag set it is simply shown.
     */
    public void rotateAd() {
        try {
            Logger.debug(TAG, "rotateAd Call");
            if (addLayout == null || !isAdloaded) {
                return;
            }
            Logger.debug(TAG, "rotateAd Call with add loaded");
            AppUtils.updateRotateCounter(getActivity());
            if (!AppUtils.canShowRotateAd(getActivity())) {
                return;
            }
            isHideUnhideStop(AppUtils.getBoolean(getActivity(), "rotate_data", false));
            Logger.debug(TAG, "canShowRotateAd Now");
            isHide = false;
            handler.removeCallbacks(hideUnhideAd);
            handler.post(hideUnhideAd);

        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Always cancels the three banner runnables, but empties the container only when
     * "reload_ad_view" is off. A full clear sets GONE, which frees the space; otherwise INVISIBLE
     * keeps the space reserved. No ad object is destroyed here, unlike removeAd.
     */
    public void clearAdView(boolean isFullClear) {
        try {
            handler.removeCallbacks(startLoadAdd);
            handler.removeCallbacks(waitforloadAD);
            handler.removeCallbacks(hideUnhideAd);
        } catch (Exception e) {
            Logger.error(e);
        }
        try {
            if (!AppUtils.getBoolean(getActivity(), "reload_ad_view", false)) {
                if (addLayout != null) {
                    addLayout.removeAllViews();
                    if (isFullClear) {
                        if (addLayout.getVisibility() == View.VISIBLE) {
                            addLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (addLayout.getVisibility() == View.VISIBLE) {
                            addLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Cancels the three banner runnables, empties and hides the container, then destroys the
     * AddUtils ad only when it exists and is loaded, and destroys the AdMob view. The inner try
     * means a failure while destroying ads still leaves the container already cleared.
     */
    public void removeAd() {
        try {
            handler.removeCallbacks(startLoadAdd);
            handler.removeCallbacks(waitforloadAD);
            handler.removeCallbacks(hideUnhideAd);
            if (addLayout != null) {
                addLayout.removeAllViews();
                if (addLayout.getVisibility() == View.VISIBLE) {
                    addLayout.setVisibility(View.GONE);
                }
            }
            try {
                if (AddUtils.isAdNotNull(getActivity())) {
                    if (AddUtils.isAdloaded(getActivity())) {
                        AddUtils.addDestory(getActivity());
                    }
                }
                isAdloaded = false;
                if (mAdmobAdView != null) {
                    mAdmobAdView.destroy();
                    mAdmobAdView = null;
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Each resume preloads the shared interstitial, which does nothing if it is already loaded.
     * The banner cycle is restarted here only when the AddUtils ad already exists and is loaded;
     * the AdMob view is resumed whenever it exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LoadInterstitialAd();
        Logger.debug(TAG, "0");
        try {

            if (AddUtils.isAdNotNull(getActivity())) {
                if (AddUtils.isAdloaded(getActivity())) {
                    AddUtils.resumeAdd(getActivity());
                    Logger.debug(TAG, "1");
                    startLoadAdd(R.id.adLayout);
                }
            }
            if (mAdmobAdView != null) {
                Logger.debug(TAG, "2");
                mAdmobAdView.resume();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Both kinds of ad are paused before super.onPause, the reverse of the order used in onResume.
     */
    @Override
    protected void onPause() {
        try {
            if (AddUtils.isAdNotNull(getActivity())) {
                if (AddUtils.isAdloaded(getActivity())) {
                    AddUtils.pauseAdd(getActivity());
                }
            }
            if (mAdmobAdView != null) {
                mAdmobAdView.pause();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        super.onPause();
    }

    /**
     * Removes all four runnables so none runs after destruction, and dismisses a showing dialog so
     * its window does not outlive the activity. The shared interstitial gets an empty listener
     * only if it still holds this activity's listener, so later close events no longer call back
     * into this destroyed instance.
     */
    @Override
    protected void onDestroy() {
        try {
            handler.removeCallbacks(startLoadAdd);
            handler.removeCallbacks(waitforloadAD);
            handler.removeCallbacks(hideUnhideAd);
            handler.removeCallbacks(showAdRunnable);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Logger.debug(TAG, "Desttoy");
            if (googleInterstitialAd != null && interstitialListener != null
                    && googleInterstitialAd.getAdListener() == interstitialListener) {
                googleInterstitialAd.setAdListener(new AdListener());
            }
            interstitialListener = null;
            pendingAdsListner = null;
            if (mAdmobAdView != null) {
                mAdmobAdView.destroy();
                mAdmobAdView = null;
            }
        } catch (Exception e) {
            Logger.error(e);
        }

        super.onDestroy();

    }



    /**
     * Continuation the caller supplies: it is called when the flow should move on, whether an ad
     * was closed, skipped or unavailable.
     */
    public interface OnAdsListner {
        void onAdsDismissed();
    }

    /**
     * Both branches call LoadGoogleInterstital, so the random value only reaches the log.
     */
    public void LoadInterstitialAd() {
        int r = AppUtils.getRandomAd(getApplicationContext());
        Logger.debug(TAG, "*** getRandomAd **" + r);
        if (r == 1) {
            LoadGoogleInterstital();
        }else {
            LoadGoogleInterstital();
        }
    }

    /**
     * Precondition: progressDialog must already be created by initProgressDialog. The dialog is
     * dismissed by the listener's onAdOpened. If the ad is not loaded when the delay ends, the
     * dialog is dismissed, the pending listener runs and a new load starts instead of a show. The delay defaults to 1000 ms.
     */
    public void ShowGoogleAdAfterDelay() {
        try {

            // When the shared ad is null, nothing happens: no dialog is shown and
            // pendingAdsListner is not called.
            if (googleInterstitialAd != null) {
                progressDialog.show();
                // The previous show task is removed before a new one is posted, so repeated calls
                // leave one show pending.
                handler.removeCallbacks(showAdRunnable);
                handler.postDelayed(showAdRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (googleInterstitialAd != null && googleInterstitialAd.isLoaded()) {
                            android.util.Log.e(TAG, "google show  4");
                            // Cleared before showing because the continuation then comes from the
                            // listener's onAdClosed, and this way the fallback path cannot also
                            // call it.
                            pendingAdsListner = null;
                            googleInterstitialAd.show();
                        } else {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            if (pendingAdsListner != null) {
                                // Copied and cleared before the call, so a re-entrant call made
                                // from inside the callback cannot run the same continuation a
                                // second time.
                                OnAdsListner listner = pendingAdsListner;
                                pendingAdsListner = null;
                                listner.onAdsDismissed();
                                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                            }
                            // Starts a fresh load for next time; LoadGoogleInterstital replaces
                            // the shared ad object and gives it an empty listener, which drops any
                            // listener HandleGoogleInters had attached.
                            LoadGoogleInterstital();
                        }
                    }
                }, AppUtils.getInt(getActivity(), "PROGRESS_DELAY", 1000));
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }


    /**
     * Decides whether to show the shared interstitial before the caller moves on. Offline,
     * disabled ads, a null ad, the adDisabledKey preference, an unloaded ad or an unmet counter
     * gate each call onAdsDismissed at once. Otherwise the ad is shown, either at once or after
     * the progress delay, and the continuation comes from onAdClosed or from the delayed fallback.
     */
    public void processDirectAd(final Activity activity, final OnAdsListner listner) {
        try {
            if (!AppUtils.isNetworkAvailable(getActivity()) || AppUtils.isAdsDisabled(activity)) {
                Logger.debug(TAG, "--------------**processDirectAd: --- 5");
                listner.onAdsDismissed();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return;
            }

            Logger.debug(TAG, "ProcessDir");
            boolean isAdLoaded = false, isShowGoogle = false, isGoogleAdLoaded = false;

        // With no ad object, the flow continues at once and no load is started here.
        if (googleInterstitialAd == null) {
            Logger.debug(TAG, "--------------**processDirectAd: --- 4");
            listner.onAdsDismissed();
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } else {

            // The listener is attached before the remaining checks, so it stays on the shared ad
            // even when this call ends up not showing it.
            if (googleInterstitialAd != null) {
                Logger.debug(TAG, "processDirectAd: googleInterstial is not null....");
                HandleGoogleInters(activity, listner);
            } else {
                Logger.debug(TAG, "processDirectAd: googleInterstial is null....");
                LoadGoogleInterstital();

            }
            // Reads the adDisabledKey preference directly; this check is separate from
            // AppUtils.isAdsDisabled above.
            if (AppUtils.getBoolean(activity, AppConstants.adDisabledKey, false)) {
                Logger.debug(TAG, "--------------**processDirectAd: --- 3");
                listner.onAdsDismissed();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);

            } else {
                if (googleInterstitialAd != null) {
                    isGoogleAdLoaded = googleInterstitialAd.isLoaded();
                } else {
                    isGoogleAdLoaded = false;
                }
                Logger.debug(TAG,  "processDirectAd: google loaded? " + googleInterstitialAd.isLoaded());

                // All three flags end up equal: each is true exactly when the ad is loaded.
                if (isGoogleAdLoaded) {
                    isAdLoaded = true;
                    isShowGoogle = true;
                } else {
                    isAdLoaded = false;
                }

                Logger.debug(TAG, "*******************************************************");
                Logger.debug(TAG, "*** isAdLoaded : " + isAdLoaded);
                Logger.debug(TAG, "*** isGoogleAdLoaded : " + isGoogleAdLoaded);
                Logger.debug(TAG, "*** isShowGoogle: " + isShowGoogle);

                Logger.debug(TAG, "*******************************************************");
                if (isAdLoaded) {
                    Logger.debug("LocalBaseActivity", "counter: " + AppUtils.getInt(activity, "ad_counter_progress", 0));
                    Logger.debug("LocalBaseActivity", "PROGRESS_AD_COUNT: " + AppUtils.getInt(activity, "progress_ad_count", 1));

                    // Counter gate: with progress_ad_count at its default of 1, a counter of 0
                    // skips the ad and continues, while a counter of 1 or more lets the ad show.
                    if (AppUtils.getInt(activity, "ad_counter_progress", 0) <
                            AppUtils.getInt(activity, "progress_ad_count", 1)) {
                        Logger.debug(TAG, "--------------**processDirectAd: --- 1");
                        listner.onAdsDismissed();
                        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    } else {
                        Logger.debug(TAG, "processDirectAd: if...."+AppUtils.getBoolean(activity, "show_progress", false));
                        if (AppUtils.getBoolean(activity, "show_progress", false)) {

                            Logger.debug(TAG, "processDirectAd: ----111 ");
                            // initProgressDialog dismisses any dialog already showing and stores
                            // the new one, which ShowGoogleAdAfterDelay then shows.
                            progressDialog = initProgressDialog();
                            if (isShowGoogle) {
                                Logger.debug(TAG, "processDirectAd: ---show google: ");
                                if (isGoogleAdLoaded) {
                                    Logger.debug(TAG, "processDirectAd: -- isloaded");

                                    // Stored so that the delayed runnable can still continue the
                                    // flow if the ad is no longer loaded when the delay ends.
                                    pendingAdsListner = listner;
                                    ShowGoogleAdAfterDelay();
                                } else {
                                    Logger.debug(TAG, "processDirectAd: --- else.... ");
                                }
                            }
                        } else {
                            Logger.debug(TAG, "processDirectAd: *******else ");
                            if (isShowGoogle) {

                                if (isGoogleAdLoaded) {
                                    Logger.debug(TAG, "isGoogleAdLoaded");
                                    Log.e(TAG, "google show  5");
                                    // Shown at once with no dialog; the flow resumes when
                                    // onAdClosed in HandleGoogleInters calls the continuation.
                                    googleInterstitialAd.show();
                                    Log.e(TAG, "processDirectAd: ------after "+ googleInterstitialAd.isLoaded());

                                } else {
                                    Logger.debug(TAG, "processDirectAd: ----false... ");
                                }

                            } else {
                                Logger.debug(TAG, "processDirectAd: ---- onAddismissed.. " );
                                listner.onAdsDismissed();
                            }
                        }
                    }
                } else {
                    Logger.debug(TAG, "--------------**processDirectAd: --- 2");
                    listner.onAdsDismissed();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }
            }

        }

        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Attaches a listener to the shared ad and records it in interstitialListener for the identity
     * check in onDestroy. On close it notifies AppUtils and then runs the caller's continuation;
     * on open it dismisses the progress dialog; on a failed load it shows the ad only if isLoaded
     * still reports true. The listener keeps references to the activity and the callback until it
     * is replaced.
     */
    private void HandleGoogleInters(final Activity activity, final OnAdsListner onAdsListner) {

        if (googleInterstitialAd != null) {
            Logger.debug(TAG, "HandleGoogleInters: ----" + googleInterstitialAd.isLoaded());
            googleInterstitialAd.setAdListener(interstitialListener = new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Logger.debug(TAG, "--------------**process ******* onAdClosed");
                    AppUtils.onInterstitialClosed(activity);
                    onAdsListner.onAdsDismissed();
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (isFromFB) {
                        isFromFB = false;
                    }
                    Logger.debug(TAG, "--------------**process *******-Localbase onAdOpened");
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Logger.debug(TAG, "--------------**process *******------ onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);

                    Log.e(TAG, "onAdFailedToLoad: ---falied "+googleInterstitialAd.isLoaded() );
                    if (googleInterstitialAd.isLoaded()) {
                        Log.e(TAG, "google show  onAdFailedToLoad: 1");
                        googleInterstitialAd.show();

                    }

                }
            });
        }

    }

    /**
     * Works like processDirectAd but without a continuation: on close it notifies AppUtils and
     * preloads the next ad. A loaded ad is shown either after the progress delay, with
     * pendingAdsListner cleared so the fallback only reloads, or at once; an unloaded ad triggers
     * a new load.
     */
    public void onDownloadInterstitalAD(final Activity activity) {
        try {
            if (!AppUtils.isNetworkAvailable(getActivity()) || AppUtils.isAdsDisabled(activity)) {
                return;
            }
            if (googleInterstitialAd != null) {
                googleInterstitialAd.setAdListener(interstitialListener = new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Logger.debug(TAG, "onAdClosed");
                        AppUtils.onInterstitialClosed(activity);
                        LoadInterstitialAd();

                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        Logger.debug(TAG, "onAdOpened");
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (isFromFB) {
                            isFromFB = false;
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Logger.debug(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        Logger.debug(TAG, "LoadGoogleInterstital: fail to load ");
                        if (googleInterstitialAd.isLoaded()) {
                            android.util.Log.e(TAG, "google show  2");
                            googleInterstitialAd.show();

                        }

                    }
                });

                Logger.debug(TAG, "*** DISABLE_AD **" + AppUtils.isAdsDisabled(activity));
                if (!AppUtils.isAdsDisabled(activity)) {
                    boolean isAdLoaded = false, isShowGoogle = false, isGoogleAdLoaded = false;

                    // Both branches assign the same values, so r does not change the outcome.
                    int r = AppUtils.getRandomAd(getApplicationContext());
                    isGoogleAdLoaded = googleInterstitialAd.isLoaded();
                    Logger.debug(TAG, "*** getRandomAd **" + r);
                    if (r == 1) {
                        isAdLoaded = googleInterstitialAd.isLoaded();
                        isShowGoogle = isAdLoaded;

                    } else {
                        isAdLoaded = googleInterstitialAd.isLoaded();
                        isShowGoogle = isAdLoaded;

                    }

                    Logger.debug(TAG, "*******************************************************");
                    Logger.debug(TAG, "*** isAdLoaded : " + isAdLoaded);
                    Logger.debug(TAG, "*** isGoogleAdLoaded : " + isGoogleAdLoaded);
                    Logger.debug(TAG, "*** isShowGoogle: " + isShowGoogle);

                    Logger.debug(TAG, "*******************************************************");
                    if (isAdLoaded) {
                        if (AppUtils.getBoolean(activity, "show_progress", false)) {
                            progressDialog = initProgressDialog();
                            if (isShowGoogle) {
                                if (isGoogleAdLoaded) {
                                    // show google ad
                                    pendingAdsListner = null;
                                    ShowGoogleAdAfterDelay();


                                }
                            }
                        } else {
                            // instant ads
                            if (isShowGoogle) {

                                if (isGoogleAdLoaded) {
                                    Logger.debug(TAG, "isGoogleAdLoaded");
                                    android.util.Log.e(TAG, "google show  3");
                                    googleInterstitialAd.show();

                                }

                            }
                        }
                    } else {
                        // LoadInterstitialAd replaces the shared ad with a new object that has an
                        // empty listener, so the listener attached above is dropped along with the
                        // old object.
                        LoadInterstitialAd();
                    }
                }

            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Runs only when the config is ready, the user is not premium, ads are enabled and the network
     * is up; it then updates the ad and progress counters through AppUtils and calls
     * shouldShowAds. onBackPressed calls it on every back press.
     */
    public void processAd() {
        try {

            if (AppUtils.isAdConfigReady(getActivity()) && !AppUtils.isPremiumUser(getActivity()) && !AppUtils.isAdsDisabled(getActivity()) && AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.updateAdCounter(getActivity());
                AppUtils.updateProgressCounter(getActivity());
                AppUtils.shouldShowAds(getActivity());
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Keeps an ad that is already loaded; otherwise it creates a new one on the application
     * context, with the unit id taken directly from AdConfig.adUrl2 rather than from preferences
     * as for the banner. Each call made while the ad is still loading replaces the in-flight
     * object, and the empty listener set after loadAd replaces whatever the old object carried.
     */
    public void LoadGoogleInterstital() {
        try {
            if (googleInterstitialAd != null && googleInterstitialAd.isLoaded()) {
                Logger.debug(TAG, "LoadGoogleInterstital: loaded");
                return;
            }
            Logger.debug(TAG, "LoadGoogleInterstital: not loaded ");
            googleInterstitialAd = new InterstitialAd(getApplicationContext());
            googleInterstitialAd.setAdUnitId(AdConfig.adUrl2);
            AdRequest adRequest = new AdRequest.Builder().build();
            googleInterstitialAd.loadAd(adRequest);
            googleInterstitialAd.setAdListener(new AdListener());

        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Replaces the field with a new indeterminate dialog built on AppUtils.getDialogContext, after
     * dismissing any dialog already showing; with "rotate_data" set, the user cannot cancel it.
     * The dialog is returned and also kept in the field.
     */
    public ProgressDialog initProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(AppUtils.getDialogContext(getActivity()));
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setTitle("");
        progressDialog.setIndeterminate(true);
        if (AppUtils.getBoolean(getActivity(), "rotate_data", false)) {
            progressDialog.setCancelable(false);
        } else {
            progressDialog.setCancelable(true);
        }
        return progressDialog;
    }


    /**
     * Compares the default display's width and height: 1080x1920 gives portrait, 1920x1080 gives
     * landscape, and a square 1000x1000 also returns portrait, because only a strictly wider
     * display counts as landscape.
     */
    public int getScreenOrientation() {
        Display getOrient = getActivity().getWindowManager().getDefaultDisplay();
        int orientation = Configuration.ORIENTATION_UNDEFINED;
        if (getOrient.getWidth() == getOrient.getHeight()) {
            orientation = Configuration.ORIENTATION_SQUARE;
        } else {
            if (getOrient.getWidth() < getOrient.getHeight()) {
                orientation = Configuration.ORIENTATION_PORTRAIT;
            } else {
                orientation = Configuration.ORIENTATION_LANDSCAPE;
            }
        }
        return (orientation != Configuration.ORIENTATION_LANDSCAPE) ? Configuration.ORIENTATION_PORTRAIT
                : Configuration.ORIENTATION_LANDSCAPE;

    }

    /**
     * A rationale for write storage requests only write, and otherwise a rationale for read
     * storage requests only read. With neither rationale, the first call asks for write, read and
     * fine location together and clears the flag; later calls show the app's own dialog instead of
     * the system prompt. The "firstTimePermission" flag is shared with
     * openLocationPermissionDialog, so using one method changes how the other behaves.
     */
    public void openReadWritePermissionDialog(int callBackCode) {
        /*
         * Requests the storage permissions with the given request code;
         * onRequestPermissionsResult receives the same code.
         */

        boolean firstTimePermission = AppUtils.getBoolean(getActivity(), "firstTimePermission", true);

        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // request for permissions
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, callBackCode);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // request for permissions
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, callBackCode);
        } else {
            if (firstTimePermission) {
                AppUtils.putBoolean(getActivity(), "firstTimePermission", false);
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION}, callBackCode);

            } else {
                // permission was already asked before, show the permission dialog
                alert.showReadWritePermissionDialog(getActivity());

            }

        }
    }

    /**
     * Same pattern for fine location only. Because the flag is shared, if
     * openReadWritePermissionDialog ran first and there is no rationale, this shows the app's
     * dialog without ever making a system request.
     */
    public void openLocationPermissionDialog(int callBackCode) {
        Logger.debug(TAG, "openLocationPermissionDialog: ");
        boolean firstTimePermission = AppUtils.getBoolean(getActivity(), "firstTimePermission", true);

        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            // request for permissions
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, callBackCode);
        } else {
            if (firstTimePermission) {
                AppUtils.putBoolean(getActivity(), "firstTimePermission", false);
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, callBackCode);

            } else {
                // permission was already asked before, show the permission dialog
                alert.showLocationPermissionDialog(getActivity());

            }

        }
    }

    /**
     * Below API 23 permissions are granted at install time, so this returns true. Otherwise all
     * three permissions must be granted, including fine location, matching the three-permission
     * request in openReadWritePermissionDialog.
     */
    public boolean canReadWritePermission() {
        if (android.os.Build.VERSION.SDK_INT < 23) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            return true;
        }
        return false;
    }

    /**
     * Same install-time shortcut below API 23; otherwise only fine location is checked.
     */
    public boolean canReadLocationPermission() {
        if (android.os.Build.VERSION.SDK_INT < 23) {
            return true;
        }
        return ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }




    MaterialProgressDialog materialProgressDialog;

    /**
     * The dialog is created once and reused on later calls. Its colour comes from
     * "APP_COLOR_THEME", defaulting to "#212121"; an unparsable value makes Color.parseColor
     * throw, which is caught and logged, so no dialog appears. Hiding before one was ever created
     * does nothing.
     */
    public void setProgress(boolean show) {
        try {
            if (show) {
                if (materialProgressDialog == null)
                    materialProgressDialog = new MaterialProgressDialog(getActivity());
                String color = AppUtils.getString(getActivity(), "APP_COLOR_THEME", "#212121");
                materialProgressDialog.setLoaderColor(Color.parseColor(color));
                materialProgressDialog.run();

            } else {
                if (materialProgressDialog != null) {
                    materialProgressDialog.ClosePD();
                }
            }
        } catch (Exception e) {
            Logger.logErrorWithContext(getActivity(), TAG, e);
        }
    }


    /**
     * Returns this activity, so the code in this class can call getActivity() as fragment code
     * would.
     */
    public FragmentActivity getActivity() {
        return this;
    }

    /**
     * Updates the ad counters, possibly starts a banner rotation, then finishes the activity with
     * a fade. super.onBackPressed is not called, so finishing is the whole back action.
     */
    @Override
    public void onBackPressed() {
        processAd();
        rotateAd();
        getActivity().finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    /**
     * Appends to the static list shared by every instance; duplicate paths are kept, and the list
     * is never trimmed here.
     */
    public void addImageArray(String path) {
        imageArray.add(path);
        Logger.debug(TAG,"imageArray: "+imageArray.size()+" "+path);
    }
}

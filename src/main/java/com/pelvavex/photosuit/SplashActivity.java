/*
 * Drives the app's launch screen. On the first run it seeds default preferences. On a later launch
 * it refreshes remote settings only when the stored refresh date is not today. It keeps three
 * auto-flipping promo carousels and an auto-advancing feed pager on screen. Three loopj HTTP
 * handlers fetch the feed XML, the settings JSON and the category JSON and store the results in
 * preferences, which DisplayMoreAppsData and setResponseData read back to rebuild the views. The
 * inherited handler drives the carousel, rate-us and connection-check runnables, handler1 drives
 * the pager, and onDestroy removes them all. The tiles pass through permission, location and ad
 * callbacks before the next activity starts, and the practice tile first copies and unzips bundled
 * assets into the cache folder.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.android.flipViewAds.FlipAdapter;
import com.android.flipViewAds.FlipView;
import com.android.flipViewAds.OverFlipMode;
import com.android.healper.Algorithm;
import com.android.healper.AsyncResponseHandler;
import com.android.objects.AddData;
import com.android.objects.ResponceData;
import com.android.utils.AddUtils;
import com.android.utils.CustomExceptionHandler;
import com.android.utils.ExitStrategy;
import com.android.viewPager.MoveInTransformer;
import com.app.wallpaper.DashboardActivity;
import com.app.wallpaper.FlickerGrid;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.feeds.Alarm;
import com.pelvavex.feeds.FeedsActivity;
import com.pelvavex.feeds.ResponseData;
import com.pelvavex.howtodraw.MainActivity;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.ui.LoopingPagerAdapter;
import e2.ApiUrls;
import util.AdConfig;
import util.AppConstants;
import util.AppUtils;
import util.Logger;

/**
 * File         : SplashActivity.java
 * <p/>
 * Description  : Opening Activity
 **/
public class SplashActivity extends LocalBaseActivity {
    private String TAG = "SplashActivity";
    private LinearLayout lyStart, lyIdeas, ll_near_by, lymywork, lnmain, lnbacklayout;
    private FlipView flip_view1, flip_view2, flip_view3;
    private ImageView img_moreapps_1, img_moreapps_2, img_moreapps_3;
    private ImageView img_splash_logo;
    private TextView txt_moreapps_1, txt_moreapps_2, txt_moreapps_3, tvdate;
    private LinearLayout ll_ads, ll_default_ads, ln_photosuit_title;
    LinearLayout lnmoreapptitle;
    TextView tvmoreapptitle;
    /**
     * Filled in onCreate from the default display size. screenratio is always the shorter side
     * divided by the longer one, so it lies between 0 and 1 in either orientation.
     */
    private double heightscreen, widthscreen, screenratio;
    private LinearLayout addLayoutdialog;
    /**
     * Loads the ad shown inside the exit dialog. showExitDialog hands it the dialog's ad container
     * on every resume.
     */
    private final LocalBaseExitDialog exitDialogAd = new LocalBaseExitDialog();
    private static final int LIMIT = 1;
    /**
     * Static, so it outlives this activity instance within the process. While it is true, onResume
     * fetches the feed over the network. The feed success handler sets it false, after which
     * onResume rebuilds the pager from the stored feed items without a request.
     */
    public static boolean isFirstTime = true;
    private LinearLayoutManager reLayoutManager;
    /**
     * Kept from onCreate so that setResponseData, which runs later from onResume or the feed
     * callback, can restore the pager position saved under feed_Index.
     */
    private Bundle savedInstance;
    Algorithm algorithm;
    Dialog dialog;
    File fileUri;
    ViewPager vp;
    boolean test = true;
    /**
     * Promo entries from the stored settings response. DisplayMoreAppsData replaces its contents
     * and splits it into the three carousel lists.
     */
    public ArrayList<AddData> addDatas = new ArrayList<>();
    boolean flag = false;
    /**
     * Carries only the feed pager auto-advance loop; the other runnables use the inherited
     * handler. Because of this, onDestroy can clear all of handler1's callbacks at once.
     */
    private Handler handler1;
    /**
     * Last page the auto-advance moved to. onResume moves one page past it, and
     * onSaveInstanceState stores it as feed_Index.
     */
    int current_pos_viewpager = 0;
    /**
     * Flips the first carousel one page forward and reschedules itself with FLIP_ADS_DELAY, which
     * is 5000 ms if unset and 8000 after first-run seeding, so it loops until removed from
     * handler. DisplayMoreAppsData starts the three loops after 3 s, 5 s and 7 s so the carousels
     * do not flip together.
     */
    Runnable autoScroll1 = new Runnable() {
        @Override
        public void run() {
            flip_view1.smoothFlipTo(flip_view1.getCurrentPage() + 1);
            handler.postDelayed(autoScroll1, AppUtils.getInt(getActivity(), "FLIP_ADS_DELAY", 5000));
        }
    };
    /**
     * Same self-rescheduling loop as autoScroll1, for the second carousel, with a first start at 5
     * s.
     */
    Runnable autoScroll2 = new Runnable() {
        @Override
        public void run() {
            flip_view2.smoothFlipTo(flip_view2.getCurrentPage() + 1);
            handler.postDelayed(autoScroll2, AppUtils.getInt(getActivity(), "FLIP_ADS_DELAY", 5000));
        }
    };
    /**
     * Same loop for the third carousel, with a first start at 7 s.
     */
    Runnable autoScroll3 = new Runnable() {
        @Override
        public void run() {
            flip_view3.smoothFlipTo(flip_view3.getCurrentPage() + 1);
            handler.postDelayed(autoScroll3, AppUtils.getInt(getActivity(), "FLIP_ADS_DELAY", 5000));
        }
    };


    /**
     * Shared by the three static promo images and their captions. The store link is read from the
     * clicked view's tag, which DisplayMoreAppsData sets. A view given only placeholder artwork
     * may carry no tag, so a click on it stops at the empty-link check.
     */
    View.OnClickListener mOnClickMoreAppsListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The ad bookkeeping runs on every click, before the link and network checks can
            // return early.
            processAd();
            rotateAd();
            try {
                // Cancels a pending rate-us prompt so it cannot appear over the store page being
                // opened.
                handler.removeCallbacks(showRateUsDialog);
            } catch (Exception e) {
                Logger.error(e);
            }
            String link = (String) view.getTag();

            if (link == null || link.length() == 0) {
                return;
            }

            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showMessage(getActivity(), getString(R.string.connection_not_available));
                return;
            }
            // All three branches make the same call. The comparison only limits the action to the
            // six views this listener is attached to.
            if (view == img_moreapps_1 || view == txt_moreapps_1) {
                try {
                    AdConfig.openStoreLink(getActivity(), link);
                } catch (Exception e) {
                    Logger.error(e);
                }
            } else if (view == img_moreapps_2 || view == txt_moreapps_2) {
                try {
                    AdConfig.openStoreLink(getActivity(), link);
                } catch (Exception e) {
                    Logger.error(e);
                }
            } else if (view == img_moreapps_3 || view == txt_moreapps_3) {
                try {
                    AdConfig.openStoreLink(getActivity(), link);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        savedInstance = savedInstanceState;
        algorithm = new Algorithm();

        /*CALL ALARMMANAGER*/
        handler1 = new Handler();
        // The daily Alarm broadcast is scheduled only while IsAlarmSet is false. setAlarm stores
        // it as true, so later launches skip this block. The old alarm is cancelled first so that
        // only the new schedule remains.
        Intent intent1 = new Intent(this, Alarm.class);
        if (!AppUtils.getBoolean(getActivity(), "IsAlarmSet", false)) {
            cancelAlarm(getApplicationContext());
            setAlarm(getApplicationContext(), intent1);
        }
        // Advances the feed pager one page every 6 s and reposts itself. The vp null check covers
        // the time before setResponseData has built the pager. The loop stops only when onDestroy
        // clears handler1.
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (vp != null) {
                    Logger.debug(TAG, "run: ---current item :" + vp.getCurrentItem());
                    vp.setCurrentItem(vp.getCurrentItem() + 1);
                    current_pos_viewpager = vp.getCurrentItem();
                }
                handler1.postDelayed(this, 6000);

            }
        }, 6000);

        /*EXIT DIALOG*/
        dialog = new Dialog(this);
        // Built once here. showExitDialog configures its size, ad area and buttons on each resume,
        // and onBackPressed shows it.
        dialog.setContentView(R.layout.back_dialog);

        /*Delete Temp array list*/
        AppUtils.DeleteTempImageArray();
        // Cleared together with the temp image array so each launch starts with empty inherited
        // image lists.
        imageArray.clear();
        imageArrayRedo.clear();

        /*LOG THE SIGNATURE KEY HASH*/
        PackageInfo info;
        try {
            // Logs a Base64 SHA-1 digest of each signing certificate ("SHA" is the Java alias for
            // SHA-1). A failure is only printed and does not stop startup.
            info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Logger.debug("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        btncallapi = (Button) findViewById(R.id.btncallapi);
        btncallapi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // An empty LAST_META_DATE means no settings reply has ever been stored. This branch seeds
        // every ad, progress and carousel preference with a default before the first refresh. The
        // counter defaults below are written only when the stored value is 0, so a value that is
        // already set is kept.
        if (AppUtils.getString(getActivity(), "LAST_META_DATE", "").equals("")) {
            AppUtils.putString(getActivity(), "APP_COLOR_THEME", "#212121");
            AppUtils.putBoolean(getActivity(), AppConstants.noServiceKey, false);
            AppUtils.putBoolean(getActivity(), AppConstants.adDisabledKey, false);
            AppUtils.putInt(getActivity(), "notification_open", 0);
            AppUtils.putInt(getActivity(), "show_ad_after_days", 0);
            AppUtils.putBoolean(getActivity(), "rotate_data", true);
            AppUtils.putBoolean(getActivity(), "reload_ad_view", false);
            AppUtils.putInt(getActivity(), "google_ad_ratio", 100);
            AppUtils.putInt(getActivity(), "facebook_ad_ratio", 0);
            AppUtils.putBoolean(getActivity(), "show_progress", true);
            AppUtils.putInt(getActivity(), "BlOG_DATA", 0);
            AppUtils.putBoolean(getActivity(), "isTattooAPP", true);
            AppUtils.putInt(getActivity(), "PROGRESS_DELAY", 1000);
            AppUtils.putInt(getActivity(), "FLIP_ADS_DELAY", 8000);

            AppUtils.onInterstitialClosed(getActivity());

            // A rate_us_count of 5 means showRateUsDialog prompts once app_open_count reaches 5
            // launches.
            if (AppUtils.getInt(getActivity(), "rate_us_count", 0) == 0) {
                AppUtils.putInt(getActivity(), "rate_us_count", 5);
            }
            if (AppUtils.getInt(getActivity(), "interstitial_position", 0) == 0) {
                AppUtils.putInt(getActivity(), "interstitial_position", 7);
            }
            if (AppUtils.getInt(getActivity(), "direct_position", 0) == 0) {
                AppUtils.putInt(getActivity(), "direct_position", 5);
            }
            if (AppUtils.getInt(getActivity(), "rotate_position", 0) == 0) {
                AppUtils.putInt(getActivity(), "rotate_position", 7);
            }

            // Removing first keeps at most one refresh pending. checkConnection calls
            // UpdateAppData 2 s later if the network is up.
            handler.removeCallbacks(checkConnection);
            handler.postDelayed(checkConnection, 2000);
        } else if (!AppUtils.getString(getActivity(), "LAST_META_DATE", "")
                .equals(AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"))) {
            // A stored date that differs from today's dd-MM-yyyy string triggers the same delayed
            // refresh. When it matches, no settings request is made on this launch. The success
            // handler writes today's date, so an online device refreshes on its first launch of
            // each day.
            handler.removeCallbacks(checkConnection);
            handler.postDelayed(checkConnection, 2000);
        }

        /*GET INTENT DATA*/
        getIntentData();

        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Stored in the form " (1080 X 1920 Dpi-420)": width, height and density from the
            // default display.
            String screen_information = " (" + metrics.widthPixels + " X " + metrics.heightPixels
                    + " Dpi-" + metrics.densityDpi + ")";
            AppUtils.putString(getActivity(), "screen_information", screen_information);

            // Written only while empty, so it keeps the date of the first launch that reached this
            // point.
            if (AppUtils.getString(getActivity(), "last_user_ad_update_date", "").length() == 0) {
                AppUtils.putString(getApplicationContext(), "last_user_ad_update_date",
                        AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
            }

        } catch (Exception e) {
            Logger.error(e);
        }

        // Replaces the process-wide default handler for uncaught exceptions on every thread, not
        // only for this screen.
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler(getActivity()));

        initImageLoader();
        lyStart = (LinearLayout) findViewById(R.id.lyStart);
        lyIdeas = (LinearLayout) findViewById(R.id.lyIdeas);
        ll_near_by = (LinearLayout) findViewById(R.id.ll_near_by);
        lymywork = (LinearLayout) findViewById(R.id.lymywork);
        lnmain = (LinearLayout) findViewById(R.id.lnmain);
        lnbacklayout = (LinearLayout) findViewById(R.id.lnmain);
        tvmoreapptitle = (TextView) findViewById(R.id.tvmoreapptitle);
        lnmoreapptitle = (LinearLayout) findViewById(R.id.lnmoreapptitle);
        ln_photosuit_title = (LinearLayout) findViewById(R.id.ln_photosuit_title);


        ll_near_by.setOnClickListener(mOnClickListener);
        lyStart.setOnClickListener(mOnClickListener);
        lyIdeas.setOnClickListener(mOnClickListener);
        lymywork.setOnClickListener(mOnClickListener);

        // Opens the full feed screen and stores FromSplash as true just before starting it. When
        // offline it shows a toast instead.
        tvdate = (TextView) findViewById(R.id.tvdate);
        tvdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                    Intent intent = new Intent(SplashActivity.this, FeedsActivity.class);
                    AppUtils.putBoolean(getActivity(), "FromSplash", true);
                    startActivity(intent);
                } else {

                    Toast.makeText(getActivity(), "It seems that you are not connected to the Internet. Kindly check your network settings.", Toast.LENGTH_SHORT).show();

                }
            }
        });

        // Each carousel shows the edge of the next page and bounces at either end. A failure while
        // finding or setting up these views is only printed.
        try {
            flip_view1 = (FlipView) findViewById(R.id.flip_view1);
            flip_view1.peakNext(true);
            flip_view1.setOverFlipMode(OverFlipMode.RUBBER_BAND);
            flip_view2 = (FlipView) findViewById(R.id.flip_view2);
            flip_view2.peakNext(true);
            flip_view2.setOverFlipMode(OverFlipMode.RUBBER_BAND);
            flip_view3 = (FlipView) findViewById(R.id.flip_view3);
            flip_view3.peakNext(true);
            flip_view3.setOverFlipMode(OverFlipMode.RUBBER_BAND);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ll_default_ads = (LinearLayout) findViewById(R.id.ll_default_ads);
        ll_ads = (LinearLayout) findViewById(R.id.ll_ads);
        img_moreapps_1 = (ImageView) findViewById(R.id.img_moreapps_1);
        img_moreapps_2 = (ImageView) findViewById(R.id.img_moreapps_2);
        img_moreapps_3 = (ImageView) findViewById(R.id.img_moreapps_3);
        txt_moreapps_1 = (TextView) findViewById(R.id.txt_moreapps_1);
        txt_moreapps_1.setTypeface(AppUtils.getTypeface(getActivity()));
        txt_moreapps_2 = (TextView) findViewById(R.id.txt_moreapps_2);
        txt_moreapps_2.setTypeface(AppUtils.getTypeface(getActivity()));
        txt_moreapps_3 = (TextView) findViewById(R.id.txt_moreapps_3);
        txt_moreapps_3.setTypeface(AppUtils.getTypeface(getActivity()));
        img_moreapps_1.setOnClickListener(mOnClickMoreAppsListener);
        img_moreapps_2.setOnClickListener(mOnClickMoreAppsListener);
        img_moreapps_3.setOnClickListener(mOnClickMoreAppsListener);
        txt_moreapps_1.setOnClickListener(mOnClickMoreAppsListener);
        txt_moreapps_2.setOnClickListener(mOnClickMoreAppsListener);
        txt_moreapps_3.setOnClickListener(mOnClickMoreAppsListener);

        // Runs before any refresh, so on a first online launch with no stored settings the promo
        // slots show placeholder art. The settings and feed handlers call it again with false once
        // a reply or an error arrives.
        DisplayMoreAppsData(true);
        TextView txtwork = (TextView) findViewById(R.id.txtmywork);
        TextView txtcamera = (TextView) findViewById(R.id.txtcamera);
        TextView txtgallery = (TextView) findViewById(R.id.txtgallery);
        TextView tvstore = (TextView) findViewById(R.id.tvstore);
        TextView txtshare = (TextView) findViewById(R.id.txtshare);
        TextView txtrate = (TextView) findViewById(R.id.txtrate);

        // The download folder is prepared only if storage permission is already granted. No
        // permission prompt appears at launch.
        if (canReadWritePermission()) {
            AppUtils.getDownloadDir(getActivity(), false);
        }

        checkForClearCache();
        // app_open_count counts launches until the user picks a rate option. That option stores
        // -1, which stops both the counting here and every later prompt.
        if (AppUtils.getInt(getActivity(), "app_open_count", 0) != -1) {
            AppUtils.putInt(getActivity(), "app_open_count", AppUtils.getInt(getActivity(), "app_open_count", 0) + 1);
        }

        handler.removeCallbacks(showRateUsDialog);
        // Checked 3 s after launch. Clicking any main tile or promo slot before then cancels it.
        handler.postDelayed(showRateUsDialog, 3 * 1000);
        // While the last settings reply reported status 3, every launch shows the no-service
        // alert.
        if (AppUtils.getBoolean(getActivity(), AppConstants.noServiceKey, false)) {
            alert.showAlertDialog(getActivity(), getString(R.string.no_service_available), false, true);
        }

        /*OPEN MARKET LINK ON FLIP VIEW ADS*/
        flip_view1.setOnClickListener(new FlipView.OnClickListener() {
            @Override
            public void onClick(View v, int pos) {
                try {
                    AdConfig.openStoreLink(getActivity(), addData1.get(pos).package_name);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        });

        flip_view2.setOnClickListener(new FlipView.OnClickListener() {
            @Override
            public void onClick(View v, int pos) {
                try {
                    AdConfig.openStoreLink(getActivity(), addData2.get(pos).package_name);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        });

        flip_view3.setOnClickListener(new FlipView.OnClickListener() {
            @Override
            public void onClick(View v, int pos) {
                try {
                    AdConfig.openStoreLink(getActivity(), addData3.get(pos).package_name);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        });

        // Refreshes the category JSON cache on every online launch, independent of the daily
        // settings refresh.
        getCategoryData();

        TextView tvpolicy = (TextView) findViewById(R.id.tvpolicy);
        TextView tvpolicy1 = (TextView) findViewById(R.id.tvpolicy1);

        tvpolicy.setPaintFlags(tvpolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvpolicy1.setPaintFlags(tvpolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        tvpolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPrivacyPolicy();
            }
        });
        tvpolicy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPrivacyPolicy();
            }
        });

        AppUtils.initializeSSLContext(getActivity());


        /*FIND SCREEN HEIGHT WIDTH RATIO*/

        final Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        widthscreen = size.x;
        heightscreen = size.y;

        // A 1080 x 2160 screen gives 0.5, below .55, so the tall layout keeps tvpolicy and the
        // title. A 1080 x 1920 screen gives 0.5625, so the captions get the textSize dimension and
        // tvpolicy1 replaces tvpolicy.
        if (heightscreen > widthscreen) {
            screenratio = widthscreen / heightscreen;
        } else {
            screenratio = heightscreen / widthscreen;
        }
        Logger.debug(TAG, "onCreate: ----blog height :" + (int) getResources().getDimension(R.dimen.blog_height_full));

        if (screenratio < .55) {
            Logger.debug(TAG, " blog height :" + (int) getResources().getDimension(R.dimen.blog_height_full));
            tvpolicy.setVisibility(View.VISIBLE);
            tvpolicy1.setVisibility(View.GONE);
            ln_photosuit_title.setVisibility(View.VISIBLE);
        } else {
            txtcamera.setTextSize(getResources().getDimension(R.dimen.textSize));
            txtgallery.setTextSize(getResources().getDimension(R.dimen.textSize));
            tvstore.setTextSize(getResources().getDimension(R.dimen.textSize));
            txtshare.setTextSize(getResources().getDimension(R.dimen.textSize));
            txtrate.setTextSize(getResources().getDimension(R.dimen.textSize));
            txtwork.setTextSize(getResources().getDimension(R.dimen.textSize));


            tvpolicy.setVisibility(View.GONE);
            tvpolicy1.setVisibility(View.VISIBLE);
            ln_photosuit_title.setVisibility(View.GONE);
        }

        // FLAG_LAYOUT_NO_LIMITS lets the window extend under the status bar. The next block adds a
        // top margin equal to the status bar height to push lnmain back below it.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        if (Build.VERSION.SDK_INT >= 19) {
            Rect rectgle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rectgle);
            int statusBarHeight = getStatusBarHeight();
            Logger.debug(TAG, "onCreate: -- statusbar :" + statusBarHeight);
            // Replaces lnmain's layout params outright, so only this top margin applies and any
            // margins from the layout file are dropped.
            ViewGroup.MarginLayoutParams marginLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            marginLayoutParams.setMargins(0, statusBarHeight, 0, 0);
            lnmain.setLayoutParams(marginLayoutParams);
        }

    }

    private void callPrivacyPolicy() {
        Intent intent = new Intent(this, PrivacyPolicy.class);
        startActivity(intent);

    }

    /**
     * Looks up the platform dimension named status_bar_height. It returns 0 when no resource id is
     * found, which leaves lnmain with no top margin.
     */
    public int getStatusBarHeight() {
        int retour = 0;
        final int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            retour = getResources().getDimensionPixelSize(resourceId);
        }
        return retour;
    }

    @Override
    public void onResume() {
        Logger.debug(TAG, "onResume: --- isfirst Time : " + isFirstTime);
        // The first resume in the process fetches the feed. Later resumes rebuild the pager from
        // stored items without a request.
        if (isFirstTime) {
            callfeedapi();
        } else {
            setResponseData();
        }
        try {
            // isshowupdateDialog stays true once the settings handler has shown an update dialog,
            // so the dialog reappears on every resume using the latest stored update_app and
            // update_url.
            if (AppUtils.getBoolean(getActivity(), "isshowupdateDialog", false)) {
                alert.updateAPKDialog(getActivity(), AppUtils.getInt(getActivity(), "update_app", 0), AppUtils.getString(getActivity(), "update_url", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppUtils.putInt(getActivity(), "category_page", 0);
        Logger.debug(TAG, "onResume");
        Logger.debug(TAG, "onResume: flag::" + flag);
        Logger.debug(TAG, "onresume:------ " + AdConfig.adUrl1);
        // On return, the pager moves one page past the last auto-advance position.
        if (vp != null) {
            vp.setCurrentItem(current_pos_viewpager + 1);
        }
        // Runs on each resume so the exit dialog's ad area reflects the current ad-disabled flag
        // and network state.
        showExitDialog();
        super.onResume();
        // After the second saved image the counter resets to 0. Unless the user has already chosen
        // a rate option (-1), the rate-us dialog then appears if the device is online.
        if (AppUtils.getInt(getActivity(), "save_image_count", 0) == 2) {
            Logger.debug(TAG, "!!! SAVE_IMAGE_COUNT == 2");
            AppUtils.putInt(getActivity(), "save_image_count", 0);
            if (AppUtils.getInt(getActivity(), "app_open_count", 0) == -1) {
                return;
            }
            if (AppUtils.isNetworkAvailable(getActivity())) {
                rateusDialog();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with setResponseData, which reads feed_Index from the bundle kept in onCreate.
        outState.putBoolean("isFirstTime", isFirstTime);
        outState.putInt("feed_Index", current_pos_viewpager);
    }


    /**
     * Sets notification_open to 1 when launched with the notify_open extra, and to 0 when the
     * intent has any other extras. With no extras at all, the stored value is left as it was;
     * first-run seeding sets it to 0.
     */
    private void getIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().hasExtra("notify_open")) {
                AppUtils.putInt(getActivity(), "notification_open", 1);
            } else {
                AppUtils.putInt(getActivity(), "notification_open", 0);
            }
        }
    }

    /**
     * Posts with no parameters to the feed URL, allowing 60 s and redirects and sending the user
     * agent stored in preferences. Myresponse handles the reply. When offline nothing happens,
     * isFirstTime stays true, and the next resume tries again.
     */
    public void callfeedapi() {
        Logger.debug(TAG, "12345 0 callfeedapi");
        if (AppUtils.isNetworkAvailable(getActivity())) {
            try {
                Logger.debug(TAG, "callfeedapi: call api");
                AsyncHttpClient asynchttp = new AsyncHttpClient();
                asynchttp.setTimeout(60000);
                asynchttp.setEnableRedirects(true);
                asynchttp.setUserAgent(AppUtils.getString(getActivity(), "User_Agent", ""));
                asynchttp.post(getActivity(), AppUtils.getFeedUrl(), null, new Myresponse());
            } catch (Exception e) {
                Logger.error(e);
            }

        }
    }

    /*Display More Apps Data*/
    int adsCount = 3;

    /*Splitt Array list for Flip View*/
    ArrayList<AddData> addData1 = new ArrayList<>();
    ArrayList<AddData> addData2 = new ArrayList<>();
    ArrayList<AddData> addData3 = new ArrayList<>();

    /**
     * Chooses what the promo area shows. When online with a stored settings reply of status 1 or
     * 2, the entries are split into three lists. The carousels replace the static slots only when
     * all three lists are non-empty, which needs at least three entries. In every other case the
     * static slots show bundled apps with store-link tags, except online with no stored reply and
     * show_deafult_ad true, where they get placeholder art and no tags are set.
     */
    public void DisplayMoreAppsData(boolean show_deafult_ad) {

        if (AppUtils.isNetworkAvailable(getActivity())) {
            if (AppUtils.getString(getActivity(), "updateappdata", "").length() != 0) {
                String strResponce = AppUtils.getString(getActivity(), "updateappdata", "");
                Type type = new TypeToken<ResponceData>() {
                }.getType();
                ResponceData appData = new Gson().fromJson(strResponce, type);

                // A reply without meta_values, or with a status other than 1 or 2, falls back to
                // the bundled apps.
                if (appData != null && appData.meta_values != null && (appData.statuscode == 1 || appData.statuscode == 2)) {

                    Logger.debug(TAG, "DisplayMoreAppsData: addData : " + appData.meta_values.addDatas.size());
                    try {
                        addDatas.clear();
                        addDatas.addAll(appData.meta_values.addDatas);

                        SplitArray(addDatas);

                    } catch (Exception e) {
                        Logger.logErrorWithContext(getActivity(), TAG, e);
                    }

                    // Two entries, for example, leave addData3 empty, so the static slots are
                    // used.
                    if (addData1 != null && addData1.size() != 0 && addData2 != null && addData2.size() != 0 && addData3 != null && addData3.size() != 0) {

                        ll_default_ads.setVisibility(View.GONE);
                        ll_ads.setVisibility(View.VISIBLE);


                        // Each list is expanded before it reaches its adapter, so the carousel can
                        // keep flipping forward. Three entries become 180 pages.
                        addData1 = infiniteSize(addData1);
                        Logger.debug(TAG, "addData1=> " + addData1.size());
                        mAdapter1 = new FlipAdapter(this, imageLoader);
                        mAdapter1.addAll(addData1);
                        flip_view1.setAdapter(mAdapter1);
                        Logger.debug(TAG, "addData1:- " + addData1.size());

                        addData2 = infiniteSize(addData2);
                        Logger.debug(TAG, "addData2=> " + addData2.size());
                        mAdapter2 = new FlipAdapter(this, imageLoader);
                        mAdapter2.addAll(addData2);
                        flip_view2.setAdapter(mAdapter2);
                        Logger.debug(TAG, "addData2:- " + addData2.size());

                        addData3 = infiniteSize(addData3);
                        Logger.debug(TAG, "addData3=> " + addData3.size());
                        mAdapter3 = new FlipAdapter(this, imageLoader);
                        mAdapter3.addAll(addData3);
                        flip_view3.setAdapter(mAdapter3);
                        Logger.debug(TAG, "addData3:- " + addData3.size());

                        // Removing before posting keeps one pending flip per carousel even when
                        // this method runs more than once, such as at launch and again after the
                        // settings reply.
                        handler.removeCallbacks(autoScroll1);
                        handler.removeCallbacks(autoScroll2);
                        handler.removeCallbacks(autoScroll3);
                        handler.postDelayed(autoScroll1, 3000);
                        handler.postDelayed(autoScroll2, 5000);
                        handler.postDelayed(autoScroll3, 7000);
                    } else {

                        ll_default_ads.setVisibility(View.VISIBLE);
                        ll_ads.setVisibility(View.GONE);
                        img_moreapps_1.setImageResource(R.drawable.app_image_1);
                        img_moreapps_1.setTag(getString(R.string.moreapps_package_1));
                        txt_moreapps_1.setText(R.string.moreapps_1);
                        txt_moreapps_1.setTag(getString(R.string.moreapps_package_1));

                        img_moreapps_2.setImageResource(R.drawable.app_image_2);
                        img_moreapps_2.setTag(getString(R.string.moreapps_package_2));
                        txt_moreapps_2.setText(R.string.moreapps_2);
                        txt_moreapps_2.setTag(getString(R.string.moreapps_package_2));

                        img_moreapps_3.setImageResource(R.drawable.app_image_3);
                        img_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                        txt_moreapps_3.setText(R.string.moreapps_3);
                        txt_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                    }
                } else {
                    ll_default_ads.setVisibility(View.VISIBLE);
                    ll_ads.setVisibility(View.GONE);
                    img_moreapps_1.setImageResource(R.drawable.app_image_1);
                    img_moreapps_1.setTag(getString(R.string.moreapps_package_1));
                    txt_moreapps_1.setText(R.string.moreapps_1);
                    txt_moreapps_1.setTag(getString(R.string.moreapps_package_1));

                    img_moreapps_2.setImageResource(R.drawable.app_image_2);
                    img_moreapps_2.setTag(getString(R.string.moreapps_package_2));
                    txt_moreapps_2.setText(R.string.moreapps_2);
                    txt_moreapps_2.setTag(getString(R.string.moreapps_package_2));

                    img_moreapps_3.setImageResource(R.drawable.app_image_3);
                    img_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                    txt_moreapps_3.setText(R.string.moreapps_3);
                    txt_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                }
            } else {
                ll_default_ads.setVisibility(View.VISIBLE);
                ll_ads.setVisibility(View.GONE);
                // true comes only from onCreate, before any reply. false comes from the reply
                // handlers, which switch to the bundled apps.
                if (show_deafult_ad) {
                    img_moreapps_1.setImageResource(R.drawable.app_image_default);
                    txt_moreapps_1.setText(R.string.moreapps_default);
                    img_moreapps_2.setImageResource(R.drawable.app_image_default);
                    txt_moreapps_2.setText(R.string.moreapps_default);
                    img_moreapps_3.setImageResource(R.drawable.app_image_default);
                    txt_moreapps_3.setText(R.string.moreapps_default);
                } else {
                    img_moreapps_1.setImageResource(R.drawable.app_image_1);
                    img_moreapps_1.setTag(getString(R.string.moreapps_package_1));
                    txt_moreapps_1.setText(R.string.moreapps_1);
                    txt_moreapps_1.setTag(getString(R.string.moreapps_package_1));

                    img_moreapps_2.setImageResource(R.drawable.app_image_2);
                    img_moreapps_2.setTag(getString(R.string.moreapps_package_2));
                    txt_moreapps_2.setText(R.string.moreapps_2);
                    txt_moreapps_2.setTag(getString(R.string.moreapps_package_2));

                    img_moreapps_3.setImageResource(R.drawable.app_image_3);
                    img_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                    txt_moreapps_3.setText(R.string.moreapps_3);
                    txt_moreapps_3.setTag(getString(R.string.moreapps_package_3));
                }
            }
        } else {


            ll_default_ads.setVisibility(View.VISIBLE);
            ll_ads.setVisibility(View.GONE);

            img_moreapps_1.setImageResource(R.drawable.app_image_1);
            img_moreapps_1.setTag(getString(R.string.moreapps_package_1));
            txt_moreapps_1.setText(R.string.moreapps_1);
            txt_moreapps_1.setTag(getString(R.string.moreapps_package_1));

            img_moreapps_2.setImageResource(R.drawable.app_image_2);
            img_moreapps_2.setTag(getString(R.string.moreapps_package_2));
            txt_moreapps_2.setText(R.string.moreapps_2);
            txt_moreapps_2.setTag(getString(R.string.moreapps_package_2));

            img_moreapps_3.setImageResource(R.drawable.app_image_3);
            img_moreapps_3.setTag(getString(R.string.moreapps_package_3));
            txt_moreapps_3.setText(R.string.moreapps_3);
            txt_moreapps_3.setTag(getString(R.string.moreapps_package_3));
        }
    }

    /**
     * Dismisses, cancels and drops the rate-us dialog so that rateusDialog never leaves an older
     * one showing under a new one. Errors are only logged.
     */
    private void dismissAlertDialog() {

        try {
            if (materialDialog != null) {
                if (materialDialog.isShowing()) {
                    materialDialog.dismiss();
                }
                materialDialog.cancel();
                materialDialog = null;
            }

        } catch (Exception e) {
            Logger.error(e);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears any progress indicator left by the call that started the other activity, such as
        // onClickRateUs.
        setProgress(false);
        Logger.debug(TAG, "Is in On Activity Result:: " + requestCode);
        try {
            // For request 9824, RESULT_OK ends this screen, and any other result runs the ad
            // bookkeeping instead.
            if (requestCode == 9824) {
                if (resultCode == RESULT_OK) {
                    getActivity().finish();
                } else {
                    processAd();
                    rotateAd();
                }
            } else if (requestCode == 111) {
                // Request 111 reposts the settings refresh to run 2 s later.
                handler.removeCallbacks(checkConnection);
                handler.postDelayed(checkConnection, 2000);
            } else if (requestCode == REQUEST_CHECK_SETTINGS) {
                // The location settings prompt has returned. false makes a still-disabled GPS show
                // only a toast, so the prompt cannot reopen in a loop.
                openNearByActivity(false);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private Dialog materialDialog;

    /**
     * Resets app_open_count to 0 before showing, so with rate_us_count 5 the next timed prompt
     * comes five launches later. The first-three-stars area and the suggestion button lead to
     * feedback. The last-two-stars area and the rate button store -1 and open the store rating,
     * which ends all later prompts.
     */
    public void rateusDialog() {
        try {
            /* Dismiss Dialog if Showing */
            dismissAlertDialog();
            AppUtils.putInt(getActivity(), "app_open_count", 0);
            materialDialog = new Dialog(AppUtils.getDialogContext(getActivity()));
            materialDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            if (materialDialog.getWindow() != null) {

                materialDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                materialDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_rate_us, null);
                ImageView img_close = (ImageView) dialogView.findViewById(R.id.img_close);
                LinearLayout ll_last2star = (LinearLayout) dialogView.findViewById(R.id.ll_last2star);

                Button llrate = (Button) dialogView.findViewById(R.id.ll_rate);
                Button llsuggetion = (Button) dialogView.findViewById(R.id.ll_suggestion);

                LinearLayout ll_first3star = (LinearLayout) dialogView.findViewById(R.id.ll_first3star);

                materialDialog.setContentView(dialogView);
                materialDialog.show();

                ll_first3star.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (materialDialog != null)
                            materialDialog.dismiss();
                        onClickFeedback(view);
                    }
                });
                llsuggetion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (materialDialog != null)
                            materialDialog.dismiss();
                        onClickFeedback(view);
                    }
                });


                img_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (materialDialog != null)
                            materialDialog.dismiss();
                    }
                });
                ll_last2star.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View vieww) {

                        try {
                            if (materialDialog != null)
                                materialDialog.dismiss();

                            AppUtils.putInt(getActivity(), "app_open_count", -1);
                            /*Rate Us market link*/
                            AdConfig.rateApp(getActivity());
                        } catch (Exception e) {
                            Logger.error(e);
                        }
                    }
                });
                llrate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View vieww) {

                        try {
                            if (materialDialog != null)
                                materialDialog.dismiss();

                            AppUtils.putInt(getActivity(), "app_open_count", -1);
                            /*Rate Us market link*/
                            AdConfig.rateApp(getActivity());
                        } catch (Exception e) {
                            Logger.error(e);
                        }
                    }
                });
            }

            materialDialog.show();

        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Rated Us on Google Play Store using button
     *
     * @param view
     */
    public void onClickRateUs(View view) {
        // Stores -1 before opening the store so that neither the timed prompt nor the save-count
        // prompt appears again. The progress shown here is cleared by setProgress(false) in
        // onActivityResult or onBackPressed.
        try {
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showMessage(getActivity(), getString(R.string.connection_not_available));
                return;
            }

            AppUtils.putInt(getActivity(), "app_open_count", -1);
            setProgress(true);
            AdConfig.rateApp(getActivity());
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Opens MainActivity for a result with requestCodeMyWorks, and only from onAdsDismissed, so
     * nothing opens unless that callback fires.
     */
    public void onClickShareApp(View view) {
        try {
            processAd();
            rotateAd();
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showMessage(getActivity(), getString(R.string.connection_not_available));
                return;
            }

            setProgress(true);
            Intent intent = new Intent(getActivity(),MainActivity.class);
            processDirectAd(getActivity(), new OnAdsListner() {
                @Override
                public void onAdsDismissed() {
                    startActivityForResult(intent, AppConstants.requestCodeMyWorks);
                }
            });
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Builds a plain-text send intent to the support address with a subject naming the app. It
     * starts the intent for result 108 only after the direct-ad callback reports dismissal.
     */
    public void onClickFeedback(View view) {
        try {
            if (!AppUtils.isNetworkAvailable(getActivity())) {
                AppUtils.showMessage(getActivity(), getString(R.string.connection_not_available));
                return;
            }

            setProgress(true);
            String defaultSubject = "Feedback for " + getString(R.string.app_name) + " downloaded from ";
            String quotedProductName = defaultSubject + "Google Play Store";

            final Intent mailIntent = new Intent(Intent.ACTION_SEND);
            mailIntent.setType("text/plain");
            mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.support_address)});
            mailIntent.putExtra(Intent.EXTRA_SUBJECT, quotedProductName);
            /*Prefer a Gmail client when one is installed*/
            final PackageManager packageManager = getPackageManager();
            // Scans every activity that can handle the send intent. The last one whose package
            // ends in .gm, or whose lower-cased class name passes the name check, is pinned as the
            // target. When none matches, the intent is left unpinned.
            List<ResolveInfo> list = packageManager.queryIntentActivities(mailIntent, 0);
            ResolveInfo best = null;
            for (final ResolveInfo info : list) {
                if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                    best = info;
            }
            if (best != null)
                mailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);

            processAd();
            rotateAd();

            processDirectAd(getActivity(), new OnAdsListner() {
                @Override
                public void onAdsDismissed() {
                    startActivityForResult(mailIntent, 108);
                }
            });
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    Button btncallapi;

    /**
     * Handles the feed reply. It parses XML item elements into ResponseData, stores them, and
     * rebuilds the pager from storage. On failure it points the ideas tile at FlickerGrid and
     * shows the bundled promo apps.
     */
    private class Myresponse extends AsyncHttpResponseHandler {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                final String str = new String(responseBody, "UTF-8");
                Logger.debug(TAG, "Http on Success feed response- " + str);
                // Set before the body is checked, so even an empty or unparsable reply makes later
                // resumes use the stored items instead of refetching.
                isFirstTime = false;
                if (responseData == null) {
                    responseData = new ArrayList<ResponseData>();
                }
                if (str.length() > 0) {
                    // The static list is emptied only for a non-empty body. Each element-type item
                    // node adds one entry, and other node types are skipped.
                    responseData.clear();
                    Document document = AppUtils.parseXml(getActivity(), str);
                    if (document != null) {
                        NodeList nodeList = document.getElementsByTagName("item");
                        for (int i = 0; i < nodeList.getLength(); i++) {
                            Node node = nodeList.item(i);
                            if (node.getNodeType() == Node.ELEMENT_NODE) {
                                Element element = (Element) node;
                                ResponseData product = new ResponseData();
                                product.setGuid((AppUtils.getXmlText("guid", element)));
                                product.setTitle((AppUtils.getXmlText("title", element)));
                                product.setLink((AppUtils.getXmlText("link", element)));
                                product.setPubDate((AppUtils.getXmlText("pubDate", element)));
                                product.setDescription((AppUtils.getXmlText("description", element)));
                                // The image URL comes from the media:content element through
                                // getXmlMedia. The other fields are the text of the named child
                                // elements.
                                product.setImageUrl((AppUtils.getXmlMedia("media:content", element)));
                                responseData.add(product);
                            }
                        }
                        // Stores the item count and the items themselves. setResponseData then
                        // reloads from storage rather than using this list. It still runs when the
                        // XML did not parse, which shows whatever items were stored before.
                        AppUtils.putBoolean(getActivity(), "IsFirstTime", true);
                        AppUtils.putInt(getActivity(), "Updated_Response_Size", responseData.size());
                        AppUtils.saveFeedItems(getActivity(), responseData);
                    }
                    setResponseData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // A failed feed fetch sets flickr_img to 1, which sends the ideas tile to FlickerGrid,
            // and falls back to the bundled promo apps.
            AppUtils.putInt(getActivity(), "flickr_img", 1);
            Logger.debug(TAG, " Utils.setPref(getActivity(), ChangeConstants.FLICKERIMG, 1)--->"
                    + AppUtils.getInt(getActivity(), "flickr_img", 1));
            Logger.debug(TAG, "error:" + error.getMessage());
            SplashActivity.this.DisplayMoreAppsData(false);
        }
    }

    /* Call UpdatAppData */

    public void UpdateAppData() {
        // Posts the update parameters from ApiUrls with a 60 s timeout, and
        // MyUpdateAppDataResponseHandler stores the reply. When offline nothing happens and
        // LAST_META_DATE is unchanged, so the next launch retries.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            try {

                RequestParams param = ApiUrls.getUpdateParams(getActivity());
                Logger.debug("TAG", "9898 Param - " + param);

                AsyncHttpClient asynchttp = new AsyncHttpClient();
                asynchttp.setTimeout(1000 * 60);
                asynchttp.setEnableRedirects(true);
                asynchttp.setUserAgent(AppUtils.getString(getActivity(), "User_Agent", ""));
                asynchttp.post(getActivity(), ApiUrls.getUpdateUrl(getActivity()), param, new MyUpdateAppDataResponseHandler());
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Applies the settings reply to preferences and to the static ad ids. Status 1 or 2 stores the
     * raw JSON for DisplayMoreAppsData and copies each setting. Status 3 marks the service
     * unavailable. Any other status only updates the date.
     */
    private class MyUpdateAppDataResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                /*UPDATE LAST META DATA*/
                AppUtils.putString(getApplicationContext(), "LAST_META_DATE", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));

                final String str = new String(responseBody, "UTF-8");
                if (str.length() > 0) {
                    Logger.debug(TAG, "UpdateAppData response:" + str);
                    AppUtils.putInt(getActivity(), "notification_generate_count", 0);
                    Type type = new TypeToken<ResponceData>() {
                    }.getType();
                    ResponceData data = new Gson().fromJson(str, type);
                    if (data != null && (data.statuscode == 1 || data.statuscode == 2)) {
                        AppUtils.putString(getActivity(), "updateappdata", str);
                        AppUtils.putBoolean(getActivity(), AppConstants.noServiceKey, false);

                        // A disabled_ad value of 1 disables ads; any other value enables them.
                        if (data.disabled_ad == 1) {
                            AppUtils.putBoolean(getActivity(), AppConstants.adDisabledKey, true);
                        } else {
                            AppUtils.putBoolean(getActivity(), AppConstants.adDisabledKey, false);
                        }
                        Logger.debug(TAG, "IsAdViewDisabled Call:" + AppUtils.isAdsDisabled(getActivity()));
                        if (data.meta_values != null) {
                            // An empty id keeps the banner id stored earlier. A non-empty id
                            // updates both the pref and the static AdConfig value used at
                            // runtime.
                            if (!data.meta_values.admob_ad_id.banner.equals("")) {
                                AppUtils.putString(getActivity(), AppConstants.adUrl1Key, data.meta_values.admob_ad_id.banner);
                                AdConfig.adUrl1 = data.meta_values.admob_ad_id.banner;
                            }
                            if (!data.meta_values.admob_ad_id.interstitial.equals("")) {
                                AppUtils.putString(getActivity(), AppConstants.adUrl2Key, data.meta_values.admob_ad_id.interstitial);
                                AdConfig.adUrl2 = data.meta_values.admob_ad_id.interstitial;
                            }

                            // The map and places keys, like the ad ids above, are overwritten only
                            // by non-empty values.
                            if (!data.meta_values.keys.google_maps_api.equals(""))
                                AppUtils.putString(getActivity(), "google_maps_api", data.meta_values.keys.google_maps_api);
                            if (!data.meta_values.keys.google_places_api.equals(""))
                                AppUtils.putString(getActivity(), "google_places_api", data.meta_values.keys.google_places_api);

                            // Ratios, counters and delays are copied as sent, with no range check.
                            AppUtils.putInt(getActivity(), "google_ad_ratio", data.meta_values.ad_ratio.google_ad_ratio);
                            AppUtils.putInt(getActivity(), "facebook_ad_ratio", data.meta_values.ad_ratio.facebook_ad_ratio);

                            AppUtils.putInt(getActivity(), "rate_us_count", data.meta_values.rate_us_count);

                            AppUtils.putInt(getActivity(), "flickr_img", data.meta_values.flickr_img);
                            AppUtils.putInt(getActivity(), "BlOG_DATA", data.meta_values.blog_data);
                            AppUtils.putInt(getActivity(), "PROGRESS_DELAY", data.meta_values.progress_delay);
                            AppUtils.putInt(getActivity(), "FLIP_ADS_DELAY", data.meta_values.flip_ads_delay);

                            // The flag is inverted: a rotate_data of 1 stores false and any other
                            // value stores true. show_progress and reload_ad_view below map 1 to
                            // true directly.
                            if (data.meta_values.rotate_data == 1)
                                AppUtils.putBoolean(getActivity(), "rotate_data", false);
                            else
                                AppUtils.putBoolean(getActivity(), "rotate_data", true);

                            if (data.meta_values.show_progress == 1)
                                AppUtils.putBoolean(getActivity(), "show_progress", true);
                            else
                                AppUtils.putBoolean(getActivity(), "show_progress", false);


                            if (data.meta_values.reload_ad_view == 1) {
                                AppUtils.putBoolean(getActivity(), "reload_ad_view", true);

                            } else {
                                AppUtils.putBoolean(getActivity(), "reload_ad_view", false);
                                AddUtils.loadAdd(getActivity());
                            }

                            AddUtils.loadAdd(getActivity());

                            // The position strings are parsed as integers, and null or empty
                            // values fall back to 7, 5, 7 and 0 days. A non-numeric string throws
                            // NumberFormatException, which the outer catch logs, so the later
                            // steps of that reply are skipped, including DisplayMoreAppsData.
                            if (data.meta_values.interstitial_position != null && data.meta_values.interstitial_position.length() > 0) {
                                AppUtils.putInt(getActivity(), "interstitial_position", Integer.parseInt(data.meta_values.interstitial_position));
                            } else {
                                AppUtils.putInt(getActivity(), "interstitial_position", 7);
                            }

                            if (data.meta_values.direct_position != null && data.meta_values.direct_position.length() > 0) {
                                AppUtils.putInt(getActivity(), "direct_position", Integer.parseInt(data.meta_values.direct_position));
                            } else {
                                AppUtils.putInt(getActivity(), "direct_position", 5);
                            }

                            if (data.meta_values.rotate_position != null && data.meta_values.rotate_position.length() > 0) {
                                AppUtils.putInt(getActivity(), "rotate_position", Integer.parseInt(data.meta_values.rotate_position));
                            } else {
                                AppUtils.putInt(getActivity(), "rotate_position", 7);
                            }

                            if (data.meta_values.show_ad_after_days != null && data.meta_values.show_ad_after_days.length() > 0) {
                                AppUtils.putInt(getActivity(), "show_ad_after_days", Integer.parseInt(data.meta_values.show_ad_after_days));
                            } else {
                                AppUtils.putInt(getActivity(), "show_ad_after_days", 0);
                            }

                            // The in-memory list is replaced only when more than one entry
                            // arrives. DisplayMoreAppsData below reloads it from the stored JSON
                            // in either case.
                            if (data.meta_values.addDatas.size() > 1) {
                                addDatas.clear();
                                addDatas.addAll(data.meta_values.addDatas);
                            }
                            // update_app and update_url are stored for every reply, so the update
                            // dialog that onResume shows uses the latest values.
                            AppUtils.putInt(getActivity(), "update_app", data.meta_values.update_app);
                            AppUtils.putString(getActivity(), "update_url", data.meta_values.update_url);
                            // An update is offered only when update_app is 1 or 2 and the server's
                            // version code is newer than the installed one. When isStartApp is
                            // true, the raw JSON is broadcast locally 4 s later under the
                            // package-prefixed action and extra key. Otherwise the dialog shows
                            // now, and isshowupdateDialog makes onResume show it again.
                            if ((data.meta_values.update_app == 1 || data.meta_values.update_app == 2) && data.meta_values.current_version_code > AppUtils.getAppVersion(getActivity())) {
                                if (isStartApp) {
                                    try {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    Logger.debug(TAG, "UpdateAppData Call:" + str);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString(getActivity().getPackageName() + ".SPLASH_DATA", str);
                                                    Intent intent = new Intent();
                                                    intent.setAction(getActivity().getPackageName() + ".UPDATE_ACTION");
                                                    intent.putExtras(bundle);
                                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        }, 1000 * 4);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    AppUtils.putBoolean(getActivity(), "isshowupdateDialog", true);
                                    alert.updateAPKDialog(getActivity(), data.meta_values.update_app, data.meta_values.update_url);
                                }
                            }

                            DisplayMoreAppsData(false);
                        }

                    } else if (data != null && data.statuscode == 3) {
                        // Status 3 marks the service unavailable and cancels the pending rate-us
                        // and refresh callbacks. It then either broadcasts the reply or shows the
                        // alert. onCreate keeps showing that alert on each launch until a status 1
                        // or 2 reply clears the flag.
                        AppUtils.putBoolean(getActivity(), AppConstants.noServiceKey, true);
                        handler.removeCallbacks(showRateUsDialog);
                        handler.removeCallbacks(checkConnection);
                        if (isStartApp) {
                            try {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Logger.debug(TAG, "UpdateAppData Call:" + str);
                                            Bundle bundle = new Bundle();
                                            bundle.putString(getActivity().getPackageName() + ".SPLASH_DATA", str);
                                            Intent intent = new Intent();
                                            intent.setAction(getActivity().getPackageName() + ".UPDATE_ACTION");
                                            intent.putExtras(bundle);
                                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }, 1000 * 4);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            alert.showAlertDialog(getActivity(), getString(R.string.no_service_available), false, true);
                        }
                    }
                }
            } catch (Exception e) {
                Logger.error(e);
            }

        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // Same fallback as the feed failure: flickr_img becomes 1 and the bundled promo apps
            // are shown. LAST_META_DATE is not written, so the next launch retries.
            AppUtils.putInt(getActivity(), "flickr_img", 1);
            Logger.debug(TAG, " Utils.setPref(getActivity(), ChangeConstants.FLICKERIMG, 1)--->"
                    + AppUtils.getInt(getActivity(), "flickr_img", 1));

            Logger.debug(TAG, "error:" + error.getMessage());
            SplashActivity.this.DisplayMoreAppsData(false);
        }
    }


    /*Get All Category Data*/
    private AsyncHttpClient asynchttpclient;


    /**
     * Cancels any request still running on the previous client before a new GET starts, so a reply
     * from the older request cannot overwrite a newer one. The new client is passed to
     * AppUtils.saveHttpClient.
     */
    public void getCategoryData() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            try {
                if (asynchttpclient != null) {
                    asynchttpclient.cancelRequests(getActivity(), true);
                }
                asynchttpclient = new AsyncHttpClient();
                AppUtils.saveHttpClient(getActivity(), asynchttpclient);
                asynchttpclient.get(getActivity(), ApiUrls.getCategoryUrl(getActivity()), new MygetCategoryDataResponseHandler(getActivity()));

            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }


    //Private class for call Category data
    private class MygetCategoryDataResponseHandler extends AsyncResponseHandler {

        public MygetCategoryDataResponseHandler(Activity activity) {
            super(activity);
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onFailureResponce(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            Logger.debug(TAG, "error:" + error.getMessage());
        }

        /**
         * Stores the raw JSON together with the fetch time in Unix seconds. An empty body leaves
         * both unchanged. Failures are only logged, so the previous cache stays in place.
         */
        @Override
        public void onSuccessResponce(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                final String str = new String(responseBody, "UTF-8");
                if (str.length() > 0) {
                    Logger.debug(TAG, "getCategoryData response:" + str);
                    AppUtils.putString(getActivity(), "category_json_data", str);
                    final long time = System.currentTimeMillis() / 1000L;
                    AppUtils.putLong(getActivity(), "category_time", time);
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    private FlipAdapter mAdapter1, mAdapter2, mAdapter3;

    /**
     * Static feed items shared with CustomPagerAdapter. setResponseData replaces the list from
     * storage, and the feed handler clears and refills it.
     */
    static ArrayList<ResponseData> responseData;
    CustomPagerAdapter customPagerAdapter;

    /**
     * Reloads the feed items from storage, preloads the first 10 images (or fewer) into Glide's
     * disk cache, and installs a new adapter with a move-in page transformer. The saved feed_Index
     * is applied on every call while the onCreate bundle is non-null, not only on the first call.
     * Errors are printed and leave the pager as it was.
     */
    private void setResponseData() {

        try {
            Logger.debug(TAG, "setResponseData: ----");
            responseData = AppUtils.loadFeedItems(this);
            for (int i = 0; i < 10 && i < responseData.size(); i++) {
                Glide.with(getActivity()).load(responseData.get(i).getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
            }
            Logger.debug(TAG, "setResponseData: response data::::::");
            for (int i = 0; i < responseData.size(); i++) {
                Logger.debug(TAG, "setResponseData: ---response Data: " + responseData.get(i).getTitle());
            }
            vp = (ViewPager) findViewById(R.id.rv_feed);
            customPagerAdapter = new CustomPagerAdapter(getActivity());
            vp.setAdapter(customPagerAdapter);

            vp.setPageTransformer(true, new MoveInTransformer());
            if (savedInstance != null && vp != null)
                vp.setCurrentItem(savedInstance.getInt("feed_Index"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Deals the entries round-robin by index modulo adsCount (3). Seven entries go 0, 3, 6 to
     * addData1, 1, 4 to addData2, and 2, 5 to addData3. The lists are cleared first, so repeated
     * calls do not accumulate entries.
     */
    private void SplitArray(ArrayList<AddData> data) {

        addData1.clear();
        addData2.clear();
        addData3.clear();

        for (int i = 0; i < data.size(); i++) {
            if (i % adsCount == 0) {
                addData1.add(data.get(i));
            }
            if (i % adsCount == 1) {
                addData2.add(data.get(i));
            }
            if (i % adsCount == 2) {
                addData3.add(data.get(i));
            }
        }

        Logger.debug(TAG, "addData1:- " + addData1.size());
        Logger.debug(TAG, "addData2:- " + addData2.size());
        Logger.debug(TAG, "addData3:- " + addData3.size());
    }


    /**
     * Returns a new list holding fdata repeated size*20 times, so its length is 20 times the
     * square of the input size. Three entries loop 60 times and give 180 items, one entry gives
     * 20, and an empty input gives an empty list.
     */
    public ArrayList<AddData> infiniteSize(ArrayList<AddData> fdata) {
        ArrayList<AddData> data = new ArrayList<>();

        for (int i = 0; i < fdata.size()*20; i++) {
            data.addAll(fdata);
        }
        return data;
    }

    /**
     * Names the assets folder to copy and also the cache subfolder and .zip file used by the
     * practice flow.
     */
    private String filename = "practice";
    private File audioFroot;
    String UnZiproot;
    String Ziproot;
    String frameRootFolder;

    /**
     * Chains two background tasks. This one shows progress, creates the cache folder named by
     * filename, and copies the assets. Its onPostExecute then starts extractZIP, so unzipping
     * never begins before the copy ends. extractZIP hides the progress and opens the practice
     * screen.
     */
    private void COPYAZIP() {

        AsyncTask<Void, String, Void> DownloadTask = new AsyncTask<Void, String, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                setProgress(true);

                // frameRootFolder and UnZiproot are the same path. CopyAssets writes each asset
                // under its own name directly in cachePath, so Ziproot is found only if the assets
                // include a file named filename plus .zip.
                frameRootFolder = AppConstants.cachePath + filename;

                UnZiproot = AppConstants.cachePath + filename;
                Ziproot = AppConstants.cachePath + filename + ".zip";

                audioFroot = new File(frameRootFolder);

                if (!audioFroot.exists()) {
                    audioFroot.mkdirs();
                }
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    CopyAssets();
                } catch (Exception e) {
                    Logger.error(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                extractZIP();
            }

            @Override
            protected void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);
            }
        };
        DownloadTask.execute();
    }

    /**
     * Lists the filename asset folder and copies each entry into cachePath, one at a time. A
     * failure on one file is logged and the loop moves on to the next.
     */
    private void CopyAssets() {
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            files = assetManager.list(filename);
        } catch (IOException e) {
            Logger.debug("tag", e.getMessage());
        }

        for (String name : files) {
            System.out.println("File name => " + name);
            // Assets are copied flat into RootDirPath under their own names. Subfolders are not
            // walked. Both streams are closed on every path.
            try (InputStream in = assetManager.open(filename + "/" + name);
                 OutputStream out = new FileOutputStream(AppConstants.cachePath + name)) {
                Logger.debug(TAG, "assets Path : " + filename + "/" + name);
                Logger.debug(TAG, "Storage Path: " + AppConstants.cachePath + name);
                copyFile(in, out);
                out.flush();
            } catch (Exception e) {
                Logger.debug(TAG, e.getMessage());
            }
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1, writing only the bytes actually read. It closes
     * neither stream; the try-with-resources in CopyAssets does that.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Unzips Ziproot into UnZiproot off the main thread. Afterwards, on the main thread, it hides
     * progress, deletes the zip, and opens the practice screen even if extraction failed.
     */
    public void extractZIP() {
        AsyncTask<Void, String, Void> DownloadTask = new AsyncTask<Void, String, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    extractFolder(Ziproot, UnZiproot);
                } catch (Exception e) {
                    Logger.error(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                setProgress(false);
                // Deletion is tried three ways: the plain path, then the canonical path, and
                // finally deleteFile by name, which only targets the app's private files
                // directory.
                File fileold = null;
                fileold = new File(Ziproot);
                fileold.delete();

                if (fileold.exists()) {
                    try {
                        fileold.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (fileold.exists()) {
                        getApplicationContext().deleteFile(fileold.getName());
                    }
                }
                Logger.debug(TAG, "Copy Done");

                openPracticeActivity(0);
            }

            @Override
            protected void onProgressUpdate(String... values) {
            }
        };
        DownloadTask.execute();
    }

    /**
     * Writes each non-directory entry under its entry name inside extractFolder, creating parent
     * folders first, through 2048-byte buffered streams that are closed even on error. The first
     * exception ends the whole extraction and is only logged. The archive is closed in finally.
     */
    public void extractFolder(String zipFile, String extractFolder) {
        ZipFile zip = null;
        try {
            int BUFFER = 2048;
            File file = new File(zipFile);
            zip = new ZipFile(file);

            // mkdir creates only the last folder level. The per-entry mkdirs below fill in deeper
            // paths.
            new File(extractFolder).mkdir();
            Enumeration<? extends ZipEntry> zipFileEntries = zip.entries();

            while (zipFileEntries.hasMoreElements()) {
                ZipEntry entry = zipFileEntries.nextElement();
                String currentEntry = entry.getName();

                /*Skip entries that resolve outside the archive path*/
                if (!new File(file, entry.getName()).getCanonicalPath().startsWith(String.valueOf(file))) {
                    continue;
                }

                File destFile = new File(extractFolder, currentEntry);
                destFile.getParentFile().mkdirs();

                if (!entry.isDirectory()) {
                    BufferedInputStream is = new BufferedInputStream(zip.getInputStream(entry));
                    try {
                        int currentByte;
                        byte[] data = new byte[BUFFER];

                        FileOutputStream fos = new FileOutputStream(destFile);
                        BufferedOutputStream dest = new BufferedOutputStream(fos, BUFFER);
                        try {
                            while ((currentByte = is.read(data, 0, BUFFER)) != -1) {
                                dest.write(data, 0, currentByte);
                            }
                            dest.flush();
                        } finally {
                            dest.close();
                        }
                    } finally {
                        is.close();
                    }
                }
            }
        } catch (Exception e) {
            Logger.debug(TAG, "ERROR: " + e.getMessage());
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {
                    Logger.debug(TAG, "ERROR: " + e.getMessage());
                }
            }
        }
    }

    /**
     * startfrom is only logged. Both callers open PracticeImageActivity for a result with
     * requestCodeIdeas once the direct-ad callback fires.
     */
    private void openPracticeActivity(int startfrom) {
        Logger.debug(TAG, "Start activity is- " + startfrom);

        processAd();
        rotateAd();

        Intent intent = new Intent(getActivity(), PracticeImageActivity.class);
        processDirectAd(getActivity(), new OnAdsListner() {
            @Override
            public void onAdsDismissed() {
                startActivityForResult(intent, AppConstants.requestCodeIdeas);
            }
        });
    }


    /**
     * Builds the feed pages from the static responseData. getRealCount returns its size and
     * createRealView builds one page.
     */
    public class CustomPagerAdapter extends LoopingPagerAdapter {

        Context context;
        LayoutInflater mLayoutInflater;

        public CustomPagerAdapter(Context context) {
            this.context = context;
            mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int toRealPosition(int index) {
            return super.toRealPosition(index);
        }

        @Override
        public int getRealCount() {
            return responseData.size();
        }

        @Override
        public View createRealView(final int position, View convertView, ViewGroup container) {
            Logger.debug(TAG, "getItemView: ---- current position : " + position % responseData.size());
            Logger.debug(TAG, "getItemView: position splash feed position : " + position);
            View itemView = mLayoutInflater.inflate(R.layout.row_item_splash_feed, container, false);
            TextView tvtitle = (TextView) itemView.findViewById(R.id.tvtitle);
            ImageView iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
            final FrameLayout lnitem = (FrameLayout) itemView.findViewById(R.id.lnitem);
            try {
                if (responseData.get(position).getImageUrl() != null && !responseData.get(position).getImageUrl().equals("")) {
                    if (responseData != null) {
                        tvtitle.setText(responseData.get(position).getTitle());
                        Glide.with(getActivity()).load(responseData.get(position).getImageUrl())
                                    .into(iv_image);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Logger.debug(TAG, "run: ----item height :" + lnitem.getMeasuredHeight() + " item width : " + lnitem.getMeasuredWidth());
                                }
                            }, 3000);
                    }
                } else {
                    Logger.debug(TAG, "onBindViewHolder: -----null:: position :" + position);
                    Glide.with(getActivity()).load("")
                            .placeholder(R.drawable.iv_feed_placeholder)
                            .into(iv_image);
                }
                lnitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = position % responseData.size();
                        String url = responseData.get(index).getLink();
                        if (!url.startsWith("http://") && !url.startsWith("https://"))
                            url = "http://" + url;

                        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(browserIntent);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return itemView;
        }

        /**
         * Removes the page's view from the pager container when the pager discards that page.
         */
        @Override
        public void destroyItem(View view, int position, Object object) {
            View viewToRemove = (View) object;
            ((ViewPager) view).removeView(viewToRemove);
        }

        /**
         * POSITION_NONE makes the pager drop and rebuild every page whenever the adapter reports a
         * data change.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Shared by the four main tiles. It cancels the pending rate-us prompt, resets Common_Counter
     * and updates the ad counter, then dispatches by view identity to the matching handler.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            try {
                handler.removeCallbacks(showRateUsDialog);

                AppUtils.putInt(getActivity(), "Common_Counter", 0);
                AppUtils.updateAdCounter(getActivity());

            } catch (Exception e) {
                Logger.error(e);
            }

            if(v == ll_near_by) {
                OnClickNearBy();
            }else if(v == lyStart)
                OnClickPractice();
            else if(v == lyIdeas)
                OnClickTatooIdes();
            else if(v == lymywork)
                OnClickMyWorks();
        }
    };

    /*Practice Activity*/
    private void OnClickPractice() {
        // firstTimeHelp1 starts true, so the first use always copies and unzips. Afterwards the
        // extracted folder is reused, and the assets are copied again only if that folder no
        // longer exists.
        if (!canReadWritePermission()) {
            openReadWritePermissionDialog(AppConstants.requestCodePractice);
        } else {
            try {
                if (AppUtils.getBoolean(getActivity(), "firstTimeHelp1", true)) {
                    COPYAZIP();
                    AppUtils.putBoolean(getActivity(), "firstTimeHelp1", false);
                } else {
                    if (new File(AppConstants.cachePath + filename).exists()) {
                        openPracticeActivity(1);
                    } else {
                        COPYAZIP();
                    }
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /*My Works Activity*/
    public void OnClickMyWorks() {

        // Without storage permission, the permission dialog opens with requestCodeMyWorks.
        // onRequestPermissionsResult calls this method again once the permission is granted.
        if (!canReadWritePermission()) {
            openReadWritePermissionDialog(AppConstants.requestCodeMyWorks);
        } else {
            try {

                processAd();
                rotateAd();

                final Intent mainintent = new Intent(getActivity(), MyWorksActivity.class);
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {

                        startActivityForResult(mainintent, AppConstants.requestCodeMyWorks);
                    }
                });
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Fine location permission comes first. Once it is granted, openNearByActivity(true) may
     * prompt the user to enable location services.
     */
    private void OnClickNearBy() {

        /*Check for Location Permission*/

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            openLocationPermissionDialog(AppConstants.requestCodeLocation);

        } else {
            openNearByActivity(true);
        }
    }

    /**
     * Request code for the location settings prompt. onActivityResult matches it and rechecks GPS
     * without prompting again.
     */
    int REQUEST_CHECK_SETTINGS = 1560;

    /**
     * When GPS is off, openSettings true shows the system prompt, and false, used on return from
     * that prompt, shows a toast instead. When GPS is on, NearbyTattooActivity opens after the
     * direct-ad callback if the device is online; otherwise the no-internet dialog shows.
     */
    private void openNearByActivity(boolean openSettings) {

        /*Check for GPS Service connected or not*/
        if (!AppUtils.isGPSLocationServiceConnected(getActivity())) {

            if (!openSettings) {
                Toast.makeText(SplashActivity.this, "" + getString(R.string.start_your_location_service), Toast.LENGTH_SHORT).show();
            } else {
                displayLocationSettingsRequest(getActivity());
            }
        } else {
            processAd();
            rotateAd();

            if (AppUtils.isNetworkAvailable(getActivity())) {
                final Intent mainintent = new Intent(getActivity(), NearbyTattooActivity.class);
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(mainintent, AppConstants.requestCodeLocation);
                    }
                });
            } else {
                alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            }

        }
    }

    /*Ask the user to turn on location services*/
    private void displayLocationSettingsRequest(Context context) {
        // Asks for high-accuracy updates every 10 s, with a 5 s fastest interval, and sets
        // setAlwaysShow. The client is disconnected in the callback. RESOLUTION_REQUIRED starts
        // the resolution for a result with REQUEST_CHECK_SETTINGS, and the other status codes are
        // only logged.
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(10000 / 2);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
                .setResultCallback(new ResultCallback<LocationSettingsResult>() {
                    @Override
                    public void onResult(LocationSettingsResult result) {
                        googleApiClient.disconnect();
                        final Status status = result.getStatus();
                        switch (status.getStatusCode()) {
                            case LocationSettingsStatusCodes.SUCCESS:
                                Logger.debug("TAG", "478 All location settings are satisfied.");
                                break;
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                Logger.debug("TAG", "478 Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                                try {
                                    status.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
                                } catch (IntentSender.SendIntentException e) {
                                    Logger.debug("TAG", "478 PendingIntent unable to execute request.");
                                }
                                break;
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                Logger.debug("TAG", "478 Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                                break;
                        }
                    }
                });
    }

    /*Runtime Permission*/
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {

        // Each request code reruns the handler that asked for the permission, but only after
        // rechecking it, because that handler would reopen the permission dialog if the permission
        // were still missing. A denial therefore ends the flow with no message.
        if (requestCode == AppConstants.requestCodeMyWorks) {

            if (canReadWritePermission()) {
                /*Permission Granted*/
                OnClickMyWorks();
            }
        } else if (requestCode == AppConstants.requestCodeIdeas) {
            /*Permission Granted*/
            if (canReadWritePermission()) {
                OnClickTatooIdes();
            }
        } else if (requestCode == AppConstants.requestCodePractice) {

            if (canReadWritePermission()) {
                /*Permission Granted*/
                OnClickPractice();
            }
        } else if (requestCode == AppConstants.requestCodeLocation) {
            if (canReadLocationPermission()) {
                /*Permission Granted*/
                OnClickNearBy();
            }
        }

    }


    /**
     * A flickr_img of 0 opens DashboardActivity for a result. Any other value, including the
     * default 1 when unset and the 1 written after a failed request, opens FlickerGrid without a
     * result.
     */
    public void OnClickTatooIdes() {
        if (!canReadWritePermission()) {

            openReadWritePermissionDialog(AppConstants.requestCodeIdeas);

        } else {

            try {

                if (AppUtils.getInt(getActivity(), "flickr_img", 1) == 0) {
                    processAd();
                    rotateAd();

                    final Intent dashboardintent = new Intent(getActivity(), DashboardActivity.class);
                    processDirectAd(getActivity(), new OnAdsListner() {
                        @Override
                        public void onAdsDismissed() {
                            startActivityForResult(dashboardintent, AppConstants.requestCodeIdeas);
                        }
                    });
                } else {
                    processAd();
                    rotateAd();

                    final Intent flickerintent = new Intent(getActivity(), FlickerGrid.class);
                    processDirectAd(getActivity(), new OnAdsListner() {
                        @Override
                        public void onAdsDismissed() {

                            startActivity(flickerintent);

                        }
                    });

                }
            } catch (Exception e) {
                Logger.error(e);
            }

        }
    }

    @Override
    public void onBackPressed() {
        setProgress(false);
        // ExitStrategy decides whether back closes the screen at once. Otherwise the exit dialog
        // is shown on API 17 and above while the activity is not destroyed, and lnbacklayout
        // follows whether the dialog is showing.
        if (ExitStrategy.canExit()) {
            finish();
        } else {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && dialog != null && !isDestroyed()) {
                dialog.show();
            }
            if (dialog.isShowing()) {
                Logger.debug(TAG, "onBackPressed: ");
                lnbacklayout.setVisibility(View.VISIBLE);
            } else {
                lnbacklayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Compares the last clear date with today, converting both from dd-MM-yyyy to yyyy-MM-dd for
     * daysBetween. After more than 7 days it clears the image loader's disk and memory caches.
     * Today is recorded only when an ImageLoader instance was returned.
     */
    public void checkForClearCache() {
        String last_update = AppUtils.getString(getApplicationContext(), "last_user_update", "01-01-2016");
        String current_update = AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy");
        int day_different = AppUtils.daysBetween(AppUtils.convertDate(last_update, "dd-MM-yyyy", "yyyy-MM-dd"),
                AppUtils.convertDate(current_update, "dd-MM-yyyy", "yyyy-MM-dd"));
        Logger.debug(TAG, "last_update:" + last_update);
        Logger.debug(TAG, "current_update:" + current_update);
        Logger.debug(TAG, "day_different:" + day_different);
        if (day_different > 7) {
            try {

                ImageLoader imageLoader = ImageLoader.getInstance();
                if (imageLoader != null) {
                    imageLoader.clearDiskCache();
                    imageLoader.clearDiscCache();
                    imageLoader.clearMemoryCache();

                    AppUtils.putString(getApplicationContext(), "last_user_update",
                            AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Skips when app_open_count is -1, meaning a rate option was chosen. Otherwise it prompts when
     * the device is online and the launch count has reached rate_us_count; for example, a count of
     * 5 with a threshold of 5 prompts.
     */
    Runnable showRateUsDialog = new Runnable() {
        @Override
        public void run() {

            if (AppUtils.getInt(getActivity(), "app_open_count", 0) == -1) {
                return;
            }

            if (AppUtils.isNetworkAvailable(getActivity()) && AppUtils.getInt(getActivity(), "app_open_count", 0)
                    >= AppUtils.getInt(getActivity(), "rate_us_count", 0)) {
                rateusDialog();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Removes every runnable this screen posts so none runs against a destroyed activity.
        // handler1 is cleared wholesale because it carries only the pager loop.
        try {
            AddUtils.addDestory(getActivity());
            handler.removeCallbacks(showRateUsDialog);
            handler.removeCallbacks(checkConnection);
            handler.removeCallbacks(autoScroll1);
            handler.removeCallbacks(autoScroll2);
            handler.removeCallbacks(autoScroll3);
            if (handler1 != null) {
                handler1.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        super.onDestroy();
    }

    /**
     * When true, update and no-service replies are broadcast locally after 4 s instead of being
     * shown as dialogs on this screen.
     */
    boolean isStartApp = false;
    /**
     * Posted with a 2 s delay from onCreate and onActivityResult. It starts the settings request
     * only if the network is up at that moment and does not retry if it is not.
     */
    Runnable checkConnection = new Runnable() {
        @Override
        public void run() {
            if (AppUtils.isNetworkAvailable(getActivity())) {
                UpdateAppData();
            }
        }
    };


    /**
     * Sizes the exit dialog to full width, hides its ad area when ads are disabled or the device
     * is offline, and loads the exit ad. The yes button dismisses the dialog and finishes the
     * screen; no and close only dismiss. Each call replaces the listeners, so repeated resumes do
     * not stack them.
     */
    private void showExitDialog() {

        android.view.WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);

        addLayoutdialog = (LinearLayout) dialog.findViewById(R.id.adLayout);
        ImageView img_close = (ImageView) dialog.findViewById(R.id.iv_close_dialog);
        Logger.debug(TAG, "showExitDialog: " + AppUtils.getBoolean(getActivity(), AppConstants.adDisabledKey, false));
        if (AppUtils.getBoolean(getActivity(), AppConstants.adDisabledKey, false)) {
            addLayoutdialog.setVisibility(View.GONE);
        } else {
            if (AppUtils.isNetworkAvailable(getApplicationContext())) {
                addLayoutdialog.setVisibility(View.VISIBLE);
            } else {
                addLayoutdialog.setVisibility(View.GONE);
            }
        }
        Button btnyes = (Button) dialog.findViewById(R.id.btnyes);
        Button btnno = (Button) dialog.findViewById(R.id.btnno);

        /*LOAD AD ON DIALOG*/
        int random = AppUtils.getRandomAd(getApplicationContext());
        Logger.debug(TAG, "*** getRandomAd **" + random);

        exitDialogAd.loadAdonExit(addLayoutdialog, this);

        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

                }
            }
        });

        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // On API 23 and above, dismissing the dialog makes lnbacklayout visible.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    lnbacklayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Cancels the repeating alarm whose pending broadcast matches an Alarm intent with request
     * code 0.
     */
    public void cancelAlarm(Context context) {
        Intent intent = new Intent(context, Alarm.class);
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        alarmManager.cancel(sender);
    }

    /*SET ALARM MANAGER FOR 9 A.M ON EVERY 24 HOURS EVERY DAY */
    public void setAlarm(Context context, Intent intent) {
        // IsAlarmSet is recorded first so that onCreate does not schedule the alarm again on later
        // launches.
        AppUtils.putBoolean(getActivity(), "IsAlarmSet", true);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        intent.setData((Uri.parse("custom://" + System.currentTimeMillis())));
        alarmManager.cancel(pendingIntent);
        // Targets 09:00:00 today and moves to tomorrow if that time has already passed: at 14:30
        // it picks tomorrow at 09:00, and at 08:00 it picks today at 09:00. The alarm then repeats
        // every INTERVAL_DAY with RTC_WAKEUP, which wakes the device.
        Calendar alarmStartTime = Calendar.getInstance();
        Calendar now = Calendar.getInstance();
        alarmStartTime.set(Calendar.HOUR_OF_DAY, 9);
        alarmStartTime.set(Calendar.MINUTE, 0);
        alarmStartTime.set(Calendar.SECOND, 0);
        if (now.after(alarmStartTime)) {
            Logger.debug("Hey", "Added a day");
            alarmStartTime.add(Calendar.DATE, 1);
        }
        Logger.debug(TAG, "setAlarm: currrent time ----" + alarmStartTime.getTimeInMillis());
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmStartTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        Logger.debug("Alarm", "Alarms set for everyday 9 am.");
    }

}

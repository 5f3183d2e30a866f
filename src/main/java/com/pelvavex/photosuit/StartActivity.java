/*
 * Runs the app's home screen. It wires four section tiles, a looping news-feed pager, three
 * auto-flipping promotion strips and several footer actions, and it starts background requests for
 * remote config, the feed and category data. Remote config arrives in UpdateResponseHandler, which
 * saves the raw JSON under "updateappdata" and copies its fields into preferences and AdConfig.
 * displayMoreApps and checkAppUpdate later re-read that saved JSON rather than the live response.
 * The feed comes from the network on the first resume in a process and from local storage after
 * that, and the static feedItems list is shared with the pager adapter. Timed work runs as
 * Runnables on the inherited handler and on feedHandler, and onDestroy removes the review, config,
 * flip and feed ones.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import com.android.viewPager.MoveInTransformer;
import com.app.wallpaper.DashboardActivity;
import com.app.wallpaper.FlickerGrid;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fashion.tattoo.name.my.photo.editor.R;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.feeds.FeedsActivity;
import com.pelvavex.feeds.ResponseData;
import com.pelvavex.howtodraw.MainActivity;

import cz.msebera.android.httpclient.Header;

import e2.ApiUrls;
import app.ui.LoopingPagerAdapter;
import util.AdConfig;
import util.AppConstants;
import util.AppUtils;
import util.DeviceInfo;
import util.LocationHelper;
import util.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Members such as handler, permissionDialog, toggleLoader, checkForAdLoad, rotateAd,
 * processDirectAd, getHostActivity, imageList, appConfig and the permission helpers are used
 * unqualified and are not declared here, so they come from the superclass chain. Moving this code
 * to another base class means supplying all of them.
 */
public class StartActivity extends BaseAdActivity {
    private final String logTag = "SplashActivity";
    boolean isSplashVisible = true;
    private TextView dateView;
    /**
     * One name serves three purposes: the assets subfolder that copyAssetsToCache lists, the
     * folder created under the cache path, and the base name of the archive that is extracted.
     * Renaming it changes all three at once.
     */
    private final String practiceFolderName = "practice";
    private LinearLayout startLayout;
    private LinearLayout ideasLayout;
    private LinearLayout nearByLayout;
    private LinearLayout myWorkLayout;
    private LinearLayout mainLayout;
    /**
     * Filled once in onCreate from LocationHelper and read later by openNearbyMaps. A tap on the
     * nearby tile therefore uses the position captured when the activity was created, not a fresh
     * fix.
     */
    double latitude;
    double longitude;
    Context context;
    Activity activity;
    /**
     * Holds the client of the latest category request so that fetchCategories can cancel its
     * in-flight requests before replacing it.
     */
    private AsyncHttpClient httpClient;
    private LinearLayout mainContainer;
    private ImageView moreApp1Image, moreApp2Image, moreApp3Image;
    private FlipView flipView1, flipView2, flipView3;

    /**
     * Refilled from the config's addDatas list and then dealt into the three flipItems lists by
     * splitMoreAppsIntoLists.
     */
    public ArrayList<AddData> moreAppsList = new ArrayList<>();

   /**
    * Static, so it lives for the whole process and not just this activity instance. It stays true
    * until a feed response succeeds, and onResume reads it to choose between fetching the feed and
    * loading the stored copy.
    */
   public static boolean isFirstTime =true;
    private LinearLayout defaultAdsLayout, adsLayout;

    /**
     * Counts back presses on phones. onResume resets it to 0, so after leaving and returning the
     * user must press twice again to exit.
     */
    int backPressCount = 0;
    boolean isUpdating = false;
    private File practiceDir;
    /**
     * The bundle passed to onCreate. It is kept so that loadFeedFromCache, which runs later from
     * onResume or a network callback, can restore the saved feed_Index once the pager exists.
     */
    private Bundle savedState;
    /**
     * Static and shared with SplashFeedAdapter. loadFeedFromCache replaces it with the stored
     * list, and FeedXmlHandler clears and refills it in place before saving.
     */
    static ArrayList<ResponseData> feedItems;
    ViewPager feedPager;
    LinearLayout moreAppsLayout;
    SplashFeedAdapter feedAdapter;
    /**
     * Tracks the pager position after each auto-advance tick. onSaveInstanceState stores it as
     * feed_Index, and onResume moves the pager one past it.
     */
    int feedIndex;
    private Handler feedHandler;

    /**
     * Parsed from the saved JSON by displayMoreApps, then read by checkAppUpdate. The response
     * handler works with its own local of the same name, so this field changes only when
     * displayMoreApps parses the saved JSON again.
     */
    ResponceData updateInfo;
    private LinearLayout photosuitTitleLayout;


    private void openPrivacyPolicy() {
        Intent intent = new Intent(StartActivity.this, PrivacyPolicy.class);
        startActivity(intent);
    }


    /**
     * Writes only the len bytes that each read returns, so a short last chunk is not padded out to
     * 1024. Neither stream is closed here; the caller's finally block closes both.
     */
    private void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buff = new byte[1024];
        int len;
        while ((len = inputStream.read(buff)) != -1) {
            outputStream.write(buff, 0, len);
        }
    }

    /**
     * A null argument is ignored, and a failing close is logged instead of thrown. This lets a
     * finally block close several streams in a row even when an earlier close fails.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Logger.error(e);
        }
    }

    /**
     * Stores 1 under "notification_open" when the launch intent carries the "notify_open" extra,
     * and 0 when it carries other extras. If the intent has no extras at all, the stored value is
     * left as it was.
     */
    private void handleNotificationIntent() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().hasExtra("notify_open")) {
                AppUtils.putInt(getHostActivity(), "notification_open", 1);
            } else {
                AppUtils.putInt(getHostActivity(), "notification_open", 0);
            }
        }
    }

    /**
     * On the first run (flag "firstTimeHelp1", default true), the assets are copied and extracted,
     * and the flag is cleared at once because copyPracticeAssets only starts an AsyncTask. On
     * later runs the copy repeats only when the practice folder is missing from the cache;
     * otherwise the practice screen opens directly with type 1.
     */
    private void startPracticeFlow() {
        try {
            if (AppUtils.getBoolean(getHostActivity(), "firstTimeHelp1", true)) {
                copyPracticeAssets();
                AppUtils.putBoolean(getHostActivity(), "firstTimeHelp1", false);
            } else {
                if (!new File(AppConstants.cachePath + practiceFolderName).exists()) {
                    copyPracticeAssets();
                } else {
                    openPracticeActivity(1);
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Flips the first strip forward one page and reposts itself. The delay is re-read from
     * "FLIP_ADS_DELAY" on every tick (default 5000 ms), so a new config value takes effect from
     * the next flip. displayMoreApps starts this loop, and onDestroy stops it.
     */
    Runnable flipRunnable1 = new Runnable() {
        @Override
        public void run() {
            flipView1.smoothFlipTo(flipView1.getCurrentPage() + 1);
            handler.postDelayed(flipRunnable1, AppUtils.getInt(getHostActivity(), "FLIP_ADS_DELAY", 5 * 1000));
        }
    };
    /**
     * The same self-rescheduling loop for the second strip. displayMoreApps gives it a first delay
     * of 5 s, against 3 s for the first strip and 7 s for the third, so the strips do not flip
     * together.
     */
    Runnable flipRunnable2 = new Runnable() {
        @Override
        public void run() {
            flipView2.smoothFlipTo(flipView2.getCurrentPage() + 1);
            handler.postDelayed(flipRunnable2, AppUtils.getInt(getHostActivity(), "FLIP_ADS_DELAY", 5 * 1000));
        }
    };
    /**
     * The same loop for the third strip, first run after 7 s.
     */
    Runnable flipRunnable3 = new Runnable() {
        @Override
        public void run() {
            flipView3.smoothFlipTo(flipView3.getCurrentPage() + 1);
            handler.postDelayed(flipRunnable3, AppUtils.getInt(getHostActivity(), "FLIP_ADS_DELAY", 5 * 1000));

        }
    };

    /**
     * Shared by the three image and text pairs of the fallback app list. It cancels a pending
     * review prompt before anything else, so the prompt cannot appear after the user leaves for
     * the store. The three branches are identical and differ only in which pair was tapped.
     */
    View.OnClickListener moreAppsClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            checkForAdLoad();
            rotateAd();

            try {
                handler.removeCallbacks(rateRunnable);
            } catch (Exception ex) {
                Logger.error(ex);
            }

            // The tag is the package name set at the end of displayMoreApps. Views left untagged,
            // such as the placeholders shown when no config is stored, give null and the tap does
            // nothing.
            final String appPackageName = (String) view.getTag();

            if (appPackageName != null && appPackageName.length() != 0) {
                if (AppUtils.isNetworkAvailable(getHostActivity())) {

                    if (view == moreApp1Image || view == moreApp1Text) {

                        try {
                            AdConfig.openStoreLink(getHostActivity(), appPackageName);
                        } catch (Exception ex) {
                            Logger.error(ex);
                        }

                    } else if (view == moreApp2Image || view == moreApp2Text) {

                        try {
                            AdConfig.openStoreLink(getHostActivity(), appPackageName);
                        } catch (Exception ex) {
                            Logger.error(ex);
                        }

                    } else if (view == moreApp3Image || view == moreApp3Text) {

                        try {
                            AdConfig.openStoreLink(getHostActivity(), appPackageName);
                        } catch (Exception ex) {
                            Logger.error(ex);
                        }

                    }

                } else {
                    AppUtils.showMessage(getHostActivity(), getString(R.string.connection_not_available));
                }
            }
        }

    };
    /**
     * Set in onCreate from the display size. screenRatio is always the short side over the long
     * side, so it lies between 0 and 1; for example, 1080 by 2340 gives about 0.46.
     */
    private double screenWidth, screenHeight, screenRatio;

    /**
     * For every tile, this cancels the pending review prompt, resets "Common_Counter" to 0 and
     * updates the ad counter, then dispatches by comparing the view's identity with the four tile
     * layouts.
     */
    View.OnClickListener sectionClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            try {
                handler.removeCallbacks(rateRunnable);
                AppUtils.putInt(getHostActivity(), "Common_Counter", 0);
                AppUtils.updateAdCounter(getHostActivity());
            } catch (Exception ex) {
                Logger.error(ex);
            }

            if (v == nearByLayout) {
                onNearByClicked();
            } else if (v == startLayout) {
                onPracticeClicked();
            } else if (v == ideasLayout) {
                onIdeasClicked();
            } else if (v == myWorkLayout) {
                onMyWorkClicked();
            }
        }
    };

    /**
     * Without fine location permission, this asks for it with requestCodeLocation.
     * onRequestPermissionsResult calls this method again only when every result is granted, so the
     * maps intent is never built without the permission.
     */
    private void onNearByClicked() {

        if (ContextCompat.checkSelfPermission(getHostActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission(AppConstants.requestCodeLocation);
        } else {

            try {
                openNearbyMaps(true);
            } catch (Exception ex) {
                Logger.error(ex);
                Toast.makeText(getHostActivity(), "No app found to show nearby places", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * From API 33 the check is for the media-images permission, and below that for storage. The
     * request code sends a grant back through onRequestPermissionsResult into this same method,
     * which checks again before startPracticeFlow runs.
     */
    private void onPracticeClicked() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (!hasMediaImagesPermission()) {
                requestMediaPermission(AppConstants.requestCodePractice);
                return;
            }
        } else {
            if (!hasStoragePermission()) {
                requestStoragePermission(AppConstants.requestCodePractice);
                return;
            }
        }

        startPracticeFlow();
    }

    /**
     * Deals the items round-robin by index modulo itemsPerGroup. With 7 items, indices 0, 3 and 6
     * go to the first list, 1 and 4 to the second, and 2 and 5 to the third, giving sizes 3, 2 and
     * 2. The lists are cleared first, so repeated calls do not pile up entries.
     */
    private void splitMoreAppsIntoLists(ArrayList<AddData> moreAppsList) {

        flipItems1.clear();
        flipItems2.clear();
        flipItems3.clear();
        for (int i = 0; i < moreAppsList.size(); i++) {
            if (i % itemsPerGroup == 0) {
                flipItems1.add(moreAppsList.get(i));
            }
            if (i % itemsPerGroup == 1) {
                flipItems2.add(moreAppsList.get(i));
            }
            if (i % itemsPerGroup == 2) {
                flipItems3.add(moreAppsList.get(i));
            }
        }

        Logger.debug("SplashActivity", "addData1:- " + flipItems1.size());
        Logger.debug("SplashActivity", "addData2:- " + flipItems2.size());
        Logger.debug("SplashActivity", "addData3:- " + flipItems3.size());
    }

    /**
     * Does nothing when offline. Otherwise it POSTs with no parameters, a 60 s timeout, redirects
     * followed and the stored user agent (empty by default), and FeedXmlHandler receives the XML.
     */
    public void fetchFeedApi() {
        Logger.debug(logTag, "12345 0 callfeedapi");
        if (AppUtils.isNetworkAvailable(getHostActivity())) {

            try {
                Logger.debug(logTag, "callfeedapi: call api");

                AsyncHttpClient client = new AsyncHttpClient();
                client.setTimeout(60 * 1000);
                client.setEnableRedirects(true);
                client.setUserAgent(AppUtils.getString(getHostActivity(), "User_Agent", ""));
                client.post(getHostActivity(), AppUtils.getFeedUrl(), null, new FeedXmlHandler());

            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Replaces feedItems with the stored list, warms Glide's disk cache with at most the first 10
     * images, then attaches a new SplashFeedAdapter to rv_feed on each call. Any exception along
     * the way is printed, and the pager is left as it was.
     */
    private void loadFeedFromCache() {
        try {

            Logger.debug(logTag, "setResponseData: ----");
            feedItems = AppUtils.loadFeedItems(this);

            // Preload the first images of the feed
            for (int i = 0; i < 10 && i < feedItems.size(); i++) {
                com.bumptech.glide.Glide.with(getHostActivity()).load(feedItems.get(i).getImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
            }

            Logger.debug(logTag, "setResponseData: response data::::::");
            for (int i = 0; i < feedItems.size(); i++) {
                Logger.debug(logTag, "setResponseData: ---response Data: " + feedItems.get(i).getTitle());
            }

            feedPager = (ViewPager) findViewById(R.id.rv_feed);
            feedAdapter = new SplashFeedAdapter(getHostActivity());
            feedPager.setAdapter(feedAdapter);
            feedPager.setPageTransformer(true, new MoveInTransformer());

            // savedState is the bundle from onCreate, so the restored index is the one saved
            // before this activity was recreated. It is applied again on every call, not just the
            // first.
            Bundle bundle = savedState;
            if (bundle != null && feedPager != null) {
                feedPager.setCurrentItem(bundle.getInt("feed_Index"));

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the field that displayMoreApps(true) has just parsed in the same posted runnable, so
     * the two calls must stay in that order. An update is offered only when statuscode is 1 or 2,
     * update_app is 1 or 2, and current_version_code is above the installed version; for example,
     * 12 against an installed 10 qualifies.
     */
    private void checkAppUpdate() {

        if (updateInfo == null || updateInfo.meta_values == null)
            return;

        if ((updateInfo.statuscode == 1 || updateInfo.statuscode == 2)) {

            // This is the raw JSON that UpdateResponseHandler saved, attached to the delayed
            // intent as "<package>.SPLASH_DATA".
            final String updateData = AppUtils.getString(getHostActivity(), "updateappdata", "");

            if ((updateInfo.meta_values.update_app == 1 || updateInfo.meta_values.update_app == 2)) {
                int currentVersion = AppUtils.getAppVersion(getHostActivity());
                if (updateInfo.meta_values.current_version_code > currentVersion) {

                    if (showUpdateNotification) {

                        try {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    try {
                                        Bundle extras = new Bundle();
                                        extras.putString(getHostActivity().getPackageName() + ".SPLASH_DATA", updateData);
                                        Intent intent = new Intent();
                                        intent.setAction(getHostActivity().getPackageName() + ".UPDATE_ACTION");
                                        intent.putExtras(extras);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 4000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {

                        // Setting "isshowupdateDialog" makes onResume show the dialog again from
                        // the stored update_app and update_url.
                        AppUtils.putBoolean(getHostActivity(), "isshowupdateDialog", true);
                        permissionDialog.updateAPKDialog(getHostActivity(), updateInfo.meta_values.update_app, updateInfo.meta_values.update_url);

                    }

                }
            }

        }
    }

    /**
     * Builds a geo URI from the coordinates captured in onCreate plus a search query, for example
     * "geo:12.5,77.3?q=...". The boolean argument does not affect the result. When offline, it
     * shows the no-internet settings dialog instead.
     */
    private void openNearbyMaps(boolean newLat) {

        if (AppUtils.isNetworkAvailable(context)) {

            Uri gmmIntentUri = Uri.parse("geo:" + latitude + "," + longitude + "?q=tattoo shop near me");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Pinning the maps package means startActivity throws when that app is absent.
            // onNearByClicked catches that exception and shows a message.
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);

        } else {
            permissionDialog.showNointernetSettingDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }

    }

    /**
     * Handles the remote-config response. On status 1 or 2 it saves the raw JSON, copies ad ids,
     * keys, ratios, positions and flags into preferences and AdConfig, may offer an update, and
     * redraws the promotion strips. On status 3 it marks the service unavailable. On failure it
     * falls back to the Flickr grid and the bundled app list.
     */
    private class UpdateResponseHandler extends AsyncHttpResponseHandler {
        public void onStart() {
            super.onStart();
            Logger.debug("SplashActivity", "Isin call daily api");
        }

        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

            try {

                Logger.debug("SplashActivity", "123 UpdateAppData response:- " + statusCode);
                // "LAST_META_DATE" is written on every success, before the body is checked, so an
                // empty or unparseable body still counts as a fetch for that day.
                AppUtils.putString(getApplicationContext(), "LAST_META_DATE", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
                String successMessage = new String(responseBody, StandardCharsets.UTF_8);
                Logger.debug("SplashActivity", "1231 UpdateAppData response:- " + successMessage);

                if (successMessage.length() > 0) {
                    Logger.debug("SplashActivity", "UpdateAppData response:" + successMessage);
                    AppUtils.putInt(getHostActivity(), "notification_generate_count", 0);

                    Type mapType = new TypeToken<ResponceData>() {
                    }.getType();
                    ResponceData updateInfo = new Gson().fromJson(successMessage, mapType);

                    // Statuses 1 and 2 are handled the same way, and status 3 is handled below.
                    // For any other status or a null parse, nothing changes beyond the date and
                    // counter already written.
                    if (updateInfo != null && (updateInfo.statuscode == 1 || updateInfo.statuscode == 2)) {

                        AppUtils.putString(getHostActivity(), "updateappdata", successMessage);

                        //Config Services
                        AppUtils.putBoolean(getHostActivity(), AppConstants.noServiceKey, false);

                        //Ad View Status
                        AppUtils.putBoolean(getHostActivity(), AppConstants.adDisabledKey, updateInfo.disabled_ad == 1);
                        Logger.debug("SplashActivity", "IsAdViewDisabled Call:" + AppUtils.isAdsDisabled(getHostActivity()));

                        //Config fetch
                        if (updateInfo.meta_values != null) {

                            // An empty id keeps the previously stored value. An absent admob_ad_id
                            // or keys object raises an exception that the outer catch logs, and
                            // the remaining writes for this response are skipped.
                            if (!updateInfo.meta_values.admob_ad_id.banner.equals("")) {
                                AppUtils.putString(getHostActivity(), AppConstants.adUrl1Key, updateInfo.meta_values.admob_ad_id.banner);
                                AdConfig.adUrl1 = updateInfo.meta_values.admob_ad_id.banner;
                            }

                            if (!updateInfo.meta_values.admob_ad_id.interstitial.equals("")) {
                                AppUtils.putString(getHostActivity(), AppConstants.adUrl2Key, updateInfo.meta_values.admob_ad_id.interstitial);
                                AdConfig.adUrl2 = updateInfo.meta_values.admob_ad_id.interstitial;
                            }

                            if (!updateInfo.meta_values.keys.google_maps_api.equals(""))
                                AppUtils.putString(getHostActivity(), "google_maps_api", updateInfo.meta_values.keys.google_maps_api);

                            if (!updateInfo.meta_values.keys.google_places_api.equals(""))
                                AppUtils.putString(getHostActivity(), "google_places_api", updateInfo.meta_values.keys.google_places_api);

                            AppUtils.putInt(getHostActivity(), "google_ad_ratio", updateInfo.meta_values.ad_ratio.google_ad_ratio);
                            AppUtils.putInt(getHostActivity(), "facebook_ad_ratio", updateInfo.meta_values.ad_ratio.facebook_ad_ratio);

                            AppUtils.putInt(getHostActivity(), "rate_us_count", updateInfo.meta_values.rate_us_count);
                            AppUtils.putInt(getHostActivity(), "flickr_img", updateInfo.meta_values.flickr_img);
                            AppUtils.putInt(getHostActivity(), "BlOG_DATA", updateInfo.meta_values.blog_data);
                            AppUtils.putInt(getHostActivity(), "PROGRESS_DELAY", updateInfo.meta_values.progress_delay);
                            AppUtils.putInt(getHostActivity(), "FLIP_ADS_DELAY", updateInfo.meta_values.flip_ads_delay);

                            // rotate_data is stored inverted: true unless the server sends 1.
                            // show_progress is true only for 1.
                            AppUtils.putBoolean(getHostActivity(), "rotate_data", updateInfo.meta_values.rotate_data != 1);
                            AppUtils.putBoolean(getHostActivity(), "show_progress", updateInfo.meta_values.show_progress == 1);

                            if (updateInfo.meta_values.reload_ad_view == 1) {
                                AppUtils.putBoolean(getHostActivity(), "reload_ad_view", true);
                            } else {
                                AppUtils.putBoolean(getHostActivity(), "reload_ad_view", false);
                                AddUtils.loadAdd(getHostActivity());
                            }

                            AddUtils.loadAdd(getHostActivity());

                            // Each position arrives as a string. Null or empty falls back to a
                            // default (7 here, 5 for direct_position, 7 for rotate_position, 0 for
                            // show_ad_after_days), and a non-numeric value throws inside the outer
                            // try, which stops the rest of this block.
                            if (updateInfo.meta_values.interstitial_position != null && updateInfo.meta_values.interstitial_position.length() > 0) {
                                AppUtils.putInt(getHostActivity(), "interstitial_position", Integer.parseInt(updateInfo.meta_values.interstitial_position));
                            } else {
                                AppUtils.putInt(getHostActivity(), "interstitial_position", 7);
                            }

                            Logger.debug("SplashActivity", "**-*-*-**-* Add before load- " + updateInfo.meta_values.ad_before_load);

                            if (updateInfo.meta_values.direct_position != null && updateInfo.meta_values.direct_position.length() > 0) {
                                AppUtils.putInt(getHostActivity(), "direct_position", Integer.parseInt(updateInfo.meta_values.direct_position));
                            } else {
                                AppUtils.putInt(getHostActivity(), "direct_position", 5);
                            }

                            if (updateInfo.meta_values.rotate_position != null && updateInfo.meta_values.rotate_position.length() > 0) {
                                AppUtils.putInt(getHostActivity(), "rotate_position", Integer.parseInt(updateInfo.meta_values.rotate_position));
                            } else {
                                AppUtils.putInt(getHostActivity(), "rotate_position", 7);
                            }

                            if (updateInfo.meta_values.show_ad_after_days != null && updateInfo.meta_values.show_ad_after_days.length() > 0) {
                                AppUtils.putInt(getHostActivity(), "show_ad_after_days", Integer.parseInt(updateInfo.meta_values.show_ad_after_days));
                            } else {
                                AppUtils.putInt(getHostActivity(), "show_ad_after_days", 0);
                            }

                            // The stored list is replaced only when the config sends more than one
                            // entry. A single entry keeps the previous list.
                            if (updateInfo.meta_values.addDatas.size() > 1) {
                                moreAppsList.clear();
                                moreAppsList.addAll(updateInfo.meta_values.addDatas);
                            }

                            AppUtils.markUpdated(getHostActivity());

                            //Update App
                            AppUtils.putInt(getHostActivity(), "update_app", updateInfo.meta_values.update_app);
                            AppUtils.putString(getHostActivity(), "update_url", updateInfo.meta_values.update_url);

                            if ((updateInfo.meta_values.update_app == 1 || updateInfo.meta_values.update_app == 2)) {
                                int currentVersion = AppUtils.getAppVersion(getHostActivity());
                                if (updateInfo.meta_values.current_version_code > currentVersion) {

                                    // When enabled, a local broadcast with action
                                    // "<package>.UPDATE_ACTION" carries the raw JSON after 4 s. It
                                    // goes through LocalBroadcastManager, so only receivers in
                                    // this process get it. Otherwise the dialog is shown at once
                                    // and flagged for onResume.
                                    if (showUpdateNotification) {
                                        try {
                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                public void run() {
                                                    try {
                                                        Logger.debug("SplashActivity", "UpdateAppData Call:" + successMessage);

                                                        Bundle extras = new Bundle();
                                                        extras.putString(getHostActivity().getPackageName() + ".SPLASH_DATA", successMessage);
                                                        Intent intent = new Intent();
                                                        intent.setAction(getHostActivity().getPackageName() + ".UPDATE_ACTION");
                                                        intent.putExtras(extras);

                                                        LocalBroadcastManager.getInstance(getHostActivity()).sendBroadcast(intent);

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }, 4000);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        AppUtils.putBoolean(getHostActivity(), "isshowupdateDialog", true);
                                        permissionDialog.updateAPKDialog(getHostActivity(), updateInfo.meta_values.update_app, updateInfo.meta_values.update_url);
                                    }

                                }
                            }

                            // Reparses the JSON that was just saved, which refreshes the
                            // updateInfo field and rebuilds the flip strips. This is reached only
                            // when meta_values is present.
                            displayMoreApps(false);
                        }

                    } else if (updateInfo != null && updateInfo.statuscode == 3) {

                        // Status 3 sets noServiceKey so the next onCreate shows the no-service
                        // alert, and it cancels the pending review prompt and config refetch.
                        // "updateappdata" is not overwritten, so the previous config stays in use.
                        AppUtils.putBoolean(getHostActivity(), AppConstants.noServiceKey, true);
                        handler.removeCallbacks(rateRunnable);
                        handler.removeCallbacks(resumeCheckRunnable);

                        if (showUpdateNotification) {
                            try {
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        try {
                                            Logger.debug("SplashActivity", "UpdateAppData Call:" + successMessage);

                                            Bundle extras = new Bundle();
                                            extras.putString(getHostActivity().getPackageName() + ".SPLASH_DATA", successMessage);
                                            Intent intent = new Intent();
                                            intent.setAction(getHostActivity().getPackageName() + ".UPDATE_ACTION");
                                            intent.putExtras(extras);

                                            LocalBroadcastManager.getInstance(getHostActivity()).sendBroadcast(intent);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, 4000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            permissionDialog.showAlertDialog(getHostActivity(), getString(R.string.no_service_available), false, true);
                        }


                    }
                }

            } catch (Exception e) {
                Logger.error(e);
            }
        }

        /**
         * Sets "flickr_img" to 1, which sends the ideas tile to FlickerGrid, then shows the
         * promotion area from whatever config is already stored, or the bundled apps.
         */
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            AppUtils.putInt(getHostActivity(), "flickr_img", 1);

            Logger.debug("SplashActivity", " Utils.setPref(getActivity(), ChangeConstants.FLICKERIMG, 1)--->" + AppUtils.getInt(getHostActivity(), "flickr_img", 1));
            Logger.debug("SplashActivity", "456 error:" + error.getMessage());

            displayMoreApps(false);
        }

        public void onFinish() {
            super.onFinish();
        }

    }

    /**
     * Both dates are stored as dd-MM-yyyy and converted to yyyy-MM-dd before comparing. The
     * Universal Image Loader disk and memory caches are cleared only when more than 7 days have
     * passed: a gap of 8 days clears them, a gap of exactly 7 does not.
     */
    public void checkDailyUpdate() {

        String prevDate = AppUtils.getString(getApplicationContext(), "last_user_update", "01-01-2016");
        String todayDate = AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy");
        int dayDiff = AppUtils.daysBetween(AppUtils.convertDate(prevDate, "dd-MM-yyyy", "yyyy-MM-dd"), AppUtils.convertDate(todayDate, "dd-MM-yyyy", "yyyy-MM-dd"));

        Logger.debug("SplashActivity", "last_update:" + prevDate);
        Logger.debug("SplashActivity", "current_update:" + todayDate);
        Logger.debug("SplashActivity", "day_different:" + dayDiff);

        if (dayDiff > 7) {
            try {
                ImageLoader vc = ImageLoader.getInstance();
                if (vc != null) {

                    vc.clearDiskCache();
                    vc.clearDiscCache();
                    vc.clearMemoryCache();
                    // The date is saved only after the caches are cleared. An exception
                    // skips the save, so the next launch tries again.
                    AppUtils.putString(getApplicationContext(), "last_user_update", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));

                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Extracts every file entry into extractpath with a 2048-byte buffer, creating parent folders
     * as needed. mkdir creates only the last folder level. Any exception is logged and ends the
     * loop, so later entries are skipped, and the archive is closed in finally either way.
     */
    public void extractZip(String Zippath, String extractpath) {
        ZipFile zip = null;
        try {
            Log.e("SplashActivity", "extractFolder_01");
            String currentEntry;

            File zipFile = new File(Zippath);
            zip = new ZipFile(zipFile);

            File extractdir = new File(extractpath);
            extractdir.mkdir();

            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();

                currentEntry = entry.getName();
                Log.e("SplashActivity", "currentEntry" + currentEntry);
                File destFile;

                // Only entries whose canonical path stays under the archive path are extracted
                destFile = new File(zipFile, entry.getName());
                // The check resolves the entry against the archive's own path. For an archive at
                // /c/practice.zip, the entry a/b.png becomes /c/practice.zip/a/b.png and passes,
                // while ../x becomes /c/x and is skipped.
                if (destFile.getCanonicalPath().startsWith(String.valueOf(zipFile))) {
                    // The file is written under extractpath, not under the archive path used for
                    // the check above.
                    destFile = new File(extractpath, currentEntry);
                    destFile.getParentFile().mkdirs();

                    // Directory entries write nothing. Their folders appear through the parent
                    // mkdirs of the files inside them.
                    if (!entry.isDirectory()) {
                        BufferedInputStream is = new BufferedInputStream(zip.getInputStream(entry));

                        int currentByte;

                        byte[] data = new byte[2048];

                        FileOutputStream fos = new FileOutputStream(destFile);

                        BufferedOutputStream dest = new BufferedOutputStream(fos, 2048);

                        try {
                            // Despite its name, currentByte holds the count returned by read,
                            // which can be below 2048, and only that many bytes are written each
                            // pass.
                            while ((currentByte = is.read(data, 0, 2048)) != -1) {

                                dest.write(data, 0, currentByte);
                            }
                            dest.flush();
                        } finally {
                            // Closing the buffered stream also closes the FileOutputStream it
                            // wraps, so fos needs no separate close.
                            closeQuietly(dest);
                            closeQuietly(is);
                        }
                    }
                }
            }
        } catch (Exception e) {

            Logger.debug("SplashActivity", "ERROR: " + e.getMessage());
        } finally {
            closeQuietly(zip);
        }
    }

    /**
     * All three are set in copyPracticeAssets' onPreExecute, on the UI thread, before either
     * background step reads them. The extract and practice paths name the same folder.
     */
    String practiceZipPath, extractDirPath, practiceDirPath;

    /**
     * extractZip runs on a background thread. onPostExecute runs back on the UI thread: it hides
     * the loader, deletes the archive and opens the practice screen with type 0. Because
     * extractZip swallows its errors, the screen opens even when extraction stopped early.
     */
    public void copyAndExtractPractice() {

        new AsyncTask<Void, String, Void>() {
            @Override
            protected Void doInBackground(Void... params) {

                try {
                    extractZip(practiceZipPath, extractDirPath);
                } catch (Exception ex) {
                    Logger.error(ex);
                }

                return null;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onProgressUpdate(String... values) {
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);

                toggleLoader(false);

                // Deletion is tried up to three times. The last attempt uses Context.deleteFile,
                // which looks the name up in the app's private files directory and not in the
                // cache path.
                File file = new File(practiceZipPath);
                file.delete();
                if (file.exists()) {
                    try {
                        file.getCanonicalFile().delete();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }

                    if (file.exists()) {
                        getApplicationContext().deleteFile(file.getName());
                    }

                }
                Logger.debug(logTag, "Copy Done");
                openPracticeActivity(0);
            }

        }.execute();
    }

    /**
     * Copies every file listed under assets/practice flat into the cache root, not into the
     * practice folder. copyAndExtractPractice then reads cachePath + "practice.zip", so extraction
     * finds an archive only if one of the assets carries that name.
     */
    private void copyAssetsToCache() {
        AssetManager assetManager = getAssets();

        String[] files = null;
        try {
            files = assetManager.list(practiceFolderName);
        } catch (IOException e) {
            Logger.debug("tag", e.getMessage());
        }
        // If listing failed, files is null and this loop throws. The catch in doInBackground logs
        // it, and the chain still goes on to the extract step.
        for (String filename : files) {
            System.out.println("File name => " + filename);
            InputStream in = null;
            OutputStream out = null;
            try {
                Log.e("SplashActivity", "CopyAssets_01");

                in = assetManager.open(practiceFolderName + "/" + filename);
                Logger.debug(logTag, "assets Path : " + practiceFolderName + "/" + filename);
                File outFile = new File(AppConstants.cachePath, filename);

                out = new BufferedOutputStream(new FileOutputStream(outFile));

                Logger.debug(logTag, "Storage Path: " + AppConstants.cachePath + filename);

                Log.e("SplashActivity", "CopyAssets_02");
                copyStream(in, out);
                // Both streams are closed here and again in finally. Closeable.close has no effect
                // on a stream that is already closed, so the second close is harmless, and a
                // failure in one file does not stop the next.
                in.close();

                out.flush();
                out.close();
            } catch (Exception e) {
                Log.e("SplashActivity", "CopyAssets_02" + e.getMessage());
                Logger.debug(logTag, e.getMessage());
            } finally {
                closeQuietly(in);
                closeQuietly(out);
            }
        }
    }

    /**
     * Order of work: onPreExecute shows the loader, sets the three paths and creates the practice
     * folder on the UI thread; the copy runs in the background; onPostExecute starts the extract
     * task. The copy therefore always finishes before extraction begins.
     */
    private void copyPracticeAssets() {

        new AsyncTask<Void, String, Void>() {
            @Override
            protected Void doInBackground(Void... values) {
                try {
                    copyAssetsToCache();
                } catch (Exception e) {
                    Logger.error(e);
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                copyAndExtractPractice();
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                toggleLoader(true);

                practiceDirPath = AppConstants.cachePath + practiceFolderName;
                extractDirPath = AppConstants.cachePath + practiceFolderName;
                practiceZipPath = AppConstants.cachePath + practiceFolderName + ".zip";

                Log.e("SplashActivity", "COPYAZIP_01");

                practiceDir = new File(practiceDirPath);
                if (!practiceDir.exists()) {
                    practiceDir.mkdirs();
                }
            }
        }.execute();

    }

    /**
     * The type argument is only logged. After processDirectAd reports completion, the practice
     * screen starts for a result with requestCodeIdeas, and onActivityResult hides the loader when
     * it returns.
     */
    private void openPracticeActivity(int type) {
        Logger.debug(logTag, "Start activity is- " + type);

        checkForAdLoad();
        rotateAd();

        Intent intent = new Intent(getHostActivity(), PracticeImageActivity.class);

        processDirectAd(getHostActivity(), new AdCallback() {
            @Override
            public void onFinished() {
                startActivityForResult(intent, AppConstants.requestCodeIdeas);
            }
        });

    }

    /**
     * The divisor for splitSplitMoreAppsIntoLists matches the three lists and three flip views. A
     * value above 3 would put remainders of 3 and up into no list.
     */
    int itemsPerGroup = 3;
    ArrayList<AddData> flipItems1 = new ArrayList<AddData>();
    ArrayList<AddData> flipItems2 = new ArrayList<AddData>();
    ArrayList<AddData> flipItems3 = new ArrayList<AddData>();

    // Repeats the list many times so the flip views can keep cycling through it
    public ArrayList<AddData> repeatList(ArrayList<AddData> list) {
        // The loop runs list.size() * 20 times and appends the whole list each time, so n items
        // become 20·n² entries: 3 items give 180. An empty list gives an empty result.
        ArrayList<AddData> repreatList = new ArrayList<>();

        for (int i = 0; i < list.size() * 20; i++) {
            repreatList.addAll(list);
        }

        return repreatList;
    }

    /**
     * "flickr_img" equal to 0 opens DashboardActivity. Any other value, including the default 1
     * and the 1 written by both failure handlers, opens FlickerGrid. When online, the launch waits
     * for processDirectAd's callback; offline it starts at once.
     */
    private void openIdeasFlow() {
        try {

            Intent intent;
            if (AppUtils.getInt(getHostActivity(), "flickr_img", 1) == 0) {

                checkForAdLoad();
                rotateAd();

                Log.e("SplashActivity", "OnClickTatooIdes_1: ");

                intent = new Intent(getHostActivity(), DashboardActivity.class);
                if (AppUtils.isNetworkAvailable(getHostActivity())) {

                    processDirectAd(getHostActivity(), new AdCallback() {
                        @Override
                        public void onFinished() {
                            startActivity(intent);
                        }
                    });

                } else

                    startActivity(intent);

            } else {

                Log.e("SplashActivity", "OnClickTatooIdes_2: ");

                checkForAdLoad();
                rotateAd();

                intent = new Intent(getHostActivity(), FlickerGrid.class);
                if (AppUtils.isNetworkAvailable(getHostActivity())) {

                    processDirectAd(getHostActivity(), new AdCallback() {
                        @Override
                        public void onFinished() {
                            startActivity(intent);
                        }
                    });

                } else

                    startActivity(intent);

            }

        } catch (Exception ex) {
            Logger.error(ex);
        }

    }

    /**
     * Follows the same pattern as the ideas flow. Online, the works screen opens from
     * processDirectAd's callback; offline, it opens directly. Any exception is logged, and no
     * screen opens.
     */
    private void openMyWorks() {
        try {

            checkForAdLoad();
            rotateAd();

            final Intent intent = new Intent(getHostActivity(), MyWorksActivity.class);
            if (AppUtils.isNetworkAvailable(getHostActivity())) {

                processDirectAd(getHostActivity(), new AdCallback() {
                    @Override
                    public void onFinished() {
                        startActivity(intent);
                    }
                });

            } else
                startActivity(intent);

        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * POSTs the device parameters from getUpdateParams to the update URL with a 60 s timeout, and
     * UpdateResponseHandler applies the result. When offline it does nothing.
     */
    public void fetchAppConfig() {
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            try {

                RequestParams param = ApiUrls.getUpdateParams(getHostActivity());
                Logger.debug("TAG", "9898 Param - " + param);
                AsyncHttpClient client = new AsyncHttpClient();
                client.setTimeout(60 * 1000);
                client.setEnableRedirects(true);
                client.setUserAgent(AppUtils.getString(getHostActivity(), "User_Agent", ""));
                client.post(getHostActivity(), ApiUrls.getUpdateUrl(getHostActivity()), param, new UpdateResponseHandler());
            } catch (Exception ex) {
                Logger.error(ex);
            }
        }
    }

    /**
     * This is the second step of the review flow, called when the request task completes. A failed
     * request is dropped without a message, and a successful one launches the in-app review with
     * the returned ReviewInfo.
     */
    private void launchReview(ReviewManager manager, Task<ReviewInfo> task) {
        if (task.isSuccessful()) {

            ReviewInfo reviewInfo = task.getResult();
            Task<Void> flow = manager.launchReviewFlow(getHostActivity(), reviewInfo);
            flow.addOnCompleteListener(complete -> onReviewComplete(complete));

        }
    }

    private static void onReviewComplete(Task<Void> task) {
    }

    /**
     * An "app_open_count" of -1 is the opt-out written by onClickRateUs, and it stops the prompt
     * for good. Otherwise the prompt appears when the open count reaches "rate_us_count"; with a
     * limit of 5, the fifth launch qualifies. With no config the limit defaults to 0, so every
     * launch qualifies.
     */
    Runnable rateRunnable = new Runnable() {
        @Override
        public void run() {

            if (AppUtils.getInt(getHostActivity(), "app_open_count", 0) == -1) {
                return;
            }

            if (AppUtils.isNetworkAvailable(getHostActivity()) && AppUtils.getInt(getHostActivity(), "app_open_count", 0) >= AppUtils.getInt(getHostActivity(), "rate_us_count", 0)) {
                requestReview();
            }
        }
    };

    boolean showUpdateNotification = false;

    /**
     * Refetches remote config. onActivityResult schedules it 2 s after a return with request code
     * 111, and a status-3 response or onDestroy removes it.
     */
    Runnable resumeCheckRunnable = new Runnable() {
        @Override
        public void run() {

            if (AppUtils.isNetworkAvailable(getHostActivity())) {
                fetchAppConfig();
            }
        }
    };

    /**
     * Starts the in-app review request. The result is handled asynchronously in launchReview, and
     * creation errors are logged.
     */
    public void requestReview() {

        try {
            ReviewManager manager = ReviewManagerFactory.create(this);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(task -> launchReview(manager, task));
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }


    /**
     * The loader is hidden on every result, because several launches (feedback, rate, share,
     * practice) show it before leaving. Only request codes 9824 and 111 get further handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        toggleLoader(false);
        Logger.debug("SplashActivity", "Is in On Activity Result:: " + requestCode);
        try {
            if (requestCode == 9824) {

                if (resultCode == RESULT_OK) {
                    getHostActivity().finishAffinity();
                } else {

                    checkForAdLoad();
                    rotateAd();

                }
            } else if (requestCode == 111) {
                handler.removeCallbacks(resumeCheckRunnable);
                handler.postDelayed(resumeCheckRunnable, 2000);
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * Tablets exit on the first press. On phones, the first press shows a toast and raises the
     * count to 1, and the second press exits. super.onBackPressed is not called, so the default
     * back behaviour never runs here.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        toggleLoader(false);

        if (DeviceInfo.isTablet()) {
            finishAffinity();
        } else {

            if (backPressCount == 1) {
                toggleLoader(false);
                finishAffinity();
            } else {
                Toast.makeText(this, "Press Back twice to exit", Toast.LENGTH_SHORT).show();
            }

            backPressCount++;
        }
    }

    /**
     * Builds a plain-text ACTION_SEND mail addressed to the support address from resources, with a
     * subject built from the app name, and shows the loader until onActivityResult hides it.
     */
    public void onClickFeedback(View view) {
        try {
            if (!AppUtils.isNetworkAvailable(getHostActivity())) {
                AppUtils.showMessage(getHostActivity(), getString(R.string.connection_not_available));
                return;
            }

            toggleLoader(true);

            final String REPORT_BUG_EMAIL_SUBJECT = "Feedback for " + getString(R.string.app_name) + " downloaded from ";

            String subject = REPORT_BUG_EMAIL_SUBJECT + "Google Play Store";

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.support_address)});
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);

            // Prefer a Gmail client when one is installed
            final PackageManager pm = getPackageManager();
            final List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
            ResolveInfo best = null;
            // The loop does not break, so when several mail apps match, the last one in resolver
            // order is chosen. When none match, the intent stays implicit and the system chooses.
            for (final ResolveInfo info : matches)
                if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                    best = info;
            if (best != null)
                intent.setClassName(best.activityInfo.packageName, best.activityInfo.name);

            startActivityForResult(intent, 108);

        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * Setting "app_open_count" to -1 is the opt-out marker. It stops rateRunnable, the review
     * prompt in onResume and the launch counting in onCreate.
     */
    public void onClickRateUs(View view) {
        try {
            if (!AppUtils.isNetworkAvailable(getHostActivity())) {
                AppUtils.showMessage(getHostActivity(), getString(R.string.connection_not_available));
                return;
            }

            AppUtils.putInt(getHostActivity(), "app_open_count", -1);
            toggleLoader(true);
            AdConfig.rateApp(getHostActivity());

        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * Although wired as the share action, this opens MainActivity from the howtodraw package for a
     * result with requestCodeMyWorks once processDirectAd completes. The ad checks run even when
     * offline, before the network check returns.
     */
    public void onClickShareApp(View view) {
        try {
            checkForAdLoad();
            rotateAd();

            if (!AppUtils.isNetworkAvailable(getHostActivity())) {
                AppUtils.showMessage(getHostActivity(), getString(R.string.connection_not_available));
                return;
            }

            toggleLoader(true);


            final Intent intent = new Intent(getHostActivity(), MainActivity.class);
            processDirectAd(getHostActivity(), new AdCallback() {
                @Override
                public void onFinished() {
                    startActivityForResult(intent, AppConstants.requestCodeMyWorks);
                }
            });

        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        moreAppsLayout = findViewById(R.id.lv_moraapps);
        try {
            // getExternalCacheDir can return null when shared storage is unavailable. The
            // exception is swallowed, and cachePath keeps whatever value it had before.
            AppConstants.picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            AppConstants.cachePath = getExternalCacheDir().getAbsolutePath() + "/";
        } catch (Exception ex) {
        }

        context = this;
        activity = this;
        savedState = savedInstanceState;

        categoryApiClient = new Algorithm();

        feedHandler = new Handler();
        Logger.debug(logTag, "catch_path" + getApplicationContext().getCacheDir().getAbsolutePath());

        // Advances the feed pager every 6 seconds
        feedHandler.postDelayed(new Runnable() {

            public void run() {

                // feedPager stays null until loadFeedFromCache runs, so early ticks only
                // reschedule. The loop keeps going until onDestroy clears every callback on
                // feedHandler.
                if (feedPager != null) {
                    Logger.debug(logTag, "run: ---current item :" + feedPager.getCurrentItem());
                    feedPager.setCurrentItem(feedPager.getCurrentItem() + 1);
                    feedIndex = feedPager.getCurrentItem();

                }
                feedHandler.postDelayed(this, 6000);
            }
        }, 6000);

        AppUtils.DeleteTempImageArray();

        // Both lists come from the superclass chain and are emptied on every creation of this
        // screen.
        imageList.clear();
        pendingImages.clear();

        LocationHelper locationHelper = new LocationHelper(getHostActivity());
        latitude = locationHelper.getLatitude();
        longitude = locationHelper.getLongitude();

        handleNotificationIntent();

        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            String screenInfo = " (" + metrics.widthPixels + " X " + metrics.heightPixels + " Dpi-" + metrics.densityDpi + ")";
            AppUtils.putString(getHostActivity(), "screen_information", screenInfo);

            // Written only while the value is empty, so it keeps the date of the first launch that
            // reached this point.
            if (AppUtils.getString(getHostActivity(), "last_user_ad_update_date", "").length() == 0) {
                AppUtils.putString(getApplicationContext(), "last_user_ad_update_date", AppUtils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
            }

        } catch (Exception ex) {
            Logger.error(ex);
        }

        // Replaces the process-wide default handler for uncaught exceptions each time this
        // activity is created.
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler(getHostActivity()));
        initAdConfig();

        startLayout = findViewById(R.id.lyStart);
        ideasLayout = findViewById(R.id.lyIdeas);
        nearByLayout = findViewById(R.id.ll_near_by);
        myWorkLayout = findViewById(R.id.lymywork);
        mainLayout = findViewById(R.id.lnmain);
        mainContainer = findViewById(R.id.lnmain);
        moreAppTitle = findViewById(R.id.tvmoreapptitle);
        moreAppTitleLayout = findViewById(R.id.lnmoreapptitle);
        photosuitTitleLayout = findViewById(R.id.ln_photosuit_title);


        nearByLayout.setOnClickListener(sectionClick);
        startLayout.setOnClickListener(sectionClick);
        ideasLayout.setOnClickListener(sectionClick);
        myWorkLayout.setOnClickListener(sectionClick);

        dateView = findViewById(R.id.tvdate);
        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isNetworkAvailable(getApplicationContext())) {

                    Intent intent = new Intent(StartActivity.this, FeedsActivity.class);
                    AppUtils.putBoolean(getHostActivity(), "FromSplash", true);
                    startActivity(intent);
                }else {
                    Toast.makeText(getHostActivity(),"It seems that you are not connected to the Internet. Kindly check your network settings.",Toast.LENGTH_SHORT).show();
                }
            }
        });

        try {
            flipView1 = (FlipView) findViewById(R.id.flip_view1);
            flipView1.peakNext(true);
            flipView1.setOverFlipMode(OverFlipMode.RUBBER_BAND);


            flipView2 = (FlipView) findViewById(R.id.flip_view2);
            flipView2.peakNext(true);
            flipView2.setOverFlipMode(OverFlipMode.RUBBER_BAND);
            flipView3 = (FlipView) findViewById(R.id.flip_view3);
            flipView3.peakNext(true);
            flipView3.setOverFlipMode(OverFlipMode.RUBBER_BAND);


        } catch (Exception e) {
            e.printStackTrace();
        }

        defaultAdsLayout = findViewById(R.id.ll_default_ads);
        adsLayout = findViewById(R.id.ll_ads);

        moreApp1Image = findViewById(R.id.img_moreapps_1);
        moreApp2Image = findViewById(R.id.img_moreapps_2);
        moreApp3Image = findViewById(R.id.img_moreapps_3);

        moreApp1Text = findViewById(R.id.txt_moreapps_1);
        moreApp1Text.setTypeface(AppUtils.getTypeface(getHostActivity()));
        moreApp2Text = findViewById(R.id.txt_moreapps_2);
        moreApp2Text.setTypeface(AppUtils.getTypeface(getHostActivity()));
        moreApp3Text = findViewById(R.id.txt_moreapps_3);
        moreApp3Text.setTypeface(AppUtils.getTypeface(getHostActivity()));

        moreApp1Image.setOnClickListener(moreAppsClick);
        moreApp2Image.setOnClickListener(moreAppsClick);
        moreApp3Image.setOnClickListener(moreAppsClick);
        moreApp1Text.setOnClickListener(moreAppsClick);
        moreApp2Text.setOnClickListener(moreAppsClick);
        moreApp3Text.setOnClickListener(moreAppsClick);

        // Posting the work defers it until onCreate has finished wiring the views.
        // displayMoreApps(true) must run first, because checkAppUpdate reads the updateInfo field
        // it fills.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                displayMoreApps(true);
                checkAppUpdate();
            }
        }, 10);

        TextView txtmywork = findViewById(R.id.txtmywork);
        TextView txtcamera = findViewById(R.id.txtcamera);
        TextView txtgallery = findViewById(R.id.txtgallery);
        TextView tvstore = findViewById(R.id.tvstore);
        TextView txtshare = findViewById(R.id.txtshare);
        TextView txtrate = findViewById(R.id.txtrate);

        // The storage flag is cleared when the permission that matches the API level is already
        // held.
        if (Build.VERSION.SDK_INT >= 33 ? hasMediaImagesPermission() : hasStoragePermission()) {
            AppUtils.setStorageFlag(getHostActivity(), false);
        }

        checkDailyUpdate();

        // Counts launches for the review prompt, but never past the -1 opt-out.
        if (AppUtils.getInt(getHostActivity(), "app_open_count", 0) != -1) {
            AppUtils.putInt(getHostActivity(), "app_open_count", AppUtils.getInt(getHostActivity(), "app_open_count", 0) + 1);
        }

        // The old callback is removed before posting, so a recreated activity does not queue two
        // prompts.
        handler.removeCallbacks(rateRunnable);
        handler.postDelayed(rateRunnable, 3000);

        // The noServiceKey flag from the last status-3 response shows the alert at startup. A
        // later status 1 or 2 response resets it to false.
        if (AppUtils.getBoolean(getHostActivity(), AppConstants.noServiceKey, false)) {

            String alertMessage = getString(R.string.no_service_available);

            permissionDialog.showAlertDialog(getHostActivity(), alertMessage, false, true);
        }

        // position indexes flipItems1, which displayMoreApps replaced with the repeated list it
        // gave the adapter, so each adapter position maps to the same entry.
        flipView1.setOnClickListener(new FlipView.OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                try {
                    AdConfig.openStoreLink(getHostActivity(), flipItems1.get(position).package_name);
                } catch (Exception ex) {
                    Logger.error(ex);
                }
            }

        });

        flipView2.setOnClickListener(new FlipView.OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                try {
                    AdConfig.openStoreLink(getHostActivity(), flipItems2.get(position).package_name);
                } catch (Exception ex) {
                    Logger.error(ex);
                }
            }

        });

        flipView3.setOnClickListener(new FlipView.OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                try {
                    AdConfig.openStoreLink(getHostActivity(), flipItems3.get(position).package_name);
                } catch (Exception ex) {
                    Logger.error(ex);
                }
            }

        });

        // A new category request starts on every creation, and fetchCategories cancels any earlier
        // one still in flight.
        fetchCategories();

        final TextView tvPolicy = findViewById(R.id.tvpolicy);
        final TextView tvPolicy1 = findViewById(R.id.tvpolicy1);

        tvPolicy.setPaintFlags(tvPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvPolicy1.setPaintFlags(tvPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        tvPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPrivacyPolicy();
            }
        });

        tvPolicy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPrivacyPolicy();
            }
        });

        AppUtils.ensureDefaults(getHostActivity());


        // A ratio below 0.55 (a tall screen, such as 1080 by 2340 at about 0.46) shows the top
        // policy link and title. Anything else (1080 by 1920 gives 0.5625) enlarges the labels,
        // shows the second policy link and hides the title.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
        if (screenHeight > screenWidth)
            screenRatio = screenWidth / screenHeight;
        else
            screenRatio = screenHeight / screenWidth;
        Logger.debug(logTag, "onCreate: ----blog height :" + (int) getResources().getDimension(R.dimen.blog_height_full));

        if (screenRatio < 0.55) {
            Logger.debug(logTag, " blog height :" + (int) getResources().getDimension(R.dimen.blog_height_full));
            tvPolicy.setVisibility(View.VISIBLE);
            tvPolicy1.setVisibility(View.GONE);
            photosuitTitleLayout.setVisibility(View.VISIBLE);

        } else {
            txtcamera.setTextSize(getResources().getDimension(R.dimen.textSize));
            txtgallery.setTextSize(getResources().getDimension(R.dimen.textSize));
            tvstore.setTextSize(getResources().getDimension(R.dimen.textSize));
            txtshare.setTextSize(getResources().getDimension(R.dimen.textSize));
            txtrate.setTextSize(getResources().getDimension(R.dimen.textSize));
            txtmywork.setTextSize(getResources().getDimension(R.dimen.textSize));
            tvPolicy.setVisibility(View.GONE);
            tvPolicy1.setVisibility(View.VISIBLE);
            photosuitTitleLayout.setVisibility(View.GONE);
        }

        // "moreeapp_show" defaults to false, so the more-apps block stays hidden until that
        // preference is set.
        if (AppUtils.getBoolean(this, "moreeapp_show", false)) {
            moreAppsLayout.setVisibility(View.VISIBLE);
        } else {
            moreAppsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {

        try {
            // Ads are released and pending prompt, config, flip and feed runnables removed before
            // super.onDestroy.
            AddUtils.addDestory(getHostActivity());
            handler.removeCallbacks(rateRunnable);
            handler.removeCallbacks(resumeCheckRunnable);
            handler.removeCallbacks(flipRunnable1);
            handler.removeCallbacks(flipRunnable2);
            handler.removeCallbacks(flipRunnable3);
            if (feedHandler != null) {
                feedHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // A denied result stops here. A granted result goes back through the handler that asked
        // for it, which checks the permission again before the action runs.
        if (grantResults.length == 0) {
            // Android delivers an empty array when the request is interrupted, so nothing is
            // dispatched.
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // Request codes not listed here are ignored.
        if (requestCode == AppConstants.requestCodeMyWorks) {
            onMyWorkClicked();
        } else if (requestCode == AppConstants.requestCodeIdeas) {
            onIdeasClicked();
        } else if (requestCode == AppConstants.requestCodeLocation) {
            onNearByClicked();
        } else if (requestCode == AppConstants.requestCodePractice) {
            onPracticeClicked();
        }
    }


    @Override
    public void onResume() {

        Logger.debug(logTag, "onResume: --- isfirst Time : " + isFirstTime);
        // Because isFirstTime is cleared only by a successful feed response, a failed or offline
        // fetch means the next resume tries the network again instead of the stored copy.
        if (isFirstTime) {
            fetchFeedApi();
        } else {
            loadFeedFromCache();
        }

        try {
            // Shows the update dialog again on every resume while "isshowupdateDialog" is set,
            // using the values stored by the config handler.
            if (AppUtils.getBoolean(getHostActivity(), "isshowupdateDialog", false)) {
                permissionDialog.updateAPKDialog(getHostActivity(), AppUtils.getInt(getHostActivity(), "update_app", 0), AppUtils.getString(getHostActivity(), "update_url", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppUtils.putInt(getHostActivity(), "category_page", 0);

        Logger.debug(logTag, "onResume");
        Logger.debug(logTag, "onResume: flag::" + isUpdating);
        Logger.debug(logTag, "onresume:------ " + AdConfig.adUrl1);

        if (feedPager != null) {

            // Moves the pager one step past the last auto-advanced index.
            feedPager.setCurrentItem(feedIndex + 1);
        }

        super.onResume();

        backPressCount = 0;

        // When "save_image_count" reaches exactly 2, it is reset to 0 and a review is requested,
        // unless the user opted out. The early return comes after super.onResume, so the lifecycle
        // call is never skipped.
        if (AppUtils.getInt(getHostActivity(), "save_image_count", 0) == 2) {
            Logger.debug(logTag, "!!! SAVE_IMAGE_COUNT == 2");
            AppUtils.putInt(getHostActivity(), "save_image_count", 0);
            if (AppUtils.getInt(getHostActivity(), "app_open_count", 0) == -1) {
                return;
            }
            if (AppUtils.isNetworkAvailable(getHostActivity())) {
                requestReview();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("isFirstTime", isFirstTime);
        // loadFeedFromCache reads feed_Index back from the onCreate bundle.
        outState.putInt("feed_Index", feedIndex);


    }

    Algorithm categoryApiClient;

    /**
     * Builds feed pages from the static feedItems. getRealCount reads that list's size on each
     * call, and returning POSITION_NONE makes the ViewPager rebuild every page when the data
     * changes.
     */
    public class SplashFeedAdapter extends LoopingPagerAdapter {


        LayoutInflater inflater;
        Context context;


        public SplashFeedAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getRealCount() {
            return feedItems.size();
        }

        @Override
        public View createRealView(final int position, View convertView, ViewGroup container) {

            Logger.debug(logTag, "getItemView: ---- current position : " + position % feedItems.size());
            Logger.debug(logTag, "getItemView: position splash feed position : " + position);

            // A new row is inflated on every call; any passed convertView is not reused.
            convertView = inflater.inflate(R.layout.row_item_splash_feed, container, false);

            final TextView titleView = convertView.findViewById(R.id.tvtitle);
            ImageView imageView = convertView.findViewById(R.id.iv_image);
            final FrameLayout itemLayout = convertView.findViewById(R.id.lnitem);

            try {
                // Items with a non-empty image URL get their title and image. The others get the
                // placeholder drawable, and their title stays as inflated.
                if (feedItems.get(position).getImageUrl() != null && !feedItems.get(position).getImageUrl().equals("")) {
                    if (feedItems != null) {
                        titleView.setText(feedItems.get(position).getTitle());
                        com.bumptech.glide.Glide.with(getHostActivity()).load(feedItems.get(position).getImageUrl()).into(imageView);


                        // This delayed runnable only logs the row's measured size after 3 s and
                        // changes nothing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Logger.debug(logTag, "run: ----item height :" + itemLayout.getMeasuredHeight() + " item width : " + itemLayout.getMeasuredWidth());

                            }
                        }, 3000);

                    }


                } else {
                    Logger.debug(logTag, "onBindViewHolder: -----null:: position :" + position);

                    com.bumptech.glide.Glide.with(getHostActivity()).load("").placeholder(R.drawable.iv_feed_placeholder).into(imageView);
                }
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            String url = (feedItems.get(position % feedItems.size()).getLink());
                            if (!url.startsWith("http://") && !url.startsWith("https://"))
                                url = "http://" + url;
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(browserIntent);

                        } catch (Exception e) {

                        }
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }


            return convertView;
        }

        @Override
        public int toRealPosition(int position) {
            return super.toRealPosition(position);
        }
    }

    /**
     * Parses the feed XML. Each <item> element becomes a ResponseData with guid, title, link,
     * pubDate, description and a media:content image URL. The list is then saved and reloaded
     * through loadFeedFromCache, so the pager always shows the stored copy.
     */
    private class FeedXmlHandler extends AsyncHttpResponseHandler {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {

                String successMessage = new String(responseBody, StandardCharsets.UTF_8);
                // Cleared on any success, even an empty body, so later resumes read the stored
                // feed.
                isFirstTime = false;
                if (feedItems == null) {
                    feedItems = new ArrayList<ResponseData>();
                }

                if (successMessage.length() > 0) {

                    feedItems.clear();

                    Document xmlDoc = AppUtils.parseXml(getHostActivity(), successMessage);


                    // When parsing gives null, the list has already been cleared but nothing is
                    // saved, and loadFeedFromCache then replaces it with the previously stored
                    // items.
                    if (xmlDoc != null) {

                        NodeList nodeList = xmlDoc.getElementsByTagName("item");

                        for (int index = 0; index < nodeList.getLength(); index++) {

                            Node node = nodeList.item(index);

                            if (node.getNodeType() == Node.ELEMENT_NODE) {

                                Element feedNode = (Element) node;

                                ResponseData feedItem = new ResponseData();
                                feedItem.setGuid(AppUtils.getXmlText("guid", feedNode));
                                feedItem.setTitle(AppUtils.getXmlText("title", feedNode));
                                feedItem.setLink(AppUtils.getXmlText("link", feedNode));
                                feedItem.setPubDate(AppUtils.getXmlText("pubDate", feedNode));
                                feedItem.setDescription(AppUtils.getXmlText("description", feedNode));
                                feedItem.setImageUrl(AppUtils.getXmlMedia("media:content", feedNode));

                                feedItems.add(feedItem);
                            }
                        }

                        // Save items to local storage
                        AppUtils.putBoolean(getHostActivity(),"IsFirstTime",true);
                        AppUtils.putInt(getHostActivity(), "Updated_Response_Size", feedItems.size());

                        AppUtils.saveFeedItems(getHostActivity(), feedItems);

                    }

                    loadFeedFromCache();
                }


            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        /**
         * Mirrors the config failure path: Flickr grid for ideas, and the promotion area redrawn
         * from stored config or the bundled apps.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            AppUtils.putInt(getHostActivity(), "flickr_img", 1);
            Logger.debug(logTag, " Utils.setPref(getActivity(), ChangeConstants.FLICKERIMG, 1)--->" + AppUtils.getInt(getHostActivity(), "flickr_img", 1));
            Logger.debug(logTag, "error:" + error.getMessage());

            displayMoreApps(false);
        }


        @Override
        public void onFinish() {
            super.onFinish();
        }
    }

    /**
     * Cancels every in-flight request of the previous client before creating a new one, so only
     * the latest category response reaches the handler. When offline, it does nothing.
     */
    public void fetchCategories() {
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            try {

                if (httpClient != null) {
                    httpClient.cancelRequests(getHostActivity(), true);
                }

                httpClient = new AsyncHttpClient();
                AppUtils.saveHttpClient(getHostActivity(), httpClient);
                httpClient.get(getHostActivity(), ApiUrls.getCategoryUrl(getHostActivity()), new CategoryResponseHandler(getHostActivity()));
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Caches the raw category JSON with the time it was stored, in whole seconds: 12,345 ms
     * becomes 12. An empty body leaves the earlier cache and time untouched.
     */
    private class CategoryResponseHandler extends AsyncResponseHandler {
        public CategoryResponseHandler(Activity activity) {
            super(activity);
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccessResponce(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                String successMessage = new String(responseBody, StandardCharsets.UTF_8);

                if (successMessage.length() > 0) {
                    Logger.debug(logTag, "getCategoryData response:" + successMessage);

                    AppUtils.putString(getHostActivity(), "category_json_data", successMessage);
                    long currentTime = (System.currentTimeMillis() / 1000);
                    AppUtils.putLong(getHostActivity(), "category_time", currentTime);
                }
            } catch (Exception ex) {
                Logger.error(ex);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

    }

    /**
     * There are three outcomes. Offline, the bundled apps are shown. Online with no stored config,
     * placeholders are shown when check is true and the bundled apps otherwise. With a stored
     * status 1 or 2 config whose ads fill all three lists, the flip strips are shown; otherwise it
     * falls back to the bundled apps.
     */
    public void displayMoreApps(boolean check) {

        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            if (AppUtils.getString(getHostActivity(), "updateappdata", "").length() == 0) {

                defaultAdsLayout.setVisibility(View.VISIBLE);
                adsLayout.setVisibility(View.GONE);

                if (check == true) {

                    moreApp1Image.setImageResource(R.drawable.app_image_default);
                    moreApp1Text.setText(R.string.moreapps_default);

                    moreApp2Image.setImageResource(R.drawable.app_image_default);
                    moreApp2Text.setText(R.string.moreapps_default);

                    moreApp3Image.setImageResource(R.drawable.app_image_default);
                    moreApp3Text.setText(R.string.moreapps_default);

                    // The placeholders get no tags, so moreAppsClick ignores taps on them.
                    return;

                }
            } else {

                final String updateData = AppUtils.getString(getHostActivity(), "updateappdata", "");

                Type mapType = new TypeToken<ResponceData>() {
                }.getType();
                // Assigns the field that checkAppUpdate reads.
                updateInfo = new Gson().fromJson(updateData, mapType);

                if (updateInfo != null && updateInfo.meta_values != null && (updateInfo.statuscode == 1 || updateInfo.statuscode == 2)) {

                    Logger.debug(logTag, "DisplayMoreAppsData: addData : " + updateInfo.meta_values.addDatas.size());
                    try {
                        moreAppsList.clear();

                        moreAppsList.addAll(updateInfo.meta_values.addDatas);
                        splitMoreAppsIntoLists(moreAppsList);

                    } catch (Exception e) {
                        Logger.logErrorWithContext(getHostActivity(), logTag, e);
                    }

                    // All three lists must be non-empty, which needs at least three ads. With two
                    // ads, the third list is empty and the bundled fallback is used.
                    if (flipItems1 != null && !flipItems1.isEmpty()
                            && flipItems2 != null && !flipItems2.isEmpty()
                            && flipItems3 != null && !flipItems3.isEmpty()) {
                        defaultAdsLayout.setVisibility(View.GONE);
                        adsLayout.setVisibility(View.VISIBLE);

                        // The field is replaced by the repeated list, which the flip click
                        // listener indexes. The next split clears and refills these same lists.
                        flipItems1 = repeatList(flipItems1);
                        Logger.debug(logTag, "addData1=> " + flipItems1.size());

                        this.flipAdapter1 = new FlipAdapter(this, appConfig);
                        flipAdapter1.addAll(flipItems1);
                        flipView1.setAdapter(flipAdapter1);
                        Logger.debug(logTag, "addData1:- " + flipItems1.size());

                        flipItems2 = repeatList(flipItems2);
                        Logger.debug(logTag, "addData2=> " + flipItems2.size());

                        this.flipAdapter2 = new FlipAdapter(this, appConfig);
                        flipAdapter2.addAll(flipItems2);
                        flipView2.setAdapter(flipAdapter2);
                        Logger.debug(logTag, "addData2:- " + flipItems2.size());

                        flipItems3 = repeatList(flipItems3);
                        Logger.debug(logTag, "addData3=> " + flipItems3.size());

                        this.flipAdapter3 = new FlipAdapter(this, appConfig);
                        flipAdapter3.addAll(flipItems3);
                        flipView3.setAdapter(flipAdapter3);
                        Logger.debug(logTag, "addData3:- " + flipItems3.size());

                        // Removing before posting keeps repeated calls, from onCreate and after a
                        // config response, from running two loops per strip.
                        handler.removeCallbacks(flipRunnable1);
                        handler.removeCallbacks(flipRunnable2);
                        handler.removeCallbacks(flipRunnable3);
                        handler.postDelayed(flipRunnable1, 3 * 1000);
                        handler.postDelayed(flipRunnable2, 5 * 1000);
                        handler.postDelayed(flipRunnable3, 7 * 1000);
                        return;

                    }
                }

                defaultAdsLayout.setVisibility(View.VISIBLE);
                adsLayout.setVisibility(View.GONE);
            }

        } else {
            defaultAdsLayout.setVisibility(View.VISIBLE);
            adsLayout.setVisibility(View.GONE);
        }

        // The fallback entries take their package names from string resources and store them as
        // tags, which moreAppsClick reads to open the store page.
        moreApp1Image.setImageResource(R.drawable.app_image_1);
        moreApp1Image.setTag(getString(R.string.moreapps_package_1));
        moreApp1Text.setText(R.string.moreapps_1);
        moreApp1Text.setTag(getString(R.string.moreapps_package_1));

        moreApp2Image.setImageResource(R.drawable.app_image_2);
        moreApp2Image.setTag(getString(R.string.moreapps_package_2));
        moreApp2Text.setText(R.string.moreapps_2);
        moreApp2Text.setTag(getString(R.string.moreapps_package_2));

        moreApp3Image.setImageResource(R.drawable.app_image_3);
        moreApp3Image.setTag(getString(R.string.moreapps_package_3));
        moreApp3Text.setText(R.string.moreapps_3);
        moreApp3Text.setTag(getString(R.string.moreapps_package_3));
    }

    /**
     * Permission is checked as in onPracticeClicked: media images from API 33, storage below. A
     * grant returns here through onRequestPermissionsResult and is checked again before
     * openMyWorks runs.
     */
    public void onMyWorkClicked() {

        if (Build.VERSION.SDK_INT >= 33) {
            if (!hasMediaImagesPermission()) {
                requestMediaPermission(AppConstants.requestCodeMyWorks);
                return;
            }
        } else {
            if (!hasStoragePermission()) {
                requestStoragePermission(AppConstants.requestCodeMyWorks);
                return;
            }
        }

        openMyWorks();
    }

    /**
     * Permission is checked as in the other tiles, and a grant comes back through requestCodeIdeas
     * to this method before openIdeasFlow runs.
     */
    public void onIdeasClicked() {

        if (Build.VERSION.SDK_INT >= 33) {
            if (!hasMediaImagesPermission()) {
                requestMediaPermission(AppConstants.requestCodeIdeas);
                return;
            }
        } else {
            if (!hasStoragePermission()) {
                requestStoragePermission(AppConstants.requestCodeIdeas);
                return;
            }
        }

        openIdeasFlow();
    }

    TextView moreAppTitle;
    LinearLayout moreAppTitleLayout;
    /**
     * moreAppsClick compares the tapped view with these text views and the matching images to find
     * which fallback entry was hit.
     */
    private TextView moreApp1Text, moreApp2Text, moreApp3Text;
    /**
     * Replaced with new adapters each time displayMoreApps shows the flip strips.
     */
    private FlipAdapter flipAdapter1;
    private FlipAdapter flipAdapter2;
    private FlipAdapter flipAdapter3;
}

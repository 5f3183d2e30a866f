/*
 * Shows a remote image catalogue as a six-cell grid that pages forward and back, and opens a
 * detail screen or the device gallery from it. loadImages first moves the zero-based page. It then
 * either draws that page from the items already held or posts a request for the missing page;
 * ImagesResponseHandler appends the results, stores them on the application object and redraws.
 * The page, page size, reported total and item list are shared state that the click listeners, the
 * response handler and the save and restore callbacks all read and change. The position and items
 * survive recreation through the instance-state bundle, and a connectivity receiver recreates the
 * screen when the network state flips.
 */
package com.app.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.android.progressview.MaterialProgressDialog;
import com.fashion.tattoo.name.my.photo.editor.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelvavex.photosuit.BaseAdActivity;
import com.pelvavex.photosuit.MyApplication;

import cz.msebera.android.httpclient.Header;

import e2.ApiUrls;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.android.dialog.AlertDialogManager;
import j2.ImageItem;
import j2.ImageListResponse;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import util.AppConstants;
import util.AppUtils;
import util.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The ad helpers, the appConfig image calls and getHostActivity come from the superclass chain.
 * Each screen change started here goes through processDirectAd when a network is present, and the
 * next screen starts only from its onFinished callback.
 */
public class DashboardActivity extends BaseAdActivity {

    /**
     * Created lazily by toggleProgress and then reused for every later request, so one dialog
     * instance serves the life of the activity.
     */
    MaterialProgressDialog progressDialog2;
    private ImageView previousButton, nextButton, galleryButton, image01, image02, image03, image04, image05, image06;
    private FrameLayout previousFrame, nextFrame;
    private TextView noMediaText, titleText;
    private LinearLayout galleryLayout;
    private AVLoadingIndicatorView progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, progressBar6;
    /**
     * Shared by both page buttons, so a press on either one within two seconds of the last
     * accepted press on either is ignored.
     */
    private long lastClickTime = 0;
    private String className = this.getClass().getSimpleName();
    private AlertDialogManager messageDialog = new AlertDialogManager();
    /**
     * Size argument passed to ApiUrls.getImageUrl for every grid cell.
     */
    private int imageSize = 720;
    /**
     * Items fetched so far, in server order. Index page * perPage is the first cell of the current
     * page, so the list must hold pages contiguously from index 0.
     */
    private ArrayList<ImageItem> items = new ArrayList<>();
    /**
     * perPage matches the six grid cells and page is zero-based. total is the count the server
     * reports; 0 means no listing has been parsed or restored yet, and the page listener treats
     * that as a reason to restart from page 0.
     */
    private int perPage = 6, page = 0, total = 0;
    /**
     * Registered in onStart and unregistered in onStop, so it only reacts while the activity is
     * started.
     */
    private BroadcastReceiver connectivityReceiver;
    /**
     * Only the newest client is kept. loadImages cancels requests on the old one before replacing
     * it, so only one page request is outstanding at a time.
     */
    private AsyncHttpClient client;
    /**
     * Used only for the null check in the displayImages log line; the actual restore happens in
     * onCreate.
     */
    private Bundle savedState;

    ArrayList<String> imagePaths = new ArrayList<String>();
    /**
     * Forwarded unchanged as the "isHandleimage" extra to both the gallery screen and the detail
     * screen.
     */
    boolean handleImage = false;
    /**
     * Sent as the "action" extra to the gallery screen.
     */
    String pickAction = Intent.ACTION_PICK;
    View.OnClickListener galleryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Permission checks come first, and the gallery opens only when access is already
            // granted.
            requestGalleryAccess();
        }
    };
    /**
     * Used to switch between screen of photo grid using next/previous buttons
     **/
    View.OnClickListener pageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // When no listing has arrived yet, any page press restarts loading from page 0 instead
            // of paging.
            if (total != 0) {
                Logger.debug(className, "page number:" + (total / perPage));

                if (v == nextFrame) {

                    // Preventing multiple clicks, using threshold of 2 seconds
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                        return;
                    }

                    lastClickTime = SystemClock.elapsedRealtime();
                    // The last page index is (total - 1) / perPage, e.g. total 20 and perPage 6
                    // give page 3, which shows items 18 and 19.
                    if (page == ((total - 1) / perPage)) {
                        // At the last page, a next press only greys the arrow and leaves page
                        // unchanged.
                        disableNextButton();
                    } else {
                        // Both arrows are re-enabled because leaving an end page makes both
                        // directions valid again. When the new page is drawn, updateNavButtons
                        // greys the arrow again if that page is itself an end page.
                        enablePreviousButton();
                        enableNextButton();
                        // loadImages(1) increments page before fetching. If the server returns
                        // nothing usable, the response handler steps page back.
                        loadImages(1);
                        checkForAdLoad();
                        rotateAd();
                    }

                } else if (v == previousFrame) {
                    // Preventing multiple clicks, using threshold of 2 seconds
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                        return;
                    }

                    lastClickTime = SystemClock.elapsedRealtime();
                    // On the first page, a previous press only greys the arrow.
                    if (page == 0) {
                        disablePreviousButton();
                    } else {
                        enableNextButton();
                        enablePreviousButton();
                        // loadImages(-1) decrements page; for example, page 2 becomes 1, which
                        // draws items 6 to 11.
                        loadImages(-1);
                        checkForAdLoad();
                        rotateAd();
                    }
                }
            } else {
                Logger.debug(className, "total page is " + total);
                // Offset 0 forces page back to 0 before loading.
                loadImages(0);
            }


        }
    };
    /**
     * Used to determine which photo from the grid was selected be user
     **/
    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps do nothing while offline.
            if (AppUtils.isNetworkAvailable(getHostActivity())) {
                // The tag is the ImageItem set by displayImages, or null after resetImageViews, so
                // a cell that has not been filled yet is ignored.
                ImageItem item = (ImageItem) v.getTag();
                if (item != null) {
                    // The absolute index is the page start plus the cell position; on page 2,
                    // image04 gives 2 * 6 + 3 = 15.
                    int start = page * perPage;
                    if (v == image01) {
                        start = start + 0;
                    } else if (v == image02) {
                        start = start + 1;
                    } else if (v == image03) {
                        start = start + 2;
                    } else if (v == image04) {
                        start = start + 3;
                    } else if (v == image05) {
                        start = start + 4;
                    } else if (v == image06) {
                        start = start + 5;
                    }

                    openCategory(item, start);
                } else {
                    Logger.debug(className, "No photo");
                }
            }
        }
    };

    /**
     * Puts the placeholder back into every grid cell, clears their tags and hides their progress bars.
     */
    private void resetImageViews() {
        try {
            image01.invalidate();
            image01.setImageResource(R.drawable.home_bg);
            image01.setTag(null);
            // The pending load for this view is cancelled so that an earlier page's image does not
            // finish into a cell that now belongs to the new page.
            appConfig.cancelDisplayTask(image01);
            image02.invalidate();
            image02.setImageResource(R.drawable.home_bg);
            image02.setTag(null);
            appConfig.cancelDisplayTask(image02);
            image03.invalidate();
            image03.setImageResource(R.drawable.home_bg);
            image03.setTag(null);
            appConfig.cancelDisplayTask(image03);
            image04.invalidate();
            image04.setImageResource(R.drawable.home_bg);
            image04.setTag(null);
            appConfig.cancelDisplayTask(image04);
            image05.invalidate();
            image05.setImageResource(R.drawable.home_bg);
            image05.setTag(null);
            appConfig.cancelDisplayTask(image05);
            image06.invalidate();
            image06.setImageResource(R.drawable.home_bg);
            image06.setTag(null);
            appConfig.cancelDisplayTask(image06);
            setProgressBar1Visible(false);
            setProgressBar2Visible(false);
            setProgressBar3Visible(false);
            setProgressBar4Visible(false);
            setProgressBar5Visible(false);
            setProgressBar6Visible(false);


        } catch (Exception e) {
            // Any failure is only logged, and the cells after the failing step may keep their old
            // content.
            Logger.error(e);
        }

    }

    /**
     * Greys the next arrow with a light multiply tint. setColorFilter replaces the previous tint,
     * so enableNextButton undoes this by setting the dark tint again.
     */
    private void disableNextButton() {
        int whiteColor2 = Color.parseColor("#c6c6c6");
        nextButton.setColorFilter(whiteColor2, PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Same light tint as disableNextButton, applied to the previous arrow.
     */
    private void disablePreviousButton() {

        int whiteColor2 = Color.parseColor("#c6c6c6");
        previousButton.setColorFilter(whiteColor2, PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Draws the current page from items into up to six cells. An empty list changes nothing, and
     * cells past the end of the list keep the placeholder that resetImageViews set. fromCache only
     * appears in the log. Example: with 20 items on page 3, first is 18, so only image01 and
     * image02 are filled.
     */
    private void displayImages(boolean fromCache) {

        int cnt = items.size();
        Logger.debug(className, "displayImages: cnt: " + cnt + " " + fromCache + " " + imagePaths.size() + " " + (savedState == null));

        if (cnt > 0) {

            // Final so the listener callbacks below can capture it.
            final int first = (page * perPage);
            // Runs before the cells are filled, so the arrows reflect the page even when fewer
            // than six items remain.
            updateNavButtons();
            Logger.debug(className, "displayImages: --- start: size: " + items.size() + " " + first);
            if (items.size() > first) {

                // imageClickListener reads this tag to know which item to open.
                image01.setTag(items.get(first));
                Logger.debug("TAG", "laodedimagesview" + ApiUrls.getImageUrl(getHostActivity(), items.get(first), imageSize, false));

                appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), items.get(first), imageSize, false), image01, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setProgressBar1Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        setProgressBar1Visible(false);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        // For the first cell only, a failed load retries the same URL and then
                        // leaves this screen for FlickerGrid, finishing this activity.
                        setProgressBar1Visible(false);

                        // The retry has no listener, so its outcome is not tracked and the
                        // progress bar stays hidden.
                        appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), items.get(first), imageSize, false), image01);
                        checkForAdLoad();
                        rotateAd();
                        // Follows the same ad-then-start route as the request failure handler, and
                        // the activity is finished in both branches.
                        final Intent intent = new Intent(getHostActivity(), FlickerGrid.class);
                        if (AppUtils.isNetworkAvailable(getHostActivity())) {
                            processDirectAd(getHostActivity(), new AdCallback() {
                                @Override
                                public void onFinished() {
                                    startActivity(intent);
                                    getHostActivity().finish();

                                }
                            });
                        } else {
                            startActivity(intent);
                            getHostActivity().finish();
                        }

                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setProgressBar1Visible(false);
                    }
                });

            }
            // Each later cell is filled only when the list reaches its index. Unlike the first
            // cell, a failure here never leaves the screen.
            if (items.size() > (first + 1)) {
                image02.setTag(items.get(first + 1));

                appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), items.get(first + 1), imageSize, false), image02, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setProgressBar2Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        setProgressBar2Visible(false);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setProgressBar2Visible(false);

                        // A failed load is retried once without a listener, and no navigation
                        // happens for this cell.
                        appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), items.get(first + 1), imageSize, false), image02);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setProgressBar2Visible(false);
                    }
                });

            }
            if (items.size() > (first + 2)) {
                image03.setTag(items.get(first + 2));
Logger.debug(className, "displayImages: ---::" + ApiUrls.getImageUrl(getHostActivity(), items.get(first + 2), imageSize, false));
                appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), items.get(first + 2), imageSize, false), image03, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setProgressBar3Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        setProgressBar3Visible(false);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setProgressBar3Visible(false);

                        appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), items.get(first + 2), imageSize, false), image03);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setProgressBar3Visible(false);
                    }
                });

            }

            if (items.size() > (first + 3)) {
                image04.setTag(items.get(first + 3));
                appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), items.get(first + 3), imageSize, false), image04, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setProgressBar4Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        setProgressBar4Visible(false);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setProgressBar4Visible(false);

                        appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), items.get(first + 3), imageSize, false), image04);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setProgressBar4Visible(false);
                    }
                });

            }
            if (items.size() > (first + 4)) {
                image05.setTag(items.get(first + 4));
                appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), items.get(first + 4), imageSize, false), image05, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setProgressBar5Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        setProgressBar5Visible(false);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setProgressBar5Visible(false);

                        appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), items.get(first + 4), imageSize, false), image05);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setProgressBar5Visible(false);
                    }
                });

            }
            if (items.size() > (first + 5)) {
                image06.setTag(items.get(first + 5));
                appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), items.get(first + 5), imageSize, false), image06, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setProgressBar6Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                        setProgressBar6Visible(false);
                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {
                        setProgressBar6Visible(false);

                        appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), items.get(first + 5), imageSize, false), image06);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setProgressBar6Visible(false);
                    }
                });

            }


        }
    }

    /**
     * The dark tint is the same one tintNavArrows applies at start-up and marks the arrow as
     * usable.
     */
    private void enableNextButton() {
        int whiteColor2 = Color.parseColor("#212121");
        nextButton.setColorFilter(whiteColor2, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePreviousButton() {

        int whiteColor2 = Color.parseColor("#212121");
        previousButton.setColorFilter(whiteColor2, PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Opens the gallery screen for a result under request code 9824, which onActivityResult does
     * not act on. Any exception while building or starting the intent is only logged.
     */
    private void openGallery() {
        try {

            removeBannerAd(true);
            checkForAdLoad();
            rotateAd();
            final Intent intent = new Intent(getHostActivity(), MyGalleryActivity.class);
            intent.putExtra("action", pickAction);
            intent.putExtra("isHandleimage", handleImage);
            if (AppUtils.isNetworkAvailable(getHostActivity())) {
                processDirectAd(getHostActivity(), new AdCallback() {
                    @Override
                    public void onFinished() {
                        startActivityForResult(intent, 9824);

                    }
                });

            } else {
                startActivityForResult(intent, 9824);
            }


        } catch (Exception e) {
            Logger.error(e);
        }
    }


    /**
     * Only greys arrows and never re-enables them. Java integer division truncates toward zero, so
     * with total 0 the last index (0 - 1) / 6 is 0, and page 0 greys both arrows. With total 12
     * the last page index is 1.
     */
    private void updateNavButtons() {
        if (page == ((total - 1) / perPage)) {
            disableNextButton();
        }
        if (page == 0) {
            disablePreviousButton();
        }
    }

    /**
     * Binds the grid, arrows and progress bars, wires the shared listeners, then starts the first
     * load or shows the offline dialog. It must run after setContentView and after any state
     * restore in onCreate, because loadImages reads page and items.
     */
    private void initViews() {

        noMediaText = findViewById(R.id.imgNoMedia);
        noMediaText.setBackgroundResource(R.drawable.bg_white);
        noMediaText.setText(R.string.no_service_available);
        noMediaText.setVisibility(View.GONE);
        titleText = findViewById(R.id.tv_title);
        titleText.setText(R.string.title_ideas);
        nextButton = (ImageView) findViewById(R.id.img_next);
        nextFrame = (FrameLayout) findViewById(R.id.frm_next);
        nextFrame.setOnClickListener(pageClickListener);
        previousButton = (ImageView) findViewById(R.id.img_previous);
        galleryLayout = (LinearLayout) findViewById(R.id.ll_gallery);
        galleryLayout.setOnClickListener(galleryClickListener);
        galleryButton = (ImageView) findViewById(R.id.gallery);
        previousFrame = (FrameLayout) findViewById(R.id.frm_previous);
        previousFrame.setOnClickListener(pageClickListener);

        image01 = (ImageView) findViewById(R.id.image01);
        image01.setOnClickListener(imageClickListener);
        image02 = (ImageView) findViewById(R.id.image02);
        image02.setOnClickListener(imageClickListener);
        image03 = (ImageView) findViewById(R.id.image03);
        image03.setOnClickListener(imageClickListener);
        image04 = (ImageView) findViewById(R.id.image04);
        image04.setOnClickListener(imageClickListener);
        image05 = (ImageView) findViewById(R.id.image05);
        image05.setOnClickListener(imageClickListener);
        image06 = (ImageView) findViewById(R.id.image06);
        image06.setOnClickListener(imageClickListener);


        progressBar1 = (AVLoadingIndicatorView) findViewById(R.id.progressBar01);
        progressBar1.setIndicatorStroke(5);
        progressBar1.setVisibility(View.GONE);
        progressBar2 = (AVLoadingIndicatorView) findViewById(R.id.progressBar02);
        progressBar2.setIndicatorStroke(5);
        progressBar2.setVisibility(View.GONE);
        progressBar3 = (AVLoadingIndicatorView) findViewById(R.id.progressBar03);
        progressBar3.setIndicatorStroke(5);
        progressBar3.setVisibility(View.GONE);
        progressBar4 = (AVLoadingIndicatorView) findViewById(R.id.progressBar04);
        progressBar4.setIndicatorStroke(5);
        progressBar4.setVisibility(View.GONE);
        progressBar5 = (AVLoadingIndicatorView) findViewById(R.id.progressBar05);
        progressBar5.setIndicatorStroke(5);
        progressBar5.setVisibility(View.GONE);
        progressBar6 = (AVLoadingIndicatorView) findViewById(R.id.progressBar06);
        progressBar6.setIndicatorStroke(5);
        progressBar6.setVisibility(View.GONE);
        tintNavArrows();

        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            // Offset -2 matches none of the page adjustments in loadImages, so a page restored
            // from saved state is kept instead of reset to 0.
            loadImages(-2);
        } else {
            messageDialog.showNointernetSettingDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }

    }

    /**
     * The item travels as Gson JSON, and the index and total as decimal strings. A serialization
     * failure is logged and nothing opens.
     */
    private void openCategory(ImageItem item, int start) {
        try {
            Gson gson = new Gson();
            String categoryJson = gson.toJson(item);
            Logger.debug(className, "Category::" + categoryJson);
            openImageDetails("" + start, "" + total, categoryJson);
        } catch (Exception e) {
            Logger.error(e);
        }
    }


    /**
     * Passing true reruns the shared dialog with a dark loader colour. Passing false closes it
     * only if it was ever created. Errors are only logged.
     */
    private void toggleProgress(boolean show) {
        try {
            if (show) {
                if (progressDialog2 == null) {
                    progressDialog2 = new MaterialProgressDialog(getHostActivity());
                }

                int whiteColor = Color.parseColor("#212121");
                progressDialog2.setLoaderColor(whiteColor);
                progressDialog2.run();

            } else {

                if (progressDialog2 != null) {
                    progressDialog2.ClosePD();
                }
            }

        } catch (Exception e) {

            Logger.error(e);
        }

    }


    /**
     * Replaces the contents of items with the application's stored list, and total with its stored
     * count. The field keeps the same list object, so only its contents change. A failure such as
     * a failed cast is logged.
     */
    public void restoreCache(Context context) {
        try {
            MyApplication myApplicationContext = (MyApplication) context.getApplicationContext();
            items.clear();
            items.addAll(myApplicationContext.getImageItems());
            total = myApplicationContext.getTotalCount();
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * offset 1 moves to the next page, -1 to the previous one, 0 to the first, and any other value
     * keeps page as it is. The method clears the cells, then either draws from items or fetches.
     * Offline, it shows the dialog and leaves page untouched.
     */
    public void loadImages(int offset) {

        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            try {

                resetImageViews();

                if (offset == 1) {
                    page++;
                } else if (offset == -1) {
                    page--;
                } else if (offset == 0) {
                    page = 0;
                }
                // end is the exclusive index just past the page; for page 1 and perPage 6 it is
                // 12.
                int end = (page * perPage) + perPage;

                Logger.debug(className, "getImages: ----::: " + end + " " + items.size() + " " + page + " " + perPage);

                // Enough items are already held, so the page is drawn without any network request.
                if (items.size() >= end) {
                    Logger.debug(className, "getImages: --------1");

                } else {
                    Logger.debug(className, "getImages: --------2");

                    Logger.debug(className, "getImages: total: " + total);

                    // Fetches when nothing is known yet or the list is still shorter than the
                    // server's total. When total equals items.size() the list is complete, so a
                    // short last page is drawn from it. For example, with total 20, page 3 needs
                    // end 24 but draws items 18 and 19.
                    if (total == 0 || total != items.size()) {
                        Logger.debug(className, "getImages: --------4");

                        Logger.debug(className, "getImages: else... ");
                        // Start index and count are sent as strings; page 1 asks for start "6" and
                        // count "6".
                        RequestParams params = ApiUrls.getImageListParams(getHostActivity(), "" + ((page) * perPage), "" + perPage);

                        if (client != null) {
                            client.cancelRequests(getHostActivity(), true);
                        }
                        client = new AsyncHttpClient();
                        client.setTimeout(60000);
                        client.setEnableRedirects(true);
                        client.setUserAgent(AppUtils.getString(getHostActivity(), "User_Agent", ""));
                        // The handler keeps the same offset so it can undo the page move if the
                        // response is unusable.
                        client.post(getHostActivity(), ApiUrls.getImageListUrl(getHostActivity()), params, new ImagesResponseHandler(offset));
                        // Returns here so that displayImages runs only from the handler, after the
                        // response arrives.
                        return;

                    } else {
                        Logger.debug(className, "getImages: --------3");

                        Logger.debug(className, "getImages: if... ");
                    }
                }
                displayImages(true);
            } catch (Exception e) {
                Logger.error(e);
            }

        } else {
            messageDialog.showNointernetSettingDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }

    }

    /**
     * Passes position, total and item JSON in a bundle. The detail screen is started for result
     * under 9876; onActivityResult recreates this screen when the result code is also 9876.
     */
    public void openImageDetails(String start, final String total, final String category) {

        Logger.debug(className, "Category::" + category);
        try {
            checkForAdLoad();
            rotateAd();
            final Intent intent = new Intent(getHostActivity(), ImageDetailsDashActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("start", "" + start);
            bundle.putString("total", "" + total);
            bundle.putString("Category", category);
            bundle.putBoolean("isHandleimage", handleImage);
            intent.putExtras(bundle);
            if (AppUtils.isNetworkAvailable(getHostActivity())) {
                processDirectAd(getHostActivity(), new AdCallback() {
                    @Override
                    public void onFinished() {
                        startActivityForResult(intent, 9876);

                    }
                });

            } else {
                startActivityForResult(intent, 9876);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * One of six visibility toggles, one per grid cell, driven by the load listeners and
     * resetImageViews; hiding uses GONE so the indicator takes no space.
     */
    public void setProgressBar1Visible(boolean visible) {

        if (visible) {
            progressBar1.setVisibility(View.VISIBLE);
        } else {
            progressBar1.setVisibility(View.GONE);
        }
    }

    public void setProgressBar2Visible(boolean visible) {

        if (visible) {
            progressBar2.setVisibility(View.VISIBLE);
        } else {
            progressBar2.setVisibility(View.GONE);
        }
    }

    public void setProgressBar3Visible(boolean visible) {

        if (visible) {
            progressBar3.setVisibility(View.VISIBLE);
        } else {
            progressBar3.setVisibility(View.GONE);
        }


    }

    public void setProgressBar4Visible(boolean visible) {

        if (visible) {
            progressBar4.setVisibility(View.VISIBLE);
        } else {
            progressBar4.setVisibility(View.GONE);
        }

    }

    public void setProgressBar5Visible(boolean visible) {

        if (visible) {
            progressBar5.setVisibility(View.VISIBLE);
        } else {
            progressBar5.setVisibility(View.GONE);
        }
    }

    public void setProgressBar6Visible(boolean visible) {

        if (visible) {
            progressBar6.setVisibility(View.VISIBLE);
        } else {
            progressBar6.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the list and count on the application object, where restoreCache reads them back. A
     * failure such as a failed cast is only logged.
     */
    public void cacheImages(Context context, ArrayList<ImageItem> array, int total) {
        try {
            MyApplication myApplicationContext = (MyApplication) context.getApplicationContext();
            myApplicationContext.setImageItems(array);
            myApplicationContext.setTotalCount(total);
        } catch (Exception e) {
            Logger.error(e);
        }


    }

    /**
     * Applies the dark tint to both arrows and the gallery icon at start-up; the disable methods
     * later override it on the arrows.
     */
    public void tintNavArrows() {

        int whiteColor2 = Color.parseColor("#212121");
        nextButton.setColorFilter(whiteColor2, PorterDuff.Mode.MULTIPLY);
        previousButton.setColorFilter(whiteColor2, PorterDuff.Mode.MULTIPLY);
        galleryButton.setColorFilter(whiteColor2, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Android 13 (TIRAMISU) and later check the media-images permission, and earlier versions the
     * storage permission. When the permission is missing, the method requests it and returns
     * without opening the gallery.
     */
    public void requestGalleryAccess() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (!hasMediaImagesPermission()) {
                requestMediaPermission(AppConstants.MEDIA_PERMISSION_REQUEST);
                return;
            }

        } else {
            if (!hasStoragePermission()) {
                requestStoragePermission(AppConstants.READ_WRITE_PERMISSION);
                return;
            }
        }
        openGallery();
    }


    /**
     * Recreates the activity when the detail screen returns result 9876 under request 9876, and
     * for request code 111 whatever the result. recreate saves instance state, so onCreate
     * restores the current page and items.
     */
    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {

            if (requestCode == 9876 && resultCode == 9876) {
                getHostActivity().recreate();
            }
            if (requestCode == 111) {
                getHostActivity().recreate();
            }


        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Restores page, perPage, total and items from the keys written by onSaveInstanceState. It
     * copies them to the application object before initViews starts loading, so a restored page
     * whose items are present is drawn without a request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        savedState = savedInstanceState;
        if (savedInstanceState != null) {

            // These locals shadow the fields; the assignments through this. below are what update
            // the fields.
            int page = savedState.getInt("page");
            int perPage = savedState.getInt("count");
            int total = savedState.getInt("total");
            String items = savedState.getString("imageData");
            Type type = new TypeToken<ArrayList<ImageItem>>() {
            }.getType();
            this.items = new Gson().fromJson(items, type);
            this.total = total;
            this.page = page;
            this.perPage = perPage;
            Log.e(className, "imageData_" + this.items.size());
            cacheImages(getHostActivity(), this.items, total);
        }
        // Ads are configured before the views; the banner container is set up only when online.
        initAdConfig();
        initViews();
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            setupBannerContainer(R.id.adLayout);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Key names must match the ones read in onCreate. Items are stored as a Gson JSON string
        // of the same list type, so the two sides stay symmetric.
        super.onSaveInstanceState(outState);
        outState.putInt("page", page);
        outState.putInt("count", perPage);
        outState.putInt("total", total);
        Type type = new TypeToken<ArrayList<ImageItem>>() {
        }.getType();
        String str = new Gson().toJson(this.items, type);
        outState.putString("imageData", str);

    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Acts only when the stored "Internet_Connected" flag disagrees with the current
                // state, so broadcasts that bring no change are ignored.
                if (AppUtils.getBoolean(getHostActivity(), "Internet_Connected", false) != AppUtils.isNetworkAvailable(getHostActivity())) {
                    // Update the global boolean when network connectivity status changes
                    AppUtils.putBoolean(getHostActivity(), "Internet_Connected", AppUtils.isNetworkAvailable(getHostActivity()));
                    // Dismiss the message dialog & recreate the activity if internet status changes
                    if (messageDialog.isAlertDialogShowing()) {
                        messageDialog.dismissAlertDialog();
                    }
                    // Recreating reruns onCreate and initViews, which load again or show the
                    // offline dialog.
                    getHostActivity().recreate();
                }
            }
        };
        registerReceiver(connectivityReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart.
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
    }

    /**
     * Handles the response for one image-list page. offset is the page move that loadImages made
     * before sending, kept so an unusable response can put page back.
     */
    private class ImagesResponseHandler extends AsyncHttpResponseHandler {
        private int offset;

        public ImagesResponseHandler(int offset) {
            this.offset = offset;
        }

        /**
         * Moves the page back before the step that sent this request: 1 undoes a forward step, -1
         * a backward one, and 0 resets it to the first.
         */
        private void undoStep() {
            // For the -2 start-up load none of the branches match, so page stays as it is.
            if (offset == 1) {
                page--;
            } else if (offset == -1) {
                page++;
            } else if (offset == 0) {
                page = 0;
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {
            // A failed request leaves page as loadImages set it, closes the dialog and leaves for
            // FlickerGrid. The activity is finished whether or not the ad step runs.
            try {
                Logger.debug(className, "error:" + error.getMessage());
                toggleProgress(false);
                checkForAdLoad();
                rotateAd();
                final Intent intent = new Intent(getHostActivity(), FlickerGrid.class);
                if (AppUtils.isNetworkAvailable(getHostActivity())) {
                    processDirectAd(getHostActivity(), new AdCallback() {
                        @Override
                        public void onFinished() {
                            startActivity(intent);
                            getHostActivity().finish();
                        }
                    });

                } else {
                    startActivity(intent);
                    getHostActivity().finish();
                }

            } catch (Exception e) {
                Logger.error(e);
            }
        }

        /**
         * The body is decoded as UTF-8, and an empty body skips everything, including the redraw.
         * Status 0 or 3 shows the no-media text and undoes the page move; 3 also stores
         * noServiceKey true and shows a dialog. Status 1 or 2 with items appends them and stores
         * the new total, while 1 or 2 with no items undoes the move. Any other status, or a null
         * result, only hides the text.
         */
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] raw) {

            try {
                String response = new String(raw, "UTF-8");
                if (response.length() > 0) {

                    Logger.debug(className, "getImages response:" + response);
                    Type type = new TypeToken<ImageListResponse>() {
                    }.getType();
                    Gson gson = new Gson();
                    ImageListResponse result = gson.fromJson(response, type);
                    if (result != null && result.status == 0) {
                        if (noMediaText.getVisibility() == View.GONE) {
                            noMediaText.setVisibility(View.VISIBLE);
                        }
                        undoStep();

                    } else if (result != null && result.status == 3) {
                        if (noMediaText.getVisibility() == View.GONE) {
                            noMediaText.setVisibility(View.VISIBLE);
                        }
                        undoStep();
                        AppUtils.putBoolean(getHostActivity(), AppConstants.noServiceKey, true);
                        messageDialog.showAlertDialog(getHostActivity(), getString(R.string.no_service_available), false, true);

                    } else if (result != null && (result.status == 1 || result.status == 2)) {

                        if (result.items == null || result.items.isEmpty()) {
                            if (noMediaText.getVisibility() == View.VISIBLE) {
                                noMediaText.setVisibility(View.GONE);
                            }
                            undoStep();
                        } else {
                            if (noMediaText.getVisibility() == View.VISIBLE) {
                                noMediaText.setVisibility(View.GONE);
                            }
                            AppUtils.putBoolean(getHostActivity(), AppConstants.noServiceKey, false);
                            // total is replaced by the server's value on each page that carries
                            // items.
                            total = Integer.valueOf(result.total);
                            // New items go on the end of the list. They line up with index page *
                            // perPage only when the list held exactly page * perPage items before
                            // the request.
                            for (int i = 0; i < result.items.size(); i++) {
                                items.add(result.items.get(i));
                            }

                        }

                    } else {
                        if (noMediaText.getVisibility() == View.VISIBLE) {
                            noMediaText.setVisibility(View.GONE);
                        }
                    }
                    // Round trip through the application object, so the cached copy and the fields
                    // agree before drawing.
                    cacheImages(getHostActivity(), items, total);
                    restoreCache(getHostActivity());
                    Logger.debug(className, "onSuccess: -- isset: false");
                    // Redraws whatever page is now current: the new page on success, or the
                    // earlier one after undoStep.
                    displayImages(false);

                }

            } catch (Exception e) {
                Logger.error(e);
            }

        }

        @Override
        public void onStart() {
            super.onStart();
            // Shows the shared dialog as each request starts; onFinish closes it when the request
            // ends, whether it succeeded or failed.
            toggleProgress(true);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            toggleProgress(false);
        }
    }
}

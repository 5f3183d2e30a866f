/*
 * Shows one image from a paged server list at full size with pinch zoom, and lets the user step
 * through the list, download or delete it, set it as wallpaper or share it. The list, its total
 * and the current position come from intent extras and from the application object. When the
 * position passes the end of the held list, a page is posted to the server. ImagesResponseHandler
 * parses the answer with Gson, appends it, stores the list back in the application and reloads it.
 * Downloads run through DownloadImageFile, and downloadCallback then sets the wallpaper, shares,
 * shows a toast or returns the path to the caller, depending on the flags of the queued item.
 */
package com.app.wallpaper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fashion.tattoo.name.my.photo.editor.R;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelvavex.photosuit.MyApplication;
import com.pelvavex.photosuit.BaseAdActivity;

import cz.msebera.android.httpclient.Header;

import com.android.downloadimage.AsyncListener;
import com.android.downloadimage.DownloadImageFile;
import e2.ApiUrls;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.android.objects.MyQueue;
import j2.ImageItem;
import j2.ImageListResponse;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import util.AdConfig;
import util.AppConstants;
import util.AppUtils;
import util.Logger;
import com.android.dialog.AlertDialogManager;
import uk.co.senab.photoview.PhotoViewAttacher;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.util.ArrayList;

/**
 * Runs as a full-screen viewer whose state is the pair currentIndex and totalCount, plus
 * imageList2, which is kept equal to the list held by the application object.
 */
public class ImageDetailsDashActivity extends BaseAdActivity {
    /**
     * Read once in onCreate and passed to ApiUrls.getImageUrl, so each full image is requested for
     * this height.
     */
    private int requiredHeight;
    /**
     * Holds the latest download task started by startDownload; a new task replaces the reference
     * without touching the old one.
     */
    DownloadImageFile downloadTask;
    private FrameLayout nextLayout, previousLayout;
    private LinearLayout downloadLayout, setWallpaperLayout, shareLayout;
    private ImageView previousIcon, nextIcon, downloadIcon, setWallpaperIcon, shareIcon;
    /**
     * Time of the last accepted tap on either navigation button. It is shared, so a previous tap
     * right after a next tap is dropped too.
     */
    private long lastClickTime = 0;
    private ImageView fullPhotoView;
    private TextView noMediaText, titleText, downloadText;
    private PhotoViewAttacher photoAttacher;
    /**
     * Log tag taken from the runtime class name.
     */
    private String logTag3 = getClass().getSimpleName();
    private AlertDialogManager messageHelper = new AlertDialogManager();
    private ImageItem currentImage;
    private AsyncHttpClient httpClient;
    private BroadcastReceiver connectivityReceiver;

    /**
     * Set to true once a full image finishes loading.
     */
    private boolean imageLoaded = false;

    /**
     * Pages fetched so far, in server order; position i holds the item for currentIndex i.
     * loadSavedImages refills it from the application object.
     */
    private ArrayList<ImageItem> imageList2 = new ArrayList<>();
    /**
     * Picker mode, read from the "isHandleimage" extra. When true the download button reads "done"
     * and hands the saved file path back to the caller instead of offering delete.
     */
    boolean handleImage = false;
    /**
     * currentIndex is the zero-based position in the full server list; totalCount is the server's
     * total, used to stop next at totalCount - 1.
     */
    private int currentIndex = 0, totalCount = 0;

    /**
     * Folder under the public Pictures directory, where saved images are looked up by file name
     * for the existence checks, paths and deletes.
     */
    File saveFolder;

    /**
     * Handles the three action buttons. Download toggles between download and delete, or returns
     * the path in picker mode; the other two delegate to setAsWallpaper and shareImage.
     */
    View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every download-button case, including delete and picker return, is gated on the
            // network check first, so offline taps only show the settings dialog.
            if (v == downloadLayout) {

                if (AppUtils.isNetworkAvailable(getHostActivity())) {

                    // No saved copy yet, so download; downloadCallback later updates the button
                    // and, in picker mode, returns the path.
                    if (!AppUtils.isFileExist(getHostActivity(), currentImage.fileName,saveFolder.getAbsolutePath())) {
                        Logger.debug(logTag3,"onClick:ddddd11 image_not_exist" );
                        downloadImage();
                    } else {


                        Logger.debug(logTag3,"onClickddddd22: image_exist" );
                        // In picker mode an existing file is returned at once as the result, and
                        // the activity finishes.
                        if (handleImage==true){
                            Logger.debug(logTag3,"onClickddddd33: image_exist" );
                            returnResult(AppUtils.getImagePath(getHostActivity(), currentImage.fileName,saveFolder.getAbsolutePath()));
                        }else {

                            Logger.debug(logTag3,"onClickddddd44: image_exist" );
                            // Outside picker mode, tapping the button while the file exists
                            // deletes it. updateDownloadButton then flips the label back to
                            // download; nothing happens if no path is found.
                            String pathx = AppUtils.getImagePath(getHostActivity(), currentImage.fileName,saveFolder.getAbsolutePath());
                            if (pathx != null) {
                                File file = new File(pathx);
                                AppUtils.deleteFile(getHostActivity(), file);
                                updateDownloadButton();
                            }
                        }
                    }
                } else {

                    // Offline: offer the network settings dialog instead of acting.
                    messageHelper.showNointernetSettingDialog(getHostActivity(), getString(R.string.connection_title),
                            getString(R.string.connection_not_available));
                }
            } else if (v == setWallpaperLayout) {

                setAsWallpaper();
            } else if (v == shareLayout) {

                shareImage();
            }
        }
    };
    /**
     * Next and previous are refused while offline, because moving past the held list would need a
     * server fetch.
     */
    View.OnClickListener navClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!AppUtils.isNetworkAvailable(getHostActivity())) {
                messageHelper.showNointernetSettingDialog(getHostActivity(), getString(R.string.connection_title),
                        getString(R.string.connection_not_available));
            } else {

                if (view == nextLayout) {
                    // ignore taps within two seconds of the previous one
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000){
                        return;
                    }
                    // Recorded only for accepted taps, so a burst of taps keeps being dropped
                    // until two seconds pass after the accepted one.
                    lastClickTime = SystemClock.elapsedRealtime();

                    showNextImage();
                } else if (view == previousLayout) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000){
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();

                    showPreviousImage();
                }
            }
        }
    };
    /**
     * Number of items asked for per server request.
     */
    private int pageSize = 6;

    /**
     * Receives one page request. The direction given by the caller lets undoStep put currentIndex
     * back when the step that triggered the request yields nothing. fetchImages is only called
     * with 1 here, so a failed fetch after next moves the index back by one.
     */
    private class ImagesResponseHandler extends AsyncHttpResponseHandler {
        /**
         * 1, -1 or 0 by convention; any other value makes undoStep do nothing.
         */
        private int direction;

        public ImagesResponseHandler(int direction) {
            this.direction = direction;
        }

        /**
         * Moves the index back before the step that sent this request: 1 undoes a forward step, -1
         * a backward one, and 0 resets it to the first.
         */
        private void undoStep() {
            if (direction == 1) {
                currentIndex--;
            } else if (direction == -1) {
                currentIndex++;
            } else if (direction == 0) {
                currentIndex = 0;
            }
        }

        /**
         * Network or HTTP failure: restore the index so the shown position still matches an item
         * held in imageList2.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            try {
                Logger.debug(logTag3, "error:" + error.getMessage());
                undoStep();
                toggleLoader(false);
            } catch (Exception ex) {
                Logger.error(ex);
            }
        }

        /**
         * Runs after success or failure, so the action buttons disabled in onStart are always
         * re-enabled here.
         */
        @Override
        public void onFinish() {
            super.onFinish();
            try {
                toggleLoader(false);
                enableActions();
            } catch (Exception ex) {
                Logger.error(ex);
            }
        }

        /**
         * Blanks the viewer with a transparent drawable, so the previous image is not left showing
         * while the new page loads.
         */
        @Override
        public void onStart() {
            super.onStart();
            try {
                disableActions();
                toggleLoader(true);
                fullPhotoView.setImageResource(android.R.color.transparent);
            } catch (Exception ex) {
                Logger.error(ex);
            }
        }

        /**
         * Branches on the parsed status. 0 and 3 show the empty-state text and undo the step (3
         * also stores the no-service flag and shows a dialog). 1 and 2 with items append the page
         * (2 also stores the ad-disabled flag and releases the banner). Anything else undoes the
         * step with a toast.
         */
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                String response = new String(responseBody, "UTF-8");
                // List size before this page. After the reload, a larger size means items were
                // added. Example: index 5, list of 6, next moves to 6 and requests from 6. A
                // status-1 answer with 6 items grows the list to 12 and shows item 6. A status-0
                // answer undoes the step to 5, and item 5 is shown again.
                int held = imageList2.size();
                if (response.length() > 0) {
                    Logger.debug(logTag3, "getImages response:" + response);
                    Gson gson = new Gson();

                    ImageListResponse imageResp = gson.fromJson(response, ImageListResponse.class);
                    // A null result from Gson, such as for a literal "null" body, falls through to
                    // the final else branch.
                    if (imageResp != null && imageResp.status == 0) {

                        if (noMediaText.getVisibility() == View.GONE) {
                            noMediaText.setVisibility(View.VISIBLE);
                        }
                        undoStep();
                        messageHelper.showAlertToast(getHostActivity(),
                                getString(R.string.No_images_found));
                    } else if (imageResp != null
                            && imageResp.status == 3) {
                        if (noMediaText.getVisibility() == View.GONE) {
                            noMediaText.setVisibility(View.VISIBLE);
                        }
                        undoStep();
                        AppUtils.putBoolean(getHostActivity(), AppConstants.noServiceKey, true);
                        messageHelper.showAlertDialog(
                                getHostActivity(),
                                getString(R.string.no_service_available),
                                false, true);
                    } else if (imageResp != null
                            && (imageResp.status == 1 || imageResp.status == 2)
                            && imageResp.items != null && !imageResp.items.isEmpty()) {

                        if (noMediaText.getVisibility() == View.VISIBLE) {
                            noMediaText.setVisibility(View.GONE);
                        }
                        AppUtils.putBoolean(getHostActivity(), AppConstants.noServiceKey,
                                false);
                        // Status 2 stores the ad-disabled flag and removes the banner in the same
                        // step; status 1 clears the flag.
                        if (imageResp.status == 2) {
                            AppUtils.putBoolean(getHostActivity(), AppConstants.adDisabledKey, true);
                            releaseBannerAd();
                        } else {
                            AppUtils.putBoolean(getHostActivity(), AppConstants.adDisabledKey, false);
                        }
                        // The server's total replaces the local one, so the next-button limit
                        // follows the latest answer.
                        totalCount = Integer.valueOf(imageResp.total);
                        // Appends in response order, which assumes the page starts at
                        // currentIndex, the start value sent by fetchImages.
                        for (int i = 0; i < imageResp.items.size(); i++) {
                            imageList2.add(imageResp.items.get(i));
                        }

                    } else {

                        if (noMediaText.getVisibility() == View.VISIBLE) {
                            noMediaText.setVisibility(View.GONE);
                        }
                        undoStep();
                        messageHelper
                                .showAlertToast(getHostActivity(),
                                        getString(R.string.No_images_found));
                    }
                    // Save before reloading: loadSavedImages clears imageList2 and refills it from
                    // the application, so the pages appended above survive only if they were
                    // stored first. loadCurrentImage then runs with the extended index, or with the
                    // reverted one when the list holds it, so an empty answer is not asked again.
                    saveImagesToApp(getHostActivity(), imageList2, totalCount);
                    loadSavedImages(getHostActivity());
                    if (imageList2.size() > held || imageList2.size() > currentIndex)
                        loadCurrentImage();
                } else {
                    // An empty body only shows a toast; the index is left as it was and nothing is
                    // saved or reloaded.
                    messageHelper
                            .showAlertToast(getHostActivity(),
                                    getString(R.string.No_images_found));
                }

            } catch (Exception ex) {
                Logger.error(ex);
            }
        }
    }


    /**
     * Greys out download and share while a page or image is loading, so they cannot act on a stale
     * or missing currentImage.
     */
    private void disableActions() {
        downloadLayout.setEnabled(false);
        shareLayout.setEnabled(false);
    }

    /**
     * Lighter multiply tint that marks next as unavailable; brightenNextIcon undoes it.
     */
    private void dimNextIcon() {
        int iconColor1 = Color.parseColor("#c6c6c6");
        nextIcon.setColorFilter(iconColor1, PorterDuff.Mode.MULTIPLY);
    }

    private void dimPreviousIcon() {
        int iconColor1 = Color.parseColor("#c6c6c6");
        previousIcon.setColorFilter(iconColor1, PorterDuff.Mode.MULTIPLY);
    }

    private void enableActions() {
        downloadLayout.setEnabled(true);
        shareLayout.setEnabled(true);
    }

    /**
     * Restores the normal dark tint, the same colour applyIconTint uses.
     */
    private void brightenNextIcon() {
        int iconColor1 = Color.parseColor("#212121");
        nextIcon.setColorFilter(iconColor1, PorterDuff.Mode.MULTIPLY);
    }

    private void brightenPreviousIcon() {
        int iconColor1 = Color.parseColor("#212121");
        previousIcon.setColorFilter(iconColor1, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Shows the item at currentIndex if it is already held. Otherwise it asks the server for a
     * page starting there, and the handler calls back here once the page has been stored.
     */
    private void loadCurrentImage() {
        try {
            // Example: with 12 held items, index 11 is shown directly and index 12 triggers
            // fetchImages(1).
            if (imageList2.size() > currentIndex) {
                currentImage = imageList2.get(currentIndex);
                loadFullImage();
            } else
                fetchImages(1);
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * Posts a page request for currentIndex and pageSize, both sent as strings. The direction is
     * passed to the handler so it can undo the step on failure or on an empty answer.
     */
    private void fetchImages(int direction) {

        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            try {
                RequestParams params = ApiUrls
                        .getImageListParams(getHostActivity(), "" + currentIndex, "" + pageSize);

                // Cancels any request still running on the previous client for this activity
                // before a new client is made, so only the newest page request stays active.
                if (httpClient != null) {
                    httpClient.cancelRequests(getHostActivity(), true);
                }
                httpClient = new AsyncHttpClient();

                // Allows up to 60 seconds for the request.
                httpClient.setTimeout(60000);

                httpClient.setEnableRedirects(true);
                // The user agent comes from the stored "User_Agent" preference, or the empty
                // string if none is stored.
                httpClient.setUserAgent(AppUtils.getString(getHostActivity(),
                        "User_Agent", ""));

                // The page is posted to the list URL from ApiUrls; the answer arrives in
                // ImagesResponseHandler on the main thread.
                httpClient.post(getHostActivity(), ApiUrls.getImageListUrl(getHostActivity()),
                        params, new ImagesResponseHandler(direction));
            } catch (Exception ex) {
                Logger.error(ex);
            }
        } else {

            messageHelper.showNointernetSettingDialog(getHostActivity(), getString(R.string.connection_title),
                    getString(R.string.connection_not_available));
        }
    }

    /**
     * Reads the optional extras. "start" and "total" arrive as numeric strings, and
     * Integer.parseInt throws on anything else. "Category" is a JSON item that makes initViews
     * show it directly. "isHandleimage" turns on picker mode.
     */
    private void readIntentData() {
        Logger.debug(logTag3, "getIntentData:1:");
        Bundle intentData = getIntent().getExtras();
        if (intentData != null) {
            Logger.debug(logTag3, "getIntentData:2:");

            // The starting position in the full list, so the viewer opens on the tapped item.
            if (intentData.containsKey("start")) {
                currentIndex = Integer.parseInt(intentData.getString("start"));
            }
            if (intentData.containsKey("total")) {
                totalCount = Integer.parseInt(intentData.getString("total"));
            }
            // The JSON is parsed with Gson into the item to show first, so no list lookup is
            // needed for the opening image.
            if (intentData.containsKey("Category")) {
                String item = intentData.getString("Category");
                Logger.debug(logTag3, "Category Image Deatails::" + item);

                currentImage = new ImageItem();
                currentImage = new Gson().fromJson(item, ImageItem.class);
            }

            // Defaults to false when the extra is present but not a boolean.
            if (intentData.containsKey("isHandleimage")) {
                handleImage =intentData.getBoolean("isHandleimage",false);

            }
        }
    }
    /**
     * Moves one step forward while a later item exists. Example: totalCount 20 allows index up to
     * 19; at 19 the step is refused and next is dimmed. With totalCount 0 the limit is -1, so next
     * never advances.
     */
    private void showNextImage() {
        // Both icons are brightened on a move, because after one step neither end can be the
        // current position, except when it lands on an end, which updateNavigationButtons dims
        // after the image loads.
        if (currentIndex < totalCount - 1) {

            currentIndex = currentIndex + 1;
            brightenNextIcon();
            brightenPreviousIcon();
            loadCurrentImage();
            checkForAdLoad();
            rotateAd();
        } else
            dimNextIcon();
    }

    /**
     * Mirror of showNextImage for the start of the list. A backward step never triggers a fetch
     * when the earlier items are still held in imageList2.
     */
    private void showPreviousImage() {
        if (currentIndex > 0) {

            currentIndex = currentIndex - 1;

            brightenNextIcon();
            brightenPreviousIcon();
            loadCurrentImage();
            checkForAdLoad();
            rotateAd();
        } else
            dimPreviousIcon();
    }

    /**
     * Sets the download button's icon and label. In picker mode it always reads "done". Otherwise
     * it reads delete when the file exists in saveFolder and download when it does not.
     */
    private void updateDownloadButton() {

        if (handleImage){
            downloadIcon.setImageResource(R.drawable.ic_save);
            downloadText.setText(R.string.done);
        }else {
            downloadIcon.setImageResource(R.drawable.ic_down_white);
            downloadText.setText(R.string.download);
        }

        // The saved-file check depends on currentImage and saveFolder, so this must not run before
        // both are set.
        if (!AppUtils.isFileExist(getHostActivity(), currentImage.fileName,saveFolder.getAbsolutePath())) {
            if (handleImage){
                downloadIcon.setImageResource(R.drawable.ic_save);
                downloadText.setText(R.string.done);
            }else {
                downloadIcon.setImageResource(R.drawable.ic_down_white);
                downloadText.setText(R.string.download);
            }
        } else {
            if (handleImage){
                downloadIcon.setImageResource(R.drawable.ic_save);
                downloadText.setText(R.string.done);
            }else {
                downloadIcon.setImageResource(R.drawable.btn_delete);
                downloadText.setText(R.string.delete);
            }
        }
    }

    /**
     * Only dims icons at the ends; brightening is left to the step methods. Example: totalCount 1
     * at index 0 dims both.
     */
    private void updateNavigationButtons() {
        if (currentIndex == totalCount - 1) {
            dimNextIcon();
        }
        if (currentIndex == 0)
            dimPreviousIcon();
    }

    /**
     * Binds the views, attaches the zoom helper and tints the icons. It then opens the image from
     * the intent if one came, otherwise loads the item at currentIndex from the list or server
     * when online.
     */
    private void initViews() {
        noMediaText = (TextView) findViewById(R.id.imgNoMedia);
        noMediaText.setText(R.string.no_service_available);
        noMediaText.setVisibility(View.GONE);

        titleText = findViewById(R.id.tv_title);
        titleText.setText(R.string.title_ideas);

        downloadText = findViewById(R.id.txtDownload);

        nextIcon = findViewById(R.id.img_next);
        nextLayout = findViewById(R.id.frm_next);
        nextLayout.setOnClickListener(navClickListener);

        previousIcon = findViewById(R.id.img_previous);
        previousLayout = findViewById(R.id.frm_previous);
        previousLayout.setOnClickListener(navClickListener);

        downloadIcon = findViewById(R.id.imgDownload);
        downloadLayout = findViewById(R.id.frmDownload);
        downloadLayout.setOnClickListener(actionClickListener);

        setWallpaperIcon = findViewById(R.id.imgSetAsWallpaper);
        setWallpaperLayout = findViewById(R.id.frmSetAsWallpaper);
        setWallpaperLayout.setOnClickListener(actionClickListener);

        shareIcon = (ImageView) findViewById(R.id.imgShare);
        shareLayout = findViewById(R.id.frmShare);
        shareLayout.setOnClickListener(actionClickListener);

        fullPhotoView = findViewById(R.id.imgFullPhoto);
        photoAttacher = new PhotoViewAttacher(fullPhotoView);
        photoAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);

        applyIconTint();
        // An item passed in the intent is shown directly, even if currentIndex is beyond the held
        // list.
        if (currentImage != null)
            loadFullImage();
        else if (AppUtils.isNetworkAvailable(getHostActivity())) {
            loadCurrentImage();
        } else {

            messageHelper.showNointernetSettingDialog(getHostActivity(), getString(R.string.connection_title),
                    getString(R.string.connection_not_available));
        }
    }

    /**
     * Loads currentImage at requiredHeight into the zoomable view. The loader callbacks drive the
     * progress indicator, the action buttons and the navigation tints.
     */
    private void loadFullImage() {
        // Clears the previous bitmap first, so it is not shown while the next one downloads.
        fullPhotoView.setImageBitmap(null);
        Logger.debug(logTag3, "required_height:" + requiredHeight);

        appConfig.displayImage(
                ApiUrls.getImageUrl(getHostActivity(), currentImage,
                        requiredHeight, false), fullPhotoView,
                new ImageLoadingListener() {

                    @Override
                    public void onLoadingFailed(String uri, View view,
                                        FailReason failReason) {
                        try {
                            toggleLoader(false);
                            messageHelper.showAlertToast(getHostActivity(),
                                    getString(R.string.Fail_to_load_image));
                        } catch (Exception ex) {
                            Logger.error(ex);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String uri, View view) {
                        toggleLoader(true);
                        disableActions();
                    }

                    @Override
                    public void onLoadingComplete(String uri, View view,
                                         Bitmap loadedImage) {
                        try {
                            toggleLoader(false);

                            // The zoom helper is told about the new drawable so its scaling fits
                            // the new image size.
                            photoAttacher.update();
                            imageLoaded = true;
                            enableActions();
                            updateDownloadButton();
                            updateNavigationButtons();
                        } catch (Exception ex) {
                            Logger.error(ex);
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String uri, View view) {
                        try {

                            toggleLoader(false);
                            updateDownloadButton();

                        } catch (Exception ex) {
                            Logger.error(ex);
                        }
                    }
                });
    }

    /**
     * Queues a plain download, with both follow-up flags false, so downloadCallback only shows the
     * success toast. Nothing happens offline.
     */
    private void downloadImage() {
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            MyQueue downInfo = new MyQueue();
            downInfo.photo = currentImage;
            downInfo.setAsWallpaper = false;
            downInfo.isShare = false;
            startDownload(getHostActivity(), downInfo);
        }
    }

    /**
     * Uses the saved file when present, or downloads first with the wallpaper flag, so
     * downloadCallback calls setAsImage when the file is written.
     */
    private void setAsWallpaper() {
        checkForAdLoad();
        rotateAd();
        // The ad checks run before the branch, so they happen whether or not a download is needed.
        if (!AppUtils.isFileExist(getHostActivity(), currentImage.fileName, saveFolder.getAbsolutePath())) {
            MyQueue downInfo = new MyQueue();
            downInfo.photo = currentImage;
            downInfo.setAsWallpaper = true;
            downInfo.isShare = false;
            startDownload(getHostActivity(), downInfo);


        } else {
            // File already saved: pass its path straight to the set-as flow.
            String pathx = AppUtils.getImagePath(getHostActivity(),
                    currentImage.fileName,saveFolder.getAbsolutePath());
            setAsImage(pathx);

        }
    }

    /**
     * Shared completion callback for every download. It refreshes the gallery, announces the
     * download locally and updates the button, then acts on the flags of the queued item. A failed
     * download does nothing here.
     */
    AsyncListener downloadCallback = new AsyncListener() {
        @Override
        public void responcedata(boolean succes,
                             MyQueue downloadInfo) {
        // Only success is handled; on failure the button and index stay as they were.
        if (succes) {
            // The path is rebuilt from the downloaded item's file name, not taken from the task.
            // An empty or null result stops before any follow-up.
            String path = AppUtils.getImagePath(getHostActivity(),downloadInfo.photo.fileName,saveFolder.getAbsolutePath());
            if (path == null || path.length() == 0)
                return;
            Logger.debug("sdcardPath", path);
            File file = new File(path);

            AppUtils.refreshGallery(getHostActivity(), file);

            try {
                // Sends the "image_downloaded" action through LocalBroadcastManager, so only
                // receivers inside this app see it.
                LocalBroadcastManager.getInstance(getHostActivity())
                        .sendBroadcast(
                                new Intent(
                                        "image_downloaded"));
            } catch (Exception ex) {
                Logger.error(ex);
            }

            // Refreshed before the follow-up, so outside picker mode the button already reads
            // delete.
            updateDownloadButton();
            if (downloadInfo.setAsWallpaper) {
                setAsImage(path);
            } else if (downloadInfo.isShare) {

                AdConfig.shareImage(getHostActivity(), path,
                        downloadInfo.photo.title);
            } else {

                messageHelper.showAlertToast(getHostActivity(), getString(R.string.Downloaded_successfully));

            }

            // In picker mode the activity returns the path of currentImage and finishes after the
            // follow-up above.
            if (handleImage==true){
                returnResult(AppUtils.getImagePath(getHostActivity(), currentImage.fileName,saveFolder.getAbsolutePath()));

            }

        }

    }
    };

    /**
     * Starts a DownloadImageFile task for the queued item, with downloadCallback as the result
     * listener. The state listener only reacts to completion, by showing an interstitial ad.
     */
    private void startDownload(Activity activity, MyQueue downinfo) {
        try {
            // A null or empty download directory aborts silently; no task is created and no
            // callback fires.
            String dir = AppUtils.getDownloadDir(getHostActivity(), true);

            if (dir == null || dir.length() == 0)
                return;

            // The task reports its result through downloadCallback and its lifecycle through the
            // listener below.
            downloadTask = new DownloadImageFile(activity, downinfo, 1, downloadCallback, new DownloadImageFile.OnTaskStateListner() {
                @Override
                public void onTaskStarted() {
                }

                // Completion of the task, not the download result, triggers the interstitial.
                @Override
                public void onTaskCompleted() {
                    showInterstitialAd(getHostActivity());
                }

                @Override
                public void onTaskFail() {
                }

                @Override
                public void onTaskRunning() {
                }
            });
            downloadTask.execute();
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }


    /**
     * Replaces imageList2 and totalCount with what the application object holds. Any total read
     * from the intent is overwritten here in onCreate. Errors, such as an application context of
     * another type, are only logged.
     */
    public void loadSavedImages(Context context) {
        try {
            MyApplication myApplication = (MyApplication) context
                    .getApplicationContext();
            imageList2.clear();
            imageList2.addAll(myApplication.getImageItems());
            totalCount = myApplication.getTotalCount();

        } catch (Exception ex) {
            Logger.error(ex);
        }
    }
    /**
     * Hands the saved path back under "sdcardPath" with RESULT_OK and closes the viewer; used only
     * in picker mode.
     */
    public void returnResult(String sdcardPath) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("sdcardPath", sdcardPath);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
    /**
     * Shares the saved file, or downloads it first with the share flag, so downloadCallback shares
     * once the file is written. Ad checks only run on the download path.
     */
    public void shareImage() {
        if (!AppUtils.isFileExist(getHostActivity(), currentImage.fileName,saveFolder.getAbsolutePath())) {
            MyQueue downInfo = new MyQueue();
            downInfo.photo = currentImage;
            downInfo.setAsWallpaper = false;
            downInfo.isShare = true;
            startDownload(getHostActivity(), downInfo);
            checkForAdLoad();
            rotateAd();

        } else {
            String pathx = AppUtils.getImagePath(getHostActivity(),
                    currentImage.fileName,saveFolder.getAbsolutePath());
            AdConfig.shareImage(getHostActivity(), pathx,
                    currentImage.title);
        }
    }

    /**
     * Scans the file so the media store gives a content Uri, then opens a "Set as" chooser for it.
     * A path that is not a regular file does nothing.
     */
    public void setAsImage(String sdcardPath) {
        try {

            File f = new File(sdcardPath);
            // Guards against a missing path or a directory; no scan or chooser is started then.
            if (f.isFile()) {
                // The scan callback arrives off the main thread, hence the runOnUiThread below
                // before starting activities or touching the loader.
                MediaScannerConnection.scanFile(
                        getHostActivity(),
                        new String[]{f.toString()},
                        null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path,
                                                               final Uri uri) {
                                try {
                                    // Each UI step runs on the main thread; a failure to post it
                                    // hides the loader and shows the load-failure toast.
                                    getHostActivity()
                                            .runOnUiThread(
                                                    new Runnable() {

                                                        @Override
                                                        public void run() {
                                                            toggleLoader(false);
                                                            Logger.debug(logTag3,
                                                                    "picUri : "
                                                                            + uri);
                                                            try {

                                                                // ACTION_ATTACH_DATA with an image type lists
                                                                // handlers such as wallpaper or contact-photo
                                                                // setters, offered through a chooser.
                                                                Intent intent = new Intent(
                                                                        Intent.ACTION_ATTACH_DATA);
                                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                                intent.setDataAndType(
                                                                        uri,
                                                                        "image/*");
                                                                intent.putExtra(
                                                                        "mimeType",
                                                                        "image/*");

                                                                startActivity(Intent
                                                                        .createChooser(
                                                                                intent,
                                                                                "Set as:"));

                                                            } catch (Exception e) {
                                                                Logger.error(e);
                                                                try {

                                                                    // Fallback when no chooser can be started: open the
                                                                    // image in a plain viewer instead.
                                                                    Intent intent = new Intent();
                                                                    intent.setAction(Intent.ACTION_VIEW);
                                                                    intent.setDataAndType(
                                                                            uri,
                                                                            "image/*");
                                                                    startActivity(intent);
                                                                } catch (Exception ex) {
                                                                    Logger.error(ex);

                                                                }
                                                            }
                                                        }
                                                    });

                                } catch (Exception ex) {
                                    Logger.error(ex);
                                    toggleLoader(false);
                                    messageHelper
                                            .showAlertToast(getHostActivity(),
                                                    getString(R.string.Fail_to_load_image));
                                }
                            }
                        });
            }
        } catch (Exception ex) {
            Logger.error(ex);
            toggleLoader(false);
            messageHelper
                    .showAlertToast(getHostActivity(),
                            getString(R.string.Fail_to_load_image));
        }
    }

    /**
     * Stores the given list and total on the application object. loadSavedImages reads them back,
     * and that is how pages survive the reload in onSuccess.
     */
    public void saveImagesToApp(Context context, ArrayList<ImageItem> images, int total) {
        try {
            MyApplication myApplication = (MyApplication) context
                    .getApplicationContext();
            myApplication.setImageItems(images);
            myApplication.setTotalCount(total);

        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    /**
     * Applies the normal dark multiply tint to all five icons, so their start state matches the
     * brighten methods.
     */
    public void applyIconTint() {
        int iconColor = Color.parseColor("#212121");
        nextIcon.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        previousIcon.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        downloadIcon.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        setWallpaperIcon.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        shareIcon.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Order matters: the save folder, intent data and saved list are set before initViews, because
     * initViews can immediately load an image and check for its file.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_details);

        // Saved images go to a fixed subfolder of the shared Pictures directory; every existence
        // check, path lookup and delete uses it.
        String filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        saveFolder = new File(filepath, "Tattoo Name On My Photo Editor");

        // Intent data first, so currentIndex and currentImage are known before the list is loaded
        // and the views are built.
        readIntentData();
        initAdConfig();
        loadSavedImages(getHostActivity());


        // The height must be set before initViews, because the first image URL is built from it.
        requiredHeight = AdConfig.getRequiredHeight(getHostActivity());

        // May start the first image or page request right away.
        initViews();


        if (AppUtils.isNetworkAvailable(getHostActivity())) {

            setupBannerContainer(R.id.adLayout);
        }
    }

    /**
     * Releases the zoom helper and cancels any page request still running, so no handler callback
     * touches views after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            Logger.debug(logTag3, "onDestroyView::");
            if (photoAttacher != null) {
                photoAttacher.cleanup();
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }


        try {

            // Cleared after cancelling, so fetchImages would build a fresh client.
            if (httpClient != null) {
                httpClient.cancelRequests(getHostActivity(), true);
                httpClient = null;
            }
        } catch (Exception ex) {
            Logger.error(ex);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Registers a connectivity receiver for the visible lifetime of the activity; onStop
     * unregisters it.
     */
    @Override
    protected void onStart() {
        super.onStart();

        final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        // Compares the stored "Internet_Connected" flag with the current state. When they differ,
        // it saves the new state, closes any open dialog and finishes with result code 9876.
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Nothing happens when the stored state already matches, such as for repeated
                // broadcasts with no real change.
                if (AppUtils.getBoolean(getHostActivity(), "Internet_Connected", false) !=
                        AppUtils.isNetworkAvailable(getHostActivity())) {
                    AppUtils.putBoolean(getHostActivity(), "Internet_Connected",
                            AppUtils.isNetworkAvailable(getHostActivity()));
                    if (messageHelper.isAlertDialogShowing()) {
                        messageHelper.dismissAlertDialog();// dismiss dialog
                    }
                    Intent returnIntent = new Intent();
                    // The custom result code tells the calling activity that the viewer closed
                    // because connectivity changed.
                    ImageDetailsDashActivity.this.setResult(9876, returnIntent);
                    finish();
                }
            }
        };
        registerReceiver(connectivityReceiver, filter);
    }

    /**
     * Unregisters the receiver registered in onStart, keeping registration paired with the visible
     * lifetime.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
    }
}

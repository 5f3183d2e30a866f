/*
 * Shows one tattoo image full-screen with pinch zoom and lets the user step forward and back
 * through a list of items. The list and its total count live on the application object, so other
 * screens share them. When the index runs past the items held, the next page is fetched from the
 * server and appended. A download button saves the current image, and after an ad the crop screen
 * opens with the saved file. The index, total and list are shared by the navigation handlers, the
 * page response handler and the image loader, and the response handler may step the index back
 * when a page brings nothing. In onCreate, intent data must be read before the shared list is
 * copied and before the views are built, because the view setup depends on both.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.dialog.AlertDialogManager;
import com.android.downloadimage.AsyncListener;
import com.android.downloadimage.DownloadImageFile;
import com.android.objects.MyQueue;
import com.fashion.tattoo.name.my.photo.editor.R;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;

import e2.ApiUrls;
import j2.ImageItem;
import j2.ImageListResponse;
import uk.co.senab.photoview.PhotoViewAttacher;
import util.AdConfig;
import util.AppConstants;
import util.AppUtils;
import util.Logger;

public class DetailTattooActivity extends BaseAdActivity {
    /**
     * Public Pictures subfolder in which the download callbacks look up the saved file by its
     * name.
     */
    File saveDir;
    DownloadImageFile processTask;
    private ImageView nextIcon;
    private ImageView previousIcon;
    private ImageView downloadIcon;
    private FrameLayout nextLayout;
    private FrameLayout previousLayout;
    private LinearLayout downloadLayout;
    private PhotoViewAttacher photoView;
    private ImageView fullPhoto;
    private ArrayList<ImageItem> tattooList = new ArrayList<>();
    private ImageItem currentTattoo;
    /**
     * Upper bound for navigation. It is set from the intent extra, then replaced by the
     * application's count, then by the "total" of each successful page response.
     */
    private int totalCount = 0;
    /**
     * Number of items asked for in each page request. The page offset is the current index.
     */
    private int pageSize = 6;
    /**
     * When true, a finished download hands its file path back to the calling screen as the result
     * and this screen closes.
     */
    boolean handleImage = false;
    private boolean imageLoaded = false;
    /**
     * Zero-based position in tattooList of the item being shown.
     */
    private int currentIndex = 0;
    private TextView noMediaText;
    private AlertDialogManager messageDialog = new AlertDialogManager();
    private AsyncHttpClient httpClient;
    /**
     * Height passed into the image URL, so the server returns an image sized for the space left
     * beside the ad.
     */
    private int requiredHeight;
    private String tag = this.getClass().getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_tattoo);
        Logger.debug(tag, "onCreate::");

        String toSaveDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        saveDir = new File(toSaveDirPath, "Tattoo Name On My Photo Editor");

        initAdConfig();
        requiredHeight = AdConfig.getRequiredHeight(getHostActivity());
        // The intent is read first so that the start index and any passed item are known. The
        // application copy then replaces the list and the total, and initViews needs all of these
        // to decide what to show first.
        readIntentData();
        loadFromApplication(getHostActivity());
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
    public void onDestroy() {
        super.onDestroy();
        // Cancels any page request still in flight, so its handler does not touch views once this
        // screen is destroyed.
        try {
            if (httpClient != null) {
                httpClient.cancelRequests(getHostActivity(), true);
                httpClient = null;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void disableDownload() {
        downloadLayout.setEnabled(false);
    }

    private void grayNextIcon() {
        // Multiplying by light gray dims the icon, showing that this direction is at its end.
        int color = Color.parseColor("#c6c6c6");
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void grayPreviousIcon() {
        int color = Color.parseColor("#c6c6c6");
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enableDownload() {
        downloadLayout.setEnabled(true);
    }

    private void themeNextIcon() {
        // The theme colour comes from stored preferences and defaults to dark gray. parseColor
        // throws on a stored string it cannot parse.
        int color = Color.parseColor(AppUtils.getString(getHostActivity(), "APP_COLOR_THEME", "#212121"));
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void themePreviousIcon() {
        int color = Color.parseColor(AppUtils.getString(getHostActivity(), "APP_COLOR_THEME", "#212121"));
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Runs the ad checks before starting the download of the current item.
     */
    View.OnClickListener downloadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == downloadLayout) {
                checkForAdLoad();
                rotateAd();
                startProcessing();
            }
        }
    };

    View.OnClickListener navigationClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // Without a network, navigation is refused before the index is touched, so the
            // position stays unchanged.
            if (!AppUtils.isNetworkAvailable(getHostActivity())) {
                messageDialog.showNointernetSettingDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
                return;
            }
            if (view == nextLayout) {
                showNext();
            } else if (view == previousLayout) {
                showPrevious();
            }
        }
    };

    /**
     * Shows the item at currentIndex if the local list already holds it, or else asks the server
     * for the page that starts at that index. Example: with 6 items held (indices 0 to 5), moving
     * to index 6 finds size 6 not greater than 6 and so fetches from offset 6.
     */
    private void loadCurrentTattoo() {
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            try {
                // At the last index the next arrow is grayed and that tattoo is still shown.
                if (currentIndex == totalCount - 1) {
                    grayNextIcon();
                }
                if (tattooList.size() > currentIndex) {
                    ImageItem imageItem = tattooList.get(currentIndex);
                    currentTattoo = imageItem;
                    loadImage();
                } else {
                    // Mode 1 tells the response handler to take the index back by one if the page
                    // brings nothing to show.
                    fetchPage(1);
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        } else {
            messageDialog.showNointernetSettingDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    private void fetchPage(int mode) {
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            try {
                // The offset is the current index and the limit is pageSize, both sent as strings.
                // Example: index 6 and page size 6 ask for items 6 to 11.
                RequestParams params = ApiUrls.getImageListParams(getHostActivity(), currentIndex + "", pageSize + "");
                // Cancelling the earlier client before making a new one means only the most recent
                // request's handler acts on the index and the list.
                if (httpClient != null) {
                    httpClient.cancelRequests(getHostActivity(), true);
                }
                httpClient = new AsyncHttpClient();
                // The timeout is 60 000 ms.
                httpClient.setTimeout(60000);
                httpClient.setEnableRedirects(true);
                httpClient.setUserAgent(AppUtils.getString(getHostActivity(), "User_Agent", ""));
                httpClient.post(getHostActivity(), ApiUrls.getImageListUrl(getHostActivity()), params, new ImagesResponseHandler(mode));
            } catch (Exception e) {
                Logger.error(e);
            }
        } else {
            messageDialog.showNointernetSettingDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    private void readIntentData() {
        //Retrieve the value
        Logger.debug(tag, "getIntentData:1:");
        Bundle data = getIntent().getExtras();
        if (data != null) {
            Logger.debug(tag, "getIntentData:2:");
            // "start" and "total" arrive as strings. A missing or non-numeric value throws from
            // parseInt, and nothing here catches it.
            if (data.containsKey("start")) {
                currentIndex = Integer.parseInt(data.getString("start"));
            }
            if (data.containsKey("total")) {
                totalCount = Integer.parseInt(data.getString("total"));
            }
            // "Category" carries one item as JSON. When it is present, initViews displays that
            // item directly instead of looking it up by index in the list.
            if (data.containsKey("Category")) {
                String job = data.getString("Category");
                Logger.debug(tag, "Category Image Deatails::" + job);
                currentTattoo = new ImageItem();
                Gson gson = new Gson();
                currentTattoo = gson.fromJson(job, ImageItem.class);
            }
            if (data.containsKey("isHandleimage")) {
                handleImage = data.getBoolean("isHandleimage", false);
            }
        }
    }

    private void showNext() {
        // Moves only while below the last index. Example: with a total of 10, index 9 stays put
        // and just grays the next arrow.
        if (currentIndex < totalCount - 1) {
            currentIndex = currentIndex + 1;
            // Both arrows are restored to the theme colour first, so that the load and
            // updateNavigationIcons can gray whichever end has been reached.
            themeNextIcon();
            themePreviousIcon();
            loadCurrentTattoo();
            checkForAdLoad();
            rotateAd();
        } else {
            grayNextIcon();
        }
    }

    private void showPrevious() {
        // Mirrors showNext at the lower bound: index 0 only grays the previous arrow.
        if (currentIndex > 0) {
            currentIndex = currentIndex - 1;
            themeNextIcon();
            themePreviousIcon();
            loadCurrentTattoo();
            checkForAdLoad();
            rotateAd();
        } else {
            grayPreviousIcon();
        }
    }

    /**
     * Passes the saved path back to the screen that started this one and closes.
     */
    private void applyPath(String sdcardPath) {
        Intent intent = new Intent();
        intent.putExtra("sdcardPath", sdcardPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Puts the save drawable back on the download button once an image has loaded, or once a load
     * has been cancelled.
     */
    private void markDownloaded() {
        AppUtils.isFileExist(getHostActivity(), currentTattoo.fileName, saveDir.getAbsolutePath());
        downloadIcon.setImageResource(R.drawable.ic_save);
    }

    /**
     * Runs when a download job reports back. An empty or missing path ends it with nothing done.
     * Otherwise the gallery is refreshed and a local "image_downloaded" broadcast is sent. Then
     * exactly one of three actions follows: set-as, share, or a toast with a gallery broadcast.
     * Finally the path is returned if handleImage is set.
     */
    AsyncListener taskCallback = new AsyncListener() {
        @Override
        public void responcedata(boolean success, MyQueue job) {
            if (success) {
                String sdcardPath = AppUtils.getImagePath(getHostActivity(), job.photo.fileName, saveDir.getAbsolutePath());
                if (sdcardPath == null || sdcardPath.length() == 0) {
                    return;
                }
                Logger.debug("sdcardPath", sdcardPath);
                File file = new File(sdcardPath);
                AppUtils.refreshGallery(getHostActivity(), file);
                try {
                    LocalBroadcastManager.getInstance(getHostActivity()).sendBroadcast(new Intent("image_downloaded"));
                } catch (Exception e) {
                    Logger.error(e);
                }
                markDownloaded();
                // startProcessing clears both flags, so downloads started from this screen take
                // the last branch.
                if (job.setAsWallpaper) {
                    scanAndShare(sdcardPath);
                } else if (job.isShare) {
                    AdConfig.shareImage(getHostActivity(), sdcardPath, job.photo.title);
                } else {
                    messageDialog.showAlertToast(getHostActivity(), getString(R.string.Downloaded_successfully));
                    sendGalleryBroadcast();
                }
                if (handleImage) {
                    applyPath(sdcardPath);
                }
            }
        }
    };

    /**
     * Only grays icons and never re-themes them, so it depends on showNext and showPrevious having
     * restored the colours first. With a total of 1, index 0 grays both arrows.
     */
    private void updateNavigationIcons() {
        if (currentIndex == totalCount - 1) {
            grayNextIcon();
        }
        if (currentIndex == 0) {
            grayPreviousIcon();
        }
    }

    private void initViews() {
        noMediaText = (TextView) findViewById(R.id.imgNoMedia);
        noMediaText.setText(R.string.no_service_available);
        noMediaText.setVisibility(View.GONE);
        nextIcon = (ImageView) findViewById(R.id.img_next);
        nextLayout = (FrameLayout) findViewById(R.id.frm_next);
        nextLayout.setOnClickListener(navigationClickListener);

        previousIcon = (ImageView) findViewById(R.id.img_previous);
        previousLayout = (FrameLayout) findViewById(R.id.frm_previous);
        previousLayout.setOnClickListener(navigationClickListener);

        downloadIcon = (ImageView) findViewById(R.id.imgDownload);
        downloadLayout = (LinearLayout) findViewById(R.id.frmDownload);
        downloadLayout.setOnClickListener(downloadClickListener);
        // Download stays disabled until an image has finished loading.
        disableDownload();

        if (handleImage) {

        }
        downloadIcon.setImageResource(R.drawable.ic_save);
        fullPhoto = (ImageView) findViewById(R.id.imgFullPhoto);
        photoView = new PhotoViewAttacher(fullPhoto);
        photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The theme is applied before any load starts, so the graying done after the load lands on
        // top of it.
        applyColorTheme();
        // An item passed in the intent is shown as is. Otherwise the index is resolved against the
        // shared list or fetched from the server.
        if (currentTattoo != null) {
            loadImage();
        } else {
            if (AppUtils.isNetworkAvailable(getHostActivity())) {
                loadCurrentTattoo();
            } else {
                messageDialog.showNointernetSettingDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            }
        }
    }

    /**
     * Clears the old bitmap, builds the URL for the current item at the required height, and hands
     * it to the shared image loader. The listener below keeps the loader, the download button and
     * the arrows in step with the load.
     */
    private void loadImage() {
        fullPhoto.setImageBitmap(null);
        Logger.debug(tag, "required_height:" + requiredHeight);
        String imageUrl = ApiUrls.getImageUrl(getHostActivity(), currentTattoo, requiredHeight, false);
        Logger.debug(tag, "Image_Url: " + imageUrl);
        appConfig.displayImage(imageUrl, fullPhoto, new ImageLoadingListener() {
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                try {
                    toggleLoader(false);
                    messageDialog.showAlertToast(getHostActivity(), getString(R.string.Fail_to_load_image));
                } catch (Exception e) {
                    Logger.error(e);
                }

            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                // Download is disabled while loading, so a tap cannot save an item whose image is
                // not yet shown.
                toggleLoader(true);
                disableDownload();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                try {
                    toggleLoader(false);
                    // The zoom attacher has to be refreshed for the new bitmap, or it keeps the
                    // previous image's scale and bounds.
                    photoView.update();
                    imageLoaded = true;
                    // Only a completed load re-enables download. After a failure or a cancel it
                    // stays disabled, as onLoadingStarted left it.
                    enableDownload();
                    markDownloaded();
                    updateNavigationIcons();
                } catch (Exception e) {
                    Logger.error(e);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                try {
                    toggleLoader(false);
                    markDownloaded();
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        });
    }

    /**
     * Builds a plain download job for the current item, with both the set-as and the share flags
     * off.
     */
    private void startProcessing() {
        MyQueue job = new MyQueue();
        job.photo = currentTattoo;
        job.setAsWallpaper = false;
        job.isShare = false;
        runProcessingTask(getHostActivity(), job);
    }

    private void runProcessingTask(Activity activity, final MyQueue job) {
        try {
            // The download directory is only checked for being non-empty here. The saved file is
            // later looked up under saveDir.
            String toSaveDirPath = AppUtils.getDownloadDir(getHostActivity(), true);
            if (toSaveDirPath == null || toSaveDirPath.length() == 0) {
                return;
            }
            // The job goes to DownloadImageFile with taskCallback as its result listener. Of the
            // state hooks, only completion is acted on.
            processTask = new DownloadImageFile(activity, job, 1, taskCallback, new DownloadImageFile.OnTaskStateListner() {
                @Override
                public void onTaskStarted() {

                }

                @Override
                public void onTaskRunning() {

                }

                @Override
                public void onTaskFail() {

                }

                @Override
                public void onTaskCompleted() {
                    // On completion the saved file's path is looked up again, and a crop screen is
                    // prepared with it. The crop screen opens only after the ad flow has finished,
                    // and this screen then closes.
                    String sdcardPath = AppUtils.getImagePath(getHostActivity(), job.photo.fileName, saveDir.getAbsolutePath());
                    Logger.debug(tag, "sdcardPath:- " + sdcardPath);
                    // Only a null path is skipped here, unlike taskCallback, which also skips an
                    // empty one.
                    if (sdcardPath != null) {
                        final Intent cropIntent = new Intent(getHostActivity(), TattooCropActivity.class);
                        cropIntent.putExtra("tattoo_crop_path", sdcardPath);
                        processDirectAd(getHostActivity(), new AdCallback() {
                            @Override
                            public void onFinished() {
                                Logger.debug(tag, "onAdsDismissed: -----------*********** ");
                                startActivity(cropIntent);
                                finish();
                            }
                        });
                    }
                }
            });
            processTask.execute();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    // Send Broadcast For Update Gallary Activity....
    public void sendGalleryBroadcast() {
        try {
            Logger.debug(tag, "---START BroadCast FOR IMAGE DOWNLOND-----***");
            // Sends an app-wide broadcast with action "ACTION_GALLERY_ACTIVITY" and isDownload set
            // to true, so a listening gallery screen can refresh.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isDownload", true);
            Intent intent = new Intent();
            intent.setAction("ACTION_GALLERY_ACTIVITY");
            intent.putExtras(bundle);
            getHostActivity().sendBroadcast(intent);
            Logger.debug(tag, "---THROW-- BroadCast FOR IMAGE DOWNLOND-----***");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the local list with the application's copy and takes its total. If the application
     * returns a null list, addAll throws after the clear, so the local list is left empty and
     * totalCount keeps its old value.
     */
    public void loadFromApplication(Context context) {
        try {
            MyApplication application = (MyApplication) context.getApplicationContext();
            tattooList.clear();
            tattooList.addAll(application.getImageItems());
            totalCount = application.getTotalCount();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Asks the media scanner to index the saved file, then uses the content URI it returns to open
     * a "Set as:" chooser. If the chooser cannot start, it falls back to a plain view of the
     * image. A path that is not a regular file does nothing.
     */
    public void scanAndShare(String path) {
        try {
            File file = new File(path);
            if (file.isFile()) {
                MediaScannerConnection.scanFile(getHostActivity(), new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String s, final Uri uri) {
                        try {
                            // The scan callback is not assumed to run on the main thread, so the
                            // activity start and the loader change are posted to the UI thread.
                            getHostActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toggleLoader(false);
                                    Logger.debug(tag, "picUri : " + uri);
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setDataAndType(uri, "image/*");
                                        intent.putExtra("mimeType", "image/*");
                                        startActivity(Intent.createChooser(intent, "Set as:"));
                                    } catch (Exception exception) {
                                        Logger.error(exception);
                                        try {
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            intent.setDataAndType(uri, "image/*");
                                            startActivity(intent);
                                        } catch (Exception exception1) {
                                            Logger.error(exception1);
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Logger.error(e);
                            toggleLoader(false);
                            messageDialog.showAlertToast(getHostActivity(), getString(R.string.Fail_to_load_image));
                        }
                    }
                });
            }
        } catch (Exception e) {
            Logger.error(e);
            toggleLoader(false);
            messageDialog.showAlertToast(getHostActivity(), getString(R.string.Fail_to_load_image));
        }
    }

    /**
     * Handles one page request. It keeps the mode given when the request was sent, so that the
     * index step can be undone when the page yields nothing.
     */
    private class ImagesResponseHandler extends AsyncHttpResponseHandler {
        private int requestMode;

        public ImagesResponseHandler(int mode) {
            this.requestMode = mode;
        }

        /**
         * Moves the index back before the step that sent this request: 1 undoes a forward step, -1
         * a backward one, and 0 resets it to the first.
         */
        private void undoStep() {
            if (requestMode == 1) {
                currentIndex--;
            } else if (requestMode == -1) {
                currentIndex++;
            } else if (requestMode == 0) {
                currentIndex = 0;
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            try {
                // If the library passes a null error, getMessage throws here before undoStep runs,
                // and the exception is only logged.
                Logger.debug(tag, "error:" + error.getMessage());
                undoStep();
                toggleLoader(false);
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                toggleLoader(false);
                // Download is re-enabled after every request, whether it succeeded or failed,
                // as long as there is a current item.
                if (currentTattoo != null) {
                    enableDownload();
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        /**
         * Clears the image, shows the loader and disables download while a page is being fetched.
         */
        @Override
        public void onStart() {
            super.onStart();
            try {
                disableDownload();
                toggleLoader(true);
                fullPhoto.setImageResource(android.R.color.transparent);
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                // held records the list size before this response, so it can be told afterwards
                // whether anything was appended.
                String response = new String(responseBody, "UTF-8");
                int held = tattooList.size();
                if (response.length() > 0) {
                    Logger.debug(tag, "getImages response:" + response);
                    ImageListResponse mResponse = new Gson().fromJson(response, ImageListResponse.class);
                    // Status 0 means no images. The empty-state text is shown and the step that
                    // led here is undone.
                    if (mResponse != null && mResponse.status == 0) {
                        if (noMediaText.getVisibility() == View.GONE) {
                            noMediaText.setVisibility(View.VISIBLE);
                        }
                        undoStep();
                        messageDialog.showAlertToast(getHostActivity(), getString(R.string.No_images_found));
                    } else if (mResponse != null && mResponse.status == 3) {
                        if (noMediaText.getVisibility() == View.GONE) {
                            noMediaText.setVisibility(View.VISIBLE);
                        }
                        undoStep();
                        AppUtils.putBoolean(getHostActivity(), AppConstants.noServiceKey, true);
                        messageDialog.showAlertDialog(getHostActivity(), getString(R.string.no_service_available), false, true);
                    } else if (mResponse != null && (mResponse.status == 1 || mResponse.status == 2) && mResponse.items != null && !mResponse.items.isEmpty()) {
                        if (noMediaText.getVisibility() == View.VISIBLE) {
                            noMediaText.setVisibility(View.GONE);
                        }
                        AppUtils.putBoolean(getHostActivity(), AppConstants.noServiceKey, false);
                        if (mResponse.status == 2) {
                            AppUtils.putBoolean(getHostActivity(), AppConstants.adDisabledKey, true);
                            releaseBannerAd();
                        } else {
                            AppUtils.putBoolean(getHostActivity(), AppConstants.adDisabledKey, false);
                        }
                        // total arrives as a string. A non-numeric value throws before any item is
                        // appended, and the catch below only logs it, so nothing is stored.
                        totalCount = Integer.valueOf(mResponse.total);
                        // Items are appended at the end, which matches their positions because a
                        // fetch is only sent when the index equals or passes the list size.
                        // Example: with 6 held and a request from offset 6, items 6 to 11 land at
                        // indices 6 to 11.
                        for (int i = 0; i < mResponse.items.size(); i++) {
                            tattooList.add(mResponse.items.get(i));
                        }
                    } else {
                        if (noMediaText.getVisibility() == View.VISIBLE) {
                            noMediaText.setVisibility(View.GONE);
                        }
                        undoStep();
                        messageDialog.showAlertToast(getHostActivity(), getString(R.string.No_images_found));
                    }

                    // Every non-empty response writes the list back to the application and then
                    // reloads it, so other screens see the same list and count. An answer that
                    // added nothing shows the reverted index only when the list holds it, so it
                    // is not asked again.
                    storeInApplication(getHostActivity(), tattooList, totalCount);
                    loadFromApplication(getHostActivity());
                    if (tattooList.size() > held || tattooList.size() > currentIndex) {
                        loadCurrentTattoo();
                    }
                } else {
                    messageDialog.showAlertToast(getHostActivity(), getString(R.string.No_images_found));
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Publishes the given list and count on the application object, where loadFromApplication and
     * other screens read them.
     */
    public void storeInApplication(Context context, ArrayList<ImageItem> resList, int count) {
        try {
            MyApplication application = (MyApplication) context.getApplicationContext();
            application.setImageItems(resList);
            application.setTotalCount(count);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Tints all three toolbar icons with the stored theme colour, or dark gray if none is stored.
     */
    public void applyColorTheme() {
        int color = Color.parseColor(AppUtils.getString(getHostActivity(), "APP_COLOR_THEME", "#212121"));
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        downloadIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

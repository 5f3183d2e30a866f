/*
 * Shows downloaded images one at a time in a zoomable full-screen view and lets the user step
 * forward and back, delete the current file, share it, set it as wallpaper, or hand a saved path
 * back to the caller. The list comes from AppUtils.getDownloadedImages through reloadItems, which
 * posts its work to the main-thread handler. currentIndex and totalCount index into that list and
 * are shared by navigation, image loading and the repositioning after a delete. Each display goes
 * through loadFullImage, whose loader callbacks drive the progress indicator, the action buttons
 * and the arrow tints. A delete first tries the file directly, then MediaStore, and if that throws
 * SecurityException it launches a system confirmation whose result returns through deleteLauncher
 * to reloadItems(1).
 */
package com.app.wallpaper;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fashion.tattoo.name.my.photo.editor.R;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.photosuit.BaseAdActivity;

import e2.ApiUrls;
import permission.RecoverableSecurityHelper;
import com.android.dialog.AlertDialogManager;
import com.android.downloadimage.AsyncListener;
import com.android.downloadimage.DownloadImageFile;
import com.android.objects.MyQueue;
import j2.ImageItem;
import uk.co.senab.photoview.PhotoViewAttacher;
import util.AdConfig;
import util.AppUtils;
import util.Logger;

import java.io.File;

/**
 * getHostActivity, appConfig, toggleLoader, checkForAdLoad, rotateAd, initAdConfig,
 * setupBannerContainer and showInterstitialAd are used here without being declared, so they come
 * from BaseAdActivity.
 */
public class ImageDetailsGalleryActivity extends BaseAdActivity {

    /**
     * Set from the "isHandleimage" extra. When true, the second action button shows the save icon
     * and "done" label, share is hidden, and a successful download ends the activity through
     * returnResultPath.
     */
    boolean isHandleImage = false;
    String pickAction = Intent.ACTION_PICK;

    private String tag = getClass().getSimpleName();
    private android.widget.ImageView shareImage;
    private android.widget.ImageView downloadIcon;
    private android.widget.ImageView setWallpaperIcon;
    /**
     * Folder under the public Pictures directory where the current item's file is looked up by
     * name; it must be set before any existence check or path lookup runs.
     */
    File appFolder;
    private PhotoViewAttacher photoViewAttacher;
    DownloadImageFile downloadTask;

    LinearLayout shareButton;
    LinearLayout downloadButton;
    LinearLayout setWallpaperButton;

    private AlertDialogManager dialogHelper = new AlertDialogManager();
    private boolean imageLoaded = false;
    private android.widget.ImageView nextArrow;
    private android.widget.ImageView previousArrow;
    private android.widget.FrameLayout nextButton;
    private android.widget.FrameLayout previousButton;
    private android.widget.TextView actionLabel;
    private android.widget.TextView titleText;
    /**
     * Filled only by reloadItems; currentIndex points into it and is bounds-checked against its
     * size before use.
     */
    private java.util.ArrayList<ImageItem> items = new java.util.ArrayList<ImageItem>();

    /**
     * Shared by both arrows, so a click on either within 2000 ms of the last accepted one is
     * dropped: next at 10000 ms then previous at 11500 ms gives 1500 < 2000, so the second click
     * is ignored.
     */
    private long lastClickTime = 0l;

    /**
     * Registered as a field initializer because the AndroidX result API requires registration
     * before the activity is started; the result goes to onDeleteResult.
     */
    final ActivityResultLauncher<IntentSenderRequest> deleteLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            result -> onDeleteResult(result)
    );

    /**
     * Starts from the "start" extra and is then moved by the arrows and by refreshAfterDelete.
     */
    private int currentIndex = 0;
    /**
     * Starts from the "total" extra but is overwritten with the real list size on every
     * reloadItems run.
     */
    private int totalCount = 0;


    /**
     * Set in onCreate from AdConfig.getRequiredHeight and passed to ApiUrls.getImageUrl for each
     * full-size load.
     */
    private int requiredHeight;
    private android.widget.ImageView fullPhotoView;
    /**
     * Either decoded from the "Category" JSON extra or taken as items[currentIndex] by
     * loadCurrentItem; the file and share actions all read it.
     */
    private ImageItem currentItem;
    Handler handler2 = new Handler();

    /**
     * Checks the network before anything else, so neither arrow moves while offline; a settings
     * dialog is shown instead.
     */
    android.view.View.OnClickListener navClickListener = new android.view.View.OnClickListener() {

        @Override
        public void onClick(android.view.View v) {
            if (!AppUtils.isNetworkAvailable(getHostActivity())) {
                dialogHelper.showNointernetSettingDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
                return;
            }
            if (v == nextButton) {
                long curTime = SystemClock.elapsedRealtime();
                if ((curTime - lastClickTime) < 2000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                // 0 marks a normal step, which advances currentIndex before loading.
                showNextItem(0);


            } else if (v == previousButton) {
                long curTime = SystemClock.elapsedRealtime();
                if ((curTime - lastClickTime) < 2000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                showPreviousItem();
            }
        }
    };

    /**
     * Only download and share are disabled while loading; set-as-wallpaper stays clickable.
     * onLoadingFailed does not re-enable them, so they remain disabled after a failed load.
     */
    private void disableActionButtons() {
        downloadButton.setEnabled(false);
        shareButton.setEnabled(false);
    }

    /**
     * MULTIPLY with light grey dims the arrow to mark an end of the list; the #212121 variants
     * restore the active look.
     */
    private void dimNextArrow() {
        int color = android.graphics.Color.parseColor("#c6c6c6");
        nextArrow.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    private void dimPreviousArrow() {
        int color = android.graphics.Color.parseColor("#c6c6c6");
        previousArrow.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    private void enableActionButtons() {
        downloadButton.setEnabled(true);
        shareButton.setEnabled(true);
    }

    private void activateNextArrow() {
        int color = android.graphics.Color.parseColor("#212121");
        nextArrow.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    private void activatePreviousArrow() {
        int color = android.graphics.Color.parseColor("#212121");
        previousArrow.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Loads nothing when currentIndex is not below items.size(), for example while the list is
     * still empty. An exception from a bad index, such as a negative "start" value, is caught and
     * logged.
     */
    private void loadCurrentItem() {
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            try {
                if (items.size() > currentIndex) {
                    currentItem = items.get(currentIndex);
                    loadFullImage();
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        } else {
            dialogHelper.showNointernetSettingDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * "start" and "total" arrive as strings and go through Integer.parseInt, so a non-numeric
     * value throws NumberFormatException out of onCreate.
     */
    private void readIntentExtras() {
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            if (arguments.containsKey("start")) {
                currentIndex = Integer.parseInt(arguments.getString("start"));
            }

            if (arguments.containsKey("total")) {
                totalCount = Integer.parseInt(arguments.getString("total"));
            }

            // A JSON item passed here becomes currentItem, and initViews then shows it directly
            // instead of looking it up by index.
            if (arguments.containsKey("Category")) {
                String temp = arguments.getString("Category");
                Logger.debug(tag, "Category Image Deatails::" + temp);
                currentItem = new ImageItem();
                Gson gson = new Gson();
                currentItem = gson.fromJson(temp, ImageItem.class);
            }

            if (arguments.containsKey("isHandleimage")) {
                isHandleImage = arguments.getBoolean("isHandleimage", false);
            }
        }
    }

    /**
     * refresh == 1 comes from refreshAfterDelete. The item at currentIndex was removed, so the
     * same index now names the following item and is kept: with 5 items and index 0 deleted, the
     * reload gives totalCount 4, and index 0 shows the former second item. refresh == 0 advances
     * only while currentIndex < totalCount - 1, so with 3 items at index 2 the next arrow is
     * dimmed and nothing loads.
     */
    private void showNextItem(int refresh) {
        if (refresh == 1) {
            if (currentIndex >= (totalCount - 1)) {
                dimNextArrow();
                return;
            }

        } else {
            if (!(currentIndex < (totalCount - 1))) {
                dimNextArrow();
                return;
            } else {
                currentIndex++;
            }
        }

        // Both arrows are reset to active here; updateNavArrows dims whichever end is reached once
        // the new image has loaded.
        activateNextArrow();
        activatePreviousArrow();

        loadCurrentItem();
        checkForAdLoad();
        rotateAd();
    }

    /**
     * At index 0 it only dims the previous arrow; otherwise it steps back one, resets the arrows
     * and loads the new item with an ad check and rotation.
     */
    private void showPreviousItem() {
        if (currentIndex > 0) {
            currentIndex--;
            activateNextArrow();
            activatePreviousArrow();

            loadCurrentItem();
            checkForAdLoad();
            rotateAd();

        } else {
            dimPreviousArrow();
        }
    }


    /**
     * Runs after a successful download and sets the second button's icon and label from
     * isHandleImage.
     */
    private void updateSaveButton() {
        if (isHandleImage) {
            downloadIcon.setImageResource(R.drawable.ic_save);
            actionLabel.setText(R.string.done);
        } else {
            downloadIcon.setImageResource(R.drawable.btn_delete);
            actionLabel.setText(R.string.delete);

        }

        boolean handleImage = !AppUtils.isFileExist(getHostActivity(), currentItem.fileName, appFolder.getAbsolutePath()) ? isHandleImage : isHandleImage;
        if (handleImage) {
            downloadIcon.setImageResource(R.drawable.ic_save);
            actionLabel.setText(R.string.done);
        } else {
            downloadIcon.setImageResource(R.drawable.btn_delete);
            actionLabel.setText(R.string.delete);
        }
    }

    /**
     * Only dims and never restores; it runs when a load completes. With a single item at index 0
     * both arrows end up dimmed.
     */
    private void updateNavArrows() {

        if (currentIndex == (totalCount - 1)) {
            dimNextArrow();
        }

        if (currentIndex == 0) {
            dimPreviousArrow();
        }
    }

    /**
     * Binds the views and listeners, so it must run before anything touches them; onCreate calls
     * it after the extras, appFolder and requiredHeight are set.
     */
    private void initViews() {
        titleText = (android.widget.TextView) findViewById(R.id.tv_title);
        titleText.setText(R.string.title_downloaded);

        actionLabel = (android.widget.TextView) findViewById(R.id.txtDownload);

        nextArrow = (android.widget.ImageView) findViewById(R.id.img_next);
        nextButton = (android.widget.FrameLayout) findViewById(R.id.frm_next);
        nextButton.setOnClickListener(navClickListener);
        previousArrow = (android.widget.ImageView) findViewById(R.id.img_previous);
        previousButton = (android.widget.FrameLayout) findViewById(R.id.frm_previous);
        previousButton.setOnClickListener(navClickListener);

        shareImage = (android.widget.ImageView) findViewById(R.id.imgShare);
        shareButton = (LinearLayout) findViewById(R.id.frmShare);
        shareButton.setOnClickListener(actionClickListener);
        downloadIcon = (android.widget.ImageView) findViewById(R.id.imgDownload);
        downloadButton = (LinearLayout) findViewById(R.id.frmDownload);
        downloadButton.setOnClickListener(actionClickListener);
        setWallpaperIcon = (android.widget.ImageView) findViewById(R.id.imgSetAsWallpaper);
        setWallpaperButton = (LinearLayout) findViewById(R.id.frmSetAsWallpaper);
        setWallpaperButton.setOnClickListener(actionClickListener);


        if (isHandleImage) {
            downloadIcon.setImageResource(R.drawable.ic_save);
            actionLabel.setText(R.string.done);
            // INVISIBLE hides share but keeps its space in the layout, so the other buttons do not
            // shift.
            shareButton.setVisibility(View.INVISIBLE);
        } else {
            downloadIcon.setImageResource(R.drawable.btn_delete);
            actionLabel.setText(R.string.delete);

        }

        fullPhotoView = (android.widget.ImageView) findViewById(R.id.imgFullPhoto);
        // The attacher adds zoom and pan to the image view; loadFullImage calls update() after
        // each image so it recomputes the scale for the new bitmap.
        photoViewAttacher = new PhotoViewAttacher(fullPhotoView);
        photoViewAttacher.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
        applyIconTint();


        // A passed item is shown without a network check here. Otherwise loadCurrentItem runs
        // against a list that is still empty, because the reload posted in onCreate has not run
        // yet; the size check makes it a no-op, and the posted reload loads the start index.
        if (currentItem != null) {
            loadFullImage();
        } else if (AppUtils.isNetworkAvailable(getHostActivity())) {
            loadCurrentItem();
        } else {
            dialogHelper.showNointernetSettingDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));

        }
    }

    /**
     * When the user confirms, the list is re-read and the view moved as after any delete.
     */
    private void onDeleteResult(ActivityResult result) {
        Logger.debug("TAG", ":IntentSenderRequest deletefile" + result.getResultCode());
        // Any other result, such as the user declining, leaves the list and the view unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            reloadItems(1);
        }
    }

    /**
     * Clears the previous bitmap first so the old image is not left on screen while the next one
     * loads asynchronously through appConfig.displayImage.
     */
    private void loadFullImage() {
        fullPhotoView.setImageResource(android.R.color.transparent);
        fullPhotoView.setImageBitmap(null);
        Logger.debug(tag, "required_height:" + requiredHeight);
        String url = ApiUrls.getImageUrl(getHostActivity(), currentItem, requiredHeight, true);

        appConfig.displayImage(url, fullPhotoView, new ImageLoadingListener() {

            @Override
            public void onLoadingFailed(String imageUri, android.view.View view, FailReason failReason) {
                try {
                    toggleLoader(false);
                    dialogHelper.showAlertToast(getHostActivity(), getString(R.string.Fail_to_load_image));
                } catch (Exception e) {
                    Logger.error(e);

                }
            }

            @Override
            public void onLoadingStarted(String imageUri, android.view.View view) {
                // While loading, the progress indicator is shown and download and share are
                // blocked so they cannot act on a half-loaded item.
                toggleLoader(true);
                disableActionButtons();
            }

            @Override
            public void onLoadingComplete(String imageUri, android.view.View view, android.graphics.Bitmap loadedImage) {
                // On success the zoom state is refreshed for the new bitmap, the buttons are
                // re-enabled and the end arrows are dimmed where needed.
                try {
                    toggleLoader(false);
                    photoViewAttacher.update();
                    imageLoaded = true;
                    enableActionButtons();
                    updateNavArrows();
                } catch (Exception e) {
                    Logger.error(e);

                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, android.view.View view) {
                try {
                    toggleLoader(false);
                } catch (Exception e) {
                    Logger.error(e);
                }

            }
        });
    }


    /**
     * Handles the three action buttons. The button held in downloadButton deletes the current
     * file, whatever its label says.
     */
    View.OnClickListener actionClickListener = new View.OnClickListener() {

        @Override
        public void onClick(android.view.View view) {

            if (view == downloadButton) {
                // The delete goes by currentItem.filePath, not by appFolder and fileName.
                File file = new File(currentItem.filePath);
                boolean deleted = AppUtils.deleteFile(getHostActivity(), file);
                // A direct delete that succeeds reloads the list with refresh 1, which repositions
                // the view through refreshAfterDelete.
                if (deleted) {
                    reloadItems(1);
                } else {
                    // Looks up the MediaStore row for the same absolute path so the delete can go
                    // through the content resolver instead.
                    Uri uri = findMediaUri(ImageDetailsGalleryActivity.this, file.getAbsolutePath());
                    ContentResolver resolver = getContentResolver();
                    try {
                        if (uri == null) {
                            uri = findMediaUri(ImageDetailsGalleryActivity.this, file.getAbsolutePath());
                            // With no MediaStore row there is nothing to delete, and the click
                            // ends silently.
                            if (uri == null) return;
                        }
                        resolver.delete(uri, null, null);
                    } catch (SecurityException e) {
                        // Media owned by another app: ask the user to confirm the delete
                        android.app.PendingIntent pi = null;
                        // On API 30 and above a system delete request is built for the Uri. On API
                        // 29 only a RecoverableSecurityException yields a user action. Below 29,
                        // pi stays null and nothing is launched.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            java.util.ArrayList<Uri> list = new java.util.ArrayList<Uri>();
                            list.add(uri);
                            pi = MediaStore.createDeleteRequest(resolver, list);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (e instanceof RecoverableSecurityException) {
                                pi = RecoverableSecurityHelper.getUserAction((RecoverableSecurityException) e).getActionIntent();
                            }
                        }
                        if (pi != null) {
                            IntentSender sender = pi.getIntentSender();
                            IntentSenderRequest request = new IntentSenderRequest.Builder(sender).build();
                            // The user's answer returns through deleteLauncher to onDeleteResult.
                            deleteLauncher.launch(request);
                        }
                    }
                }
            } else if (view == setWallpaperButton) {
                onSetWallpaperClicked();
            } else if (view == shareButton) {
                onShareClicked();
            }

        }
    };

    /**
     * If the file is not yet in appFolder, it is downloaded with setAsWallpaper set and
     * downloadCallback finishes the job; otherwise the saved path goes straight to setAsWallpaper.
     * Ads are checked and rotated only on the download path.
     */
    private void onSetWallpaperClicked() {
        boolean imageArePresent = AppUtils.isFileExist(getHostActivity(), currentItem.fileName, appFolder.getAbsolutePath());
        if (!imageArePresent) {
            if (AppUtils.isNetworkAvailable(getHostActivity())) {
                MyQueue request = new MyQueue();
                request.photo = currentItem;
                request.setAsWallpaper = true;
                request.isShare = false;
                downloadImage(getHostActivity(), request);
            } else {
                android.widget.Toast.makeText(getHostActivity(), "Internet is not Connected.", android.widget.Toast.LENGTH_SHORT).show();

            }
            checkForAdLoad();
            rotateAd();
        } else {
            String imgPath = AppUtils.getImagePath(getHostActivity(), currentItem.fileName, appFolder.getAbsolutePath());
            setAsWallpaper(imgPath);

        }
    }

    /**
     * Runs after reloadItems(1) has set totalCount to the new size. When currentIndex equals it,
     * the last item was removed: with 0 left the activity backs out; otherwise control falls
     * through to showPreviousItem, so 3 items with index 2 deleted give totalCount 2 and index 1.
     * With one item left at index 0 it reloads in place, and with more left at index 0 it shows
     * the new item at 0. Any other index also steps back through showPreviousItem, so 4 items with
     * index 2 deleted give index 1.
     */
    private void refreshAfterDelete() {
        Logger.debug(tag, "updatedeleteData: ---- " + this.currentIndex + " " + this.totalCount);
        if (this.currentIndex == this.totalCount) {
            if (totalCount == 0) {
                onBackPressed();
                return;
            }
        } else if (totalCount == 1 && currentIndex == 0) {
            loadCurrentItem();
            checkForAdLoad();
            rotateAd();
            return;
        } else if (totalCount > 1 && currentIndex == 0) {
            showNextItem(1);
            return;
        }
        showPreviousItem();
    }


    /**
     * Starts a download only when AppUtils.getDownloadDir returns a non-empty string. Completion
     * shows an interstitial ad, the result is handled by downloadCallback, and any exception while
     * starting is logged.
     */
    private void downloadImage(Activity mActivity, MyQueue request) {
        try {
            String encdata = AppUtils.getDownloadDir(getHostActivity(), true);
            if (encdata != null && encdata.length() != 0) {
                downloadTask = new DownloadImageFile(mActivity, request, 1, downloadCallback, new DownloadImageFile.OnTaskStateListner() {
                    @Override
                    public void onTaskStarted() {

                    }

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
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Queries external images for a row whose DATA column equals filePath and builds the content
     * Uri from the first match's _ID. The cursor is closed on both the found and not-found paths,
     * and null is returned when no row matches.
     */
    public Uri findMediaUri(Context context, String filePath) {
        Uri externalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = getContentResolver();

        String[] projection = {MediaStore.Images.Media._ID};
        String selection = MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = {filePath};

        Cursor cursor = resolver.query(externalUri, projection, selection, selectionArgs, null);

        if (cursor != null && cursor.moveToFirst()) {
            long mediaId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            Uri uri = ContentUris.withAppendedId(externalUri, mediaId);
            cursor.close();
            return uri;
        }

        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    /**
     * Handles a finished download only when result is true and the saved path resolves to a
     * non-empty string. It refreshes the gallery, updates the save button and sends a local
     * "image_downloaded" broadcast. Then setAsWallpaper takes precedence over isShare, and a
     * success toast covers the plain case.
     */
    AsyncListener downloadCallback = new AsyncListener() {

        @Override
        public void responcedata(boolean result, MyQueue downloadRequest) {
            if (result) {
                String savePath = AppUtils.getImagePath(getHostActivity(), downloadRequest.photo.fileName, appFolder.getAbsolutePath());
                if (savePath != null && savePath.length() != 0) {

                    Logger.debug("sdcardPath", savePath);
                    File file = new File(savePath);
                    AppUtils.refreshGallery(getHostActivity(), file);
                    updateSaveButton();
                    try {
                        LocalBroadcastManager.getInstance(getHostActivity()).sendBroadcast(new android.content.Intent("image_downloaded"));
                    } catch (Exception e) {
                        Logger.error(e);
                    }


                    if (downloadRequest.setAsWallpaper) {
                        setAsWallpaper(savePath);
                    } else if (downloadRequest.isShare) {
                        AdConfig.shareImage(getHostActivity(), savePath, downloadRequest.photo.title);
                    } else {
                        dialogHelper.showAlertToast(getHostActivity(), getString(R.string.Downloaded_successfully));
                    }
                    // In handle-image mode the activity then finishes with currentItem's saved
                    // path as its result.
                    if (isHandleImage) {
                        returnResultPath(AppUtils.getImagePath(getHostActivity(), currentItem.fileName, appFolder.getAbsolutePath()));
                    }
                }
            }
        }


    };

    /**
     * -1 equals Activity.RESULT_OK; the path goes back under the "sdcardPath" extra and the
     * activity finishes.
     */
    public void returnResultPath(String result) {
        Intent intent = new android.content.Intent();
        intent.putExtra("sdcardPath", result);
        setResult(-1, intent);
        finish();
    }

    /**
     * Unlike the wallpaper action, this starts the download without checking the network first; an
     * existing file is shared directly with the item's title.
     */
    public void onShareClicked() {
        boolean imageArePresent = AppUtils.isFileExist(getHostActivity(), currentItem.fileName, appFolder.getAbsolutePath());
        if (!imageArePresent) {
            MyQueue request = new MyQueue();
            request.photo = currentItem;
            request.setAsWallpaper = false;
            request.isShare = true;
            downloadImage(getHostActivity(), request);
            checkForAdLoad();
        } else {
            String savePath = AppUtils.getImagePath(getHostActivity(), currentItem.fileName, appFolder.getAbsolutePath());
            AdConfig.shareImage(getHostActivity(), savePath, currentItem.title);
        }
    }


    /**
     * Does nothing unless savePath names an existing regular file. The scan produces a content Uri
     * that other apps can open, and runOnUiThread moves the loader change and the chooser launch
     * back to the main thread.
     */
    public void setAsWallpaper(String savePath) {
        try {
            File localFile = new File(savePath);
            if (localFile.isFile()) {
                MediaScannerConnection.scanFile(getHostActivity(), new String[]{localFile.toString()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, final Uri uri) {
                                try {
                                    getHostActivity().runOnUiThread(new Runnable() {
                                        public void run() {

                                            toggleLoader(false);
                                            Logger.debug(tag, "picUri : " + uri);
                                            try {
                                                // ACTION_ATTACH_DATA offers apps that can use the
                                                // image, such as wallpaper setters; if starting it
                                                // fails, a plain ACTION_VIEW of the same Uri is
                                                // tried and its failure is only logged.
                                                Intent intent = new Intent(
                                                        Intent.ACTION_ATTACH_DATA);
                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                intent.setDataAndType(uri, "image/*");
                                                intent.putExtra("mimeType", "image/*");
                                                startActivity(Intent.createChooser(intent,
                                                        "Set as:"));
                                            } catch (Exception e) {
                                                Logger.error(e);
                                                try {
                                                    Intent intent = new Intent();
                                                    intent.setAction(Intent.ACTION_VIEW);
                                                    intent.setDataAndType(uri, "image/*");
                                                    startActivity(intent);
                                                } catch (Exception e2) {
                                                    Logger.error(e2);
                                                }
                                            }
                                        }
                                    });

                                } catch (Exception e) {
                                    Logger.error(e);
                                    toggleLoader(false);
                                    dialogHelper.showAlertToast(getHostActivity(), getString(R.string.Fail_to_load_image));
                                }

                            }
                        });

            }

        } catch (Exception e) {
            Logger.error(e);
            toggleLoader(false);
            dialogHelper.showAlertToast(getHostActivity(), getString(R.string.Fail_to_load_image));

        }
    }


    /**
     * Gives all five icons the active #212121 tint; the arrow methods later switch single arrows
     * between this and the dimmed grey.
     */
    public void applyIconTint() {
        int color = android.graphics.Color.parseColor("#212121");
        nextArrow.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
        previousArrow.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
        shareImage.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
        downloadIcon.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
        setWallpaperIcon.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Delegates unchanged; refreshAfterDelete calls it to leave once the last image is deleted.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    protected LinearLayout dashboardLayout;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_details_gallery);
        // appFolder must be set before initViews and before any callback checks whether a file
        // exists.
        String moboFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        appFolder = new File(moboFolder, "Tattoo Name On My Photo Editor");
        // Extras are read first so currentIndex, isHandleImage and a passed item are in place
        // before the list loads and the views are set up.
        readIntentExtras();

        initAdConfig();

        dashboardLayout = (LinearLayout) findViewById(R.id.lay_dashboard);

        initAdConfig();
        // The reload only posts a task, which runs after onCreate returns, by which time initViews
        // has bound the views that loadFullImage uses.
        reloadItems(0);
        requiredHeight = AdConfig.getRequiredHeight(getHostActivity());
        initViews();
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            // The banner container is set up only when the network is available at creation.
            setupBannerContainer(R.id.adLayout);
        }
    }

    /**
     * Posts to handler2, which is bound to the thread that constructed the activity, so the list
     * swap and any reposition run later on that thread and in posting order.
     */
    public void reloadItems(int refresh) {
        handler2.post(new Runnable() {
            @Override
            public void run() {
                items.clear();
                Logger.debug(tag, "run: ---::: " + items.size() + " " + refresh);
                // totalCount then takes the real list size, replacing whatever the "total" extra
                // said.
                items.addAll(AppUtils.getDownloadedImages());
                totalCount = items.size();

                // Only a reload triggered by a delete moves the view; the initial load with 0
                // fills the list and shows the start index when no item was passed in.
                if (refresh == 1) {
                    refreshAfterDelete();
                } else if (currentItem == null && AppUtils.isNetworkAvailable(getHostActivity())) {
                    loadCurrentItem();
                }
            }
        });

    }
}

/*
 * Shows one saved image at a time, full screen with zoom, and lets the user step through the list
 * that AppUtils.getMyWorks returns, delete the shown file, or hand it to other apps. onCreate
 * reads a start index, a count and an optional JSON-encoded FrameCategory from the intent, posts a
 * reload of the list, and wires the views. Each navigation or delete changes currentIndex and then
 * loads imageList4 at that index through loadFullImage. currentIndex, totalCount and imageList4
 * are shared by the navigation, delete and reload paths, and every reload replaces totalCount with
 * the list size. Deletes that storage rules block go through a system confirmation whose result
 * lands in onDeleteResult.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.dialog.AlertDialogManager;
import com.fashion.tattoo.name.my.photo.editor.R;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import e2.ApiUrls;
import model.FrameCategory;
import uk.co.senab.photoview.PhotoViewAttacher;
import util.AdConfig;
import util.AppUtils;
import util.Logger;

import java.io.File;
import java.util.ArrayList;

public class ImageViewsActivity extends BaseAdActivity {

    private String logTag5 = getClass().getSimpleName();
    private AlertDialogManager toaster = new AlertDialogManager();
    private boolean imageLoaded = false;
    private ArrayList<FrameCategory> imageList4 = new ArrayList<>();
    /**
     * Registered as a field initializer so it exists before the activity starts, which the
     * activity result API requires; each confirmation it launches reports back to onDeleteResult.
     */
    final ActivityResultLauncher<IntentSenderRequest> deleteRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> onDeleteResult(result));

    /**
     * Set from the intent's JSON or from imageList4 at currentIndex, and read by every action
     * button.
     */
    private FrameCategory currentImage;
    private PhotoViewAttacher zoomHelper;

    private ImageView fullPhotoView;
    private ImageView previousImageView;
    private ImageView nextImageView;
    private ImageView shareImageView;
    private ImageView downloadImageView;
    private ImageView wallpaperImageView;

    private FrameLayout nextLayout;
    private FrameLayout previousLayout;
    private LinearLayout shareLayout;
    private LinearLayout downloadLayout;
    private LinearLayout wallpaperLayout;

    private TextView downloadText;

    /**
     * Zero-based position in imageList4; after a delete it can equal totalCount until
     * handleBackNavigation moves it back.
     */
    private int currentIndex = 0;
    /**
     * Starts from the intent's "total" extra but is overwritten with imageList4.size() each time
     * refreshImages runs.
     */
    private int totalCount = 0;

    View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no image set, none of the three action layouts does anything.
            if (currentImage == null) {
                return;
            }
            // The download layout deletes the file, which is why initViews gives its icon the
            // delete drawable. If AppUtils.deleteFile reports success, the list reloads with type
            // 1 so the view moves to a remaining image.
            if (v == downloadLayout) {
                if (currentImage.filePath != null && currentImage.filePath.length() > 0) {
                    File imgFile = new File(currentImage.filePath);
                    if (AppUtils.deleteFile(getHostActivity(), imgFile)) {
                        refreshImages(1);
                    } else {
                        // Fallback through MediaStore: the content URI whose DATA column matches
                        // the path is looked up, a second time if the first finds nothing, and the
                        // delete stops silently if both fail.
                        Uri imageUri = getImageUri(ImageViewsActivity.this, imgFile.getAbsolutePath());
                        ContentResolver resolver = getContentResolver();
                        PendingIntent deleteRequest = null;
                        try {
                            if (imageUri == null) {
                                imageUri = getImageUri(ImageViewsActivity.this, imgFile.getAbsolutePath());
                                if (imageUri == null) return;
                            }
                            resolver.delete(imageUri, null, null);
                            refreshImages(1);
                        } catch (SecurityException e) {
                            // Scoped storage: ask the user to confirm deleting a file this app does not own
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                ArrayList<Uri> uris = new ArrayList<>();
                                uris.add(imageUri);
                                deleteRequest = MediaStore.createDeleteRequest(resolver, uris);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e instanceof RecoverableSecurityException) {
                                deleteRequest = ((RecoverableSecurityException) e).getUserAction().getActionIntent();
                            }
                            // Below Q, or with a plain SecurityException on Q, deleteRequest stays
                            // null and the press ends with no message.
                            if (deleteRequest != null) {
                                IntentSender sender = deleteRequest.getIntentSender();
                                IntentSenderRequest sender2 = new IntentSenderRequest.Builder(sender).build();
                                deleteRequestLauncher.launch(sender2);
                            }
                        }
                    }
                } else {
                    // A null or empty filePath means there is no local file to delete.
                    toaster.showAlertToast(getHostActivity(), getString(R.string.Picture_not_exist_in_memory_card));
                }
            } else if (v == wallpaperLayout) {
                shareImage();
            } else if (v == shareLayout) {
                setAsWallpaper();
            }
        }
    };
    /**
     * The next arrow passes type 0, so currentIndex really advances; type 1 is kept for reloads
     * after a delete.
     */
    View.OnClickListener navClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == nextLayout) {
                goToNext(0);
            } else if (v == previousLayout) {
                goToPrevious();
            }
        }
    };

    /**
     * Runs when a load starts so download and share cannot act on a half-loaded image; the
     * wallpaper layout stays enabled.
     */
    private void disableShareAndDownload() {
        downloadLayout.setEnabled(false);
        shareLayout.setEnabled(false);
    }

    /**
     * Greys the arrow through a MULTIPLY filter; resetNextArrowTint restores the #212121 tint that
     * applyIconTint gives every icon.
     */
    private void dimNextArrow() {
        int color = Color.parseColor("#c6c6c6");
        nextImageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void dimPreviousArrow() {
        int color = Color.parseColor("#c6c6c6");
        previousImageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enableShareAndDownload() {
        downloadLayout.setEnabled(true);
        shareLayout.setEnabled(true);
    }

    private void resetNextArrowTint() {
        int color = Color.parseColor("#212121");
        nextImageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void resetPreviousArrowTint() {
        int color = Color.parseColor("#212121");
        previousImageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Loads only when currentIndex is inside the list; with an empty list or an index past the
     * end, currentImage and the view stay as they were. Exceptions from the load are logged rather
     * than thrown.
     */
    private void loadCurrentImage() {
        try {
            if (imageList4.size() > currentIndex) {
                this.currentImage = imageList4.get(currentIndex);

                loadFullImage();

            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * "start" and "total" must be numeric strings: Integer.parseInt throws NumberFormatException
     * for anything else, including the null getString returns when the extra was stored as an int.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        BaseBundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.containsKey("start")) {
                currentIndex = Integer.parseInt(bundle.getString("start"));
            }
            if (bundle.containsKey("total")) {
                totalCount = Integer.parseInt(bundle.getString("total"));
            }
            if (bundle.containsKey("FrameCategory")) {
                String item = bundle.getString("FrameCategory");
                Logger.debug(logTag5, "FrameCategory Image Deatails::" + item);
                // The empty object is replaced at once by the Gson result, which is null when the
                // string is null.
                currentImage = new FrameCategory();
                currentImage = new Gson().fromJson(item, FrameCategory.class);
            }
        }
    }

    /**
     * Moves to the next image; type 1 reloads the current index without advancing.
     */
    private void goToNext(int type) {

        // Type 1 serves deletes, where the next image has already shifted into currentIndex.
        // Example: viewing index 0 of 3, a delete leaves 2, and reloading index 0 shows what was
        // index 1.
        if (type == 1) {
            if ((currentIndex) >= (totalCount) - 1) {
                dimNextArrow();
            } else {
                resetNextArrowTint();
                resetPreviousArrowTint();
                loadCurrentImage();
            }
        } else {
            // At the last index only the arrow is greyed. Example: totalCount 5, currentIndex 3
            // becomes 4 and loads, then updateNavigationState greys next because 4 >= 4.
            if ((currentIndex) >= (totalCount) - 1) {
                dimNextArrow();
            } else {
                currentIndex = currentIndex + 1;
                resetNextArrowTint();
                resetPreviousArrowTint();
                loadCurrentImage();
            }
        }

        // Runs whether or not the index moved, so a press at either end still counts toward the ad
        // below.
        updateNavigationState();
        onNavigationDone();
    }

    private void goToPrevious() {

        // At index 0 the press only greys the previous arrow, so the index never goes negative.
        if ((currentIndex) > 0) {
            currentIndex = currentIndex - 1;
            resetNextArrowTint();
            resetPreviousArrowTint();
            loadCurrentImage();
        } else {
            dimPreviousArrow();
        }

        updateNavigationState();
        onNavigationDone();
    }

    /**
     * As MyWorks does after each load: the arrow at either end of the list is greyed, the others
     * keep the normal tint that goToNext and goToPrevious gave them.
     */
    private void updateNavigationState() {
        // Uses >= so an index left equal to totalCount after a delete also greys next; with
        // totalCount 0 and index 0 both arrows turn grey.
        if (currentIndex >= totalCount - 1) {
            dimNextArrow();
        }
        if (currentIndex == 0) {
            dimPreviousArrow();
        }
    }

    /**
     * Each move counts toward the next interstitial, as MyWorks' page arrows do.
     */
    private void onNavigationDone() {
        checkForAdLoad();
        rotateAd();
    }

    /**
     * Called after each successful load; it compares with == rather than >=. Example: totalCount 3
     * and currentIndex 2 greys next, currentIndex 0 greys previous.
     */
    private void updateArrowStates() {

        if (currentIndex == totalCount - 1) {
            dimNextArrow();
        }
        if (currentIndex == 0) {
            dimPreviousArrow();
        }

    }

    /**
     * Must run after setContentView and before any load, because loadFullImage and the tint
     * helpers use these fields.
     */
    private void initViews() {

        downloadText = (TextView) findViewById(R.id.txtDownload);

        nextImageView = (ImageView) findViewById(R.id.img_next);
        nextLayout = (FrameLayout) findViewById(R.id.frm_next);
        nextLayout.setOnClickListener(navClickListener);

        previousImageView = (ImageView) findViewById(R.id.img_previous);
        previousLayout = (FrameLayout) findViewById(R.id.frm_previous);
        previousLayout.setOnClickListener(navClickListener);

        shareImageView = (ImageView) findViewById(R.id.imgShare);
        shareLayout = (LinearLayout) findViewById(R.id.frmShare);
        shareLayout.setOnClickListener(shareClickListener);

        downloadImageView = (ImageView) findViewById(R.id.imgDownload);
        // The download slot shows the delete icon because its click handler deletes the file.
        downloadImageView.setImageResource(R.drawable.btn_delete);
        downloadLayout = (LinearLayout) findViewById(R.id.frmDownload);
        downloadLayout.setOnClickListener(shareClickListener);

        wallpaperImageView = (ImageView) findViewById(R.id.imgSetAsWallpaper);
        wallpaperLayout = (LinearLayout) findViewById(R.id.frmSetAsWallpaper);
        wallpaperLayout.setOnClickListener(shareClickListener);

        fullPhotoView = (ImageView) findViewById(R.id.imgFullPhoto);
        // Adds zoom gestures to the full photo view; CENTER_INSIDE fits the whole image without
        // enlarging small ones.
        zoomHelper = new PhotoViewAttacher(fullPhotoView);
        zoomHelper.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        applyIconTint();

        // In onCreate the reload posted by refreshImages has not run yet, so without an image from
        // the intent loadCurrentImage finds an empty list and nothing is shown until a later
        // navigation or reload.
        if (currentImage != null) {
            loadFullImage();
        } else {
            loadCurrentImage();
        }

    }

    /**
     * A confirmed delete (RESULT_OK) reloads with type 1 to move to a remaining image; a refusal
     * reloads with type 0, which only refreshes the list and count.
     */
    private void onDeleteResult(ActivityResult result) {
        Logger.debug("TAG", ":IntentSenderRequest deletefile" + result.getResultCode());

        refreshImages(result.getResultCode() == Activity.RESULT_OK ? 1 : 0);
    }

    private void loadFullImage() {

        // Clears the previous bitmap so the old image is not shown while the new one loads.
        fullPhotoView.setImageResource(android.R.color.transparent);
        fullPhotoView.setImageBitmap(null);

        // Loads asynchronously from the URL ApiUrls.getImageUrl builds for currentImage, which
        // must be non-null here; the callbacks switch the loader and button states.
        appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), currentImage), fullPhotoView, new ImageLoadingListener() {
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                // The loader is hidden, but share and download stay disabled from
                // onLoadingStarted.
                try {
                    toggleLoader(false);
                    toaster.showAlertToast(getHostActivity(), getString(R.string.Fail_to_load_image));
                } catch (Exception e) {
                    Logger.error(e);
                }
            }

            @Override
            public void onLoadingStarted(String imageUri, View view) {

                toggleLoader(true);
                disableShareAndDownload();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                try {
                    toggleLoader(false);
                    // update() refits the zoom to each new bitmap so a scale from the previous
                    // image is not kept.
                    zoomHelper.update();
                    imageLoaded = true;

                    enableShareAndDownload();
                    // Arrows are greyed after a successful load as well as by
                    // updateNavigationState after navigation.
                    updateArrowStates();

                } catch (Exception e) {
                    Logger.error(e);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

                try {
                    toggleLoader(false);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }

        });
    }

    /**
     * Needs a non-empty local filePath; otherwise the same not-found toast as delete is shown.
     */
    private void shareImage() {

        String path = currentImage.filePath;

        if (path != null && path.length() > 0) {
            scanAndShare(currentImage.filePath);
        } else {
            toaster.showAlertToast(getHostActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it posts to the
     * main thread's looper, which refreshImages relies on to touch views.
     */
    private Handler mainHandler = new Handler();

    /**
     * Picks where to go after a delete has shrunk the list, while currentIndex still holds the
     * deleted image's position. Examples: viewing index 2 of 3 leaves totalCount 2, equal to the
     * index, so goToPrevious shows index 1; deleting the only image gives 0 == 0 and the screen
     * closes; viewing index 0 of 3 runs goToNext(1) and reloads index 0; viewing index 2 of 5 runs
     * goToPrevious and shows index 1.
     */
    private void handleBackNavigation() {
        if (currentIndex == totalCount) {
            // An index equal to a nonzero count falls through to goToPrevious.
            if (totalCount == 0) {
                getHostActivity().onBackPressed();
                return;
            }
        } else if (totalCount == 1 && currentIndex == 0) {
            // One image is left and it has shifted into slot 0, so it is reloaded.
            loadCurrentImage();
            return;
        } else if (totalCount > 1 && currentIndex == 0) {
            goToNext(1);
            return;
        }

        goToPrevious();
    }

    /**
     * Matches the absolute path against the DATA column and returns the content URI built from the
     * first row's _ID, or null when no row matches or the query returns no cursor. The cursor is
     * closed on both branches.
     */
    public Uri getImageUri(Context ctx, String path) {
        ContentResolver resolver = getContentResolver();
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + " = ?", new String[]{path}, null);
        Uri uri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long imageId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
        return uri;
    }

    /**
     * Passes filePath to downloadImage, which shows the loader and calls AdConfig.shareImage with
     * the app name; a null or empty path only shows the not-found toast.
     */
    public void setAsWallpaper() {
        String path = currentImage.filePath;
        if (path != null && path.length() > 0) {
            downloadImage(getHostActivity(), currentImage.filePath);
        } else {
            toaster.showAlertToast(getHostActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * A path that is not an existing regular file does nothing, without any message. Otherwise the
     * media scanner indexes the file and the content URI it reports is used.
     */
    public void scanAndShare(String FilePath) {
        try {
            File fileWithinMyDir = new File(FilePath);
            if (fileWithinMyDir.isFile()) {

                MediaScannerConnection.scanFile(getHostActivity(), new String[]{fileWithinMyDir.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, final Uri uri) {

                        try {
                            // onScanCompleted may arrive off the main thread, so starting the
                            // activity and hiding the loader are moved onto the UI thread.
                            getHostActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    toggleLoader(false);
                                    Logger.debug(logTag5, "picUri : " + String.valueOf(uri));
                                    try {
                                        // Offers apps that accept ACTION_ATTACH_DATA under a "Set
                                        // as:" chooser; if that start throws, a plain ACTION_VIEW
                                        // of the same URI is tried instead.
                                        Intent share = new Intent(Intent.ACTION_ATTACH_DATA);
                                        share.addCategory(Intent.CATEGORY_DEFAULT);
                                        share.setDataAndType(uri, "image/*");
                                        share.putExtra("mimeType", "image/*");
                                        startActivity(Intent.createChooser(share, "Set as:"));
                                    } catch (Exception e) {
                                        Logger.error(e);
                                        try {
                                            Intent share = new Intent();
                                            share.setAction(Intent.ACTION_VIEW);
                                            share.setDataAndType(uri, "image/*");
                                            startActivity(share);
                                        } catch (Exception e1) {
                                            Logger.error(e1);
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Logger.error(e);
                            toggleLoader(false);
                            toaster.showAlertToast(getHostActivity(), getString(R.string.Fail_to_load_image));
                        }

                    }
                });
            }
        } catch (Exception e) {
            Logger.error(e);
            toggleLoader(false);
            toaster.showAlertToast(getHostActivity(), getString(R.string.Fail_to_load_image));
        }
    }

    public void downloadImage(Activity activity, String FileName) {
        toggleLoader(true);
        AdConfig.shareImage(activity, FileName, getString(R.string.app_name));
    }

    public void applyIconTint() {

        try {
            int color = Color.parseColor("#212121");
            nextImageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            previousImageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

            shareImageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            downloadImageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            wallpaperImageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        } catch (Exception e) {
            Logger.error(e);

        }

    }

    /**
     * Reloads the saved image list; type 1 also moves to a remaining image after a delete.
     */
    public void refreshImages(final int type) {
        // Posted rather than run inline, so the list is rebuilt after the current callback
        // returns; from onCreate this happens after initViews. Type 0 only refreshes the list and
        // count, while type 1 also runs handleBackNavigation.
        mainHandler.post(new Runnable() {
            public void run() {
                imageList4.clear();
                // totalCount follows the refreshed list size, so the intent's "total" is discarded
                // here.
                imageList4.addAll(AppUtils.getMyWorks(getApplicationContext()));
                totalCount = imageList4.size();

                if (type == 1) {
                    handleBackNavigation();
                }
            }
        });
    }

    @Override

    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Hides the loader for every result, whatever requestCode and resultCode are.
        toggleLoader(false);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_views);

        // Extras are read first so currentIndex and currentImage are set before initViews decides
        // what to load.
        readIntentExtras();

        initAdConfig();
        refreshImages(0);

        initViews();

        if (AppUtils.shouldShowAds(getHostActivity())) {
            // The banner is set up only when AppUtils.shouldShowAds allows it.
            setupBannerContainer(R.id.adLayout);
        }

    }

    @Override
    public void onDestroy() {
        // Banner removal is wrapped so an error there cannot stop super.onDestroy from running.
        try {
            removeBannerAd(true);
        } catch (Exception e) {
            Logger.error(e);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        super.onResume();

    }

}

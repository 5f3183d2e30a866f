/*
 * Shows server-provided images four at a time in a paged grid and lets the user take a camera
 * photo or pick a gallery image to crop. requestPage moves pageIndex and either draws the page
 * from the cached photoList or posts a page request, whose ImagesResponseHandler appends the
 * returned items. The handler then stores the list and count in the MyApplication object, reads
 * them back, and draws the page with loadPageImages. Tapping a filled slot serializes its item and
 * opens DetailTattooActivity. Camera and gallery results arrive in onActivityResult, which sets
 * photoFile before cropTakenPhoto hands its path to TattooCropActivity. Page, count and list
 * survive recreation through onSaveInstanceState and onCreate.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.android.dialog.AlertDialogManager;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.progressview.MaterialProgressDialog;
import com.fashion.tattoo.name.my.photo.editor.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import cz.msebera.android.httpclient.Header;

import e2.ApiUrls;
import j2.ImageItem;
import j2.ImageListResponse;
import m2.PathUtils;
import util.AdConfig;
import util.AppConstants;
import util.AppUtils;
import util.Logger;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The screen state is pageIndex, pageSize, totalPages and photoList. Both the network handler and
 * the click listeners read and change these fields, and they are mirrored into the MyApplication
 * object so later screens and recreations see the same list.
 */
public class SelectTattooActivity extends BaseAdActivity {
    private AVLoadingIndicatorView loader1;
    private AVLoadingIndicatorView loader2;
    private AVLoadingIndicatorView loader3;
    private AVLoadingIndicatorView loader4;
    private FrameLayout nextButton;
    private ImageView nextIcon;
    private FrameLayout previousButton;
    private ImageView previousIcon;
    private String logTag7;
    private Bundle savedState;
    /**
     * Static, so the captured or picked file outlives this instance until onActivityResult uses it
     * or onSaveInstanceState persists its path.
     */
    static File photoFile;
    MaterialProgressDialog progressDialog3;
    private AsyncHttpClient httpClient;
    LinearLayout cameraLayout, galleryLayout;
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private AlertDialogManager dialogHelper ;
    /**
     * The default of 720 is replaced in onCreate by AdConfig.getImageSize before any image URL is
     * built from it.
     */
    private int imageSize = 720;
    /**
     * Items are held in server order, so the item for slot s of page p sits at index p * pageSize
     * + s.
     */
    private ArrayList<ImageItem> photoList;
    /**
     * Restored from saved state on recreation, so this can differ from 4 after a restore.
     */
    private int pageSize = 4;
    private int pageIndex = 0;
    /**
     * Zero means no response with items has been stored yet. Navigation treats that as a reason to
     * reload from the first page.
     */
    private int totalPages = 0;


    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the ImageItem set by loadPageImages. It is null for a slot that
            // resetImageViews cleared or that the current page did not fill.
            ImageItem selectedCatgoery = (ImageItem) v.getTag();
            if (selectedCatgoery != null) {
                // The absolute list index is the page offset plus the slot position. For example,
                // page 2 and the third slot give 2 * 4 + 2 = 10.
                int start = pageIndex * pageSize;
                if (v == imageView1) {
                    start += 0;
                } else if (v == imageView2) {
                    start += 1;
                } else if (v == imageView3) {
                    start += 2;
                } else if (v == imageView4) {
                    start += 3;
                }
                // The absolute index lets openDetailActivity look up the same item again in
                // photoList.
                sendCategory(selectedCatgoery, start);
            } else {
                Logger.debug(logTag7, "No photo");
            }
        }
    };
    View.OnClickListener cameraClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onCameraClicked();
        }
    };
    View.OnClickListener galleryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onGalleryClicked();
        }
    };
    View.OnClickListener navigationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without a connection the page is not changed, so a cached page cannot be browsed
            // offline from here.
            if (!AppUtils.isNetworkAvailable(getHostActivity())) {
                dialogHelper.showNointernetSettingDialog(getHostActivity(),getString(R.string.connection_title), getString(R.string.connection_not_available));
            } else if (totalPages != 0) {
                // totalPages holds the total item count, so dividing one less than it by pageSize
                // gives the last zero-based page index. For example, 10 items at 4 per page gives 2.
                Logger.debug(logTag7, "page number:" + ((totalPages - 1) / pageSize));
                // At the last page the press only grays the icon. Otherwise both icons are
                // re-tinted, since updateNavigationTints can only gray them and never restores a
                // color.
                if (v == nextButton) {
                    if (pageIndex == ((totalPages - 1) / pageSize)) {
                        grayNextButton();
                    } else {
                        tintPreviousButton();
                        tintNextButton();
                        // requestPage moves pageIndex forward before any fetch. If the fetch
                        // fails, the handler built with type 1 moves it back.
                        requestPage(1);
                        checkForAdLoad();
                        rotateAd();
                    }
                } else if (v == previousButton) {
                    if (pageIndex == 0) {
                        grayPreviousButton();
                    } else {
                        tintNextButton();
                        tintPreviousButton();
                        requestPage(-1);
                        checkForAdLoad();
                        rotateAd();
                    }
                }
            }else {
                Logger.debug(logTag7, "total page is "+totalPages);
                // With no known total, the screen restarts at the first page instead of stepping
                // from an unknown position.
                requestPage(0);
            }
        }
    };
    /**
     * Returns all four slots to the placeholder before a new page is shown. It clears each tag so
     * a tap on a slot that the new page leaves empty only logs, and it hides every loader. Any
     * exception is logged and the remaining slots are left as they are.
     */
    private void resetImageViews() {
        try {
            imageView1.invalidate();
            imageView1.setImageResource(R.drawable.home_bg);
            imageView1.setTag(null);
            // Asks appConfig to cancel any display pending on this view, so a load started for the
            // previous page is not left running for it.
            appConfig.cancelDisplayTask(this.imageView1);
            imageView2.invalidate();
            imageView2.setImageResource(R.drawable.home_bg);
            imageView2.setTag(null);
            appConfig.cancelDisplayTask(this.imageView2);
            imageView3.invalidate();
            imageView3.setImageResource(R.drawable.home_bg);
            imageView3.setTag(null);
            appConfig.cancelDisplayTask(this.imageView3);
            imageView4.invalidate();
            imageView4.setImageResource(R.drawable.home_bg);
            imageView4.setTag(null);
            appConfig.cancelDisplayTask(this.imageView4);
            setLoader1Visible(false);
            setLoader2Visible(false);
            setLoader3Visible(false);
            setLoader4Visible(false);
        } catch (Exception e) {
            Logger.error(e);
        }
    }
    private void grayNextButton() {
        // The light gray multiply filter dims the icon. Callers apply it only when there is no
        // page further in that direction.
        int color = Color.parseColor("#c6c6c6");
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void grayPreviousButton() {
        int color = Color.parseColor("#c6c6c6");
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }


    /**
     * Fills up to four slots starting at index pageIndex * pageSize. Each slot is filled only when
     * the list reaches its index, so with 10 items, page 2 starts at 8 and fills slots one and two
     * while three and four keep the reset placeholder. An empty list returns before the navigation
     * tints are touched.
     */
    private void loadPageImages() {
        if (photoList.size() <= 0)
            return;
        int index = pageIndex * pageSize;
        updateNavigationTints();
        if (photoList.size() > index) {
            // The tag is set before the image request, so a tap works even while the picture is
            // still loading.
            imageView1.setTag(photoList.get(index));
            Logger.debug("TAG", "laodedimagesview" + ApiUrls.getImageUrl(getHostActivity(), photoList.get(index), imageSize, false));
            // The listener ties loader1 to this load. On failure it hides the loader and retries
            // once with the listener-free overload, so the retry neither shows the loader nor
            // retries again.
            appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), photoList.get(index), imageSize, false), imageView1, new ImageLoadingListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    setLoader1Visible(false);
                    appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), photoList.get(index), imageSize, false),imageView1);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    setLoader1Visible(false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    setLoader1Visible(false);
                }

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    setLoader1Visible(true);
                }
            });
        }
        // The second slot uses index + 1. It and the two slots below repeat the first slot's tag,
        // load, loader and single-retry pattern with their own view and loader.
        if (photoList.size() > (index + 1)) {
            imageView2.setTag(photoList.get((index + 1)));
            Logger.debug("TAG", "laodedimagesview" + ApiUrls.getImageUrl(getHostActivity(), photoList.get(index + 1), imageSize, false));
            appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), photoList.get(index + 1), imageSize, false), imageView2, new ImageLoadingListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    setLoader2Visible(false);
                    appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), photoList.get(index + 1), imageSize, false),imageView2);

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    setLoader2Visible(false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    setLoader2Visible(false);
                }

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    setLoader2Visible(true);
                }
            });
        }
        // The third slot uses index + 2 and is skipped when the list has no item there.
        if (photoList.size() > (index + 2)) {
            imageView3.setTag(photoList.get((index + 2)));
            Logger.debug("TAG", "laodedimagesview" + ApiUrls.getImageUrl(getHostActivity(), photoList.get(index + 2), imageSize, false));
            appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), photoList.get(index + 2), imageSize, false), imageView3, new ImageLoadingListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    setLoader3Visible(false);
                    appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), photoList.get(index + 2), imageSize, false), imageView3);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    setLoader3Visible(false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    setLoader3Visible(false);
                }

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    setLoader3Visible(true);
                }
            });
        }
        // The fourth slot uses index + 3, which is the last position of a page when pageSize is 4.
        if (photoList.size() > (index + 3)) {
            imageView4.setTag(photoList.get(index + 3));
            Logger.debug("TAG", "laodedimagesview" + ApiUrls.getImageUrl(getHostActivity(), photoList.get(index + 3), imageSize, false));
            appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), photoList.get(index + 3), imageSize, false), imageView4, new ImageLoadingListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    setLoader4Visible(false);
                    appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), photoList.get(index + 3), imageSize, false), imageView4);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    setLoader4Visible(false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    setLoader4Visible(false);
                }

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    setLoader4Visible(true);
                }
            });

        }
    }

    private void tintNextButton() {
        // The theme color comes from the APP_COLOR_THEME preference and defaults to #212121.
        // Color.parseColor throws IllegalArgumentException for a stored string it cannot parse.
        int color = Color.parseColor(AppUtils.getString(getHostActivity(), "APP_COLOR_THEME", "#212121"));
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void tintPreviousButton() {
        int color = Color.parseColor(AppUtils.getString(getHostActivity(), "APP_COLOR_THEME", "#212121"));
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Only grays icons and never restores a color. With no total yet, (0 - 1) / 4 is 0 under
     * Java's truncating division, so at page 0 both icons are grayed.
     */
    private void updateNavigationTints() {
        if (pageIndex == ((totalPages - 1) / pageSize)) {
            grayNextButton();
        }
        if (pageIndex == 0) {
            grayPreviousButton();
        }
    }

    /**
     * Must run after setContentView and after savedState is set, because it decides from
     * savedState whether to send the first page request.
     */
    private void initViews() {
        cameraLayout = (LinearLayout) findViewById(R.id.ll_select_from_camera);
        cameraLayout.setOnClickListener(cameraClickListener);
        galleryLayout = (LinearLayout) findViewById(R.id.ll_select_from_gallery);
        galleryLayout.setOnClickListener(galleryClickListener);

        nextIcon = (ImageView) findViewById(R.id.img_next);
        nextButton = (FrameLayout) findViewById(R.id.frm_next);
        nextButton.setOnClickListener(navigationClickListener);
        previousIcon = (ImageView) findViewById(R.id.img_previous);
        previousButton = (FrameLayout) findViewById(R.id.frm_previous);
        previousButton.setOnClickListener(navigationClickListener);

        imageView1 = (ImageView) findViewById(R.id.image01);
        imageView1.setOnClickListener(imageClickListener);
        imageView2 = (ImageView) findViewById(R.id.image02);
        imageView2.setOnClickListener(imageClickListener);
        imageView3 = (ImageView) findViewById(R.id.image03);
        imageView3.setOnClickListener(imageClickListener);
        imageView4 = (ImageView) findViewById(R.id.image04);
        imageView4.setOnClickListener(imageClickListener);

        loader1 = (AVLoadingIndicatorView) findViewById(R.id.progressBar01);
        // Loaders start hidden. Each one is shown only by its slot's onLoadingStarted callback.
        loader1.setVisibility(View.GONE);
        loader2 = (AVLoadingIndicatorView) findViewById(R.id.progressBar02);
        loader2.setVisibility(View.GONE);
        loader3 = (AVLoadingIndicatorView) findViewById(R.id.progressBar03);
        loader3.setVisibility(View.GONE);
        loader4 = (AVLoadingIndicatorView) findViewById(R.id.progressBar04);
        loader4.setVisibility(View.GONE);

        // Both icons get the theme color first. The first loadPageImages call then grays whichever
        // ends apply.
        applyThemeColors();
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            // -2 matches no branch in requestPage or in the handler, so pageIndex is neither
            // changed nor reverted. A recreated screen skips it here and onCreate sends it after
            // restoring saved state.
            if (savedState == null) {
                requestPage(-2);
            }
        } else {
            dialogHelper.showNointernetSettingDialog(getHostActivity(),getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }
    /**
     * Each request gets its own handler that remembers its requestType, so it can reverse the page
     * step that requestPage made before sending it.
     */
    private class ImagesResponseHandler extends AsyncHttpResponseHandler {
        private int requestType;

        @Override
        public void onFailure(int retry, Header[] headerArray, byte[] byteArray, Throwable throwable) {
            try {
                undoStep();
                loadPageImages();
                Logger.debug(logTag7, "error:" + throwable.getMessage());
                showProgress(false);
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        public ImagesResponseHandler(int requestType) {
            this.requestType = requestType;
        }

        /**
         * Moves the page back before the step that sent this request: 1 undoes a forward step, -1
         * a backward one, and 0 resets it to the first.
         */
        private void undoStep() {
            if (requestType == 1) {
                pageIndex--;
            } else if (requestType == -1) {
                pageIndex++;
            } else if (requestType == 0) {
                pageIndex = 0;
            }
        }

        @Override
        public void onFinish() {
            // The progress dialog is shown from onStart and closed here. onFailure also closes it
            // on its own path.
            super.onFinish();
            showProgress(false);
        }

        @Override
        public void onStart() {
            super.onStart();
            showProgress(true);
        }

        @Override
        public void onSuccess(int responseCode, Header[] headerArray, byte[] byteArray) {
            try {
                String jsonResponse = new String(byteArray, "UTF-8");
                if (jsonResponse.length() > 0) {
                    Logger.debug(logTag7, "getImages Tattoo response:" + jsonResponse);
                    Type type = new TypeToken<ImageListResponse>() {
                    }.getType();
                    Gson gson = new Gson();
                    ImageListResponse result = gson.fromJson(jsonResponse, type);
                    // On a failed page load, undo the page change made by requestPage
                    if (result != null && result.status == 0) {
                        // Status 0 only reverses the step. The store and redraw below still run
                        // and show the previous page from the existing list.
                        undoStep();
                    } else if (result != null && result.status == 3) {
                        // Status 3 also records the no-service flag and shows a dialog. The next
                        // status 1 or 2 response that has items clears the flag.
                        undoStep();
                        AppUtils.putBoolean(getHostActivity(), AppConstants.noServiceKey, true);
                        dialogHelper.showAlertDialog(getHostActivity(),getString(R.string.no_service_available), false, true);
                    } else if (result != null && (result.status == 1 || result.status == 2)) {
                        // For status 1 or 2 with a null or empty item list, nothing is recorded
                        // and the page step is kept.
                        if (result.items != null && !result.items.isEmpty()) {
                            AppUtils.putBoolean(getHostActivity(), AppConstants.noServiceKey, false);
                            if (result.status == 2) {
                                // Status 2 records that ads are disabled and releases the banner.
                                // Status 1 clears the flag.
                                AppUtils.putBoolean(getHostActivity(), AppConstants.adDisabledKey, true);
                                releaseBannerAd();
                            } else {
                                AppUtils.putBoolean(getHostActivity(), AppConstants.adDisabledKey, false);
                            }
                            totalPages = Integer.valueOf(result.total);
                            int index = 0;
                            // Returned items are appended in server order after those already
                            // cached.
                            while (index < result.items.size()) {
                                photoList.add(result.items.get(index));
                                index++;
                            }
                        }
                    }
                    // The list and count go to the MyApplication object and are read straight
                    // back, so this screen and the application object hold the same contents
                    // before the page is drawn.
                    storeImages(getHostActivity(), photoList, totalPages);
                    loadImagesFromApp(getHostActivity());
                    loadPageImages();
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }


    // Asks for the camera and, before Android 13, storage, again while any is denied, unless one is permanently denied
    private boolean checkPermissions() {
        // A one-element array lets the listener write a result that the enclosing method returns.
        final boolean[] permissionResult = {false};
        // From API 33 (TIRAMISU) only the camera permission is requested. Earlier levels also
        // request external storage read and write.
        Dexter.withContext(this).withPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.CAMERA}
                : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}).withListener(
                new MultiplePermissionsListener() {
                    public void onPermissionsChecked(MultiplePermissionsReport reports) {
                        // Only a full grant starts the capture, so takePhoto is reached solely
                        // through this listener.
                        if (reports.areAllPermissionsGranted()) {
                            permissionResult[0] = true;
                            takePhoto();
                        } else {
                            if (!reports.isAnyPermissionPermanentlyDenied()) {
                                checkPermissions();
                            }
                            permissionResult[0] = false;
                        }
                    }
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

                    }

                }
        ).check();
        return permissionResult[0];
    }

    /**
     * The item travels to the detail screen as a Gson JSON string, and the total count as a
     * decimal string.
     */
    private void sendCategory(ImageItem category, int start) {
        try {
            Gson gson = new Gson();
            String jsonString = gson.toJson(category);
            Logger.debug(logTag7, "Category::" + jsonString);
            openDetailActivity(start, "" + totalPages, jsonString);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * The dialog is created on first use and reused afterwards. Its loader color is fixed at
     * #212121 rather than the theme color. Failures on either show or close are logged, never
     * thrown.
     */
    private void showProgress(boolean show) {
        if (show) {
            try {
                if (progressDialog3 == null) {
                    progressDialog3 = new MaterialProgressDialog(getHostActivity());
                }
                int color = Color.parseColor("#212121");
                progressDialog3.setLoaderColor(color);
                progressDialog3.run();
            } catch (Exception e) {
                try {
                    Logger.error(e);
                } catch (Exception e2) {
                    Logger.error(e2);
                }
            }
        } else {
            try {
                if (progressDialog3 != null) {
                    progressDialog3.ClosePD();
                }
            } catch (Exception e) {
                try {
                    Logger.error(e);
                } catch (Exception e2) {
                    Logger.error(e2);
                }
            }
        }
    }


    /**
     * A null or empty path shows the missing-picture toast. Otherwise the path goes to
     * TattooCropActivity under the tattoo_crop_path extra.
     */
    private void cropImage(String accessor) {
        if (accessor != null && accessor.length() != 0) {
            Logger.debug(logTag7, "cropp_path::" + accessor);
            checkForAdLoad();
            rotateAd();
            Intent intent = new Intent(getHostActivity(), TattooCropActivity.class);
            intent.putExtra("tattoo_crop_path", accessor);
            // The crop screen starts only from the ad callback, and this screen finishes right
            // after starting it.
            processDirectAd(getHostActivity(), new AdCallback() {
                public void onFinished() {
                    startActivityForResult(intent, 108);
                    getHostActivity().finish();
                }
            });
        } else {
            dialogHelper.showAlertToast(getHostActivity(),getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * The field setup here runs before onCreate, so photoList is always a non-null list when
     * initViews sends the first request.
     */
    public SelectTattooActivity() {
        this.logTag7 = getClass().getSimpleName();
        this.progressDialog3 = null;
        this.dialogHelper = new AlertDialogManager();
        this.imageSize = 720;
        this.photoList = new ArrayList<ImageItem>();
    }

    /**
     * Replaces the contents of photoList in place with the application's cached items and sets
     * totalPages from its stored count. A failure is logged and the fields keep whatever they held
     * when it occurred.
     */
    public void loadImagesFromApp(Context context) {
        try {
            MyApplication application = (MyApplication) context.getApplicationContext();
            this.photoList.clear();
            this.photoList.addAll(application.getImageItems());
            this.totalPages = application.getTotalCount();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Type 1 steps forward, -1 back, and 0 resets to page 0. Any other value, such as -2, keeps
     * pageIndex. The grid is reset before the page is drawn from cache or fetched.
     */
    public void requestPage(int requestType) {
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            try {
                resetImageViews();
                if (requestType == 1) {
                    pageIndex++;
                } else if (requestType == -1) {
                    pageIndex--;
                } else if (requestType == 0) {
                    pageIndex = 0;
                }
                // Fetch from the server unless the page is already cached or every item is loaded
                if ((photoList.size() >= ((pageIndex * pageSize) + pageSize)) || (totalPages != 0 && totalPages == photoList.size())) {
                    loadPageImages();
                } else {
                    // The request sends the item offset and count, not a page number: page 2 sends
                    // offset "8" and count "4".
                    String page = "" + String.valueOf(pageSize * pageIndex);
                    String count = "" + String.valueOf(pageSize);
                    RequestParams params = ApiUrls.getImageListParams(getHostActivity(), page, count);
                    // Cancels requests still pending on the previous client before a new client is
                    // created for this page.
                    if (httpClient != null) {
                        httpClient.cancelRequests(getHostActivity(), true);
                    }
                    httpClient = new AsyncHttpClient();
                    // The timeout is 60000 ms, that is 60 seconds. The user agent comes from the
                    // User_Agent preference and defaults to empty.
                    httpClient.setTimeout(60000);
                    httpClient.setEnableRedirects(true);
                    httpClient.setUserAgent(AppUtils.getString(getHostActivity(), "User_Agent", ""));
                    httpClient.post(getHostActivity(), ApiUrls.getImageListUrl(getHostActivity()), params, new ImagesResponseHandler(requestType));
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        } else {
            dialogHelper.showNointernetSettingDialog(getHostActivity(),getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }


    /**
     * The photoList lookup only builds the URL that is logged. An index outside the list throws,
     * and the catch logs it without opening the detail screen.
     */
    public void openDetailActivity(int start, String total, String category) {
        try {
            String imagePath = ApiUrls.getImageUrl(getHostActivity(), photoList.get(start), imageSize, false);
            Logger.debug(logTag7, "ImagePath:- " + imagePath);
            checkForAdLoad();
            rotateAd();
            Intent detailActivity = new Intent(getHostActivity(), DetailTattooActivity.class);
            Bundle args = new Bundle();
            // All three extras are strings, including start and total, so the receiving screen has
            // to parse numbers from them.
            args.putString("start", "" + start);
            args.putString("total", "" + total);
            args.putString("Category", category);
            detailActivity.putExtras(args);
            // The detail screen starts only when the ad callback fires, and then this screen
            // finishes.
            processDirectAd(getHostActivity(), new AdCallback() {
                public void onFinished() {
                    startActivityForResult(detailActivity, 108);
                    getHostActivity().finish();
                }
            });
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Each loader setter maps true to VISIBLE and false to GONE, so a hidden loader takes no
     * layout space.
     */
    public void setLoader1Visible(boolean show) {
        loader1.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setLoader2Visible(boolean show) {
        loader2.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setLoader3Visible(boolean show) {
        loader3.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setLoader4Visible(boolean show) {
        loader4.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    /**
     * The totalPages parameter shadows the field, so this stores whatever count is passed in, as
     * onCreate does with the restored value.
     */
    public void storeImages(Context context, ArrayList<ImageItem> list, int totalPages) {
        try {
            MyApplication application = (MyApplication) context.getApplicationContext();
            application.setImageItems(list);
            application.setTotalCount(totalPages);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Gives both navigation icons the theme color from APP_COLOR_THEME, with #212121 as the
     * default.
     */
    public void applyThemeColors() {
        int color = Color.parseColor(AppUtils.getString(getHostActivity(), "APP_COLOR_THEME", "#212121"));
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Crops only when photoFile names an existing file. Otherwise it shows the same
     * missing-picture toast as cropImage.
     */
    public void cropTakenPhoto() {
        if (photoFile == null || !photoFile.exists()) {
            dialogHelper.showAlertToast(getHostActivity(),getString(R.string.Picture_not_exist_in_memory_card));
        } else {
            String filePath = photoFile.getAbsolutePath();
            Logger.debug(logTag7, "file_path::" + filePath);
            cropImage(filePath);
        }
    }

    /**
     * Shows the base loader, which onActivityResult hides again. The file name is the current time
     * in milliseconds plus .jpg inside the app's files directory, and photoFile is assigned before
     * the camera starts so the result branch can find it.
     */
    public void takePhoto() {
        try {
            toggleLoader(true);
            checkForAdLoad();
            rotateAd();
            Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            takePictureIntent.setFlags(8388608);
            takePictureIntent.putExtra("android.intent.extra.finishOnCompletion", true);
            photoFile = new File(getApplicationContext().getFilesDir() + File.separator + new Date().getTime()+ ".jpg");
            Uri photoURI;
            if (Build.VERSION.SDK_INT >= 24) {
                Logger.debug(logTag7, "SDK >= N 24");
                // From API 24 the file is exposed through a FileProvider whose authority is the
                // package name plus ".provider". Earlier levels pass a plain file URI.
                photoURI = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", photoFile);
                takePictureIntent.addFlags(1);
                takePictureIntent.addFlags(2);
            } else {
                Logger.debug(logTag7, "SDK: " + Build.VERSION.SDK_INT);
                photoURI = Uri.fromFile(photoFile);
            }
            // The "output" extra tells the camera where to write the image. Request code 191
            // selects the camera branch in onActivityResult.
            takePictureIntent.putExtra("output", photoURI);
            startActivityForResult(takePictureIntent, 191);
        } catch (Exception pde) {
            Logger.error(pde);
        }
    }


    /**
     * Code 9824 finishes this screen when the result is OK and only refreshes the ads otherwise.
     * Codes 191 and 292 go on to cropping only when the result is OK and the file step succeeds.
     * Every other code returns early.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        toggleLoader(false);
        if (requestCode == 9824) {
            try {
                if (resultCode == RESULT_OK) {
                    getHostActivity().finish();
                } else {
                    checkForAdLoad();
                    rotateAd();
                }
            } catch (Exception e) {
                Logger.error(e);
            }
            return;
        } else if (requestCode == 191) {
            if (resultCode == RESULT_OK) {
                try {
                    // The returned URI is used only when the expected file was not written and the
                    // result carries one.
                    if ((photoFile == null || !photoFile.exists()) && data != null && data.getData() != null) {
                        Uri uri = data.getData();
                        Logger.debug(logTag7, "fileUri Temp : " + uri.getPath());
                        String selectedImagePath = PathUtils.getPath(getHostActivity(), uri);
                        if (!(selectedImagePath == null || selectedImagePath.length() == 0)) {
                            photoFile = new File(selectedImagePath);
                            Logger.debug(logTag7, "fileUri : " + photoFile.getAbsolutePath());
                        }
                    }
                } catch (Exception e) {
                    Logger.error(e);
                    return;
                }
            } else {
                return;
            }
        } else if (requestCode != 292) {
            return;
        } else {
            if (resultCode == RESULT_OK) {
                try {
                    // Clearing photoFile first stops a stale camera file from being cropped after
                    // a gallery pick.
                    photoFile = null;
                    if (data != null && data.getData() != null) {
                        Uri tmp_fileUri = data.getData();
                        Logger.debug(logTag7, "tmp_fileUri : " + tmp_fileUri.getPath());
                        String selectedImagePath = PathUtils.getPath(getHostActivity(), tmp_fileUri);
                        if (!(selectedImagePath == null || selectedImagePath.length() == 0)) {
                            Logger.debug(logTag7, "selectedImagePath : " + selectedImagePath);
                            // The gallery pick replaces photoFile. If the path cannot be resolved,
                            // photoFile stays unset and cropTakenPhoto shows the missing-picture
                            // message.
                            photoFile = new File(selectedImagePath);
                            Logger.debug(logTag7, "fileUri : " + photoFile.getAbsolutePath());
                        }
                    }
                } catch (Exception e) {
                    Logger.error(e);
                    return;
                }
            } else {
                return;
            }
        }
        // Reached only by the camera and gallery branches after an OK result.
        try {
            cropTakenPhoto();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Defers entirely to the base class handling of the back key.
     */
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Order matters: the layout must exist before initViews binds views. Restored state is applied
     * after initViews, and imageSize and the ad setup come before the cache read and the
     * restored-page request.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_tattoo);
        this.savedState = savedInstanceState;
        initViews();
        // Restore runs after initViews. A recreated screen sends its first request below, once
        // the saved page is applied.
        if (savedInstanceState != null) {
            // imageList and lastPath are base class fields that this screen saves and restores
            // along with its own state.
            Logger.debug(logTag7, "onCreate: imageArray: " + imageList.size());
            totalPages = savedState.getInt("total");
            pageIndex = savedState.getInt("page");
            // The restored pageSize replaces the default used for every later offset computation.
            pageSize = savedState.getInt("count");
            lastPath = savedState.getString("selImagePath");
            if (savedState.getString("fileUri") != null) {
                photoFile = new File(savedState.getString("fileUri"));
            }
            String dataString = savedState.getString("imageData");
            Type type = new TypeToken<ArrayList<ImageItem>>() {
            }.getType();
            Gson gson = new Gson();
            // The deserialized list replaces the field and is stored into the application object,
            // so the loadImagesFromApp call below reads it back.
            photoList = (ArrayList<ImageItem>) gson.fromJson(dataString, type);
            storeImages(getHostActivity(), photoList, totalPages);
            if (savedState.getStringArrayList("imageArray") != null) {
                imageList = savedState.getStringArrayList("imageArray");
            }
        }
        imageSize = AdConfig.getImageSize(getHostActivity());
        initAdConfig();
        // On a fresh start the request from initViews may still be running here. Its handler later
        // appends to whatever photoList holds at that point.
        loadImagesFromApp(getHostActivity());
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            if (savedInstanceState != null) {
                // Type -2 redraws the restored page without moving pageIndex, fetching only if the
                // cache does not cover that page.
                requestPage(-2);
            }
            setupBannerContainer(R.id.adLayout);
        }
    }

    /**
     * Pending list requests are cancelled and the client is dropped when the screen is destroyed.
     */
    public void onDestroy() {
        super.onDestroy();
        try {
            if (httpClient != null) {
                httpClient.cancelRequests(getHostActivity(), true);
                httpClient = null;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    protected void onResume() {
        super.onResume();
    }

    /**
     * Saves page, count, total, the base class path, the photo file path (only when set), the list
     * as Gson JSON, and the base image array. onCreate restores each of these.
     */
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.debug(logTag7, "onSaveInstanceState: selected path :" + lastPath);
        outState.putInt("page", pageIndex);
        outState.putInt("count", pageSize);
        outState.putInt("total", totalPages);
        outState.putString("selImagePath", lastPath);
        if (photoFile != null) {
            outState.putString("fileUri", photoFile.getPath());
        }
        Type type = new TypeToken<ArrayList<ImageItem>>() {
        }.getType();
        Gson gson = new Gson();
        String jsonImageString = gson.toJson(photoList, type);
        outState.putString("imageData", jsonImageString);
        if (imageList != null) {
            outState.putStringArrayList("imageArray", imageList);
        }
        Logger.debug(logTag7, "onSaveInstanceState: ---- imageArray : " + imageList.size());
    }


    public void pickFromGallery() {
        try {
            toggleLoader(true);
            checkForAdLoad();
            rotateAd();
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.GET_CONTENT");
            intent.setFlags(8388608);
            startActivityForResult(intent, 292);
        } catch (Exception pde) {
            Logger.error(pde);
        }
    }

    /**
     * Any exception raised while starting the permission check is logged, not thrown.
     */
    public void onCameraClicked() {
        try {
            // The photo is taken from checkPermissions' listener once every permission is granted.
            checkPermissions();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * The gallery path needs no runtime permission check before the picker opens.
     */
    public void onGalleryClicked() {
        try {
            pickFromGallery();
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}

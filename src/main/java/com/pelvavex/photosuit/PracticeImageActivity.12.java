package com.pelvavex.photosuit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

import m2.AdConfig;
import m2.AppConstants;
import m2.Logger;
import m2.AppUtils;

/**
 * Screen that takes a photo from the camera or gallery and shows a row of fifty sticker
 * categories, marking the selected one and checking whether a newer remote file exists for the
 * current step.
 */
public class PracticeImageActivity extends BaseAdActivity {

    private TextView titleText, stickerCategory49Label;
    ImageView backIcon;
    private ImageView cropImage, stickerCategory2Image, closeButtonImage, stickerCategory4Image, stickerCategory5Image,
            doneIcon, stickerCategory7Image, stickerCategory8Image, stickerCategory9Image, spareImageTwo,
            stickerCategory11Image, selectedImage, stickerCategory13Image, stickerCategory14Image, stickerCategory15Image,
            stickerCategory16Image, previewImage, stickerCategory18Image, stickerCategory19Image,
            stickerCategory20Image, stickerCategory21Image, stickerCategory22Image, stickerCategory23Image,
            stickerCategory24Image, stickerCategory25Image, stickerCategory26Image, stickerCategory27Image,
            stickerCategory28Image, stickerCategory29Image, stickerCategory30Image, stickerCategory31Image,
            stickerCategory32Image, stickerCategory33Image, stickerCategory34Image, stickerCategory35Image,
            stickerCategory36Image, stickerCategory37Image, stickerCategory38Image, stickerCategory39Image,
            stickerCategory40Image, stickerCategory41Image, stickerCategory42Image, stickerCategory43Image,
            stickerCategory44Image, stickerCategory45Image, stickerCategory46Image, stickerCategory47Image,
            stickerCategory48Image, stickerCategory49Image, stickerCategory50Image,closeDialogButton;
    private ImageView pageDot1, pageDot2, pageDot3, pageDot4, pageDot5, pageDot6, pageDot7, pageDot8, pageDot9, pageDot10;
    private View stickerCategory1Indicator, stickerCategory2Indicator, anchorView, stickerCategory4Indicator,
            stickerCategory5Indicator, errorView, stickerCategory7Indicator, stickerCategory8Indicator,
            stickerCategory9Indicator, stickerCategory10Indicator, stickerCategory11Indicator,
            stickerCategory12Indicator, emptyView, stickerCategory14Indicator, stickerCategory15Indicator,
            stickerCategory16Indicator, stickerCategory17Indicator, stickerCategory18Indicator,
            stickerCategory19Indicator, stickerCategory20Indicator, stickerCategory21Indicator,
            stickerCategory22Indicator, stickerCategory23Indicator, stickerCategory24Indicator,
            stickerCategory25Indicator, stickerCategory26Indicator, stickerCategory27Indicator,
            stickerCategory28Indicator, stickerCategory29Indicator, stickerCategory30Indicator,
            stickerCategory31Indicator, stickerCategory32Indicator, stickerCategory33Indicator,
            stickerCategory34Indicator, stickerCategory35Indicator, stickerCategory36Indicator,
            stickerCategory37Indicator, stickerCategory38Indicator, stickerCategory39Indicator,
            stickerCategory40Indicator, stickerCategory41Indicator, stickerCategory42Indicator,
            stickerCategory43Indicator, stickerCategory44Indicator, stickerCategory45Indicator,
            stickerCategory46Indicator, stickerCategory47Indicator, stickerCategory48Indicator,
            stickerCategory49Indicator, stickerCategory50Indicator;

    /**
     * One flag per category slot, from 0 to 49. applyThemeColorFilters acts only on the
     * lowest-numbered flag that is true.
     */
    private boolean categoryFlag0, categoryFlag1, categoryFlag2, categoryFlag3,
            categoryFlag4, categoryFlag5, categoryFlag6, categoryFlag7,
            categoryFlag8, categoryFlag9, categoryFlag10, categoryFlag11,
            categoryFlag12, categoryFlag13, categoryFlag14, categoryFlag15,
            categoryFlag16, categoryFlag17, categoryFlag18, categoryFlag19,
            categoryFlag20, categoryFlag21, categoryFlag22, categoryFlag23,
            categoryFlag24, categoryFlag25, categoryFlag26, categoryFlag27,
            categoryFlag28, categoryFlag29, categoryFlag30, categoryFlag31,
            categoryFlag32, categoryFlag33, categoryFlag34, categoryFlag35,
            categoryFlag36, categoryFlag37, categoryFlag38, categoryFlag39,
            categoryFlag40, categoryFlag41, categoryFlag42, categoryFlag43,
            categoryFlag44, categoryFlag45, categoryFlag46, categoryFlag47,
            categoryFlag48, categoryFlag49;

    /**
     * Static so the path set before launching the camera is still readable when the capture result
     * arrives.
     */
    static File capturedImageFile;
    private Context appContext;
    /**
     * Index into the AdConfig arrays for the file being checked. It must stay in range for both
     * AdConfig.urls and AdConfig.prefKeys.
     */
    private int currentStep;
    HorizontalScrollView scrollView;
    FrameLayout downloadMoreFrame;
    private ImageView dimView, previousButtonImage;
    /**
     * Selects the outcome of FileSizeTask. A value of 1 shows the download dialog, and any other
     * value compares against the stored size.
     */
    int adTarget = 0;


    public void launchCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The name is the current time in milliseconds, so each capture gets a new file in the
            // app's private files directory.
            capturedImageFile = new File(appContext.getFilesDir() + File.separator + (new Date().getTime()) + ".jpg");

            // If no app can handle the capture intent, nothing is launched and nothing is
            // reported.
            if (intent.resolveActivity(getPackageManager()) != null) {
                if (capturedImageFile != null) {
                    Uri photoUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Logger.log(logTag, "SDK >= N 24");
                        // These grants let the camera app write the photo into the content Uri,
                        // which it could not otherwise open.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        // The authority is the package name plus ".provider" and must match the
                        // provider declared in the manifest, or getUriForFile throws.
                        photoUri = FileProvider.getUriForFile(appContext, getApplicationContext().getPackageName() + ".provider", capturedImageFile);
                    } else {
                        Logger.log(logTag, "SDK: " + Build.VERSION.SDK_INT);
                        photoUri = Uri.fromFile(capturedImageFile);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    // Request code 191 marks a camera capture. The result handler must use the
                    // same value.
                    startActivityForResult(intent, 191);
                }
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    public void launchGalleryPicker() {
        try {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // setFlags replaces any flags already set rather than adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // Request code 292 marks a gallery pick. The result handler must use the same value.
            startActivityForResult(intent, 292);
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    public void checkCameraAndCapture() {
        // From Android 13 (TIRAMISU), image access is checked through the media-images permission.
        // Older versions use the storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasMediaImagesPermission()) {
                // The camera request code is passed so the permission result can tell this request
                // apart from a gallery request.
                requestMediaPermission(AppConstants.cameraPermissionRequest);
            } else {
                try {
                    // Even with the first permission granted, the camera opens only if
                    // checkStoragePermissions also passes. Otherwise nothing happens here.
                    if (checkStoragePermissions()) {
                        launchCamera();
                    }
                } catch (Exception e) {
                    Logger.logError(e);
                }
            }
        } else if (!hasStoragePermission()) {
            requestStoragePermission(AppConstants.cameraPermissionRequest);
        } else {
            try {
                if (checkStoragePermissions()) {
                    launchCamera();
                }
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
    }

    public void checkGalleryAndPick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasMediaImagesPermission()) {
                // The gallery request code is passed so the permission result can tell this
                // request apart from a camera request.
                requestMediaPermission(AppConstants.galleryPermissionRequest);
            } else {
                launchGalleryPicker();
            }
        } else if (!hasStoragePermission()) {
            requestStoragePermission(AppConstants.galleryPermissionRequest);
        } else {
            try {
                launchGalleryPicker();
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
    }

    public void loadThemeColor() {
        try {
            // "#212121" is used when no theme preference is stored. A malformed stored value makes
            // parseColor throw, and that is caught and logged. The parsed color is not kept.
            Color.parseColor(AppUtils.getPreference(getHostActivity(), "APP_COLOR_THEME", "#212121"));
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * Every view listed here must already be bound, because each is dereferenced without a null
     * check.
     */
    public void applyThemeColorFilters() {
        // The tint is this fixed color, not the stored theme preference. With MULTIPLY, each
        // channel is scaled by 0x21/255 (33/255, about 13%), so a white pixel becomes #212121.
        int color = Color.parseColor("#212121");
        backIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        cropImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory2Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        closeButtonImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory4Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory5Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        doneIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory7Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory8Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory9Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        spareImageTwo.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory11Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        selectedImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory13Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory14Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory15Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory16Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        previewImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory18Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory19Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory20Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory21Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory22Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory23Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory24Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory25Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory26Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory27Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory28Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory29Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory30Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory31Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory32Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory33Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory34Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory35Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory36Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory37Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory38Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory39Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory40Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory41Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory42Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory43Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory44Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory45Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory46Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory47Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory48Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory49Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        stickerCategory50Image.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot1.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot2.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot3.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot4.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot5.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot6.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot7.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot8.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot9.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        pageDot10.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        dimView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        previousButtonImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        // Show the indicator of the selected category and scroll its image into view
        if (categoryFlag0) {
            // Hiding every slot first leaves exactly one indicator visible after the switch.
            hideAllSlots();
            stickerCategory1Indicator.setVisibility(View.VISIBLE);
            // Flag N pairs with the (N+1)th indicator and image by position in the row. Slots 3, 6
            // and 13 use anchorView, errorView and emptyView as indicators.
            scrollView.requestChildFocus(cropImage, cropImage);
        } else if (categoryFlag1) {
            hideAllSlots();
            stickerCategory2Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory2Image, stickerCategory2Image);
        } else if (categoryFlag2) {
            hideAllSlots();
            anchorView.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(closeButtonImage, closeButtonImage);
        } else if (categoryFlag3) {
            hideAllSlots();
            stickerCategory4Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory4Image, stickerCategory4Image);
        } else if (categoryFlag4) {
            hideAllSlots();
            stickerCategory5Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory5Image, stickerCategory5Image);
        } else if (categoryFlag5) {
            hideAllSlots();
            errorView.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(doneIcon, doneIcon);
        } else if (categoryFlag6) {
            hideAllSlots();
            stickerCategory7Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory7Image, stickerCategory7Image);
        } else if (categoryFlag7) {
            hideAllSlots();
            stickerCategory8Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory8Image, stickerCategory8Image);
        } else if (categoryFlag8) {
            hideAllSlots();
            stickerCategory9Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory9Image, stickerCategory9Image);
        } else if (categoryFlag9) {
            hideAllSlots();
            stickerCategory10Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(spareImageTwo, spareImageTwo);
        } else if (categoryFlag10) {
            hideAllSlots();
            stickerCategory11Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory11Image, stickerCategory11Image);
        } else if (categoryFlag11) {
            hideAllSlots();
            stickerCategory12Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(selectedImage, selectedImage);
        } else if (categoryFlag12) {
            hideAllSlots();
            emptyView.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory13Image, stickerCategory13Image);
        } else if (categoryFlag13) {
            hideAllSlots();
            stickerCategory14Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory14Image, stickerCategory14Image);
        } else if (categoryFlag14) {
            hideAllSlots();
            stickerCategory15Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory15Image, stickerCategory15Image);
        } else if (categoryFlag15) {
            hideAllSlots();
            stickerCategory16Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory16Image, stickerCategory16Image);
        } else if (categoryFlag16) {
            hideAllSlots();
            stickerCategory17Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(previewImage, previewImage);
        } else if (categoryFlag17) {
            hideAllSlots();
            stickerCategory18Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory18Image, stickerCategory18Image);
        } else if (categoryFlag18) {
            hideAllSlots();
            stickerCategory19Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory19Image, stickerCategory19Image);
        } else if (categoryFlag19) {
            hideAllSlots();
            stickerCategory20Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory20Image, stickerCategory20Image);
        } else if (categoryFlag20) {
            hideAllSlots();
            stickerCategory21Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory21Image, stickerCategory21Image);
        } else if (categoryFlag21) {
            hideAllSlots();
            stickerCategory22Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory22Image, stickerCategory22Image);
        } else if (categoryFlag22) {
            hideAllSlots();
            stickerCategory23Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory23Image, stickerCategory23Image);
        } else if (categoryFlag23) {
            hideAllSlots();
            stickerCategory24Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory24Image, stickerCategory24Image);
        } else if (categoryFlag24) {
            hideAllSlots();
            stickerCategory25Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory25Image, stickerCategory25Image);
        } else if (categoryFlag25) {
            hideAllSlots();
            stickerCategory26Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory26Image, stickerCategory26Image);
        } else if (categoryFlag26) {
            hideAllSlots();
            stickerCategory27Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory27Image, stickerCategory27Image);
        } else if (categoryFlag27) {
            hideAllSlots();
            stickerCategory28Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory28Image, stickerCategory28Image);
        } else if (categoryFlag28) {
            hideAllSlots();
            stickerCategory29Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory29Image, stickerCategory29Image);
        } else if (categoryFlag29) {
            hideAllSlots();
            stickerCategory30Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory30Image, stickerCategory30Image);
        } else if (categoryFlag30) {
            hideAllSlots();
            stickerCategory31Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory31Image, stickerCategory31Image);
        } else if (categoryFlag31) {
            hideAllSlots();
            stickerCategory32Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory32Image, stickerCategory32Image);
        } else if (categoryFlag32) {
            hideAllSlots();
            stickerCategory33Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory33Image, stickerCategory33Image);
        } else if (categoryFlag33) {
            hideAllSlots();
            stickerCategory34Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory34Image, stickerCategory34Image);
        } else if (categoryFlag34) {
            hideAllSlots();
            stickerCategory35Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory35Image, stickerCategory35Image);
        } else if (categoryFlag35) {
            hideAllSlots();
            stickerCategory36Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory36Image, stickerCategory36Image);
        } else if (categoryFlag36) {
            hideAllSlots();
            stickerCategory37Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory37Image, stickerCategory37Image);
        } else if (categoryFlag37) {
            hideAllSlots();
            stickerCategory38Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory38Image, stickerCategory38Image);
        } else if (categoryFlag38) {
            hideAllSlots();
            stickerCategory39Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory39Image, stickerCategory39Image);
        } else if (categoryFlag39) {
            hideAllSlots();
            stickerCategory40Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory40Image, stickerCategory40Image);
        } else if (categoryFlag40) {
            hideAllSlots();
            stickerCategory41Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory41Image, stickerCategory41Image);
        } else if (categoryFlag41) {
            hideAllSlots();
            stickerCategory42Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory42Image, stickerCategory42Image);
        } else if (categoryFlag42) {
            hideAllSlots();
            stickerCategory43Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory43Image, stickerCategory43Image);
        } else if (categoryFlag43) {
            hideAllSlots();
            stickerCategory44Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory44Image, stickerCategory44Image);
        } else if (categoryFlag44) {
            hideAllSlots();
            stickerCategory45Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory45Image, stickerCategory45Image);
        } else if (categoryFlag45) {
            hideAllSlots();
            stickerCategory46Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory46Image, stickerCategory46Image);
        } else if (categoryFlag46) {
            hideAllSlots();
            stickerCategory47Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory47Image, stickerCategory47Image);
        } else if (categoryFlag47) {
            hideAllSlots();
            stickerCategory48Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory48Image, stickerCategory48Image);
        } else if (categoryFlag48) {
            hideAllSlots();
            stickerCategory49Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory49Image, stickerCategory49Image);
        } else if (categoryFlag49) {
            hideAllSlots();
            stickerCategory50Indicator.setVisibility(View.VISIBLE);
            scrollView.requestChildFocus(stickerCategory50Image, stickerCategory50Image);
        }
    }

    // Reads the remote file size and compares it with the size stored for the current step
    class FileSizeTask extends AsyncTask<Void, Void, Float> {

        /**
         * This runs on a worker thread, so it must not touch views. The loader and frame are
         * changed only in onPreExecute and onPostExecute, which run on the UI thread.
         */
        @Override
        protected Float doInBackground(Void... voids) {
            URLConnection urlConnection = null;

            float size = 0;

            URL url = null;
            try {
                // currentStep indexes both AdConfig.urls and AdConfig.prefKeys, so it must be a
                // valid index in both arrays.
                url = new URL(AdConfig.urls[currentStep]);
                Log.e("TAG", "doInBackground: "+ url );
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            try {
                urlConnection = url.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                urlConnection.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // getContentLength returns -1 when the server sends no length, or when it exceeds the
            // int range, so the result can be -1 rather than a size.
            size = (float) urlConnection.getContentLength();

            return size;
        }

        @Override
        protected void onPostExecute(Float aFloat) {

            // Bytes go to KB and then to MB, both by 1024. For example, 3,145,728 bytes gives 3072
            // KB and 3.0 MB. A length of -1 gives about -0.00000095 MB before rounding.
            float fileSizeInKB = aFloat / 1024;
            float fileSizeInMB = fileSizeInKB / 1024;
            fileSizeInMB = roundFloat( fileSizeInMB,2);

            Logger.log(logTag, "fileSizeInMB ::" + fileSizeInMB);

            // When adTarget is 1 the size is only offered in the dialog, and the stored size is
            // neither read nor compared.
            if(adTarget == 1 ){
                showDownloadDialog("" + fileSizeInMB);
            }else {

               // The stored value is the size string last saved under this step's key. Any
               // difference, including a change in the second decimal, counts as new content.
               String previousDownloadedSize =  AppUtils.getPreference(getHostActivity(), AdConfig.prefKeys[currentStep], "0");

                // Float-to-string always includes a decimal point, so the stored preference must
                // hold exactly that form (for example "3.0", not "3"). The default "0" can never
                // match, so with nothing stored the download frame is always shown.
                if (!previousDownloadedSize.equals(""+fileSizeInMB)) {
                    Logger.log(logTag, "MMMMBBBB" + fileSizeInMB);
                    downloadMoreFrame.setVisibility(View.VISIBLE);
                } else {
                    downloadMoreFrame.setVisibility(View.GONE);
                    Logger.log(logTag, "ELSE MMMMBBBB" + fileSizeInMB);
                }
            }


            // The loader is hidden after either branch, pairing with toggleLoader(true) in
            // onPreExecute.
            toggleLoader(false);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            toggleLoader(true);
        }
    }


}

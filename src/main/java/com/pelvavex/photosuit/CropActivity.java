/*
 * Lets the user crop the image whose path comes in the "image_path" extra. The image is loaded
 * into a CropImageView, and a crop mode is picked with five buttons: original fit, free, square, a
 * 4:3/3:4 toggle and a 16:9/9:16 toggle. Each mode button has its own marker, and only one marker
 * is visible at a time. The done button crops and saves the bitmap on an AsyncTask and returns the
 * saved path under "cropp_path" with RESULT_OK. Back returns the same code with "finish" in place
 * of a path. Every button tap first requires storage permission.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fashion.tattoo.name.my.photo.editor.R;
import com.isseiaoki.simplecropview.CropImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import util.AppConstants;
import util.AppUtils;
import util.Logger;

public class CropActivity extends BaseAdActivity {
    ImageView doneButton;
    TextView croppingTypeText;
    LinearLayout bottomNav;
    /**
     * Holds the loaded bitmap and the current crop mode. The done button reads the cropped result
     * from it on a background thread.
     */
    private CropImageView cropView;
    ImageView croppingTypeIcon;
    LinearLayout croppingTypeLayout;
    LinearLayout freeCropButton;
    LinearLayout square11Button;
    LinearLayout ratio43Button;
    LinearLayout originalButton;
    LinearLayout ratio169Button;
    ImageView freeCropIcon;
    ImageView square11Icon;
    ImageView ratio43Icon;
    ImageView originalIcon;
    /**
     * One marker per mode button. hideIndicators followed by a single setVisibility keeps exactly
     * one visible, starting with originalIndicator.
     */
    private View originalIndicator;
    private View freeCropIndicator;
    private View square11Indicator;
    private View ratio43Indicator;
    private View ratio169Indicator;

    /**
     * Both flags start true. The first tap on the 4:3 button selects 4 : 3 and clears its flag,
     * and the next tap selects 3 : 4 and sets it again; the 16:9 button works the same way.
     */
    private boolean isPortrait43 = true;
    private boolean isPortrait169 = true;
    private String imagePath;
    String tag = getClass().getSimpleName();
    int unusedMode = 1;
    ImageView ratio169Icon;
    TextView ratio43Text;
    TextView ratio169Text;

    /**
     * Reads the path to crop. finish() here does not end onCreate, which still goes on to
     * bindViews and loadImage.
     */
    private void readImagePath() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("image_path")) {
                imagePath = extras.getString("image_path");
                Logger.debug(tag, "image_path:" + imagePath);
            }
        }
        if (imagePath == null || imagePath.length() == 0) {
            Logger.debug(tag, "finish!!!");
            finish();
        }
    }

    /**
     * Looks up every view and wires done, the label and the five mode buttons to
     * cropClickListener. It then styles the crop view and starts the load. The view starts in
     * FIT_IMAGE, which matches originalIndicator being the marker shown.
     */
    private void bindViews() {
        doneButton = (ImageView) findViewById(R.id.btn_done);
        doneButton.setOnClickListener(cropClickListener);
        croppingTypeText = (TextView) findViewById(R.id.cropping_type);
        croppingTypeText.setOnClickListener(cropClickListener);
        bottomNav = (LinearLayout) findViewById(R.id.bottom_nav);
        croppingTypeIcon = (ImageView) findViewById(R.id.img_cropping_type);
        croppingTypeLayout = (LinearLayout) findViewById(R.id.ll_cropping_type);
        freeCropButton = (LinearLayout) findViewById(R.id.ll_CropFree);
        square11Button = (LinearLayout) findViewById(R.id.ll_Crop1_1);
        ratio43Button = (LinearLayout) findViewById(R.id.ll_Crop4_3);
        originalButton = (LinearLayout) findViewById(R.id.ll_Original);
        ratio169Button = (LinearLayout) findViewById(R.id.ll_Crop16_9);
        freeCropIcon = (ImageView) findViewById(R.id.img_CropFree);
        square11Icon = (ImageView) findViewById(R.id.img_Crop1_1);
        ratio43Icon = (ImageView) findViewById(R.id.img_Crop4_3);
        originalIcon = (ImageView) findViewById(R.id.img_Original);
        ratio169Icon = (ImageView) findViewById(R.id.img_Crop16_9);

        originalIndicator = (View) findViewById(R.id.indicator_img_Original);
        freeCropIndicator = (View) findViewById(R.id.indicator_img_CropFree);
        square11Indicator = (View) findViewById(R.id.indicator_img_Crop1_1);
        ratio43Indicator = (View) findViewById(R.id.indicator_img_Crop4_3);
        ratio169Indicator = (View) findViewById(R.id.indicator_img_Crop16_9);

        ratio43Text=(TextView)findViewById(R.id.txt_Crop4_3);
        ratio169Text=(TextView)findViewById(R.id.txt_Crop16_9);


        cropView = (CropImageView) findViewById(R.id.cropimageview);
        // Handles stay visible at all times, while guide lines appear only during a touch.
        cropView.setHandleShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
        cropView.setGuideShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH);
        cropView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
        cropView.setFrameColor(ContextCompat.getColor(getHostActivity(), R.color.frame));
        cropView.setHandleColor(ContextCompat.getColor(getHostActivity(), R.color.handle));
        cropView.setGuideColor(ContextCompat.getColor(getHostActivity(), R.color.guide));

        freeCropButton.setOnClickListener(cropClickListener);
        square11Button.setOnClickListener(cropClickListener);
        ratio43Button.setOnClickListener(cropClickListener);
        originalButton.setOnClickListener(cropClickListener);
        ratio169Button.setOnClickListener(cropClickListener);

        // Loading starts here, so imagePath must already have been set by readImagePath.
        loadImage();
        originalIndicator.setVisibility(View.VISIBLE);


    }


    /**
     * Crops and saves off the UI thread, then hands the saved path to the caller under
     * "cropp_path" with RESULT_OK. The loader stays up from onPreExecute until onPostExecute.
     */
    private void cropAndReturn() {
        try {
            new AsyncTask<Void, Void, String>() {
                String savedPath;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    toggleLoader(true);
                    // Cleared at the start of each run; null in the result marks a failed crop or
                    // save.
                    savedPath = null;
                }

                @Override
                protected String doInBackground(Void... voids) {
                    try {
                        final Bitmap croppedBitmap = cropView.getCroppedBitmap();
                        // The name argument is the current size of imageList as text, for example
                        // "3" when it holds three entries. What saveBitmap does with it is decided
                        // inside saveBitmap.
                        savedPath = AppUtils.saveBitmap(getHostActivity(), croppedBitmap, String.valueOf(imageList.size()));
                    } catch (Exception e) {
                        Logger.logErrorWithContext(getHostActivity(), "cropped_", e);
                    }
                    // savedPath stays null when cropping or saving throws. onPostExecute then
                    // keeps the activity open so the user can try again.
                    return savedPath;
                }

                @Override
                protected void onPostExecute(String result) {
                    super.onPostExecute(result);
                    toggleLoader(false);
                    // Null means cropping or saving threw. The user gets a toast and stays on this
                    // screen.
                    if (result == null) {
                        permissionDialog.showAlertToast(getHostActivity(), "Could not save the cropped image");
                        return;
                    }
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("cropp_path", result);
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
            }.execute();
        } catch (Exception e) {
            Logger.logErrorWithContext(getHostActivity(), "cropped_", e);
        }
    }

    /**
     * Loads imagePath asynchronously through appConfig. The listener shows the loader when loading
     * starts and hides it on every outcome, but only a completed load puts a bitmap into the crop
     * view.
     */
    private void loadImage() {
        Logger.debug(tag, "file_path:" + imagePath);
        try {
            ImageLoadingListener imageLoadListener = new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    toggleLoader(true);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    toggleLoader(false);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    cropView.setImageBitmap(loadedImage);
                    toggleLoader(false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    toggleLoader(false);
                }
            };
            appConfig.loadImage(imagePath, imageLoadListener);
        } catch (Exception e) {
            // Only exceptions thrown while starting the load land here. Later failures go to
            // onLoadingFailed, which just hides the loader.
            Logger.logErrorWithContext(getHostActivity(), tag, e);
            toggleLoader(false);
            permissionDialog.showAlertToast(getHostActivity(), getString(R.string.Fail_to_load_image));
        }
    }


    /**
     * Every tap first needs storage permission. Without it, a request is made and the tap is
     * dropped, so the user has to tap again once permission is granted.
     */
    View.OnClickListener cropClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            boolean requestPermission = false;
            if (!hasStoragePermission()) {
                requestStoragePermission(AppConstants.READ_WRITE_PERMISSION);
                requestPermission = true;
            }

            if (requestPermission) {
                return;
            }
            // Every branch calls checkForAdLoad and rotateAd before doing its own work.
            if (view == doneButton) {
                checkForAdLoad();
                rotateAd();
                cropAndReturn();
            } else if (view == originalButton) {
                checkForAdLoad();
                rotateAd();
                // Clearing all markers first leaves exactly one visible after the next line.
                hideIndicators();
                originalIndicator.setVisibility(View.VISIBLE);
                // setCropMode is wrapped so that a failure is only logged; the marker has already
                // moved by then.
                try {
                    cropView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                } catch (Exception e) {
                    Logger.error(e);
                }
            } else if (view == freeCropButton) {
                checkForAdLoad();
                rotateAd();
                hideIndicators();
                freeCropIndicator.setVisibility(View.VISIBLE);
                try {
                    cropView.setCropMode(CropImageView.CropMode.FREE);
                } catch (Exception e) {
                    Logger.error(e);
                }
            } else if (view == square11Button) {
                checkForAdLoad();
                rotateAd();
                hideIndicators();
                square11Indicator.setVisibility(View.VISIBLE);
                try {
                    cropView.setCropMode(CropImageView.CropMode.SQUARE);
                } catch (Exception e) {
                    Logger.error(e);
                }
            } else if (view == ratio43Button) {
                checkForAdLoad();
                rotateAd();
                hideIndicators();
                ratio43Indicator.setVisibility(View.VISIBLE);
                try {
                    // Each tap flips between the landscape and the portrait ratio
                    if (isPortrait43) {
                        isPortrait43 = false;
                        ratio43Icon.setImageResource(R.drawable.img_crop_4x3);
                        ratio43Text.setText("4 : 3");
                        cropView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                    } else {
                        isPortrait43 = true;
                        ratio43Icon.setImageResource(R.drawable.img_crop_3x4);
                        ratio43Text.setText("3 : 4");
                        cropView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
            } else if (view == ratio169Button) {
                checkForAdLoad();
                rotateAd();
                hideIndicators();
                ratio169Indicator.setVisibility(View.VISIBLE);
                try {
                    // Same two-state toggle as 4:3: true selects 16 : 9 and clears the flag, false
                    // selects 9 : 16 and sets it.
                    if (isPortrait169) {
                        isPortrait169 = false;
                        ratio169Icon.setImageResource(R.drawable.img_crop_16x9);
                        ratio169Text.setText("16 : 9");
                        cropView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                    } else {
                        isPortrait169 = true;
                        ratio169Icon.setImageResource(R.drawable.img_crop_9x16);
                        ratio169Text.setText("9 : 16");
                        cropView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
            }

        }
    };

    /**
     * INVISIBLE rather than GONE, so each marker keeps its space in the layout.
     */
    public void hideIndicators() {
        originalIndicator.setVisibility(View.INVISIBLE);
        freeCropIndicator.setVisibility(View.INVISIBLE);
        square11Indicator.setVisibility(View.INVISIBLE);
        ratio43Indicator.setVisibility(View.INVISIBLE);
        ratio169Indicator.setVisibility(View.INVISIBLE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hides the loader on any returned result, whatever the request or result code.
        toggleLoader(false);
    }

    @Override
    public void onBackPressed() {
        // Back also reports RESULT_OK, with "finish" in place of a path. The caller has to check
        // the value to tell a back press from a finished crop.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("cropp_path", "finish");
        checkForAdLoad();
        rotateAd();
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        // readImagePath must run before bindViews, which starts loading imagePath.
        initAdConfig();
        readImagePath();
        bindViews();
    }

    @Override
    public void onDestroy() {

        try {
            // A failure while removing the banner is only logged, so super.onDestroy still runs.
            removeBannerAd(true);
        } catch (Exception e) {
            Logger.error(e);
        }
        super.onDestroy();
    }

    protected void onResume() {
        super.onResume();
        Logger.debug(tag, "onResume");
    }

}

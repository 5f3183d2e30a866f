/*
 * Shows the image named by the "tattoo_crop_path" extra in a TattooMakerEraser view, lets the user
 * mark a tattoo, then crops it in the background and hands the result to TattooEraserActivity.
 * onCreate wires the views and calls loadImage. The apply button starts a CropTattooTask only
 * after the view reports a touch. The task trims the bitmap, clears light pixels and saves a temp
 * file, and onPostExecute passes that path on only after the direct-ad callback fires. The
 * cropTask field is shared with onBackPressed, which cancels a running task instead of leaving the
 * screen.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.views.TattooMakerEraser;
import com.fashion.tattoo.name.my.photo.editor.R;

import app.image.BitmapTrimmer;

import com.nostra13.universalimageloader.core.assist.FailReason;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import util.AppUtils;
import util.Logger;

public class TattooCropActivity extends BaseAdActivity {

    TattooMakerEraser tattooView;
    Button applyButton;
    String imagePath;
    CropTattooTask cropTask;
    FrameLayout helpLayout;
    ImageView backButton;

    public void loadImage() {
        Intent intent = getIntent();
        if (intent.getExtras().containsKey("tattoo_crop_path")) {
            this.imagePath = "file://" + intent.getExtras().getString("tattoo_crop_path");

            Logger.debug(logTag, "sdcardPath:- " + imagePath);
            // onLoadingStarted is the only callback that shows the loader. The other three hide it,
            // and only onLoadingComplete puts a bitmap on the view.
            appConfig.loadImage(this.imagePath, new ImageLoadingListener() {
                @Override
                public void onLoadingFailed(String str, View vwe, FailReason fReason) {
                    toggleLoader(false);
                }

                @Override
                public void onLoadingStarted(String str, View e) {
                    toggleLoader(true);
                }

                @Override
                public void onLoadingComplete(String str, View v, Bitmap bitm) {
                    tattooView.setImageBitmap(bitm);
                    toggleLoader(false);
                }

                @Override
                public void onLoadingCancelled(String s, View view) {
                    toggleLoader(false);
                }
            });
            // Returning here keeps finish() below for the case where the key is missing.
            return;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // The ad checks run on every back press, before the task state is looked at, so they also
        // run on presses that only cancel the task.
        checkForAdLoad();
        rotateAd();
        // While a crop task is still running, back does not finish the screen. The first press
        // cancels the task, so onPostExecute is skipped and the eraser is not opened. Once the task
        // has finished, back finishes the screen.
        if (this.cropTask != null && this.cropTask.getStatus() != AsyncTask.Status.FINISHED) {
            if (!this.cropTask.isCancelled()) {
                this.cropTask.cancel(true);
                return;
            }
            return;
        }
        getHostActivity().finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.debug(logTag, "onCreate: --- cropAct ");
        getWindow().setBackgroundDrawableResource(R.color.bg_light_gray);
        getWindow().setFlags(0x1000000, 0x1000000);
        setContentView(R.layout.activity_tattoo_crop);

        initAdConfig();
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The eraser view is capped at the screen size that AppUtils reports for the host
        // activity.
        helpLayout = findViewById(R.id.helpscreen);
        tattooView = (TattooMakerEraser) findViewById(R.id.tattooMakerEraser);
        tattooView.setMaxWidth(AppUtils.getScreenWidth(getHostActivity()));
        tattooView.setMaxHeight(AppUtils.getScreenHeight(getHostActivity()));
        loadImage();
        this.applyButton = (Button) findViewById(R.id.btn);
        this.applyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Cropping needs a prior touch on the view. Without one, only a toast asks the
                // user to select a tattoo.
                if (tattooView.isTouchDown()) {
                    // Each tap builds a new task, and cropTask keeps only the latest, which is the
                    // one onBackPressed can cancel.
                    cropTask = new CropTattooTask();
                    cropTask.execute();
                    return;
                }
                Toast.makeText(TattooCropActivity.this, "Please Select Tattoo", Toast.LENGTH_SHORT).show();
            }
        });
        // Tapping the overlay only hides it. It becomes visible only on the first launch, below.
        helpLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (helpLayout.getVisibility() == View.VISIBLE) {
                    helpLayout.setVisibility(View.GONE);
                }
            }
        });

        // "tattooHelpScreen" defaults to true, so the first launch stores false and shows the help
        // overlay without a banner. Later launches set up the banner only when shouldShowAds
        // allows it.
        Boolean IS_FIRST = AppUtils.getBoolean(getHostActivity(), "tattooHelpScreen", Boolean.valueOf(true));
        if (IS_FIRST) {
            AppUtils.putBoolean(getHostActivity(), "tattooHelpScreen", Boolean.valueOf(false));
            this.helpLayout.setVisibility(View.VISIBLE);
        } else if (AppUtils.shouldShowAds(getHostActivity())) {
            setupBannerContainer(R.id.adLayout);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Produces the saved file path, or null when trimming, filtering or saving throws.
     */
    private class CropTattooTask extends AsyncTask<Void, Void, String> {
        /**
         * Each task gets its own dialog. The constructor makes it non-cancelable, so back cannot
         * dismiss it while it shows.
         */
        private ProgressDialog progressDialog = new ProgressDialog(TattooCropActivity.this.getHostActivity(), R.style.MyAlertDialogStyle);


        public CropTattooTask() {
            this.progressDialog.setCancelable(false);
        }

        @Override
        protected String doInBackground(Void... voids) {
            Bitmap bmpTattoo = tattooView.getImageBitmap();
            try {
                Bitmap takenOnlyTattoo;
                takenOnlyTattoo = BitmapTrimmer.trimBorders(bmpTattoo);
                // Clear every non-transparent pixel whose red or green channel is above 130
                for (int heightLoop = 0; heightLoop < takenOnlyTattoo.getHeight(); heightLoop++) {
                    for (int widthLoop = 0; widthLoop < takenOnlyTattoo.getWidth(); widthLoop++) {
                        int color = takenOnlyTattoo.getPixel(widthLoop, heightLoop);
                        if (color != 0) {
                            // Bits 8–15 give green and bits 16–23 give red, and blue is never
                            // checked. For example, 0xFF8C5A3C has green 90 and red 140, so it is
                            // cleared to 0, while 0xFF40603C keeps red 64 and green 96.
                            int bitPixel = (65280 & color) >> 8;
                            if (((16711680 & color) >> 16) > 130 || bitPixel > 130) {
                                takenOnlyTattoo.setPixel(widthLoop, heightLoop, 0);
                            }
                        }
                    }
                }
                // The trimmed and filtered bitmap is written by AppUtils. The returned path
                // becomes the extra for the eraser screen.
                return AppUtils.saveTempBitmap(getHostActivity(), takenOnlyTattoo);
            } catch (Exception e) {
                Logger.debug(logTag, "doInBackground: ----exception: " + e.getMessage());
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onProgressUpdate(Void... voids) {
        }

        protected void onPreExecute() {
            if (this.progressDialog != null) {
                this.progressDialog.setMessage("Fetching Tattoo...");
                this.progressDialog.show();
            }
        }

        /**
         * The dialog is dismissed first in every case, so a failed save also leaves no spinner
         * behind.
         */
        protected void onPostExecute(final String deletedTattoo) {
            Logger.debug(logTag, "onPostExecute: --------- ");
            if (progressDialog.isShowing()) {
                Dialog dialog = this.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            if (deletedTattoo == null) {
                Toast.makeText(TattooCropActivity.this, R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                return;
            }
            checkForAdLoad();
            rotateAd();
            final Intent intent = new Intent(getHostActivity(), TattooEraserActivity.class);
            // On failure deletedTattoo is null and the eraser is not opened.
            intent.putExtra("tattoo_crop_path", deletedTattoo);
            Logger.debug(logTag, "onAdsDismissed: ----: ");
            // startActivity and finish run only inside onFinished, so the crop screen stays until
            // the ad flow reports it is done.
            processDirectAd(getHostActivity(), new AdCallback() {
                @Override
                public void onFinished() {
                    Logger.debug(logTag, "onAdsDismissed: --------------::: startActivity ");
                    startActivity(intent);
                    finish();
                }
            });
        }
    }
}

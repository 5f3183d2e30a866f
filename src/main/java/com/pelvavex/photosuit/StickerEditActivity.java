/*
 * Shows a background image with one image sticker laid over it, lets the user tint the sticker
 * from a row of twelve swatches or change its alpha with a seek bar, and saves the composed frame.
 * onCreate picks the background path from the intent or from BaseAdActivity's shared
 * imageList/lastPath, loads it with Glide, and loads the sticker with ImageLoader; the loader's
 * callback calls setStickerBitmap, which creates currentSticker. Swatch clicks and seek bar
 * changes change currentSticker and hand it back to stickerView. Saving, from the save button or
 * the exit dialog, locks stickerView, captures mainFrame, writes it through AppUtils.saveBitmap,
 * and after processDirectAd's callback broadcasts the path locally and finishes. askOnExit decides
 * whether Back opens that dialog.
 */
package com.pelvavex.photosuit;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import sticker.StickerView;
import com.fashion.tattoo.name.my.photo.editor.R;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import com.nostra13.universalimageloader.core.assist.FailReason;
import sticker.DrawableSticker;
import sticker.Sticker;
import util.AppUtils;
import util.Logger;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

public class StickerEditActivity extends BaseAdActivity implements
        View.OnClickListener,
        SeekBar.OnSeekBarChangeListener
{
    /**
     * Holds the background bitmap, set in the Glide callback in onCreate.
     */
    private ImageView stickerImage;
    private StickerView stickerView;
    private String imagePath;
    String initialMode;

    ImageLoader imageLoader;
    /**
     * Starts true so Back offers the save dialog; only onStickerDeleted clears it, so that
     * deleting the sticker leaves at once.
     */
    private boolean askOnExit = true;
    /**
     * Its progress is written straight into currentSticker's alpha in onProgressChanged.
     */
    private SeekBar adjustSeekBar;
    /**
     * Set to "0" in onCreate and to "1" by the save button and by every seek bar change.
     */
    String savedFlag;
    File externalStorageDir;
    Bitmap stickerBitmap;
    /**
     * Null until the sticker image has loaded; the swatch handlers and onProgressChanged act on it
     * only once it is set.
     */
    DrawableSticker currentSticker;
    /**
     * Holds the hue seek bar; the sticker listener and the touch listener toggle it between
     * VISIBLE and INVISIBLE.
     */
    private LinearLayout hueSeekBarFrame;
    /**
     * The view that is rendered into the saved bitmap, so whatever it shows at capture time ends
     * up in the file.
     */
    private ConstraintLayout mainFrame;
    LinearLayout colorRowLayout;

    ImageView defaultColorView;
    ImageView colorView1;
    ImageView colorView2;
    ImageView colorView3;
    ImageView colorView4;
    ImageView colorView5;
    ImageView colorView6;
    ImageView colorView7;
    ImageView colorView8;
    ImageView colorView9;
    ImageView colorView10;
    ImageView colorView11;

    /**
     * Selection rings, one per swatch; hideColorRings followed by making one ring VISIBLE keeps
     * exactly one of them shown.
     */
    ImageView defaultColorRing;
    ImageView colorRing1;
    ImageView colorRing2;
    ImageView colorRing3;
    ImageView colorRing4;
    ImageView colorRing5;
    ImageView colorRing6;
    ImageView colorRing7;
    ImageView colorRing8;
    ImageView colorRing9;
    ImageView colorRing10;
    ImageView colorRing11;

    LinearLayout saveStickerLayout;
    ImageView saveStickerImage;

    /**
     * Hex colour strings that are parsed with Color.parseColor each time they are used, both for
     * the swatch images and for the tint.
     */
    String transparentColor;
    String colorSwatch1;
    String colorSwatch2;
    String colorSwatch3;
    String colorSwatch4;
    String colorSwatch5;
    String colorSwatch6;
    String colorSwatch7;
    String colorSwatch8;
    String colorSwatch9;
    String colorSwatch10;
    String colorSwatch11;

    String stickerPath;

    /**
     * Only added, clicked, zoom finished and deleted act. Added and zoom finished hide the hue bar,
     * clicked shows it, and deleted leaves without the save prompt.
     */
    StickerView.StickerListener stickerListener = new StickerView.StickerListener() {
        @Override
        public void onStickerAdded(Sticker sticker) {
            hueSeekBarFrame.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onStickerClicked(Sticker sticker) {
            hueSeekBarFrame.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStickerMoved(Sticker sticker) {

        }

        @Override
        public void onStickerEditRequested(Sticker sticker) {

        }

        @Override
        public void onStickerDeleted(Sticker sticker) {
            // Cleared before onBackPressed so that the call finishes the host activity instead of
            // opening the save dialog.
            askOnExit = false;
            onBackPressed();
        }

        @Override
        public void onStickerDragFinished(Sticker sticker) {

        }

        @Override
        public void onStickerFlipped(Sticker sticker) {

        }

        @Override
        public void onStickerTouchedDown(Sticker sticker) {

        }

        @Override
        public void onStickerZoomFinished(Sticker sticker) {
            hueSeekBarFrame.setVisibility(View.INVISIBLE);
        }
    };
    /**
     * Handles touches on stickerView itself. Because it returns true, Android would not call the
     * view's own onTouchEvent, so the handler forwards the event by hand.
     */
    View.OnTouchListener stickerTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            // Any other view gets no handling, but the touch is still consumed by the return at
            // the end.
            if (view == stickerView) {
                // Forwarding keeps StickerView's own drag, zoom and click handling, which also
                // fires stickerListener's callbacks.
                view.onTouchEvent(event);

                // Hide the hue bar while the sticker is touched or dragged, show it again on release
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    // 0 is ACTION_DOWN and 2 is ACTION_MOVE; 1 below is ACTION_UP. Other actions,
                    // such as a second finger going down, leave the bar as it is.
                    case 0:
                    case 2:
                        hideHueBar();
                        break;
                    case 1:
                        showHueBar();
                        break;
                }
                return true;
            }
            return true;
        }
    };

    /**
     * Builds a full-screen, title-less dialog with a transparent background and three actions:
     * close only dismisses it, save writes the frame and returns the path, and exit leaves without
     * saving.
     */
    public void showSaveDialog() {
        Dialog dialog = new Dialog( AppUtils.getDialogContext(getHostActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Everything, including show(), sits inside this check, so without a window no dialog
        // appears.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // -1 is MATCH_PARENT for both width and height, so the dialog layout fills the screen.
            dialog.getWindow().setLayout(-1, -1);
            // Final copy so the anonymous click listeners below can dismiss the dialog.
            final Dialog dialog2 = dialog;

            View inflate = getLayoutInflater().inflate(R.layout.dialog_save_change_2, null);
            ((TextView) inflate.findViewById(R.id.tvTitleText)).setTypeface(AppUtils.getTypeface(getHostActivity()));
            ImageView close_dialog = (ImageView) inflate.findViewById(R.id.iv_close_dialog);
            TextView txt_save = (TextView) inflate.findViewById(R.id.txt_save);
            TextView txt_exit = (TextView) inflate.findViewById(R.id.txt_exit);


            dialog.setContentView(inflate);
            dialog.show();

            close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog2.dismiss();
                }
            });
            txt_save.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog2.dismiss();
                    Logger.debug(logTag, "onClick: --- 1");

                    // Locks the sticker view before mainFrame is captured; if the save fails it is
                    // unlocked again, so editing can go on.
                    stickerView.setLocked(true);
                    Logger.debug(logTag, "onClick: ---2");
                    checkForAdLoad();
                    rotateAd();

                    Logger.debug(logTag, "onClick: ---3 ");
                    Logger.debug(logTag, "onClick: ----------** txt_save ");

                    Bitmap image = AppUtils.getBitmapFromView(mainFrame);
                    // The last argument is imageList's current size as a string; with three
                    // entries, for example, "3" is passed.
                    final String imagePath = AppUtils.saveBitmap( getHostActivity(), image, String.valueOf(BaseAdActivity.imageList.size()));
                    // A null path means the save failed: the user gets a toast and the dialog's
                    // work stops without a broadcast.
                    if (imagePath == null) {
                        stickerView.setLocked(false);
                        permissionDialog.showAlertToast(getHostActivity(), getString(R.string.failed_to_save));
                        return;
                    }

                    // A local broadcast with action "ACTION_DASH" and the saved file under the key
                    // "sticker_path".
                    final Intent shareIntent = new Intent();
                    shareIntent.setAction("ACTION_DASH");
                    Bundle bundle = new Bundle();
                    bundle.putString("sticker_path", imagePath);
                    Logger.debug(logTag, "onAdsDismissed: sendBoadcast----");

                    shareIntent.putExtras(bundle);

                    // The broadcast and finish() run only when processDirectAd calls onFinished,
                    // so they follow the ad step.
                    processDirectAd(getHostActivity(), new AdCallback() {
                        @Override
                        public void onFinished() {

                            Logger.debug(logTag,"onAdsDismissed: inside:: dismissed..");

                            LocalBroadcastManager.getInstance(StickerEditActivity.this).sendBroadcast(shareIntent);

                            finish();
                        }
                    });
                }
            });
            // Discards the edit: nothing is captured or saved, and the loader is hidden before
            // finishing in the ad callback.
            txt_exit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    checkForAdLoad();
                    rotateAd();
                    dialog2.dismiss();
                    processDirectAd(getHostActivity(), new AdCallback() {
                        @Override
                        public void onFinished() {
                            toggleLoader(false);
                            finish();
                        }
                    });

                }
            });
        }
    }

    /**
     * The ad calls run first on both paths; then Back either opens the save dialog or, once
     * askOnExit is false, finishes the host activity directly.
     */
    @Override
    public void onBackPressed() {
        checkForAdLoad();
        rotateAd();
        if (askOnExit) {
            showSaveDialog();
        } else {
            getHostActivity().finish();
        }
    }

    /**
     * Shared click handler for the twelve swatch views and the save button, each told apart by its
     * view id.
     */
    @Override
    public void onClick(View view) {

        try {
            // Resets the "Common_Counter" preference to 0 and updates the ad counter; a failure
            // here is only logged, so the click still goes through.
            AppUtils.putInt(getHostActivity(), "Common_Counter", 0);
            AppUtils.updateAdCounter(getHostActivity());
        } catch (Exception e) {
            Logger.error(e);
        }
        checkForAdLoad();
        rotateAd();
        // Each swatch branch needs currentSticker to have been set by setStickerBitmap. It tints
        // the sticker, hands it back to stickerView through updateSticker, redraws, and then leaves exactly
        // one selection ring visible.
        if (currentSticker == null && view.getId() != R.id.ll_img_save_sticker) {
            return;
        }
        switch (view.getId()) {
            case R.id.c1:
                currentSticker.setTint(Color.parseColor(colorSwatch1));
                stickerView.updateSticker(currentSticker);
                stickerView.invalidate();
                hideColorRings();
                colorRing1.setVisibility(View.VISIBLE);
                break;
            case R.id.c11:
                currentSticker.setTint(Color.parseColor(colorSwatch11));
                stickerView.updateSticker(currentSticker);
                stickerView.invalidate();
                hideColorRings();
                colorRing11.setVisibility(View.VISIBLE);
                break;
            case R.id.c10:
                currentSticker.setTint(Color.parseColor(colorSwatch10));
                stickerView.updateSticker(currentSticker);
                stickerView.invalidate();
                hideColorRings();
                colorRing10.setVisibility(View.VISIBLE);
                break;
            case R.id.c9:
                currentSticker.setTint(Color.parseColor(colorSwatch9));
                stickerView.updateSticker(currentSticker);
                stickerView.invalidate();
                hideColorRings();
                colorRing9.setVisibility(View.VISIBLE);
                break;
            case R.id.c8:
                currentSticker.setTint(Color.parseColor(colorSwatch8));
                stickerView.updateSticker(currentSticker);
                stickerView.invalidate();
                hideColorRings();
                colorRing8.setVisibility(View.VISIBLE);
                break;
            case R.id.c7:
                currentSticker.setTint(Color.parseColor(colorSwatch7));
                stickerView.updateSticker(currentSticker);
                stickerView.invalidate();
                hideColorRings();
                colorRing7.setVisibility(View.VISIBLE);
                break;
            case R.id.c6:
                currentSticker.setTint(Color.parseColor(colorSwatch6));
                stickerView.updateSticker(currentSticker);
                stickerView.invalidate();
                hideColorRings();
                colorRing6.setVisibility(View.VISIBLE);
                break;
            case R.id.c5:
                currentSticker.setTint(Color.parseColor(colorSwatch5));
                stickerView.updateSticker(currentSticker);
                stickerView.invalidate();
                hideColorRings();
                colorRing5.setVisibility(View.VISIBLE);
                break;
            case R.id.c4:
                currentSticker.setTint(Color.parseColor(colorSwatch4));
                stickerView.updateSticker(currentSticker);
                stickerView.invalidate();
                hideColorRings();
                colorRing4.setVisibility(View.VISIBLE);
                break;
            case R.id.c3:
                currentSticker.setTint(Color.parseColor(colorSwatch3));
                stickerView.updateSticker(currentSticker);
                stickerView.invalidate();
                hideColorRings();
                colorRing3.setVisibility(View.VISIBLE);
                break;
            case R.id.c2:
                currentSticker.setTint(Color.parseColor(colorSwatch2));
                stickerView.updateSticker(currentSticker);
                stickerView.invalidate();
                hideColorRings();
                colorRing2.setVisibility(View.VISIBLE);
                break;
            case R.id.img_default:
                // The default swatch tints with the alpha-zero colour and selects the checkered
                // swatch's ring.
                currentSticker.setTint(Color.parseColor(transparentColor));
                stickerView.updateSticker(currentSticker);
                stickerView.invalidate();
                hideColorRings();
                defaultColorRing.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_img_save_sticker:
                // Marks the edit as saved before the capture starts; the value stays "1" even if
                // the save then fails.
                savedFlag = "1";
                // Same order as the dialog's save button: setLocked(true), then capture mainFrame,
                // then save, then broadcast after the ad callback.
                stickerView.setLocked(true);
                // Captured after setLocked(true), so the lock is in place before the frame is
                // drawn into the bitmap.
                Bitmap image = AppUtils.getBitmapFromView(mainFrame);
                final String imagePath = AppUtils.saveBitmap(getHostActivity(), image, String.valueOf(BaseAdActivity.imageList.size()));
                // On failure the sticker is unlocked again and a toast is shown; nothing is
                // broadcast and the activity stays open.
                if (imagePath == null) {
                    stickerView.setLocked(false);
                    permissionDialog.showAlertToast(getHostActivity(), getString(R.string.failed_to_save));
                    return;
                }
                Logger.debug(logTag, "onClick: imagepath: " + imagePath);
                Logger.debug(logTag, "onClick: -------1");

                final Intent shareIntent = new Intent();
                shareIntent.setAction("ACTION_DASH");
                Bundle bundle = new Bundle();
                bundle.putString("sticker_path", imagePath);
                shareIntent.putExtras(bundle);
                Logger.debug(logTag, "onClick: ------2");
                processDirectAd(getHostActivity(), new AdCallback() {
                    @Override
                    public void onFinished() {

                        Logger.debug(logTag, "onAdsDismissed: ---******* ");
                        LocalBroadcastManager.getInstance(StickerEditActivity.this).sendBroadcast(shareIntent);

                        finish();
                    }
                });
                break;
        }
    }

    /**
     * Order matters: the layout is set first, the background path is chosen before Glide loads it,
     * and stickerView and its listeners are set up before the sticker load can call
     * setStickerBitmap; the swatch views and rings are found last.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_edit);
        // A restored state is only logged; no sticker, tint or alpha is read back from the bundle.
        if (savedInstanceState != null) {
            Logger.debug(logTag, "onCreate: imageArray: " + BaseAdActivity.imageList.size());
        }
        Logger.debug(logTag, "--------------**onCreate: ************* ");
        imageLoader = ImageLoader.getInstance();
        stickerImage = (ImageView) findViewById(R.id.img_sticker);
        Intent intent = getIntent();
        Logger.debug(logTag, "onCreate: ----- imagearray size:111 " + BaseAdActivity.imageList.size());
        Logger.debug(logTag, "onCreate: ----- imagearray size: " + BaseAdActivity.imageList.size());

        // The launching intent must carry extras, because getExtras() is used without a null check
        // here and again for "sticker_path".
        if (intent.getExtras().containsKey("image_path")) {
            imagePath = intent.getExtras().getString("image_path");
        } else {
            Logger.debug(logTag, "onCreate: imagearray size: " + BaseAdActivity.imageList.size()+" "+BaseAdActivity.lastPath);
            // Without "image_path", the newest entry of the shared imageList is used; if the list
            // is empty, lastPath is used instead.
            if (BaseAdActivity.imageList.size() > 0) {
                imagePath = BaseAdActivity.imageList.get(BaseAdActivity.imageList.size() - 1);
            }else{
                imagePath = BaseAdActivity.lastPath;
            }
        }


        // Shows the loader; it is hidden one second after the background bitmap is ready.
        toggleLoader(true);

        try {
            if (imagePath != null && imagePath.startsWith("file://")) {
                imagePath = imagePath.replace("file://", "");
            }
        } catch (Exception e) {
        }
        Log.e(logTag, "image_path_000" + imagePath);

        // Both the disk cache and the memory cache are skipped, so the file is decoded fresh each
        // time, even if new content was written at the same path.
        Glide.with(this)
                .asBitmap()
                .load(new File(imagePath))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        // Images from this practice folder are scaled to a square as wide as the
                        // screen; on a display 1080 pixels wide the result is 1080 by 1080,
                        // without filtering.
                        if (imagePath.contains("cache/practice/practice/tatpracpic")) {

                            DisplayMetrics dm = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(dm);
                            int width = dm.widthPixels;
                            resource = Bitmap.createScaledBitmap(resource, width, width, false);
                        }

                        stickerImage.setImageBitmap(resource);
                        try {
                            // The one-second delay before hiding the loader gives the new bitmap
                            // time to appear; errors from toggleLoader are swallowed.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        toggleLoader(false);
                                    } catch (Exception e) {

                                    }
                                }
                            }, 1000);
                        } catch (Exception e) {

                        }
                    }

                });

        hueSeekBarFrame = (LinearLayout) findViewById(R.id.frm_seekbar_hue);
        stickerView = (StickerView) findViewById(R.id.sticker_view);
        // Starts unlocked and unconstrained and cleared by reset() before the listeners are
        // attached, so only the sticker loaded below is present.
        stickerView.setLocked(false);
        stickerView.setConstrained(false);
        stickerView.reset();
        stickerView.setStickerListener(stickerListener);
        stickerView.setOnTouchListener(stickerTouchListener);

        // Without "sticker_path" no sticker is loaded, currentSticker stays null, and only the
        // save button does anything.
        if (intent.getExtras().containsKey("sticker_path")) {
            stickerPath = intent.getStringExtra("sticker_path");

            try {
                if (stickerPath != null && !stickerPath.startsWith("file://")) {
                    stickerPath = "file://" + stickerPath;
                }
            } catch (Exception e) {
            }

            Logger.debug(logTag, "stiker_path: " + stickerPath);
            // Loads the sticker in the background; a failed or cancelled load does nothing, so
            // currentSticker stays null.
            imageLoader.loadImage(stickerPath, new ImageLoadingListener() {
                @Override
                public void onLoadingFailed(String str, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingStarted(String str, View view) {
                }

                @Override
                public void onLoadingComplete(String str, View view, Bitmap bitmap) {
                    // The bitmap is also kept in stickerBitmap before setStickerBitmap wraps it in
                    // a drawable.
                    stickerBitmap = bitmap;
                    setStickerBitmap(bitmap);
                }

                @Override
                public void onLoadingCancelled(String str, View view) {
                }
            });
        }

        adjustSeekBar = (SeekBar) findViewById(R.id.seekbar_adjust);
        adjustSeekBar.setOnSeekBarChangeListener(this);
        initialMode = "0";
        savedFlag = "0";
        externalStorageDir = Environment.getExternalStorageDirectory();

        //swatches
        transparentColor = "#00000000";
        colorSwatch1 = "#2C4A49";
        colorSwatch2 = "#4B2A2E";
        colorSwatch3 = "#4B2A41";
        colorSwatch4 = "#402B4A";
        colorSwatch5 = "#2B2B4B";
        colorSwatch6 = "#000000";
        colorSwatch7 = "#2B3B4A";
        colorSwatch8 = "#2C444A";
        colorSwatch9 = "#2B4A42";
        colorSwatch10 = "#493C2A";
        colorSwatch11 = "#470000";
        saveStickerImage = (ImageView) findViewById(R.id.img_save_sticker);
        saveStickerLayout = (LinearLayout) findViewById(R.id.ll_img_save_sticker);
        mainFrame = (ConstraintLayout) findViewById(R.id.layout_main_frame);
        colorRowLayout = (LinearLayout) findViewById(R.id.ll_color_row_1);
        defaultColorView = (ImageView) findViewById(R.id.img_default);
        // The default swatch shows a checkered image, which stands for the transparent choice
        // instead of a solid colour.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.alpha_checkered);
        defaultColorView.setImageBitmap(bmp);
        colorView1 = (ImageView) findViewById(R.id.c1);
        colorView2 = (ImageView) findViewById(R.id.c2);
        colorView3 = (ImageView) findViewById(R.id.c3);
        colorView4 = (ImageView) findViewById(R.id.c4);
        colorView5 = (ImageView) findViewById(R.id.c5);
        colorView6 = (ImageView) findViewById(R.id.c6);
        colorView7 = (ImageView) findViewById(R.id.c7);
        colorView8 = (ImageView) findViewById(R.id.c8);
        colorView9 = (ImageView) findViewById(R.id.c9);
        colorView10 = (ImageView) findViewById(R.id.c10);
        colorView11 = (ImageView) findViewById(R.id.c11);
        defaultColorRing = (ImageView) findViewById(R.id.img_default_r);
        colorRing1 = (ImageView) findViewById(R.id.c1_r);
        colorRing2 = (ImageView) findViewById(R.id.c2_r);
        colorRing3 = (ImageView) findViewById(R.id.c3_r);
        colorRing4 = (ImageView) findViewById(R.id.c4_r);
        colorRing5 = (ImageView) findViewById(R.id.c5_r);
        colorRing6 = (ImageView) findViewById(R.id.c6_r);
        colorRing7 = (ImageView) findViewById(R.id.c7_r);
        colorRing8 = (ImageView) findViewById(R.id.c8_r);
        colorRing9 = (ImageView) findViewById(R.id.c9_r);
        colorRing10 = (ImageView) findViewById(R.id.c10_r);
        colorRing11 = (ImageView) findViewById(R.id.c11_r);
        // At start every ring is hidden except the default one, which matches an untinted sticker.
        hideColorRings();
        defaultColorRing.setVisibility(View.VISIBLE);
        try {
            // The theme colour comes from the "APP_COLOR_THEME" preference, defaulting to
            // "#212121", and is multiplied onto the save icon; a colour string that cannot be
            // parsed is caught and logged.
            int c = Color.parseColor(AppUtils.getString(getHostActivity(), "APP_COLOR_THEME", "#212121"));
            saveStickerImage.setColorFilter(c, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Logger.error(e);
        }
        GradientDrawable darkSwatch = new GradientDrawable();
        darkSwatch.setColor(Color.parseColor("#212121"));
        // Each swatch image is a GradientDrawable filled with the same colour string that its
        // click handler later uses as the tint.
        GradientDrawable swatchShape1 = new GradientDrawable();
        swatchShape1.setColor(Color.parseColor(colorSwatch1));
        colorView1.setImageDrawable(swatchShape1);
        GradientDrawable swatchShape2 = new GradientDrawable();
        swatchShape2.setColor(Color.parseColor(colorSwatch2));
        colorView2.setImageDrawable(swatchShape2);
        GradientDrawable swatchShape3 = new GradientDrawable();
        swatchShape3.setColor(Color.parseColor(colorSwatch3));
        colorView3.setImageDrawable(swatchShape3);
        GradientDrawable swatchShape4 = new GradientDrawable();
        swatchShape4.setColor(Color.parseColor(colorSwatch4));
        colorView4.setImageDrawable(swatchShape4);
        GradientDrawable swatchShape5 = new GradientDrawable();
        swatchShape5.setColor(Color.parseColor(colorSwatch5));
        colorView5.setImageDrawable(swatchShape5);
        GradientDrawable swatchShape6 = new GradientDrawable();
        swatchShape6.setColor(Color.parseColor(colorSwatch6));
        colorView6.setImageDrawable(swatchShape6);
        GradientDrawable swatchShape7 = new GradientDrawable();
        swatchShape7.setColor(Color.parseColor(colorSwatch7));
        colorView7.setImageDrawable(swatchShape7);
        GradientDrawable swatchShape8 = new GradientDrawable();
        swatchShape8.setColor(Color.parseColor(colorSwatch8));
        colorView8.setImageDrawable(swatchShape8);
        GradientDrawable swatchShape9 = new GradientDrawable();
        swatchShape9.setColor(Color.parseColor(colorSwatch9));
        colorView9.setImageDrawable(swatchShape9);
        GradientDrawable swatchShape10 = new GradientDrawable();
        swatchShape10.setColor(Color.parseColor(colorSwatch10));
        colorView10.setImageDrawable(swatchShape10);
        GradientDrawable swatchShape11 = new GradientDrawable();
        swatchShape11.setColor(Color.parseColor(colorSwatch11));
        colorView11.setImageDrawable(swatchShape11);
        defaultColorView.setOnClickListener(this);
        colorView1.setOnClickListener(this);
        colorView2.setOnClickListener(this);
        colorView3.setOnClickListener(this);
        colorView4.setOnClickListener(this);
        colorView5.setOnClickListener(this);
        colorView6.setOnClickListener(this);
        colorView7.setOnClickListener(this);
        colorView8.setOnClickListener(this);
        colorView9.setOnClickListener(this);
        colorView10.setOnClickListener(this);
        colorView11.setOnClickListener(this);
        saveStickerLayout.setOnClickListener(this);
        colorRowLayout.setVisibility(View.VISIBLE);
        // The banner container is set up only when AppUtils.shouldShowAds allows it.
        if (AppUtils.shouldShowAds(getHostActivity())) {
            setupBannerContainer(R.id.adLayout);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.debug(logTag, "--------------onDestroy: ******************");
    }

    /**
     * Runs on every progress change, from the user or from code. The progress value i goes
     * straight to setAlpha, so the first move replaces the starting alpha of 140 with the bar's
     * current position.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        savedFlag = "1";
        if (currentSticker != null) {
            currentSticker.setAlpha(i);
            stickerView.updateSticker(currentSticker);
            stickerView.invalidate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.debug(logTag, "onSaveInstanceState: ---- imageArray : " + BaseAdActivity.imageList.size());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Used on ACTION_UP; paired with hideHueBar.
     */
    public void showHueBar() {
        hueSeekBarFrame.setVisibility(View.VISIBLE);
    }

    public void hideHueBar() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the views around it
        // do not shift while the sticker is dragged.
        hueSeekBarFrame.setVisibility(View.INVISIBLE);
    }

    /**
     * A null bitmap is ignored. Each call builds a new DrawableSticker, makes stickerView visible
     * (0 is View.VISIBLE), starts the sticker at alpha 140, and adds it with addSticker. currentSticker
     * always refers to the latest one. The seek bar's position is not changed here.
     */
    public void setStickerBitmap(Bitmap stickerBitmap1) {
        if (stickerBitmap1 != null) {
            try {
                BitmapDrawable drawable = new BitmapDrawable(getResources(), stickerBitmap1);
                stickerView.setVisibility(0);
                currentSticker = new DrawableSticker(drawable);
                currentSticker.setAlpha(140);
                stickerView.addSticker(currentSticker);
                stickerView.invalidate();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Uses GONE for all twelve rings; callers then make exactly one ring VISIBLE, which gives the
     * single-selection look.
     */
    public void hideColorRings() {
        defaultColorRing.setVisibility(View.GONE);
        colorRing1.setVisibility(View.GONE);
        colorRing2.setVisibility(View.GONE);
        colorRing3.setVisibility(View.GONE);
        colorRing4.setVisibility(View.GONE);
        colorRing5.setVisibility(View.GONE);
        colorRing6.setVisibility(View.GONE);
        colorRing7.setVisibility(View.GONE);
        colorRing8.setVisibility(View.GONE);
        colorRing9.setVisibility(View.GONE);
        colorRing10.setVisibility(View.GONE);
        colorRing11.setVisibility(View.GONE);
    }
}

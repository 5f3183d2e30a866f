/*
 * Runs a one-image editing screen. It takes a starting image path from the launching intent and
 * shows it in mainImage, with a frame overlay above it. It offers color adjustments, lookup-table
 * effects, frame overlays, and hand-off to sticker and text editors. An edit is committed by
 * capturing a view to a bitmap, saving it and passing the file path to addImageToList; the last
 * entry of imageList is treated as the current image, undo moves that entry into pendingImages and
 * redo moves it back. allDataLayout being GONE is the shared signal that a bottom panel is open,
 * and save, back and the exit dialog all branch on it. Frame assets are copied and unzipped into
 * the cache on first run and scanned when the frames panel opens, with filtering, list filling and
 * unzipping done in AsyncTasks whose post steps touch the views.
 */
package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.dialog.AlertDialogManager;
import com.android.hlistview.widget.HListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fashion.tattoo.name.my.photo.editor.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import a2.ColorFilters;
import app.model.EffectItem;
import app.model.FrameItem;
import app.ui.EffectAdapter;
import app.ui.FrameAdapter;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import m2.PathUtils;
import util.AdConfig;
import util.AppConstants;
import util.AppUtils;
import util.Logger;

public class DashActivity extends BaseAdActivity {
    private String tag = this.getClass().getSimpleName();
    /**
     * Share dialog now on screen, or null; dismissAlertDialog closes and clears it so
     * showShareDialog can build a new one.
     */
    private AlertDialog alertDialog;
    private AlertDialogManager messageHelper = new AlertDialogManager();
    boolean showIntro = true;
    /**
     * Container captured by AppUtils.getBitmapFromView in both toolbar save paths and in
     * showExitDialog, so saves are taken from this container rather than from mainImage alone.
     */
    ConstraintLayout mainFrame;
    /**
     * mainImage holds the current image, and live adjustments sit on it as an ImageView color
     * filter until a snapshot bakes them in; frameOverlay draws the chosen frame as its background
     * drawable, where a null background means no frame.
     */
    ImageView mainImage, frameOverlay;
    LinearLayout colorPanel;
    LinearLayout addPhotoLayout;
    LinearLayout emojiLayout;
    LinearLayout textPlusLayout;
    LinearLayout effectLayout;
    LinearLayout resetAdjustmentLayout;
    ImageView resetAdjustmentIcon;
    LinearLayout cropLayout;
    LinearLayout saveLayout;
    LinearLayout brightnessLayout;
    LinearLayout contrastLayout;
    LinearLayout saturationLayout;
    LinearLayout exposureLayout;
    LinearLayout hueLayout;
    LinearLayout tempLayout;
    ImageView brightnessIcon;
    ImageView contrastIcon;
    ImageView saturationIcon;
    ImageView exposureIcon;
    ImageView hueIcon;
    ImageView tempIcon;
    ImageView cropIcon;
    ImageView addPhotoIcon;
    ImageView emojiIcon;
    ImageView textPlusIcon;
    ImageView effectIcon;
    ImageView saveIcon;
    ImageView redoIcon;
    ImageView undoIcon;
    ImageView resetIcon;
    String framesDirPath;
    String framesZipPath;
    HorizontalScrollView bottomScrollView;
    String storageDir;
    private LinearLayout seekBarContainer;
    private SeekBar adjustSeekBar;
    /**
     * Tell which adjustment the seek bar drives. resetBottomMenuColors sets all six false and each
     * tool branch sets its own flag after that call, so at most one is true; onProgressChanged and
     * updateSeekBarRange both branch on them.
     */
    private boolean brightnessMode = false;
    private boolean contrastMode = false;
    private boolean exposureMode = false;
    private boolean hueMode = false;
    private boolean saturationMode = false;
    private boolean tempMode = false;
    /**
     * Holds the top toolbar; it is set GONE when a bottom panel (adjust, effects, frames) opens
     * and VISIBLE when one closes, and save, back and the exit dialog read that state to decide
     * between committing the panel and acting on the whole image.
     */
    private LinearLayout allDataLayout;
    private LinearLayout resetLayout;
    private LinearLayout undoLayout;
    private LinearLayout redoLayout;
    /**
     * pixelList, pixelAdapter and pixelContainer show the frame overlays fed from collectedPaths,
     * while effectsList and filterAdapter show the lookup effects fed from pixelItems.
     */
    private HListView pixelList;
    private FrameAdapter pixelAdapter;
    private LinearLayout pixelContainer, effectsContainer;
    private Bundle savedState;
    private String savedImageName;
    private File framesDirFile;
    private HListView effectsList;
    private EffectAdapter filterAdapter;
    /**
     * Created once in onCreate and reused by each FilterTask; the lookup filter is given a new
     * table bitmap on each run.
     */
    private GPUImageLookupFilter gpuLookupFilter;
    private GPUImage gpuFilterRenderer;
    /**
     * Source images for effects. FilterTask always filters editedBitmap and never its own last
     * output, so picking one effect after another replaces the look instead of stacking it;
     * loadImageFromPath and the share dialog's back button set both fields to the same bitmap.
     */
    private Bitmap originalBitmap;
    private Bitmap editedBitmap;
    boolean seekBarTouched = true;
    private String imagePath;
    boolean canShareAfterSave = true;
    File selectedFile;
    /**
     * Keep list filling to once per activity: filtersLoaded is set as soon as loadFilterItems is
     * started, dataLoaded only after a fill that found frames.
     */
    private boolean dataLoaded = false;
    private boolean filtersLoaded = false;
    /**
     * Frame list position to select when the frames panel opens; it starts at 1, so with two or
     * more frames the second sorted entry is applied on first open, and after a tap it holds the
     * tapped position.
     */
    private int selectedPixelIndex = 1;
    /**
     * Applies the slider to mainImage as a color filter for the active mode. setColorFilter
     * replaces the previous filter, so only the active tool's effect is live on the view; earlier
     * tools survive only through the snapshot resetToOriginal takes when switching tools.
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            Logger.debug(tag, "Adjust Seekbar:- " + i);
            adjustmentChanged = true;
            if (brightnessMode) {
                Logger.debug(tag, "Brightness Adjust Seekbar");
                brightnessValue = i;
                // Turns the 0..200 slider into a signed offset around the midpoint: progress 150
                // gives 50, progress 40 gives -60 and progress 100 gives 0. Contrast, saturation,
                // exposure and hue below use the same mapping.
                int a = brightnessValue != 100 ? brightnessValue - 100 : 0;
                // Called after the value is stored; it reads the seek bar itself, which already
                // holds the new progress, to enable or disable the reset-adjustment control.
                updateResetAdjustButton();
                mainImage.setColorFilter(ColorFilters.brightness(a));
            } else if (contrastMode) {
                Logger.debug(tag, "Contrast Adjust Seekbar");
                contrastValue = i;
                int a = contrastValue != 100 ? contrastValue - 100 : 0;
                updateResetAdjustButton();
                mainImage.setColorFilter(ColorFilters.contrast(a));
            } else if (saturationMode) {
                Logger.debug(tag, "Saturation Adjust Seekbar");
                saturationValue = i;
                int a = saturationValue != 100 ? saturationValue - 100 : 0;
                updateResetAdjustButton();
                mainImage.setColorFilter(ColorFilters.saturation(a));
            } else if (exposureMode) {
                Logger.debug(tag, "Exposure Adjust Seekbar");
                exposureValue = i;
                int a = exposureValue != 100 ? exposureValue - 100 : 0;
                updateResetAdjustButton();
                mainImage.setColorFilter(ColorFilters.exposure(a));
            } else if (hueMode) {
                Logger.debug(tag, "Hue Adjust Seekbar");
                hueValue = i;
                int a = hueValue != 100 ? hueValue - 100 : 0;
                updateResetAdjustButton();
                mainImage.setColorFilter(ColorFilters.hue(a));
            } else if (tempMode) {
                Logger.debug(tag, "Temp Adjust Seekbar");
                tempValue = i;
                // Temperature passes the raw 0..510 progress without centering, so the neutral
                // point 255 is what ColorFilters.temperature receives when the slider is
                // untouched.
                int a = i;
                mainImage.setColorFilter(ColorFilters.temperature(a));
                // Temperature keeps its own reset check at 255 because updateResetAdjustButton
                // tests for 100, the midpoint of the other tools' range.
                if (adjustSeekBar.getProgress() == 255) {
                    resetAdjustmentIcon.setImageResource(R.drawable.ic_reset_disable);
                    resetAdjustmentLayout.setOnClickListener(null);
                } else {
                    resetAdjustmentIcon.setImageResource(R.drawable.ic_reset);
                    resetAdjustmentLayout.setOnClickListener(toolbarClickListener);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
    /**
     * Stop a second tap on the already active tool from re-running its setup. clearModeFlags
     * resets these; they are separate from the Mode flags, which resetBottomMenuColors resets.
     */
    private boolean brightnessSelected = false;
    private boolean contrastSelected = false;
    private boolean saturationSelected = false;
    private boolean exposureSelected = false;
    private boolean hueSelected = false;
    private boolean tempSelected = false;
    /**
     * Shared by the toolbar, the bottom menu and the adjustment tools, and dispatched by view
     * identity. Other methods disable a control by setting its listener to null and enable it by
     * setting this one back.
     */
    View.OnClickListener toolbarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == cropLayout) {
                togglePixelPanel();
            } else if (view == addPhotoLayout) {
                toggleColorPanel();
            } else if (view == emojiLayout) {
                openStickerEditor();
            } else if (view == textPlusLayout) {
                openTextEditor();
            } else if (view == effectLayout) {
                toggleEffectsPanel();
            } else if (view == saveLayout) {

                // Save runs after processDirectAd calls back. With a panel open it commits the
                // panel's result into the history and returns to the toolbar; with no panel open
                // it writes the image to the gallery and offers the share dialog.
                processDirectAd(getHostActivity(), new AdCallback() {
                    @Override
                    public void onFinished() {
                        if (allDataLayout.getVisibility() == View.GONE) {
                            // Image Process
                            Logger.debug("TAG", "saveimag00: ");
                            // The capture is taken from mainFrame before the color filter and
                            // frame background are cleared further down.
                            Bitmap bitmap = AppUtils.getBitmapFromView(mainFrame);
                            // The file name is the current history length as text: with three
                            // paths in imageList the bitmap is saved under the name "3".
                            String imagePath = AppUtils.saveBitmap(getHostActivity(), bitmap, String.valueOf(imageList.size()));
                            Logger.debug(tag, "addImageArray  onActivityResult:------------- ");
                            addImageToList(imagePath);
                            Logger.debug(tag, "imageArray ==> " + imageList.size());
                            // Memory and disk caching are skipped so the file just written is
                            // decoded from storage, even if an earlier image was saved under the
                            // same name.
                            Glide.with(getHostActivity())
                                    .asBitmap()
                                    .load(new File(imagePath))
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onLoadCleared(Drawable drawable) {

                                        }

                                        @Override
                                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                            mainImage.setImageBitmap(bitmap);
                                            hasUnsavedChanges = true;

                                        }
                                    });

                            updateUndoRedoButtons();
                            // This else-if chain closes only the first open panel it finds;
                            // closing the adjust panel also fades out its seek bar.
                            if (effectsContainer.getVisibility() == View.VISIBLE) {
                                hideView(effectsContainer);
                            } else if (pixelContainer.getVisibility() == View.VISIBLE) {
                                hideView(pixelContainer);
                            } else if (colorPanel.getVisibility() == View.VISIBLE) {
                                hideView(colorPanel);
                                hideView(seekBarContainer);
                            }
                            Logger.debug("TAG", "saveimag33: " + bitmap);
                            allDataLayout.setVisibility(View.VISIBLE);
                            undoLayout.setVisibility(View.VISIBLE);
                            redoLayout.setVisibility(View.VISIBLE);
                            resetLayout.setVisibility(View.VISIBLE);
                            Logger.debug("TAG", "saveimag55: " + bitmap);
                            // The live color filter and frame background are removed so the view
                            // shows the reloaded file without them.
                            mainImage.setColorFilter(null);
                            frameOverlay.setBackgroundDrawable(null);
                            Logger.debug("TAG", "saveimag44: " + bitmap);

                        } else {
                            // The same close-and-restore steps run here as in the branch above
                            // before the gallery save.
                            if (effectsContainer.getVisibility() == View.VISIBLE) {
                                hideView(effectsContainer);
                            } else if (pixelContainer.getVisibility() == View.VISIBLE) {
                                hideView(pixelContainer);
                            } else if (colorPanel.getVisibility() == View.VISIBLE) {
                                hideView(colorPanel);
                                hideView(seekBarContainer);
                            }
                            allDataLayout.setVisibility(View.VISIBLE);
                            undoLayout.setVisibility(View.VISIBLE);
                            redoLayout.setVisibility(View.VISIBLE);
                            resetLayout.setVisibility(View.VISIBLE);

                            // Save Image Process
                            String image = null;
                            try {
                                // Names the gallery file with a fixed prefix plus whole seconds
                                // since the epoch; a clock reading of 12,345,678 ms gives the
                                // suffix 12345.
                                savedImageName = "Tattoo Name On My Photo Editor_" + System.currentTimeMillis() / 1000;
                                Bitmap bitmap = AppUtils.getBitmapFromView(mainFrame);
                                if (bitmap != null) {
                                    image = AppUtils.saveBitmapToGallery(getHostActivity(), bitmap, savedImageName, saveQuality, saveFormat);
                                }
                            } catch (Exception e) {
                                // A failed save is only logged; image stays null and the user sees
                                // no message.
                                Logger.logErrorWithContext(getHostActivity(), "SaveFilesTask", e);
                            }
                            try {
                                // Success is judged by a non-empty returned path; only then are
                                // unsaved changes cleared, the path handed to addImageToList and
                                // the share dialog shown.
                                if (image != null && image.length() != 0) {
                                    hasUnsavedChanges = false;
                                    Logger.debug(tag, "addImageArray onPostExecute:------ ");
                                    addImageToList(image);
                                    showShareDialog(getHostActivity(), image);
                                }
                            } catch (Exception e) {
                                Toast.makeText(getHostActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                                Logger.error(e);
                            }
                        }
                    }
                });


            } else if (view == resetLayout) {

                // Reset only asks for confirmation here; the dialog's save button performs the
                // rollback.
                checkForAdLoad();
                rotateAd();
                showResetDialog();
            } else if (view == brightnessLayout) {
                // A repeated tap on the active tool returns at once, so the slider is not
                // re-centered mid-edit.
                if (brightnessSelected)
                    return;
                clearModeFlags();
                brightnessSelected = true;
                // If any other tool's stored value is off its default (100, or 255 for
                // temperature), the current look is baked into mainImage's bitmap before this
                // tool's filter replaces it. These values are not reset when a tool is left, so a
                // moved value keeps triggering the snapshot on later switches to other tools.
                if (contrastValue != 100
                        || saturationValue != 100
                        || exposureValue != 100
                        || hueValue != 100
                        || tempValue != 255) {
                    resetToOriginal(mainImage);
                }
                try {
                    checkForAdLoad();
                    rotateAd();
                    // Scrolls the horizontal tool strip so the tapped tool is in view.
                    bottomScrollView.requestChildFocus(brightnessLayout, brightnessLayout);
                    // resetBottomMenuColors clears every mode flag, so it must run before
                    // brightnessMode is set; updateSeekBarRange then reads that flag to pick the
                    // 0..200 range, and without it the range would stay unchanged.
                    resetBottomMenuColors();
                    highlightLayout(brightnessLayout);

                    if (seekBarContainer.getVisibility() != View.VISIBLE) {
                        seekBarContainer.setVisibility(View.VISIBLE);
                    }
                    brightnessMode = true;
                    updateSeekBarRange();
                    adjustSeekBar.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Logger.error(e);
                }
            } else if (view == contrastLayout) {
                if (contrastSelected)
                    return;
                clearModeFlags();
                contrastSelected = true;
                if (brightnessValue != 100
                        || saturationValue != 100
                        || exposureValue != 100
                        || hueValue != 100
                        || tempValue != 255) {
                    resetToOriginal(mainImage);
                }
                try {
                    checkForAdLoad();
                    rotateAd();
                    bottomScrollView.requestChildFocus(contrastLayout, contrastLayout);
                    resetBottomMenuColors();
                    highlightLayout(contrastLayout);
                    if (seekBarContainer.getVisibility() != View.VISIBLE) {
                        seekBarContainer.setVisibility(View.VISIBLE);
                    }
                    contrastMode = true;
                    updateSeekBarRange();
                    adjustSeekBar.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Logger.error(e);
                }
            } else if (view == saturationLayout) {
                // Here the snapshot check runs before clearModeFlags; neither step reads the
                // other's state, so this order gives the same result as the other branches.
                if (saturationSelected)
                    return;
                if (brightnessValue != 100
                        || contrastValue != 100
                        || exposureValue != 100
                        || hueValue != 100
                        || tempValue != 255) {
                    resetToOriginal(mainImage);
                }
                clearModeFlags();
                saturationSelected = true;

                try {
                    checkForAdLoad();
                    rotateAd();
                    bottomScrollView.requestChildFocus(saturationLayout, saturationLayout);
                    resetBottomMenuColors();
                    highlightLayout(saturationLayout);
                    if (seekBarContainer.getVisibility() != View.VISIBLE) {
                        seekBarContainer.setVisibility(View.VISIBLE);
                    }
                    saturationMode = true;
                    updateSeekBarRange();
                    adjustSeekBar.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Logger.error(e);
                }
            } else if (view == exposureLayout) {
                if (exposureSelected)
                    return;
                clearModeFlags();
                exposureSelected = true;
                if (brightnessValue != 100
                        || contrastValue != 100
                        || saturationValue != 100
                        || hueValue != 100
                        || tempValue != 255) {
                    resetToOriginal(mainImage);
                }


                try {
                    checkForAdLoad();
                    rotateAd();
                    bottomScrollView.requestChildFocus(exposureLayout, exposureLayout);
                    resetBottomMenuColors();
                    highlightLayout(exposureLayout);
                    if (seekBarContainer.getVisibility() != View.VISIBLE) {
                        seekBarContainer.setVisibility(View.VISIBLE);
                    }
                    exposureMode = true;
                    updateSeekBarRange();
                    adjustSeekBar.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Logger.error(e);
                }
            } else if (view == hueLayout) {
                if (hueSelected)
                    return;
                clearModeFlags();
                hueSelected = true;
                if (brightnessValue != 100
                        || contrastValue != 100
                        || saturationValue != 100
                        || exposureValue != 100
                        || tempValue != 255) {
                    resetToOriginal(mainImage);
                }


                try {
                    checkForAdLoad();
                    rotateAd();
                    bottomScrollView.requestChildFocus(hueLayout, hueLayout);
                    resetBottomMenuColors();
                    highlightLayout(hueLayout);
                    if (seekBarContainer.getVisibility() != View.VISIBLE) {
                        seekBarContainer.setVisibility(View.VISIBLE);
                    }
                    hueMode = true;
                    updateSeekBarRange();
                    adjustSeekBar.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Logger.error(e);
                }
            } else if (view == tempLayout) {
                // Temperature uses the 0..510 range. Unlike the other five tools this branch does
                // not change the seek bar's visibility; it is reached from the adjust panel, which
                // toggleColorPanel opens with the bar showing.
                if (tempSelected)
                    return;
                if (brightnessValue != 100
                        || contrastValue != 100
                        || saturationValue != 100
                        || exposureValue != 100
                        || hueValue != 100) {
                    resetToOriginal(mainImage);
                }
                clearModeFlags();
                tempSelected = true;

                try {
                    checkForAdLoad();
                    rotateAd();

                    bottomScrollView.requestChildFocus(tempLayout, tempLayout);
                    resetBottomMenuColors();
                    highlightLayout(tempLayout);
                    tempMode = true;
                    updateSeekBarRange();
                } catch (Exception e) {
                    Logger.error(e);
                }
            } else if (view == undoLayout) {

                try {
                    checkForAdLoad();
                    rotateAd();
                    // appConfig's disk and memory caches are emptied, and the Glide load below
                    // skips its own caches, so the history file is read from storage.
                    appConfig.clearDiskCache();
                    appConfig.clearMemoryCache();
                    // Entry 0 is the starting image and is never popped. Example: imageList [a, b,
                    // c] with pendingImages [] becomes [a, b] and [c], and b is loaded into
                    // mainImage.
                    if (imageList.size() > 1) {
                        Logger.debug(tag, "imageArray: " + imageList.size() + " imageArrayRedo: " + pendingImages.size());
                        pendingImages.add(imageList.remove(imageList.size() - 1));

                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(imageList.get(imageList.size() - 1))
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {

                                    }

                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        Logger.debug(tag, "onCreate: file path:undo " + imageList.get(imageList.size() - 1));

                                        // Practice images are shown as a square as wide as the screen
                                        if (imageList.get(imageList.size() - 1).contains("cache/practice/practice/tatpracpic")) {
                                            DisplayMetrics displayMetrics = new DisplayMetrics();
                                            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                            int width = displayMetrics.widthPixels;

                                            resource = Bitmap.createScaledBitmap(resource, width, width, false);
                                        }


                                        mainImage.setImageBitmap(resource);

                                        toggleLoader(false);
                                    }
                                });
                    } else {
                        // With a single entry there is nothing to undo; updateUndoRedoButtons
                        // right after also removes the listener.
                        undoIcon.setImageResource(R.drawable.ic_undo_disable);
                    }
                    updateUndoRedoButtons();
                } catch (Exception e) {
                    Logger.error(e);
                }

            } else if (view == redoLayout) {

                try {
                    checkForAdLoad();
                    rotateAd();
                    appConfig.clearDiskCache();
                    appConfig.clearMemoryCache();
                    // The most recently undone path is restored first: with pendingImages [c, d],
                    // d is taken, and the code then shows the last entry of imageList as the
                    // restored image.
                    if (pendingImages.size() > 0) {
                        addImageToList(pendingImages.remove(pendingImages.size() - 1));
                        Logger.debug(tag, "imageArray: " + imageList.size() + " imageArrayRedo: " + pendingImages.size());


                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(imageList.get(imageList.size() - 1))
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {

                                    }

                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        Logger.debug(tag, "onCreate: file path:redo " + imageList.get(imageList.size() - 1));
                                        if (imageList.get(imageList.size() - 1).contains("cache/practice/practice/tatpracpic")) {
                                            DisplayMetrics displayMetrics = new DisplayMetrics();
                                            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                            int width = displayMetrics.widthPixels;

                                            resource = Bitmap.createScaledBitmap(resource, width, width, false);
                                        }
                                        mainImage.setImageBitmap(resource);

                                        toggleLoader(false);
                                    }
                                });
                    } else {
                        redoIcon.setImageResource(R.drawable.ic_redo_disable);
                    }
                    updateUndoRedoButtons();
                } catch (Exception e) {
                    Logger.error(e);
                }
            } else if (view == resetAdjustmentLayout) {
                // Resets only when the slider is off its midpoint, max/2: 100 for the 0..200 tools
                // and 255 for temperature. updateSeekBarRange re-centers the slider, and the
                // filter is then cleared outright.
                if (adjustSeekBar.getMax() / 2 != adjustSeekBar.getProgress()) {
                    updateSeekBarRange();
                    mainImage.setColorFilter(null);
                }
            }
        }
    };
    Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            toggleLoader(false);
        }
    };

    /**
     * Saves the image to the gallery, hands the path to addImageToList and closes the activity,
     * after an ad when ads are enabled.
     */
    private void saveAndExit() {
        String image = null;
        try {
            savedImageName = "Tattoo Name On My Photo Editor_" + System.currentTimeMillis() / 1000;
            Bitmap bitmap = AppUtils.getBitmapFromView(mainFrame);
            if (bitmap != null) {
                image = AppUtils.saveBitmapToGallery(getHostActivity(), bitmap, savedImageName, saveQuality, saveFormat);
            }
        } catch (Exception e) {
            Logger.logErrorWithContext(getHostActivity(), "SaveFilesTask", e);
        }
        try {
            // If the save produced no path the activity stays open and nothing is shown; an
            // exception after saving shows the failure toast instead.
            if (image != null && image.length() != 0) {
                hasUnsavedChanges = false;
                Logger.debug(tag, "addImageArray onPostExecute:------ ");
                addImageToList(image);

                if (AppUtils.shouldShowAds(getHostActivity())) {
                    processDirectAd(getHostActivity(), new AdCallback() {
                        @Override
                        public void onFinished() {
                            getHostActivity().finish();
                        }
                    });
                } else {
                    getHostActivity().finish();
                }
            }
        } catch (Exception e) {
            Toast.makeText(getHostActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
            Logger.error(e);
        }
    }

    /**
     * Last slider value per tool. 100 is the midpoint of the 0..200 range and 255 the midpoint of
     * temperature's 0..510 range; the tool branches compare against these defaults.
     */
    private int brightnessValue = 100;
    private int contrastValue = 100;
    private int exposureValue = 100;
    private int hueValue = 100;
    private int saturationValue = 100;
    private int tempValue = 255;
    private int frameCount = 0;
    /**
     * Replaced in togglePixelPanel by the list collectFramePaths returns, which is the filterItems
     * field itself, so after the first scan both names refer to one list.
     */
    private ArrayList<String> framePaths = new ArrayList<>();
    private ArrayList<FrameItem> collectedPaths = new ArrayList<>();
    /**
     * Accumulator that collectFramePaths appends to and returns; it is emptied only through
     * framePaths.clear() in togglePixelPanel once the two names share the list.
     */
    ArrayList<String> filterItems = new ArrayList<>();
    /**
     * effectApplied and adjustmentChanged are set when an effect or slider change happens and
     * cleared by pushBitmapToHistory; pixelOverlayApplied decides whether pushBitmapToHistory
     * hides frameOverlay.
     */
    private boolean effectApplied = false;
    private boolean adjustmentChanged = false;
    private boolean pixelOverlayApplied = false;
    private ArrayList<View> viewCache = new ArrayList<>();
    boolean hasUnsavedChanges = false;
    /**
     * Quality and format handed to AppUtils.saveBitmapToGallery by both gallery-save paths.
     */
    private int saveQuality = 100;
    private String saveFormat = "jpg";
    /**
     * Entries of the effects list; one entry is marked selected after loading and after each tap.
     */
    private ArrayList<EffectItem> pixelItems = new ArrayList<>();

    /**
     * Applies the lookup filter at the given index to the edited bitmap
     */
    private class FilterTask extends AsyncTask<Void, Void, Bitmap> {
        Bitmap result;
        /**
         * Position tapped in the effects list; 0 means no effect.
         */
        int filterIndex;

        public FilterTask(int selectedIndex) {
            this.filterIndex = selectedIndex;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            try {
                // Starts as editedBitmap so a failure in the lookup steps still returns the
                // unfiltered image.
                result = editedBitmap;
                if (filterIndex == 0) {
                    result = editedBitmap;
                } else {
                    // Position n (n of at least 1) loads the drawable named lookup plus n-1:
                    // position 1 uses lookup0 and position 19, the last of the twenty items, uses
                    // lookup18. The table goes on the filter, then editedBitmap is rendered
                    // through it on the GPU.
                    gpuLookupFilter.setBitmap(BitmapFactory.decodeResource(getResources(), getResources().getIdentifier("lookup" + (filterIndex - 1), "drawable", getPackageName())));
                    gpuFilterRenderer.setImage(result);
                    gpuFilterRenderer.setFilter(gpuLookupFilter);
                    result = gpuFilterRenderer.getBitmapWithFilterApplied();
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    Logger.error(ex);
                }
            }
            // On an exception result still holds editedBitmap, so the view falls back to the
            // unfiltered image.
            return result;
        }

        @Override
        protected void onPostExecute(final Bitmap rs) {
            super.onPostExecute(rs);

            // Runs on the main thread; a null result leaves the current image in place.
            toggleLoader(false);
            if (rs != null) {
                mainImage.setImageBitmap(rs);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loader appears before the background render starts and is hidden in
            // onPostExecute.
            toggleLoader(true);
        }
    }

    /**
     * Handles clicks on the effects list and the frame list
     */

    HListView.OnItemClickListener itemClickListener = new HListView.OnItemClickListener() {
        @Override
        public void onItemClick(HListView adapterView, View view, int position, long id) {

            // Effects tap: marks only the tapped item selected, refreshes the adapter and starts a
            // FilterTask for that position; each tap starts its own task.
            if (adapterView == effectsList) {

                checkForAdLoad();
                rotateAd();

                for (int i = 0; i < pixelItems.size(); i++) {
                    pixelItems.get(i).selected = false;
                }
                pixelItems.get(position).selected = true;
                filterAdapter.setItems(pixelItems);
                hasUnsavedChanges = true;
                new FilterTask(position).execute();

                effectApplied = true;
            }
            //handle pixel list item click
            else if (adapterView == pixelList) {

                checkForAdLoad();
                rotateAd();

                for (int i = 0; i < collectedPaths.size(); i++) {
                    collectedPaths.get(i).selected = false;
                }
                // Remembered so loadPixelItems reselects and reapplies this frame the next time
                // the panel opens.
                selectedPixelIndex = position;
                collectedPaths.get(position).selected = true;
                pixelAdapter.setItems(collectedPaths);
                hasUnsavedChanges = true;
                pixelList.smoothScrollToPosition(position);
                Logger.debug(tag, "pixel_res.get(position).Pixel==> " + collectedPaths.get(position).path);

                // A path containing texture_00.9.data clears the overlay instead of loading a
                // frame.
                if (collectedPaths.get(position).path.contains("texture_00.9.data")) {
                    frameOverlay.setBackgroundDrawable(null);
                    pixelOverlayApplied = false;
                } else {
                    // The frame loads asynchronously and the overlay changes only in
                    // onLoadingComplete, while pixelOverlayApplied is set right away; a failed or
                    // cancelled load leaves the previous overlay.
                    appConfig.loadImage(collectedPaths.get(position).path, new ImageLoadingListener() {
                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                      FailReason failReason) {

                        }

                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingComplete(String imageUri,
                                      View view, Bitmap loadedImage) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), loadedImage);
                            frameOverlay.setBackgroundDrawable(bitmapDrawable);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri,
                                      View view) {

                        }
                    });
                    pixelOverlayApplied = true;

                }


            }

        }
    };


    /**
     * Receives ACTION_DASH local broadcasts carrying a sticker_path extra, hands that path to
     * addImageToList and shows the file; intents without the extra are ignored.
     */
    public BroadcastReceiver stickerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent.getAction().equals("ACTION_DASH")) {
                Logger.debug(tag, "onReceive: called");
                Bundle bundle = intent.getExtras();
                if (bundle == null || !bundle.containsKey("sticker_path")) return;
                initAdConfig();
                String imagePath = bundle.getString("sticker_path");
                Logger.debug(tag, "sticker_path:--NEW " + imagePath);

                addImageToList(imagePath);

                hasUnsavedChanges = true;
                Logger.debug(tag, "imageArray ==> " + imageList.size());
                // Loaded straight into mainImage with caches skipped, so the file is read from
                // storage; originalBitmap and editedBitmap are not updated here.
                Glide.with(context)
                        .asBitmap()
                        .load(new File(imagePath))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(mainImage);

                updateUndoRedoButtons();

            }
        }
    };
    /**
     * framesCountIndex holds the count found by prepareFramesDir, -1 until then; savedFrameCount
     * holds the count stored after the last unzip, defaulting to framesCountIndex.
     */
    int framesCountIndex = -1;
    int savedFrameCount = 0;
    private String framesFolderName = "frames";
    /**
     * Shared accumulator for countFrameFiles; each call adds to it and returns its total size, so
     * counts from separate walks add up unless it is cleared first.
     */
    ArrayList<File> countedFiles = new ArrayList<>();

    /**
     * Load items into the array list
     */
    private void loadFilterItems() {
        // Fills the effect entries off the main thread, then on the main thread marks the first
        // one selected and hands the list to filterAdapter; the loader covers the whole run.
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    fillFilterItems();
                } catch (Exception e) {
                    Logger.error(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Entry 0 is the no-effect position in FilterTask, so it starts selected.
                if (pixelItems.size() > 0) {
                    pixelItems.get(0).selected = true;
                }

                filterAdapter.setItems(pixelItems);
                toggleLoader(false);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                toggleLoader(true);
            }
        };
        asyncTask.execute();
    }

    /**
     * load frame items into the array list
     */
    private void loadPixelItems() {
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // dataLoaded makes the list fill only once per activity, after a scan that
                    // found frames. Later rescans in togglePixelPanel then change framePaths but
                    // not collectedPaths.
                    if (!dataLoaded) {
                        fillPixelItems();
                        dataLoaded = !collectedPaths.isEmpty();
                    }

                } catch (Exception e) {
                    Logger.error(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                Logger.debug("b", "clickedpost");

                super.onPostExecute(aVoid);
                // On the main thread: clears every selection, then selects selectedPixelIndex only
                // when there are at least two frames; with zero or one entry nothing is selected
                // and no overlay is loaded.
                for (int i = 0; i < collectedPaths.size(); i++) {
                    collectedPaths.get(i).selected = false;
                }
                if (collectedPaths.size() > 1) {
                    collectedPaths.get(selectedPixelIndex).selected = true;
                }

                pixelAdapter.setItems(collectedPaths);
                if (!collectedPaths.isEmpty() && collectedPaths.size() > 1) {
                    pixelList.smoothScrollToPosition(selectedPixelIndex);
                    // Reapplies the remembered frame to frameOverlay each time the panel opens.
                    appConfig.loadImage(collectedPaths.get(selectedPixelIndex).path, new ImageLoadingListener() {
                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                      FailReason failReason) {

                        }

                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingComplete(String imageUri,
                                      View view, Bitmap loadedImage) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), loadedImage);
                            frameOverlay.setBackgroundDrawable(bitmapDrawable);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri,
                                      View view) {

                        }
                    });
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
        };
        asyncTask.execute();

    }

    private void fillFilterItems() {
        pixelItems.clear();
        // Twenty fixed entries named filter_0 to filter_19; FilterTask maps their positions to
        // lookup tables.
        for (int i = 0; i < 20; i++) {
            pixelItems.add(new EffectItem("filter_" + i, false));
        }
    }

    private void fillPixelItems() {

        collectedPaths.clear();
        // Wraps each scanned path in an unselected FrameItem, keeping framePaths order.
        for (int i = 0; i < framePaths.size(); i++) {
            collectedPaths.add(new FrameItem(framePaths.get(i), false));
            Logger.debug("b", "clicked" + collectedPaths);
        }

    }

    /**
     * Sets the seek bar range for the active adjustment
     */
    private void updateSeekBarRange() {
        // Max is set before progress so the midpoint fits: progress 255 under a max of 200 would
        // be clamped to 200. When the max shrinks from 510, a higher progress is first clamped and
        // then moved to 100. With no mode active the seek bar is left as it is.
        if (brightnessMode || contrastMode || exposureMode || hueMode || saturationMode) {
            adjustSeekBar.setMax(200);
            adjustSeekBar.setProgress(100);
        } else if (tempMode) {
            adjustSeekBar.setMax(510);
            adjustSeekBar.setProgress(255);
        } else {
            return;
        }
    }

    private void copyStream(InputStream input, OutputStream output)
            throws IOException {
        // Copies until read returns -1, writing only the bytes read in each pass, so a short last
        // chunk is not padded.
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    private void releaseResources() {

    }

    private void dismissAlertDialog() {
        try {
            // Dismisses if showing, then cancels and drops the reference, so a later call or a new
            // share dialog starts from null; errors are only logged.
            if (alertDialog != null) {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }

                alertDialog.cancel();
                alertDialog = null;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void loadImageFromPath(final String path, boolean fromSearchFile) {
        Logger.debug(tag, "file_path:" + path);
        // Unlike the other loads in this class, this one keeps Glide's default caching.
        Glide.with(this)
                .asBitmap()
                .load(new File(path))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Any load through here marks unsaved changes, including the first load
                        // from onCreate, so back from the toolbar then leads to the save dialog.
                        hasUnsavedChanges = true;
                        Logger.debug(tag, "onCreate: file path: " + path);
                        if (path.contains("cache/practice/practice/tatpracpic")) {
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                            int width = displayMetrics.widthPixels;

                            resource = Bitmap.createScaledBitmap(resource, width, width, false);
                        }

                        // Both fields point to the same bitmap, which becomes the base for later
                        // effects.
                        originalBitmap = resource;
                        editedBitmap = resource;
                        toggleLoader(false);
                        mainImage.setImageBitmap(originalBitmap);

                    }
                });
    }

    /**
     * Opens or closes the adjust panel. Closing restores the toolbar and refreshes the
     * reset-adjustment control; opening hides the toolbar and starts on brightness with the 0..200
     * range.
     */
    private void toggleColorPanel() {
        Logger.debug(tag, "ApplyAdjustMent: ----- " + effectApplied + " " + pixelOverlayApplied);
        checkForAdLoad();
        rotateAd();
        // All three panels are faded out first; hideView only switches visibility when its 100 ms
        // fade ends, so the check below still sees the adjust panel's state from before this tap.
        resetEffectsPanel();
        resetAdjustPanel();
        resetPixelPanel();
        if (colorPanel.getVisibility() == View.VISIBLE) {
            hideView(colorPanel);
            hideView(seekBarContainer);

            allDataLayout.setVisibility(View.VISIBLE);
            undoLayout.setVisibility(View.VISIBLE);
            redoLayout.setVisibility(View.VISIBLE);
            resetLayout.setVisibility(View.VISIBLE);
            updateResetAdjustButton();
            try {
                addPhotoLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
            } catch (Exception e) {
                Logger.error(e);
            }
        } else {
            showView(colorPanel);
            showView(seekBarContainer);

            // The toolbar container leaves the layout, while undo, redo and reset become INVISIBLE
            // and keep their space.
            allDataLayout.setVisibility(View.GONE);
            undoLayout.setVisibility(View.INVISIBLE);
            redoLayout.setVisibility(View.INVISIBLE);
            resetLayout.setVisibility(View.INVISIBLE);

            try {
                addPhotoLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
                if (seekBarContainer.getVisibility() != View.VISIBLE) {
                    seekBarContainer.setVisibility(View.VISIBLE);
                }
                // Brightness becomes active without setting brightnessSelected, so a following tap
                // on brightness still runs its branch and re-centers the slider.
                clearModeFlags();
                resetBottomMenuColors();
                highlightLayout(brightnessLayout);
                bottomScrollView.requestChildFocus(brightnessLayout, brightnessLayout);
                brightnessMode = true;
                updateSeekBarRange();
                adjustSeekBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        updateUndoRedoButtons();
    }

    private void toggleEffectsPanel() {
        try {
            checkForAdLoad();
            rotateAd();
            resetAdjustPanel();
            resetPixelPanel();
            try {
                // filtersLoaded is set as soon as the load starts, so reopening the panel during
                // or after the first load does not start another.
                if (!filtersLoaded) {
                    loadFilterItems();
                    filtersLoaded = true;
                }
            } catch (Exception e) {
                Logger.error(e);
            }

            if (effectsContainer.getVisibility() == View.VISIBLE) {
                hideView(effectsContainer);
                allDataLayout.setVisibility(View.VISIBLE);
                undoLayout.setVisibility(View.VISIBLE);
                redoLayout.setVisibility(View.VISIBLE);
                resetLayout.setVisibility(View.VISIBLE);
                try {
                    effectLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
                    // Closing commits what mainImage shows as a new history entry.
                    pushBitmapToHistory(mainImage);
                } catch (Exception e) {
                    Logger.error(e);
                }
            } else {
                // Opening loads the top history image into editedBitmap so effects apply to the
                // latest committed state; mainImage itself is not changed by this load.
                RequestBuilder<Bitmap> mybuilder = Glide.with(this)
                        .asBitmap()
                        .load(imageList.get(imageList.size() - 1))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);
                mybuilder.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (imageList.get(imageList.size() - 1).contains("cache/practice/practice/tatpracpic")) {
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                            int width = displayMetrics.widthPixels;

                            resource = Bitmap.createScaledBitmap(resource, width, width, false);
                        }
                        editedBitmap = resource;

                        toggleLoader(false);
                    }
                });
                showView(effectsContainer);
                allDataLayout.setVisibility(View.GONE);
                undoLayout.setVisibility(View.INVISIBLE);
                redoLayout.setVisibility(View.INVISIBLE);
                resetLayout.setVisibility(View.INVISIBLE);
                try {
                    effectLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
            updateUndoRedoButtons();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void registerStickerReceiver() {
        try {
            // Registered with LocalBroadcastManager, so only broadcasts sent inside this app
            // process reach stickerReceiver; onDestroy unregisters it.
            LocalBroadcastManager.getInstance(this).registerReceiver(stickerReceiver, new IntentFilter("ACTION_DASH"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void togglePixelPanel() {
        checkForAdLoad();
        rotateAd();
        resetEffectsPanel();
        resetAdjustPanel();
        // Set on every open and close, so a later pushBitmapToHistory hides frameOverlay even when
        // no frame was tapped.
        pixelOverlayApplied = true;
        try {
            if (pixelContainer.getVisibility() == View.VISIBLE) {
                hideView(pixelContainer);
                allDataLayout.setVisibility(View.VISIBLE);
                undoLayout.setVisibility(View.VISIBLE);
                redoLayout.setVisibility(View.VISIBLE);
                resetLayout.setVisibility(View.VISIBLE);
                try {
                    cropLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
                } catch (Exception e) {
                    Logger.error(e);
                }
            } else {
                showView(pixelContainer);
                allDataLayout.setVisibility(View.GONE);
                // The overlay is made visible again, since pushBitmapToHistory and the reset
                // dialog can hide it.
                frameOverlay.setVisibility(View.VISIBLE);
                undoLayout.setVisibility(View.INVISIBLE);
                redoLayout.setVisibility(View.INVISIBLE);
                resetLayout.setVisibility(View.INVISIBLE);
                try {
                    cropLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
                    // After the first scan framePaths and filterItems are one list, so this clear
                    // is what stops a rescan from appending the same paths twice.
                    framePaths.clear();
                    framePaths = collectFramePaths(new File(AppConstants.cachePath + "frames/"));
                    frameCount = framePaths.size();
                    try {
                        loadPixelItems();
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
            updateUndoRedoButtons();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Creates the frames folder under AppConstants.cachePath if needed, counts its contents and
     * compares that with the count stored after the last unzip to decide whether assets must be
     * extracted.
     */
    private void prepareFramesDir() {
        framesDirPath = AppConstants.cachePath + framesFolderName;
        storageDir = AppConstants.cachePath;
        framesZipPath = AppConstants.cachePath + framesFolderName + ".zip";
        framesDirFile = new File(framesDirPath);
        if (!framesDirFile.exists()) framesDirFile.mkdirs();
        // countedFiles is still empty in a new activity, so this walk counts the folder once.
        framesCountIndex = countFrameFiles(framesDirFile);
        savedFrameCount = AppUtils.getInt(this, "FRAME_FILE_TOTAL_COUNT", framesCountIndex);
        Logger.debug(tag, "TotalFileCount==>" + framesCountIndex);
        // Extraction is considered when the counts differ, or when the folder is empty and nothing
        // is stored: a first run gives 0 against a default of 0. With no stored value and 12
        // entries in the folder, the default makes both 12 and nothing is extracted.
        if (savedFrameCount != framesCountIndex || (framesCountIndex == 0 && savedFrameCount == 0)) {
            // extract only if the stickers folder does not exist yet
            File stickerRoot = new File(framesDirFile + "/stickers");
            if (!stickerRoot.exists()) {
                extractFramesAsync();
            }

        }
    }

    /**
     * Hands the last history path to StickerActivity with request code 333, after an ad when ads
     * are enabled; panels are closed and the toolbar restored first.
     */
    private void openStickerEditor() {
        Logger.debug("TAG", "Stiker00");
        checkForAdLoad();
        rotateAd();
        resetPixelPanel();
        resetEffectsPanel();
        resetAdjustPanel();
        Logger.debug("TAG", "Stiker00");
        allDataLayout.setVisibility(View.VISIBLE);
        undoLayout.setVisibility(View.VISIBLE);
        redoLayout.setVisibility(View.VISIBLE);
        resetLayout.setVisibility(View.VISIBLE);
        Log.e("TAG", "ApplySticker: " + imageList.size());
        Logger.debug("TAG", "Stiker11" + imageList.get(imageList.size() - 1));
        if (effectsContainer.getVisibility() == View.VISIBLE) {
            hideView(effectsContainer);
        }
        // The banner is removed before leaving; onActivityResult sets it up again for request
        // codes 444 and 292.
        removeBannerAd(false);
        Intent intent = new Intent(getHostActivity(), StickerActivity.class);
        // The editor gets the last committed path, not the on-screen view, so a live filter or
        // overlay is not part of what it receives.
        intent.putExtra("image_path", imageList.get(imageList.size() - 1));
        Logger.debug("TAG", "Stiker11" + imageList.get(imageList.size() - 1));
        if (AppUtils.shouldShowAds(getHostActivity())) {
            processDirectAd(getHostActivity(), new AdCallback() {
                @Override
                public void onFinished() {
                    Logger.debug("TAG", "Stiker22" + imageList.get(imageList.size() - 1));

                    startActivityForResult(intent, 333);
                }
            });
        } else {
            startActivityForResult(intent, 333);
        }
        updateUndoRedoButtons();
    }

    /**
     * Looks up the screen's views, attaches toolbarClickListener and itemClickListener, tints the
     * icons with the saved theme color and sets the starting button states; it must run before
     * anything reads these fields.
     */
    private void bindViews() {
        mainFrame = (ConstraintLayout) findViewById(R.id.layout_main_frame);
        mainImage = (ImageView) findViewById(R.id.img_main_background);
        frameOverlay = (ImageView) findViewById(R.id.frame);
        bottomScrollView = (HorizontalScrollView) findViewById(R.id.bottom_view_color);
        colorPanel = (LinearLayout) findViewById(R.id.ll_bottom_view_color);
        resetAdjustmentLayout = (LinearLayout) findViewById(R.id.ll_reset_adjustment);
        resetAdjustmentLayout.setOnClickListener(toolbarClickListener);
        resetAdjustmentIcon = (ImageView) findViewById(R.id.img_reset_adjustment);
        allDataLayout = (LinearLayout) findViewById(R.id.iv_alldata);
        cropIcon = (ImageView) findViewById(R.id.img_crop);
        addPhotoIcon = (ImageView) findViewById(R.id.img_add_photo);
        emojiIcon = (ImageView) findViewById(R.id.img_emoji);
        textPlusIcon = (ImageView) findViewById(R.id.img_textplus);
        effectIcon = (ImageView) findViewById(R.id.img_effect);
        saveIcon = (ImageView) findViewById(R.id.img_save);
        redoIcon = (ImageView) findViewById(R.id.img_redo);
        undoIcon = (ImageView) findViewById(R.id.img_undo);
        resetIcon = (ImageView) findViewById(R.id.img_reset);
        undoLayout = (LinearLayout) findViewById(R.id.ll_img_undo);
        resetLayout = (LinearLayout) findViewById(R.id.ll_img_reset);
        redoLayout = (LinearLayout) findViewById(R.id.ll_img_redo);
        saveLayout = (LinearLayout) findViewById(R.id.ll_img_save);
        redoLayout.setOnClickListener(toolbarClickListener);
        undoLayout.setOnClickListener(toolbarClickListener);
        resetLayout.setOnClickListener(toolbarClickListener);
        saveLayout.setOnClickListener(toolbarClickListener);
        cropLayout = (LinearLayout) findViewById(R.id.ll_img_crop);
        cropLayout.setOnClickListener(toolbarClickListener);
        addPhotoLayout = (LinearLayout) findViewById(R.id.ll_img_add_photo);
        addPhotoLayout.setOnClickListener(toolbarClickListener);
        emojiLayout = (LinearLayout) findViewById(R.id.ll_img_emoji);
        emojiLayout.setOnClickListener(toolbarClickListener);
        textPlusLayout = (LinearLayout) findViewById(R.id.ll_img_textplus);
        textPlusLayout.setOnClickListener(toolbarClickListener);
        effectLayout = (LinearLayout) findViewById(R.id.ll_img_effect);
        effectLayout.setOnClickListener(toolbarClickListener);
        brightnessLayout = (LinearLayout) findViewById(R.id.ll_img_brightness);
        contrastLayout = (LinearLayout) findViewById(R.id.ll_img_contrast);
        saturationLayout = (LinearLayout) findViewById(R.id.ll_img_saturation);
        exposureLayout = (LinearLayout) findViewById(R.id.ll_img_exposure);
        hueLayout = (LinearLayout) findViewById(R.id.ll_img_hue);
        tempLayout = (LinearLayout) findViewById(R.id.ll_img_temp);
        brightnessIcon = (ImageView) findViewById(R.id.img_brightness);
        contrastIcon = (ImageView) findViewById(R.id.img_contrast);
        saturationIcon = (ImageView) findViewById(R.id.img_saturation);
        exposureIcon = (ImageView) findViewById(R.id.img_exposure);
        hueIcon = (ImageView) findViewById(R.id.img_hue);
        tempIcon = (ImageView) findViewById(R.id.img_temp);
        pixelContainer = (LinearLayout) findViewById(R.id.pixel_hor);
        pixelList = (HListView) findViewById(R.id.pixel_layout);
        pixelAdapter = new FrameAdapter(getHostActivity());
        pixelList.setAdapter(pixelAdapter);
        pixelList.setOnItemClickListener(itemClickListener);


        brightnessLayout.setOnClickListener(toolbarClickListener);
        contrastLayout.setOnClickListener(toolbarClickListener);
        saturationLayout.setOnClickListener(toolbarClickListener);
        exposureLayout.setOnClickListener(toolbarClickListener);
        hueLayout.setOnClickListener(toolbarClickListener);
        tempLayout.setOnClickListener(toolbarClickListener);
        seekBarContainer = (LinearLayout) findViewById(R.id.ll_adjustSeekbar);
        adjustSeekBar = (SeekBar) findViewById(R.id.seekbar_adjust);

        adjustSeekBar.setOnSeekBarChangeListener(seekBarListener);
        try {
            // The theme color is read as a hex string with #212121 as default; a value
            // Color.parseColor rejects throws before any icon is tinted, and the catch only logs
            // it.
            int currentColor = Color.parseColor(AppUtils.getString(getHostActivity(), "APP_COLOR_THEME", "#212121"));
            resetIcon.setColorFilter(currentColor, PorterDuff.Mode.MULTIPLY);
            cropIcon.setColorFilter(currentColor, PorterDuff.Mode.MULTIPLY);
            addPhotoIcon.setColorFilter(currentColor, PorterDuff.Mode.MULTIPLY);
            emojiIcon.setColorFilter(currentColor, PorterDuff.Mode.MULTIPLY);
            brightnessIcon.setColorFilter(currentColor, PorterDuff.Mode.MULTIPLY);
            contrastIcon.setColorFilter(currentColor, PorterDuff.Mode.MULTIPLY);
            saturationIcon.setColorFilter(currentColor, PorterDuff.Mode.MULTIPLY);
            exposureIcon.setColorFilter(currentColor, PorterDuff.Mode.MULTIPLY);
            hueIcon.setColorFilter(currentColor, PorterDuff.Mode.MULTIPLY);
            tempIcon.setColorFilter(currentColor, PorterDuff.Mode.MULTIPLY);
            resetAdjustmentIcon.setColorFilter(currentColor, PorterDuff.Mode.MULTIPLY);
            textPlusIcon.setColorFilter(currentColor, PorterDuff.Mode.MULTIPLY);
            effectIcon.setColorFilter(currentColor, PorterDuff.Mode.MULTIPLY);
            saveIcon.setColorFilter(currentColor, PorterDuff.Mode.MULTIPLY);
            undoIcon.setColorFilter(currentColor, PorterDuff.Mode.MULTIPLY);
            redoIcon.setColorFilter(currentColor, PorterDuff.Mode.MULTIPLY);
            mainImage.setOnTouchListener(null);
        } catch (Exception e) {
            Logger.error(e);
        }

        // Starts with every adjustment tool unhighlighted and every mode flag false.
        resetBottomMenuColors();

        effectsContainer = (LinearLayout) findViewById(R.id.effects_hor);
        effectsList = (HListView) findViewById(R.id.effects_layout);
        filterAdapter = new EffectAdapter(getHostActivity());
        effectsList.setAdapter(filterAdapter);
        effectsList.setOnItemClickListener(itemClickListener);

        // The banner area is set up only when ads are enabled.
        if (AppUtils.shouldShowAds(getHostActivity())) {
            setupBannerContainer(R.id.adLayout);
        }

        // Sets undo, redo and reset from the current sizes of imageList and pendingImages.
        updateUndoRedoButtons();


    }

    /**
     * Same hand-off as openStickerEditor, to TextActivity with request code 444; onActivityResult
     * reads a text_path extra for that code.
     */
    private void openTextEditor() {


        allDataLayout.setVisibility(View.VISIBLE);
        undoLayout.setVisibility(View.VISIBLE);
        redoLayout.setVisibility(View.VISIBLE);
        resetLayout.setVisibility(View.VISIBLE);
        checkForAdLoad();
        rotateAd();
        resetEffectsPanel();
        resetAdjustPanel();
        resetPixelPanel();

        try {
            if (effectsContainer.getVisibility() == View.VISIBLE) {
                hideView(effectsContainer);
            }
            removeBannerAd(false);
            Intent intent = new Intent(getHostActivity(), TextActivity.class);
            intent.putExtra("image_path", imageList.get(imageList.size() - 1));
            if (AppUtils.shouldShowAds(getHostActivity())) {
                processDirectAd(getHostActivity(), new AdCallback() {
                    @Override
                    public void onFinished() {
                        startActivityForResult(intent, 444);
                    }
                });
            } else {
                startActivityForResult(intent, 444);
            }
            updateUndoRedoButtons();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void extractFramesAsync() {
        // Runs three steps in order: onPreExecute deletes framesDirFile, the background copies the
        // frames assets into the cache, and onPostExecute starts unpackFramesArchive, so unzipping
        // begins only after the copy has finished.
        AsyncTask<Void, String, Void> asyncTask = new AsyncTask<Void, String, Void>() {

            @Override
            protected Void doInBackground(Void... strings) {
                try {
                    copyFramesFromAssets();
                } catch (Exception e) {
                    Logger.error(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                unpackFramesArchive();
            }

            @Override
            protected void onProgressUpdate(String... message) {
                super.onProgressUpdate(message);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                framesDirFile.delete();
            }
        };
        asyncTask.execute();
    }

    /**
     * Copies each file listed under the frames asset folder directly into AppConstants.cachePath
     * under its own name; an asset named frames.zip lands at framesZipPath, which
     * unpackFramesArchive reads.
     */
    private void copyFramesFromAssets() {
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            files = assetManager.list("frames");
        } catch (IOException ex) {
            Logger.debug("tag", ex.getMessage());
        }
        for (String filename : files) {
            System.out.println("File name => " + filename);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                inputStream = assetManager.open("frames/" + filename);
                Logger.debug(tag, "assets Path : frames/" + filename);

                outputStream = new FileOutputStream(AppConstants.cachePath + filename);
                Logger.debug(tag, "Storage Path: " + AppConstants.cachePath + filename);
                // Copy files
                copyStream(inputStream, outputStream);
                copyStream(inputStream, outputStream);
                inputStream.close();
                outputStream.flush();
                outputStream.close();
            } catch (Exception e) {
                // A failure on one file is logged and the loop moves on to the next.
                Logger.debug(tag, e.getMessage());
            } finally {
                // Both streams are closed again after a failure as well; errors while closing are
                // ignored.
                try {
                    if (inputStream != null) inputStream.close();
                } catch (IOException ignored) {
                }
                try {
                    if (outputStream != null) outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

    }

    /**
     * Full-screen confirmation for rolling the history back to the starting image; its close and
     * exit buttons only dismiss it.
     */
    private void showResetDialog() {
        final Dialog dialog = new Dialog(AppUtils.getDialogContext(getHostActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            View dialog_show = getLayoutInflater().inflate(R.layout.dialog_reset_change, null);
            TextView tvTitleText = (TextView) dialog_show.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(AppUtils.getTypeface(getHostActivity()));
            ImageView iv_close_dialog = (ImageView) dialog_show.findViewById(R.id.iv_close_dialog);
            TextView txt_save = (TextView) dialog_show.findViewById(R.id.txt_save);
            TextView txt_exit = (TextView) dialog_show.findViewById(R.id.txt_exit);
            dialog.setContentView(dialog_show);
            dialog.show();
            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkForAdLoad();
                    rotateAd();
                    dialog.dismiss();
                }
            });

            txt_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkForAdLoad();
                    rotateAd();
                    dialog.dismiss();
                }
            });

            txt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkForAdLoad();
                    rotateAd();
                    // Reloads entry 0, the starting image, into mainImage with caches skipped.
                    Glide.with(getApplicationContext())
                            .asBitmap()
                            .load(imageList.get(0))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Logger.debug(tag, "onCreate: file path:redo " + imageList.get(0));
                                    // Glide delivers the result later on the main thread, after
                                    // this handler has cut the list to one entry, so size()-1 and
                                    // 0 name the same path here.
                                    if (imageList.get(imageList.size() - 1).contains("cache/practice/practice/tatpracpic")) {
                                        DisplayMetrics displayMetrics = new DisplayMetrics();
                                        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                        int width = displayMetrics.widthPixels;

                                        resource = Bitmap.createScaledBitmap(resource, width, width, false);
                                    }
                                    mainImage.setImageBitmap(resource);
                                }
                            });
                    // Keeps only entry 0; with a single entry the range is empty and nothing is
                    // removed.
                    imageList.subList(1, imageList.size()).clear();
                    pendingImages.clear();
                    // appConfig also displays entry 0 into mainImage, alongside the Glide load
                    // above.
                    appConfig.displayImage(imageList.get(0), mainImage);
                    frameOverlay.setVisibility(View.GONE);
                    // The buttons are disabled directly; with one entry and no pending paths this
                    // matches what updateUndoRedoButtons would set.
                    undoIcon.setImageResource(R.drawable.ic_undo_disable);
                    undoLayout.setOnClickListener(null);
                    redoIcon.setImageResource(R.drawable.ic_redo_disable);
                    redoLayout.setOnClickListener(null);
                    resetIcon.setImageResource(R.drawable.ic_reset_disable);
                    resetLayout.setOnClickListener(null);
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Unhighlights the adjust button and fades out the adjust panel and its seek bar; mode flags
     * are left as they are.
     */
    private void resetAdjustPanel() {
        try {
            addPhotoLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
            hideView(colorPanel);
            hideView(seekBarContainer);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Unhighlights the effects button and fades out the effects panel; errors are only logged.
     */
    private void resetEffectsPanel() {
        try {
            effectLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
            hideView(effectsContainer);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Unhighlights the frames button and fades out the frames panel; errors are only logged.
     */
    private void resetPixelPanel() {
        try {
            cropLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
            hideView(pixelContainer);
        } catch (Exception e) {
            Logger.error(e);
        }
    }


    /**
     * Clears the Selected guards only; the Mode flags are cleared by resetBottomMenuColors.
     */
    private void clearModeFlags() {
        brightnessSelected = false;
        contrastSelected = false;
        exposureSelected = false;
        hueSelected = false;
        saturationSelected = false;
        tempSelected = false;
    }


    /**
     * Offers the saved image to the system "Set as" chooser. The file is first scanned by
     * MediaScannerConnection to get a content Uri; a path that is not an existing file does
     * nothing.
     */
    public void setAsWallpaper(final String mImageUrl) {
        try {
            File file = new File(mImageUrl);
            if (file.isFile()) {
                MediaScannerConnection.scanFile(
                        getHostActivity(),
                        new String[]{file.toString()},
                        null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, final Uri uri) {
                                try {
                                    // The scan callback does not arrive on the main thread, so the
                                    // chooser is started through runOnUiThread.
                                    getHostActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Logger.debug(tag, "picUri : " + String.valueOf(uri));
                                            try {
                                                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                intent.setDataAndType(uri, "image/*");
                                                intent.putExtra("mimeType", "image/*");
                                                startActivity(Intent.createChooser(intent, "Set as:"));
                                            } catch (Exception e) {
                                                Logger.error(e);
                                                try {
                                                    // If ACTION_ATTACH_DATA cannot be started, the image
                                                    // is opened with ACTION_VIEW instead.
                                                    Intent intent = new Intent();
                                                    intent.setAction(Intent.ACTION_VIEW);
                                                    intent.setDataAndType(uri, "image/*");
                                                    startActivity(intent);
                                                } catch (Exception ex) {
                                                    Logger.error(ex);
                                                }
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    Logger.error(e);
                                    messageHelper.showAlertToast(getHostActivity(), getString(R.string.Fail_to_load_image));
                                }
                            }
                        });
            }
        } catch (Exception e) {
            Logger.error(e);
            messageHelper.showAlertToast(getHostActivity(), getString(R.string.Fail_to_load_image));
        }

    }

    /**
     * Builds and shows the post-save dialog for path: a preview, share buttons for specific apps
     * and a generic share, set-as controls, back to keep editing, and close to leave the activity.
     * An earlier dialog is dismissed first and the new one is kept in alertDialog.
     */
    public void showShareDialog(final Activity activity, final String path) {
        try {
            dismissAlertDialog();
            AlertDialog.Builder shareDialogBuilder = new AlertDialog.Builder(AppUtils.getDialogContext(activity));
            final View shareView = activity.getLayoutInflater().inflate(R.layout.dialog_share_photo_layout, null);
            shareDialogBuilder.setView(shareView);
            // appConfig's caches are emptied before the preview is loaded.
            appConfig.clearMemoryCache();
            appConfig.clearDiskCache();

            ImageView cropPhoto = (ImageView) shareView.findViewById(R.id.crop_photo);
            if (path.startsWith("file://")) {
                MemoryCacheUtils.removeFromCache(path, appConfig.getMemoryCache());
                DiskCacheUtils.removeFromCache(path, appConfig.getDiskCache());
                appConfig.displayImage(path, cropPhoto);
            } else {

                Glide.with(this)
                        .asBitmap()
                        .load(new File(path))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(Drawable drawable) {

                            }

                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                cropPhoto.setImageBitmap(bitmap);
                            }
                        });
            }

            // Each app button dismisses the dialog, shows the loader and passes the path, the app
            // name and a fixed package name to AdConfig.shareToApp.
            ImageView shareFB = (ImageView) shareView.findViewById(R.id.share_facebook);
            shareFB.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    try {
                        dismissAlertDialog();
                        toggleLoader(true);
                        AdConfig.shareToApp(activity, path, getString(R.string.app_name), "com.facebook.katana");
                    } catch (Exception e) {
                        Logger.error(e);
                    }

                }
            });
            //WhatsApp
            ImageView shareWhatUp = (ImageView) shareView.findViewById(R.id.share_whatup);
            shareWhatUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dismissAlertDialog();
                        toggleLoader(true);
                        AdConfig.shareToApp(activity, path, getString(R.string.app_name), "com.whatsapp");
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }
            });
            //Instagram
            ImageView shareInstagram = (ImageView) shareView.findViewById(R.id.share_instagram);
            shareInstagram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dismissAlertDialog();
                        toggleLoader(true);
                        AdConfig.shareToApp(activity, path, getString(R.string.app_name), "com.instagram.android");
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }
            });
            //Plus
            ImageView shareGplus = (ImageView) shareView.findViewById(R.id.share_gplus);
            shareGplus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dismissAlertDialog();
                        toggleLoader(true);
                        AdConfig.shareToApp(activity, path, getString(R.string.app_name), "com.google.android.apps.plus");
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }
            });

            //Twitter
            ImageView shareTwitter = (ImageView) shareView.findViewById(R.id.share_twitter);
            shareTwitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dismissAlertDialog();
                        toggleLoader(true);
                        AdConfig.shareToApp(activity, path, getString(R.string.app_name), "com.twitter.android");
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }
            });
            //Others
            ImageView shareOthers = (ImageView) shareView.findViewById(R.id.share_other);
            // The generic button calls AdConfig.shareImage with no target package.
            shareOthers.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dismissAlertDialog();
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                    toggleLoader(true);
                    String title = getString(R.string.app_name);
                    AdConfig.shareImage(activity, path, title);
                }
            });
            //Close
            ImageView closeDialog = (ImageView) shareView.findViewById(R.id.iv_close_dialog_ss);
            closeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissAlertDialog();
                    // Counts the close in the save_image_count preference before leaving; the save
                    // dialog's save button adds to the same counter.
                    AppUtils.putInt(getHostActivity(), "save_image_count", AppUtils.getInt(getHostActivity(), "save_image_count", 0) + 1);
                    Logger.debug(tag, "!!! SAVE_IMAGE_COUNT: " + AppUtils.getInt(getHostActivity(), "save_image_count", 0));
                    checkForAdLoad();
                    rotateAd();
                    activity.finish();
                }
            });
            //Back Button
            ImageView backButton = (ImageView) shareView.findViewById(R.id.iv_back_dialog_ss);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back keeps the user editing: it reloads the top history image into mainImage
                    // and both source bitmaps, with the loader shown while appConfig loads, and
                    // closes the dialog.
                    appConfig.loadImage(imageList.get(imageList.size() - 1), new ImageLoadingListener() {
                        @Override
                        public void onLoadingFailed(String s, View view, FailReason failReason) {
                            toggleLoader(false);
                        }

                        @Override
                        public void onLoadingStarted(String s, View view) {
                            toggleLoader(true);
                        }

                        @Override
                        public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                            mainImage.setImageBitmap(bitmap);
                            originalBitmap = bitmap;
                            editedBitmap = bitmap;
                            toggleLoader(false);
                        }

                        @Override
                        public void onLoadingCancelled(String s, View view) {
                            toggleLoader(false);
                        }
                    });
                    dismissAlertDialog();
                }
            });
            // Two controls in the layout trigger the same set-as action on the saved path.
            Button btnSetWallPaper = (Button) shareView.findViewById(R.id.btn_setAs);
            btnSetWallPaper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Logger.debug(tag, "file://" + path);
                    setAsWallpaper(path);
                }
            });
            TextView btn_setAs = (TextView) shareView.findViewById(R.id.txt_setAs);
            btn_setAs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Logger.debug(tag, "file://" + path);
                    setAsWallpaper(path);
                }
            });
            // Each app button is shown only when AppUtils.isAppInstalled reports the package named
            // in its check.
            if (AppUtils.isAppInstalled(activity, "com.example.facebook")) {
                shareFB.setVisibility(View.VISIBLE);
            } else {
                shareFB.setVisibility(View.GONE);
            }
            if (AppUtils.isAppInstalled(activity, "com.whatsapp")) {
                shareWhatUp.setVisibility(View.VISIBLE);
            } else {
                shareWhatUp.setVisibility(View.GONE);
            }
            if (AppUtils.isAppInstalled(activity, "com.instagram.android")) {
                shareInstagram.setVisibility(View.VISIBLE);
            } else {
                shareInstagram.setVisibility(View.GONE);
            }
            if (AppUtils.isAppInstalled(activity, "com.google.android.apps.plus")) {
                shareGplus.setVisibility(View.VISIBLE);
            } else {
                shareGplus.setVisibility(View.GONE);
            }
            if (AppUtils.isAppInstalled(activity, "com.twitter.android")) {
                shareTwitter.setVisibility(View.VISIBLE);
            } else {
                shareTwitter.setVisibility(View.GONE);
            }

            // The dialog is created and shown before its window and buttons are styled; an
            // exception anywhere in building it is logged by the outer catch.
            alertDialog = shareDialogBuilder.create();
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.show();
            int currentColor = Color.parseColor(AppUtils.getString(activity, "APP_COLOR_THEME", "#212121"));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(currentColor);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(currentColor);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Enables the reset-adjustment control when the slider is off 100, the midpoint of the 0..200
     * tools, and removes its listener at 100 so taps do nothing.
     */
    public void updateResetAdjustButton() {
        if (adjustSeekBar.getProgress() == 100) {
            resetAdjustmentIcon.setImageResource(R.drawable.ic_reset_disable);
            resetAdjustmentLayout.setOnClickListener(null);
        } else {
            resetAdjustmentIcon.setImageResource(R.drawable.ic_reset);
            resetAdjustmentLayout.setOnClickListener(toolbarClickListener);
        }
    }

    /**
     * Derives the three history buttons from the two lists: undo needs more than one path since
     * entry 0 is the start, redo needs a pending path, and reset needs either. Example: imageList
     * [a] with pendingImages [b] disables undo but enables redo and reset.
     */
    public void updateUndoRedoButtons() {
        Logger.debug(tag, "checkForUndoRedoImage: ---- " + imageList.size() + " " + pendingImages.size());
        if (imageList.size() > 1) {
            undoIcon.setImageResource(R.drawable.ic_undo);
            undoLayout.setOnClickListener(toolbarClickListener);
        } else {
            undoIcon.setImageResource(R.drawable.ic_undo_disable);
            undoLayout.setOnClickListener(null);
        }
        if (pendingImages.size() > 0) {
            redoIcon.setImageResource(R.drawable.ic_redo);
            redoLayout.setOnClickListener(toolbarClickListener);
        } else {
            redoIcon.setImageResource(R.drawable.ic_redo_disable);
            redoLayout.setOnClickListener(null);
        }
        if (imageList.size() > 1 || pendingImages.size() > 0) {
            resetIcon.setImageResource(R.drawable.ic_reset);
            resetLayout.setOnClickListener(toolbarClickListener);
        } else {
            resetIcon.setImageResource(R.drawable.ic_reset_disable);
            resetLayout.setOnClickListener(null);
        }
        Logger.debug(tag, "imageArray.size()==> " + imageList.size());
        Logger.debug(tag, "imageArrayRedo.size()==> " + pendingImages.size());
    }

    /**
     * Fades a view to transparent over 100 ms and sets it GONE when the fade ends; until then
     * getVisibility still reports the old value. setListener replaces a listener left by an
     * earlier showView on the same view.
     */
    public void hideView(final View view) {
        view.animate()
                .alpha(0f)
                .setDuration(100)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Extracts each file entry of the zip at source into destination, keeping the entry's relative
     * path; the ZipFile and the per-entry streams are closed by try-with-resources.
     */
    public void unzipFrames(String source, String destination) {
        String zipFile = source;
        String unziplocation = destination;

        File f = new File(zipFile);
        try (ZipFile zipFiles = new ZipFile(f)) {
            // Creates only the last folder of destination; nested folders for entries come from
            // mkdirs below.
            new File(unziplocation).mkdir();
            Enumeration<? extends ZipEntry> zipEnum = zipFiles.entries();
            while (zipEnum.hasMoreElements()) {
                ZipEntry item = zipEnum.nextElement();
                String s = item.getName();
                File destinationFile = new File(f, item.getName());
                if (destinationFile.getCanonicalPath().startsWith(f.toString())) {
                    File destinationParent = new File(unziplocation, s);
                    // Parent folders are created per entry, so a file listed before its directory
                    // entry still has a place to go.
                    destinationParent.getParentFile().mkdirs();
                    // Directory entries create no file of their own.
                    if (!item.isDirectory()) {
                        int currentByte;
                        byte buff[] = new byte[2048];
                        try (BufferedInputStream is = new BufferedInputStream(
                                zipFiles.getInputStream(item));
                             FileOutputStream fout = new FileOutputStream(
                                destinationParent);
                             BufferedOutputStream bos = new BufferedOutputStream(fout,
                                2048)) {
                            // Copied in 2 KB chunks, writing only the bytes read each time.
                            while ((currentByte = is.read(buff, 0, 2048)) != -1) {
                                bos.write(buff, 0, currentByte);
                            }
                            bos.flush();
                            bos.close();
                            is.close();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception ends the whole extraction at that entry; files written before it
            // remain.
            Logger.debug(tag, "ERROR: " + e.getMessage());
        }
    }

    /**
     * Unzips framesZipPath into storageDir off the main thread, then on the main thread stores the
     * new frame count and removes the zip.
     */
    public void unpackFramesArchive() {
        AsyncTask<Void, String, Void> asyncTask = new AsyncTask<Void, String, Void>() {

            @Override
            protected Void doInBackground(Void... strings) {
                try {
                    unzipFrames(framesZipPath, storageDir);
                } catch (Exception e) {
                    Logger.error(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // This stores the figure prepareFramesDir compares against on the next start.
                // countedFiles is emptied first so only this walk is counted.
                countedFiles.clear();
                AppUtils.putInt(getHostActivity(), "FRAME_FILE_TOTAL_COUNT", countFrameFiles(framesDirFile));
                // The zip is removed once extracted: a plain delete, then a delete through the
                // canonical path, and as a last step Context.deleteFile with the bare name, which
                // looks in the app's private files folder.
                File zipFile = new File(framesZipPath);
                zipFile.delete();
                if (zipFile.exists()) {
                    try {
                        zipFile.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (zipFile.exists()) {
                        getApplicationContext().deleteFile(zipFile.getName());
                    }
                }
            }

            @Override
            protected void onProgressUpdate(String... message) {
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
        };
        asyncTask.execute();
    }

    /**
     * Marks one tool as selected; resetBottomMenuColors undoes this for the adjustment tools.
     */
    public void highlightLayout(LinearLayout linearLayout) {
        linearLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
    }

    /**
     * Lists the direct children of root in name order and appends frame entries to filterItems,
     * returning that same list. A missing or unreadable root makes listFiles return null, leaving
     * the list as it was.
     */
    public ArrayList<String> collectFramePaths(File root) {
        File[] arr = root.listFiles();
        // Ensure the files are sorted so an ordered list of file paths can be returned
        if (arr != null) {
            if (arr.length > 1) {
                Arrays.sort(arr, new Comparator<File>() {
                    @Override
                    public int compare(File file, File t1) {
                        return file.getName().compareTo(t1.getName());
                    }
                });
            }
        }
        if (arr != null && arr.length > 0) {
            for (int i = 0; i < arr.length; i++) {
                if (arr[i].isDirectory()) {
                    filterItems.add(arr[i].getAbsolutePath());
                    countFrameFiles(arr[i]);
                } else {
                    if (arr[i].getName().endsWith(".data") && !arr[i].getName().endsWith("down.data") && !arr[i].getName().endsWith("thumb.data")) {
                        filterItems.add("file://" + arr[i].getAbsolutePath());
                    }
                }
            }
        }
        return filterItems;
    }

    /**
     * Walks root recursively, adding each subfolder and each .data file to countedFiles, and
     * returns the list's total size. Example: a root with two .data files and one subfolder
     * holding three gives 6 on an empty list, since the subfolder itself counts.
     */
    public int countFrameFiles(File root) {
        File[] arr = root.listFiles();
        if (arr != null && arr.length > 0) {
            for (int i = 0; i < arr.length; i++) {
                if (arr[i].isDirectory()) {
                    countedFiles.add(arr[i]);
                    countFrameFiles(arr[i]);
                } else {
                    if (arr[i].getName().endsWith(".data")) {
                        countedFiles.add(arr[i]);
                    }
                }
            }
        }
        return countedFiles.size();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        toggleLoader(false);
        Logger.debug(tag, "onActivityResult: ------::::::::: ");
        Logger.debug(tag, "requestCode: " + requestCode);
        Logger.debug(tag, "resultCode : " + resultCode);
        Logger.debug(tag, "onActivityResult: ------::::::::: isFromStickerEdit " + adRequested);

        // 444 is the code openTextEditor starts TextActivity with; an OK result with a non-empty
        // text_path is handed to addImageToList and shown.
        if (requestCode == 444) {
            if (AppUtils.shouldShowAds(getHostActivity())) {
                setupBannerContainer(R.id.adLayout);
            }
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().containsKey("text_path")) {
                final String imagePath = data.getStringExtra("text_path");
                // An empty or missing path ends handling without touching the history.
                if (imagePath == null || imagePath.length() == 0)
                    return;
                try {
                    Logger.debug(tag, "addImageArray  onActivityResult:------------- ");
                    addImageToList(imagePath);

                    Logger.debug(tag, "imageArray ==> " + imageList.size());
                    Glide.with(this)
                            .asBitmap()
                            .load(new File(imagePath))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(Drawable drawable) {

                                }

                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {


                                    mainImage.setImageBitmap(bitmap);
                                    hasUnsavedChanges = true;

                                    toggleLoader(false);
                                }
                            });

                    updateUndoRedoButtons();
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        } else if (requestCode == 292) {
            if (AppUtils.shouldShowAds(getHostActivity())) {
                setupBannerContainer(R.id.adLayout);
            }
            if (resultCode == RESULT_OK) {
                checkForAdLoad();
                rotateAd();
                selectedFile = null;
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    Logger.debug(tag, "tmp_fileUri : " + uri.getPath());
                    String selectedImagePath = PathUtils.getPath(getHostActivity(), uri);
                    if (selectedImagePath != null && selectedImagePath.length() != 0) {
                        Logger.debug(tag, "selectedImagePath : " + selectedImagePath);
                        selectedFile = new File(selectedImagePath);
                        Logger.debug(tag, "fileUri : " + selectedFile.getAbsolutePath());
                    }
                }
                // selectedFile is a field. If this result yields no usable path, it stays unset
                // and the missing-picture message shows.
                if (selectedFile != null && selectedFile.exists()) {
                    imagePath = selectedFile.getAbsolutePath();
                    Logger.debug(tag, "file_path::" + imagePath);

                    loadImageFromPath(imagePath, false);

                } else {
                    messageHelper.showAlertToast(getHostActivity(), getString(R.string.Picture_not_exist_in_memory_card));
                }
                updateUndoRedoButtons();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (allDataLayout.getVisibility() == View.GONE) {
            showExitDialog();
        } else {

            checkForAdLoad();
            rotateAd();
            allDataLayout.setVisibility(View.VISIBLE);
            undoLayout.setVisibility(View.VISIBLE);
            redoLayout.setVisibility(View.VISIBLE);
            resetLayout.setVisibility(View.VISIBLE);
            if (hasUnsavedChanges) {
                showSaveDialog();
            } else {
                removeBannerAd(true);
                releaseResources();
                getHostActivity().finish();
            }
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash);
        savedState = savedInstanceState;
        Logger.debug(tag, "onCreate: ---******* ");
        // The receiver is set up on every start, including when the activity is recreated with
        // saved state.
        registerStickerReceiver();
        if (savedInstanceState != null) {
            Logger.debug(tag, "onCreate: image array size: " + imageList.size());
        }

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("image_uri")) {
            imagePath = getIntent().getExtras().getString("image_uri");
            Logger.debug(tag, "file_path==> " + imagePath);
            if (imagePath.startsWith("file://")) {
                imagePath = imagePath.replace("file://", "");
            }

            BaseAdActivity.lastPath = imagePath;

            // The loader stays up until loadImageFromPath's callback hides it.
            toggleLoader(true);
            Logger.debug(tag, "onCreate: ----selected path : " + BaseAdActivity.lastPath);
        } else {
            finish();
            return;
        }
        Logger.debug(tag, "onCreate: file path: " + imagePath);
        initAdConfig();
        appConfig.clearDiskCache();
        appConfig.clearMemoryCache();
        // The history starts from the opening image alone; undo never removes this first entry and
        // the reset dialog returns to it.
        imageList.clear();
        pendingImages.clear();
        addImageToList(imagePath);

        gpuLookupFilter = new GPUImageLookupFilter();

        gpuFilterRenderer = new GPUImage(getHostActivity());

        // Frame extraction is started before the views are bound, since it needs only the cache
        // paths.
        prepareFramesDir();


        // Views are bound before the first load so the load's callback finds mainImage set.
        bindViews();
        loadImageFromPath(imagePath, false);


    }


    @Override
    public void onDestroy() {
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(stickerReceiver);
            AppUtils.clearCaches(this);
            removeBannerAd(true);
        } catch (Exception e) {
            Logger.error(e);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug(tag, "onResume");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.debug(tag, "onSaveInstanceState: image array: " + imageList.size());
    }

    /**
     * Bakes the current look of mainImage into its bitmap: it snapshots the view, drops the color
     * filter and shows the snapshot. Other views are ignored.
     */
    public void resetToOriginal(ImageView img) {
        if (img == mainImage) {
            Bitmap bitmap = AppUtils.getBitmapFromView(mainImage);
            img.setColorFilter(null);
            img.setImageBitmap(bitmap);
        }

    }

    /**
     * Fades a view to full opacity over 100 ms and sets it VISIBLE only when the fade ends, so a
     * GONE panel appears after the fade rather than during it.
     */
    public void showView(final View view) {
        view.animate()
                .alpha(1.0f)
                .setDuration(100)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        view.setVisibility(View.VISIBLE);
                    }
                });

    }

    /**
     * Commits what img shows as a new history file and redisplays it; the flags for pending effect
     * and adjustment work are cleared first.
     */
    public void pushBitmapToHistory(ImageView img) {
        effectApplied = false;
        adjustmentChanged = false;
        Bitmap bitmap = AppUtils.getBitmapFromView(img);
        Logger.debug(tag, "addImageArray  loadPrevBitmap: -------------****:: ");
        // Saved under the history length as its name, as the toolbar save does.
        addImageToList(AppUtils.saveBitmap(getHostActivity(), bitmap, String.valueOf(imageList.size())));
        // runOnUiThread runs the block at once when already on the main thread, as it is when
        // called from toggleEffectsPanel.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(new File(imageList.get(imageList.size() - 1)))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Logger.debug(tag, "onCreate: file path:undo " + imageList.get(imageList.size() - 1));

                                if (imageList.get(imageList.size() - 1).contains("cache/practice/practice/tatpracpic")) {
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                    int width = displayMetrics.widthPixels;

                                    resource = Bitmap.createScaledBitmap(resource, width, width, false);
                                }

                                mainImage.setImageBitmap(resource);
                            }
                        });
                // The live filter is dropped so the reloaded file is shown without it, and the
                // frame overlay is hidden too when pixelOverlayApplied is set.
                mainImage.setColorFilter(null);
                if (pixelOverlayApplied) {
                    frameOverlay.setVisibility(View.GONE);
                }
            }
        });
        Logger.debug(tag, "ImageArrayUndo Size ==> " + String.valueOf(imageList.size()));
    }

    /**
     * Asks on back whether to keep changes: exit finishes without saving, save counts the save and
     * runs saveAndExit, and close only dismisses.
     */
    public void showSaveDialog() {
        final Dialog dialog = new Dialog(AppUtils.getDialogContext(getHostActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            View dialog_show = getLayoutInflater().inflate(R.layout.dialog_save_change, null);
            TextView tvTitleText = (TextView) dialog_show.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(AppUtils.getTypeface(getHostActivity()));
            ImageView iv_close_dialog = (ImageView) dialog_show.findViewById(R.id.iv_close_dialog);
            TextView txt_save = (TextView) dialog_show.findViewById(R.id.txt_save);
            TextView txt_exit = (TextView) dialog_show.findViewById(R.id.txt_exit);
            dialog.setContentView(dialog_show);
            dialog.show();
            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkForAdLoad();
                    rotateAd();
                    dialog.dismiss();
                }
            });

            txt_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkForAdLoad();
                    rotateAd();

                    dialog.dismiss();
                    getHostActivity().finish();
                }
            });

            txt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkForAdLoad();
                    rotateAd();
                    AppUtils.putInt(getHostActivity(), "save_image_count", AppUtils.getInt(getHostActivity(), "save_image_count", 0) + 1);

                    dialog.dismiss();
                    saveAndExit();
                }
            });
        }
    }

    /**
     * Shown by back while a panel is open, using the same layout as the save dialog. Save commits
     * the panel's result to the history, exit drops the live panel changes, and close dismisses;
     * each runs after processDirectAd calls back.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(AppUtils.getDialogContext(getHostActivity()), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            Window window = dialog.getWindow();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Copies the window's current attributes and applies them back unchanged.
            layoutParams.copyFrom(window.getAttributes());
            window.setAttributes(layoutParams);
            View dialog_show = getLayoutInflater().inflate(R.layout.dialog_save_change, null);
            TextView tvTitleText = (TextView) dialog_show.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(AppUtils.getTypeface(getHostActivity()));
            ImageView iv_close_dialog = (ImageView) dialog_show.findViewById(R.id.iv_close_dialog);
            TextView txt_save = (TextView) dialog_show.findViewById(R.id.txt_save);
            TextView txt_exit = (TextView) dialog_show.findViewById(R.id.txt_exit);
            dialog.setContentView(dialog_show);
            dialog.show();
            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processDirectAd(getHostActivity(), new AdCallback() {
                        @Override
                        public void onFinished() {

                            dialog.dismiss();
                        }
                    });
                }
            });
            txt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processDirectAd(getHostActivity(), new AdCallback() {
                        @Override
                        public void onFinished() {
                            Bitmap bitmap = AppUtils.getBitmapFromView(mainFrame);
                            // Captured and named like the toolbar save; loadImageFromPath then
                            // makes the saved file the base for further effects.
                            String imagePath = AppUtils.saveBitmap(getApplicationContext(), bitmap, String.valueOf(imageList.size()));

                            addImageToList(imagePath);

                            loadImageFromPath(imagePath, false);
                            hasUnsavedChanges = true;
                            if (effectsContainer.getVisibility() == View.VISIBLE) {
                                hideView(effectsContainer);
                            } else if (pixelContainer.getVisibility() == View.VISIBLE) {
                                hideView(pixelContainer);
                            } else if (colorPanel.getVisibility() == View.VISIBLE) {
                                hideView(colorPanel);
                                hideView(seekBarContainer);
                            }
                            allDataLayout.setVisibility(View.VISIBLE);
                            undoLayout.setVisibility(View.VISIBLE);
                            redoLayout.setVisibility(View.VISIBLE);
                            resetLayout.setVisibility(View.VISIBLE);
                            mainImage.setColorFilter(null);
                            frameOverlay.setBackgroundDrawable(null);
                            dialog.dismiss();
                        }
                    });
                }
            });
            txt_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    processDirectAd(getHostActivity(), new AdCallback() {
                        @Override
                        public void onFinished() {

                            allDataLayout.setVisibility(View.VISIBLE);
                            undoLayout.setVisibility(View.VISIBLE);
                            redoLayout.setVisibility(View.VISIBLE);
                            resetLayout.setVisibility(View.VISIBLE);
                            // Reloading the last committed image replaces whatever the panel
                            // changed on screen, and loadImageFromPath resets both source bitmaps
                            // to it.
                            loadImageFromPath(imageList.get(imageList.size() - 1), false);
                            hasUnsavedChanges = true;
                            if (effectsContainer.getVisibility() == View.VISIBLE) {
                                hideView(effectsContainer);
                            } else if (pixelContainer.getVisibility() == View.VISIBLE) {
                                hideView(pixelContainer);
                            } else if (colorPanel.getVisibility() == View.VISIBLE) {
                                hideView(colorPanel);
                                hideView(seekBarContainer);
                            }
                            mainImage.setColorFilter(null);
                            frameOverlay.setBackgroundDrawable(null);
                            dialog.dismiss();
                        }
                    });
                }
            });
        }
    }

    /**
     * Unhighlights the six adjustment tools and clears all six mode flags, so callers must set the
     * new mode after calling it.
     */
    public void resetBottomMenuColors() {
        brightnessLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        contrastLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        exposureLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        hueLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        saturationLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        tempLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        brightnessMode = false;
        contrastMode = false;
        exposureMode = false;
        hueMode = false;
        saturationMode = false;
        tempMode = false;
    }
}

/*
 * Loads the cropped tattoo named by "tattoo_crop_path" into an EraserView and lets the user switch
 * between auto erase, manual erase and zoom, undo, redo or reset edits, and save. One shared click
 * listener handles every bottom-menu layout. After each mode or history change, updateButtons
 * enables or disables undo, redo and reset from the view's path counts. Save reads the edited
 * bitmap, or the view's drawing cache when that bitmap is null, and SaveBitmapTask writes it to a
 * temp file. Then StickerEditActivity opens with "sticker_path" and this screen finishes. Two seek
 * bars feed a cursor offset and a brush size or threshold into the view.
 */
package com.pelvavex.photosuit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.views.EraserView;
import com.bumptech.glide.Glide;
import com.fashion.tattoo.name.my.photo.editor.R;

import util.AppUtils;
import util.Logger;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class TattooEraserActivity extends BaseAdActivity {
    /**
     * Holds the bitmap Glide delivers. onDestroy only drops this reference.
     */
    Bitmap sourceBitmap;
    EraserView eraserView;
    LinearLayout propLayout;

    private LinearLayout autoLayout, manualLayout, zoomLayout;
    LinearLayout saveLayout;

    LinearLayout undoLayout, resetLayout, redoLayout;
    ImageView autoButton, manualButton, zoomButton,
            saveButton, undoButton, redoButton, resetButton;
    SeekBar offsetSeekBar, eraserSizeSeekBar;
    TextView sizeLabel;

    Context context;
    int maxSize;

    String tattooPath;
    /**
     * The runtime simple class name, used as the log tag throughout.
     */
    private String tag = getClass().getSimpleName();


    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tattoo_eraser);

        Logger.debug(tag, "onCreate: ------- tatto Eraser ");

        this.context = this;
        this.eraserView = (EraserView) findViewById(R.id.eraserviewLayout);
        // The load is asynchronous. Its callback reads eraserView's measured size, so the image
        // lands after this method has finished wiring the rest of the screen.
        loadImage();

        this.saveButton = (ImageView) findViewById(R.id.img_save);
        // 320 dp converted to pixels by densityDpi / 160. For example, 480 dpi gives 320 × 3 =
        // 960.
        this.maxSize = (int) ((320.0f * (((float) Resources.getSystem().getDisplayMetrics().densityDpi) / 160.0f)));

        this.autoButton = (ImageView) findViewById(R.id.btn_auto);
        this.manualButton = (ImageView) findViewById(R.id.btn_manual);
        this.zoomButton = (ImageView) findViewById(R.id.btn_zoom);

        this.propLayout = (LinearLayout) findViewById(R.id.prop);

        this.autoLayout = (LinearLayout) findViewById(R.id.ll_auto);
        this.manualLayout = (LinearLayout) findViewById(R.id.ll_manual);
        this.zoomLayout = (LinearLayout) findViewById(R.id.ll_zoom);

        this.undoButton = (ImageView) findViewById(R.id.img_undo);
        this.redoButton = (ImageView) findViewById(R.id.img_redo);
        this.resetButton = (ImageView) findViewById(R.id.img_reset);

        this.saveLayout = (LinearLayout) findViewById(R.id.ll_img_save);
        this.undoLayout = (LinearLayout) findViewById(R.id.ll_img_undo);
        this.redoLayout = (LinearLayout) findViewById(R.id.ll_img_redo);
        this.resetLayout = (LinearLayout) findViewById(R.id.ll_img_reset);

        this.sizeLabel = (TextView) findViewById(R.id.text_eraser_size);

        // All seven layouts share menuClickListener, which tells them apart by reference.
        // updateButtons may later detach it from undo, redo and reset.
        this.autoLayout.setOnClickListener(this.menuClickListener);
        this.manualLayout.setOnClickListener(this.menuClickListener);
        this.zoomLayout.setOnClickListener(this.menuClickListener);

        this.saveLayout.setOnClickListener(this.menuClickListener);
        this.undoLayout.setOnClickListener(this.menuClickListener);
        this.redoLayout.setOnClickListener(this.menuClickListener);
        this.resetLayout.setOnClickListener(this.menuClickListener);

        // MULTIPLY with one dark grey tints all seven icons the same way.
        int color = Color.parseColor("#212121");
        this.saveButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        this.undoButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        this.redoButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        this.resetButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        this.autoButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        this.manualButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        this.zoomButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        this.offsetSeekBar = (SeekBar) findViewById(R.id.seekbar_cursor_offset);
        // The listener is attached after this call, so the starting position sets no offset on the
        // view itself.
        this.offsetSeekBar.setProgress(450);
        this.offsetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int offset;
                int c = seekBar.getProgress();
                // The middle of the bar means no offset
                if (c == TattooEraserActivity.this.offsetSeekBar.getMax() / 2) {
                    offset = 0;
                } else {
                    // With a bar max of 900, progress 450 gives 0, 600 gives 150 and 100 gives
                    // -350. Negative values move the offset the other way.
                    offset = c - (TattooEraserActivity.this.offsetSeekBar.getMax() / 2);
                }
                TattooEraserActivity.this.eraserView.setOffsetDistanceSize(offset);
                TattooEraserActivity.this.eraserView.invalidate();
            }
        });

        this.eraserSizeSeekBar = (SeekBar) findViewById(R.id.seekbar_eraser_size);
        this.eraserSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adding 15 keeps the smallest value at 15, so progress 25 becomes 40. It becomes
                // the brush size in manual mode and the threshold in auto mode, and is ignored
                // otherwise.
                int progress2 = progress + 15;
                if (TattooEraserActivity.this.eraserView.isManualErase()) {
                    TattooEraserActivity.this.eraserView.setBrushSize(progress2);
                } else if (TattooEraserActivity.this.eraserView.isAutoErase()) {
                    TattooEraserActivity.this.eraserView.sethresoldSize(progress2);
                }
                TattooEraserActivity.this.eraserView.invalidate();
            }
        });
        if (AppUtils.shouldShowAds(getHostActivity())) {
            setupBannerContainer(R.id.adLayout);
        }
        // Zoom is highlighted at start. updateButtons then sets the history buttons from whatever
        // mode the view already reports.
        this.zoomLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
        updateButtons();
    }

    @Override
    public void onDestroy() {
        // Exceptions while clearing the bitmap, hiding the loader or removing the banner are
        // logged, so super.onDestroy still runs.
        try {
            if (this.sourceBitmap != null) {
                this.sourceBitmap = null;
            }
            Logger.debug(tag, "On Destroy");
            toggleLoader(false);
            removeBannerAd(true);
        } catch (Exception e) {
            Logger.error(e);
        }
        super.onDestroy();
    }

    protected void onPause() {
        Logger.debug(tag, "On Pause");
        super.onPause();
    }

    protected void onResume() {
        super.onResume();
    }

    /**
     * Every click resets "Common_Counter" to 0 and updates the ad counter before the ad checks and
     * the dispatch. Save, and any view that matches nothing, return before updateButtons. Each
     * mode branch sets exactly one of auto, zoom and manual to true.
     */
    View.OnClickListener menuClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            try {
                AppUtils.putInt(TattooEraserActivity.this.getHostActivity(), "Common_Counter", 0);
                AppUtils.updateAdCounter(TattooEraserActivity.this.getHostActivity());
            } catch (Exception e) {

                Logger.error(e);
            }
            checkForAdLoad();
            rotateAd();
            if (v == TattooEraserActivity.this.saveLayout) {
                try {
                    // hideHandles runs before getBitmap2, so the capture is taken with the handles
                    // already hidden.
                    TattooEraserActivity.this.eraserView.hideHandles();
                    Bitmap bitmap = TattooEraserActivity.this.eraserView.getBitmap2();
                    Logger.debug(tag, "onClick: ---- get bitmap:: " + (bitmap == null));

                    if (bitmap != null) {
                        new SaveBitmapTask().execute(new Bitmap[]{bitmap});
                    } else {
                        // Fallback capture from the whole view's drawing cache.
                        // SaveBitmapTask.onPostExecute turns the cache off again.
                        TattooEraserActivity.this.eraserView.setDrawingCacheEnabled(true);
                        Bitmap drawingCache = TattooEraserActivity.this.eraserView.getDrawingCache();
                        TattooEraserActivity.this.eraserView.setDrawingCacheEnabled(true);
                        new SaveBitmapTask().execute(new Bitmap[]{drawingCache});
                    }
                } catch (Exception e2) {
                }
                return;
            } else if (v == TattooEraserActivity.this.autoLayout) {
                TattooEraserActivity.this.resetMenuColors();
                TattooEraserActivity.this.autoLayout.setBackgroundColor(TattooEraserActivity.this.getResources().getColor(R.color.back_bottom_menu_selected));
                TattooEraserActivity.this.sizeLabel.setText(R.string.threshold);
                TattooEraserActivity.this.propLayout.setVisibility(View.VISIBLE);
                TattooEraserActivity.this.eraserView.setAuto_Erase(true);
                TattooEraserActivity.this.eraserView.setFlag_zoom(false);
                TattooEraserActivity.this.eraserView.setManual_Erase(false);
            } else if (v == TattooEraserActivity.this.manualLayout) {
                TattooEraserActivity.this.resetMenuColors();
                TattooEraserActivity.this.manualLayout.setBackgroundColor(TattooEraserActivity.this.getResources().getColor(R.color.back_bottom_menu_selected));
                TattooEraserActivity.this.sizeLabel.setText(R.string.eraser_size);
                TattooEraserActivity.this.propLayout.setVisibility(View.VISIBLE);
                TattooEraserActivity.this.eraserView.setAuto_Erase(false);
                TattooEraserActivity.this.eraserView.setFlag_zoom(false);
                TattooEraserActivity.this.eraserView.setManual_Erase(true);
            } else if (v == TattooEraserActivity.this.zoomLayout) {
                TattooEraserActivity.this.resetMenuColors();
                TattooEraserActivity.this.zoomLayout.setBackgroundColor(TattooEraserActivity.this.getResources().getColor(R.color.back_bottom_menu_selected));
                // The property layout is hidden because neither the brush size nor the threshold
                // applies while zooming.
                TattooEraserActivity.this.propLayout.setVisibility(View.GONE);
                TattooEraserActivity.this.eraserView.setAuto_Erase(false);
                TattooEraserActivity.this.eraserView.setFlag_zoom(true);
                TattooEraserActivity.this.eraserView.setManual_Erase(false);
            } else if (v == TattooEraserActivity.this.undoLayout) {
                TattooEraserActivity.this.eraserView.undo();
            } else if (v == TattooEraserActivity.this.resetLayout) {
                TattooEraserActivity.this.eraserView.reset();
            } else if (v == TattooEraserActivity.this.redoLayout) {
                TattooEraserActivity.this.eraserView.redo();
            } else {
                return;
            }
            TattooEraserActivity.this.updateButtons();
        }
    };

    /**
     * Shows the loader, saves the first bitmap parameter on a background thread and returns its
     * temp path, or null.
     */
    private class SaveBitmapTask extends AsyncTask<Bitmap, Void, String> {

        protected void onPreExecute() {
            super.onPreExecute();
            toggleLoader(true);
        }

        protected String doInBackground(Bitmap... params) {
            try {
                eraserView.setDrawingCacheEnabled(true);
                Bitmap bitmap = params[0];
                // A null bitmap yields null, which onPostExecute treats the same as a failed save.
                return bitmap != null ? AppUtils.saveTempBitmap(getHostActivity(), bitmap) : null;
            } catch (Exception e) {
                Logger.logErrorWithContext(getHostActivity(), "SaveFilesTask", e);
                return null;
            }
        }

        /**
         * A null path keeps this screen open so the edit is kept. Unlike the crop screen, the next screen
         * opens without waiting on an ad.
         */
        protected void onPostExecute(final String path) {
            super.onPostExecute(path);
            eraserView.setDrawingCacheEnabled(false);
            Logger.debug(tag, "stiker_path: " + path);
            if (path == null) {
                toggleLoader(false);
                permissionDialog.showAlertToast(getHostActivity(), getString(R.string.failed_to_save));
                return;
            }
            // imageList is a static list on BaseAdActivity, so this size reflects every screen
            // sharing that base class.
            Logger.debug(tag, "onPostExecute: imageArray size: " + BaseAdActivity.imageList.size());
            Logger.debug(tag, "showImageDetails: -------*****StickerEditActivity");
            final Intent intent = new Intent(getHostActivity(), StickerEditActivity.class);
            intent.putExtra("sticker_path", path);
            Logger.debug(tag, "--------------** before onAdsDismissed: ");
            // The loader is hidden only after the next activity has been started, just before this
            // screen finishes.
            startActivity(intent);
            toggleLoader(false);
            finish();
        }
    }

    /**
     * A disabled button gets the "_disable" icon and a null listener, so tapping it does nothing.
     * Manual mode enables undo, redo and reset on any stored path. Auto mode needs more than one
     * auto-erase path for undo, so a history of 1 keeps undo off and a history of 2 turns it on.
     * Any other mode, such as zoom, disables all three.
     */
    public void updateButtons() {
        if (this.eraserView.isManualErase()) {
            if (this.eraserView.getPathsSize() > 0) {
                this.undoButton.setImageResource(R.drawable.ic_undo);
                this.undoLayout.setOnClickListener(this.menuClickListener);
            } else {
                this.undoButton.setImageResource(R.drawable.ic_undo_disable);
                this.undoLayout.setOnClickListener(null);
            }
            if (this.eraserView.getUndonePathsSize() > 0) {
                this.redoButton.setImageResource(R.drawable.ic_redo);
                this.redoLayout.setOnClickListener(this.menuClickListener);
            } else {
                this.redoButton.setImageResource(R.drawable.ic_redo_disable);
                this.redoLayout.setOnClickListener(null);
            }
            // Reset is offered when there is history in either direction. The return skips the
            // disabling lines below.
            if (this.eraserView.getPathsSize() > 0 || this.eraserView.getUndonePathsSize() > 0) {
                this.resetButton.setImageResource(R.drawable.ic_reset);
                this.resetLayout.setOnClickListener(this.menuClickListener);
                return;
            }
            this.resetButton.setImageResource(R.drawable.ic_reset_disable);
            this.resetLayout.setOnClickListener(null);
        } else if (!this.eraserView.isAutoErase()) {
            this.undoButton.setImageResource(R.drawable.ic_undo_disable);
            this.undoLayout.setOnClickListener(null);
            this.redoButton.setImageResource(R.drawable.ic_redo_disable);
            this.redoLayout.setOnClickListener(null);
            this.resetButton.setImageResource(R.drawable.ic_reset_disable);
            this.resetLayout.setOnClickListener(null);
        } else {
            if (this.eraserView.getAutoErasePathsSize() > 1) {
                this.undoButton.setImageResource(R.drawable.ic_undo);
                this.undoLayout.setOnClickListener(this.menuClickListener);
            } else {
                this.undoButton.setImageResource(R.drawable.ic_undo_disable);
                this.undoLayout.setOnClickListener(null);
            }
            if (this.eraserView.getAutoEraseUndonePathsSize() > 0) {
                this.redoButton.setImageResource(R.drawable.ic_redo);
                this.redoLayout.setOnClickListener(this.menuClickListener);
            } else {
                this.redoButton.setImageResource(R.drawable.ic_redo_disable);
                this.redoLayout.setOnClickListener(null);
            }
            // Same rule as manual mode, except the first auto-erase path does not count as
            // undoable history.
            if (this.eraserView.getAutoErasePathsSize() > 1 || this.eraserView.getAutoEraseUndonePathsSize() > 0) {
                this.resetButton.setImageResource(R.drawable.ic_reset);
                this.resetLayout.setOnClickListener(this.menuClickListener);
                return;
            }
            this.resetButton.setImageResource(R.drawable.ic_reset_disable);
            this.resetLayout.setOnClickListener(null);
        }
    }

    public void loadImage() {
        Intent intent = getIntent();
        if (intent.getExtras().containsKey("tattoo_crop_path")) {
            this.tattooPath = intent.getExtras().getString("tattoo_crop_path");
            Logger.debug(tag, "sdcardPath:- " + tattooPath);
            Glide.with(getApplicationContext()).asBitmap().load(this.tattooPath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new CustomTarget<Bitmap>() {

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    toggleLoader(false);
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                   // The view's max size is taken from its own measured size before the bitmap is
                   // set, then the loader is hidden.
                   sourceBitmap = resource;
                    Logger.debug(tag, "eraser width: " + eraserView.getMeasuredWidth() + " Height: " + eraserView.getMeasuredHeight());
                    eraserView.setMaxHeight(eraserView.getMeasuredHeight());
                    eraserView.setMaxWidth(eraserView.getMeasuredWidth());
                    eraserView.setImageBitmap(resource);
                    toggleLoader(false);
                }
            });
            return;
        }
        finish();
    }

    /**
     * Sets all three mode layouts to the unselected colour. Callers then highlight the chosen one,
     * so exactly one stays marked.
     */
    public void resetMenuColors() {
        this.autoLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        this.manualLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        this.zoomLayout.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
    }
}

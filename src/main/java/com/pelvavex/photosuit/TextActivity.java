/*
 * Lets the user place one text sticker over an image whose file path arrives in the "image_path"
 * extra, style it, and return a saved snapshot's path as "text_path". onCreate loads the image,
 * wires every view to a shared listener, builds the font and color lists, prepares a single
 * TextSticker and opens the text entry dialog; confirming that dialog puts the sticker into the
 * StickerView. Every style control writes shared fields (textColor, strokeColor, shadowColor,
 * shadowOffset, shadowRadius, fontTypeface, styleIndex), applies them to stickerText, then calls
 * refresh, updateSticker and invalidate so the change is drawn. Saving captures mainFrame as a
 * bitmap. Back presses go through a save-changes dialog unless exitOnBack was cleared first.
 */
package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import sticker.StickerView;
import com.fashion.tattoo.name.my.photo.editor.R;

import app.ui.ColorAdapter;
import app.ui.FontAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import app.model.ColorItem;
import app.model.FontItem;
import sticker.Sticker;
import sticker.TextSticker;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;

import util.Logger;
import util.AppUtils;

import com.bumptech.glide.request.transition.Transition;

/**
 * Ad handling (checkForAdLoad, rotateAd, processDirectAd, banner setup and removal) and the
 * imageList and permissionDialog members are inherited, since nothing here declares them.
 */
public class TextActivity extends BaseAdActivity {

    /**
     * The root that is rendered to a bitmap on save, so the background image and the sticker drawn
     * inside it both end up in the output file.
     */
    ConstraintLayout mainFrame;
    ImageView stickerImage;
    /**
     * Stays null when the intent has no "image_path" extra; in that case no background is loaded,
     * but saving still captures mainFrame.
     */
    String imagePath;
    StickerView stickerView;
    LinearLayout allLayout, fontLayout, colorLayout, textStyleLayout;
    ImageView saveImage;
    LinearLayout saveLayout, fontMenu, colorMenu, styleMenu, boldMenu;
    ImageView fontIcon, colorIcon, styleIcon, boldIcon;
    ImageView singleColorIcon, singleColorSelected, multiColorIcon, multiColorSelected;
    SeekBar sizeSeekBar, opacitySeekBar, shadowXYSeekBar, shadowRadiusSeekBar;
    CheckBox colorCheckBox;
    ColorAdapter colorAdapter, shadowColorAdapter;
    Gallery fontGallery, colorGallery, shadowColorGallery;
    FontAdapter fontAdapter;
    /**
     * Last text confirmed in the entry dialog; null until the first confirm.
     * onStickerEditRequested uses it to decide between a blank dialog and a prefilled one.
     */
    String textValue;
    private final String tag = getClass().getSimpleName();
    /**
     * Only read and written in the size branch of seekBarListener, where it becomes progress + 5;
     * the initial 30 is not applied to the sticker anywhere.
     */
    private int fontSize = 30;
    /**
     * Offset and radius are shared by every setShadowLayer call, so changing one control keeps the
     * other's value; the same offset is used for both x and y.
     */
    private int shadowOffset = 0;
    private int shadowRadius = 0;
    /**
     * Color strings taken from the colorArray resource and parsed with Color.parseColor each time
     * they are applied. strokeColor is the second tone and is only drawn while the two-color
     * checkbox is checked.
     */
    private String textColor, strokeColor, shadowColor;
    private Typeface fontTypeface, styledTypeface;
    /**
     * Decides which field a color tap writes: true writes textColor, false writes strokeColor. It
     * can only become false through the multi-color icon while the checkbox is checked.
     */
    private boolean isTextColorMode = true;
    /**
     * Tracks the inverse of colorCheckBox: true means a single fill color, false means
     * setTextColors with both tones.
     */
    private boolean isSingleColor = true;
    private ImageLoader appData;
    /**
     * The one sticker instance. It is edited in place by every control, and the text dialog
     * removes all stickers and re-adds this same object.
     */
    private TextSticker stickerText;
    private int typefaceStyle = Typeface.NORMAL;
    /**
     * Its selected flags drive the font gallery highlight; onCreate replaces this list with the
     * one returned by AppUtils.prepareFontList.
     */
    ArrayList<FontItem> fontItems = new ArrayList<>();


    /**
     * Two lists built from the same color strings, so the text color and shadow color galleries
     * keep separate selection highlights.
     */
    ArrayList<ColorItem> colorItems = new ArrayList<>();
    ArrayList<ColorItem> shadowColorItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        stickerImage = findViewById(R.id.img_sticker);

        appData = ImageLoader.getInstance();
        Intent i = getIntent();

        // Without this extra nothing is loaded into stickerImage and imagePath stays null.
        if (i.hasExtra("image_path")) {
            imagePath = i.getStringExtra("image_path");

            // Both the disk cache and the memory cache are skipped, so a file rewritten at the
            // same path is decoded fresh instead of being served from a cache.
            com.bumptech.glide.Glide.with(TextActivity.this).asBitmap()
                    .load(new File(imagePath))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Logger.debug(tag, "onCreate: file pathtext12: " + imagePath);

                            // For paths containing this segment, the bitmap is scaled to a square
                            // with the screen width as both sides. For example, a 1080-pixel-wide
                            // display gives 1080x1080 with no filtering.
                            if (imagePath.contains("cache/practice/practice/tatpracpic")) {
                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                (TextActivity.this).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                int height = displayMetrics.widthPixels;
                                resource = Bitmap.createScaledBitmap(resource, displayMetrics.widthPixels, height, false);
                            }

                            stickerImage.setImageBitmap(resource);

                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                }
                            }, 1000);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
        }


        stickerView = findViewById(R.id.sticker_view);
        // The view starts unlocked so the sticker can be moved, and it is constrained. Edit and
        // delete events from it reach stickerListener below.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.reset();
        stickerView.setStickerListener(stickerListener);

        // This touch listener also hides the bottom controls while the sticker is being touched.
        stickerView.setOnTouchListener(stickerTouchListener);

        mainFrame = findViewById(R.id.layout_main_frame);
        allLayout = findViewById(R.id.allLayout);
        saveImage = findViewById(R.id.img_save);
        saveLayout = findViewById(R.id.ll_img_save);
        fontIcon = findViewById(R.id.img_font);
        colorIcon = findViewById(R.id.img_textColor);
        styleIcon = findViewById(R.id.img_textStyle);
        fontLayout = findViewById(R.id.fontLayout);
        colorLayout = findViewById(R.id.colorLayout);
        textStyleLayout = findViewById(R.id.textStyleLayout);
        boldIcon = findViewById(R.id.img_normal_bold_font);

        fontMenu = findViewById(R.id.ll_img_font);
        colorMenu = findViewById(R.id.ll_img_textColor);
        styleMenu = findViewById(R.id.ll_img_textStyle);
        boldMenu = findViewById(R.id.ll_img_normal_bold_font);

        singleColorIcon = findViewById(R.id.img_singleColor);
        singleColorSelected = findViewById(R.id.img_singleColor_seleted);
        multiColorIcon = findViewById(R.id.img_multiColor);
        multiColorSelected = findViewById(R.id.img_multiColor_seleted);

        // The seven clickable views share one listener, which tells them apart by comparing view
        // identity.
        saveLayout.setOnClickListener(toolbarClickListener);
        fontMenu.setOnClickListener(toolbarClickListener);
        colorMenu.setOnClickListener(toolbarClickListener);
        styleMenu.setOnClickListener(toolbarClickListener);
        boldMenu.setOnClickListener(toolbarClickListener);
        singleColorIcon.setOnClickListener(toolbarClickListener);
        multiColorIcon.setOnClickListener(toolbarClickListener);

        // Each name in the FontFamily string array becomes an unselected FontItem. The adapter
        // item's path is later passed to Typeface.createFromAsset, so the prepared list must hold
        // asset paths.
        fontItems.clear();
        String[] fontArray = getResources().getStringArray(R.array.FontFamily);
        for (int i1 = 0; i1 < fontArray.length; i1++) {
            fontItems.add(new FontItem(fontArray[i1], false));
            Logger.debug(tag, "font_style_list:- " + fontArray[i1]);
        }
        fontItems = AppUtils.prepareFontList(fontItems);

        // Both color lists are cleared first, so they hold exactly one entry per colorArray
        // string.
        colorItems.clear();
        shadowColorItems.clear();
        String[] colors = getResources().getStringArray(R.array.colorArray);
        for (int i1 = 0; i1 < colors.length; i1++) {
            colorItems.add(new ColorItem(colors[i1], false));
            shadowColorItems.add(new ColorItem(colors[i1], false));
        }

        /** Setup font */
        fontAdapter = new FontAdapter(getHostActivity());
        fontGallery = findViewById(R.id.fontGallery);
        fontGallery.setAdapter(fontAdapter);
        // Item 0 is marked selected so that each gallery's initial highlight matches the defaults,
        // which are also read from item 0.
        if (fontItems.size() > 0)
            fontItems.get(0).selected = true;
        fontAdapter.setItems(fontItems);
        fontGallery.setOnItemClickListener(fontClickListener);

        /** Setup color */
        colorAdapter = new ColorAdapter(getHostActivity());
        colorGallery = findViewById(R.id.colorGallery);
        colorGallery.setAdapter(colorAdapter);
        if (colorItems.size() > 0)
            colorItems.get(0).selected = true;
        colorAdapter.setItems(colorItems);
        colorGallery.setOnItemClickListener(textColorClickListener);
        // Fill starts as the first color and stroke as the second, so two-tone mode begins with
        // two different tones. colorArray therefore needs at least two entries.
        textColor = colorAdapter.getItem(0).color;
        strokeColor = colorAdapter.getItem(1).color;
        // Tints the two mode icons with the current tones; a color string that fails to parse is
        // logged rather than thrown.
        try {
            singleColorIcon.setColorFilter(Color.parseColor(textColor));
            multiColorIcon.setColorFilter(Color.parseColor(strokeColor));
        } catch (Exception e) {
            Logger.error(e);
        }
        /** Shadow color*/
        shadowColorAdapter = new ColorAdapter(getHostActivity());
        shadowColorGallery = findViewById(R.id.shadowcolorGallery);
        shadowColorGallery.setAdapter(shadowColorAdapter);
        if (shadowColorItems.size() > 0)
            shadowColorItems.get(0).selected = true;
        shadowColorAdapter.setItems(shadowColorItems);
        shadowColorGallery.setOnItemClickListener(shadowColorClickListener);
        // Reads index 0 of colorItems, which holds the same string as shadowColorItems index 0,
        // the selected shadow swatch.
        shadowColor = colorItems.get(0).color;


        /** Set up seek bar */
        sizeSeekBar = (SeekBar) findViewById(R.id.seekBar);
        sizeSeekBar.setOnSeekBarChangeListener(seekBarListener);

        opacitySeekBar = (SeekBar) findViewById(R.id.textOpacitySeekBar);
        opacitySeekBar.setOnSeekBarChangeListener(seekBarListener);


        shadowXYSeekBar = (SeekBar) findViewById(R.id.shadwoXYSeekBar);
        shadowXYSeekBar.setOnSeekBarChangeListener(seekBarListener);

        shadowRadiusSeekBar = (SeekBar) findViewById(R.id.shadowRadiosSeekBar);
        shadowRadiusSeekBar.setOnSeekBarChangeListener(seekBarListener);

        // Uses a click listener rather than a checked-change listener, so the mode only changes on
        // a user tap.
        colorCheckBox = (CheckBox) findViewById(R.id.colorCheckBox);
        colorCheckBox.setOnClickListener(colorCheckListener);


        // Set before the first setShadowLayer, so the initial sticker gets a blur radius of 10 at
        // offset 0: a halo centred on the text rather than a displaced shadow.
        shadowRadius = 10;
        // Built with a transparent background drawable, placeholder text, black color and centred
        // alignment. It is not added to stickerView until the entry dialog is confirmed.
        stickerText = new TextSticker(this);
        stickerText.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_transparent_background));
        stickerText.setText("Tattoo Name On My Photo Editor");
        stickerText.setTextColor(Color.BLACK);
        stickerText.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        stickerText.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
        stickerText.refresh();
        try {

            /** Update Theme Color**/
            int accentColor = Color.parseColor(AppUtils.getString(getHostActivity(), "APP_COLOR_THEME", "#212121"));
            saveImage.setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);
            boldIcon.setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);
            colorIcon.setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);
            styleIcon.setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);
            fontIcon.setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);

        } catch (Exception e) {
            Logger.error(e);
        }

        try {
            // The first font's asset becomes the base typeface, which Typeface.create later
            // combines with styleIndex for bold or italic.
            fontTypeface = Typeface.createFromAsset(getHostActivity().getAssets(), fontAdapter.getItem(0).path);
            if (isSingleColor) {
                applyTextColors(textColor, textColor);
            } else
                applyTextColors(textColor, strokeColor);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The banner container is only set up when AppUtils.shouldShowAds allows it.
        if (AppUtils.shouldShowAds(getHostActivity()))
            setupBannerContainer(R.id.adLayout);

        // Opens the dialog in new-text mode, so cancelling it here leaves the activity instead of
        // showing an empty editor.
        showEditTextDialog(stickerView, true, "");

    }

    @Override

    public void onBackPressed() {

        checkForAdLoad();
        rotateAd();
        if (exitOnBack) {
            showSaveChangesDialog();
        } else {
            getHostActivity().finish();
        }
    }


    /**
     * Counterpart of hideAllView; the view argument is ignored and only allLayout is affected.
     */
    public void showAllView(View v) {
        allLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Fades to alpha 0 over 100 ms and only sets GONE when the animation ends. Until then the view
     * still reports VISIBLE, which the toggle methods check.
     */
    public void hideView(final View v) {
        v.animate().alpha(0.0f).setDuration(100L).setListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Animates alpha to 1 over 100 ms and sets VISIBLE when the animation ends, so a view that
     * starts GONE appears at full opacity after about 100 ms.
     */
    public void showView(final View v) {
        v.animate().alpha(1.0f).setDuration(100L).setListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Called on touch down and move over the sticker so the controls do not cover it while
     * dragging.
     */
    public void hideAllView(View v) {
        allLayout.setVisibility(View.GONE);
    }

    private Dialog textDialog;

    /**
     * Dismisses the dialog if it is showing, cancels it, and clears the field; any exception is
     * printed rather than thrown.
     */
    private void dismissTextDialog() {
        try {
            if (textDialog != null) {

                if (textDialog.isShowing()) {
                    textDialog.dismiss();
                }
                textDialog.cancel();
                textDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read by onBackPressed: true shows the save prompt, false finishes directly.
     */
    boolean exitOnBack = true;

    /**
     * Builds a full-window dialog for entering text. isNewText chooses between a hint and
     * prefilled text; Done rebuilds the sticker. Cancel leaves the activity only for new text,
     * while the back key always leaves it.
     */
    private void showEditTextDialog(final StickerView stickerView, final boolean isNewText, String _textVal) {

        dismissTextDialog();

        try {

            final Dialog dialog = new Dialog(stickerView.getContext(),
                    R.style.MyAlertDialogStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.edit_text_dialog);

            dialog.getWindow().addFlags(4);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setSoftInputMode(5);


            WindowManager.LayoutParams layoutParms = new WindowManager.LayoutParams();
            layoutParms.copyFrom(dialog.getWindow().getAttributes());
            layoutParms.width = -1;
            layoutParms.height = -1;
            dialog.getWindow().setAttributes(layoutParms);
            // Not cancelable, so the system back does not simply close it; the key listener below
            // handles back instead.
            dialog.setCancelable(false);

            final ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
            ImageView done = (ImageView) dialog.findViewById(R.id.done);
            final EditText editText = (EditText) dialog.findViewById(R.id.text);

            if (isNewText) {
                editText.setHint("Start Typing");
            } else {
                editText.setText(_textVal);
                // Here _textVal must be non-null. The cursor is placed at the end, so "Hello"
                // gives a selection of 5 to 5.
                editText.setSelection(_textVal.length(), _textVal.length());
            }

            editText.setHintTextColor(-1);
            editText.setTextColor(-1);
            editText.setInputType(16385);

            done.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                public void onClick(View v) {
                    // Every button in this dialog calls checkForAdLoad and rotateAd before doing
                    // its own work.
                    checkForAdLoad();
                    rotateAd();
                    try {
                        // Empty input keeps the dialog open and shows a toast. Whitespace-only
                        // text passes, since the text is not trimmed.
                        if (!editText.getText().toString().equals("")) {
                            // The sticker is rebuilt on every confirm. Size is reset to 20, color
                            // to black, opacity to 140, and the typeface to the current font with
                            // styleIndex.
                            try {
                                textValue = editText.getText().toString();
                                stickerText.setText(textValue);
                                stickerText.setMaxTextSize(20);
                                stickerText.setMinTextSize(20);
                                stickerText.setTextColor(Color.BLACK);
                                // Combining the current font with styleIndex keeps a bold or
                                // italic choice made earlier when the text is edited again.
                                styledTypeface = Typeface.create(fontTypeface, styleIndex);
                                stickerText.setTypeface(styledTypeface);
                                stickerText.setAlpha(140);
                                stickerText.refresh();
                                // Removing all stickers before adding guarantees the view holds
                                // only this one sticker, even on repeated edits.
                                stickerView.removeAllStickers();
                                stickerView.addSticker(stickerText);
                                stickerView.selectSticker(stickerText);
                                stickerView.setConstrained(true);
                                stickerView.invalidate();

                                // Resets the opacity bar to match the alpha of 140 set above. If
                                // the bar held a different value, the change also runs the opacity
                                // branch of seekBarListener with 140.
                                opacitySeekBar.setMax(255);
                                opacitySeekBar.setProgress(140);
                                stickerView.setVisibility(View.VISIBLE);

                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                        } else {
                            Toast.makeText(getHostActivity(), "Please Enter Text", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }

                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    checkForAdLoad();
                    rotateAd();

                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // When editing existing text, cancel only closes the dialog. For new text
                        // there is nothing to show, so the activity is left without the save
                        // prompt.
                        if (isNewText) {
                            exitOnBack = false;
                            getHostActivity().onBackPressed();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode,
                                     KeyEvent event) {
                    // Reacts only to ACTION_UP, so one press of back (down then up) triggers a
                    // single exit. Returning true consumes the event.
                    if ((keyCode == KeyEvent.KEYCODE_BACK)
                            && (event.getAction() == KeyEvent.ACTION_UP)) {
                        Logger.debug("Check", "onKey Back listener is working!!!");
                        dialogInterface.dismiss();
                        exitOnBack = false;
                        getHostActivity().onBackPressed();
                        return true;
                    }
                    return false;
                }
            });
            dialog.show();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    /**
     * Checked switches to two-tone using textColor and strokeColor. Unchecked returns to a single
     * fill, forces isTextColorMode back to fill and moves the marker to the single icon, so the
     * next color tap edits the fill.
     */
    View.OnClickListener colorCheckListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (((CheckBox) view).isChecked()) {
                isSingleColor = false;
                stickerText.setTextColors(Color.parseColor(textColor), Color.parseColor(strokeColor));
            } else {
                isSingleColor = true;
                isTextColorMode = true;
                stickerText.setTextColor(Color.parseColor(textColor));
                if (multiColorSelected.getVisibility() == View.VISIBLE) {
                    multiColorSelected.setVisibility(View.GONE);
                    singleColorSelected.setVisibility(View.VISIBLE);
                }
            }
            stickerText.refresh();
            stickerView.updateSticker(stickerText);
            stickerView.invalidate();
        }
    };

    /**
     * Clears every selected flag, marks the tapped item, and hands the list back to the adapter so
     * only one font is highlighted. The newly loaded plain font is applied here; styleIndex is
     * combined with it only in the style dialog and on text confirm.
     */
    AdapterView.OnItemClickListener fontClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
            /* handle font style */
            for (int idx = 0; idx < fontItems.size(); idx++) {
                fontItems.get(idx).selected = false;
            }
            fontItems.get(i).selected = true;
            fontAdapter.setItems(fontItems);
            fontTypeface = Typeface.createFromAsset(getHostActivity().getAssets(), fontAdapter.getItem(i).path);
            stickerText.setTypeface(fontTypeface);
            stickerText.refresh();
            stickerView.updateSticker(stickerText);
            stickerView.invalidate();
        }
    };


    /**
     * Writes the tapped color into textColor or strokeColor according to isTextColorMode, then
     * draws one or two tones according to isSingleColor. Example: two-tone with stroke mode active
     * and item 3 tapped gives setTextColors(textColor, item 3's color).
     */
    AdapterView.OnItemClickListener textColorClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
            Logger.debug("check", "in textcolor text" + i);
            for (int idx = 0; idx < colorItems.size(); idx++) {
                colorItems.get(idx).selected = false;
            }
            colorItems.get(i).selected = true;
            colorAdapter.setItems(colorItems);

            if (isTextColorMode) {
                textColor = colorAdapter.getItem(i).color;
            } else {
                strokeColor = colorAdapter.getItem(i).color;
            }

            if (isSingleColor) {
                stickerText.setTextColor(Color.parseColor(textColor));
            } else {
                stickerText.setTextColors(Color.parseColor(textColor), Color.parseColor(strokeColor));
            }

            stickerText.refresh();
            stickerView.updateSticker(stickerText);
            stickerView.invalidate();
            // Reapplies the opacity bar's current value to the sticker after the color change.
            stickerText.setAlpha(opacitySeekBar.getProgress());

            // Retints both mode icons so they always show the current fill and stroke tones.
            try {
                singleColorIcon.setColorFilter(Color.parseColor(textColor));
                multiColorIcon.setColorFilter(Color.parseColor(strokeColor));
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    };

    public void applyTextColors(String colorText, String colorStrok) {
    }


    /**
     * Uses the same single-selection pattern as the text colors. The new shadow color is combined
     * with the current radius and offset, so those settings are kept.
     */
    AdapterView.OnItemClickListener shadowColorClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {

            for (int idx = 0; idx < shadowColorItems.size(); idx++) {
                shadowColorItems.get(idx).selected = false;
            }
            shadowColorItems.get(i).selected = true;
            shadowColorAdapter.setItems(shadowColorItems);

            shadowColor = shadowColorAdapter.getItem(i).color;

            stickerText.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
            stickerText.refresh();
            stickerView.updateSticker(stickerText);
            stickerView.invalidate();
        }
    };
    /**
     * One listener for all four bars, dispatched on view id. The size and shadow branches share
     * the refresh at the end; opacity refreshes on its own and returns, and an unknown id returns
     * without redrawing.
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
            switch (seekBar.getId()) {
                case R.id.seekBar:

                    // Maximum size is progress + 5 while the minimum stays 20; for example,
                    // progress 25 gives a maximum of 30.
                    fontSize = i + 5;
                    stickerText.setMaxTextSize(fontSize);
                    stickerText.setMinTextSize(20);
                    break;
                case R.id.shadwoXYSeekBar:
                    // Integer division maps progress to an offset centred on 0: progress 0 gives
                    // -10, 50 gives 0, and 73 gives 73/5 - 10 = 4. The same value is used for x
                    // and y, so the shadow moves diagonally.
                    shadowOffset = (i / 5) - 10;
                    stickerText.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    break;
                case R.id.shadowRadiosSeekBar:
                    // Progress 50 gives radius 10, and progress 0 gives radius 0.
                    shadowRadius = i / 5;
                    stickerText.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));

                    break;

                case R.id.textOpacitySeekBar:
                    try {
                        // Progress is used directly as the sticker alpha; the dialog sets this
                        // bar's maximum to 255.
                        stickerText.setAlpha(i);
                        stickerText.refresh();
                        stickerView.updateSticker(stickerText);
                        stickerView.invalidate();
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                    return;
                default:
                    return;
            }
            stickerText.refresh();
            stickerView.updateSticker(stickerText);
            stickerView.invalidate();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };


    /**
     * Closes the panel immediately, with no fade, and restores the unselected menu background. The
     * toggle methods use this to close the other panels.
     */
    private void hideFontPanel() {
        fontLayout.setVisibility(View.GONE);
        try {
            fontMenu.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Same immediate close as hideFontPanel, for the color panel and its menu entry.
     */
    private void hideColorPanel() {
        colorLayout.setVisibility(View.GONE);
        try {
            colorMenu.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Same immediate close as hideFontPanel, for the style panel and its menu entry.
     */
    private void hideStylePanel() {
        textStyleLayout.setVisibility(View.GONE);
        try {
            styleMenu.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Dispatches on view identity. The counter and ad calls run first for every tap, including the
     * two color-mode icons.
     */
    View.OnClickListener toolbarClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                // Every toolbar tap resets the "Common_Counter" preference to 0 before
                // updateAdCounter runs.
                AppUtils.putInt(getHostActivity(), "Common_Counter", 0);
                AppUtils.updateAdCounter(getHostActivity());
            } catch (Exception e) {
                Logger.error(e);
            }

            checkForAdLoad();
            rotateAd();

            if (v == saveLayout) {
                /* handle save */
                stickerView.setLocked(true);
                Bitmap bmpBG = AppUtils.getBitmapFromView(mainFrame);
                final String path = AppUtils.saveBitmap(getHostActivity(), bmpBG, String.valueOf(imageList.size()));
                if (path == null) {
                    stickerView.setLocked(false);
                    permissionDialog.showAlertToast(getHostActivity(), getString(R.string.failed_to_save));
                    return;
                }

                final Intent i = new Intent();
                i.putExtra("text_path", path);

                // On success the result and finish are delayed until processDirectAd calls
                // onFinished.
                processDirectAd(getHostActivity(), new AdCallback() {
                    @Override
                    public void onFinished() {
                        setResult(RESULT_OK, i);
                        finish();
                    }
                });
            } else if (v == fontMenu) {
                /* handle font panel */
                toggleFontPanel();
            } else if (v == colorMenu) {
                /* handle color*/
                toggleColorPanel();
            } else if (v == styleMenu) {
                /* handle style*/
                toggelStylePanel();
            } else if (v == boldMenu) {
                /* handle bold*/
                selectStyle();
            } else if (v == singleColorIcon) {
                // The single icon always selects fill mode. The multi icon selects stroke mode
                // only while two-tone is checked, so stroke cannot be chosen in single-color mode.
                singleColorSelected.setVisibility(View.VISIBLE);
                multiColorSelected.setVisibility(View.GONE);
                isTextColorMode = true;
            } else if (v == multiColorIcon) {
                Logger.debug("22", "22222222--");
                if (colorCheckBox.isChecked()) {
                    multiColorSelected.setVisibility(View.VISIBLE);
                    singleColorSelected.setVisibility(View.GONE);
                    isTextColorMode = false;
                }
            }

        }
    };

    /**
     * Closes the font and style panels first, so at most one panel is open. When opening, it makes
     * exactly one mode marker visible, defaulting to the single-color one.
     */
    private void toggleColorPanel() {
        hideFontPanel();
        hideStylePanel();
        if (colorLayout.getVisibility() == View.VISIBLE) {
            hideView(colorLayout);
            try {
                colorMenu.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
            } catch (Exception e) {
                Logger.error(e);
            }
        } else {
            if (multiColorSelected.getVisibility() == View.VISIBLE) {
                singleColorSelected.setVisibility(View.GONE);
                multiColorSelected.setVisibility(View.VISIBLE);
            } else {
                singleColorSelected.setVisibility(View.VISIBLE);
                multiColorSelected.setVisibility(View.GONE);
            }

            showView(colorLayout);
            try {
                colorMenu.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Same toggle pattern as the color panel: close the others, then fade this panel in or out and
     * set its menu background.
     */
    private void toggleFontPanel() {
        hideColorPanel();
        hideStylePanel();
        if (fontLayout.getVisibility() == View.VISIBLE) {
            hideView(fontLayout);
            try {
                fontMenu.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
            } catch (Exception e) {
                Logger.error(e);
            }
        } else {
            showView(fontLayout);
            try {
                fontMenu.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * The shadow color gallery is hidden while two-tone is checked. On opening with the radius bar
     * at 0, setting it to 50 makes the listener set shadowRadius to 10, so a shadow is visible at
     * once.
     */
    private void toggelStylePanel() {
        hideFontPanel();
        hideColorPanel();
        if (colorCheckBox.isChecked()) {
            shadowColorGallery.setVisibility(View.GONE);
        } else
            shadowColorGallery.setVisibility(View.VISIBLE);

        if (textStyleLayout.getVisibility() == View.VISIBLE) {
            hideView(textStyleLayout);
            try {
                styleMenu.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
            } catch (Exception e) {
                Logger.error(e);
            }
        } else {
            showView(textStyleLayout);

            try {
                styleMenu.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            } catch (Exception e) {
                Logger.error(e);
            }

            if (shadowRadiusSeekBar.getProgress() == 0) {
                shadowRadiusSeekBar.setProgress(50);
                stickerText.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                stickerText.refresh();
                stickerView.updateSticker(stickerText);
                stickerView.invalidate();
            }
        }
    }

    /**
     * Only edit and delete requests do anything; all other sticker events are ignored.
     */
    StickerView.StickerListener stickerListener = new StickerView.StickerListener() {

        @Override
        public void onStickerAdded(Sticker sticker) {
        }

        @Override
        public void onStickerClicked(Sticker sticker) {
        }

        @Override
        public void onStickerMoved(Sticker sticker) {
        }

        @Override
        public void onStickerEditRequested(Sticker sticker) {
            // Reopen the text dialog, prefilled when text was already entered
            if (textValue != null && !textValue.isEmpty()) {
                showEditTextDialog(stickerView, false, textValue);
            } else {
                showEditTextDialog(stickerView, true, "");
            }
        }

        // Deleting the only sticker leaves the activity without the save prompt, since exitOnBack
        // is cleared first.
        @Override
        public void onStickerDeleted(Sticker sticker) {
            exitOnBack = false;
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
        }
    };

    /**
     * A Typeface style constant (NORMAL, BOLD or ITALIC) combined with fontTypeface whenever
     * styledTypeface is rebuilt.
     */
    private int styleIndex = Typeface.NORMAL;

    /**
     * Closes all three panels before showing the style dialog, so none stays open behind it.
     */
    private void selectStyle() {
        hideFontPanel();
        hideColorPanel();
        hideStylePanel();
        showTextStyleDialog();
    }

    /**
     * At most one of these is true at a time; they choose which radio button is checked when the
     * style dialog reopens.
     */
    boolean isBold = false, isItalic = false;

    /**
     * Each radio button dismisses the dialog, updates the flags and styleIndex, and rebuilds
     * styledTypeface from the current fontTypeface. If the dialog has no window, nothing is shown.
     */
    private void showTextStyleDialog() {

        final Dialog sizeDialog;
        try {
            sizeDialog = new Dialog(AppUtils.getDialogContext(getHostActivity()));
            sizeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            if (sizeDialog.getWindow() != null) {
                sizeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                sizeDialog.getWindow().setLayout(-1, -1);

                LayoutInflater inflater = (LayoutInflater) this.getLayoutInflater();
                View view_alert_dialog = inflater.inflate(R.layout.dialog_text_style, null);

                final ImageView cancel = (ImageView) view_alert_dialog
                        .findViewById(R.id.iv_close_dialog);
                final RadioButton btn_normal = (RadioButton) view_alert_dialog
                        .findViewById(R.id.radio_normal);
                final RadioButton btn_bold = (RadioButton) view_alert_dialog
                        .findViewById(R.id.radio_bold);
                final RadioButton btn_italic = (RadioButton) view_alert_dialog
                        .findViewById(R.id.radio_italic);

                btn_normal.setChecked(false);
                btn_bold.setChecked(false);
                btn_italic.setChecked(false);

                // Bold is checked before italic, and normal is the fallback when neither flag is
                // set.
                if (isBold) {
                    btn_bold.setChecked(true);
                } else if (isItalic) {
                    btn_italic.setChecked(true);
                } else {
                    btn_normal.setChecked(true);
                }


                sizeDialog.setContentView(view_alert_dialog);
                sizeDialog.show();

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sizeDialog != null) {
                            sizeDialog.dismiss();
                        }
                    }
                });

                btn_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sizeDialog.dismiss();
                        isBold = false;
                        isItalic = false;
                        styleIndex = Typeface.NORMAL;
                        styledTypeface = Typeface.create(fontTypeface, styleIndex);
                        stickerText.setTypeface(styledTypeface);

                        stickerText.refresh();
                        stickerView.updateSticker(stickerText);

                        stickerView.invalidate();
                    }
                });
                btn_bold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sizeDialog.dismiss();
                        isBold = true;
                        isItalic = false;
                        styleIndex = Typeface.BOLD;
                        styledTypeface = Typeface.create(fontTypeface, styleIndex);
                        stickerText.setTypeface(styledTypeface);

                        stickerText.refresh();
                        stickerView.updateSticker(stickerText);

                        stickerView.invalidate();
                    }
                });
                btn_italic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sizeDialog.dismiss();
                        isItalic = true;
                        isBold = false;
                        styleIndex = Typeface.ITALIC;
                        styledTypeface = Typeface.create(fontTypeface, styleIndex);
                        stickerText.setTypeface(styledTypeface);


                        stickerText.refresh();
                        stickerView.updateSticker(stickerText);

                        stickerView.invalidate();
                    }
                });

            }
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Yes saves exactly as the toolbar save does but finishes without processDirectAd. No runs
     * processDirectAd and then finishes without setting a result. Close only dismisses. Only Yes
     * returns "text_path" with RESULT_OK.
     */
    public void showSaveChangesDialog() {
        final Dialog dialog = new Dialog(AppUtils.getDialogContext(getHostActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(-1, -1);
            View inflate = getLayoutInflater().inflate(R.layout.dialog_save_change_2, null);

            TextView tvTitle = inflate.findViewById(R.id.tvTitleText);
            tvTitle.setTypeface(AppUtils.getTitleTypeface(getHostActivity()));
            ImageView bClose = inflate.findViewById(R.id.iv_close_dialog);
            TextView tvYes = inflate.findViewById(R.id.txt_save);
            TextView tvNo = inflate.findViewById(R.id.txt_exit);

            dialog.setContentView(inflate);
            dialog.show();
            bClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkForAdLoad();
                    rotateAd();
                    dialog.dismiss();
                }
            });
            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkForAdLoad();
                    rotateAd();
                    dialog.dismiss();

                    stickerView.setLocked(true);
                    Bitmap bmpBG = AppUtils.getBitmapFromView(mainFrame);
                    final String path = AppUtils.saveBitmap(getHostActivity(), bmpBG, String.valueOf(imageList.size()));
                    if (path == null) {
                        stickerView.setLocked(false);
                        permissionDialog.showAlertToast(getHostActivity(), getString(R.string.failed_to_save));
                        return;
                    }

                    final Intent i = new Intent();
                    i.putExtra("text_path", path);
                    setResult(RESULT_OK, i);
                    getHostActivity().finish();
                }
            });
            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkForAdLoad();
                    rotateAd();
                    dialog.dismiss();

                    processDirectAd(getHostActivity(), new AdCallback() {
                        @Override
                        public void onFinished() {
                            getHostActivity().finish();
                        }
                    });

                }
            });
        }
    }

    /**
     * Every event is first forwarded to the StickerView's own onTouchEvent, so dragging still
     * works. The controls are hidden on down and move and shown again on up, and returning true
     * consumes all events.
     */
    View.OnTouchListener stickerTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v == stickerView) {
                v.onTouchEvent(event);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_DOWN: {
                        hideAllView(v);
                        break;
                    }

                    case MotionEvent.ACTION_UP: {
                        showAllView(v);
                        break;
                    }
                }
            }
            return true;
        }
    };

    /**
     * The banner is removed before super.onDestroy; any failure is logged so teardown continues.
     */
    @Override
    public void onDestroy() {
        try {
            removeBannerAd(true);
        } catch (Exception e) {
            Logger.error(e);
        }
        super.onDestroy();
    }

    /**
     * Adds no behaviour beyond the superclass.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}

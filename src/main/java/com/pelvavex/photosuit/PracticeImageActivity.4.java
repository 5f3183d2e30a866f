package com.pelvavex.photosuit;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.android.progressview.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;

import util.Logger;

/**
 * The screen has ten page dots, nine overlay image views each with its own loader, a main image
 * and a dimmed view. The category flags choose which set is shown.
 */
public class PracticeImageActivity extends BaseAdActivity {
    private ImageView pageDot1;
    private ImageView pageDot2;
    private ImageView pageDot3;
    private ImageView pageDot4;
    private ImageView pageDot5;
    private ImageView pageDot6;
    private ImageView pageDot7;
    private ImageView pageDot8;
    private ImageView pageDot9;
    private ImageView pageDot10;
    private Bundle extras;
    private int itemWidth;
    private int itemHeight;
    private ImageView overlayView1;
    private int selectedItem;
    private ImageView overlayView2;
    private ImageView overlayView3;
    private ImageView overlayView4;
    private ImageView overlayView5;
    private ImageView overlayView6;
    private ImageView overlayView7;
    private ImageView overlayView8;
    private ImageView mainImageView;
    private ImageView overlayView9;
    private ImageView dimView;
    private AVLoadingIndicatorView loader1;
    private AVLoadingIndicatorView loader2;
    private AVLoadingIndicatorView loader3;
    private AVLoadingIndicatorView loader4;
    private AVLoadingIndicatorView loader5;
    private AVLoadingIndicatorView loader6;
    private AVLoadingIndicatorView loader7;
    private AVLoadingIndicatorView loader8;
    private AVLoadingIndicatorView loader9;
    private int currentStep;
    private final ArrayList<File> downloadedFiles;
    private final ArrayList<String> directoryNames;
    View.OnClickListener pageClickListener;
    View.OnClickListener itemClickListener;
    private int currentPage;
    /**
     * Fifty flags, categoryFlag0 through categoryFlag49. The activate methods keep them mutually
     * exclusive: each one writes every flag and sets exactly one to true.
     */
    private boolean categoryFlag0;
    private boolean categoryFlag1;
    private boolean categoryFlag2;
    private boolean categoryFlag3;
    private boolean categoryFlag4;
    private boolean categoryFlag5;
    private boolean categoryFlag6;
    private boolean categoryFlag7;
    private boolean categoryFlag8;
    private boolean categoryFlag9;
    private boolean categoryFlag10;
    private boolean categoryFlag11;
    private boolean categoryFlag12;
    private boolean categoryFlag13;
    private boolean categoryFlag14;
    private boolean categoryFlag15;
    private boolean categoryFlag16;
    private boolean categoryFlag17;
    private boolean categoryFlag18;
    private boolean categoryFlag19;
    private boolean categoryFlag20;
    private boolean categoryFlag21;
    private boolean categoryFlag22;
    private boolean categoryFlag23;
    private boolean categoryFlag24;
    private boolean categoryFlag25;
    private boolean categoryFlag26;
    private boolean categoryFlag27;
    private boolean categoryFlag28;
    private boolean categoryFlag29;
    private boolean categoryFlag30;
    private boolean categoryFlag31;
    private boolean categoryFlag32;
    private boolean categoryFlag33;
    private boolean categoryFlag34;
    private boolean categoryFlag35;
    private boolean categoryFlag36;
    private boolean categoryFlag37;
    private boolean categoryFlag38;
    private boolean categoryFlag39;
    private boolean categoryFlag40;
    private boolean categoryFlag41;
    private boolean categoryFlag42;
    private boolean categoryFlag43;
    private boolean categoryFlag44;
    private boolean categoryFlag45;
    private boolean categoryFlag46;
    private boolean categoryFlag47;
    private boolean categoryFlag48;
    private boolean categoryFlag49;
    /**
     * These are the values passed to setImageResourceOf for the highlighted dot and for the other
     * dots. Both must be set before updateDotVisibility runs.
     */
    int activeIndex;
    int inactiveIndex;

    /**
     * Assigns all fifty flags, with only categoryFlag3 true, then calls resetPaging. After this
     * call exactly one category flag is set, whatever the earlier state was.
     */
    private void activateFirstMode(int resId) {
        categoryFlag0 = false;
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = true;
        categoryFlag4 = false;
        categoryFlag5 = false;
        categoryFlag6 = false;
        categoryFlag7 = false;
        categoryFlag8 = false;
        categoryFlag9 = false;
        categoryFlag10 = false;
        categoryFlag11 = false;
        categoryFlag12 = false;
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        categoryFlag19 = false;
        categoryFlag20 = false;
        categoryFlag21 = false;
        categoryFlag22 = false;
        categoryFlag23 = false;
        categoryFlag24 = false;
        categoryFlag25 = false;
        categoryFlag26 = false;
        categoryFlag27 = false;
        categoryFlag28 = false;
        categoryFlag29 = false;
        categoryFlag30 = false;
        categoryFlag31 = false;
        categoryFlag32 = false;
        categoryFlag33 = false;
        categoryFlag34 = false;
        categoryFlag35 = false;
        categoryFlag36 = false;
        categoryFlag37 = false;
        categoryFlag38 = false;
        categoryFlag39 = false;
        categoryFlag40 = false;
        categoryFlag41 = false;
        categoryFlag42 = false;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        categoryFlag48 = false;
        categoryFlag49 = false;
        // resetPaging runs only after every flag has been written, so it never sees two flags set
        // at once or a stale one.
        resetPaging(resId);
    }

    /**
     * Same pattern with only categoryFlag49 true. A new flag must be added to every activate
     * method, or a previously true flag could stay set.
     */
    private void activateLastMode(int resId) {
        categoryFlag0 = false;
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = false;
        categoryFlag6 = false;
        categoryFlag7 = false;
        categoryFlag8 = false;
        categoryFlag9 = false;
        categoryFlag10 = false;
        categoryFlag11 = false;
        categoryFlag12 = false;
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        categoryFlag19 = false;
        categoryFlag20 = false;
        categoryFlag21 = false;
        categoryFlag22 = false;
        categoryFlag23 = false;
        categoryFlag24 = false;
        categoryFlag25 = false;
        categoryFlag26 = false;
        categoryFlag27 = false;
        categoryFlag28 = false;
        categoryFlag29 = false;
        categoryFlag30 = false;
        categoryFlag31 = false;
        categoryFlag32 = false;
        categoryFlag33 = false;
        categoryFlag34 = false;
        categoryFlag35 = false;
        categoryFlag36 = false;
        categoryFlag37 = false;
        categoryFlag38 = false;
        categoryFlag39 = false;
        categoryFlag40 = false;
        categoryFlag41 = false;
        categoryFlag42 = false;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        categoryFlag48 = false;
        categoryFlag49 = true;
        resetPaging(resId);
    }

    // Highlights the page dot at the given position and dims all others.
    private void updateDotVisibility(int itemNumber) {
        ImageView imageView;
        int dotRes;
        // Each case writes all ten dots, so the result does not depend on which dot was active
        // before. A new page count needs both a new case and a new dot field.
        switch (itemNumber) {
            case 0:
                setImageResourceOf(pageDot1, activeIndex);
                setImageResourceOf(pageDot2, inactiveIndex);
                setImageResourceOf(pageDot3, inactiveIndex);
                setImageResourceOf(pageDot4, inactiveIndex);
                setImageResourceOf(pageDot5, inactiveIndex);
                setImageResourceOf(pageDot6, inactiveIndex);
                setImageResourceOf(pageDot7, inactiveIndex);
                setImageResourceOf(pageDot8, inactiveIndex);
                setImageResourceOf(pageDot9, inactiveIndex);
                imageView = pageDot10;
                dotRes = inactiveIndex;
                break;
            case 1:
                setImageResourceOf(pageDot1, inactiveIndex);
                setImageResourceOf(pageDot2, activeIndex);
                setImageResourceOf(pageDot3, inactiveIndex);
                setImageResourceOf(pageDot4, inactiveIndex);
                setImageResourceOf(pageDot5, inactiveIndex);
                setImageResourceOf(pageDot6, inactiveIndex);
                setImageResourceOf(pageDot7, inactiveIndex);
                setImageResourceOf(pageDot8, inactiveIndex);
                setImageResourceOf(pageDot9, inactiveIndex);
                imageView = pageDot10;
                dotRes = inactiveIndex;
                break;
            case 2:
                setImageResourceOf(pageDot1, inactiveIndex);
                setImageResourceOf(pageDot2, inactiveIndex);
                setImageResourceOf(pageDot3, activeIndex);
                setImageResourceOf(pageDot4, inactiveIndex);
                setImageResourceOf(pageDot5, inactiveIndex);
                setImageResourceOf(pageDot6, inactiveIndex);
                setImageResourceOf(pageDot7, inactiveIndex);
                setImageResourceOf(pageDot8, inactiveIndex);
                setImageResourceOf(pageDot9, inactiveIndex);
                imageView = pageDot10;
                dotRes = inactiveIndex;
                break;
            case 3:
                setImageResourceOf(pageDot1, inactiveIndex);
                setImageResourceOf(pageDot2, inactiveIndex);
                setImageResourceOf(pageDot3, inactiveIndex);
                setImageResourceOf(pageDot4, activeIndex);
                setImageResourceOf(pageDot5, inactiveIndex);
                setImageResourceOf(pageDot6, inactiveIndex);
                setImageResourceOf(pageDot7, inactiveIndex);
                setImageResourceOf(pageDot8, inactiveIndex);
                setImageResourceOf(pageDot9, inactiveIndex);
                imageView = pageDot10;
                dotRes = inactiveIndex;
                break;
            case 4:
                setImageResourceOf(pageDot1, inactiveIndex);
                setImageResourceOf(pageDot2, inactiveIndex);
                setImageResourceOf(pageDot3, inactiveIndex);
                setImageResourceOf(pageDot4, inactiveIndex);
                setImageResourceOf(pageDot5, activeIndex);
                setImageResourceOf(pageDot6, inactiveIndex);
                setImageResourceOf(pageDot7, inactiveIndex);
                setImageResourceOf(pageDot8, inactiveIndex);
                setImageResourceOf(pageDot9, inactiveIndex);
                imageView = pageDot10;
                dotRes = inactiveIndex;
                break;
            case 5:
                setImageResourceOf(pageDot1, inactiveIndex);
                setImageResourceOf(pageDot2, inactiveIndex);
                setImageResourceOf(pageDot3, inactiveIndex);
                setImageResourceOf(pageDot4, inactiveIndex);
                setImageResourceOf(pageDot5, inactiveIndex);
                setImageResourceOf(pageDot6, activeIndex);
                setImageResourceOf(pageDot7, inactiveIndex);
                setImageResourceOf(pageDot8, inactiveIndex);
                setImageResourceOf(pageDot9, inactiveIndex);
                imageView = pageDot10;
                dotRes = inactiveIndex;
                break;
            case 6:
                setImageResourceOf(pageDot1, inactiveIndex);
                setImageResourceOf(pageDot2, inactiveIndex);
                setImageResourceOf(pageDot3, inactiveIndex);
                setImageResourceOf(pageDot4, inactiveIndex);
                setImageResourceOf(pageDot5, inactiveIndex);
                setImageResourceOf(pageDot6, inactiveIndex);
                setImageResourceOf(pageDot7, activeIndex);
                setImageResourceOf(pageDot8, inactiveIndex);
                setImageResourceOf(pageDot9, inactiveIndex);
                imageView = pageDot10;
                dotRes = inactiveIndex;
                break;
            case 7:
                setImageResourceOf(pageDot1, inactiveIndex);
                setImageResourceOf(pageDot2, inactiveIndex);
                setImageResourceOf(pageDot3, inactiveIndex);
                setImageResourceOf(pageDot4, inactiveIndex);
                setImageResourceOf(pageDot5, inactiveIndex);
                setImageResourceOf(pageDot6, inactiveIndex);
                setImageResourceOf(pageDot7, inactiveIndex);
                setImageResourceOf(pageDot8, activeIndex);
                setImageResourceOf(pageDot9, inactiveIndex);
                imageView = pageDot10;
                dotRes = inactiveIndex;
                break;
            case 8:
                setImageResourceOf(pageDot1, inactiveIndex);
                setImageResourceOf(pageDot2, inactiveIndex);
                setImageResourceOf(pageDot3, inactiveIndex);
                setImageResourceOf(pageDot4, inactiveIndex);
                setImageResourceOf(pageDot5, inactiveIndex);
                setImageResourceOf(pageDot6, inactiveIndex);
                setImageResourceOf(pageDot7, inactiveIndex);
                setImageResourceOf(pageDot8, inactiveIndex);
                setImageResourceOf(pageDot9, activeIndex);
                imageView = pageDot10;
                dotRes = inactiveIndex;
                break;
            case 9:
                setImageResourceOf(pageDot1, inactiveIndex);
                setImageResourceOf(pageDot2, inactiveIndex);
                setImageResourceOf(pageDot3, inactiveIndex);
                setImageResourceOf(pageDot4, inactiveIndex);
                setImageResourceOf(pageDot5, inactiveIndex);
                setImageResourceOf(pageDot6, inactiveIndex);
                setImageResourceOf(pageDot7, inactiveIndex);
                setImageResourceOf(pageDot8, inactiveIndex);
                setImageResourceOf(pageDot9, inactiveIndex);
                imageView = pageDot10;
                dotRes = activeIndex;
                break;
            // Any itemNumber outside 0..9, including a negative one, returns here before any dot
            // is touched. The previous highlight then stays on screen unchanged.
            default:
                return;
        }
        // Every case from 0 to 9 sets pageDot10 here, after the switch, and not inside the case.
        // Only case 9 passes activeIndex, so exactly one of the ten dots ends up active.
        setImageResourceOf(imageView, dotRes);
    }

    /**
     * Leaves only categoryFlag4 true, then resets paging with resId.
     */
    private void activateModeJ(int resId) {
        categoryFlag0 = false;
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = true;
        categoryFlag5 = false;
        categoryFlag6 = false;
        categoryFlag7 = false;
        categoryFlag8 = false;
        categoryFlag9 = false;
        categoryFlag10 = false;
        categoryFlag11 = false;
        categoryFlag12 = false;
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        categoryFlag19 = false;
        categoryFlag20 = false;
        categoryFlag21 = false;
        categoryFlag22 = false;
        categoryFlag23 = false;
        categoryFlag24 = false;
        categoryFlag25 = false;
        categoryFlag26 = false;
        categoryFlag27 = false;
        categoryFlag28 = false;
        categoryFlag29 = false;
        categoryFlag30 = false;
        categoryFlag31 = false;
        categoryFlag32 = false;
        categoryFlag33 = false;
        categoryFlag34 = false;
        categoryFlag35 = false;
        categoryFlag36 = false;
        categoryFlag37 = false;
        categoryFlag38 = false;
        categoryFlag39 = false;
        categoryFlag40 = false;
        categoryFlag41 = false;
        categoryFlag42 = false;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        categoryFlag48 = false;
        categoryFlag49 = false;
        resetPaging(resId);
    }

    // Clears every overlay image and hides all loading indicators.
    private void resetImageViews() {
        try {
            // Each view is null-checked separately, so this method can run before the views are
            // bound. Unbound views are simply skipped.
            if (overlayView1 != null) {
                overlayView1.invalidate();
                // The bitmap is cleared before the transparent drawable is set. The tag is cleared
                // afterwards, so no earlier tag value survives the reset.
                overlayView1.setImageBitmap(null);
                overlayView1.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                overlayView1.setTag(null);
                ImageViewUtils.release(overlayView1);
            }
            if (overlayView2 != null) {
                overlayView2.invalidate();
                overlayView2.setImageBitmap(null);
                overlayView2.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                overlayView2.setTag(null);
                ImageViewUtils.release(overlayView2);
            }
            if (overlayView3 != null) {
                overlayView3.invalidate();
                overlayView3.setImageBitmap(null);
                overlayView3.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                overlayView3.setTag(null);
                ImageViewUtils.release(overlayView3);
            }
            if (overlayView4 != null) {
                overlayView4.invalidate();
                overlayView4.setImageBitmap(null);
                overlayView4.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                overlayView4.setTag(null);
                ImageViewUtils.release(overlayView4);
            }
            if (overlayView5 != null) {
                overlayView5.invalidate();
                overlayView5.setImageBitmap(null);
                overlayView5.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                overlayView5.setTag(null);
                ImageViewUtils.release(overlayView5);
            }
            if (overlayView6 != null) {
                overlayView6.invalidate();
                overlayView6.setImageBitmap(null);
                overlayView6.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                overlayView6.setTag(null);
                ImageViewUtils.release(overlayView6);
            }
            if (overlayView7 != null) {
                overlayView7.invalidate();
                overlayView7.setImageBitmap(null);
                overlayView7.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                overlayView7.setTag(null);
                ImageViewUtils.release(overlayView7);
            }
            if (overlayView8 != null) {
                overlayView8.invalidate();
                overlayView8.setImageBitmap(null);
                overlayView8.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                overlayView8.setTag(null);
                ImageViewUtils.release(overlayView8);
            }
            if (overlayView9 != null) {
                overlayView9.invalidate();
                overlayView9.setImageBitmap(null);
                overlayView9.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                overlayView9.setTag(null);
                ImageViewUtils.release(overlayView9);
            }
            // Loaders are only hidden when they exist. A null loader never reaches its
            // setLoaderNVisible call.
            if (loader1 != null) {
                setLoader1Visible(false);
            }
            if (loader2 != null) {
                setLoader2Visible(false);
            }
            if (loader3 != null) {
                setLoader3Visible(false);
            }
            if (loader4 != null) {
                setLoader4Visible(false);
            }
            if (loader5 != null) {
                setLoader5Visible(false);
            }
            if (loader6 != null) {
                setLoader6Visible(false);
            }
            if (loader7 != null) {
                setLoader7Visible(false);
            }
            if (loader8 != null) {
                setLoader8Visible(false);
            }
            if (loader9 != null) {
                setLoader9Visible(false);
            }
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * Leaves only categoryFlag5 true, then resets paging with resId.
     */
    private void activateModeK(int resId) {
        categoryFlag0 = false;
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = true;
        categoryFlag6 = false;
        categoryFlag7 = false;
        categoryFlag8 = false;
        categoryFlag9 = false;
        categoryFlag10 = false;
        categoryFlag11 = false;
        categoryFlag12 = false;
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        categoryFlag19 = false;
        categoryFlag20 = false;
        categoryFlag21 = false;
        categoryFlag22 = false;
        categoryFlag23 = false;
        categoryFlag24 = false;
        categoryFlag25 = false;
        categoryFlag26 = false;
        categoryFlag27 = false;
        categoryFlag28 = false;
        categoryFlag29 = false;
        categoryFlag30 = false;
        categoryFlag31 = false;
        categoryFlag32 = false;
        categoryFlag33 = false;
        categoryFlag34 = false;
        categoryFlag35 = false;
        categoryFlag36 = false;
        categoryFlag37 = false;
        categoryFlag38 = false;
        categoryFlag39 = false;
        categoryFlag40 = false;
        categoryFlag41 = false;
        categoryFlag42 = false;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        categoryFlag48 = false;
        categoryFlag49 = false;
        resetPaging(resId);
    }

    /**
     * Leaves only categoryFlag6 true, then resets paging with resId.
     */
    private void activateModeL(int resId) {
        categoryFlag0 = false;
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = false;
        categoryFlag6 = true;
        categoryFlag7 = false;
        categoryFlag8 = false;
        categoryFlag9 = false;
        categoryFlag10 = false;
        categoryFlag11 = false;
        categoryFlag12 = false;
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        categoryFlag19 = false;
        categoryFlag20 = false;
        categoryFlag21 = false;
        categoryFlag22 = false;
        categoryFlag23 = false;
        categoryFlag24 = false;
        categoryFlag25 = false;
        categoryFlag26 = false;
        categoryFlag27 = false;
        categoryFlag28 = false;
        categoryFlag29 = false;
        categoryFlag30 = false;
        categoryFlag31 = false;
        categoryFlag32 = false;
        categoryFlag33 = false;
        categoryFlag34 = false;
        categoryFlag35 = false;
        categoryFlag36 = false;
        categoryFlag37 = false;
        categoryFlag38 = false;
        categoryFlag39 = false;
        categoryFlag40 = false;
        categoryFlag41 = false;
        categoryFlag42 = false;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        categoryFlag48 = false;
        categoryFlag49 = false;
        resetPaging(resId);
    }

    private void applyDimTint() {
        // MULTIPLY scales each colour channel by 0x4D/0xFF, about 0.30. A white pixel (255, 255,
        // 255) becomes (77, 77, 77) and black stays black, so the view is darkened to about 30%
        // brightness. The alpha of #4D4D4D is FF, so transparency is not affected.
        int dimColor = Color.parseColor("#4D4D4D");
        // There is no null check here, so dimView must already be assigned before this is called,
        // or a NullPointerException is thrown.
        dimView.setColorFilter(dimColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Leaves only categoryFlag7 true, then resets paging with resId.
     */
    private void activateModeM(int resId) {
        categoryFlag0 = false;
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = false;
        categoryFlag6 = false;
        categoryFlag7 = true;
        categoryFlag8 = false;
        categoryFlag9 = false;
        categoryFlag10 = false;
        categoryFlag11 = false;
        categoryFlag12 = false;
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        categoryFlag19 = false;
        categoryFlag20 = false;
        categoryFlag21 = false;
        categoryFlag22 = false;
        categoryFlag23 = false;
        categoryFlag24 = false;
        categoryFlag25 = false;
        categoryFlag26 = false;
        categoryFlag27 = false;
        categoryFlag28 = false;
        categoryFlag29 = false;
        categoryFlag30 = false;
        categoryFlag31 = false;
        categoryFlag32 = false;
        categoryFlag33 = false;
        categoryFlag34 = false;
        categoryFlag35 = false;
        categoryFlag36 = false;
        categoryFlag37 = false;
        categoryFlag38 = false;
        categoryFlag39 = false;
        categoryFlag40 = false;
        categoryFlag41 = false;
        categoryFlag42 = false;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        categoryFlag48 = false;
        categoryFlag49 = false;
        resetPaging(resId);
    }
}

package com.pelvavex.photosuit;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;

import util.Logger;

/**
 * Sticker picker screen. It holds ten preview slots, two banners, ten page dots, twelve loading
 * indicators and fifty mode flags. The helpers below reset those views and flags before a sticker
 * page is reloaded.
 */
public class StickerActivity extends BaseAdActivity {

    // Views
    private ImageView previewImage01, previewImage02, previewImage03, previewImage04, previewImage05;
    private ImageView previewImage06, previewImage07, previewImage08, previewImage09, previewImage10;
    private ImageView bannerImage1, bannerImage2;
    private TextView titleText2;

    /**
     * One dot per page position. highlightDot maps position 0 to dotImage1 through position 9 to
     * dotImage10.
     */
    private ImageView dotImage1, dotImage2, dotImage3, dotImage4, dotImage5;
    private ImageView dotImage6, dotImage7, dotImage8, dotImage9, dotImage10;

    /**
     * All twelve indicators are hidden by clearViews, each only when its field is non-null.
     */
    private AVLoadingIndicatorView firstLoader, secondLoader, thirdLoader;
    private AVLoadingIndicatorView loaderPrimary, loaderSecondary, loaderTertiary;
    private AVLoadingIndicatorView loaderA, loaderB, loaderC, loaderD, loaderE, loaderF;

    // Utilities
    private helper.DialogHelper fetcher = new helper.DialogHelper();


    // Sticker data
    private int currentView;
    private int currentSubView;
    private int currentPage;
    private int stickerIndex = 0;
    int selectedPosition = 0;

    // Drawable resources for the selected and unselected page dots
    int highlightColor = com.fashion.tattoo.name.my.photo.editor.R.drawable.selected_dots;
    int baseColor = com.fashion.tattoo.name.my.photo.editor.R.drawable.unselected_dots;

    // Flags
    private boolean modeFlag1 = false, modeFlag2 = false, modeFlag3 = false, modeFlag4 = false, modeFlag5 = false;
    private boolean modeFlag6 = false, modeFlag7 = false, modeFlag8 = false, modeFlag9 = false, modeFlag10 = false;
    private boolean modeFlag11 = false, modeFlag12 = false, modeFlag13 = false, modeFlag14 = false, modeFlag15 = false;
    private boolean modeFlag16 = false, modeFlag17 = false, modeFlag18 = false, modeFlag19 = false, modeFlag20 = false;
    private boolean modeFlag21 = false, modeFlag22 = false, modeFlag23 = false, modeFlag24 = false, modeFlag25 = false;
    private boolean modeFlag26 = false, modeFlag27 = false, modeFlag28 = false, modeFlag29 = false, modeFlag30 = false;
    private boolean modeFlag31 = false, modeFlag32 = false, modeFlag33 = false, modeFlag34 = false, modeFlag35 = false;
    private boolean modeFlag36 = false, modeFlag37 = false, modeFlag38 = false, modeFlag39 = false, modeFlag40 = false;
    private boolean modeFlag41 = false, modeFlag42 = false, modeFlag43 = false, modeFlag44 = false, modeFlag45 = false;
    private boolean modeFlag46 = false, modeFlag47 = false, modeFlag48 = false, modeFlag49 = false, modeFlag50 = false;


    /**
     * Clears every mode flag and then reloads the page at index. Unlike the activateModeFlagN
     * helpers, this leaves no flag set.
     */
    private void resetModes(int index) {
        modeFlag1 = modeFlag2 = modeFlag3 = modeFlag4 = modeFlag5 = false;
        modeFlag6 = modeFlag7 = modeFlag8 = modeFlag9 = modeFlag10 = false;
        modeFlag11 = modeFlag12 = modeFlag13 = modeFlag14 = modeFlag15 = false;
        modeFlag16 = modeFlag17 = modeFlag18 = modeFlag19 = modeFlag20 = false;
        modeFlag21 = modeFlag22 = modeFlag23 = modeFlag24 = modeFlag25 = false;
        modeFlag26 = modeFlag27 = modeFlag28 = modeFlag29 = modeFlag30 = false;
        modeFlag31 = modeFlag32 = modeFlag33 = modeFlag34 = modeFlag35 = false;
        modeFlag36 = modeFlag37 = modeFlag38 = modeFlag39 = modeFlag40 = false;
        modeFlag41 = modeFlag42 = modeFlag43 = modeFlag44 = modeFlag45 = false;
        modeFlag46 = modeFlag47 = modeFlag48 = modeFlag49 = modeFlag50 = false;
        // The reload comes only after all fifty flags are false, so it never runs while an earlier
        // mode is still partly set.
        reloadStickerPage(index);
    }


    private File directory;
    private String rootDirPath = "stickers/";
    private ArrayList<File> fileList = new ArrayList<>();
    private int pageSize = 12;
    private int totalViews = 0;
    private ArrayList<String> keywordList = new ArrayList<>();

    private String defaultCategory = "love";
    private String selectedImagePath;
    private int totalSubViews = 0;

    private ArrayList<String> keywords = new ArrayList<>();


    /**
     * Returns every preview and banner slot to one blank state: transparent drawable, no bitmap
     * and a null tag, then released. Views that are still null are skipped, so this is safe to
     * call before all views are bound.
     */
    private void clearViews() {
        // A single try covers every view. An exception on one slot skips all later slots and every
        // loader. For example, a failure on previewImage03 leaves previewImage04 to
        // previewImage10, both banners and all loaders as they were.
        try {
            if (previewImage01 != null) {
                previewImage01.invalidate();
                // The bitmap is dropped before the transparent drawable goes in. Either way, the
                // slot ends up showing only the placeholder resource.
                previewImage01.setImageBitmap(null);
                previewImage01.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                // The tag is cleared so no value from the previous page stays attached to the
                // slot.
                previewImage01.setTag(null);
                // Release runs last, once the view already holds only the placeholder and no tag.
                ViewUtils.release(previewImage01);
            }
            if (previewImage02 != null) {
                previewImage02.invalidate();
                previewImage02.setImageBitmap(null);
                previewImage02.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                previewImage02.setTag(null);
                ViewUtils.release(previewImage02);
            }
            if (previewImage03 != null) {
                previewImage03.invalidate();
                previewImage03.setImageBitmap(null);
                previewImage03.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                previewImage03.setTag(null);
                ViewUtils.release(previewImage03);
            }
            if (previewImage04 != null) {
                previewImage04.invalidate();
                previewImage04.setImageBitmap(null);
                previewImage04.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                previewImage04.setTag(null);
                ViewUtils.release(previewImage04);
            }
            if (previewImage05 != null) {
                previewImage05.invalidate();
                previewImage05.setImageBitmap(null);
                previewImage05.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                previewImage05.setTag(null);
                ViewUtils.release(previewImage05);
            }
            if (previewImage06 != null) {
                previewImage06.invalidate();
                previewImage06.setImageBitmap(null);
                previewImage06.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                previewImage06.setTag(null);
                ViewUtils.release(previewImage06);
            }
            if (previewImage07 != null) {
                previewImage07.invalidate();
                previewImage07.setImageBitmap(null);
                previewImage07.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                previewImage07.setTag(null);
                ViewUtils.release(previewImage07);
            }
            if (previewImage08 != null) {
                previewImage08.invalidate();
                previewImage08.setImageBitmap(null);
                previewImage08.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                previewImage08.setTag(null);
                ViewUtils.release(previewImage08);
            }
            if (previewImage09 != null) {
                previewImage09.invalidate();
                previewImage09.setImageBitmap(null);
                previewImage09.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                previewImage09.setTag(null);
                ViewUtils.release(previewImage09);
            }
            if (previewImage10 != null) {
                previewImage10.invalidate();
                previewImage10.setImageBitmap(null);
                previewImage10.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                previewImage10.setTag(null);
                ViewUtils.release(previewImage10);
            }
            // Banners get exactly the same five-step reset as the preview slots.
            if (bannerImage1 != null) {
                bannerImage1.invalidate();
                bannerImage1.setImageBitmap(null);
                bannerImage1.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                bannerImage1.setTag(null);
                ViewUtils.release(bannerImage1);
            }
            if (bannerImage2 != null) {
                bannerImage2.invalidate();
                bannerImage2.setImageBitmap(null);
                bannerImage2.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                bannerImage2.setTag(null);
                ViewUtils.release(bannerImage2);
            }
            // Loaders are hidden after the image slots. Each setter is reached only when its own
            // field is non-null.
            if(firstLoader != null) setFirstLoaderVisible(false);
            if(secondLoader != null) setSecondLoaderVisible(false);
            if(thirdLoader != null) setThirdLoaderVisible(false);
            if(loaderPrimary != null) setLoaderPrimaryVisible(false);
            if(loaderSecondary != null) setLoaderSecondaryVisible(false);
            if(loaderTertiary != null) setLoaderTertiaryVisible(false);
            if(loaderA != null) setLoaderAVisible(false);
            if(loaderB != null) setLoaderBVisible(false);
            if(loaderC != null) setLoaderCVisible(false);
            if(loaderD != null) setLoaderDVisible(false);
            if(loaderE != null) setLoaderEVisible(false);
            if(loaderF != null) setLoaderFVisible(false);

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void doNothing() {
    }


    /**
     * Makes modeFlag4 the only true flag out of the fifty, then reloads. Every activateModeFlagN
     * helper follows the same rule: exactly one flag true, and the reload last.
     */
    private void activateModeFlag4(int index) {
        modeFlag1 = modeFlag2 = modeFlag3 = false;
        modeFlag4 = true;
        // This chain and the ones below must name every flag from 5 to 50. A flag left out of the
        // list would keep its old value and could end up true alongside modeFlag4.
        modeFlag5 = modeFlag6 = modeFlag7 = modeFlag8 = modeFlag9 = modeFlag10 = modeFlag11 = modeFlag12 = modeFlag13 = modeFlag14 = false;
        modeFlag15 = modeFlag16 = modeFlag17 = modeFlag18 = modeFlag19 = modeFlag20 = modeFlag21 = modeFlag22 = modeFlag23 = modeFlag24 = false;
        modeFlag25 = modeFlag26 = modeFlag27 = modeFlag28 = modeFlag29 = modeFlag30 = modeFlag31 = modeFlag32 = modeFlag33 = modeFlag34 = false;
        modeFlag35 = modeFlag36 = modeFlag37 = modeFlag38 = modeFlag39 = modeFlag40 = modeFlag41 = modeFlag42 = modeFlag43 = modeFlag44 = false;
        modeFlag45 = modeFlag46 = modeFlag47 = modeFlag48 = modeFlag49 = modeFlag50 = false;
        // The reload is triggered only after every flag is settled, so it sees exactly one active
        // mode.
        reloadStickerPage(index);
    }

    /**
     * Same rule as activateModeFlag4, with modeFlag5 as the only true flag.
     */
    private void activateModeFlag5(int index) {
        modeFlag1 = modeFlag2 = modeFlag3 = modeFlag4 = false;
        modeFlag5 = true;
        modeFlag6 = modeFlag7 = modeFlag8 = modeFlag9 = modeFlag10 = modeFlag11 = modeFlag12 = modeFlag13 = modeFlag14 = false;
        modeFlag15 = modeFlag16 = modeFlag17 = modeFlag18 = modeFlag19 = modeFlag20 = modeFlag21 = modeFlag22 = modeFlag23 = modeFlag24 = false;
        modeFlag25 = modeFlag26 = modeFlag27 = modeFlag28 = modeFlag29 = modeFlag30 = modeFlag31 = modeFlag32 = modeFlag33 = modeFlag34 = false;
        modeFlag35 = modeFlag36 = modeFlag37 = modeFlag38 = modeFlag39 = modeFlag40 = modeFlag41 = modeFlag42 = modeFlag43 = modeFlag44 = false;
        modeFlag45 = modeFlag46 = modeFlag47 = modeFlag48 = modeFlag49 = modeFlag50 = false;
        reloadStickerPage(index);
    }

    /**
     * Same rule, with modeFlag47 as the only true flag. The false chain stops at 46 and resumes at
     * 48, so 47 is set on its own line between them.
     */
    private void activateModeFlag47(int index) {
        modeFlag1 = modeFlag2 = modeFlag3 = modeFlag4 = modeFlag5 = false;
        modeFlag6 = modeFlag7 = modeFlag8 = modeFlag9 = modeFlag10 = modeFlag11 = modeFlag12 = modeFlag13 = modeFlag14 = false;
        modeFlag15 = modeFlag16 = modeFlag17 = modeFlag18 = modeFlag19 = modeFlag20 = modeFlag21 = modeFlag22 = modeFlag23 = modeFlag24 = false;
        modeFlag25 = modeFlag26 = modeFlag27 = modeFlag28 = modeFlag29 = modeFlag30 = modeFlag31 = modeFlag32 = modeFlag33 = modeFlag34 = false;
        modeFlag35 = modeFlag36 = modeFlag37 = modeFlag38 = modeFlag39 = modeFlag40 = modeFlag41 = modeFlag42 = modeFlag43 = modeFlag44 = false;
        modeFlag45 = modeFlag46 = false;
        // This assignment sits between two false chains. Folding it into either chain would make
        // it false again.
        modeFlag47 = true;
        modeFlag48 = modeFlag49 = modeFlag50 = false;
        reloadStickerPage(index);
    }

    /**
     * Same rule, with modeFlag48 as the only true flag. The chains skip 48, which is set on its
     * own between 47 and 49.
     */
    private void activateModeFlag48(int index) {
        modeFlag1 = modeFlag2 = modeFlag3 = modeFlag4 = modeFlag5 = false;
        modeFlag6 = modeFlag7 = modeFlag8 = modeFlag9 = modeFlag10 = modeFlag11 = modeFlag12 = modeFlag13 = modeFlag14 = false;
        modeFlag15 = modeFlag16 = modeFlag17 = modeFlag18 = modeFlag19 = modeFlag20 = modeFlag21 = modeFlag22 = modeFlag23 = modeFlag24 = false;
        modeFlag25 = modeFlag26 = modeFlag27 = modeFlag28 = modeFlag29 = modeFlag30 = modeFlag31 = modeFlag32 = modeFlag33 = modeFlag34 = false;
        modeFlag35 = modeFlag36 = modeFlag37 = modeFlag38 = modeFlag39 = modeFlag40 = modeFlag41 = modeFlag42 = modeFlag43 = modeFlag44 = false;
        modeFlag45 = modeFlag46 = modeFlag47 = false;
        modeFlag48 = true;
        modeFlag49 = modeFlag50 = false;
        reloadStickerPage(index);
    }

    /**
     * Same rule, with modeFlag49 as the only true flag. modeFlag50 is cleared after 49 is set.
     */
    private void activateModeFlag49(int index) {
        modeFlag1 = modeFlag2 = modeFlag3 = modeFlag4 = modeFlag5 = false;
        modeFlag6 = modeFlag7 = modeFlag8 = modeFlag9 = modeFlag10 = modeFlag11 = modeFlag12 = modeFlag13 = modeFlag14 = false;
        modeFlag15 = modeFlag16 = modeFlag17 = modeFlag18 = modeFlag19 = modeFlag20 = modeFlag21 = modeFlag22 = modeFlag23 = modeFlag24 = false;
        modeFlag25 = modeFlag26 = modeFlag27 = modeFlag28 = modeFlag29 = modeFlag30 = modeFlag31 = modeFlag32 = modeFlag33 = modeFlag34 = false;
        modeFlag35 = modeFlag36 = modeFlag37 = modeFlag38 = modeFlag39 = modeFlag40 = modeFlag41 = modeFlag42 = modeFlag43 = modeFlag44 = false;
        modeFlag45 = modeFlag46 = modeFlag47 = modeFlag48 = false;
        modeFlag49 = true;
        modeFlag50 = false;
        reloadStickerPage(index);
    }

    /**
     * Same rule, with modeFlag50 as the only true flag. It is set after all 49 others are cleared.
     */
    private void activateModeFlag50(int index) {
        modeFlag1 = modeFlag2 = modeFlag3 = modeFlag4 = modeFlag5 = false;
        modeFlag6 = modeFlag7 = modeFlag8 = modeFlag9 = modeFlag10 = modeFlag11 = modeFlag12 = modeFlag13 = modeFlag14 = false;
        modeFlag15 = modeFlag16 = modeFlag17 = modeFlag18 = modeFlag19 = modeFlag20 = modeFlag21 = modeFlag22 = modeFlag23 = modeFlag24 = false;
        modeFlag25 = modeFlag26 = modeFlag27 = modeFlag28 = modeFlag29 = modeFlag30 = modeFlag31 = modeFlag32 = modeFlag33 = modeFlag34 = false;
        modeFlag35 = modeFlag36 = modeFlag37 = modeFlag38 = modeFlag39 = modeFlag40 = modeFlag41 = modeFlag42 = modeFlag43 = modeFlag44 = false;
        modeFlag45 = modeFlag46 = modeFlag47 = modeFlag48 = modeFlag49 = false;
        modeFlag50 = true;
        reloadStickerPage(index);
    }


    /**
     * Marks one page dot as selected and sets the other nine to the unselected drawable. position
     * is zero-based, so 0 selects dotImage1 and 9 selects dotImage10.
     */
    private void highlightDot(int position) {
        // There is no default branch. A position below 0 or above 9 changes no dot, so the
        // previous selection stays visible.
        switch (position) {
            case 0:
                // Every case writes all ten dots, so the result never depends on which dot was
                // highlighted before.
                setImageResourceOf(dotImage1, highlightColor);
                setImageResourceOf(dotImage2, baseColor);
                setImageResourceOf(dotImage3, baseColor);
                setImageResourceOf(dotImage4, baseColor);
                setImageResourceOf(dotImage5, baseColor);
                setImageResourceOf(dotImage6, baseColor);
                setImageResourceOf(dotImage7, baseColor);
                setImageResourceOf(dotImage8, baseColor);
                setImageResourceOf(dotImage9, baseColor);
                setImageResourceOf(dotImage10, baseColor);
                break;
            case 1:
                setImageResourceOf(dotImage1, baseColor);
                setImageResourceOf(dotImage2, highlightColor);
                setImageResourceOf(dotImage3, baseColor);
                setImageResourceOf(dotImage4, baseColor);
                setImageResourceOf(dotImage5, baseColor);
                setImageResourceOf(dotImage6, baseColor);
                setImageResourceOf(dotImage7, baseColor);
                setImageResourceOf(dotImage8, baseColor);
                setImageResourceOf(dotImage9, baseColor);
                setImageResourceOf(dotImage10, baseColor);
                break;
            case 2:
                setImageResourceOf(dotImage1, baseColor);
                setImageResourceOf(dotImage2, baseColor);
                setImageResourceOf(dotImage3, highlightColor);
                setImageResourceOf(dotImage4, baseColor);
                setImageResourceOf(dotImage5, baseColor);
                setImageResourceOf(dotImage6, baseColor);
                setImageResourceOf(dotImage7, baseColor);
                setImageResourceOf(dotImage8, baseColor);
                setImageResourceOf(dotImage9, baseColor);
                setImageResourceOf(dotImage10, baseColor);
                break;
            case 3:
                setImageResourceOf(dotImage1, baseColor);
                setImageResourceOf(dotImage2, baseColor);
                setImageResourceOf(dotImage3, baseColor);
                setImageResourceOf(dotImage4, highlightColor);
                setImageResourceOf(dotImage5, baseColor);
                setImageResourceOf(dotImage6, baseColor);
                setImageResourceOf(dotImage7, baseColor);
                setImageResourceOf(dotImage8, baseColor);
                setImageResourceOf(dotImage9, baseColor);
                setImageResourceOf(dotImage10, baseColor);
                break;
            case 4:
                setImageResourceOf(dotImage1, baseColor);
                setImageResourceOf(dotImage2, baseColor);
                setImageResourceOf(dotImage3, baseColor);
                setImageResourceOf(dotImage4, baseColor);
                setImageResourceOf(dotImage5, highlightColor);
                setImageResourceOf(dotImage6, baseColor);
                setImageResourceOf(dotImage7, baseColor);
                setImageResourceOf(dotImage8, baseColor);
                setImageResourceOf(dotImage9, baseColor);
                setImageResourceOf(dotImage10, baseColor);
                break;
            case 5:
                setImageResourceOf(dotImage1, baseColor);
                setImageResourceOf(dotImage2, baseColor);
                setImageResourceOf(dotImage3, baseColor);
                setImageResourceOf(dotImage4, baseColor);
                setImageResourceOf(dotImage5, baseColor);
                setImageResourceOf(dotImage6, highlightColor);
                setImageResourceOf(dotImage7, baseColor);
                setImageResourceOf(dotImage8, baseColor);
                setImageResourceOf(dotImage9, baseColor);
                setImageResourceOf(dotImage10, baseColor);
                break;
            case 6:
                setImageResourceOf(dotImage1, baseColor);
                setImageResourceOf(dotImage2, baseColor);
                setImageResourceOf(dotImage3, baseColor);
                setImageResourceOf(dotImage4, baseColor);
                setImageResourceOf(dotImage5, baseColor);
                setImageResourceOf(dotImage6, baseColor);
                setImageResourceOf(dotImage7, highlightColor);
                setImageResourceOf(dotImage8, baseColor);
                setImageResourceOf(dotImage9, baseColor);
                setImageResourceOf(dotImage10, baseColor);
                break;
            case 7:
                setImageResourceOf(dotImage1, baseColor);
                setImageResourceOf(dotImage2, baseColor);
                setImageResourceOf(dotImage3, baseColor);
                setImageResourceOf(dotImage4, baseColor);
                setImageResourceOf(dotImage5, baseColor);
                setImageResourceOf(dotImage6, baseColor);
                setImageResourceOf(dotImage7, baseColor);
                setImageResourceOf(dotImage8, highlightColor);
                setImageResourceOf(dotImage9, baseColor);
                setImageResourceOf(dotImage10, baseColor);
                break;
            case 8:
                setImageResourceOf(dotImage1, baseColor);
                setImageResourceOf(dotImage2, baseColor);
                setImageResourceOf(dotImage3, baseColor);
                setImageResourceOf(dotImage4, baseColor);
                setImageResourceOf(dotImage5, baseColor);
                setImageResourceOf(dotImage6, baseColor);
                setImageResourceOf(dotImage7, baseColor);
                setImageResourceOf(dotImage8, baseColor);
                setImageResourceOf(dotImage9, highlightColor);
                setImageResourceOf(dotImage10, baseColor);
                break;
            case 9:
                setImageResourceOf(dotImage1, baseColor);
                setImageResourceOf(dotImage2, baseColor);
                setImageResourceOf(dotImage3, baseColor);
                setImageResourceOf(dotImage4, baseColor);
                setImageResourceOf(dotImage5, baseColor);
                setImageResourceOf(dotImage6, baseColor);
                setImageResourceOf(dotImage7, baseColor);
                setImageResourceOf(dotImage8, baseColor);
                setImageResourceOf(dotImage9, baseColor);
                setImageResourceOf(dotImage10, highlightColor);
                break;
        }
    }


}

package com.pelvavex.photosuit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;

import b2.DialogHelper;
import e4.b_2;
import m2.Logger;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * Activity that shows category thumbnails with titles and page indicators, and passes a chosen
 * picture path on to DashActivity after an ad step.
 */
public class PracticeImageActivity extends BaseAdActivity {

    /**
     * frameViews, titleViews and thumbnailViews are indexed by the same position, so each must
     * hold an entry for every position passed to showItemTitle or loadThumbnail.
     */
    private final ArrayList<FrameLayout> frameViews = new ArrayList<FrameLayout>();
    private final ArrayList<TextView> titleViews = new ArrayList<TextView>();
    private final ArrayList<ImageView> thumbnailViews = new ArrayList<ImageView>();

    private ImageView cropImage;
    private AVLoadingIndicatorView loader3;
    ArrayList<String> categoryNames;
    ArrayList<String> categoryKeys;
    /**
     * At most one of these flags is true at a time; every selectCategoryN method sets its own flag
     * and clears all the others, so a new flag must be cleared in each of them.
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
     * Filled only by countDirectories, which empties it first, so it holds the result of the
     * latest call alone.
     */
    private final ArrayList<String> directoryNames;
    private final DialogHelper dialogHelper = new DialogHelper();
    View.OnClickListener itemClickListener;
    private ImageView extraImage;
    private ImageView overlayView1;
    private ImageView previewImage;
    private ImageView secondaryImage;
    private ImageView selectedImage;
    private View anchorView;
    private View emptyView;
    private TextView titleText;
    private TextView captionText;
    private FrameLayout frameContainer;
    /**
     * Ten indicators, driven by showStepIndicators.
     */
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
    private int currentPage;
    private final ArrayList<String> dataPaths;
    private int currentPage2;
    private int categoryPageCount35;
    private int categoryPageCount36;
    private int categoryPageCount37;
    private int categoryPageCount38;
    private int categoryPageCount39;
    private int categoryPageCount40;
    private int categoryPageCount11;
    private ImageView overlayView2;
    private ImageView overlayView3;
    private ImageView overlayView4;
    private ImageView overlayView5;
    private ImageView overlayView6;
    private ImageView overlayView7;
    private ImageView overlayView8;
    private ImageView overlayView9;
    /**
     * Set just before the ad step that leads to DashActivity, so it is already true while the ad
     * is showing.
     */
    boolean cropStarted;

    /**
     * Marks category 27 as the only selected one, then hands position to resetPaging.
     */
    private void selectCategory27(int position) {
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
        categoryFlag27 = true;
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
        resetPaging(position);
    }

    /**
     * Shows the frame at position only when a category name exists for it, and hides it otherwise.
     * Position must be valid in frameViews and titleViews even when it is past the end of
     * categoryNames.
     */
    private void showItemTitle(int position) {
        if (categoryNames.size() > position) {
            String categoryName = categoryNames.get(position);
            // A name without an underscore leaves the title text as it was, but the frame is still
            // shown.
            if (categoryName.contains("_")) {
                // Keeps the text after the first underscore and capitalizes its first letter, e.g.
                // "12_flowers" becomes "Flowers". At least one character must follow that
                // underscore, because substring(0, 1) throws on an empty remainder.
                String rawName = categoryNames.get(position).substring(
                        categoryNames.get(position).indexOf("_") + 1);
                String displayName = rawName.substring(0, 1).toUpperCase() + rawName.substring(1);
                titleViews.get(position).setText(displayName);
            }
            frameViews.get(position).setVisibility(View.VISIBLE);
        } else {
            frameViews.get(position).setVisibility(View.GONE);
        }
    }

    /**
     * new BigDecimal(float) takes the exact binary value, and HALF_EVEN sends exact ties to the
     * even digit: roundFloat(0.125f, 2) gives 0.12 and roundFloat(0.375f, 2) gives 0.38.
     * floatValue() converts back to binary, so the result is only the float closest to that
     * decimal. A negative precision rounds to the left of the point, e.g. -1 rounds to tens.
     */
    public static float roundFloat(float input, int precision) {
        BigDecimal bd = new BigDecimal(input);
        bd = bd.setScale(precision, RoundingMode.HALF_EVEN);
        return bd.floatValue();
    }

    /**
     * Marks category 28 as the only selected one, then hands position to resetPaging.
     */
    private void selectCategory28(int position) {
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
        categoryFlag28 = true;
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
        resetPaging(position);
    }

    /**
     * Does nothing when pos is past the end of categoryKeys.
     */
    private void loadThumbnail(final int pos) {
        if (categoryKeys.size() > pos) {
            imageLoader.q(
                    categoryKeys.get(pos),
                    new k4.a_2() {
                        @Override
                        public void a(String imageUri, View view, b_2 failReason) {
                        }

                        @Override
                        public void b(String imageUri, View view) {
                        }

                        // Only this callback, the one that receives the bitmap, changes the
                        // thumbnail. On failure or any other event the view keeps what it showed
                        // before. pos is captured, so the bitmap goes to the slot requested even
                        // if the user has moved on.
                        @Override
                        public void c(String imageUri, View view, Bitmap loadedImage) {
                            thumbnailViews.get(pos).setImageBitmap(loadedImage);
                        }

                        @Override
                        public void d(String imageUri, View view) {
                        }
                    });
        }
    }

    /**
     * A null or empty path shows a message and does not navigate.
     */
    private void openCropper(String path) {
        if (path != null && path.length() != 0) {
            Logger.debug(logTag, "cropp_path::" + path);
            cropStarted = true;
            // The intent is built here but started only inside onComplete, so DashActivity opens
            // only once processDirectAd calls back.
            final Intent nextIntent = new Intent(this.getHostActivity(), DashActivity.class);
            nextIntent.putExtra("image_uri", path);
            processDirectAd(this.getHostActivity(), new BaseAdActivity.AdCallback() {
                @Override
                public void onComplete() {
                    startActivityForResult(nextIntent, 9824);
                    // This activity finishes right after launching DashActivity, so returning from
                    // it does not come back to this screen.
                    finish();
                }
            });
        } else {
            dialogHelper.showMessage(getHostActivity(),
                    getString(com.fashion.tattoo.name.my.photo.editor.R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Marks category 1 as the only selected one, then hands position to resetPaging.
     */
    private void selectCategory1(int position) {
        categoryFlag0 = false;
        categoryFlag1 = true;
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
        categoryFlag49 = false;
        resetPaging(position);
    }

    /**
     * The ad checks run before the bounds test, so they happen even when position is out of range.
     * Position must not be negative, because the debug line reads dataPaths outside the try.
     */
    private void processStickerItem(int position) {
        Logger.debug(logTag, "***** Process Ad 3 ***** ");
        checkForAdLoad();
        rotateAd();
        if (position < dataPaths.size()) {
            Logger.debug(logTag, "stickerData.get(position)" + dataPaths.get(position));
            try {
                // Any exception thrown while opening the cropper is logged and dropped, and the
                // user stays on this screen.
                openCropper(dataPaths.get(position));
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Marks category 29 as the only selected one, then hands position to resetPaging.
     */
    private void selectCategory29(int position) {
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
        categoryFlag29 = true;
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
        resetPaging(position);
    }

    /**
     * Marks category 30 as the only selected one, then hands position to resetPaging.
     */
    private void selectCategory30(int position) {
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
        categoryFlag30 = true;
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
        resetPaging(position);
    }

    // Shows the first pageIndex indicators and hides the rest.
    private void showStepIndicators(int pageIndex) {
        // Cases 1 to 6 set only indicators 1 to 6 and fall through to the shared tail, which hides
        // 7 to 10. Cases 7 to 10 set all ten themselves and return early. Any value outside 1 to
        // 10, including 0 and negatives, hides all ten.
        if (pageIndex == 1) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.GONE);
            pageDot3.setVisibility(View.GONE);
            pageDot4.setVisibility(View.GONE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
        } else if (pageIndex == 2) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.GONE);
            pageDot4.setVisibility(View.GONE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
        } else if (pageIndex == 3) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.GONE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
        } else if (pageIndex == 4) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
        } else if (pageIndex == 5) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.GONE);
        } else if (pageIndex == 6) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
        } else if (pageIndex == 7) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
            pageDot7.setVisibility(View.VISIBLE);
            pageDot8.setVisibility(View.GONE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
            return;
        } else if (pageIndex == 8) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
            pageDot7.setVisibility(View.VISIBLE);
            pageDot8.setVisibility(View.VISIBLE);
            pageDot9.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
            return;
        } else if (pageIndex == 9) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
            pageDot7.setVisibility(View.VISIBLE);
            pageDot8.setVisibility(View.VISIBLE);
            pageDot9.setVisibility(View.VISIBLE);
            pageDot10.setVisibility(View.GONE);
            return;
        } else if (pageIndex == 10) {
            pageDot1.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            pageDot3.setVisibility(View.VISIBLE);
            pageDot4.setVisibility(View.VISIBLE);
            pageDot5.setVisibility(View.VISIBLE);
            pageDot6.setVisibility(View.VISIBLE);
            pageDot7.setVisibility(View.VISIBLE);
            pageDot8.setVisibility(View.VISIBLE);
            pageDot9.setVisibility(View.VISIBLE);
            pageDot10.setVisibility(View.VISIBLE);
            return;
        } else {
            pageDot1.setVisibility(View.GONE);
            pageDot2.setVisibility(View.GONE);
            pageDot3.setVisibility(View.GONE);
            pageDot4.setVisibility(View.GONE);
            pageDot5.setVisibility(View.GONE);
            pageDot6.setVisibility(View.GONE);
        }
        pageDot7.setVisibility(View.GONE);
        pageDot8.setVisibility(View.GONE);
        pageDot9.setVisibility(View.GONE);
        pageDot10.setVisibility(View.GONE);
    }

    /**
     * Marks category 31 as the only selected one, then hands position to resetPaging.
     */
    private void selectCategory31(int position) {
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
        categoryFlag31 = true;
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
        resetPaging(position);
    }

    /**
     * Three clearing passes, each in its own try, so a failure in one pass does not stop the
     * others. Inside a pass, though, an exception at one view skips the views after it.
     */
    public void clearImages() {
        try {
            overlayView1.setImageBitmap(null);
            overlayView2.setImageBitmap(null);
            overlayView3.setImageBitmap(null);
            overlayView4.setImageBitmap(null);
            overlayView5.setImageBitmap(null);
            overlayView6.setImageBitmap(null);
            overlayView7.setImageBitmap(null);
            overlayView8.setImageBitmap(null);
            overlayView9.setImageBitmap(null);
        } catch (Exception e1) {
            Logger.error(e1);
        }
        try {
            // 0 is never a valid resource id, so this leaves the views with no image resource.
            overlayView1.setImageResource(0);
            overlayView2.setImageResource(0);
            overlayView3.setImageResource(0);
            overlayView4.setImageResource(0);
            overlayView5.setImageResource(0);
            overlayView6.setImageResource(0);
            overlayView7.setImageResource(0);
            overlayView8.setImageResource(0);
            overlayView9.setImageResource(0);
        } catch (Exception e2) {
            Logger.error(e2);
        }
        try {
            overlayView1.setImageDrawable(null);
            overlayView2.setImageDrawable(null);
            overlayView3.setImageDrawable(null);
            overlayView4.setImageDrawable(null);
            overlayView5.setImageDrawable(null);
            overlayView6.setImageDrawable(null);
            overlayView7.setImageDrawable(null);
            overlayView8.setImageDrawable(null);
            overlayView9.setImageDrawable(null);
        } catch (Exception e3) {
            Logger.error(e3);
        }
    }

    /**
     * Returns how many direct subdirectories parent has and records their names; plain files are
     * skipped and nothing below the first level is counted.
     */
    public int countDirectories(File parent) {
        directoryNames.clear();
        // listFiles returns null when parent is not a directory or cannot be read, and the method
        // then returns 0 with the list left empty. The order of entries is not guaranteed.
        File[] files = parent.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    directoryNames.add(files[i].getName());
                }
            }
        }
        return directoryNames.size();
    }

    /**
     * The result has the same length as list, with matches packed at the front in input order and
     * null in every slot left over. For example, {"a_x", "b", "c_x"} with "_x" gives {"a_x",
     * "c_x", null}. Callers must stop at the first null. An empty containing matches every
     * element, and a null element or a null containing throws NullPointerException.
     */
    public String[] filterContaining(String[] list, String containing) {
        String[] result = new String[list.length];
        int count = 0;

        for (int i = 0; i < list.length; i++) {
            if (list[i].contains(containing)) {
                result[count++] = list[i];
            }
        }
        return result;
    }
}

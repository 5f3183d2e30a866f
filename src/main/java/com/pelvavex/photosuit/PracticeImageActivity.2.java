package com.pelvavex.photosuit;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import ads.AdManager;
import dialog.DialogHelper;
import util.AppUtils;
import util.Logger;

/**
 * Screen that shows nine overlay tiles per page, a row of category slot frames, and previous/next
 * paging. Slot clicks and paging clicks also drive the ad calls.
 */
public class PracticeImageActivity extends BaseActivity {
    private FrameLayout slotFrame01;
    private int categoryPageCount40;
    private FrameLayout slotFrame02;
    private int categoryPageCount41;
    private FrameLayout slotFrame03;
    private int categoryPageCount42;
    private FrameLayout slotFrame04;
    private int categoryPageCount43;
    private FrameLayout slotFrame05;
    private int categoryPageCount44;
    private FrameLayout slotFrame06;
    private int categoryPageCount45;
    private FrameLayout slotFrame07;
    private int categoryPageCount46;
    private FrameLayout slotFrame08;
    private int categoryPageCount47;
    private FrameLayout slotFrame09;
    private int categoryPageCount48;
    private FrameLayout slotFrame10;
    HorizontalScrollView scrollView;
    private FrameLayout slotFrame11;
    String currentImagePath;
    private FrameLayout slotFrame12;
    private int categoryPageCount0;
    private File outputFile;
    private FrameLayout slotFrame13;
    private int categoryPageCount1;
    private FrameLayout slotFrame14;
    private int categoryPageCount2;
    private FrameLayout slotFrame15;
    private int categoryPageCount3;
    private FrameLayout slotFrame16;
    private int categoryPageCount4;
    private String imageName;
    private FrameLayout slotFrame17;
    private int categoryPageCount5;
    private FrameLayout slotFrame18;
    private int categoryPageCount6;
    private FrameLayout slotFrame19;
    private int categoryPageCount7;
    private FrameLayout slotFrame20;
    private int categoryPageCount8;
    private Bundle savedState;
    private FrameLayout slotFrame21;
    private int categoryPageCount9;
    private FrameLayout slotFrame22;
    private int categoryPageCount10;
    private FrameLayout slotFrame23;
    private int categoryPageCount11;
    private ImageView overlayView1;
    private FrameLayout slotFrame24;
    private int categoryPageCount12;
    private ImageView overlayView2;
    private FrameLayout slotFrame25;
    private int categoryPageCount13;
    AdManager adHelper;
    private ImageView overlayView3;
    private FrameLayout slotFrame26;
    private int categoryPageCount14;
    private ImageView overlayView4;
    private FrameLayout extraSlotFrame01;
    private int categoryPageCount15;
    private ImageView overlayView5;
    private FrameLayout extraSlotFrame02;
    private int categoryPageCount16;
    private ImageView overlayView6;
    FrameLayout downloadMoreFrame;
    private int categoryPageCount17;
    private ImageView overlayView7;
    private int categoryPageCount18;
    private ImageView overlayView8;
    private FrameLayout altSlotFrame05;
    private int categoryPageCount19;
    private ImageView overlayView9;
    private FrameLayout altSlotFrame06;
    private int categoryPageCount20;
    private FrameLayout altSlotFrame07;
    private int categoryPageCount21;
    private ImageView dimView;
    private FrameLayout altSlotFrame08;
    private int categoryPageCount49;
    private FrameLayout previousButtonFrame;
    private TextView titleText;
    private FrameLayout altSlotFrame09;
    private int categoryPageCount22;
    private FrameLayout nextButtonFrame;
    private FrameLayout altSlotFrame10;
    private int categoryPageCount23;
    private ImageView closeButtonImage;
    private FrameLayout altSlotFrame11;
    private int categoryPageCount24;
    private TextView counterText;
    private FrameLayout altSlotFrame12;
    private int categoryPageCount25;
    private ImageView cropImage;
    private FrameLayout altSlotFrame13;
    private int categoryPageCount26;
    private ImageView doneIcon;
    private FrameLayout altSlotFrame14;
    private int categoryPageCount27;
    private FrameLayout altSlotFrame15;
    private int categoryPageCount28;
    private ImageView previewImage;
    private FrameLayout altSlotFrame16;
    private int categoryPageCount29;
    private FrameLayout altSlotFrame17;
    private int categoryPageCount30;
    private FrameLayout altSlotFrame18;
    private int categoryPageCount31;
    private FrameLayout altSlotFrame19;
    private int categoryPageCount32;
    private FrameLayout altSlotFrame20;
    private int categoryPageCount33;
    private FrameLayout altSlotFrame21;
    private int categoryPageCount34;
    private FrameLayout altSlotFrame22;
    private int categoryPageCount35;
    private FrameLayout altSlotFrame23;
    private int categoryPageCount36;
    private FrameLayout altSlotFrame24;
    private int categoryPageCount37;
    private FrameLayout altSlotFrame25;
    private int categoryPageCount38;
    private FrameLayout altSlotFrame26;
    private int categoryPageCount39;
    /**
     * Absolute item index across all pages, not the position inside the page. leftClickListener
     * sets it and passes it to processStickerItem.
     */
    private int currentIndex = 0;
    private final DialogHelper dialogHelper = new DialogHelper();
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Set to 1 only when downloadMoreFrame is clicked. Nothing in this constructor sets it back to
     * 0.
     */
    int adTarget = 0;
    private final String packageLabel;
    private int currentStep;
    private final ArrayList<File> downloadedFiles;
    private final ArrayList<String> directoryNames;
    View.OnClickListener leftClickListener;
    View.OnClickListener slotClickListener;
    View.OnClickListener itemClickListener;
    /**
     * Despite the name, this is the page size. It is set to 9, one for each
     * overlayView1..overlayView9, and used as the divisor and multiplier in all page arithmetic.
     */
    private int currentPage;
    /**
     * Zero-based index of the page being shown. The previous button does nothing while it is 0.
     */
    private int currentPage2;
    /**
     * Total number of items. 0 means nothing is loaded yet, and the paging listener then only
     * loads page 0.
     */
    private int itemCount;
    private final ArrayList<String> dataPaths;
    private String currentKey;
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
    private String[] allImages;
    private String[] categoryImages1;
    private String[] categoryImages2;
    private String[] categoryImages3;
    private String[] categoryImages4;
    private String[] categoryImages5;
    private String[] categoryImages6;
    private String[] categoryImages7;
    private String[] categoryImages8;
    private String[] categoryImages9;
    private String[] categoryImages10;
    private String[] categoryImages11;
    private String[] categoryImages12;
    private String[] categoryImages13;
    private String[] categoryImages14;

    /**
     * Every listener below reads currentPage, currentPage2 and itemCount when a click happens, not
     * when the listener is built. So it does not matter that those fields are assigned after the
     * listeners further down.
     */
    public PracticeImageActivity() {
        packageLabel = "practice/";
        currentStep = 0;
        downloadedFiles = new ArrayList<>();
        directoryNames = new ArrayList<>();
        leftClickListener = new View.OnClickListener() {
            // index of the first item on the current page
            private int pageOffset;

            @Override
            public void onClick(View view) {
                // Both branches give 0 on the first page. The product alone would be enough,
                // because currentPage2 == 0 makes it 0 anyway.
                if (currentPage2 == 0) {
                    pageOffset = 0;
                } else {
                    // Example: currentPage 9 and currentPage2 2 give an offset of 18, so
                    // overlayView4 selects item 21.
                    pageOffset = currentPage * currentPage2;
                }
                // Only the nine overlay views set currentIndex. Any other view leaves the previous
                // value in place, and that value is still logged and passed on below.
                if (view == overlayView1) {
                    currentIndex = pageOffset + 0;
                } else if (view == overlayView2) {
                    currentIndex = pageOffset + 1;
                } else if (view == overlayView3) {
                    currentIndex = pageOffset + 2;
                } else if (view == overlayView4) {
                    currentIndex = pageOffset + 3;
                } else if (view == overlayView5) {
                    currentIndex = pageOffset + 4;
                } else if (view == overlayView6) {
                    currentIndex = pageOffset + 5;
                } else if (view == overlayView7) {
                    currentIndex = pageOffset + 6;
                } else if (view == overlayView8) {
                    currentIndex = pageOffset + 7;
                } else if (view == overlayView9) {
                    currentIndex = pageOffset + 8;
                }

                Logger.log(logTag, "Position==>" + currentIndex);
                // No bounds check is made here. On a partly filled last page, a tile past the last
                // item still gives an index up to pageOffset + 8.
                processStickerItem(currentIndex);
            }
        };
        // Handles the download frame and every category slot frame with one identity chain. A view
        // that matches none of them still runs the two ad calls.
        slotClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.log(logTag, "***** Process Ad 4 ***** ");

                // The ad check and rotation run before any branch, so every click through this
                // listener counts toward ads, including the download click.
                checkForAdLoad();
                rotateAd();
                // The download path only sets adTarget and starts or offers a download. It does
                // not change the tool icons or the step indicators.
                if (view == downloadMoreFrame) {
                    adTarget = 1;
                    // LoadPagesTask is started only when a network is reported. Otherwise the
                    // download dialog is shown with an empty string argument.
                    if (AppUtils.isNetworkAvailable(getHostActivity())) {
                        new LoadPagesTask().execute();
                    } else {
                        showDownloadDialog("");
                    }
                } else if (view == altSlotFrame05) {
                    // altSlotFrame05 through altSlotFrame26 map in order to categoryPageCount0
                    // through categoryPageCount21.
                    enterStateL(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount0 + 1);
                } else if (view == altSlotFrame06) {
                    selectModeSmallG(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount1 + 1);
                } else if (view == altSlotFrame07) {
                    selectModeH(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount2 + 1);
                } else if (view == altSlotFrame08) {
                    activateFirstMode(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount3 + 1);
                } else if (view == altSlotFrame09) {
                    activateModeJ(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount4 + 1);
                } else if (view == altSlotFrame10) {
                    activateModeK(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount5 + 1);
                } else if (view == altSlotFrame11) {
                    activateModeL(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount6 + 1);
                } else if (view == altSlotFrame12) {
                    activateModeM(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount7 + 1);
                } else if (view == altSlotFrame13) {
                    enterNormalState(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount8 + 1);
                } else if (view == altSlotFrame14) {
                    enterFailedState(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount9 + 1);
                } else if (view == altSlotFrame15) {
                    enterEmptyState(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount10 + 1);
                } else if (view == altSlotFrame16) {
                    enterLoadingState(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount11 + 1);
                } else if (view == altSlotFrame17) {
                    enterRetryState(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount12 + 1);
                } else if (view == altSlotFrame18) {
                    enterSavingState(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount13 + 1);
                } else if (view == altSlotFrame19) {
                    enterDoneState(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount14 + 1);
                } else if (view == altSlotFrame20) {
                    resetForModeOne(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount15 + 1);
                } else if (view == altSlotFrame21) {
                    resetForModeTwo(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount16 + 1);
                } else if (view == altSlotFrame22) {
                    enterStateJ(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount17 + 1);
                } else if (view == altSlotFrame23) {
                    enterStateK(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount18 + 1);
                } else if (view == altSlotFrame24) {
                    enterStateM(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount19 + 1);
                } else if (view == altSlotFrame25) {
                    enterStateN(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount20 + 1);
                } else if (view == altSlotFrame26) {
                    enterStateO(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount21 + 1);
                } else if (view == slotFrame01) {
                    enterStateP(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount49 + 1);
                } else if (view == slotFrame02) {
                    enterStateQ(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount22 + 1);
                } else if (view == slotFrame03) {
                    enterStateR(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount23 + 1);
                } else if (view == slotFrame04) {
                    enterStateS(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount24 + 1);
                } else if (view == slotFrame05) {
                    enterStateT(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount25 + 1);
                } else if (view == slotFrame06) {
                    selectModeG2(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount26 + 1);
                } else if (view == slotFrame07) {
                    selectModeH2(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount27 + 1);
                } else if (view == slotFrame08) {
                    selectModeI2(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount28 + 1);
                } else if (view == slotFrame09) {
                    selectModeJ2(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount29 + 1);
                } else if (view == slotFrame10) {
                    selectModeK2(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount30 + 1);
                } else if (view == slotFrame11) {
                    selectModeA(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount31 + 1);
                } else if (view == slotFrame12) {
                    selectModeB(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount32 + 1);
                } else if (view == slotFrame13) {
                    selectModeC(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount33 + 1);
                } else if (view == slotFrame14) {
                    selectModeD(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount34 + 1);
                } else if (view == slotFrame15) {
                    selectModeE(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount35 + 1);
                } else if (view == slotFrame16) {
                    selectModeF(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount36 + 1);
                } else if (view == slotFrame17) {
                    selectModeG(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount37 + 1);
                } else if (view == slotFrame18) {
                    selectModeR(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount38 + 1);
                } else if (view == slotFrame19) {
                    activateLastMode(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount39 + 1);
                } else if (view == slotFrame20) {
                    selectModeI(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount40 + 1);
                } else if (view == slotFrame21) {
                    selectModeJ(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount41 + 1);
                } else if (view == slotFrame22) {
                    selectModeK(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount42 + 1);
                } else if (view == slotFrame23) {
                    selectModeL(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount43 + 1);
                } else if (view == slotFrame24) {
                    selectModeM(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount44 + 1);
                } else if (view == slotFrame25) {
                    selectModeN(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount45 + 1);
                } else if (view == slotFrame26) {
                    selectModeO(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount46 + 1);
                } else if (view == extraSlotFrame01) {
                    selectModeP(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount47 + 1);
                } else if (view == extraSlotFrame02) {
                    selectModeQ(-2);
                    updateToolIcons();
                    showStepIndicators(categoryPageCount48 + 1);
                }
            }
        };
        // Handles the previous and next paging frames. Ads and page changes apply only once
        // itemCount is nonzero.
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no items, nothing is paged and no ad call runs. The click just requests
                // page 0, presumably to load the first batch.
                if (itemCount != 0) {
                    // Integer division, so 20 items at 9 per page logs 2. That is the zero-based
                    // index of the last page.
                    Logger.log(logTag, "page number:" + itemCount / currentPage);
                    Logger.log(logTag, "***** Process Ad 5 ***** ");
                    checkForAdLoad();
                    rotateAd();
                    if (view == nextButtonFrame) {
                        // currentPage2 equal to itemCount / currentPage means the last page is
                        // showing. Example: 20 items give a last index of 2, so next on page 2
                        // goes to advanceEmojiPage instead of loadImagePage(1).
                        if (currentPage2 == itemCount / currentPage) {
                            // The highlight moves to currentPage2 + 1 in both branches, before any
                            // page change takes effect.
                            updateSelectionHighlight(currentPage2 + 1);
                            tintIconB();
                            advanceEmojiPage();
                        } else {
                            // Not on the last page: tint both icons and load the next page with a
                            // +1 step.
                            updateSelectionHighlight(currentPage2 + 1);
                            tintIconA();
                            tintIconB();
                            loadImagePage(1);
                        }
                    } else if (view == previousButtonFrame) {
                        // On page 0 the previous click changes nothing, but the ad check and
                        // rotation above have already run.
                        if (currentPage2 != 0) {
                            // Mirror of the next path, using a -1 step. The two icon tints are
                            // called in the opposite order from the next branch.
                            updateSelectionHighlight(currentPage2 - 1);
                            tintIconB();
                            tintIconA();
                            loadImagePage(-1);
                        }
                    }

                } else {
                    // Reached only while itemCount is 0, so this always logs a total of 0.
                    Logger.log(logTag, "total page is " + itemCount);
                    loadImagePage(0);
                }
            }
        };
        // Nine items per page, one for each overlay view in leftClickListener. Changing it without
        // changing the number of overlay views breaks the index mapping.
        currentPage = 9;
        // Paging starts on the first page with no items counted.
        currentPage2 = 0;
        itemCount = 0;
        dataPaths = new ArrayList<>();
        // Initial key before any category is chosen.
        currentKey = "love";
        // All category flags start cleared.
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
        categoryFlag49 = false;
        // Every image array starts empty instead of null, so its length can be read before
        // anything is loaded.
        allImages = new String[0];
        categoryImages1 = new String[0];
        categoryImages2 = new String[0];
        categoryImages3 = new String[0];
        categoryImages4 = new String[0];
        categoryImages5 = new String[0];
        categoryImages6 = new String[0];
        categoryImages7 = new String[0];
        categoryImages8 = new String[0];
        categoryImages9 = new String[0];
        categoryImages10 = new String[0];
        categoryImages11 = new String[0];
        categoryImages12 = new String[0];
        categoryImages13 = new String[0];
        categoryImages14 = new String[0];
        categoryImages15 = new String[0];
        categoryImages16 = new String[0];
        categoryImages17 = new String[0];
        categoryImages18 = new String[0];
        categoryImages19 = new String[0];
        categoryImages20 = new String[0];
        categoryImages21 = new String[0];
        categoryImages22 = new String[0];
        categoryImages23 = new String[0];
        categoryImages24 = new String[0];
        categoryImages25 = new String[0];
        categoryImages26 = new String[0];
        categoryImages27 = new String[0];
        categoryImages28 = new String[0];
        categoryImages29 = new String[0];
        categoryImages30 = new String[0];
        categoryImages31 = new String[0];
        categoryImages32 = new String[0];
        categoryImages33 = new String[0];
        categoryImages34 = new String[0];
        categoryImages35 = new String[0];
        categoryImages36 = new String[0];
        categoryImages37 = new String[0];
        categoryImages38 = new String[0];
        categoryImages39 = new String[0];
        categoryImages40 = new String[0];
        categoryImages41 = new String[0];
        categoryImages42 = new String[0];
        categoryImages43 = new String[0];
        categoryImages44 = new String[0];
        categoryImages45 = new String[0];
        categoryImages46 = new String[0];
        categoryImages47 = new String[0];
        categoryImages48 = new String[0];
        categoryImages49 = new String[0];
        // Drawable IDs for the selected and unselected page-indicator dots.
        activeIndex = com.fashion.tattoo.name.my.photo.editor.R.drawable.selected_dots;
        inactiveIndex = com.fashion.tattoo.name.my.photo.editor.R.drawable.unselected_dots;
        categoryNames = new ArrayList<>();
        dataFileUris = new ArrayList<>();
        categoryKeys = new ArrayList<>();
        // No crop has begun when the screen is created.
        cropStarted = false;
    }
}

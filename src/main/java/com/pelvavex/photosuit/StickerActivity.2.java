package com.pelvavex.photosuit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import helper.DialogHelper;
import utils.AppUtils;
import utils.Logger;

/**
 * Sticker picker screen with fifty category tabs, each backed by its own numbered frame, position,
 * flag and file-array fields, and paged twelve stickers at a time.
 */
public class StickerActivity extends BaseAdActivity {
    /**
     * Each categoryFrameN belongs with categoryPositionN, categoryFlagN and categoryFilesN of the
     * same N; optionClickListener maps frame N to loadCategoryN and categoryPositionN, so
     * renumbering one field means renumbering all four.
     */
    private FrameLayout categoryFrame11;
    private int categoryPosition25;
    private FrameLayout categoryFrame12;
    private int categoryPosition26;
    private FrameLayout categoryFrame13;
    private int categoryPosition27;
    private FrameLayout categoryFrame14;
    private int categoryPosition28;
    private FrameLayout categoryFrame15;
    private int categoryPosition29;
    private FrameLayout categoryFrame16;
    private int categoryPosition30;
    private FrameLayout categoryFrame17;
    private int categoryPosition31;
    private FrameLayout categoryFrame18;
    private int categoryPosition32;
    private FrameLayout categoryFrame19;
    private int categoryPosition33;
    private FrameLayout categoryFrame20;
    private int categoryPosition34;
    private FrameLayout categoryFrame21;
    private int categoryPosition35;
    private FrameLayout categoryFrame22;
    private int categoryPosition36;
    private FrameLayout categoryFrame23;
    private int categoryPosition37;
    private FrameLayout categoryFrame24;
    private int categoryPosition38;
    private FrameLayout categoryFrame25;
    private int categoryPosition39;
    private FrameLayout categoryFrame26;
    private int categoryPosition40;
    private FrameLayout categoryFrame27;
    private int categoryPosition41;
    private FrameLayout categoryFrame28;
    private int categoryPosition42;
    private FrameLayout categoryFrame29;
    private int categoryPosition43;
    private FrameLayout categoryFrame30;
    private int categoryPosition44;
    private FrameLayout categoryFrame31;
    private int categoryPosition45;
    private FrameLayout categoryFrame32;
    private int categoryPosition46;
    private FrameLayout categoryFrame33;
    private int categoryPosition47;
    private FrameLayout categoryFrame34;
    private int categoryPosition48;
    private FrameLayout categoryFrame35;
    private int categoryPosition49;
    private FrameLayout categoryFrame36;
    private int categoryPosition50;
    private FrameLayout categoryFrame37;
    /**
     * Tab strip that holds the categoryFrameN views.
     */
    HorizontalScrollView categoryScrollView;
    private FrameLayout categoryFrame38;
    String currentPath;
    private FrameLayout categoryFrame39;
    private int categoryPosition1;
    private File stickerFile;
    private FrameLayout categoryFrame40;
    private int categoryPosition2;
    private FrameLayout categoryFrame41;
    private int categoryPosition3;
    private FrameLayout categoryFrame42;
    private int categoryPosition4;
    private FrameLayout categoryFrame43;
    private int categoryPosition5;
    private String folderName;
    private ImageView iconView1;
    private FrameLayout categoryFrame44;
    private int categoryPosition6;
    private ImageView iconView2;
    private TextView labelText;
    private FrameLayout categoryFrame45;
    private int categoryPosition7;
    private FrameLayout categoryFrame46;
    private int categoryPosition8;
    private ImageView iconView3;
    private FrameLayout categoryFrame47;
    private int categoryPosition9;
    private LinearLayout stickerLayout;
    private FrameLayout categoryFrame48;
    private int categoryPosition10;
    private Button actionButton;
    private ImageView iconView4;
    private FrameLayout categoryFrame49;
    private int categoryPosition11;
    private FrameLayout categoryFrame50;
    private int categoryPosition12;
    /**
     * Not a category tab; optionClickListener checks it first so it never reaches the category
     * chain.
     */
    FrameLayout downloadButton;
    private int categoryPosition13;
    private ImageView iconView5;
    private int categoryPosition14;
    private FrameLayout categoryFrame1;
    private int categoryPosition15;
    private FrameLayout categoryFrame2;
    private int categoryPosition16;
    private ImageView iconView6;
    private View divider;
    private FrameLayout categoryFrame3;
    private int categoryPosition17;
    private FrameLayout categoryFrame4;
    private int categoryPosition18;
    /**
     * Started afresh on each download click; the earlier reference is simply replaced.
     */
    FileSizeTask loadTask;
    private FrameLayout previousPageButton;
    private FrameLayout categoryFrame5;
    private int categoryPosition19;
    private FrameLayout nextPageButton;
    private FrameLayout categoryFrame6;
    private int categoryPosition20;
    private FrameLayout categoryFrame7;
    private int categoryPosition21;
    private FrameLayout categoryFrame8;
    private int categoryPosition22;
    private FrameLayout categoryFrame9;
    private int categoryPosition23;
    private FrameLayout categoryFrame10;
    private int categoryPosition24;
    /**
     * Starts at 0 so the first tab counts as selected before any click.
     */
    private int selectedPosition = 0;
    private DialogHelper stickerCache = new DialogHelper();
    private ArrayList<String> stickerNames = new ArrayList<>();
    /**
     * Set to 1 on every download click, whether or not the network check passes.
     */
    int pageIndex = 0;
    /**
     * The trailing slash lets a file name be appended straight onto this prefix.
     */
    private String stickerFolder = "stickers/";
    private int currentLinkIndex = 0;
    private boolean batchLoadEnabled = true;
    /**
     * Handles the download button and all fifty category tabs; ad checks and hiding the tool icons
     * run first for any view, even one that matches nothing.
     */
    View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            checkForAdLoad();
            rotateAd();
            hideToolIcons();
            if (view == downloadButton) {
                pageIndex = 1;
                // FileSizeTask only starts with a network; offline, the dialog is shown instead
                // and nothing is fetched.
                if (AppUtils.isNetworkAvailable(getHostActivity())) {
                    loadTask = new FileSizeTask();
                    loadTask.execute();
                } else {
                    showDownloadDialog("");
                }
            } else {
                // Assigned in every branch that falls through, so it is always set before
                // updateIndicators.
                int position;
                if (view == categoryFrame1) {
                    // Every tab click passes -2 to its loader, the same value for all fifty
                    // categories.
                    loadCategory1(-2);
                    // Dots are refreshed right after the category loads, before the indicator
                    // moves to the new position.
                    updateDotIndicators();
                    position = categoryPosition1;
                } else if (view == categoryFrame2) {
                    loadCategory2(-2);
                    updateDotIndicators();
                    position = categoryPosition2;
                } else if (view == categoryFrame3) {
                    loadCategory3(-2);
                    updateDotIndicators();
                    position = categoryPosition3;
                } else if (view == categoryFrame4) {
                    loadCategory4(-2);
                    updateDotIndicators();
                    position = categoryPosition4;
                } else if (view == categoryFrame5) {
                    loadCategory5(-2);
                    updateDotIndicators();
                    position = categoryPosition5;
                } else if (view == categoryFrame6) {
                    loadCategory6(-2);
                    updateDotIndicators();
                    position = categoryPosition6;
                } else if (view == categoryFrame7) {
                    loadCategory7(-2);
                    updateDotIndicators();
                    position = categoryPosition7;
                } else if (view == categoryFrame8) {
                    loadCategory8(-2);
                    updateDotIndicators();
                    position = categoryPosition8;
                } else if (view == categoryFrame9) {
                    loadCategory9(-2);
                    updateDotIndicators();
                    position = categoryPosition9;
                } else if (view == categoryFrame10) {
                    loadCategory10(-2);
                    updateDotIndicators();
                    position = categoryPosition10;
                } else if (view == categoryFrame11) {
                    loadCategory11(-2);
                    updateDotIndicators();
                    position = categoryPosition11;
                } else if (view == categoryFrame12) {
                    loadCategory12(-2);
                    updateDotIndicators();
                    position = categoryPosition12;
                } else if (view == categoryFrame13) {
                    loadCategory13(-2);
                    updateDotIndicators();
                    position = categoryPosition13;
                } else if (view == categoryFrame14) {
                    loadCategory14(-2);
                    updateDotIndicators();
                    position = categoryPosition14;
                } else if (view == categoryFrame15) {
                    loadCategory15(-2);
                    updateDotIndicators();
                    position = categoryPosition15;
                } else if (view == categoryFrame16) {
                    loadCategory16(-2);
                    updateDotIndicators();
                    position = categoryPosition16;
                } else if (view == categoryFrame17) {
                    loadCategory17(-2);
                    updateDotIndicators();
                    position = categoryPosition17;
                } else if (view == categoryFrame18) {
                    loadCategory18(-2);
                    updateDotIndicators();
                    position = categoryPosition18;
                } else if (view == categoryFrame19) {
                    loadCategory19(-2);
                    updateDotIndicators();
                    position = categoryPosition19;
                } else if (view == categoryFrame20) {
                    loadCategory20(-2);
                    updateDotIndicators();
                    position = categoryPosition20;
                } else if (view == categoryFrame21) {
                    loadCategory21(-2);
                    updateDotIndicators();
                    position = categoryPosition21;
                } else if (view == categoryFrame22) {
                    loadCategory22(-2);
                    updateDotIndicators();
                    position = categoryPosition22;
                } else if (view == categoryFrame23) {
                    loadCategory23(-2);
                    updateDotIndicators();
                    position = categoryPosition23;
                } else if (view == categoryFrame24) {
                    loadCategory24(-2);
                    updateDotIndicators();
                    position = categoryPosition24;
                } else if (view == categoryFrame25) {
                    loadCategory25(-2);
                    updateDotIndicators();
                    position = categoryPosition25;
                } else if (view == categoryFrame26) {
                    loadCategory26(-2);
                    updateDotIndicators();
                    position = categoryPosition26;
                } else if (view == categoryFrame27) {
                    loadCategory27(-2);
                    updateDotIndicators();
                    position = categoryPosition27;
                } else if (view == categoryFrame28) {
                    loadCategory28(-2);
                    updateDotIndicators();
                    position = categoryPosition28;
                } else if (view == categoryFrame29) {
                    loadCategory29(-2);
                    updateDotIndicators();
                    position = categoryPosition29;
                } else if (view == categoryFrame30) {
                    loadCategory30(-2);
                    updateDotIndicators();
                    position = categoryPosition30;
                } else if (view == categoryFrame31) {
                    loadCategory31(-2);
                    updateDotIndicators();
                    position = categoryPosition31;
                } else if (view == categoryFrame32) {
                    loadCategory32(-2);
                    updateDotIndicators();
                    position = categoryPosition32;
                } else if (view == categoryFrame33) {
                    loadCategory33(-2);
                    updateDotIndicators();
                    position = categoryPosition33;
                } else if (view == categoryFrame34) {
                    loadCategory34(-2);
                    updateDotIndicators();
                    position = categoryPosition34;
                } else if (view == categoryFrame35) {
                    loadCategory35(-2);
                    updateDotIndicators();
                    position = categoryPosition35;
                } else if (view == categoryFrame36) {
                    loadCategory36(-2);
                    updateDotIndicators();
                    position = categoryPosition36;
                } else if (view == categoryFrame37) {
                    loadCategory37(-2);
                    updateDotIndicators();
                    position = categoryPosition37;
                } else if (view == categoryFrame38) {
                    loadCategory38(-2);
                    updateDotIndicators();
                    position = categoryPosition38;
                } else if (view == categoryFrame39) {
                    loadCategory39(-2);
                    updateDotIndicators();
                    position = categoryPosition39;
                } else if (view == categoryFrame40) {
                    loadCategory40(-2);
                    updateDotIndicators();
                    position = categoryPosition40;
                } else if (view == categoryFrame41) {
                    loadCategory41(-2);
                    updateDotIndicators();
                    position = categoryPosition41;
                } else if (view == categoryFrame42) {
                    loadCategory42(-2);
                    updateDotIndicators();
                    position = categoryPosition42;
                } else if (view == categoryFrame43) {
                    loadCategory43(-2);
                    updateDotIndicators();
                    position = categoryPosition43;
                } else if (view == categoryFrame44) {
                    loadCategory44(-2);
                    updateDotIndicators();
                    position = categoryPosition44;
                } else if (view == categoryFrame45) {
                    loadCategory45(-2);
                    updateDotIndicators();
                    position = categoryPosition45;
                } else if (view == categoryFrame46) {
                    loadCategory46(-2);
                    updateDotIndicators();
                    position = categoryPosition46;
                } else if (view == categoryFrame47) {
                    loadCategory47(-2);
                    updateDotIndicators();
                    position = categoryPosition47;
                } else if (view == categoryFrame48) {
                    loadCategory48(-2);
                    updateDotIndicators();
                    position = categoryPosition48;
                } else if (view == categoryFrame49) {
                    loadCategory49(-2);
                    updateDotIndicators();
                    position = categoryPosition49;
                } else {
                    // A view that is none of the fifty frames leaves here, so updateIndicators
                    // never receives an unset position.
                    if (view != categoryFrame50) {
                        return;
                    }
                    loadCategory50(-2);
                    updateDotIndicators();
                    position = categoryPosition50;
                }
                // Positions are 0-based and the indicator is 1-based; categoryPosition7 = 6
                // highlights indicator 7. Positions left at their default 0 all map to 1.
                updateIndicators(position + 1);
            }
        }
    };
    /**
     * Opens SelectTattooActivity only from actionButton and only while the divider is showing.
     */
    View.OnClickListener tattooClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // 0 is View.VISIBLE; while the divider is hidden or gone the button does nothing.
            if (view == actionButton && divider.getVisibility() == 0) {
                checkForAdLoad();
                rotateAd();
                // The intent is built before the ad so the callback only has to start it.
                final Intent tattooIntent = new Intent(getHostActivity(), SelectTattooActivity.class);
                // The new screen opens only once the ad flow reports it has finished.
                processDirectAd(getHostActivity(), new AdCallback() {
                    @Override
                    public void onFinished() {
                        startActivity(tattooIntent);
                    }
                });
            }
        }
    };
    /**
     * Moves between sticker pages; pages are 0-based and the last index is itemTotal / pageSize.
     */
    View.OnClickListener pageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // With no items there is nothing to page, so any click falls to changePage(0) without
            // checking which view was tapped.
            if (itemTotal != 0) {
                // Integer division gives the last page index, not the page count: 30 items / 12 =
                // 2, so pages 0, 1 and 2.
                Logger.log(logTag, "page number:" + (itemTotal / pageSize));
                hideToolIcons();
                if (view == nextPageButton) {
                    // On the last page Next hands off to handleLastPage instead of moving; with 30
                    // items that is page 2.
                    if (currentPage == itemTotal / pageSize) {
                        // The dot for the target page is lit before the page itself changes.
                        highlightDot(currentPage + 1);
                        tintNextButton();
                        handleLastPage();
                    } else {
                        highlightDot(currentPage + 1);
                        tintPrevButton();
                        tintNextButton();
                        changePage(1);
                    }
                } else {
                    // Other views leave before the ad calls below, so only page clicks count
                    // toward ads.
                    if (view != previousPageButton) {
                        return;
                    }
                    // Previous on the first page goes to the emoji stickers instead of wrapping to
                    // the last page.
                    if (currentPage == 0) {
                        loadEmojiStickers();
                    } else {
                        highlightDot(currentPage - 1);
                        tintNextButton();
                        tintPrevButton();
                        changePage(-1);
                    }
                }
                // Runs after a page move or a last/first-page hand-off, never on an ignored view.
                checkForAdLoad();
                rotateAd();
            } else {
                Logger.log(logTag, "total page is " + itemTotal);
                changePage(0);
            }
        }
    };
    /**
     * Stickers per page; both the page arithmetic and the dot count depend on it.
     */
    private int pageSize = 12;
    private int currentPage = 0;
    /**
     * 0 until a category has loaded items; pageClickListener treats 0 as no pages at all.
     */
    private int itemTotal = 0;
    /**
     * Names for the page currently shown, as opposed to stickerNames for the whole category.
     */
    private ArrayList<String> pageStickerNames = new ArrayList<>();
    /**
     * Category selected before the user has tapped any tab.
     */
    private String selectedCategory = "love";
    /**
     * All fifty flags start false and stay paired by number with their category frame.
     */
    private boolean categoryFlag1 = false;
    private boolean categoryFlag2 = false;
    private boolean categoryFlag3 = false;
    private boolean categoryFlag4 = false;
    private boolean categoryFlag5 = false;
    private boolean categoryFlag6 = false;
    private boolean categoryFlag7 = false;
    private boolean categoryFlag8 = false;
    private boolean categoryFlag9 = false;
    private boolean categoryFlag10 = false;
    private boolean categoryFlag11 = false;
    private boolean categoryFlag12 = false;
    private boolean categoryFlag13 = false;
    private boolean categoryFlag14 = false;
    private boolean categoryFlag15 = false;
    private boolean categoryFlag16 = false;
    private boolean categoryFlag17 = false;
    private boolean categoryFlag18 = false;
    private boolean categoryFlag19 = false;
    private boolean categoryFlag20 = false;
    private boolean categoryFlag21 = false;
    private boolean categoryFlag22 = false;
    private boolean categoryFlag23 = false;
    private boolean categoryFlag24 = false;
    private boolean categoryFlag25 = false;
    private boolean categoryFlag26 = false;
    private boolean categoryFlag27 = false;
    private boolean categoryFlag28 = false;
    private boolean categoryFlag29 = false;
    private boolean categoryFlag30 = false;
    private boolean categoryFlag31 = false;
    private boolean categoryFlag32 = false;
    private boolean categoryFlag33 = false;
    private boolean categoryFlag34 = false;
    private boolean categoryFlag35 = false;
    private boolean categoryFlag36 = false;
    private boolean categoryFlag37 = false;
    private boolean categoryFlag38 = false;
    private boolean categoryFlag39 = false;
    private boolean categoryFlag40 = false;
    private boolean categoryFlag41 = false;
    private boolean categoryFlag42 = false;
    private boolean categoryFlag43 = false;
    private boolean categoryFlag44 = false;
    private boolean categoryFlag45 = false;
    private boolean categoryFlag46 = false;
    private boolean categoryFlag47 = false;
    private boolean categoryFlag48 = false;
    private boolean categoryFlag49 = false;
    private boolean categoryFlag50 = false;
    /**
     * Empty arrays rather than null, so a length check before a category loads sees zero entries.
     */
    private String[] categoryFiles1 = new String[0];
    private String[] categoryFiles2 = new String[0];
    private String[] categoryFiles3 = new String[0];
    private String[] categoryFiles4 = new String[0];
    private String[] categoryFiles5 = new String[0];
    private String[] categoryFiles6 = new String[0];
    private String[] categoryFiles7 = new String[0];
    private String[] categoryFiles8 = new String[0];
    private String[] categoryFiles9 = new String[0];
    private String[] categoryFiles10 = new String[0];
    private String[] categoryFiles11 = new String[0];
    private String[] categoryFiles12 = new String[0];
    private String[] categoryFiles13 = new String[0];
    private String[] categoryFiles14 = new String[0];
    private String[] categoryFiles15 = new String[0];
    private String[] categoryFiles16 = new String[0];
    private String[] categoryFiles17 = new String[0];
    private String[] categoryFiles18 = new String[0];
    private String[] categoryFiles19 = new String[0];
    private String[] categoryFiles20 = new String[0];
    private String[] categoryFiles21 = new String[0];
    private String[] categoryFiles22 = new String[0];
    private String[] categoryFiles23 = new String[0];
    private String[] categoryFiles24 = new String[0];
    private String[] categoryFiles25 = new String[0];
    private String[] categoryFiles26 = new String[0];
    private String[] categoryFiles27 = new String[0];
    private String[] categoryFiles28 = new String[0];
    private String[] categoryFiles29 = new String[0];
    private String[] categoryFiles30 = new String[0];
    private String[] categoryFiles31 = new String[0];
    private String[] categoryFiles32 = new String[0];
    private String[] categoryFiles33 = new String[0];
    private String[] categoryFiles34 = new String[0];
    private String[] categoryFiles35 = new String[0];
    private String[] categoryFiles36 = new String[0];
    private String[] categoryFiles37 = new String[0];
    private String[] categoryFiles38 = new String[0];
    private String[] categoryFiles39 = new String[0];
    private String[] categoryFiles40 = new String[0];
    private String[] categoryFiles41 = new String[0];
    private String[] categoryFiles42 = new String[0];
    private String[] categoryFiles43 = new String[0];
    private String[] categoryFiles44 = new String[0];
    private String[] categoryFiles45 = new String[0];
    private String[] categoryFiles46 = new String[0];
    private String[] categoryFiles47 = new String[0];
    private String[] categoryFiles48 = new String[0];
    private String[] categoryFiles49 = new String[0];
    private String[] categoryFiles50 = new String[0];
    /**
     * Both dot drawables come from the app's R class, not this package's.
     */
    int selectedDotDrawable = com.fashion.tattoo.name.my.photo.editor.R.drawable.selected_dots;
    int unselectedDotDrawable = com.fashion.tattoo.name.my.photo.editor.R.drawable.unselected_dots;
    ArrayList<String> nameList1 = new ArrayList<>();
    ArrayList<String> nameList2 = new ArrayList<>();
    ArrayList<String> nameList3 = new ArrayList<>();
    /**
     * Closes the host activity when an "ACTION_DASH" broadcast arrives; any other action is
     * ignored.
     */
    public BroadcastReceiver dashReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action string is compared exactly, case included.
            if (intent.getAction().equals("ACTION_DASH")) {
                Logger.log(logTag, "onReceive: called");
                getHostActivity().finish();
            }
        }
    };
}

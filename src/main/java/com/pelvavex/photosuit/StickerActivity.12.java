package com.pelvavex.photosuit;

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
import util.Logger;

/**
 * Activity holding the sticker picker's state. Most int fields hold one stored index per sticker
 * group, and each modeFlag marks which category is active; loadEmojiStickers reads both.
 */
public class StickerActivity extends BaseAdActivity {

    private int pageBaseA;
    private int pageBaseB;
    private int pageBaseC;
    private int pageBaseD;
    private int pageBaseE;
    private int pageBaseF;
    private int pageBaseG;
    private int pageBaseH;
    private int pageBaseI;
    private int pageBaseJ;
    private int pageBaseK;
    private int pageBaseL;
    private int pageBaseM;
    private int pageBaseN;
    private int pageBaseO;
    private int pageBaseP;
    private int pageBaseQ;
    private int pageBaseR;
    private int pageBaseS;
    private int pageBaseT;
    private int pageBaseU;
    private int pageBaseV;
    private int pageBaseW;
    private int pageBaseX;
    private int pageBaseY;
    private int pageBaseZ;
    HorizontalScrollView stickerScrollView;
    String imageName;
    private int optionSelected1;
    private File stickerFile;
    private int optionSelected2;
    private int optionSelected3;
    private int optionSelected4;
    private int optionSelected5;
    private String imagePath;
    private int dotIndex;
    private int optionSelected7;
    private int optionSelected8;
    private int optionSelected9;
    private LinearLayout bottomToolbar;
    private ImageView previewImage;
    private TextView categoryText;
    private View categoryIndicator;
    private FrameLayout stickerContainer;
    private int optionSelected10;
    private Button actionButton;
    private int optionSelected11;
    private int counterN5;
    private int counterO5;
    private int counterP5;
    private int counterQ5;
    private int counterR5;
    private int counterS5;
    private int counterT5;
    StickerController stickerController;
    private int counterU5;
    private int counterV5;
    private int optionSelected21;
    private int optionSelected22;
    private int optionSelected23;
    private View panelView;
    private int optionSelected24;
    private int currentLinkIndex = 0;
    private DialogHelper dialogHelper = new DialogHelper();
    private ArrayList<String> stickerNames = new ArrayList<>();
    int pageIndex = 0;
    /**
     * Relative folder prefix for sticker assets, ending in a slash so a name can be appended
     * directly.
     */
    private String stickerPath = "stickers/";
    private int loadPosition = 0;
    /**
     * While true, choosing emoji mode in loadEmojiStickers shrinks pageSize from 12 to 9.
     */
    private boolean batchLoadEnabled = true;
    /**
     * Starts at 12. loadEmojiStickers can lower it to 9 but never sets it back, so it stays 9
     * after the first emoji-mode load until other code resets it.
     */
    private int pageSize = 12;
    private boolean modeFlag1 = false;
    private boolean modeFlag2 = false;
    private boolean modeFlag3 = false;
    private boolean modeFlag4 = false;
    private boolean modeFlag5 = false;
    private boolean modeFlag6 = false;
    private boolean modeFlag7 = false;
    private boolean modeFlag8 = false;
    private boolean modeFlag9 = false;
    private boolean modeFlag10 = false;
    private boolean modeFlag11 = false;
    private boolean modeFlag12 = false;
    private boolean modeFlag13 = false;
    private boolean modeFlag14 = false;
    private boolean modeFlag15 = false;
    private boolean modeFlag16 = false;
    private boolean modeFlag17 = false;
    private boolean modeFlag18 = false;
    private boolean modeFlag20 = false;
    private boolean modeFlag21 = false;
    private boolean modeFlag22 = false;
    private boolean modeFlag23 = false;
    private boolean modeFlag24 = false;
    private boolean modeFlag25 = false;
    private boolean modeFlag26 = false;
    private boolean modeFlag27 = false;
    private boolean modeFlag28 = false;
    private boolean modeFlag29 = false;
    private boolean modeFlag30 = false;
    private boolean modeFlag31 = false;
    private boolean modeFlag32 = false;
    private boolean modeFlag33 = false;
    private boolean modeFlag34 = false;
    private boolean modeFlag35 = false;
    private boolean modeFlag36 = false;
    private boolean modeFlag37 = false;
    private boolean modeFlag38 = false;
    private boolean modeFlag39 = false;
    private boolean modeFlag40 = false;
    private boolean modeFlag41 = false;
    private boolean modeFlag42 = false;
    private boolean modeFlag43 = false;
    private boolean modeFlag44 = false;
    private boolean modeFlag45 = false;
    private boolean modeFlag46 = false;
    private boolean modeFlag47 = false;
    private boolean modeFlag48 = false;
    private boolean modeFlag49 = false;
    private boolean modeFlag50 = false;
    /**
     * Starts as an empty array rather than null, so its length can be read before any assets are
     * listed.
     */
    private String[] stickerAssets = new String[0];
    /**
     * Starts empty. In emoji mode its size alone chooses the sticker group, so with 0 or 1 entries
     * the lowest group is used.
     */
    ArrayList<String> folderNames = new ArrayList<>();

    // Picks the sticker group from the folder count (emoji mode) or from the active
    // category flag, then highlights that group's current index.
    public void loadEmojiStickers() {
        // Left unassigned on purpose. Every branch that reaches highlightDot must assign it or the
        // method will not compile, and the final else returns early to avoid that.
        int selectedIndex;

        // Only the first true flag in this chain is used. modeFlag1 is tested first, so it
        // overrides every category flag that is also set.
        if (modeFlag1) {
            // The smaller page size only applies when batch loading is on; otherwise pageSize
            // keeps its current value.
            if (batchLoadEnabled) {
                pageSize = 9;
            }

            Logger.log(TAG, "smiley_emojis_loaded:");

            // The thresholds run from highest to lowest, so the first match is the largest count
            // exceeded. With 30 folders, 30 > 29 is the first true test, which runs selectGroupL
            // and uses pageBaseF. Reordering these tests would let a lower threshold catch larger
            // counts.
            if (folderNames.size() > 49) {
                // Every branch makes the same three calls in the same order: the group selector
                // with -3, updateDotIndicators, then updateIndicators with the group's stored
                // index plus one. highlightDot below gets the index itself, so a stored 0 goes to
                // updateIndicators as 1 and to highlightDot as 0.
                activateModeFlag50(-3);
                updateDotIndicators();
                // The plus one exists only for this call, and the stored field is not changed.
                // selectedIndex keeps the unshifted value.
                updateIndicators((pageBaseZ + 1));
                selectedIndex = pageBaseZ;
            } else if (folderNames.size() > 48) {
                activateModeFlag49(-3);
                updateDotIndicators();
                updateIndicators((pageBaseY + 1));
                selectedIndex = pageBaseY;
            } else if (folderNames.size() > 47) {
                activateModeFlag48(-3);
                updateDotIndicators();
                updateIndicators((pageBaseX + 1));
                selectedIndex = pageBaseX;
            } else if (folderNames.size() > 46) {
                activateModeFlag47(-3);
                updateDotIndicators();
                updateIndicators((pageBaseW + 1));
                selectedIndex = pageBaseW;
            } else if (folderNames.size() > 45) {
                resetModes(-3);
                updateDotIndicators();
                updateIndicators((pageBaseV + 1));
                selectedIndex = pageBaseV;
            } else if (folderNames.size() > 44) {
                selectOption14(-3);
                updateDotIndicators();
                updateIndicators((pageBaseU + 1));
                selectedIndex = pageBaseU;
            } else if (folderNames.size() > 43) {
                selectOption13(-3);
                updateDotIndicators();
                updateIndicators((pageBaseT + 1));
                selectedIndex = pageBaseT;
            } else if (folderNames.size() > 42) {
                selectOption12(-3);
                updateDotIndicators();
                updateIndicators((pageBaseS + 1));
                selectedIndex = pageBaseS;
            } else if (folderNames.size() > 41) {
                selectOption11(-3);
                updateDotIndicators();
                updateIndicators((pageBaseR + 1));
                selectedIndex = pageBaseR;
            } else if (folderNames.size() > 40) {
                selectOption10(-3);
                updateDotIndicators();
                updateIndicators((pageBaseQ + 1));
                selectedIndex = pageBaseQ;
            } else if (folderNames.size() > 39) {
                selectOption9(-3);
                updateDotIndicators();
                updateIndicators((pageBaseP + 1));
                selectedIndex = pageBaseP;
            } else if (folderNames.size() > 38) {
                selectOption7(-3);
                updateDotIndicators();
                updateIndicators((pageBaseO + 1));
                selectedIndex = pageBaseO;
            } else if (folderNames.size() > 37) {
                selectOption6(-3);
                updateDotIndicators();
                updateIndicators((pageBaseN + 1));
                selectedIndex = pageBaseN;
            } else if (folderNames.size() > 36) {
                selectOption5(-3);
                updateDotIndicators();
                updateIndicators((pageBaseM + 1));
                selectedIndex = pageBaseM;
            } else if (folderNames.size() > 35) {
                selectOption4(-3);
                updateDotIndicators();
                updateIndicators((pageBaseL + 1));
                selectedIndex = pageBaseL;
            } else if (folderNames.size() > 34) {
                selectOption3(-3);
                updateDotIndicators();
                updateIndicators((pageBaseK + 1));
                selectedIndex = pageBaseK;
            } else if (folderNames.size() > 33) {
                selectOption2(-3);
                updateDotIndicators();
                updateIndicators((pageBaseJ + 1));
                selectedIndex = pageBaseJ;
            } else if (folderNames.size() > 32) {
                selectOption1(-3);
                updateDotIndicators();
                updateIndicators((pageBaseI + 1));
                selectedIndex = pageBaseI;
            } else if (folderNames.size() > 31) {
                // Above 24 folders the stored indices move from the optionSelected and counter
                // fields to the pageBase fields, in order: more than 24 uses pageBaseA, up to more
                // than 49 using pageBaseZ.
                selectGroupN(-3);
                updateDotIndicators();
                updateIndicators((pageBaseH + 1));
                selectedIndex = pageBaseH;
            } else if (folderNames.size() > 30) {
                selectGroupM(-3);
                updateDotIndicators();
                updateIndicators((pageBaseG + 1));
                selectedIndex = pageBaseG;
            } else if (folderNames.size() > 29) {
                selectGroupL(-3);
                updateDotIndicators();
                updateIndicators((pageBaseF + 1));
                selectedIndex = pageBaseF;
            } else if (folderNames.size() > 28) {
                selectGroupJ(-3);
                updateDotIndicators();
                updateIndicators((pageBaseE + 1));
                selectedIndex = pageBaseE;
            } else if (folderNames.size() > 27) {
                selectGroupI(-3);
                updateDotIndicators();
                updateIndicators((pageBaseD + 1));
                selectedIndex = pageBaseD;
            } else if (folderNames.size() > 26) {
                selectGroupH(-3);
                updateDotIndicators();
                updateIndicators((pageBaseC + 1));
                selectedIndex = pageBaseC;
            } else if (folderNames.size() > 25) {
                selectGroupG(-3);
                updateDotIndicators();
                updateIndicators((pageBaseB + 1));
                selectedIndex = pageBaseB;
            } else if (folderNames.size() > 24) {
                selectGroupF(-3);
                updateDotIndicators();
                updateIndicators((pageBaseA + 1));
                selectedIndex = pageBaseA;
            } else if (folderNames.size() > 23) {
                selectGroupE(-3);
                updateDotIndicators();
                updateIndicators((optionSelected24 + 1));
                selectedIndex = optionSelected24;
            } else if (folderNames.size() > 22) {
                selectGroupD(-3);
                updateDotIndicators();
                updateIndicators((optionSelected23 + 1));
                selectedIndex = optionSelected23;
            } else if (folderNames.size() > 21) {
                selectGroupC(-3);
                updateDotIndicators();
                updateIndicators((optionSelected22 + 1));
                selectedIndex = optionSelected22;
            } else if (folderNames.size() > 20) {
                selectGroupB(-3);
                updateDotIndicators();
                updateIndicators((optionSelected21 + 1));
                selectedIndex = optionSelected21;
            } else if (folderNames.size() > 19) {
                selectGroupA(-3);
                updateDotIndicators();
                updateIndicators((counterV5 + 1));
                selectedIndex = counterV5;
            } else if (folderNames.size() > 18) {
                setModeThree(-3);
                updateDotIndicators();
                updateIndicators((counterU5 + 1));
                selectedIndex = counterU5;
            } else if (folderNames.size() > 17) {
                setModeTwo(-3);
                updateDotIndicators();
                updateIndicators((counterT5 + 1));
                selectedIndex = counterT5;
            } else if (folderNames.size() > 16) {
                setModeOne(-3);
                updateDotIndicators();
                updateIndicators((counterS5 + 1));
                selectedIndex = counterS5;
            } else if (folderNames.size() > 15) {
                selectModeS(-3);
                updateDotIndicators();
                updateIndicators((counterR5 + 1));
                selectedIndex = counterR5;
            } else if (folderNames.size() > 14) {
                selectModeR(-3);
                updateDotIndicators();
                updateIndicators((counterQ5 + 1));
                selectedIndex = counterQ5;
            } else if (folderNames.size() > 13) {
                selectModeQ(-3);
                updateDotIndicators();
                updateIndicators((counterP5 + 1));
                selectedIndex = counterP5;
            } else if (folderNames.size() > 12) {
                selectModeP(-3);
                updateDotIndicators();
                updateIndicators((counterO5 + 1));
                selectedIndex = counterO5;
            } else if (folderNames.size() > 11) {
                selectModeO(-3);
                updateDotIndicators();
                updateIndicators((counterN5 + 1));
                selectedIndex = counterN5;
            } else if (folderNames.size() > 10) {
                selectModeN(-3);
                updateDotIndicators();
                updateIndicators((optionSelected11 + 1));
                selectedIndex = optionSelected11;
            } else if (folderNames.size() > 9) {
                selectModeM(-3);
                updateDotIndicators();
                updateIndicators((optionSelected10 + 1));
                selectedIndex = optionSelected10;
            } else if (folderNames.size() > 8) {
                selectModeL(-3);
                updateDotIndicators();
                updateIndicators((optionSelected9 + 1));
                selectedIndex = optionSelected9;
            } else if (folderNames.size() > 7) {
                enableModeK(-3);
                updateDotIndicators();
                updateIndicators((optionSelected8 + 1));
                selectedIndex = optionSelected8;
            } else if (folderNames.size() > 6) {
                enableModeJ(-3);
                updateDotIndicators();
                updateIndicators((optionSelected7 + 1));
                selectedIndex = optionSelected7;
            } else if (folderNames.size() > 5) {
                enableModeI(-3);
                updateDotIndicators();
                updateIndicators((dotIndex + 1));
                selectedIndex = dotIndex;
            } else if (folderNames.size() > 4) {
                activateModeFlag5(-3);
                updateDotIndicators();
                updateIndicators((optionSelected5 + 1));
                selectedIndex = optionSelected5;
            } else if (folderNames.size() > 3) {
                activateModeFlag4(-3);
                updateDotIndicators();
                updateIndicators((optionSelected4 + 1));
                selectedIndex = optionSelected4;
            } else if (folderNames.size() > 2) {
                selectOption8(-3);
                updateDotIndicators();
                updateIndicators((optionSelected3 + 1));
                selectedIndex = optionSelected3;
            } else if (folderNames.size() > 1) {
                selectGroupK(-3);
                updateDotIndicators();
                updateIndicators((optionSelected2 + 1));
                selectedIndex = optionSelected2;
            } else {
                selectTab(-3);
                updateDotIndicators();
                updateIndicators((optionSelected1 + 1));
                selectedIndex = optionSelected1;
            }
        } else if (modeFlag2) {
            // Tags are logged only in the category branches and in emoji mode, never in the final
            // else.
            Logger.log(TAG, "objects_emojis_loaded:");
            selectTab(-3);
            updateDotIndicators();
            updateIndicators((optionSelected1 + 1));
            selectedIndex = optionSelected1;
        } else if (modeFlag3) {
            Logger.log(TAG, "places_emojis_loaded:");
            selectGroupK(-3);
            updateDotIndicators();
            updateIndicators((optionSelected2 + 1));
            selectedIndex = optionSelected2;
        } else if (modeFlag4) {
            Logger.log(TAG, "symbols_emojis_loaded:");
            selectOption8(-3);
            updateDotIndicators();
            updateIndicators((optionSelected3 + 1));
            selectedIndex = optionSelected3;
        } else if (modeFlag5) {
            Logger.log(TAG, "nature_emojis_loaded:");
            activateModeFlag4(-3);
            updateDotIndicators();
            updateIndicators((optionSelected4 + 1));
            selectedIndex = optionSelected4;
        } else if (modeFlag6) {
            Logger.log(TAG, "objects_emojis_loaded:");
            activateModeFlag5(-3);
            updateDotIndicators();
            updateIndicators((optionSelected5 + 1));
            selectedIndex = optionSelected5;
        } else if (modeFlag7) {
            Logger.log(TAG, "places_emojis_loaded:");
            enableModeI(-3);
            updateDotIndicators();
            updateIndicators((dotIndex + 1));
            selectedIndex = dotIndex;
        } else if (modeFlag8) {
            Logger.log(TAG, "symbols_emojis_loaded:");
            enableModeJ(-3);
            updateDotIndicators();
            updateIndicators((optionSelected7 + 1));
            selectedIndex = optionSelected7;
        } else if (modeFlag9) {
            Logger.log(TAG, "nature_emojis_loaded:");
            enableModeK(-3);
            updateDotIndicators();
            updateIndicators((optionSelected8 + 1));
            selectedIndex = optionSelected8;
        } else if (modeFlag10) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectModeL(-3);
            updateDotIndicators();
            updateIndicators((optionSelected9 + 1));
            selectedIndex = optionSelected9;
        } else if (modeFlag11) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectModeM(-3);
            updateDotIndicators();
            updateIndicators((optionSelected10 + 1));
            selectedIndex = optionSelected10;
        } else if (modeFlag12) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectModeN(-3);
            updateDotIndicators();
            updateIndicators((optionSelected11 + 1));
            selectedIndex = optionSelected11;
        } else if (modeFlag13) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectModeO(-3);
            updateDotIndicators();
            updateIndicators((counterN5 + 1));
            selectedIndex = counterN5;
        } else if (modeFlag14) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectModeP(-3);
            updateDotIndicators();
            updateIndicators((counterO5 + 1));
            selectedIndex = counterO5;
        } else if (modeFlag15) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectModeQ(-3);
            updateDotIndicators();
            updateIndicators((counterP5 + 1));
            selectedIndex = counterP5;
        } else if (modeFlag16) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectModeR(-3);
            updateDotIndicators();
            updateIndicators((counterQ5 + 1));
            selectedIndex = counterQ5;
        } else if (modeFlag17) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectModeS(-3);
            updateDotIndicators();
            updateIndicators((counterR5 + 1));
            selectedIndex = counterR5;
        } else if (modeFlag18) {
            Logger.log(TAG, "nature_emojis_loaded:");
            setModeOne(-3);
            updateDotIndicators();
            updateIndicators((counterS5 + 1));
            selectedIndex = counterS5;
        } else if (modeFlag18) {
            Logger.log(TAG, "nature_emojis_loaded:");
            setModeTwo(-3);
            updateDotIndicators();
            updateIndicators((counterT5 + 1));
            selectedIndex = counterT5;
        } else if (modeFlag20) {
            Logger.log(TAG, "nature_emojis_loaded:");
            setModeThree(-3);
            updateDotIndicators();
            updateIndicators((counterU5 + 1));
            selectedIndex = counterU5;
        } else if (modeFlag21) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectGroupA(-3);
            updateDotIndicators();
            updateIndicators((counterV5 + 1));
            selectedIndex = counterV5;
        } else if (modeFlag22) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectGroupB(-3);
            updateDotIndicators();
            updateIndicators((optionSelected21 + 1));
            selectedIndex = optionSelected21;
        } else if (modeFlag23) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectGroupC(-3);
            updateDotIndicators();
            updateIndicators((optionSelected22 + 1));
            selectedIndex = optionSelected22;
        } else if (modeFlag24) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectGroupD(-3);
            updateDotIndicators();
            updateIndicators((optionSelected23 + 1));
            selectedIndex = optionSelected23;
        } else if (modeFlag25) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectGroupE(-3);
            updateDotIndicators();
            updateIndicators((optionSelected24 + 1));
            selectedIndex = optionSelected24;
        } else if (modeFlag26) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectGroupF(-3);
            updateDotIndicators();
            updateIndicators((pageBaseA + 1));
            selectedIndex = pageBaseA;
        } else if (modeFlag27) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectGroupG(-3);
            updateDotIndicators();
            updateIndicators((pageBaseB + 1));
            selectedIndex = pageBaseB;
        } else if (modeFlag28 || modeFlag29) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectGroupI(-3);
            updateDotIndicators();
            updateIndicators((pageBaseD + 1));
            selectedIndex = pageBaseD;
        } else if (modeFlag30) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectGroupJ(-3);
            updateDotIndicators();
            updateIndicators((pageBaseE + 1));
            selectedIndex = pageBaseE;
        } else if (modeFlag31) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectGroupL(-3);
            updateDotIndicators();
            updateIndicators((pageBaseF + 1));
            selectedIndex = pageBaseF;
        } else if (modeFlag32) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectGroupM(-3);
            updateDotIndicators();
            updateIndicators((pageBaseG + 1));
            selectedIndex = pageBaseG;
        } else if (modeFlag33) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectGroupN(-3);
            updateDotIndicators();
            updateIndicators((pageBaseH + 1));
            selectedIndex = pageBaseH;
        } else if (modeFlag34) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectOption1(-3);
            updateDotIndicators();
            updateIndicators((pageBaseI + 1));
            selectedIndex = pageBaseI;
        } else if (modeFlag35) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectOption2(-3);
            updateDotIndicators();
            updateIndicators((pageBaseJ + 1));
            selectedIndex = pageBaseJ;
        } else if (modeFlag36) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectOption3(-3);
            updateDotIndicators();
            updateIndicators((pageBaseK + 1));
            selectedIndex = pageBaseK;
        } else if (modeFlag37) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectOption4(-3);
            updateDotIndicators();
            updateIndicators((pageBaseL + 1));
            selectedIndex = pageBaseL;
        } else if (modeFlag38) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectOption5(-3);
            updateDotIndicators();
            updateIndicators((pageBaseM + 1));
            selectedIndex = pageBaseM;
        } else if (modeFlag39) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectOption6(-3);
            updateDotIndicators();
            updateIndicators((pageBaseN + 1));
            selectedIndex = pageBaseN;
        } else if (modeFlag40) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectOption7(-3);
            updateDotIndicators();
            updateIndicators((pageBaseO + 1));
            selectedIndex = pageBaseO;
        } else if (modeFlag41) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectOption9(-3);
            updateDotIndicators();
            updateIndicators((pageBaseP + 1));
            selectedIndex = pageBaseP;
        } else if (modeFlag42) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectOption10(-3);
            updateDotIndicators();
            updateIndicators((pageBaseQ + 1));
            selectedIndex = pageBaseQ;
        } else if (modeFlag43) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectOption11(-3);
            updateDotIndicators();
            updateIndicators((pageBaseR + 1));
            selectedIndex = pageBaseR;
        } else if (modeFlag44) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectOption12(-3);
            updateDotIndicators();
            updateIndicators((pageBaseS + 1));
            selectedIndex = pageBaseS;
        } else if (modeFlag45) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectOption13(-3);
            updateDotIndicators();
            updateIndicators((pageBaseT + 1));
            selectedIndex = pageBaseT;
        } else if (modeFlag46) {
            Logger.log(TAG, "nature_emojis_loaded:");
            selectOption14(-3);
            updateDotIndicators();
            updateIndicators((pageBaseU + 1));
            selectedIndex = pageBaseU;
        } else if (modeFlag47) {
            Logger.log(TAG, "nature_emojis_loaded:");
            resetModes(-3);
            updateDotIndicators();
            updateIndicators((pageBaseV + 1));
            selectedIndex = pageBaseV;
        } else if (modeFlag48) {
            Logger.log(TAG, "nature_emojis_loaded:");
            activateModeFlag47(-3);
            updateDotIndicators();
            updateIndicators((pageBaseW + 1));
            selectedIndex = pageBaseW;
        } else if (modeFlag49) {
            Logger.log(TAG, "nature_emojis_loaded:");
            activateModeFlag48(-3);
            updateDotIndicators();
            updateIndicators((pageBaseX + 1));
            selectedIndex = pageBaseX;
        } else if (modeFlag50) {
            Logger.log(TAG, "nature_emojis_loaded:");
            activateModeFlag49(-3);
            updateDotIndicators();
            updateIndicators((pageBaseY + 1));
            selectedIndex = pageBaseY;
        } else {
            dimToolIconS();
            return;
        }

        // Runs once for every branch that assigned selectedIndex, after updateDotIndicators, so
        // the highlight is the last step applied to the indicators.
        highlightDot(selectedIndex);
    }
}

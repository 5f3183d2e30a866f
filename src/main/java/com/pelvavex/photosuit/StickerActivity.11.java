package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fashion.tattoo.name.my.photo.editor.R;

import dialog.DialogCancelListener;
import dialog.DownloadProgressDialog;

import helper.DialogHelper;

import task.AdManager;

import util.AppUtils;
import util.Logger;

import java.io.File;
import java.util.ArrayList;

public class StickerActivity extends BaseAdActivity {

    private TextView titleText;
    private String imagePath;
    private ImageView previewImage01;
    private View categoryIndicator16;
    private View categoryIndicator17;
    String pathSticker;
    private File stickerDirectory;
    static Activity currentActivity;
    AdManager stickerDownloader;


    @Override
    public void onBackPressed() {
        // The ad calls run first, before the background work is cancelled and the screen closes.
        checkForAdLoad();
        rotateAd();
        doNothing();

        // Either task may not have been created yet, hence the null checks. cancel(true) asks each
        // one to stop before the host is finished.
        if (loadTask != null) {
            loadTask.cancel(true);
        }

        if (stickerDownloader != null) {
            stickerDownloader.cancel(true);
        }
        // The host activity is finished directly, and super.onBackPressed() is never called.
        getHostActivity().finish();
        Logger.debug(logTag, "onBackPressed: finish*********************");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        // On recreation this only logs the size of the shared BaseAdActivity.imageList. Nothing is
        // restored from the bundle here.
        if (savedInstanceState != null) {
            Logger.debug(logTag, "onCreate: imageArray: " + BaseAdActivity.imageList.size());
        }

        // currentActivity is static, so it outlives this instance and is overwritten with the
        // latest host on every onCreate.
        currentActivity = getHostActivity();
        Logger.debug(logTag, "onCreate :: stickerActivity ");
        // The receiver is registered only on a fresh start, not when the activity is recreated
        // from saved state.
        if (savedInstanceState == null) {
            registerDashReceiver();
        }

        // image path handed over by the caller
         Intent intent = getIntent();

         // Without the "image_path" extra, imagePath stays null.
         if (intent.hasExtra("image_path"))
         {
            imagePath = intent.getStringExtra("image_path");}
        // initialize views and variables
         initAdConfig();

         // Views are set up before the ad loader and the sticker directory are used, and the
         // banner container is only set up when ads should be shown.
         initViews();
         adLoader.prepare();
         adLoader.load();
         loadStickerDirectory();

        if (AppUtils.shouldShowAds(getHostActivity())) {
            setupBannerContainer(R.id.adLayout);
        }

        if (storagePermissionChecked) {

            // progressDialog4 is static, so it can be reached outside this instance and is
            // replaced every time this block runs.
            progressDialog4 = new DownloadProgressDialog(getHostActivity(), "Downloading...", new DialogCancelListener() {
                @Override
                public void onResponse(Boolean result) {
                    // The listener only shows a toast and logs the result. It does not dismiss the
                    // dialog.
                    Toast.makeText(StickerActivity.this,"on Response::: ",Toast.LENGTH_SHORT).show();
                    Logger.debug(logTag,"dialogCancelListener::"+result);
                }
            });


            // Both flags are false, so neither the back key nor a touch outside closes the dialog,
            // and it has to be dismissed from code.
            progressDialog4.setCanceledOnTouchOutside(false);
            progressDialog4.setCancelable(false);
            progressDialog4.show();
        }
    }

    @Override
    public void onDestroy() {
        Logger.debug(logTag, "ONDESTROYYY FRAGMENT");
        Logger.debug(logTag, "onDestroy ::");
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.debug(logTag, "onPause ::");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug(logTag, "onResume ::");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is written to outState. imageList is static, so its contents live with the
        // process rather than in the saved bundle.
        Logger.debug(logTag, "onSaveInstanceState: ---- imageArray : " + BaseAdActivity.imageList.size());
    }

    private int categoryIndex = 0;
    private DialogHelper stickerCache = new DialogHelper();
    private ArrayList<String> stickerNames = new ArrayList<>();
    private String stickerFolder = "stickers/";
    private Button actionButton;
    private ImageView bannerImage1;
    private ImageView bannerImage2;
    private ImageView bannerImage3;
    private ImageView bannerImage4;
    private LinearLayout bottomToolbar;
    private ImageView bottomPreview;

    // Selects the category following the one that finished loading, or falls back to the first tab
    public void advanceEmoji() {


        // Only the first modeFlag that is true is handled, so if several are set the
        // lowest-numbered one wins and the rest are ignored on this call. Every branch follows the
        // same rule: modeFlagN moves on to the next category only when folderNames has more than N
        // entries, otherwise it falls back to selectTab(-2). For example, with modeFlag3 set and
        // four folders the check 4 > 3 passes and activateModeFlag4 runs. With three folders it
        // fails and the first tab is taken instead.
        if (modeFlag1) {

            int index;

            // Only the modeFlag1 path changes pageSize. It drops from its initial 12 to 9 when
            // batchLoadEnabled is true, and nothing in this class sets it back to 12.
            if (batchLoadEnabled) {
                pageSize = 9;
            }

            Logger.debug(logTag, "places_emojis_loaded:");

            // At least two folders are needed to move past the first category. With one folder or
            // none, the first tab is selected again.
            if (folderNames.size() > 1) {

                selectGroupK(-2);
                updateDotIndicators();
                index = optionSelected2;

            } else {
                selectTab(-2);
                updateDotIndicators();
                index = optionSelected1;
            }

            // The index is read only after the selector and updateDotIndicators have run, then
            // shifted by one before it is passed on, so an index of 0 reaches updateIndicators as
            // 1.
            updateIndicators(index + 1);

        } else if (modeFlag2) {
            int index;
            Logger.debug(logTag, "smiley_emojis_loaded:");

            if (folderNames.size() > 2) {

                selectOption8(-2);
                updateDotIndicators();

                index = optionSelected3;

            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag3) {
            int index;
            Logger.debug(logTag, "objects_emojis_loaded:");

            if (folderNames.size() > 3) {

                activateModeFlag4(-2);
                updateDotIndicators();

                index = optionSelected4;

            } else {

                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag4) {
            int index;
            Logger.debug(logTag, "symbols_emojis_loaded:");

            if (folderNames.size() > 4) {

                activateModeFlag5(-2);
                updateDotIndicators();

                index = optionSelected5;

            } else {

                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag5) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 5) {
                enableModeI(-2);
                updateDotIndicators();

                index = dotIndex;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag6) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 6) {
                enableModeJ(-2);

                updateDotIndicators();

                index = optionSelected7;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag7) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 7) {
                enableModeK(-2);
                updateDotIndicators();

                index = optionSelected8;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag8) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 8) {
                selectModeL(-2);
                updateDotIndicators();

                index = optionSelected9;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }

            updateIndicators(index + 1);
        } else if (modeFlag9) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 9) {
                selectModeM(-2);
                updateDotIndicators();

                index = optionSelected10;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag10) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 10) {
                selectModeN(-2);
                updateDotIndicators();

                index = optionSelected11;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag11) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 11) {
                selectModeO(-2);
                updateDotIndicators();

                index = counterN5;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);

        } else if (modeFlag12) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 12) {
                selectModeP(-2);
                updateDotIndicators();

                index = counterO5;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);

        } else if (modeFlag13) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 13) {
                selectModeQ(-2);
                updateDotIndicators();

                index = counterP5;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);

        } else if (modeFlag14) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 14) {
                selectModeR(-2);
                updateDotIndicators();

                index = counterQ5;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag15) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 15) {
                selectModeS(-2);
                updateDotIndicators();

                index = counterR5;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag16) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 16) {
                setModeOne(-2);
                updateDotIndicators();

                index = counterS5;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag17) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 17) {
                setModeTwo(-2);
                updateDotIndicators();

                index = counterT5;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag18) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 18) {
                setModeThree(-2);
                updateDotIndicators();

                index = counterU5;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag19) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 19) {
                selectGroupA(-2);
                updateDotIndicators();

                index = counterV5;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag20) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 20) {
                selectGroupB(-2);
                updateDotIndicators();

                index = optionSelected21;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag21) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 21) {
                selectGroupC(-2);
                updateDotIndicators();

                index = optionSelected22;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag22) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 22) {
                selectGroupD(-2);
                updateDotIndicators();

                index = optionSelected23;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag23) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 23) {
                selectGroupE(-2);
                updateDotIndicators();

                index = optionSelected24;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag24) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 24) {
                selectGroupF(-2);
                updateDotIndicators();

                index = pageBaseA;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag25) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 25) {
                selectGroupG(-2);
                updateDotIndicators();

                index = pageBaseB;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag26) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 26) {
                selectGroupH(-2);
                updateDotIndicators();

                index = pageBaseC;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag27) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 27) {
                selectGroupI(-2);
                updateDotIndicators();

                index = pageBaseD;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag28) {
            int index;
            Logger.debug(logTag, "nature_emojis_loaded:");

            if (folderNames.size() > 28) {
                selectGroupJ(-2);
                updateDotIndicators();

                index = pageBaseE;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag29) {
            int index;

            if (folderNames.size() > 29) {
                selectGroupL(-2);
                updateDotIndicators();

                index = pageBaseF;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag30) {
            int index;

            if (folderNames.size() > 30) {
                selectGroupM(-2);
                updateDotIndicators();

                index = pageBaseG;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag31) {
            int index;

            if (folderNames.size() > 31) {
                selectGroupN(-2);
                updateDotIndicators();

                index = pageBaseH;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag32) {
            int index;

            if (folderNames.size() > 32) {
                selectOption1(-2);
                updateDotIndicators();

                index = pageBaseI;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag33) {
            int index;

            if (folderNames.size() > 33) {
                selectOption2(-2);
                updateDotIndicators();

                index = pageBaseJ;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag34) {
            int index;

            if (folderNames.size() > 34) {
                selectOption3(-2);
                updateDotIndicators();

                index = pageBaseK;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag35) {
            int index;

            if (folderNames.size() > 35) {
                selectOption4(-2);
                updateDotIndicators();

                index = pageBaseL;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag36) {
            int index;

            if (folderNames.size() > 36) {
                selectOption5(-2);
                updateDotIndicators();

                index = pageBaseM;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag37) {
            int index;

            if (folderNames.size() > 37) {
                selectOption6(-2);
                updateDotIndicators();

                index = pageBaseN;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag38) {
            int index;

            if (folderNames.size() > 38) {
                selectOption7(-2);
                updateDotIndicators();

                index = pageBaseO;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag39) {
            int index;

            if (folderNames.size() > 39) {
                selectOption9(-2);
                updateDotIndicators();

                index = pageBaseP;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag40) {
            int index;

            if (folderNames.size() > 40) {
                selectOption10(-2);
                updateDotIndicators();

                index = pageBaseQ;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag41) {
            int index;

            if (folderNames.size() > 41) {
                selectOption11(-2);
                updateDotIndicators();

                index = pageBaseR;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag42) {
            int index;

            if (folderNames.size() > 42) {
                selectOption12(-2);
                updateDotIndicators();

                index = pageBaseS;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag43) {
            int index;

            if (folderNames.size() > 43) {
                selectOption12(-2);
                updateDotIndicators();

                index = pageBaseS;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag44) {
            int index;

            if (folderNames.size() > 44) {
                selectOption14(-2);
                updateDotIndicators();

                index = pageBaseU;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag45) {
            int index;

            if (folderNames.size() > 45) {
                resetModes(-2);
                updateDotIndicators();

                index = pageBaseV;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag46) {
            int index;

            if (folderNames.size() > 46) {
                activateModeFlag47(-2);
                updateDotIndicators();

                index = pageBaseW;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag47) {
            int index;

            if (folderNames.size() > 47) {
                activateModeFlag48(-2);
                updateDotIndicators();

                index = pageBaseX;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);
        } else if (modeFlag48) {
            int index;

            if (folderNames.size() > 48) {
                activateModeFlag49(-2);
                updateDotIndicators();

                index = pageBaseY;
            } else {
                selectTab(-2);
                updateDotIndicators();

                index = optionSelected1;
            }
            updateIndicators(index + 1);

        } else if (modeFlag50) {
            // This branch has no folder count check and always returns to the first tab.
            int index;

            selectTab(-2);
            updateDotIndicators();

            index = optionSelected1;
            updateIndicators(index + 1);

        } else {


            // Reached only when no modeFlag is set.
            dimToolIconT();
        }


    }

    // Returns the entries containing the given text, packed at the start of an array of the same length
    public String[] filterArray(String[] filterArray, String entry) {
        String temp[] = filterArray;
        // The result keeps the input length, so slots past the last match stay null and callers
        // must stop at the first null. For {"cat", "dog", "cart"} and "ca" the result is {"cat",
        // "cart", null}.
        String arr[] = new String[temp.length];
        int pos = 0;
        for (int i = 0; i < temp.length; i++) {
            // The match is case-sensitive and searches anywhere in the entry. A null element in
            // the input throws NullPointerException here.
            if (temp[i].contains(entry)) {
                arr[pos] = temp[i];
                pos++;
            }
        }
        // The input array is not modified. An empty input gives an empty array, and an input with
        // no matches gives an array of nulls of the same length.
        return arr;
    }

    FileSizeTask loadTask;


    public static DownloadProgressDialog progressDialog4;
    private ArrayList<String> filterStrings = new ArrayList<>();
    /**
     * Starts at 12. advanceEmoji lowers it to 9 on the modeFlag1 path while batchLoadEnabled is
     * true.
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
    private boolean modeFlag19 = false;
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
    private boolean modeFlag50 = false;
    /**
     * Starts true, so the first advanceEmoji path reduces pageSize unless this is switched off
     * beforehand.
     */
    private boolean batchLoadEnabled = true;
    private int currentLinkIndex = 0;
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
    private int optionSelected1;
    private int optionSelected2;
    private int optionSelected3;
    private int optionSelected4;
    private int optionSelected5;
    private int optionSelected7;
    private int optionSelected8;
    private int optionSelected9;
    private int optionSelected10;
    private int optionSelected11;

    private int counterN5;
    private int counterO5;
    private int counterP5;
    private int counterQ5;
    private int counterR5;
    private int counterS5;
    private int counterT5;
    private int counterU5;
    private int counterV5;

    private int optionSelected21;
     private int optionSelected22;
    private int optionSelected23;
    private int optionSelected24;
    private int dotIndex;

    /**
     * Its size decides in advanceEmoji whether the next category exists. While it is empty, every
     * size-checked branch falls back to the first tab.
     */
    ArrayList<String> folderNames = new ArrayList<>();

}

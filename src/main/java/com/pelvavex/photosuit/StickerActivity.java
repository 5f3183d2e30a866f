package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.dialog.AlertDialogManager;
import com.android.downloadimage.DialogCancelListener;
import com.android.downloadimage.DownloadingProgressDialog;
import com.android.progressview.AVLoadingIndicatorView;
import com.fashion.tattoo.name.my.photo.editor.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import download.AdManager;

import util.AdConfig;
import util.AppConstants;
import util.AppUtils;
import util.Logger;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class StickerActivity extends BaseAdActivity {
    private TextView titleText;
    private String imagePath;
    private ImageView previewImage01;
    private View categoryIndicator16;
    private View categoryIndicator17;
    String pathSticker;
    private File stickerDirectory;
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
        // The receiver is registered on every start, so a screen rebuilt by recreate() still
        // closes on ACTION_DASH.
        registerDashReceiver();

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
         appConfig.clearMemoryCache();
         appConfig.clearDiskCache();
         loadStickerDirectory();

        if (AppUtils.shouldShowAds(getHostActivity())) {
            setupBannerContainer(R.id.adLayout);
        }

        if (storagePermissionChecked) {

            // progressDialog4 is static, so it can be reached outside this instance and is
            // replaced every time this block runs.
            progressDialog4 = new DownloadingProgressDialog(getHostActivity(), "Downloading...", new DialogCancelListener() {
                @Override
                public void responce(Boolean result) {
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

    private AlertDialogManager stickerCache = new AlertDialogManager();
    private Button actionButton;
    private ImageView bannerImage1;
    private ImageView bannerImage2;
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

            // Only the modeFlag1 path changes rv_row. It drops from its initial 12 to 9 when
            // batchLoadEnabled is true, and nothing in this class sets it back to 12.
            if (batchLoadEnabled) {
                rv_row = 9;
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
                selectOption13(-2);
                updateDotIndicators();

                index = pageBaseT;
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

        } else if (modeFlag49) {
            int index;

            if (folderNames.size() > 49) {
                activateModeFlag50(-2);
                updateDotIndicators();

                index = pageBaseZ;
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
    public String[] filterByCategory(String[] filterArray, String entry) {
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

    private ArrayList<String> filterStrings = new ArrayList<>();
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

    /**
     * Page number used to compute the index offset in both listeners. A slot's index is page times
     * 9 or page times 12, plus its position.
     */
    private int currentPage = 0;
    /**
     * Static, so it is shared by every instance of this activity rather than owned by one.
     */
    public static DownloadingProgressDialog progressDialog4;
    /**
     * Static, so it is shared across instances of this activity.
     */
    static Activity currentActivity;

    private ImageView iconImage1, iconImage2;
    private FrameLayout containerFrame1, containerFrame2;

    private TextView categoryText1, categoryText2, categoryText3, categoryText4, categoryText5, categoryText6,
            categoryText45, categoryText46, categoryText47, categoryText48, categoryText49, categoryText50;

    private View divider;

    ImageView drawerArrow;
    View downloadMoreIndicator;
    /**
     * Kept as lists alongside the numbered fields, which allows the views to be handled by
     * position.
     */
    private ArrayList<FrameLayout> frameList = new ArrayList<>();
    private ArrayList<TextView> textList = new ArrayList<>();
    private ArrayList<ImageView> imageList = new ArrayList<>();

    private AVLoadingIndicatorView slotLoader1, slotLoader2, slotLoader3, slotLoader4, slotLoader5, slotLoader6,
            slotLoader7, slotLoader8, slotLoader9, slotLoader10, slotLoader11, slotLoader12;

    private int categoryCount1, categoryCount2, categoryCount3, categoryCount4, categoryCount5, categoryCount6,
            categoryCount7, categoryCount8, categoryCount9, categoryCount10, categoryCount11, categoryCount12,
            categoryCount13, categoryCount14, categoryCount15, categoryCount16, categoryCount17, categoryCount18,
            categoryCount19, categoryCount20, categoryCount21, categoryCount22, categoryCount23, categoryCount24,
            categoryCount25, categoryCount26, categoryCount27, categoryCount28, categoryCount29, categoryCount30,
            categoryCount31, categoryCount32, categoryCount33, categoryCount34, categoryCount35, categoryCount36,
            categoryCount37, categoryCount38, categoryCount39, categoryCount40, categoryCount41, categoryCount42,
            categoryCount43, categoryCount44, categoryCount45, categoryCount46, categoryCount47, categoryCount48,
            categoryCount49, categoryCount50;

    HorizontalScrollView stickerScrollView;
    String imageName;
    private File stickerFile;
    /**
     * Written by both the slot and overlay listeners just before they act, so it always holds the
     * index from the most recent tap or delete.
     */
    private int categoryIndex = 0;
    int pageCount;

    /**
     * Tap on a sticker slot: opens it, or hides the overlay icons if one of them is shown.
     */
    View.OnClickListener slotClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // While any overlay icon is visible, a tap only dismisses the icons and opens nothing.
            // The user must tap again to open a sticker.
            if( deleteImage01.getVisibility() == View.VISIBLE || bannerImage3.getVisibility() == View.VISIBLE ||
                    deleteImage03.getVisibility() == View.VISIBLE ||
                    bannerImage4.getVisibility() == View.VISIBLE ||
                    bottomPreview.getVisibility() == View.VISIBLE ||
                    toolIconO.getVisibility() == View.VISIBLE ||
                    advanceEmojiLoad.getVisibility() == View.VISIBLE ||
                    toolIconQ.getVisibility() == View.VISIBLE ||
                    rightArrow.getVisibility() == View.VISIBLE
            ){
                hideToolIcons();
            } else {
                // Nine slots per page when the divider is shown in batch mode, twelve otherwise
                int offset = 0;
                // On page 0 the offset is 0 in either mode. Otherwise, in nine-slot mode, page 2
                // gives offset 18, so the third slot maps to index 20. In twelve-slot mode the
                // same tap maps to 24 + 2 = 26.
                if(currentPage != 0){
                    if(divider.getVisibility() == View.VISIBLE && batchLoadEnabled){
                        offset = 9*currentPage;
                    } else {
                        offset = 12*currentPage;
                    }
                }
                // A view that matches none of the twelve slots leaves categoryIndex at its
                // previous value, and that value is what gets opened.
                if (v == previewImage01) {
                    categoryIndex = offset + 0;
                } else if (v == previewImage02) {
                    categoryIndex = offset + 1;
                } else if (v == previewImage03) {
                    categoryIndex = offset + 2;
                } else if (v == previewImage04) {
                    categoryIndex = offset + 3;
                } else if (v == previewImage05) {
                    categoryIndex = offset + 4;
                } else if (v == previewImage06) {
                    categoryIndex = offset + 5;
                } else if (v == previewImage07) {
                    categoryIndex = offset + 6;
                } else if (v == previewImage08) {
                    categoryIndex = offset + 7;
                } else if (v == previewImage09) {
                    categoryIndex = offset + 8;
                } else if (v == previewImage10) {
                    categoryIndex = offset + 9;
                } else if (v == bannerImage1) {
                    categoryIndex = offset + 10;
                } else if (v == bannerImage2) {
                    categoryIndex = offset + 11;
                }
                Logger.debug(logTag, "Position==>" + categoryIndex);
                openStickerEditor(categoryIndex);
            }

        }
    };
    /**
     * Long tap on a sticker slot: hides the overlay icons, then toggles the one of that slot.
     */
    View.OnLongClickListener slotLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            Logger.debug(logTag, "onLongClick: --- "+v);
            hideToolIcons();
            // Only the first nine slots have an overlay icon. A long press on previewImage10,
            // bannerImage1 or bannerImage2 only runs hideToolIcons.
            if (v == previewImage01) {

                if( deleteImage01.getVisibility() == View.VISIBLE) {
                    deleteImage01.setVisibility(View.GONE);
                } else {
                    deleteImage01.setVisibility(View.VISIBLE);
                }
            }
            else if (v ==previewImage02){

                if( bannerImage3.getVisibility() == View.VISIBLE) {
                    bannerImage3.setVisibility(View.GONE);
                } else {
                    bannerImage3.setVisibility(View.VISIBLE);
                }
            }
            else if (v ==previewImage03){

                if( deleteImage03.getVisibility() == View.VISIBLE) {
                    deleteImage03.setVisibility(View.GONE);
                } else {
                    deleteImage03.setVisibility(View.VISIBLE);
                }
            }
            else if (v ==previewImage04){

                if( bannerImage4.getVisibility() == View.VISIBLE) {
                    bannerImage4.setVisibility(View.GONE);
                } else {
                    bannerImage4.setVisibility(View.VISIBLE);
                }
            }
            else if (v ==previewImage05){

                if( bottomPreview.getVisibility() == View.VISIBLE) {
                    bottomPreview.setVisibility(View.GONE);
                } else {
                    bottomPreview.setVisibility(View.VISIBLE);
                }

            }
            else if (v ==previewImage06){

                if( toolIconO.getVisibility() == View.VISIBLE) {
                    toolIconO.setVisibility(View.GONE);
                } else {
                    toolIconO.setVisibility(View.VISIBLE);
                }

            }
            else if (v ==previewImage07){

                if( advanceEmojiLoad.getVisibility() == View.VISIBLE) {
                    advanceEmojiLoad.setVisibility(View.GONE);
                } else {
                    advanceEmojiLoad.setVisibility(View.VISIBLE);
                }

            }
            else if (v ==previewImage08){

                if( toolIconQ.getVisibility() == View.VISIBLE) {
                    toolIconQ.setVisibility(View.GONE);
                } else {
                    toolIconQ.setVisibility(View.VISIBLE);
                }

            }
            else if (v ==previewImage09){

                if( rightArrow.getVisibility() == View.VISIBLE) {
                    rightArrow.setVisibility(View.GONE);
                } else {
                    rightArrow.setVisibility(View.VISIBLE);
                }

            }

            // Returning true consumes the long press, so slotClickListener does not also fire for
            // the same touch.
            return true;
        }
    };

    /**
     * Tap on an overlay icon: deletes the sticker of that slot.
     */
    View.OnClickListener overlayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int offset = 0;
            // This offset rule must stay identical to the one in slotClickListener. Otherwise an
            // overlay icon would act on a different index than the slot it sits on.
            if(currentPage != 0){
                if(divider.getVisibility() == View.VISIBLE && batchLoadEnabled){
                    offset = 9*currentPage;
                } else {
                    offset = 12*currentPage;
                }
            }
            // Overlay icons cover only positions offset + 0 to offset + 8. A view matching none of
            // them leaves categoryIndex unchanged before deleteSticker runs.
            if (v == deleteImage01) {
                categoryIndex = offset + 0;
            }
            else if (v == bannerImage3) {
                categoryIndex = offset + 1;
            }
            else if (v == deleteImage03) {
                categoryIndex = offset + 2;
            }
            else if (v == bannerImage4) {
                categoryIndex = offset + 3;
            }
            else if (v == bottomPreview) {
                categoryIndex = offset + 4;
            }
            else if (v == toolIconO) {
                categoryIndex = offset + 5;
            }
            else if (v == advanceEmojiLoad) {
                categoryIndex = offset + 6;
            }
            else if (v == toolIconQ) {
                categoryIndex = offset + 7;
            }
            else if (v == rightArrow) {
                categoryIndex = offset + 8;
            }

            Logger.debug(logTag,"Position==>" +categoryIndex);
            deleteSticker(categoryIndex);
        }
    };

    FileSizeTask fileSizeTask;
    AdManager adManager;

    /**
     * Sticker picker screen with fifty category tabs, each backed by its own numbered frame, position,
     * flag and file-array fields, and paged twelve stickers at a time.
     */
    /**
     * Each categoryFrameN belongs with categoryPositionN, categoryFlagN and categoryFilesN of the
     * same N; optionClickListener maps frame N to the selector and the stored page count of
     * category N, so renumbering one field means renumbering all four.
     */
    private FrameLayout categoryFrame11;
    private FrameLayout categoryFrame12;
    private FrameLayout categoryFrame13;
    private FrameLayout categoryFrame14;
    private FrameLayout categoryFrame15;
    private FrameLayout categoryFrame16;
    private FrameLayout categoryFrame17;
    private FrameLayout categoryFrame18;
    private FrameLayout categoryFrame19;
    private FrameLayout categoryFrame20;
    private FrameLayout categoryFrame21;
    private FrameLayout categoryFrame22;
    private FrameLayout categoryFrame23;
    private FrameLayout categoryFrame24;
    private FrameLayout categoryFrame25;
    private FrameLayout categoryFrame26;
    private FrameLayout categoryFrame27;
    private FrameLayout categoryFrame28;
    private FrameLayout categoryFrame29;
    private FrameLayout categoryFrame30;
    private FrameLayout categoryFrame31;
    private FrameLayout categoryFrame32;
    private FrameLayout categoryFrame33;
    private FrameLayout categoryFrame34;
    private FrameLayout categoryFrame35;
    private FrameLayout categoryFrame36;
    private FrameLayout categoryFrame37;
    /**
     * Tab strip that holds the categoryFrameN views.
     */
    HorizontalScrollView categoryScrollView;
    private FrameLayout categoryFrame38;
    String currentPath;
    private FrameLayout categoryFrame39;
    private FrameLayout categoryFrame40;
    private FrameLayout categoryFrame41;
    private FrameLayout categoryFrame42;
    private FrameLayout categoryFrame43;
    private String folderName;
    private ImageView iconView1;
    private FrameLayout categoryFrame44;
    private ImageView iconView2;
    private TextView labelText;
    private FrameLayout categoryFrame45;
    private FrameLayout categoryFrame46;
    private ImageView iconView3;
    private FrameLayout categoryFrame47;
    private LinearLayout stickerLayout;
    private FrameLayout categoryFrame48;
    private ImageView iconView4;
    private FrameLayout categoryFrame49;
    private FrameLayout categoryFrame50;
    /**
     * Not a category tab; optionClickListener checks it first so it never reaches the category
     * chain.
     */
    FrameLayout downloadButton;
    private ImageView iconView5;
    private FrameLayout categoryFrame1;
    private FrameLayout categoryFrame2;
    private ImageView iconView6;
    private FrameLayout categoryFrame3;
    private FrameLayout categoryFrame4;
    /**
     * Started afresh on each download click; the earlier reference is simply replaced.
     */
    FileSizeTask loadTask;
    private FrameLayout previousPageButton;
    private FrameLayout categoryFrame5;
    private FrameLayout nextPageButton;
    private FrameLayout categoryFrame6;
    private FrameLayout categoryFrame7;
    private FrameLayout categoryFrame8;
    private FrameLayout categoryFrame9;
    private FrameLayout categoryFrame10;
    /**
     * Starts at 0 so the first tab counts as selected before any click.
     */
    private int selectedPosition = 0;
    /**
     * Set to 1 on every download click, whether or not the network check passes.
     */
    int pageIndex = 0;
    /**
     * The trailing slash lets a file name be appended straight onto this prefix.
     */
    private String stickerFolder = "stickers/";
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
                    selectTab(-2);
                    // Dots are refreshed right after the category loads, before the indicator
                    // moves to the new position.
                    updateDotIndicators();
                    position = optionSelected1;
                } else if (view == categoryFrame2) {
                    selectGroupK(-2);
                    updateDotIndicators();
                    position = optionSelected2;
                } else if (view == categoryFrame3) {
                    selectOption8(-2);
                    updateDotIndicators();
                    position = optionSelected3;
                } else if (view == categoryFrame4) {
                    activateModeFlag4(-2);
                    updateDotIndicators();
                    position = optionSelected4;
                } else if (view == categoryFrame5) {
                    activateModeFlag5(-2);
                    updateDotIndicators();
                    position = optionSelected5;
                } else if (view == categoryFrame6) {
                    enableModeI(-2);
                    updateDotIndicators();
                    position = dotIndex;
                } else if (view == categoryFrame7) {
                    enableModeJ(-2);
                    updateDotIndicators();
                    position = optionSelected7;
                } else if (view == categoryFrame8) {
                    enableModeK(-2);
                    updateDotIndicators();
                    position = optionSelected8;
                } else if (view == categoryFrame9) {
                    selectModeL(-2);
                    updateDotIndicators();
                    position = optionSelected9;
                } else if (view == categoryFrame10) {
                    selectModeM(-2);
                    updateDotIndicators();
                    position = optionSelected10;
                } else if (view == categoryFrame11) {
                    selectModeN(-2);
                    updateDotIndicators();
                    position = optionSelected11;
                } else if (view == categoryFrame12) {
                    selectModeO(-2);
                    updateDotIndicators();
                    position = counterN5;
                } else if (view == categoryFrame13) {
                    selectModeP(-2);
                    updateDotIndicators();
                    position = counterO5;
                } else if (view == categoryFrame14) {
                    selectModeQ(-2);
                    updateDotIndicators();
                    position = counterP5;
                } else if (view == categoryFrame15) {
                    selectModeR(-2);
                    updateDotIndicators();
                    position = counterQ5;
                } else if (view == categoryFrame16) {
                    selectModeS(-2);
                    updateDotIndicators();
                    position = counterR5;
                } else if (view == categoryFrame17) {
                    setModeOne(-2);
                    updateDotIndicators();
                    position = counterS5;
                } else if (view == categoryFrame18) {
                    setModeTwo(-2);
                    updateDotIndicators();
                    position = counterT5;
                } else if (view == categoryFrame19) {
                    setModeThree(-2);
                    updateDotIndicators();
                    position = counterU5;
                } else if (view == categoryFrame20) {
                    selectGroupA(-2);
                    updateDotIndicators();
                    position = counterV5;
                } else if (view == categoryFrame21) {
                    selectGroupB(-2);
                    updateDotIndicators();
                    position = optionSelected21;
                } else if (view == categoryFrame22) {
                    selectGroupC(-2);
                    updateDotIndicators();
                    position = optionSelected22;
                } else if (view == categoryFrame23) {
                    selectGroupD(-2);
                    updateDotIndicators();
                    position = optionSelected23;
                } else if (view == categoryFrame24) {
                    selectGroupE(-2);
                    updateDotIndicators();
                    position = optionSelected24;
                } else if (view == categoryFrame25) {
                    selectGroupF(-2);
                    updateDotIndicators();
                    position = pageBaseA;
                } else if (view == categoryFrame26) {
                    selectGroupG(-2);
                    updateDotIndicators();
                    position = pageBaseB;
                } else if (view == categoryFrame27) {
                    selectGroupH(-2);
                    updateDotIndicators();
                    position = pageBaseC;
                } else if (view == categoryFrame28) {
                    selectGroupI(-2);
                    updateDotIndicators();
                    position = pageBaseD;
                } else if (view == categoryFrame29) {
                    selectGroupJ(-2);
                    updateDotIndicators();
                    position = pageBaseE;
                } else if (view == categoryFrame30) {
                    selectGroupL(-2);
                    updateDotIndicators();
                    position = pageBaseF;
                } else if (view == categoryFrame31) {
                    selectGroupM(-2);
                    updateDotIndicators();
                    position = pageBaseG;
                } else if (view == categoryFrame32) {
                    selectGroupN(-2);
                    updateDotIndicators();
                    position = pageBaseH;
                } else if (view == categoryFrame33) {
                    selectOption1(-2);
                    updateDotIndicators();
                    position = pageBaseI;
                } else if (view == categoryFrame34) {
                    selectOption2(-2);
                    updateDotIndicators();
                    position = pageBaseJ;
                } else if (view == categoryFrame35) {
                    selectOption3(-2);
                    updateDotIndicators();
                    position = pageBaseK;
                } else if (view == categoryFrame36) {
                    selectOption4(-2);
                    updateDotIndicators();
                    position = pageBaseL;
                } else if (view == categoryFrame37) {
                    selectOption5(-2);
                    updateDotIndicators();
                    position = pageBaseM;
                } else if (view == categoryFrame38) {
                    selectOption6(-2);
                    updateDotIndicators();
                    position = pageBaseN;
                } else if (view == categoryFrame39) {
                    selectOption7(-2);
                    updateDotIndicators();
                    position = pageBaseO;
                } else if (view == categoryFrame40) {
                    selectOption9(-2);
                    updateDotIndicators();
                    position = pageBaseP;
                } else if (view == categoryFrame41) {
                    selectOption10(-2);
                    updateDotIndicators();
                    position = pageBaseQ;
                } else if (view == categoryFrame42) {
                    selectOption11(-2);
                    updateDotIndicators();
                    position = pageBaseR;
                } else if (view == categoryFrame43) {
                    selectOption12(-2);
                    updateDotIndicators();
                    position = pageBaseS;
                } else if (view == categoryFrame44) {
                    selectOption13(-2);
                    updateDotIndicators();
                    position = pageBaseT;
                } else if (view == categoryFrame45) {
                    selectOption14(-2);
                    updateDotIndicators();
                    position = pageBaseU;
                } else if (view == categoryFrame46) {
                    resetModes(-2);
                    updateDotIndicators();
                    position = pageBaseV;
                } else if (view == categoryFrame47) {
                    activateModeFlag47(-2);
                    updateDotIndicators();
                    position = pageBaseW;
                } else if (view == categoryFrame48) {
                    activateModeFlag48(-2);
                    updateDotIndicators();
                    position = pageBaseX;
                } else if (view == categoryFrame49) {
                    activateModeFlag49(-2);
                    updateDotIndicators();
                    position = pageBaseY;
                } else {
                    // A view that is none of the fifty frames leaves here, so updateIndicators
                    // never receives an unset position.
                    if (view != categoryFrame50) {
                        return;
                    }
                    activateModeFlag50(-2);
                    updateDotIndicators();
                    position = pageBaseZ;
                }
                // Positions are 0-based and the indicator is 1-based; optionSelected7 = 6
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
     * Moves between sticker pages; pages are 0-based and the last index is (itemTotal - 1) / rv_row.
     */
    View.OnClickListener pageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // With no items there is nothing to page, so any click falls to changePage(0) without
            // checking which view was tapped.
            if (itemTotal != 0) {
                // One less than the total, divided, gives the last page index, not the page count:
                // (30 - 1) / 12 = 2, so pages 0, 1 and 2.
                Logger.debug(logTag, "page number:" + ((itemTotal - 1) / rv_row));
                hideToolIcons();
                if (view == nextPageButton) {
                    // On the last page Next hands off to advanceEmoji instead of moving; with 30
                    // items that is page 2.
                    if (currentPage == (itemTotal - 1) / rv_row) {
                        // The dot for the target page is lit before the page itself changes.
                        highlightDot(currentPage + 1);
                        tintNextButton();
                        advanceEmoji();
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
                Logger.debug(logTag, "total page is " + itemTotal);
                changePage(0);
            }
        }
    };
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
    int highlightColor = com.fashion.tattoo.name.my.photo.editor.R.drawable.selected_dots;
    ArrayList<String> nameList1 = new ArrayList<>();
    ArrayList<String> nameList2 = new ArrayList<>();
    ArrayList<String> nameList3 = new ArrayList<>();

    /**
     * Activity that shows sticker category slots. Each slot index n addresses folderNames,
     * historyNames, frameLayouts, labelViews and slotImages together. Fourteen selectGroup methods
     * each pick one category and reload the page.
     */
    /**
     * Thumbnail paths by slot index. Slots at or beyond its size get no thumbnail request.
     */
    ArrayList<String> historyNames = new ArrayList<>();

    /**
     * Must stay parallel to labelViews and slotImages and hold at least as many entries as any
     * slot index passed in. Otherwise get(n) throws IndexOutOfBoundsException.
     */
    private ArrayList<FrameLayout> frameLayouts = new ArrayList<>();
    private ArrayList<TextView> labelViews = new ArrayList<>();
    private ArrayList<ImageView> slotImages = new ArrayList<>();

    private View categoryIndicator5;
    private View categoryIndicator6;
    private View categoryIndicator7;
    private View categoryIndicator8;
    private View categoryIndicator2;
    private View categoryIndicator3;

    private View categoryIndicator48;
    private View categoryIndicator47;
    private View categoryIndicator49;
    private View categoryIndicator50;

    private FrameLayout bottomFrame;

    private FrameLayout bottomPanel;

    /**
     * Selects the category held by modeFlag20, clears every other flag, then reloads page n. Every
     * selectGroup method writes all fifty flags, so the previous selection never stays set
     * alongside the new one.
     */
    private void selectGroupA(int n) {
        this.modeFlag1 = false;
        this.modeFlag2 = false;
        this.modeFlag3 = false;
        this.modeFlag4 = false;
        this.modeFlag5 = false;
        this.modeFlag6 = false;
        this.modeFlag7 = false;
        this.modeFlag8 = false;
        this.modeFlag9 = false;
        this.modeFlag10 = false;
        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = true;
        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;
        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;
        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;

        // The flags are written before the reload. Anything reloadStickerPage reads from them
        // therefore sees only the new selection.
        reloadStickerPage(n);
    }

    /**
     * Same pattern as selectGroupA, with modeFlag21 as the only true flag.
     */
    private void selectGroupB(int n) {
        this.modeFlag1 = false;
        this.modeFlag2 = false;
        this.modeFlag3 = false;
        this.modeFlag4 = false;
        this.modeFlag5 = false;
        this.modeFlag6 = false;
        this.modeFlag7 = false;
        this.modeFlag8 = false;
        this.modeFlag9 = false;
        this.modeFlag10 = false;
        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;
        this.modeFlag21 = true;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;
        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;
        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag22 as the only true flag.
     */
    private void selectGroupC(int n) {
        this.modeFlag1 = false;
        this.modeFlag2 = false;
        this.modeFlag3 = false;
        this.modeFlag4 = false;
        this.modeFlag5 = false;
        this.modeFlag6 = false;
        this.modeFlag7 = false;
        this.modeFlag8 = false;
        this.modeFlag9 = false;
        this.modeFlag10 = false;
        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;
        this.modeFlag21 = false;
        this.modeFlag22 = true;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;
        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;
        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag23 as the only true flag.
     */
    private void selectGroupD(int n) {
        this.modeFlag1 = false;
        this.modeFlag2 = false;
        this.modeFlag3 = false;
        this.modeFlag4 = false;
        this.modeFlag5 = false;
        this.modeFlag6 = false;
        this.modeFlag7 = false;
        this.modeFlag8 = false;
        this.modeFlag9 = false;
        this.modeFlag10 = false;
        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;
        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = true;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;
        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;
        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag24 as the only true flag.
     */
    private void selectGroupE(int n) {
        this.modeFlag1 = false;
        this.modeFlag2 = false;
        this.modeFlag3 = false;
        this.modeFlag4 = false;
        this.modeFlag5 = false;
        this.modeFlag6 = false;
        this.modeFlag7 = false;
        this.modeFlag8 = false;
        this.modeFlag9 = false;
        this.modeFlag10 = false;
        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;
        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = true;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;
        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;
        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag25 as the only true flag.
     */
    private void selectGroupF(int n) {
        this.modeFlag1 = false;
        this.modeFlag2 = false;
        this.modeFlag3 = false;
        this.modeFlag4 = false;
        this.modeFlag5 = false;
        this.modeFlag6 = false;
        this.modeFlag7 = false;
        this.modeFlag8 = false;
        this.modeFlag9 = false;
        this.modeFlag10 = false;
        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;
        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = true;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;
        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;
        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag26 as the only true flag.
     */
    private void selectGroupG(int n) {
        this.modeFlag1 = false;
        this.modeFlag2 = false;
        this.modeFlag3 = false;
        this.modeFlag4 = false;
        this.modeFlag5 = false;
        this.modeFlag6 = false;
        this.modeFlag7 = false;
        this.modeFlag8 = false;
        this.modeFlag9 = false;
        this.modeFlag10 = false;
        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;
        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = true;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;
        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;
        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag27 as the only true flag.
     */
    private void selectGroupH(int n) {
        this.modeFlag1 = false;
        this.modeFlag2 = false;
        this.modeFlag3 = false;
        this.modeFlag4 = false;
        this.modeFlag5 = false;
        this.modeFlag6 = false;
        this.modeFlag7 = false;
        this.modeFlag8 = false;
        this.modeFlag9 = false;
        this.modeFlag10 = false;
        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;
        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = true;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;
        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;
        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag28 as the only true flag.
     */
    private void selectGroupI(int n) {
        this.modeFlag1 = false;
        this.modeFlag2 = false;
        this.modeFlag3 = false;
        this.modeFlag4 = false;
        this.modeFlag5 = false;
        this.modeFlag6 = false;
        this.modeFlag7 = false;
        this.modeFlag8 = false;
        this.modeFlag9 = false;
        this.modeFlag10 = false;
        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;
        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = true;
        this.modeFlag29 = false;
        this.modeFlag30 = false;
        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;
        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag29 as the only true flag.
     */
    private void selectGroupJ(int n) {
        this.modeFlag1 = false;
        this.modeFlag2 = false;
        this.modeFlag3 = false;
        this.modeFlag4 = false;
        this.modeFlag5 = false;
        this.modeFlag6 = false;
        this.modeFlag7 = false;
        this.modeFlag8 = false;
        this.modeFlag9 = false;
        this.modeFlag10 = false;
        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;
        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = true;
        this.modeFlag30 = false;
        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;
        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;

        reloadStickerPage(n);
    }

    /**
     * Sets modeFlag2, not the next flag in the 20 to 32 run that the other selectors follow. Check
     * which flag the code reading the selection expects before renumbering.
     */
    private void selectGroupK(int n) {
        this.modeFlag1 = false;
        this.modeFlag2 = true;
        this.modeFlag3 = false;
        this.modeFlag4 = false;
        this.modeFlag5 = false;
        this.modeFlag6 = false;
        this.modeFlag7 = false;
        this.modeFlag8 = false;
        this.modeFlag9 = false;
        this.modeFlag10 = false;
        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;
        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;
        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;
        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag30 as the only true flag.
     */
    private void selectGroupL(int n) {
        this.modeFlag1 = false;
        this.modeFlag2 = false;
        this.modeFlag3 = false;
        this.modeFlag4 = false;
        this.modeFlag5 = false;
        this.modeFlag6 = false;
        this.modeFlag7 = false;
        this.modeFlag8 = false;
        this.modeFlag9 = false;
        this.modeFlag10 = false;
        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;
        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = true;
        this.modeFlag31 = false;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;
        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag31 as the only true flag.
     */
    private void selectGroupM(int n) {
        this.modeFlag1 = false;
        this.modeFlag2 = false;
        this.modeFlag3 = false;
        this.modeFlag4 = false;
        this.modeFlag5 = false;
        this.modeFlag6 = false;
        this.modeFlag7 = false;
        this.modeFlag8 = false;
        this.modeFlag9 = false;
        this.modeFlag10 = false;
        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;
        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;
        this.modeFlag31 = true;
        this.modeFlag32 = false;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;
        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;

        reloadStickerPage(n);
    }

    /**
     * Same pattern, with modeFlag32 as the only true flag.
     */
    private void selectGroupN(int n) {
        this.modeFlag1 = false;
        this.modeFlag2 = false;
        this.modeFlag3 = false;
        this.modeFlag4 = false;
        this.modeFlag5 = false;
        this.modeFlag6 = false;
        this.modeFlag7 = false;
        this.modeFlag8 = false;
        this.modeFlag9 = false;
        this.modeFlag10 = false;
        this.modeFlag11 = false;
        this.modeFlag12 = false;
        this.modeFlag13 = false;
        this.modeFlag14 = false;
        this.modeFlag15 = false;
        this.modeFlag16 = false;
        this.modeFlag17 = false;
        this.modeFlag18 = false;
        this.modeFlag19 = false;
        this.modeFlag20 = false;
        this.modeFlag21 = false;
        this.modeFlag22 = false;
        this.modeFlag23 = false;
        this.modeFlag24 = false;
        this.modeFlag25 = false;
        this.modeFlag26 = false;
        this.modeFlag27 = false;
        this.modeFlag28 = false;
        this.modeFlag29 = false;
        this.modeFlag30 = false;
        this.modeFlag31 = false;
        this.modeFlag32 = true;
        this.modeFlag33 = false;
        this.modeFlag34 = false;
        this.modeFlag35 = false;
        this.modeFlag36 = false;
        this.modeFlag37 = false;
        this.modeFlag38 = false;
        this.modeFlag39 = false;
        this.modeFlag40 = false;
        this.modeFlag41 = false;
        this.modeFlag42 = false;
        this.modeFlag43 = false;
        this.modeFlag44 = false;
        this.modeFlag45 = false;
        this.modeFlag46 = false;
        this.modeFlag47 = false;
        this.modeFlag48 = false;
        this.modeFlag49 = false;
        this.modeFlag50 = false;

        reloadStickerPage(n);
    }

    /**
     * Thin wrapper so a slot's image can be set from a resource id rather than a loaded bitmap.
     */
    private void setImageResourceOf(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * Shows or hides frame n depending on whether folderNames has an entry there, and sets its
     * label from that entry. n must be 0 or more and within frameLayouts and labelViews, even when
     * the frame is only being hidden.
     */
    private void updateFolderSlot(int n) {
        if (folderNames.size() > n) {
            // The label is the part after the first underscore, capitalised
            if (folderNames.get(n).contains("_")) {
                // Only the first underscore splits the name. "12_animals" gives "animals" and
                // "a_b_c" gives "b_c". Later underscores stay in the label.
                String label = folderNames.get(n).substring(folderNames.get(n).indexOf("_") + 1);
                // Uppercases only the first character and leaves the rest as is: "animals" becomes
                // "Animals" and "b_c" becomes "B_c". The name needs at least one character after
                // its first underscore, since substring(0, 1) throws on an empty string.
                String capitalized = label.substring(0, 1).toUpperCase() + label.substring(1);
                labelViews.get(n).setText(capitalized);
            }
            // The frame is shown even when the name has no underscore. In that case the label
            // keeps whatever text it already held.
            frameLayouts.get(n).setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike INVISIBLE, frees the frame's layout space, so the visible slots close
            // up.
            frameLayouts.get(n).setVisibility(View.GONE);
        }
    }

    /**
     * Starts an asynchronous thumbnail load for slot n from historyNames and puts the result into
     * slotImages at the same index. The four callback overrides only log, except on completion and
     * on failure.
     */
    private void loadThumbnail(final int n) {
        // These two calls run before the bounds check, so they happen even when slot n has no
        // thumbnail and the method returns early.
        appConfig.clearMemoryCache();
        appConfig.clearDiskCache();
        // Slots with no history entry get no request and keep their current image.
        if (historyNames.size() <= n) {
            return;
        }
        // n is captured as final, and the callbacks resolve slotImages.get(n) only when they run.
        // The slot list must still hold index n by then.
        appConfig.loadImage( historyNames.get(n) , new ImageLoadingListener() {
            @Override
            public void onLoadingCancelled(String str, View view) {
                Logger.debug(logTag, "setThumbImg : onLoadingCancelled");
            }

            @Override
            public void onLoadingComplete(String str, View view, Bitmap bitmap) {
                Logger.debug(logTag, "setThumbImg : onLoadingComplete");
                // The bitmap goes into the slot image at index n, not into the view argument the
                // callback receives.
                slotImages.get(n).setImageBitmap(bitmap);
            }

            @Override
            public void onLoadingFailed(String str, View view, FailReason reason) {
                Logger.debug(logTag, "setThumbImg : onLoadingFailed " + reason.toString());
                // On failure, the same path and slot view are handed to appConfig.displayImage.
                // historyNames is read again here, so index n must still exist when the failure
                // arrives.
                appConfig.displayImage(historyNames.get(n), slotImages.get(n));
            }

            @Override
            public void onLoadingStarted(String str, View view) {
                Logger.debug(logTag, "setThumbImg : onLoadingStarted");
            }
        });
    }
    /**
     * Hides the divider, the overlay and the category indicators 2, 3 and 5 through 50.
     * categoryFrame41, bottomFrame and bottomPanel are left as they are. Every field touched here
     * must already be assigned, or the call throws NullPointerException.
     */
    private void hideStickerSlots() {
        // INVISIBLE keeps each view's layout space, so the surrounding layout does not shift when
        // the indicators disappear.
        divider.setVisibility(View.INVISIBLE);
        categoryIndicator2.setVisibility(View.INVISIBLE);
        categoryIndicator3.setVisibility(View.INVISIBLE);
        categoryIndicator4.setVisibility(View.INVISIBLE);
        categoryIndicator5.setVisibility(View.INVISIBLE);
        categoryIndicator6.setVisibility(View.INVISIBLE);
        categoryIndicator7.setVisibility(View.INVISIBLE);
        categoryIndicator8.setVisibility(View.INVISIBLE);
        categoryIndicator9.setVisibility(View.INVISIBLE);
        categoryIndicator10.setVisibility(View.INVISIBLE);
        categoryIndicator11.setVisibility(View.INVISIBLE);
        categoryIndicator12.setVisibility(View.INVISIBLE);
        categoryIndicator13.setVisibility(View.INVISIBLE);
        categoryIndicator14.setVisibility(View.INVISIBLE);
        categoryIndicator15.setVisibility(View.INVISIBLE);
        categoryIndicator16.setVisibility(View.INVISIBLE);
        categoryIndicator17.setVisibility(View.INVISIBLE);
        categoryIndicator18.setVisibility(View.INVISIBLE);
        categoryIndicator19.setVisibility(View.INVISIBLE);
        categoryIndicator20.setVisibility(View.INVISIBLE);
        categoryIndicator21.setVisibility(View.INVISIBLE);
        categoryIndicator22.setVisibility(View.INVISIBLE);
        categoryIndicator23.setVisibility(View.INVISIBLE);
        categoryIndicator24.setVisibility(View.INVISIBLE);
        categoryIndicator25.setVisibility(View.INVISIBLE);
        categoryIndicator26.setVisibility(View.INVISIBLE);
        categoryIndicator27.setVisibility(View.INVISIBLE);
        categoryIndicator28.setVisibility(View.INVISIBLE);
        categoryIndicator29.setVisibility(View.INVISIBLE);
        categoryIndicator30.setVisibility(View.INVISIBLE);
        categoryIndicator31.setVisibility(View.INVISIBLE);
        categoryIndicator32.setVisibility(View.INVISIBLE);
        categoryIndicator33.setVisibility(View.INVISIBLE);
        categoryIndicator34.setVisibility(View.INVISIBLE);
        categoryIndicator35.setVisibility(View.INVISIBLE);
        categoryIndicator36.setVisibility(View.INVISIBLE);
        categoryIndicator37.setVisibility(View.INVISIBLE);
        categoryIndicator38.setVisibility(View.INVISIBLE);
        categoryIndicator39.setVisibility(View.INVISIBLE);
        categoryIndicator40.setVisibility(View.INVISIBLE);
        categoryIndicator41.setVisibility(View.INVISIBLE);
        categoryIndicator42.setVisibility(View.INVISIBLE);
        categoryIndicator43.setVisibility(View.INVISIBLE);
        categoryIndicator44.setVisibility(View.INVISIBLE);
        categoryIndicator45.setVisibility(View.INVISIBLE);
        categoryIndicator46.setVisibility(View.INVISIBLE);
        categoryIndicator47.setVisibility(View.INVISIBLE);
        categoryIndicator48.setVisibility(View.INVISIBLE);
        categoryIndicator49.setVisibility(View.INVISIBLE);
        categoryIndicator50.setVisibility(View.INVISIBLE);
    }

    /**
     * Sticker screen built on BaseAdActivity. It holds fifty mutually exclusive mode flags, up to ten
     * page dots and the sticker paths, and it passes the chosen sticker path and imagePath on to
     * StickerEditActivity.
     */
    /**
     * dotImage1 to dotImage10 are the page dots in order. updateIndicators shows the first size of
     * them, so at most ten pages get a dot.
     */
    private ImageView dotImage1;
    private ImageView dotImage2;
    private ImageView dotImage3;
    private ImageView dotImage4;
    private ImageView dotImage5;
    private ImageView dotImage6;
    private ImageView dotImage7;
    private ImageView dotImage8;
    private ImageView dotImage9;
    private ImageView dotImage10;
    private TextView titleText2;
    /**
     * modeFlag1 to modeFlag50 all start false, so none is set until a selectOption method runs.
     * After one runs, exactly one is true.
     */
    private boolean modeFlag1 = false;
    private boolean modeFlag49 = false;

    /**
     * Clears all fifty mode flags and sets modeFlag33, so exactly one flag is true after the call.
     * Every selectOption method follows this pattern with a different flag.
     */
    private void selectOption1(int pageBase) {
        // Every flag is reset, not just the previous one, so the single-true rule holds whichever
        // option was chosen before. A new flag needs its reset line added to every selectOption
        // method.
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = true;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        // The flags are assigned before this call, so reloadStickerPage reads the new selection.
        // Moving it above the assignments would let it see the previous one.
        reloadStickerPage(pageBase);
    }

    /**
     * Opens the editor for the sticker at position pageBase in showObject, together with
     * imagePath, after the ad steps have run.
     */
    private void openStickerEditor(final int pageBase) {
        // The ad steps run before the try block, so an exception from them is not caught here.
        checkForAdLoad();
        rotateAd();

        try {
            // imageList.size() is evaluated inside the try. A null imageList therefore leaves
            // through the catch before any intent is built.
            Logger.debug(logTag, "showImageDetails: --- image array size: " + imageList.size());

            Logger.debug(logTag, "showImageDetails: -------StickerEditActivity");
            final Intent intent = new Intent(this, StickerEditActivity.class);
            adRequested = false;
            // showObject.get throws IndexOutOfBoundsException when pageBase is negative or not
            // below the list size. The catch below logs it and no editor is started, so pageBase
            // must be a valid index into showObject.
            intent.putExtra("sticker_path", showObject.get(pageBase));
            // The receiving activity must read the same "sticker_path" and "image_path" keys.
            // imagePath is put as an extra even when it has not been set.
            intent.putExtra("image_path", imagePath);
            // Starting the editor waits for onFinished. If the callback runs after this method has
            // returned, anything it throws is outside this try block.
            processDirectAd(getHostActivity(), new AdCallback() {
                @Override
                public void onFinished() {
                    // The intent is built and filled before processDirectAd, so the callback
                    // starts it unchanged whenever the ad flow ends. It is final so the anonymous
                    // class can capture it. 555 is the request code, and any result handling must
                    // match that same number.
                    StickerActivity.this.startActivityForResult(intent, 555);
                    // finish() runs right after the editor is launched in the same callback, so
                    // this screen closes as soon as the editor starts.
                    StickerActivity.this.finish();
                }
            });

        } catch (Exception e) {
            // Any failure before processDirectAd, such as a bad index or a null list, is logged
            // and swallowed. The user stays on this screen and no editor opens.
            Logger.error(e);
        }
    }

    /**
     * Same reset-then-reload as selectOption1, leaving modeFlag34 as the single true flag.
     */
    private void selectOption2(int pageBase) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = true;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageBase);
    }

    /**
     * Same reset-then-reload as selectOption1, leaving modeFlag35 as the single true flag.
     */
    private void selectOption3(int pageBase) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = true;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageBase);
    }

    // Shows one dot per page for up to ten pages; any other count hides them all.
    private void updateIndicators(int size){
        // Each branch writes all ten dots, so whatever an earlier call left visible is
        // overwritten, and any new branch must do the same. For example, size 4 shows dots 1 to 4
        // and hides dots 5 to 10.
        if (size == 1) {
            dotImage1.setVisibility(View.VISIBLE);
            dotImage2.setVisibility(View.GONE);
            dotImage3.setVisibility(View.GONE);
            dotImage4.setVisibility(View.GONE);
            dotImage5.setVisibility(View.GONE);
            dotImage6.setVisibility(View.GONE);
            dotImage7.setVisibility(View.GONE);
            dotImage8.setVisibility(View.GONE);
            dotImage9.setVisibility(View.GONE);
            dotImage10.setVisibility(View.GONE);
        } else if (size == 2) {
            dotImage1.setVisibility(View.VISIBLE);
            dotImage2.setVisibility(View.VISIBLE);
            dotImage3.setVisibility(View.GONE);
            dotImage4.setVisibility(View.GONE);
            dotImage5.setVisibility(View.GONE);
            dotImage6.setVisibility(View.GONE);
            dotImage7.setVisibility(View.GONE);
            dotImage8.setVisibility(View.GONE);
            dotImage9.setVisibility(View.GONE);
            dotImage10.setVisibility(View.GONE);
        } else if (size == 3) {
            dotImage1.setVisibility(View.VISIBLE);
            dotImage2.setVisibility(View.VISIBLE);
            dotImage3.setVisibility(View.VISIBLE);
            dotImage4.setVisibility(View.GONE);
            dotImage5.setVisibility(View.GONE);
            dotImage6.setVisibility(View.GONE);
            dotImage7.setVisibility(View.GONE);
            dotImage8.setVisibility(View.GONE);
            dotImage9.setVisibility(View.GONE);
            dotImage10.setVisibility(View.GONE);
        } else if (size == 4) {
            dotImage1.setVisibility(View.VISIBLE);
            dotImage2.setVisibility(View.VISIBLE);
            dotImage3.setVisibility(View.VISIBLE);
            dotImage4.setVisibility(View.VISIBLE);
            dotImage5.setVisibility(View.GONE);
            dotImage6.setVisibility(View.GONE);
            dotImage7.setVisibility(View.GONE);
            dotImage8.setVisibility(View.GONE);
            dotImage9.setVisibility(View.GONE);
            dotImage10.setVisibility(View.GONE);
        } else if (size == 5) {
            dotImage1.setVisibility(View.VISIBLE);
            dotImage2.setVisibility(View.VISIBLE);
            dotImage3.setVisibility(View.VISIBLE);
            dotImage4.setVisibility(View.VISIBLE);
            dotImage5.setVisibility(View.VISIBLE);
            dotImage6.setVisibility(View.GONE);
            dotImage7.setVisibility(View.GONE);
            dotImage8.setVisibility(View.GONE);
            dotImage9.setVisibility(View.GONE);
            dotImage10.setVisibility(View.GONE);
        } else if (size == 6) {
            dotImage1.setVisibility(View.VISIBLE);
            dotImage2.setVisibility(View.VISIBLE);
            dotImage3.setVisibility(View.VISIBLE);
            dotImage4.setVisibility(View.VISIBLE);
            dotImage5.setVisibility(View.VISIBLE);
            dotImage6.setVisibility(View.VISIBLE);
            dotImage7.setVisibility(View.GONE);
            dotImage8.setVisibility(View.GONE);
            dotImage9.setVisibility(View.GONE);
            dotImage10.setVisibility(View.GONE);

        } else if (size == 7) {
            dotImage1.setVisibility(View.VISIBLE);
            dotImage2.setVisibility(View.VISIBLE);
            dotImage3.setVisibility(View.VISIBLE);
            dotImage4.setVisibility(View.VISIBLE);
            dotImage5.setVisibility(View.VISIBLE);
            dotImage6.setVisibility(View.VISIBLE);
            dotImage7.setVisibility(View.VISIBLE);
            dotImage8.setVisibility(View.GONE);
            dotImage9.setVisibility(View.GONE);
            dotImage10.setVisibility(View.GONE);
        } else if (size == 8) {
            dotImage1.setVisibility(View.VISIBLE);
            dotImage2.setVisibility(View.VISIBLE);
            dotImage3.setVisibility(View.VISIBLE);
            dotImage4.setVisibility(View.VISIBLE);
            dotImage5.setVisibility(View.VISIBLE);
            dotImage6.setVisibility(View.VISIBLE);
            dotImage7.setVisibility(View.VISIBLE);
            dotImage8.setVisibility(View.VISIBLE);
            dotImage9.setVisibility(View.GONE);
            dotImage10.setVisibility(View.GONE);
        } else if (size == 9) {
            dotImage1.setVisibility(View.VISIBLE);
            dotImage2.setVisibility(View.VISIBLE);
            dotImage3.setVisibility(View.VISIBLE);
            dotImage4.setVisibility(View.VISIBLE);
            dotImage5.setVisibility(View.VISIBLE);
            dotImage6.setVisibility(View.VISIBLE);
            dotImage7.setVisibility(View.VISIBLE);
            dotImage8.setVisibility(View.VISIBLE);
            dotImage9.setVisibility(View.VISIBLE);
            dotImage10.setVisibility(View.GONE);
        } else if (size == 10) {
            dotImage1.setVisibility(View.VISIBLE);
            dotImage2.setVisibility(View.VISIBLE);
            dotImage3.setVisibility(View.VISIBLE);
            dotImage4.setVisibility(View.VISIBLE);
            dotImage5.setVisibility(View.VISIBLE);
            dotImage6.setVisibility(View.VISIBLE);
            dotImage7.setVisibility(View.VISIBLE);
            dotImage8.setVisibility(View.VISIBLE);
            dotImage9.setVisibility(View.VISIBLE);
            dotImage10.setVisibility(View.VISIBLE);
        } else {
            // Reached for size 0, for negative sizes and for anything above 10. GONE rather than
            // INVISIBLE means the hidden dots take no layout space.
            dotImage1.setVisibility(View.GONE);
            dotImage2.setVisibility(View.GONE);
            dotImage3.setVisibility(View.GONE);
            dotImage4.setVisibility(View.GONE);
            dotImage5.setVisibility(View.GONE);
            dotImage6.setVisibility(View.GONE);
            dotImage7.setVisibility(View.GONE);
            dotImage8.setVisibility(View.GONE);
            dotImage9.setVisibility(View.GONE);
            dotImage10.setVisibility(View.GONE);
        }
    }

    /**
     * Same reset-then-reload as selectOption1, leaving modeFlag36 as the single true flag.
     */
    private void selectOption4(int pageBase) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = true;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageBase);
    }

    /**
     * Same reset-then-reload as selectOption1, leaving modeFlag37 as the single true flag.
     */
    private void selectOption5(int pageBase) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = true;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageBase);
    }

    /**
     * Same reset-then-reload as selectOption1, leaving modeFlag38 as the single true flag.
     */
    private void selectOption6(int pageBase) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = true;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageBase);
    }

    /**
     * Same reset-then-reload as selectOption1, leaving modeFlag39 as the single true flag.
     */
    private void selectOption7(int pageBase) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = true;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageBase);
    }

    /**
     * Same reset-then-reload as selectOption1, leaving modeFlag3 as the single true flag.
     */
    private void selectOption8(int pageBase) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = true;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageBase);
    }

    /**
     * Same reset-then-reload as selectOption1, leaving modeFlag40 as the single true flag.
     */
    private void selectOption9(int pageBase) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = true;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageBase);
    }

    /**
     * Same reset-then-reload as selectOption1, leaving modeFlag41 as the single true flag.
     */
    private void selectOption10(int pageBase) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = true;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageBase);
    }

    /**
     * Same reset-then-reload as selectOption1, leaving modeFlag42 as the single true flag.
     */
    private void selectOption11(int pageBase) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = true;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageBase);
    }

    /**
     * Same reset-then-reload as selectOption1, leaving modeFlag43 as the single true flag.
     */
    private void selectOption12(int pageBase) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = true;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageBase);
    }

    /**
     * Same reset-then-reload as selectOption1, leaving modeFlag44 as the single true flag.
     */
    private void selectOption13(int pageBase) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = true;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageBase);
    }

    /**
     * Same reset-then-reload as selectOption1, leaving modeFlag45 as the single true flag.
     */
    private void selectOption14(int pageBase) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = true;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageBase);
    }

    /**
     * Sticker picker screen. It holds ten preview slots, two banners, ten page dots, twelve loading
     * indicators and fifty mode flags. The helpers below reset those views and flags before a sticker
     * page is reloaded.
     */
    /**
     * All twelve indicators are hidden by clearViews, each only when its field is non-null.
     */
    private AVLoadingIndicatorView firstLoader, loadingIndicator2, loadingIndicator3;

    // Utilities
    private AlertDialogManager fetcher = new AlertDialogManager();

    // Sticker data
    private int currentView;
    private int currentSubView;
    private int stickerIndex = 0;

    int baseColor = com.fashion.tattoo.name.my.photo.editor.R.drawable.unselected_dots;

    /**
     * Makes modeFlag46 the only true flag, as the activateModeFlagN helpers do, then reloads the
     * page at index.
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
        modeFlag46 = true;
        // The reload comes only after all fifty flags are settled, so it never runs while an earlier
        // mode is still partly set.
        reloadStickerPage(index);
    }

    private File directory;
    private String rootDirPath = "stickers/";
    private ArrayList<File> fileList = new ArrayList<>();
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
                appConfig.cancelDisplayTask(previewImage01);
            }
            if (previewImage02 != null) {
                previewImage02.invalidate();
                previewImage02.setImageBitmap(null);
                previewImage02.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                previewImage02.setTag(null);
                appConfig.cancelDisplayTask(previewImage02);
            }
            if (previewImage03 != null) {
                previewImage03.invalidate();
                previewImage03.setImageBitmap(null);
                previewImage03.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                previewImage03.setTag(null);
                appConfig.cancelDisplayTask(previewImage03);
            }
            if (previewImage04 != null) {
                previewImage04.invalidate();
                previewImage04.setImageBitmap(null);
                previewImage04.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                previewImage04.setTag(null);
                appConfig.cancelDisplayTask(previewImage04);
            }
            if (previewImage05 != null) {
                previewImage05.invalidate();
                previewImage05.setImageBitmap(null);
                previewImage05.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                previewImage05.setTag(null);
                appConfig.cancelDisplayTask(previewImage05);
            }
            if (previewImage06 != null) {
                previewImage06.invalidate();
                previewImage06.setImageBitmap(null);
                previewImage06.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                previewImage06.setTag(null);
                appConfig.cancelDisplayTask(previewImage06);
            }
            if (previewImage07 != null) {
                previewImage07.invalidate();
                previewImage07.setImageBitmap(null);
                previewImage07.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                previewImage07.setTag(null);
                appConfig.cancelDisplayTask(previewImage07);
            }
            if (previewImage08 != null) {
                previewImage08.invalidate();
                previewImage08.setImageBitmap(null);
                previewImage08.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                previewImage08.setTag(null);
                appConfig.cancelDisplayTask(previewImage08);
            }
            if (previewImage09 != null) {
                previewImage09.invalidate();
                previewImage09.setImageBitmap(null);
                previewImage09.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                previewImage09.setTag(null);
                appConfig.cancelDisplayTask(previewImage09);
            }
            if (previewImage10 != null) {
                previewImage10.invalidate();
                previewImage10.setImageBitmap(null);
                previewImage10.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                previewImage10.setTag(null);
                appConfig.cancelDisplayTask(previewImage10);
            }
            // Banners get exactly the same five-step reset as the preview slots.
            if (bannerImage1 != null) {
                bannerImage1.invalidate();
                bannerImage1.setImageBitmap(null);
                bannerImage1.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                bannerImage1.setTag(null);
                appConfig.cancelDisplayTask(bannerImage1);
            }
            if (bannerImage2 != null) {
                bannerImage2.invalidate();
                bannerImage2.setImageBitmap(null);
                bannerImage2.setImageResource(com.fashion.tattoo.name.my.photo.editor.R.drawable.transperent_full);
                bannerImage2.setTag(null);
                appConfig.cancelDisplayTask(bannerImage2);
            }
            // Loaders are hidden after the image slots. Each setter is reached only when its own
            // field is non-null.
            if(firstLoader != null) setFirstLoaderVisible(false);
            if(loadingIndicator2 != null) setSecondLoaderVisible(false);
            if(loadingIndicator3 != null) setThirdLoaderVisible(false);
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
            Logger.error(e);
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

    /**
     * Activity that shows sticker previews in pages of twelve slots. Slots one to nine only show or
     * hide by position. When batchLoadEnabled is set, slots ten to twelve also trade visibility with
     * bottomToolbar according to divider.
     */
    private ImageView previewImage09;
    private ImageView previewImage10;
    private ImageView previewImage07;
    private ImageView previewImage08;
    private ImageView previewImage05;
    private ImageView previewImage06;
    private ImageView previewImage03;
    private ImageView previewImage04;
    FrameLayout previewFrame02;
    FrameLayout previewFrame01;
    FrameLayout previewFrame03;
    FrameLayout previewFrame04;
    FrameLayout previewFrame05;
    FrameLayout previewFrame06;
    FrameLayout previewFrame07;
    FrameLayout previewFrame08;
    FrameLayout previewFrame09;
    FrameLayout previewFrame10;
    FrameLayout previewFrame11;
    FrameLayout previewFrame12;
    private ImageView previewImage02;
    private ImageView bannerImage6;

    private ImageView darkIconT;
    /**
     * When true, slots ten to twelve and bottomToolbar follow divider. A visible divider hides
     * those slots (GONE) and shows the toolbar, and any other divider state does the reverse. When
     * false, loadPage never touches bottomToolbar.
     */
    private boolean batchLoadEnabled = true;
    /**
     * Must equal the number of slots loadPage fills, which is twelve (firstIndex + 0 to + 11). At
     * 13, page 1 would start at index 13 and item 12 would never show. At 10, items 10 and 11
     * would appear on two pages.
     */
    private int rv_row = 12;

    /**
     * Selects the mode held by modeFlag6 and reloads the given page. The flags change before
     * reloadStickerPage runs, so anything that call reads already sees the new mode.
     */
    private void enableModeI(int page) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = true;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(page);
    }

    private void dimToolIconT() {
        // MULTIPLY scales each colour channel by 0x4D / 255, about 0.30. A white pixel becomes
        // #4D4D4D and darker pixels get darker still.
        int color = Color.parseColor("#4D4D4D");
        darkIconT.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same as enableModeI, but selects modeFlag7.
     */
    private void enableModeJ(int page) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = true;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(page);
    }

    private void dimToolIconS() {
        // Same darkening as dimToolIconT, applied to bannerImage6.
        int color = Color.parseColor("#4D4D4D");
        bannerImage6.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same as enableModeI, but selects modeFlag8.
     */
    private void enableModeK(int page) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = true;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(page);
    }

    /**
     * Fills the twelve preview slots from showObject, starting at currentPage * rv_row. Only
     * page == -3 is acted on; any other value leaves currentPage as it is. With an empty list
     * nothing is touched, so the slots keep showing whatever they held before. Each slot has its
     * own loader setter: slots one to three use setFirst/Second/ThirdLoaderVisible, four to six
     * the Primary/Secondary/Tertiary setters, and seven to twelve setLoaderA to F.
     */
    private void loadPage(int page) {
        if (showObject.size() > 0) {
            // -3 means: jump to the page that holds the last item
            if (page == -3) {
                // Integer division. itemTotal 25 gives page 24 / 12 = 2, which starts at index 24,
                // so the last item lands in the first slot; itemTotal 24 gives page 1.
                currentPage = (itemTotal - 1) / rv_row;
                Logger.debug(logTag, "page number:" + currentPage);
            }

            // Final because every listener below captures it to re-read its path on failure. For
            // example, page 1 covers indices 12 to 23.
            final int firstIndex = currentPage * rv_row;
            // Runs after currentPage is settled, including the -3 jump, and before any slot is
            // filled.
            updateNavButtons();

            // A slot is shown only if its index exists. Past the end of the list the frame is made
            // INVISIBLE rather than GONE, so it keeps its space in the layout.
            if (showObject.size() > firstIndex) {
                previewFrame01.setVisibility(View.VISIBLE);
                // The tag is set before the load starts, so it names this page's path even if the
                // load later fails or is cancelled.
                previewImage01.setTag(showObject.get(firstIndex));
                appConfig.displayImage(showObject.get(firstIndex), previewImage01, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String url, View view, FailReason reason) {
                        // The spinner is hidden before the retry. reloadImage gets no listener, so
                        // the retry neither shows the spinner again nor attaches the click
                        // listeners from onLoadingComplete. The path is read from showObject when
                        // the failure arrives, not when the load began.
                        setFirstLoaderVisible(false);
                        appConfig.displayImage(showObject.get(firstIndex), previewImage01);
                    }

                    @Override
                    public void onLoadingStarted(String url, View view) {
                        setFirstLoaderVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                        setFirstLoaderVisible(false);
                        // Click and long-click listeners are attached only after a successful
                        // load. Nothing here removes a listener, so a view whose load fails keeps
                        // any listener it had from an earlier page.
                        previewImage01.setOnClickListener(slotClickListener);
                        previewImage01.setOnLongClickListener(slotLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String url, View view) {
                        setFirstLoaderVisible(false);
                    }
                });
            } else {
                previewFrame01.setVisibility(View.INVISIBLE);
            }

            if (showObject.size() > firstIndex + 1) {
                previewFrame02.setVisibility(View.VISIBLE);
                previewImage02.setTag(showObject.get(firstIndex + 1));
                appConfig.displayImage(showObject.get(firstIndex + 1), previewImage02, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String url, View view, FailReason reason) {
                        setSecondLoaderVisible(false);
                        appConfig.displayImage(showObject.get(firstIndex + 1), previewImage02);
                    }

                    @Override
                    public void onLoadingStarted(String url, View view) {
                        setSecondLoaderVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                        setSecondLoaderVisible(false);
                        previewImage02.setOnClickListener(slotClickListener);
                        previewImage02.setOnLongClickListener(slotLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String url, View view) {
                        setSecondLoaderVisible(false);
                    }
                });
            } else {
                previewFrame02.setVisibility(View.INVISIBLE);
            }

            if (showObject.size() > firstIndex + 2) {
                previewFrame03.setVisibility(View.VISIBLE);
                previewImage03.setTag(showObject.get(firstIndex + 2));
                appConfig.displayImage(showObject.get(firstIndex + 2), previewImage03, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String url, View view, FailReason reason) {
                        setThirdLoaderVisible(false);
                        appConfig.displayImage(showObject.get(firstIndex + 2), previewImage03);
                    }

                    @Override
                    public void onLoadingStarted(String url, View view) {
                        setThirdLoaderVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                        setThirdLoaderVisible(false);
                        previewImage03.setOnClickListener(slotClickListener);
                        previewImage03.setOnLongClickListener(slotLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String url, View view) {
                        setThirdLoaderVisible(false);
                    }
                });
            } else {
                previewFrame03.setVisibility(View.INVISIBLE);
            }

            if (showObject.size() > firstIndex + 3) {
                previewFrame04.setVisibility(View.VISIBLE);
                previewImage04.setTag(showObject.get(firstIndex + 3));
                appConfig.displayImage(showObject.get(firstIndex + 3), previewImage04, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String url, View view, FailReason reason) {
                        setLoaderPrimaryVisible(false);
                        appConfig.displayImage(showObject.get(firstIndex + 3), previewImage04);
                    }

                    @Override
                    public void onLoadingStarted(String url, View view) {
                        setLoaderPrimaryVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                        setLoaderPrimaryVisible(false);
                        previewImage04.setOnClickListener(slotClickListener);
                        previewImage04.setOnLongClickListener(slotLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String url, View view) {
                        setLoaderPrimaryVisible(false);
                    }
                });
            } else {
                previewFrame04.setVisibility(View.INVISIBLE);
            }

            if (showObject.size() > firstIndex + 4) {
                previewFrame05.setVisibility(View.VISIBLE);
                previewImage05.setTag(showObject.get(firstIndex + 4));
                appConfig.displayImage(showObject.get(firstIndex + 4), previewImage05, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String url, View view, FailReason reason) {
                        setLoaderSecondaryVisible(false);
                        appConfig.displayImage(showObject.get(firstIndex + 4), previewImage05);
                    }

                    @Override
                    public void onLoadingStarted(String url, View view) {
                        setLoaderSecondaryVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                        setLoaderSecondaryVisible(false);
                        previewImage05.setOnClickListener(slotClickListener);
                        previewImage05.setOnLongClickListener(slotLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String url, View view) {
                        setLoaderSecondaryVisible(false);
                    }
                });
            } else {
                previewFrame05.setVisibility(View.INVISIBLE);
            }

            if (showObject.size() > firstIndex + 5) {
                previewFrame06.setVisibility(View.VISIBLE);
                previewImage06.setTag(showObject.get(firstIndex + 5));
                appConfig.displayImage(showObject.get(firstIndex + 5), previewImage06, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String url, View view, FailReason reason) {
                        setLoaderTertiaryVisible(false);
                        appConfig.displayImage(showObject.get(firstIndex + 5), previewImage06);
                    }

                    @Override
                    public void onLoadingStarted(String url, View view) {
                        setLoaderTertiaryVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                        setLoaderTertiaryVisible(false);
                        previewImage06.setOnClickListener(slotClickListener);
                        previewImage06.setOnLongClickListener(slotLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String url, View view) {
                        setLoaderTertiaryVisible(false);
                    }
                });
            } else {
                previewFrame06.setVisibility(View.INVISIBLE);
            }

            if (showObject.size() > firstIndex + 6) {
                previewFrame07.setVisibility(View.VISIBLE);
                previewImage07.setTag(showObject.get(firstIndex + 6));
                appConfig.displayImage(showObject.get(firstIndex + 6), previewImage07, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String url, View view, FailReason reason) {
                        setLoaderAVisible(false);
                        appConfig.displayImage(showObject.get(firstIndex + 6), previewImage07);
                    }

                    @Override
                    public void onLoadingStarted(String url, View view) {
                        setLoaderAVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                        setLoaderAVisible(false);
                        previewImage07.setOnClickListener(slotClickListener);
                        previewImage07.setOnLongClickListener(slotLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String url, View view) {
                        setLoaderAVisible(false);
                    }
                });
            } else {
                previewFrame07.setVisibility(View.INVISIBLE);
            }

            if (showObject.size() > firstIndex + 7) {
                previewFrame08.setVisibility(View.VISIBLE);
                previewImage08.setTag(showObject.get(firstIndex + 7));
                appConfig.displayImage(showObject.get(firstIndex + 7), previewImage08, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String url, View view, FailReason reason) {
                        setLoaderBVisible(false);
                        appConfig.displayImage(showObject.get(firstIndex + 7), previewImage08);
                    }

                    @Override
                    public void onLoadingStarted(String url, View view) {
                        setLoaderBVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                        setLoaderBVisible(false);
                        previewImage08.setOnClickListener(slotClickListener);
                        previewImage08.setOnLongClickListener(slotLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String url, View view) {
                        setLoaderBVisible(false);
                    }
                });
            } else {
                previewFrame08.setVisibility(View.INVISIBLE);
            }

            if (showObject.size() > firstIndex + 8) {
                previewFrame09.setVisibility(View.VISIBLE);
                previewImage09.setTag(showObject.get(firstIndex + 8));
                appConfig.displayImage(showObject.get(firstIndex + 8), previewImage09, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String url, View view, FailReason reason) {
                        setLoaderCVisible(false);
                        appConfig.displayImage(showObject.get(firstIndex + 8), previewImage09);
                    }

                    @Override
                    public void onLoadingStarted(String url, View view) {
                        setLoaderCVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                        setLoaderCVisible(false);
                        previewImage09.setOnClickListener(slotClickListener);
                        previewImage09.setOnLongClickListener(slotLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String url, View view) {
                        setLoaderCVisible(false);
                    }
                });
            } else {
                previewFrame09.setVisibility(View.INVISIBLE);
            }

            if (showObject.size() > firstIndex + 9) {
                // Unlike slots one to nine, slot ten's frame also depends on divider when
                // batchLoadEnabled is set. bottomToolbar is set in the same step. Slots eleven and
                // twelve give it the same value for the same divider state, so the last write
                // agrees with the first.
                if (batchLoadEnabled) {
                    if (divider.getVisibility() == View.VISIBLE) {
                        previewFrame10.setVisibility(View.GONE);
                        bottomToolbar.setVisibility(View.VISIBLE);
                    } else {
                        previewFrame10.setVisibility(View.VISIBLE);
                        bottomToolbar.setVisibility(View.GONE);
                    }
                } else {
                    previewFrame10.setVisibility(View.VISIBLE);
                }

                // The image is loaded even when the frame was just set to GONE, so the view holds
                // this page's image if the frame is shown later.
                previewImage10.setTag(showObject.get(firstIndex + 9));
                appConfig.displayImage(showObject.get(firstIndex + 9), previewImage10, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String url, View view, FailReason reason) {
                        setLoaderDVisible(false);
                        appConfig.displayImage(showObject.get(firstIndex + 9), previewImage10);
                    }

                    @Override
                    public void onLoadingStarted(String url, View view) {
                        setLoaderDVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                        setLoaderDVisible(false);
                        // Slots ten to twelve get only a click listener, never a long-click
                        // listener.
                        previewImage10.setOnClickListener(slotClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String url, View view) {
                        setLoaderDVisible(false);
                    }
                });
            } else if (batchLoadEnabled) {
                // Past the end of the list with a visible divider, the frame is GONE and the
                // toolbar shown. Otherwise the empty slot stays INVISIBLE to keep its place.
                if (divider.getVisibility() == View.VISIBLE) {
                    previewFrame10.setVisibility(View.GONE);
                    bottomToolbar.setVisibility(View.VISIBLE);
                } else {
                    previewFrame10.setVisibility(View.INVISIBLE);
                    bottomToolbar.setVisibility(View.GONE);
                }
            } else {
                // With batchLoadEnabled off, bottomToolbar keeps whatever visibility it already
                // had.
                previewFrame10.setVisibility(View.INVISIBLE);
            }

            if (showObject.size() > firstIndex + 10) {
                if (batchLoadEnabled) {
                    if (divider.getVisibility() == View.VISIBLE) {
                        previewFrame11.setVisibility(View.GONE);
                        bottomToolbar.setVisibility(View.VISIBLE);
                    } else {
                        previewFrame11.setVisibility(View.VISIBLE);
                        bottomToolbar.setVisibility(View.GONE);
                    }
                } else {
                    previewFrame11.setVisibility(View.VISIBLE);
                }

                // The page's eleventh item goes to bannerImage1 and the twelfth to bannerImage2,
                // not to previewImage views.
                bannerImage1.setTag(showObject.get(firstIndex + 10));
                appConfig.displayImage(showObject.get(firstIndex + 10), bannerImage1, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String url, View view, FailReason reason) {
                        setLoaderEVisible(false);
                        appConfig.displayImage(showObject.get(firstIndex + 10), bannerImage1);
                    }

                    @Override
                    public void onLoadingStarted(String url, View view) {
                        setLoaderEVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                        setLoaderEVisible(false);
                        bannerImage1.setOnClickListener(slotClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String url, View view) {
                        setLoaderEVisible(false);
                    }
                });
            } else if (batchLoadEnabled) {
                if (divider.getVisibility() == View.VISIBLE) {
                    previewFrame11.setVisibility(View.GONE);
                    bottomToolbar.setVisibility(View.VISIBLE);
                } else {
                    previewFrame11.setVisibility(View.INVISIBLE);
                    bottomToolbar.setVisibility(View.GONE);
                }
            } else {
                previewFrame11.setVisibility(View.INVISIBLE);
            }

            if (showObject.size() > firstIndex + 11) {
                if (batchLoadEnabled) {
                    if (divider.getVisibility() == View.VISIBLE) {
                        previewFrame12.setVisibility(View.GONE);
                        bottomToolbar.setVisibility(View.VISIBLE);
                    } else {
                        previewFrame12.setVisibility(View.VISIBLE);
                        bottomToolbar.setVisibility(View.GONE);
                    }
                } else {
                    previewFrame12.setVisibility(View.VISIBLE);
                }

                bannerImage2.setTag(showObject.get(firstIndex + 11));
                appConfig.displayImage(showObject.get(firstIndex + 11), bannerImage2, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String url, View view, FailReason reason) {
                        setLoaderFVisible(false);
                        appConfig.displayImage(showObject.get(firstIndex + 11), bannerImage2);
                    }

                    @Override
                    public void onLoadingStarted(String url, View view) {
                        setLoaderFVisible(true);
                    }

                    @Override
                    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                        setLoaderFVisible(false);
                        bannerImage2.setOnClickListener(slotClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String url, View view) {
                        setLoaderFVisible(false);
                    }
                });
            } else if (batchLoadEnabled) {
                if (divider.getVisibility() == View.VISIBLE) {
                    previewFrame12.setVisibility(View.GONE);
                    bottomToolbar.setVisibility(View.VISIBLE);
                } else {
                    previewFrame12.setVisibility(View.INVISIBLE);
                    bottomToolbar.setVisibility(View.GONE);
                }
            } else {
                previewFrame12.setVisibility(View.INVISIBLE);
            }

        }
    }

    private TextView statusText;

    private ImageView toolIconO;
    private View categoryIndicator36;
    private View categoryIndicator41;
    private ImageView backButton;
    private ImageView rightArrow;

    /**
     * Resets paging state before changePage runs, so it starts from page 0 with itemTotal 0 and an
     * empty path list. The loader is shown for the duration of the reload.
     */
    private void reloadStickerPage(int pageIndex) {
        toggleLoader(true);
        currentPage = 0;
        itemTotal = 0;
        showObject.clear();
        // Both arrow buttons are darkened first; after the reset the view is on page 0.
        tintPrevButton();
        tintNextButton();
        applyIconTint();
        changePage(pageIndex);
        toggleLoader(false);
    }

    /**
     * Sets modeFlag9 and clears every other flag, so exactly one mode flag is true before the
     * reload.
     */
    private void selectModeL(int pageIndex) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = true;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageIndex);
    }

    /**
     * Same pattern as selectModeL, with modeFlag10 as the only flag set.
     */
    private void selectModeM(int pageIndex) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = true;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageIndex);
    }

    /**
     * Same pattern, with modeFlag11 as the only flag set.
     */
    private void selectModeN(int pageIndex) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = true;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageIndex);
    }

    /**
     * Same pattern, with modeFlag12 as the only flag set.
     */
    private void selectModeO(int pageIndex) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = true;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageIndex);
    }

    /**
     * Same pattern, with modeFlag13 as the only flag set.
     */
    private void selectModeP(int pageIndex) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = true;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageIndex);
    }

    /**
     * Same pattern, with modeFlag14 as the only flag set.
     */
    private void selectModeQ(int pageIndex) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = true;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageIndex);
    }

    /**
     * Same pattern, with modeFlag15 as the only flag set.
     */
    private void selectModeR(int pageIndex) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = true;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageIndex);
    }

    /**
     * Same pattern, with modeFlag16 as the only flag set.
     */
    private void selectModeS(int pageIndex) {
        modeFlag1 = false;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = true;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;
        reloadStickerPage(pageIndex);
    }

    /**
     * MULTIPLY with a near-black colour darkens the icon while keeping its shape.
     */
    private void tintPrevButton() {
        int grayColor = Color.parseColor("#212121");
        bannerImage6.setColorFilter(grayColor, PorterDuff.Mode.MULTIPLY);
    }

    private void tintNextButton() {
        int grayColor = Color.parseColor("#212121");
        darkIconT.setColorFilter(grayColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Failures while registering are printed and swallowed, and the screen stays open without
     * listening for ACTION_DASH.
     */
    private void registerDashReceiver() {
        try {
            LocalBroadcastManager.getInstance(this).registerReceiver(this.dashReceiver, new IntentFilter("ACTION_DASH"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * str is the size text shown in megabytes. It must not be null, because isEmpty() is called on
     * it.
     */
    private void showDownloadDialog(String str) {
        Dialog dialog = new Dialog(getHostActivity());
        // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before setContentView.
        dialog.requestWindowFeature(1);
        // Without a window no dialog is shown at all, and none of the buttons get listeners.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // -1 is MATCH_PARENT in both directions, so the transparent dialog fills the screen.
            dialog.getWindow().setLayout(-1, -1);
            View inflate = getHostActivity().getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);
            ((TextView) inflate.findViewById(R.id.tvTitleText)).setTypeface(AppUtils.getTypeface(getHostActivity()));
            ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_close_dialog);
            TextView textView = (TextView) inflate.findViewById(R.id.txt_now);
            TextView textView2 = (TextView) inflate.findViewById(R.id.txt_later);
            TextView textView3 = (TextView) inflate.findViewById(R.id.txt_msg_mb);
            // An empty size hides the size line instead of showing " MB" with no number.
            if (!str.isEmpty()) {
                textView3.setText(str + " MB " + getString(R.string.download_sub_mb_msg));
            } else {
                textView3.setVisibility(View.GONE);
            }
            dialog.setContentView(inflate);
            // Showing a dialog for a finishing activity fails with a window token error, so it is
            // skipped.
            if (!getHostActivity().isFinishing()) {
                dialog.show();
            }

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Only "now" starts the download. Close and "later" just dismiss.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    StickerActivity.this.startDownload();
                }
            });
            textView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Closes the host activity when the ACTION_DASH broadcast registered above arrives.
     */
    public BroadcastReceiver dashReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_DASH")) {
                Logger.debug(logTag, "onReceive: called");
                getHostActivity().finish();
            }
        }
    };

    private void startDownload() {
        // Without a connection no task is created and only the message below is shown.
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            progressDialog4 = new DownloadingProgressDialog(getHostActivity(), "Downloading...", new DialogCancelListener() {
                @Override
                public void responce(Boolean bool) {
                    Logger.debug(logTag, "dialogCancelListener::" + bool);
                    bool.booleanValue();
                }
            });
            // Touching outside or pressing back cannot close the progress dialog, so it stays up
            // while the task runs.
            progressDialog4.setCanceledOnTouchOutside(false);

            progressDialog4.setCancelable(false);
            // The download targets currentLinkIndex, which checkStickerFolders sets. Before that
            // runs it is 0.
            stickerDownloader = new AdManager(getHostActivity(), true, currentLinkIndex, progressDialog4, new AdManager.DownloadTaskCallback() {
                @Override
                public void onStarted() {
                }

                @Override
                public void onCompleted() {
                    imageName = AppConstants.cachePath + stickerFolder;
                    File file = new File(imageName);
                    stickerFiles.clear();
                    try {
                        new File(AppConstants.cachePath + stickerFolder + AdConfig.folderNames[currentLinkIndex]);
                        int stickerCount = listSubdirectories(file);
                        Logger.debug(logTag, "onTaskCompleted: directory Size: " + stickerCount);
                        Logger.debug(logTag, "--==stickerSizeAfterDownload==--" + stickerCount);
                        // The count stored here under linkNames[currentLinkIndex] is what
                        // checkStickerFolders later compares with pageCount. Both must count the
                        // same subdirectories of the stickers folder.
                        AppUtils.putInt(getHostActivity(), AdConfig.linkNames[currentLinkIndex], stickerCount);
                        appConfig.clearMemoryCache();
                        appConfig.clearDiskCache();
                        // recreate() restarts the activity so its views are built again against
                        // the downloaded files.
                        getHostActivity().recreate();
                    } catch (Exception e) {
                        // On failure the stored count stays as it was and the screen is not
                        // recreated.
                        Logger.error(e);
                    }
                }

                @Override
                public void onFailed() {
                }
            });
            stickerDownloader.execute(new Void[0]);
            return;
        }
        stickerCache.showNointernetSettingDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
    }

    /**
     * Marks the first dot as selected and all others as unselected, matching page 0.
     */
    private void updateDotIndicators() {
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
    }

    /**
     * The stickers folder lies under AppConstants.cachePath. pageCount receives the subdirectory
     * count used by checkStickerFolders, which always starts at link 0.
     */
    private void loadStickerDirectory() {
        imageName = AppConstants.cachePath + stickerFolder;
        File file = new File(imageName);
        stickerFiles.clear();
        pageCount = listSubdirectories(file);
        checkStickerFolders(0);
    }

    /**
     * Walks AdConfig.linkNames from index upward, comparing pageCount (the number of sticker
     * subdirectories on disk) with the count stored in preferences for each link. It decides
     * whether downloadButton shows and which link currentLinkIndex points at for the next
     * download.
     */
    private void checkStickerFolders(int index) {
        // The sticker packs are the entries before the practice pack.
        if (index < AdConfig.practicePack) {
            Logger.debug(logTag, "Link Number ==>> " + index);
            Logger.debug(logTag, "FileCount==>" + index + " - " + AppUtils.getInt(getHostActivity(), AdConfig.linkNames[index], 0));
            // A stored count that is nonzero and already reached means this link's files are on
            // disk. The button is hidden and the walk moves on to the next link.
            if (pageCount >= AppUtils.getInt(getHostActivity(), AdConfig.linkNames[index], 0) && AppUtils.getInt(getHostActivity(), AdConfig.linkNames[index], 0) != 0) {
                Logger.debug(logTag, "--==stickerSizeINN==--" + pageCount);
                Logger.debug(logTag, "--==PrefDirSize==--" + AppUtils.getInt(getHostActivity(), AdConfig.linkNames[index], 0));
                downloadButton.setVisibility(View.GONE);
            } else if (pageCount >= AppUtils.getInt(getHostActivity(), AdConfig.linkNames[index], 0)) {
                currentLinkIndex = index;
                Logger.debug(logTag, "--==stickerSizeOUT==--" + pageCount);
                Logger.debug(logTag, "--==PrefDirSize==--" + AppUtils.getInt(getHostActivity(), AdConfig.linkNames[index], 0));
                downloadButton.setVisibility(View.VISIBLE);
                return;
            } else {
                Logger.debug(logTag, "--==PrefDirSize==--" + AppUtils.getInt(getHostActivity(), AdConfig.linkNames[index], 0));
                Logger.debug(logTag, "--==stickerSizeOUT=<<<=--" + pageCount);
                // Having fewer folders than recorded is tolerated while more than half plus one
                // remain. With integer division, 40 recorded lets 22 folders pass (22 > 21) but
                // not 21, and 41 recorded gives the same bar of 21.
                if (pageCount > (AppUtils.getInt(getHostActivity(), AdConfig.linkNames[index], 0) / 2) + 1) {
                    downloadButton.setVisibility(View.GONE);
                    this.currentLinkIndex = index;
                } else {
                    // Too many folders are gone, so every stored count is reset to zero and the
                    // first link is offered again. The walk stops here.
                    downloadButton.setVisibility(View.VISIBLE);
                    currentLinkIndex = 0;
                    for (int i = 0; i < AdConfig.practicePack; i++) {
                        AppUtils.putInt(getHostActivity(), AdConfig.linkNames[i], 0);
                    }
                    return;
                }
            }
            // The recursion depth is at most AdConfig.practicePack. An index at or past the
            // last sticker pack does nothing, leaving the button as last set.
            checkStickerFolders(index + 1);
        }
    }

    /**
     * HALF_EVEN rounds ties to the even digit: roundFloat(0.125f, 2) gives 0.12 and
     * roundFloat(0.375f, 2) gives 0.38. The BigDecimal is built from the float's exact binary
     * value, not its printed form.
     */
    public static float roundFloat(float num, int decimalPlace) {
        BigDecimal bigDecimal = new BigDecimal((double) num);
        bigDecimal = bigDecimal.setScale(decimalPlace, RoundingMode.HALF_EVEN);
        return bigDecimal.floatValue();
    }

    private void updateNavButtons() {
        // (itemTotal - 1) / rv_row is integer division. With 30 items and rv_row 12 this gives
        // 2, the index of the third page, which holds the last 6.
        if (currentPage == (itemTotal - 1) / rv_row) {
            tintNextButton();
        }
        // The first page has no previous page, so its button is darkened.
        if (currentPage == 0) {
            tintPrevButton();
        }
    }

    private void deleteSticker(int index) {
        File file;
        Logger.debug(logTag, "DeleteImage: ---- " + index + " " + showObject.size());
        // Deletion is refused when one path or none remains, so this method never empties the
        // list.
        if (showObject.size() > 1) {
            String stickerPath;
            if (showObject.get(index).startsWith("file://")) {
                stickerPath = showObject.get(index).substring(7);
            }
            else {
                stickerPath = showObject.get(index);
            }

            Logger.debug(logTag, "stickerData.get(position)" + stickerPath);
            try {
                file = new File(stickerPath);
                if(file.exists()){
                    AppUtils.deleteFile(getHostActivity(), file);
                    // recreate() rebuilds the screen so the deleted file no longer appears.
                    getHostActivity().recreate();
                } else {
                    // A path whose file is already gone only shows a toast and hides the tool
                    // icons; the list is not rebuilt.
                    AppUtils.showMessage(getHostActivity(), "Tattoo not Found");
                    hideToolIcons();
                }

            } catch (Exception e) {
                Logger.error(e);
            }
        } else {
            Toast.makeText(this, "At least one image must be there", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Screen built from fifty category slots, a strip of page buttons, twelve preview cells and ten
     * page dots. All views are looked up once in initViews; lists inherited from the base class hold
     * the slots in a fixed order.
     */
    /**
     * Category labels. Each one is appended to labelViews at the same index as its image in
     * slotImages.
     */
    private TextView categoryText7, categoryText8, categoryText9, categoryText10,
            categoryText11, categoryText12, categoryText13, categoryText14, categoryText15,
            categoryText16, categoryText17, categoryText18, categoryText19, categoryText20,
            categoryText21, categoryText22, categoryText23, categoryText24, categoryText25,
            categoryText26, categoryText27, categoryText28, categoryText29, categoryText30,
            categoryText31, categoryText32, categoryText33, categoryText34, categoryText35,
            categoryText36, categoryText37, categoryText38, categoryText39, categoryText40,
            categoryText41, categoryText42, categoryText43, categoryText44;

    /**
     * Delete icons. Nine are bound, 01 through 09, and all of them share overlayClickListener.
     */
    private ImageView deleteImage01, bannerImage3, deleteImage03;

    /**
     * Built from AppConstants.cachePath and stickerFolder in initViews. It stays null until
     * initViews runs.
     */
    String stickerPath;

    /**
     * Binds every view, scans the sticker folder and loads the first page. The order matters. Each
     * slot must be added to slotImages, labelViews and frameLayouts before the index loops near
     * the end run. Folder names must be sorted before labels and thumbnails are filled, so that
     * slot i shows sorted entry i.
     */
    private void initViews() {
        stickerScrollView = findViewById(R.id.sticker_horizontal);
        bottomToolbar = findViewById(R.id.ll_letsStartTattoo);
        // The toolbar starts hidden whatever the layout declares.
        bottomToolbar.setVisibility(View.GONE);
        actionButton = findViewById(R.id.btn_letsStartTattoo);
        // The action button gets its own listener. It is separate from the category and page
        // listeners.
        actionButton.setOnClickListener(tattooClickListener);

        downloadButton = findViewById(R.id.sticker_frm_download_more);
        // The download button shares optionClickListener with all fifty category frames. Only the
        // View passed to onClick tells which one was tapped.
        downloadButton.setOnClickListener(optionClickListener);
        stickerTabIcon = findViewById(R.id.sticker_img_download_more);
        downloadMoreIndicator = findViewById(R.id.sticker_indicator_download_more);
        // Slots are added in ascending order, 1 through 50. Reordering these blocks reorders the
        // lists and shifts which label and thumbnail each index fills.
        categoryImage1 = findViewById(R.id.sticker_img_category_1);
        // Image, label and frame of one slot must be added together. Skipping one add misaligns
        // every later index across the three lists.
        slotImages.add(categoryImage1);
        categoryText1 = findViewById(R.id.sticker_txt_category_1);
        labelViews.add(categoryText1);
        divider = findViewById(R.id.sticker_indicator_category_1);
        categoryFrame1 = findViewById(R.id.sticker_frm_category_1);
        frameLayouts.add(categoryFrame1);
        categoryFrame1.setOnClickListener(optionClickListener);
        categoryImage2 = findViewById(R.id.sticker_img_category_2);
        slotImages.add(categoryImage2);
        categoryText2 = findViewById(R.id.sticker_txt_category_2);
        labelViews.add(categoryText2);
        categoryIndicator2 = findViewById(R.id.sticker_indicator_category_2);
        categoryFrame2 = findViewById(R.id.sticker_frm_category_2);
        frameLayouts.add(categoryFrame2);
        categoryFrame2.setOnClickListener(optionClickListener);
        categoryImage3 = findViewById(R.id.sticker_img_category_3);
        slotImages.add(categoryImage3);
        categoryText3 = findViewById(R.id.sticker_txt_category_3);
        labelViews.add(categoryText3);
        categoryIndicator3 = findViewById(R.id.sticker_indicator_category_3);
        categoryFrame3 = findViewById(R.id.sticker_frm_category_3);
        frameLayouts.add(categoryFrame3);
        categoryFrame3.setOnClickListener(optionClickListener);
        categoryImage4 = findViewById(R.id.sticker_img_category_4);
        slotImages.add(categoryImage4);
        categoryText4 = findViewById(R.id.sticker_txt_category_4);
        labelViews.add(categoryText4);
        categoryIndicator4 = findViewById(R.id.sticker_indicator_category_4);
        categoryFrame4 = findViewById(R.id.sticker_frm_category_4);
        frameLayouts.add(categoryFrame4);
        categoryFrame4.setOnClickListener(optionClickListener);
        categoryImage5 = findViewById(R.id.sticker_img_category_5);
        slotImages.add(categoryImage5);
        categoryText5 = findViewById(R.id.sticker_txt_category_5);
        labelViews.add(categoryText5);
        categoryIndicator5 = findViewById(R.id.sticker_indicator_category_5);
        categoryFrame5 = findViewById(R.id.sticker_frm_category_5);
        frameLayouts.add(categoryFrame5);
        categoryFrame5.setOnClickListener(optionClickListener);
        categoryImage6 = findViewById(R.id.sticker_img_category_6);
        slotImages.add(categoryImage6);
        categoryText6 = findViewById(R.id.sticker_txt_category_6);
        labelViews.add(categoryText6);
        categoryIndicator6 = findViewById(R.id.sticker_indicator_category_6);
        categoryFrame6 = findViewById(R.id.sticker_frm_category_6);
        frameLayouts.add(categoryFrame6);
        categoryFrame6.setOnClickListener(optionClickListener);
        categoryImage7 = findViewById(R.id.sticker_img_category_7);
        slotImages.add(categoryImage7);
        categoryText7 = findViewById(R.id.sticker_txt_category_7);
        labelViews.add(categoryText7);
        categoryIndicator7 = findViewById(R.id.sticker_indicator_category_7);
        categoryFrame7 = findViewById(R.id.sticker_frm_category_7);
        frameLayouts.add(categoryFrame7);
        categoryFrame7.setOnClickListener(optionClickListener);
        categoryImage8 = findViewById(R.id.sticker_img_category_8);
        slotImages.add(categoryImage8);
        categoryText8 = findViewById(R.id.sticker_txt_category_8);
        labelViews.add(categoryText8);
        categoryIndicator8 = findViewById(R.id.sticker_indicator_category_8);
        categoryFrame8 = findViewById(R.id.sticker_frm_category_8);
        frameLayouts.add(categoryFrame8);
        categoryFrame8.setOnClickListener(optionClickListener);
        categoryImage9 = findViewById(R.id.sticker_img_category_9);
        slotImages.add(categoryImage9);
        categoryText9 = findViewById(R.id.sticker_txt_category_9);
        labelViews.add(categoryText9);
        categoryIndicator9 = findViewById(R.id.sticker_indicator_category_9);
        categoryFrame9 = findViewById(R.id.sticker_frm_category_9);
        frameLayouts.add(categoryFrame9);
        categoryFrame9.setOnClickListener(optionClickListener);
        categoryImage10 = findViewById(R.id.sticker_img_category_10);
        slotImages.add(categoryImage10);
        categoryText10 = findViewById(R.id.sticker_txt_category_10);
        labelViews.add(categoryText10);
        categoryIndicator10 = findViewById(R.id.sticker_indicator_category_10);
        categoryFrame10 = findViewById(R.id.sticker_frm_category_10);
        frameLayouts.add(categoryFrame10);
        categoryFrame10.setOnClickListener(optionClickListener);
        categoryImage11 = findViewById(R.id.sticker_img_category_11);
        slotImages.add(categoryImage11);
        categoryText11 = findViewById(R.id.sticker_txt_category_11);
        labelViews.add(categoryText11);
        categoryIndicator11 = findViewById(R.id.sticker_indicator_category_11);
        categoryFrame11 = findViewById(R.id.sticker_frm_category_11);
        frameLayouts.add(categoryFrame11);
        categoryFrame11.setOnClickListener(optionClickListener);
        categoryImage12 = findViewById(R.id.sticker_img_category_12);
        slotImages.add(categoryImage12);
        categoryText12 = findViewById(R.id.sticker_txt_category_12);
        labelViews.add(categoryText12);
        categoryIndicator12 = findViewById(R.id.sticker_indicator_category_12);
        categoryFrame12 = findViewById(R.id.sticker_frm_category_12);
        frameLayouts.add(categoryFrame12);
        categoryFrame12.setOnClickListener(optionClickListener);
        categoryImage13 = findViewById(R.id.sticker_img_category_13);
        slotImages.add(categoryImage13);
        categoryText13 = findViewById(R.id.sticker_txt_category_13);
        labelViews.add(categoryText13);
        categoryIndicator13 = findViewById(R.id.sticker_indicator_category_13);
        categoryFrame13 = findViewById(R.id.sticker_frm_category_13);
        frameLayouts.add(categoryFrame13);
        categoryFrame13.setOnClickListener(optionClickListener);
        categoryImage14 = findViewById(R.id.sticker_img_category_14);
        slotImages.add(categoryImage14);
        categoryText14 = findViewById(R.id.sticker_txt_category_14);
        labelViews.add(categoryText14);
        categoryIndicator14 = findViewById(R.id.sticker_indicator_category_14);
        categoryFrame14 = findViewById(R.id.sticker_frm_category_14);
        frameLayouts.add(categoryFrame14);
        categoryFrame14.setOnClickListener(optionClickListener);
        categoryImage15 = findViewById(R.id.sticker_img_category_15);
        slotImages.add(categoryImage15);
        categoryText15 = findViewById(R.id.sticker_txt_category_15);
        labelViews.add(categoryText15);
        categoryIndicator15 = findViewById(R.id.sticker_indicator_category_15);
        categoryFrame15 = findViewById(R.id.sticker_frm_category_15);
        frameLayouts.add(categoryFrame15);
        categoryFrame15.setOnClickListener(optionClickListener);
        categoryImage16 = findViewById(R.id.sticker_img_category_16);
        slotImages.add(categoryImage16);
        categoryText16 = findViewById(R.id.sticker_txt_category_16);
        labelViews.add(categoryText16);
        categoryIndicator16 = findViewById(R.id.sticker_indicator_category_16);
        categoryFrame16 = findViewById(R.id.sticker_frm_category_16);
        frameLayouts.add(categoryFrame16);
        categoryFrame16.setOnClickListener(optionClickListener);
        categoryImage17 = findViewById(R.id.sticker_img_category_17);
        slotImages.add(categoryImage17);
        categoryText17 = findViewById(R.id.sticker_txt_category_17);
        labelViews.add(categoryText17);
        categoryIndicator17 = findViewById(R.id.sticker_indicator_category_17);
        categoryFrame17 = findViewById(R.id.sticker_frm_category_17);
        frameLayouts.add(categoryFrame17);
        categoryFrame17.setOnClickListener(optionClickListener);
        categoryImage18 = findViewById(R.id.sticker_img_category_18);
        slotImages.add(categoryImage18);
        categoryText18 = findViewById(R.id.sticker_txt_category_18);
        labelViews.add(categoryText18);
        categoryIndicator18 = findViewById(R.id.sticker_indicator_category_18);
        categoryFrame18 = findViewById(R.id.sticker_frm_category_18);
        frameLayouts.add(categoryFrame18);
        categoryFrame18.setOnClickListener(optionClickListener);
        categoryImage19 = findViewById(R.id.sticker_img_category_19);
        slotImages.add(categoryImage19);
        categoryText19 = findViewById(R.id.sticker_txt_category_19);
        labelViews.add(categoryText19);
        categoryIndicator19 = findViewById(R.id.sticker_indicator_category_19);
        categoryFrame19 = findViewById(R.id.sticker_frm_category_19);
        frameLayouts.add(categoryFrame19);
        categoryFrame19.setOnClickListener(optionClickListener);
        categoryImage20 = findViewById(R.id.sticker_img_category_20);
        slotImages.add(categoryImage20);
        categoryText20 = findViewById(R.id.sticker_txt_category_20);
        labelViews.add(categoryText20);
        categoryIndicator20 = findViewById(R.id.sticker_indicator_category_20);
        categoryFrame20 = findViewById(R.id.sticker_frm_category_20);
        frameLayouts.add(categoryFrame20);
        categoryFrame20.setOnClickListener(optionClickListener);
        categoryImage21 = findViewById(R.id.sticker_img_category_21);
        slotImages.add(categoryImage21);
        categoryText21 = findViewById(R.id.sticker_txt_category_21);
        labelViews.add(categoryText21);
        categoryIndicator21 = findViewById(R.id.sticker_indicator_category_21);
        categoryFrame21 = findViewById(R.id.sticker_frm_category_21);
        frameLayouts.add(categoryFrame21);
        categoryFrame21.setOnClickListener(optionClickListener);
        categoryImage22 = findViewById(R.id.sticker_img_category_22);
        slotImages.add(categoryImage22);
        categoryText22 = findViewById(R.id.sticker_txt_category_22);
        labelViews.add(categoryText22);
        categoryIndicator22 = findViewById(R.id.sticker_indicator_category_22);
        categoryFrame22 = findViewById(R.id.sticker_frm_category_22);
        frameLayouts.add(categoryFrame22);
        categoryFrame22.setOnClickListener(optionClickListener);
        categoryImage23 = findViewById(R.id.sticker_img_category_23);
        slotImages.add(categoryImage23);
        categoryText23 = findViewById(R.id.sticker_txt_category_23);
        labelViews.add(categoryText23);
        categoryIndicator23 = findViewById(R.id.sticker_indicator_category_23);
        categoryFrame23 = findViewById(R.id.sticker_frm_category_23);
        frameLayouts.add(categoryFrame23);
        categoryFrame23.setOnClickListener(optionClickListener);
        categoryImage24 = findViewById(R.id.sticker_img_category_24);
        slotImages.add(categoryImage24);
        categoryText24 = findViewById(R.id.sticker_txt_category_24);
        labelViews.add(categoryText24);
        categoryIndicator24 = findViewById(R.id.sticker_indicator_category_24);
        categoryFrame24 = findViewById(R.id.sticker_frm_category_24);
        frameLayouts.add(categoryFrame24);
        categoryFrame24.setOnClickListener(optionClickListener);
        categoryImage25 = findViewById(R.id.sticker_img_category_25);
        slotImages.add(categoryImage25);
        categoryText25 = findViewById(R.id.sticker_txt_category_25);
        labelViews.add(categoryText25);
        categoryIndicator25 = findViewById(R.id.sticker_indicator_category_25);
        categoryFrame25 = findViewById(R.id.sticker_frm_category_25);
        frameLayouts.add(categoryFrame25);
        categoryFrame25.setOnClickListener(optionClickListener);
        categoryImage26 = findViewById(R.id.sticker_img_category_26);
        slotImages.add(categoryImage26);
        categoryText26 = findViewById(R.id.sticker_txt_category_26);
        labelViews.add(categoryText26);
        categoryIndicator26 = findViewById(R.id.sticker_indicator_category_26);
        categoryFrame26 = findViewById(R.id.sticker_frm_category_26);
        frameLayouts.add(categoryFrame26);
        categoryFrame26.setOnClickListener(optionClickListener);
        categoryImage27 = findViewById(R.id.sticker_img_category_27);
        slotImages.add(categoryImage27);
        categoryText27 = findViewById(R.id.sticker_txt_category_27);
        labelViews.add(categoryText27);
        categoryIndicator27 = findViewById(R.id.sticker_indicator_category_27);
        categoryFrame27 = findViewById(R.id.sticker_frm_category_27);
        frameLayouts.add(categoryFrame27);
        categoryFrame27.setOnClickListener(optionClickListener);
        categoryImage28 = findViewById(R.id.sticker_img_category_28);
        slotImages.add(categoryImage28);
        categoryText28 = findViewById(R.id.sticker_txt_category_28);
        labelViews.add(categoryText28);
        categoryIndicator28 = findViewById(R.id.sticker_indicator_category_28);
        categoryFrame28 = findViewById(R.id.sticker_frm_category_28);
        frameLayouts.add(categoryFrame28);
        categoryFrame28.setOnClickListener(optionClickListener);
        categoryImage29 = findViewById(R.id.sticker_img_category_29);
        slotImages.add(categoryImage29);
        categoryText29 = findViewById(R.id.sticker_txt_category_29);
        labelViews.add(categoryText29);
        categoryIndicator29 = findViewById(R.id.sticker_indicator_category_29);
        categoryFrame29 = findViewById(R.id.sticker_frm_category_29);
        frameLayouts.add(categoryFrame29);
        categoryFrame29.setOnClickListener(optionClickListener);
        categoryImage30 = findViewById(R.id.sticker_img_category_30);
        slotImages.add(categoryImage30);
        categoryText30 = findViewById(R.id.sticker_txt_category_30);
        labelViews.add(categoryText30);
        categoryIndicator30 = findViewById(R.id.sticker_indicator_category_30);
        categoryFrame30 = findViewById(R.id.sticker_frm_category_30);
        frameLayouts.add(categoryFrame30);
        categoryFrame30.setOnClickListener(optionClickListener);
        categoryImage31 = findViewById(R.id.sticker_img_category_31);
        slotImages.add(categoryImage31);
        categoryText31 = findViewById(R.id.sticker_txt_category_31);
        labelViews.add(categoryText31);
        categoryIndicator31 = findViewById(R.id.sticker_indicator_category_31);
        categoryFrame31 = findViewById(R.id.sticker_frm_category_31);
        frameLayouts.add(categoryFrame31);
        categoryFrame31.setOnClickListener(optionClickListener);
        categoryImage32 = findViewById(R.id.sticker_img_category_32);
        slotImages.add(categoryImage32);
        categoryText32 = findViewById(R.id.sticker_txt_category_32);
        labelViews.add(categoryText32);
        categoryIndicator32 = findViewById(R.id.sticker_indicator_category_32);
        categoryFrame32 = findViewById(R.id.sticker_frm_category_32);
        frameLayouts.add(categoryFrame32);
        categoryFrame32.setOnClickListener(optionClickListener);
        categoryImage33 = findViewById(R.id.sticker_img_category_33);
        slotImages.add(categoryImage33);
        categoryText33 = findViewById(R.id.sticker_txt_category_33);
        labelViews.add(categoryText33);
        categoryIndicator33 = findViewById(R.id.sticker_indicator_category_33);
        categoryFrame33 = findViewById(R.id.sticker_frm_category_33);
        frameLayouts.add(categoryFrame33);
        categoryFrame33.setOnClickListener(optionClickListener);
        categoryImage34 = findViewById(R.id.sticker_img_category_34);
        slotImages.add(categoryImage34);
        categoryText34 = findViewById(R.id.sticker_txt_category_34);
        labelViews.add(categoryText34);
        categoryIndicator34 = findViewById(R.id.sticker_indicator_category_34);
        categoryFrame34 = findViewById(R.id.sticker_frm_category_34);
        frameLayouts.add(categoryFrame34);
        categoryFrame34.setOnClickListener(optionClickListener);
        categoryImage35 = findViewById(R.id.sticker_img_category_35);
        slotImages.add(categoryImage35);
        categoryText35 = findViewById(R.id.sticker_txt_category_35);
        labelViews.add(categoryText35);
        categoryIndicator35 = findViewById(R.id.sticker_indicator_category_35);
        categoryFrame35 = findViewById(R.id.sticker_frm_category_35);
        frameLayouts.add(categoryFrame35);
        categoryFrame35.setOnClickListener(optionClickListener);
        categoryImage36 = findViewById(R.id.sticker_img_category_36);
        slotImages.add(categoryImage36);
        categoryText36 = findViewById(R.id.sticker_txt_category_36);
        labelViews.add(categoryText36);
        categoryIndicator36 = findViewById(R.id.sticker_indicator_category_36);
        categoryFrame36 = findViewById(R.id.sticker_frm_category_36);
        frameLayouts.add(categoryFrame36);
        categoryFrame36.setOnClickListener(optionClickListener);
        categoryImage37 = findViewById(R.id.sticker_img_category_37);
        slotImages.add(categoryImage37);
        categoryText37 = findViewById(R.id.sticker_txt_category_37);
        labelViews.add(categoryText37);
        categoryIndicator37 = findViewById(R.id.sticker_indicator_category_37);
        categoryFrame37 = findViewById(R.id.sticker_frm_category_37);
        frameLayouts.add(categoryFrame37);
        categoryFrame37.setOnClickListener(optionClickListener);
        categoryImage38 = findViewById(R.id.sticker_img_category_38);
        slotImages.add(categoryImage38);
        categoryText38 = findViewById(R.id.sticker_txt_category_38);
        labelViews.add(categoryText38);
        categoryIndicator38 = findViewById(R.id.sticker_indicator_category_38);
        categoryFrame38 = findViewById(R.id.sticker_frm_category_38);
        frameLayouts.add(categoryFrame38);
        categoryFrame38.setOnClickListener(optionClickListener);
        categoryImage39 = findViewById(R.id.sticker_img_category_39);
        slotImages.add(categoryImage39);
        categoryText39 = findViewById(R.id.sticker_txt_category_39);
        labelViews.add(categoryText39);
        categoryIndicator39 = findViewById(R.id.sticker_indicator_category_39);
        categoryFrame39 = findViewById(R.id.sticker_frm_category_39);
        frameLayouts.add(categoryFrame39);
        categoryFrame39.setOnClickListener(optionClickListener);
        categoryImage40 = findViewById(R.id.sticker_img_category_40);
        slotImages.add(categoryImage40);
        categoryText40 = findViewById(R.id.sticker_txt_category_40);
        labelViews.add(categoryText40);
        categoryIndicator40 = findViewById(R.id.sticker_indicator_category_40);
        categoryFrame40 = findViewById(R.id.sticker_frm_category_40);
        frameLayouts.add(categoryFrame40);
        categoryFrame40.setOnClickListener(optionClickListener);
        categoryImage41 = findViewById(R.id.sticker_img_category_41);
        slotImages.add(categoryImage41);
        categoryText41 = findViewById(R.id.sticker_txt_category_41);
        labelViews.add(categoryText41);
        categoryIndicator41 = findViewById(R.id.sticker_indicator_category_41);
        categoryFrame41 = findViewById(R.id.sticker_frm_category_41);
        frameLayouts.add(categoryFrame41);
        categoryFrame41.setOnClickListener(optionClickListener);
        categoryImage42 = findViewById(R.id.sticker_img_category_42);
        slotImages.add(categoryImage42);
        categoryText42 = findViewById(R.id.sticker_txt_category_42);
        labelViews.add(categoryText42);
        categoryIndicator42 = findViewById(R.id.sticker_indicator_category_42);
        categoryFrame42 = findViewById(R.id.sticker_frm_category_42);
        frameLayouts.add(categoryFrame42);
        categoryFrame42.setOnClickListener(optionClickListener);
        categoryImage43 = findViewById(R.id.sticker_img_category_43);
        slotImages.add(categoryImage43);
        categoryText43 = findViewById(R.id.sticker_txt_category_43);
        labelViews.add(categoryText43);
        categoryIndicator43 = findViewById(R.id.sticker_indicator_category_43);
        categoryFrame43 = findViewById(R.id.sticker_frm_category_43);
        frameLayouts.add(categoryFrame43);
        categoryFrame43.setOnClickListener(optionClickListener);
        categoryImage44 = findViewById(R.id.sticker_img_category_44);
        slotImages.add(categoryImage44);
        categoryText44 = findViewById(R.id.sticker_txt_category_44);
        labelViews.add(categoryText44);
        categoryIndicator44 = findViewById(R.id.sticker_indicator_category_44);
        categoryFrame44 = findViewById(R.id.sticker_frm_category_44);
        frameLayouts.add(categoryFrame44);
        categoryFrame44.setOnClickListener(optionClickListener);
        categoryImage45 = findViewById(R.id.sticker_img_category_45);
        slotImages.add(categoryImage45);
        categoryText45 = findViewById(R.id.sticker_txt_category_45);
        labelViews.add(categoryText45);
        categoryIndicator45 = findViewById(R.id.sticker_indicator_category_45);
        categoryFrame45 = findViewById(R.id.sticker_frm_category_45);
        frameLayouts.add(categoryFrame45);
        categoryFrame45.setOnClickListener(optionClickListener);
        categoryImage46 = findViewById(R.id.sticker_img_category_46);
        slotImages.add(categoryImage46);
        categoryText46 = findViewById(R.id.sticker_txt_category_46);
        labelViews.add(categoryText46);
        categoryIndicator46 = findViewById(R.id.sticker_indicator_category_46);
        categoryFrame46 = findViewById(R.id.sticker_frm_category_46);
        frameLayouts.add(categoryFrame46);
        categoryFrame46.setOnClickListener(optionClickListener);
        categoryImage47 = findViewById(R.id.sticker_img_category_47);
        slotImages.add(categoryImage47);
        categoryText47 = findViewById(R.id.sticker_txt_category_47);
        labelViews.add(categoryText47);
        categoryIndicator47 = findViewById(R.id.sticker_indicator_category_47);
        categoryFrame47 = findViewById(R.id.sticker_frm_category_47);
        frameLayouts.add(categoryFrame47);
        categoryFrame47.setOnClickListener(optionClickListener);
        categoryImage48 = findViewById(R.id.sticker_img_category_48);
        slotImages.add(categoryImage48);
        categoryText48 = findViewById(R.id.sticker_txt_category_48);
        labelViews.add(categoryText48);
        categoryIndicator48 = findViewById(R.id.sticker_indicator_category_48);
        categoryFrame48 = findViewById(R.id.sticker_frm_category_48);
        frameLayouts.add(categoryFrame48);
        categoryFrame48.setOnClickListener(optionClickListener);
        categoryImage49 = findViewById(R.id.sticker_img_category_49);
        slotImages.add(categoryImage49);
        categoryText49 = findViewById(R.id.sticker_txt_category_49);
        labelViews.add(categoryText49);
        categoryIndicator49 = findViewById(R.id.sticker_indicator_category_49);
        categoryFrame49 = findViewById(R.id.sticker_frm_category_49);
        frameLayouts.add(categoryFrame49);
        categoryFrame49.setOnClickListener(optionClickListener);
        categoryImage50 = findViewById(R.id.sticker_img_category_50);
        slotImages.add(categoryImage50);
        categoryText50 = findViewById(R.id.sticker_txt_category_50);
        labelViews.add(categoryText50);
        categoryIndicator50 = findViewById(R.id.sticker_indicator_category_50);
        categoryFrame50 = findViewById(R.id.sticker_frm_category_50);
        frameLayouts.add(categoryFrame50);
        // After this block each of slotImages, labelViews and frameLayouts has exactly fifty
        // entries from this method, matching the 0..49 loops below.
        categoryFrame50.setOnClickListener(optionClickListener);
        darkIconT = findViewById(R.id.sticker_img_next);
        nextPageButton = findViewById(R.id.sticker_frm_next);
        // Next and previous share pageClickListener, so the listener must tell them apart by the
        // clicked View.
        nextPageButton.setOnClickListener(pageClickListener);
        bannerImage6 = findViewById(R.id.sticker_img_previous);
        previousPageButton = findViewById(R.id.sticker_frm_previous);
        previousPageButton.setOnClickListener(pageClickListener);

        // Twelve preview frames and twelve preview images, paired by their two-digit suffix.
        previewFrame01 = findViewById(R.id.frmImage01);
        previewFrame02 = findViewById(R.id.frmImage02);
        previewFrame03 = findViewById(R.id.frmImage03);
        previewFrame04 = findViewById(R.id.frmImage04);
        previewFrame05 = findViewById(R.id.frmImage05);
        previewFrame06 = findViewById(R.id.frmImage06);
        previewFrame07 = findViewById(R.id.frmImage07);
        previewFrame08 = findViewById(R.id.frmImage08);
        previewFrame09 = findViewById(R.id.frmImage09);
        previewFrame10 = findViewById(R.id.frmImage10);
        previewFrame11 = findViewById(R.id.frmImage11);
        previewFrame12 = findViewById(R.id.frmImage12);
        previewImage01 = findViewById(R.id.image01);
        previewImage02 = findViewById(R.id.image02);
        previewImage03 = findViewById(R.id.image03);
        previewImage04 = findViewById(R.id.image04);
        previewImage05 = findViewById(R.id.image05);
        previewImage06 = findViewById(R.id.image06);
        previewImage07 = findViewById(R.id.image07);
        previewImage08 = findViewById(R.id.image08);
        previewImage09 = findViewById(R.id.image09);
        previewImage10 = findViewById(R.id.image10);
        bannerImage1 = findViewById(R.id.image11);
        bannerImage2 = findViewById(R.id.image12);
        deleteImage01 = findViewById(R.id.imageDelete01);
        // Every delete icon uses the same listener. The tapped icon identifies which preview it
        // belongs to.
        deleteImage01.setOnClickListener(overlayClickListener);
        bannerImage3 = findViewById(R.id.imageDelete02);
        bannerImage3.setOnClickListener(overlayClickListener);
        deleteImage03 = findViewById(R.id.imageDelete03);
        deleteImage03.setOnClickListener(overlayClickListener);
        bannerImage4 = findViewById(R.id.imageDelete04);
        bannerImage4.setOnClickListener(overlayClickListener);
        bottomPreview = findViewById(R.id.imageDelete05);
        bottomPreview.setOnClickListener(overlayClickListener);
        toolIconO = findViewById(R.id.imageDelete06);
        toolIconO.setOnClickListener(overlayClickListener);
        advanceEmojiLoad = findViewById(R.id.imageDelete07);
        advanceEmojiLoad.setOnClickListener(overlayClickListener);
        toolIconQ = findViewById(R.id.imageDelete08);
        toolIconQ.setOnClickListener(overlayClickListener);
        rightArrow = findViewById(R.id.imageDelete09);
        rightArrow.setOnClickListener(overlayClickListener);
        // All twelve loaders are hidden before any page load, so none shows until loading code
        // turns it on.
        firstLoader = findViewById(R.id.progressBar01);
        firstLoader.setVisibility(View.GONE);
        loadingIndicator2 = findViewById(R.id.progressBar02);
        loadingIndicator2.setVisibility(View.GONE);
        loadingIndicator3 = findViewById(R.id.progressBar03);
        loadingIndicator3.setVisibility(View.GONE);
        loaderPrimary = findViewById(R.id.progressBar04);
        loaderPrimary.setVisibility(View.GONE);
        loaderSecondary = findViewById(R.id.progressBar05);
        loaderSecondary.setVisibility(View.GONE);
        loaderTertiary = findViewById(R.id.progressBar06);
        loaderTertiary.setVisibility(View.GONE);
        loaderA = findViewById(R.id.progressBar07);
        loaderA.setVisibility(View.GONE);
        loaderB = findViewById(R.id.progressBar08);
        loaderB.setVisibility(View.GONE);
        loaderC = findViewById(R.id.progressBar09);
        loaderC.setVisibility(View.GONE);
        loaderD = findViewById(R.id.progressBar10);
        loaderD.setVisibility(View.GONE);
        loaderE = findViewById(R.id.progressBar11);
        loaderE.setVisibility(View.GONE);
        loaderF = findViewById(R.id.progressBar12);
        loaderF.setVisibility(View.GONE);

        // Ten page dots, bound only. They are set by updateDotIndicators at the end, after the
        // first page is chosen.
        dotImage1 = findViewById(R.id.dot1);
        dotImage2 = findViewById(R.id.dot2);
        dotImage3 = findViewById(R.id.dot3);
        dotImage4 = findViewById(R.id.dot4);
        dotImage5 = findViewById(R.id.dot5);
        dotImage6 = findViewById(R.id.dot6);
        dotImage7 = findViewById(R.id.dot7);
        dotImage8 = findViewById(R.id.dot8);
        dotImage9 = findViewById(R.id.dot9);
        dotImage10 = findViewById(R.id.dot10);

        // Plain string concatenation with no separator added. basePath "/a/" plus folder
        // "stickers" gives "/a/stickers", but "/a" plus "stickers" would give "/astickers".
        stickerPath = AppConstants.cachePath + stickerFolder;
        stickerFile = new File(stickerPath);
        // The folder is scanned once here. Files added later are not seen until initViews runs
        // again.
        stickerNames = collectStickerFiles(stickerFile);

        if (folderNames != null) {
            // Case-insensitive order. "apple", "Banana", "cat" stay in that order, whereas the
            // default String order would put "Banana" first because uppercase letters sort before
            // lowercase. Collections.sort is stable, so names equal apart from case keep their
            // existing relative order.
            Collections.sort(folderNames, new Comparator<String>() {
                @Override
                public int compare(String s1, String s2) {
                    return s1.compareToIgnoreCase(s2);
                }
            });
        }
        // Hide the download-more button once more than two folders exist
        if (folderNames.size() > 2) {
            downloadButton.setVisibility(View.GONE);
        }

        // Labels for all fifty slots are set before any thumbnail is loaded. Both bounds are the
        // slot count and must change with it.
        for (int i = 0; i < 50; i++) updateFolderSlot(i);
        for (int i = 0; i < 50; i++) loadThumbnail(i);

        // Exactly one flag is true at start, the first. Every other flag is cleared explicitly,
        // regardless of any earlier value.
        modeFlag1 = true;
        modeFlag2 = false;
        modeFlag3 = false;
        modeFlag4 = false;
        modeFlag5 = false;
        modeFlag6 = false;
        modeFlag7 = false;
        modeFlag8 = false;
        modeFlag9 = false;
        modeFlag10 = false;
        modeFlag11 = false;
        modeFlag12 = false;
        modeFlag13 = false;
        modeFlag14 = false;
        modeFlag15 = false;
        modeFlag16 = false;
        modeFlag17 = false;
        modeFlag18 = false;
        modeFlag19 = false;
        modeFlag20 = false;
        modeFlag21 = false;
        modeFlag22 = false;
        modeFlag23 = false;
        modeFlag24 = false;
        modeFlag25 = false;
        modeFlag26 = false;
        modeFlag27 = false;
        modeFlag28 = false;
        modeFlag29 = false;
        modeFlag30 = false;
        modeFlag31 = false;
        modeFlag32 = false;
        modeFlag33 = false;
        modeFlag34 = false;
        modeFlag35 = false;
        modeFlag36 = false;
        modeFlag37 = false;
        modeFlag38 = false;
        modeFlag39 = false;
        modeFlag40 = false;
        modeFlag41 = false;
        modeFlag42 = false;
        modeFlag43 = false;
        modeFlag44 = false;
        modeFlag45 = false;
        modeFlag46 = false;
        modeFlag47 = false;
        modeFlag48 = false;
        modeFlag49 = false;
        modeFlag50 = false;

        // rv_row is changed only when batchLoadEnabled is set. Otherwise it keeps whatever value
        // it already held.
        if (batchLoadEnabled) {
            rv_row = 9;
        }

        // prepare runs before refresh, and both run before the first page is loaded below.
        appConfig.clearMemoryCache();
        appConfig.clearDiskCache();
        // Runs after sorting and after the label and thumbnail passes, so the page it loads is
        // based on the sorted folder names.
        reloadStickerPage(-2);

        // Runs last, so the dots reflect the page just loaded by reloadStickerPage.
        updateDotIndicators();
    }

    /**
     * Sticker screen that splits sticker names into up to 50 folder slots and keeps one active
     * category flag, which the setMode methods switch before reloading a page.
     */
    private ImageView stickerImageView;
    private View containerView;
    private int viewWidth;
    private int viewHeight;
    private int selectedIndex;

    /**
     * Each optionItems array starts empty, not null, so reads before any split see length 0. Slot
     * N holds the names for folderNames.get(N - 1).
     */
    private String[] optionItems1 = new String[0];
    private String[] optionItems2 = new String[0];
    private String[] optionItems3 = new String[0];
    private String[] optionItems4 = new String[0];
    private String[] optionItems5 = new String[0];
    private String[] optionItems6 = new String[0];
    private String[] optionItems7 = new String[0];
    private String[] optionItems8 = new String[0];
    private String[] optionItems9 = new String[0];
    private String[] optionItems10 = new String[0];
    private String[] optionItems11 = new String[0];
    private String[] optionItems12 = new String[0];
    private String[] optionItems13 = new String[0];
    private String[] optionItems14 = new String[0];
    private String[] optionItems15 = new String[0];
    private String[] optionItems16 = new String[0];
    private String[] optionItems17 = new String[0];
    private String[] optionItems18 = new String[0];
    private String[] optionItems19 = new String[0];
    private String[] optionItems20 = new String[0];
    private String[] optionItems21 = new String[0];
    private String[] optionItems22 = new String[0];
    private String[] optionItems23 = new String[0];
    private String[] optionItems24 = new String[0];
    private String[] optionItems25 = new String[0];
    private String[] optionItems26 = new String[0];
    private String[] optionItems27 = new String[0];
    private String[] optionItems28 = new String[0];
    private String[] optionItems29 = new String[0];
    private String[] optionItems30 = new String[0];
    private String[] optionItems31 = new String[0];
    private String[] optionItems32 = new String[0];
    private String[] optionItems33 = new String[0];
    private String[] optionItems34 = new String[0];
    private String[] optionItems35 = new String[0];
    private String[] optionItems36 = new String[0];
    private String[] optionItems37 = new String[0];
    private String[] optionItems38 = new String[0];
    private String[] optionItems39 = new String[0];
    private String[] optionItems40 = new String[0];
    private String[] optionItems41 = new String[0];
    private String[] optionItems42 = new String[0];
    private String[] optionItems43 = new String[0];
    private String[] optionItems44 = new String[0];
    private String[] optionItems45 = new String[0];
    private String[] optionItems46 = new String[0];
    private String[] optionItems47 = new String[0];
    private String[] optionItems48 = new String[0];
    private String[] optionItems49 = new String[0];
    private String[] optionItems50 = new String[0];

    /**
     * Sets only modeFlag17, so the method name's number does not match the flag's: One sets 17,
     * Two sets 18 and Three sets 19. Clearing all 50 first keeps the one-flag rule whatever flag
     * was set before. The flags change before reloadStickerPage runs, so anything it reads from
     * them already shows the new category.
     */
    private void setModeOne(final int page) {
        modeFlag1 = false; modeFlag2 = false; modeFlag3 = false; modeFlag4 = false; modeFlag5 = false;
        modeFlag6 = false; modeFlag7 = false; modeFlag8 = false; modeFlag9 = false; modeFlag10 = false;
        modeFlag11 = false; modeFlag12 = false; modeFlag13 = false; modeFlag14 = false; modeFlag15 = false;
        modeFlag16 = false; modeFlag17 = true; modeFlag18 = false; modeFlag19 = false; modeFlag20 = false;
        modeFlag21 = false; modeFlag22 = false; modeFlag23 = false; modeFlag24 = false; modeFlag25 = false;
        modeFlag26 = false; modeFlag27 = false; modeFlag28 = false; modeFlag29 = false; modeFlag30 = false;
        modeFlag31 = false; modeFlag32 = false; modeFlag33 = false; modeFlag34 = false; modeFlag35 = false;
        modeFlag36 = false; modeFlag37 = false; modeFlag38 = false; modeFlag39 = false; modeFlag40 = false;
        modeFlag41 = false; modeFlag42 = false; modeFlag43 = false; modeFlag44 = false; modeFlag45 = false;
        modeFlag46 = false; modeFlag47 = false; modeFlag48 = false; modeFlag49 = false; modeFlag50 = false;
        reloadStickerPage(page);
    }

    // Splits the sticker names by folder in the background, then shows the given page.
    private void loadStickers(int page){
        // A new AsyncTask is built on every call because one instance can only be executed once.
        new AsyncTask<Void, Void, Void>(){
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // This runs on the UI thread only after doInBackground has returned, so every
                // optionItems assignment made there is visible here.
                toggleLoader(false);
                // The page change happens even when nothing was split, such as with an empty
                // stickerNames. The page then shows whatever the slots already held.
                changePage(page);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Runs on the UI thread before doInBackground starts. It is paired with
                // toggleLoader(false) in onPostExecute.
                toggleLoader(true);
            }

            @Override
            protected Void doInBackground(Void... params) {
                // A null or empty stickerNames skips all splitting. The slots keep their old
                // contents: empty arrays on the first load, earlier results after that.
                if (stickerNames != null && stickerNames.size() > 0){
                    // Each size check keeps get(i) within range when there are fewer than 50
                    // folders. With 3 folders, only optionItems1 to optionItems3 are assigned, and
                    // optionItems4 to optionItems50 keep what they held before. stickerNames is
                    // copied to a new array for every folder, so each filterByCategory call gets its
                    // own array.
                    if (folderNames.size() > 0){optionItems1 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(0));}
                    if (folderNames.size() > 1){optionItems2 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(1));}
                    if (folderNames.size() > 2){optionItems3 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(2));}
                    if (folderNames.size() > 3){optionItems4 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(3));}
                    if (folderNames.size() > 4){optionItems5 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(4));}
                    if (folderNames.size() > 5){optionItems6 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(5));}
                    if (folderNames.size() > 6){optionItems7 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(6));}
                    if (folderNames.size() > 7){optionItems8 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(7));}
                    if (folderNames.size() > 8){optionItems9 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(8));}
                    if (folderNames.size() > 9){optionItems10 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(9));}
                    if (folderNames.size() > 10){optionItems11 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(10));}
                    if (folderNames.size() > 11){optionItems12 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(11));}
                    if (folderNames.size() > 12){optionItems13 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(12));}
                    if (folderNames.size() > 13){optionItems14 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(13));}
                    if (folderNames.size() > 14){optionItems15 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(14));}
                    if (folderNames.size() > 15){optionItems16 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(15));}
                    if (folderNames.size() > 16){optionItems17 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(16));}
                    if (folderNames.size() > 17){optionItems18 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(17));}
                    if (folderNames.size() > 18){optionItems19 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(18));}
                    if (folderNames.size() > 19){optionItems20 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(19));}
                    if (folderNames.size() > 20){optionItems21 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(20));}
                    if (folderNames.size() > 21){optionItems22 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(21));}
                    if (folderNames.size() > 22){optionItems23 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(22));}
                    if (folderNames.size() > 23){optionItems24 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(23));}
                    if (folderNames.size() > 24){optionItems25 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(24));}
                    if (folderNames.size() > 25){optionItems26 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(25));}
                    if (folderNames.size() > 26){optionItems27 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(26));}
                    if (folderNames.size() > 27){optionItems28 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(27));}
                    if (folderNames.size() > 28){optionItems29 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(28));}
                    if (folderNames.size() > 29){optionItems30 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(29));}
                    if (folderNames.size() > 30){optionItems31 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(30));}
                    if (folderNames.size() > 31){optionItems32 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(31));}
                    if (folderNames.size() > 32){optionItems33 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(32));}
                    if (folderNames.size() > 33){optionItems34 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(33));}
                    if (folderNames.size() > 34){optionItems35 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(34));}
                    if (folderNames.size() > 35){optionItems36 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(35));}
                    if (folderNames.size() > 36){optionItems37 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(36));}
                    if (folderNames.size() > 37){optionItems38 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(37));}
                    if (folderNames.size() > 38){optionItems39 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(38));}
                    if (folderNames.size() > 39){optionItems40 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(39));}
                    if (folderNames.size() > 40){optionItems41 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(40));}
                    if (folderNames.size() > 41){optionItems42 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(41));}
                    if (folderNames.size() > 42){optionItems43 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(42));}
                    if (folderNames.size() > 43){optionItems44 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(43));}
                    if (folderNames.size() > 44){optionItems45 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(44));}
                    if (folderNames.size() > 45){optionItems46 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(45));}
                    if (folderNames.size() > 46){optionItems47 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(46));}
                    if (folderNames.size() > 47){optionItems48 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(47));}
                    if (folderNames.size() > 48){optionItems49 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(48));}
                    // This is the last slot. A 51st folder and any after it get no array.
                    if (folderNames.size() > 49){optionItems50 = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), folderNames.get(49));}
                }
                // The work only assigns fields, so the Void result is null.
                return null;
            }
        }.execute();
    }
    /**
     * Sets only modeFlag18 after clearing all the others, then reloads the given page once the
     * flag is in place.
     */
    private void setModeTwo(final int page) {
        modeFlag1 = false; modeFlag2 = false; modeFlag3 = false; modeFlag4 = false; modeFlag5 = false;
        modeFlag6 = false; modeFlag7 = false; modeFlag8 = false; modeFlag9 = false; modeFlag10 = false;
        modeFlag11 = false; modeFlag12 = false; modeFlag13 = false; modeFlag14 = false; modeFlag15 = false;
        modeFlag16 = false; modeFlag17 = false; modeFlag18 = true; modeFlag19 = false; modeFlag20 = false;
        modeFlag21 = false; modeFlag22 = false; modeFlag23 = false; modeFlag24 = false; modeFlag25 = false;
        modeFlag26 = false; modeFlag27 = false; modeFlag28 = false; modeFlag29 = false; modeFlag30 = false;
        modeFlag31 = false; modeFlag32 = false; modeFlag33 = false; modeFlag34 = false; modeFlag35 = false;
        modeFlag36 = false; modeFlag37 = false; modeFlag38 = false; modeFlag39 = false; modeFlag40 = false;
        modeFlag41 = false; modeFlag42 = false; modeFlag43 = false; modeFlag44 = false; modeFlag45 = false;
        modeFlag46 = false; modeFlag47 = false; modeFlag48 = false; modeFlag49 = false; modeFlag50 = false;
        reloadStickerPage(page);
    }

    /**
     * Sets only modeFlag19 after clearing all the others, then reloads the given page once the
     * flag is in place.
     */
    private void setModeThree(final int page) {
        modeFlag1 = false; modeFlag2 = false; modeFlag3 = false; modeFlag4 = false; modeFlag5 = false;
        modeFlag6 = false; modeFlag7 = false; modeFlag8 = false; modeFlag9 = false; modeFlag10 = false;
        modeFlag11 = false; modeFlag12 = false; modeFlag13 = false; modeFlag14 = false; modeFlag15 = false;
        modeFlag16 = false; modeFlag17 = false; modeFlag18 = false; modeFlag19 = true; modeFlag20 = false;
        modeFlag21 = false; modeFlag22 = false; modeFlag23 = false; modeFlag24 = false; modeFlag25 = false;
        modeFlag26 = false; modeFlag27 = false; modeFlag28 = false; modeFlag29 = false; modeFlag30 = false;
        modeFlag31 = false; modeFlag32 = false; modeFlag33 = false; modeFlag34 = false; modeFlag35 = false;
        modeFlag36 = false; modeFlag37 = false; modeFlag38 = false; modeFlag39 = false; modeFlag40 = false;
        modeFlag41 = false; modeFlag42 = false; modeFlag43 = false; modeFlag44 = false; modeFlag45 = false;
        modeFlag46 = false; modeFlag47 = false; modeFlag48 = false; modeFlag49 = false; modeFlag50 = false;
        reloadStickerPage(page);
    }

    /**
     * Holds a horizontal strip of fifty sticker categories, each with an image, an indicator and a
     * flag, plus loaders and tool icons whose visibility it switches.
     */
    ImageView stickerTabIcon;
    
    /**
     * categoryImageN is paired by number with categoryIndicatorN and modeFlagN. For the selected
     * N, applyIconTint scrolls to this image and shows that indicator.
     */
    private ImageView categoryImage1;
    private ImageView categoryImage2;
    private ImageView categoryImage3;
    private ImageView categoryImage4;
    private ImageView categoryImage5;
    private ImageView categoryImage6;
    private ImageView categoryImage7;
    private ImageView categoryImage8;    
    private ImageView categoryImage9;
    private ImageView categoryImage10;
    private ImageView categoryImage11;
    private ImageView categoryImage12;
    private ImageView categoryImage13;
    private ImageView categoryImage14;
    private ImageView categoryImage15;
    private ImageView categoryImage16;
    private ImageView categoryImage17;
    private ImageView categoryImage18;
    private ImageView categoryImage19;
    private ImageView categoryImage20;
    private ImageView categoryImage21;
    private ImageView categoryImage22;
    private ImageView categoryImage23;
    private ImageView categoryImage24;
    private ImageView categoryImage25;
    private ImageView categoryImage26;
    private ImageView categoryImage27;
    private ImageView categoryImage28;
    private ImageView categoryImage29;
    private ImageView categoryImage30;
    private ImageView categoryImage31;
    private ImageView categoryImage32;
    private ImageView categoryImage33;
    private ImageView categoryImage34;
    private ImageView categoryImage35;
    private ImageView categoryImage36;
    private ImageView categoryImage37;
    private ImageView categoryImage38;
    private ImageView categoryImage39;
    private ImageView categoryImage40;
    private ImageView categoryImage41;
    private ImageView categoryImage42;
    private ImageView categoryImage43;
    private ImageView categoryImage44;
    private ImageView categoryImage45;
    private ImageView categoryImage46;
    private ImageView categoryImage47;
    private ImageView categoryImage48;
    private ImageView categoryImage49;
    private ImageView categoryImage50;

    private AVLoadingIndicatorView loaderPrimary;
    private AVLoadingIndicatorView loaderSecondary;
    private AVLoadingIndicatorView loaderTertiary;
    
    private AVLoadingIndicatorView loaderA;
    private AVLoadingIndicatorView loaderB;
    private AVLoadingIndicatorView loaderC;
    private AVLoadingIndicatorView loaderD;
    private AVLoadingIndicatorView loaderE;
    private AVLoadingIndicatorView loaderF;
    
    private ImageView advanceEmojiLoad;
    private ImageView toolIconQ;
    private View categoryIndicator4;
    private View categoryIndicator9;
    private View categoryIndicator10;
    private View categoryIndicator11;
    private View categoryIndicator12;
    private View categoryIndicator13;
    private View categoryIndicator14;
    private View categoryIndicator15;
    private View categoryIndicator18;
    private View categoryIndicator19;
    private View categoryIndicator20;
    private View categoryIndicator21;
    private View categoryIndicator22;
    private View categoryIndicator23;
    private View categoryIndicator24;
    private View categoryIndicator25;
    private View categoryIndicator26;
    private View categoryIndicator27;
    private View categoryIndicator28;
    private View categoryIndicator29;
    private View categoryIndicator30;
    private View categoryIndicator31;
    private View categoryIndicator32;
    private View categoryIndicator33;
    private View categoryIndicator34;
    private View categoryIndicator35;
    private View categoryIndicator37;
    private View categoryIndicator38;
    private View categoryIndicator39;
    private View categoryIndicator40;
    private View categoryIndicator42;
    private View categoryIndicator43;
    private View categoryIndicator44;
    private View categoryIndicator45;
    private View categoryIndicator46;

    private int selectedOption;
    /**
     * Both lists start empty rather than null.
     */
    private ArrayList<File> stickerFiles = new ArrayList<>();

    /**
     * Puts the screen in the first category's state and reloads the sticker page for the given
     * index.
     */
    private void selectTab(int index) {
    	// Whatever index is passed, this leaves modeFlag1 as the only true flag, so the next
    	// applyIconTint takes its first branch. The index itself reaches only reloadStickerPage.
    	this.modeFlag1 = true;
    	this.modeFlag2 = false;
    	this.modeFlag3 = false;
    	this.modeFlag4 = false;
    	this.modeFlag5 = false;
    	this.modeFlag6 = false;
    	this.modeFlag7 = false;
    	this.modeFlag8 = false;
    	this.modeFlag9 = false;
    	this.modeFlag10 = false;
    	this.modeFlag11 = false;
    	this.modeFlag12 = false;
    	this.modeFlag13 = false;
    	this.modeFlag14 = false;
    	this.modeFlag15 = false;
    	this.modeFlag16 = false;
    	this.modeFlag17 = false;
    	this.modeFlag18 = false;
    	this.modeFlag19 = false;
    	this.modeFlag20 = false;
    	this.modeFlag21 = false;
    	this.modeFlag22= false;
    	this.modeFlag23 = false;
    	this.modeFlag24 = false;
    	this.modeFlag25 = false;
    	this.modeFlag26 = false;
    	this.modeFlag27 = false;
    	this.modeFlag28 = false;
    	this.modeFlag29 = false;
    	this.modeFlag30 = false;
    	this.modeFlag31 = false;
    	this.modeFlag32 = false;
    	this.modeFlag33 = false;
    	this.modeFlag34 = false;
    	this.modeFlag35 = false;
    	this.modeFlag36 = false;
    	this.modeFlag37 = false;
    	this.modeFlag38 = false;
    	this.modeFlag39 = false;
    	this.modeFlag40 = false;
    	this.modeFlag41 = false;
    	this.modeFlag42 = false;
    	this.modeFlag43 = false;
    	this.modeFlag44 = false;
    	this.modeFlag45 = false;
    	this.modeFlag46 = false;
    	this.modeFlag47 = false;
    	this.modeFlag48 = false;
    	this.modeFlag49 = false;
    	this.modeFlag50 = false;
    	// The page size drops from its default of 12 to 9 before reloadStickerPage is called, so
    	// anything the reload reads from rv_row already sees 9. Nothing shown here restores 12
    	// afterwards.
    	if (this.batchLoadEnabled) {
    		this.rv_row = 9;
    	}
    	this.reloadStickerPage(index);
    }
    
    /**
     * Uses GONE rather than INVISIBLE, so a hidden loader also gives up its layout space. The
     * other setLoader…Visible methods below behave the same for their own loader.
     */
    public void setLoaderPrimaryVisible(boolean visibility) {
        if(visibility) {
           this.loaderPrimary.setVisibility(View.VISIBLE);
        }else {
           this.loaderPrimary.setVisibility(View.GONE);
        }
    }
    
    public void setLoaderSecondaryVisible(boolean visibility) {
        if(visibility) {
           this.loaderSecondary.setVisibility(View.VISIBLE);
        }else {
           this.loaderSecondary.setVisibility(View.GONE);
        }
    }
    
    public void setLoaderTertiaryVisible(boolean visibility) {
        if(visibility) {
           this.loaderTertiary.setVisibility(View.VISIBLE);
        }else {
           this.loaderTertiary.setVisibility(View.GONE);
        }
    }
    
    public void setLoaderAVisible(boolean visibility) {
        if(visibility) {
           this.loaderA.setVisibility(View.VISIBLE);
        }else {
           this.loaderA.setVisibility(View.GONE);
        }
    }
    
    public void setLoaderBVisible(boolean visibility) {
        if(visibility) {
           this.loaderB.setVisibility(View.VISIBLE);
        }else {
           this.loaderB.setVisibility(View.GONE);
        }
    }
    
    public void setLoaderCVisible(boolean visibility) {
        if(visibility) {
           this.loaderC.setVisibility(View.VISIBLE);
        }else {
           this.loaderC.setVisibility(View.GONE);
        }
    }
    
    public void setLoaderDVisible(boolean visibility) {
        if(visibility) {
           this.loaderD.setVisibility(View.VISIBLE);
        }else {
           this.loaderD.setVisibility(View.GONE);
        }
    }
    
    public void setLoaderEVisible(boolean visibility) {
        if(visibility) {
           this.loaderE.setVisibility(View.VISIBLE);
        }else {
           this.loaderE.setVisibility(View.GONE);
        }
    }
    
    public void setLoaderFVisible(boolean visibility) {
        if(visibility) {
           this.loaderF.setVisibility(View.VISIBLE);
        }else {
           this.loaderF.setVisibility(View.GONE);
        }
    }
    
    /**
     * Hides the tool and preview icons with GONE, so they stop taking layout space. Nothing in
     * this method shows them again.
     */
    public void hideToolIcons() {
    	bottomPreview.setVisibility(View.GONE);
        bannerImage3.setVisibility(View.GONE);
        deleteImage03.setVisibility(View.GONE);
        bannerImage4.setVisibility(View.GONE);
        advanceEmojiLoad.setVisibility(View.GONE);
        deleteImage01.setVisibility(View.GONE);
        toolIconO.setVisibility(View.GONE);
        toolIconQ.setVisibility(View.GONE);
        rightArrow.setVisibility(View.GONE);
    }
    
    /**
     * Applies the same dark gray multiply tint as applyIconTint, but to darkIconT and bannerImage6
     * only.
     */
    public void tintDarkIconsPair() {
    	 // Both icons share one try block. If the first call throws, the second icon is not
    	 // tinted, and the exception is only logged, not rethrown.
    	 try {
             int darkGrayColor = Color.parseColor("#212121");
             this.darkIconT.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
             this.bannerImage6.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
         } catch (Exception e) {
             Logger.error(e);
         }
    }
    
    /**
     * Tints the sticker tab icon, all fifty category images and the ten dots, then marks the
     * selected category. Nothing here is caught, so every view used must already be bound.
     * Otherwise a NullPointerException leaves the remaining views untinted and no indicator shown.
     */
    public void applyIconTint() {
        // MULTIPLY scales each colour channel by 0x21/0xFF, about 0.13. A white pixel (255)
        // becomes 33, that is #212121, and darker pixels get darker still. The colour is fully
        // opaque, so the icons keep their own alpha.
        int darkGrayColor = Color.parseColor("#212121");
        this.stickerTabIcon.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage1.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage2.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage3.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage4.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage5.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage6.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage7.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage8.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage9.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage10.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage11.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage12.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage13.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage14.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage15.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage16.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage17.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage18.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage19.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage20.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage21.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage22.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage23.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage24.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage25.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage26.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage27.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage28.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage29.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage30.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage31.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage32.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage33.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage34.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage35.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage36.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage37.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage38.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage39.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage40.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage41.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage42.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage43.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage44.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage45.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage46.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage47.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage48.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage49.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.categoryImage50.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage1.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage2.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage3.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage4.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage5.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage6.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage7.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage8.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage9.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        this.dotImage10.setColorFilter(darkGrayColor, PorterDuff.Mode.MULTIPLY);
        // The chain tests the flags from 1 to 50 and acts on the first true one only. If none is
        // true, the method ends after tinting. Because selectTab clears every other flag, at most
        // one branch applies after it.
        if (this.modeFlag1) {
        	// Only the first category repeats the switch to a page size of 9. The other branches
        	// leave rv_row as it is.
        	if (this.batchLoadEnabled) {
        		this.rv_row = 9;
        	}
        	// Each branch calls hideStickerSlots before making its own indicator visible, so the
        	// chosen indicator is the last visibility change. Keep that order when adding a
        	// category.
        	this.hideStickerSlots();
            this.divider.setVisibility(View.VISIBLE);
            // HorizontalScrollView scrolls so that the given child is in view. Passing the
            // category image as both child and focused view scrolls the strip to the selected
            // category.
            this.stickerScrollView.requestChildFocus(this.categoryImage1, this.categoryImage1);
        }else if (this.modeFlag2) {
        	this.hideStickerSlots();
            this.categoryIndicator2.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage2, this.categoryImage2);
        } else if (this.modeFlag3) {
        	this.hideStickerSlots();
            this.categoryIndicator3.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage3, this.categoryImage3);
        }else if (this.modeFlag4) {
        	this.hideStickerSlots();
            this.categoryIndicator4.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage4, this.categoryImage4);
        }else if (this.modeFlag5) {
        	this.hideStickerSlots();
            this.categoryIndicator5.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage5, this.categoryImage5);
        }else if (this.modeFlag6) {
        	this.hideStickerSlots();
            this.categoryIndicator6.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage6, this.categoryImage6);
        }else if (this.modeFlag7) {
        	this.hideStickerSlots();
            this.categoryIndicator7.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage7, this.categoryImage7);
        }else if (this.modeFlag8) {
        	this.hideStickerSlots();
            this.categoryIndicator8.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage8, this.categoryImage8);
        }else if (this.modeFlag9) {
        	this.hideStickerSlots();
            this.categoryIndicator9.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage9, this.categoryImage9);
        }else if (this.modeFlag10) {
        	this.hideStickerSlots();
            this.categoryIndicator10.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage10, this.categoryImage10);
        }else if (this.modeFlag11) {
        	this.hideStickerSlots();
            this.categoryIndicator11.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage11, this.categoryImage11);
        }
        else if (this.modeFlag12) {
        	this.hideStickerSlots();
            this.categoryIndicator12.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage12, this.categoryImage12);
        }
        else if (this.modeFlag13) {
        	this.hideStickerSlots();
            this.categoryIndicator13.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage13, this.categoryImage13);
        }
        else if (this.modeFlag14) {
        	this.hideStickerSlots();
            this.categoryIndicator14.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage14, this.categoryImage14);
        }
        else if (this.modeFlag15) {
        	this.hideStickerSlots();
            this.categoryIndicator15.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage15, this.categoryImage15);
        }
        else if (this.modeFlag16) {
        	this.hideStickerSlots();
            this.categoryIndicator16.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage16, this.categoryImage16);
        }
        else if (this.modeFlag17) {
        	this.hideStickerSlots();
            this.categoryIndicator17.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage17, this.categoryImage17);
        }
        else if (this.modeFlag18) {
        	this.hideStickerSlots();
            this.categoryIndicator18.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage18, this.categoryImage18);
        }
        else if (this.modeFlag19) {
        	this.hideStickerSlots();
            this.categoryIndicator19.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage19, this.categoryImage19);
        }
        else if (this.modeFlag20) {
        	this.hideStickerSlots();
            this.categoryIndicator20.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage20, this.categoryImage20);
        }
        else if (this.modeFlag21) {
        	this.hideStickerSlots();
            this.categoryIndicator21.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage21, this.categoryImage21);
        }
        else if (this.modeFlag22) {
        	this.hideStickerSlots();
            this.categoryIndicator22.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage22, this.categoryImage22);
        }
        else if (this.modeFlag23) {
        	this.hideStickerSlots();
            this.categoryIndicator23.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage23, this.categoryImage23);
        }
        else if (this.modeFlag24) {
        	this.hideStickerSlots();
            this.categoryIndicator24.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage24, this.categoryImage24);
        }
        else if (this.modeFlag25) {
        	this.hideStickerSlots();
            this.categoryIndicator25.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage25, this.categoryImage25);
        }
        else if (this.modeFlag26) {
        	this.hideStickerSlots();
            this.categoryIndicator26.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage26, this.categoryImage26);
        }
        else if (this.modeFlag27) {
        	this.hideStickerSlots();
            this.categoryIndicator27.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage27, this.categoryImage27);
        }
        else if (this.modeFlag28) {
        	this.hideStickerSlots();
            this.categoryIndicator28.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage28, this.categoryImage28);
        }
        else if (this.modeFlag29) {
        	this.hideStickerSlots();
            this.categoryIndicator29.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage29, this.categoryImage29);
        }
        else if (this.modeFlag30) {
        	this.hideStickerSlots();
            this.categoryIndicator30.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage30, this.categoryImage30);
        }
        else if (this.modeFlag31) {
        	this.hideStickerSlots();
            this.categoryIndicator31.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage31, this.categoryImage31);
        }
        else if (this.modeFlag32) {
        	this.hideStickerSlots();
            this.categoryIndicator32.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage32, this.categoryImage32);
        }
        else if (this.modeFlag33) {
        	this.hideStickerSlots();
            this.categoryIndicator33.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage33, this.categoryImage33);
        }
        else if (this.modeFlag34) {
        	this.hideStickerSlots();
            this.categoryIndicator34.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage34, this.categoryImage34);
        }
        else if (this.modeFlag35) {
        	this.hideStickerSlots();
            this.categoryIndicator35.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage35, this.categoryImage35);
        }
        else if (this.modeFlag36) {
        	this.hideStickerSlots();
            this.categoryIndicator36.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage36, this.categoryImage36);
        }
        else if (this.modeFlag37) {
        	this.hideStickerSlots();
            this.categoryIndicator37.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage37, this.categoryImage37);
        }
        else if (this.modeFlag38) {
        	this.hideStickerSlots();
            this.categoryIndicator38.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage38, this.categoryImage38);
        }
        else if (this.modeFlag39) {
        	this.hideStickerSlots();
            this.categoryIndicator39.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage39, this.categoryImage39);
        }
        else if (this.modeFlag40) {
        	this.hideStickerSlots();
            this.categoryIndicator40.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage40, this.categoryImage40);
        }
        else if (this.modeFlag41) {
        	this.hideStickerSlots();
            this.categoryIndicator41.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage41, this.categoryImage41);
        }
        else if (this.modeFlag42) {
        	this.hideStickerSlots();
            this.categoryIndicator42.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage42, this.categoryImage42);
        }
        else if (this.modeFlag43) {
        	this.hideStickerSlots();
            this.categoryIndicator43.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage43, this.categoryImage43);
        }
        else if (this.modeFlag44) {
        	this.hideStickerSlots();
            this.categoryIndicator44.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage44, this.categoryImage44);
        }
        else if (this.modeFlag45) {
        	this.hideStickerSlots();
            this.categoryIndicator45.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage45, this.categoryImage45);
        }
        else if (this.modeFlag46) {
        	this.hideStickerSlots();
            this.categoryIndicator46.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage46, this.categoryImage46);
        }
        else if (this.modeFlag47) {
        	this.hideStickerSlots();
            this.categoryIndicator47.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage47, this.categoryImage47);
        }
        else if (this.modeFlag48) {
        	this.hideStickerSlots();
            this.categoryIndicator48.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage48, this.categoryImage48);
        }
        else if (this.modeFlag49) {
        	this.hideStickerSlots();
            this.categoryIndicator49.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage49, this.categoryImage49);
        }
        else if (this.modeFlag50) {
        	this.hideStickerSlots();
            this.categoryIndicator50.setVisibility(View.VISIBLE);
            this.stickerScrollView.requestChildFocus(this.categoryImage50, this.categoryImage50);
        }
    }
    
    // Collects the names of the direct subdirectories of path and returns their count.
    public int listSubdirectories(File path) {
        // Cleared first, so the list and the count reflect only this path and hold no names left
        // from an earlier call.
        this.filterStrings.clear();
        // listFiles returns null when path is not a directory or cannot be read. The list then
        // stays empty and 0 is returned. Entries come back in no guaranteed order, so the
        // collected names are unsorted.
        File[] files = path.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                // Plain files are skipped. Only the bare names of directories are kept, without
                // their parent path.
                if (files[i].isDirectory()) {
                    this.filterStrings.add(files[i].getName());
                }
            }
        }
        return this.filterStrings.size();
    }
    
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // The base class is called first, so it sees every result before this activity reacts.
        super.onActivityResult(i, i2, intent);
        // The loader is hidden for every result, whatever the request code, including a cancelled
        // one.
        toggleLoader(false);
        // Only result code 9824 closes the host activity. RESULT_OK (-1) and RESULT_CANCELED (0)
        // do not match it and leave the host open.
        if (i2 == 9824) {
            getHostActivity().finish();
        }
    }

    /**
     * Activity holding the sticker picker's state. Most int fields hold one stored index per sticker
     * group, and each modeFlag marks which category is active; loadEmojiStickers reads both.
     */
    private ImageView previewImage;
    private TextView categoryText;
    private View categoryIndicator;
    private FrameLayout stickerContainer;
    private View panelView;
    private AlertDialogManager dialogHelper = new AlertDialogManager();
    private int loadPosition = 0;
    /**
     * Starts as an empty array rather than null, so its length can be read before any assets are
     * listed.
     */
    private String[] stickerAssets = new String[0];

    // Picks the sticker group from the folder count (emoji mode) or from the active
    // category flag, then highlights that group's current index.
    public void loadEmojiStickers() {
        // Left unassigned on purpose. Every branch that reaches highlightDot must assign it or the
        // method will not compile, and the final else returns early to avoid that.
        int selectedIndex;

        // Only the first true flag in this chain is used. modeFlag1 is tested first, so it
        // overrides every category flag that is also set.
        if (modeFlag1) {
            // The smaller page size only applies when batch loading is on; otherwise rv_row
            // keeps its current value.
            if (batchLoadEnabled) {
                rv_row = 9;
            }

            Logger.debug(logTag, "smiley_emojis_loaded:");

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
            Logger.debug(logTag, "objects_emojis_loaded:");
            selectTab(-3);
            updateDotIndicators();
            updateIndicators((optionSelected1 + 1));
            selectedIndex = optionSelected1;
        } else if (modeFlag3) {
            Logger.debug(logTag, "places_emojis_loaded:");
            selectGroupK(-3);
            updateDotIndicators();
            updateIndicators((optionSelected2 + 1));
            selectedIndex = optionSelected2;
        } else if (modeFlag4) {
            Logger.debug(logTag, "symbols_emojis_loaded:");
            selectOption8(-3);
            updateDotIndicators();
            updateIndicators((optionSelected3 + 1));
            selectedIndex = optionSelected3;
        } else if (modeFlag5) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            activateModeFlag4(-3);
            updateDotIndicators();
            updateIndicators((optionSelected4 + 1));
            selectedIndex = optionSelected4;
        } else if (modeFlag6) {
            Logger.debug(logTag, "objects_emojis_loaded:");
            activateModeFlag5(-3);
            updateDotIndicators();
            updateIndicators((optionSelected5 + 1));
            selectedIndex = optionSelected5;
        } else if (modeFlag7) {
            Logger.debug(logTag, "places_emojis_loaded:");
            enableModeI(-3);
            updateDotIndicators();
            updateIndicators((dotIndex + 1));
            selectedIndex = dotIndex;
        } else if (modeFlag8) {
            Logger.debug(logTag, "symbols_emojis_loaded:");
            enableModeJ(-3);
            updateDotIndicators();
            updateIndicators((optionSelected7 + 1));
            selectedIndex = optionSelected7;
        } else if (modeFlag9) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            enableModeK(-3);
            updateDotIndicators();
            updateIndicators((optionSelected8 + 1));
            selectedIndex = optionSelected8;
        } else if (modeFlag10) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectModeL(-3);
            updateDotIndicators();
            updateIndicators((optionSelected9 + 1));
            selectedIndex = optionSelected9;
        } else if (modeFlag11) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectModeM(-3);
            updateDotIndicators();
            updateIndicators((optionSelected10 + 1));
            selectedIndex = optionSelected10;
        } else if (modeFlag12) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectModeN(-3);
            updateDotIndicators();
            updateIndicators((optionSelected11 + 1));
            selectedIndex = optionSelected11;
        } else if (modeFlag13) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectModeO(-3);
            updateDotIndicators();
            updateIndicators((counterN5 + 1));
            selectedIndex = counterN5;
        } else if (modeFlag14) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectModeP(-3);
            updateDotIndicators();
            updateIndicators((counterO5 + 1));
            selectedIndex = counterO5;
        } else if (modeFlag15) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectModeQ(-3);
            updateDotIndicators();
            updateIndicators((counterP5 + 1));
            selectedIndex = counterP5;
        } else if (modeFlag16) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectModeR(-3);
            updateDotIndicators();
            updateIndicators((counterQ5 + 1));
            selectedIndex = counterQ5;
        } else if (modeFlag17) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectModeS(-3);
            updateDotIndicators();
            updateIndicators((counterR5 + 1));
            selectedIndex = counterR5;
        } else if (modeFlag18) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            setModeOne(-3);
            updateDotIndicators();
            updateIndicators((counterS5 + 1));
            selectedIndex = counterS5;
        } else if (modeFlag19) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            setModeTwo(-3);
            updateDotIndicators();
            updateIndicators((counterT5 + 1));
            selectedIndex = counterT5;
        } else if (modeFlag20) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            setModeThree(-3);
            updateDotIndicators();
            updateIndicators((counterU5 + 1));
            selectedIndex = counterU5;
        } else if (modeFlag21) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectGroupA(-3);
            updateDotIndicators();
            updateIndicators((counterV5 + 1));
            selectedIndex = counterV5;
        } else if (modeFlag22) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectGroupB(-3);
            updateDotIndicators();
            updateIndicators((optionSelected21 + 1));
            selectedIndex = optionSelected21;
        } else if (modeFlag23) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectGroupC(-3);
            updateDotIndicators();
            updateIndicators((optionSelected22 + 1));
            selectedIndex = optionSelected22;
        } else if (modeFlag24) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectGroupD(-3);
            updateDotIndicators();
            updateIndicators((optionSelected23 + 1));
            selectedIndex = optionSelected23;
        } else if (modeFlag25) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectGroupE(-3);
            updateDotIndicators();
            updateIndicators((optionSelected24 + 1));
            selectedIndex = optionSelected24;
        } else if (modeFlag26) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectGroupF(-3);
            updateDotIndicators();
            updateIndicators((pageBaseA + 1));
            selectedIndex = pageBaseA;
        } else if (modeFlag27) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectGroupG(-3);
            updateDotIndicators();
            updateIndicators((pageBaseB + 1));
            selectedIndex = pageBaseB;
        } else if (modeFlag28) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectGroupH(-3);
            updateDotIndicators();
            updateIndicators((pageBaseC + 1));
            selectedIndex = pageBaseC;
        } else if (modeFlag29) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectGroupI(-3);
            updateDotIndicators();
            updateIndicators((pageBaseD + 1));
            selectedIndex = pageBaseD;
        } else if (modeFlag30) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectGroupJ(-3);
            updateDotIndicators();
            updateIndicators((pageBaseE + 1));
            selectedIndex = pageBaseE;
        } else if (modeFlag31) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectGroupL(-3);
            updateDotIndicators();
            updateIndicators((pageBaseF + 1));
            selectedIndex = pageBaseF;
        } else if (modeFlag32) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectGroupM(-3);
            updateDotIndicators();
            updateIndicators((pageBaseG + 1));
            selectedIndex = pageBaseG;
        } else if (modeFlag33) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectGroupN(-3);
            updateDotIndicators();
            updateIndicators((pageBaseH + 1));
            selectedIndex = pageBaseH;
        } else if (modeFlag34) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectOption1(-3);
            updateDotIndicators();
            updateIndicators((pageBaseI + 1));
            selectedIndex = pageBaseI;
        } else if (modeFlag35) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectOption2(-3);
            updateDotIndicators();
            updateIndicators((pageBaseJ + 1));
            selectedIndex = pageBaseJ;
        } else if (modeFlag36) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectOption3(-3);
            updateDotIndicators();
            updateIndicators((pageBaseK + 1));
            selectedIndex = pageBaseK;
        } else if (modeFlag37) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectOption4(-3);
            updateDotIndicators();
            updateIndicators((pageBaseL + 1));
            selectedIndex = pageBaseL;
        } else if (modeFlag38) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectOption5(-3);
            updateDotIndicators();
            updateIndicators((pageBaseM + 1));
            selectedIndex = pageBaseM;
        } else if (modeFlag39) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectOption6(-3);
            updateDotIndicators();
            updateIndicators((pageBaseN + 1));
            selectedIndex = pageBaseN;
        } else if (modeFlag40) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectOption7(-3);
            updateDotIndicators();
            updateIndicators((pageBaseO + 1));
            selectedIndex = pageBaseO;
        } else if (modeFlag41) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectOption9(-3);
            updateDotIndicators();
            updateIndicators((pageBaseP + 1));
            selectedIndex = pageBaseP;
        } else if (modeFlag42) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectOption10(-3);
            updateDotIndicators();
            updateIndicators((pageBaseQ + 1));
            selectedIndex = pageBaseQ;
        } else if (modeFlag43) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectOption11(-3);
            updateDotIndicators();
            updateIndicators((pageBaseR + 1));
            selectedIndex = pageBaseR;
        } else if (modeFlag44) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectOption12(-3);
            updateDotIndicators();
            updateIndicators((pageBaseS + 1));
            selectedIndex = pageBaseS;
        } else if (modeFlag45) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectOption13(-3);
            updateDotIndicators();
            updateIndicators((pageBaseT + 1));
            selectedIndex = pageBaseT;
        } else if (modeFlag46) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            selectOption14(-3);
            updateDotIndicators();
            updateIndicators((pageBaseU + 1));
            selectedIndex = pageBaseU;
        } else if (modeFlag47) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            resetModes(-3);
            updateDotIndicators();
            updateIndicators((pageBaseV + 1));
            selectedIndex = pageBaseV;
        } else if (modeFlag48) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            activateModeFlag47(-3);
            updateDotIndicators();
            updateIndicators((pageBaseW + 1));
            selectedIndex = pageBaseW;
        } else if (modeFlag49) {
            Logger.debug(logTag, "nature_emojis_loaded:");
            activateModeFlag48(-3);
            updateDotIndicators();
            updateIndicators((pageBaseX + 1));
            selectedIndex = pageBaseX;
        } else if (modeFlag50) {
            Logger.debug(logTag, "nature_emojis_loaded:");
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

    /**
     * Sticker picker that pages through stickers one category at a time. The category comes from the
     * first true flag among the booleans below. A page holds 9 stickers for the first category in
     * horizontal layout and 12 otherwise.
     */
    private ImageView img;
    private TextView mTxt1;
    private TextView mTxt2;
    private View overlayView;
    private FrameLayout stickerFrame;
    private FrameLayout previewFrame;

    /**
     * Each count is written only by changePage, as itemTotal divided by the page size, when its
     * category is the one selected. Counts pair with the flags by declaration order, not by name.
     */
    private int optionSelected2;

    /**
     * Every category lookup filters this full list, converting it into a new array on each call.
     */
    private ArrayList<String> stickerNames = new ArrayList<>();
    /**
     * The names being paged. Category results are appended here and the whole list is re-sorted
     * ignoring case.
     */
    private ArrayList<String> showObject = new ArrayList<>();
    /**
     * Starting value only; each category branch replaces it with that category's folderNames entry.
     */
    private String rootFolder = "love";

    /**
     * changePage checks these flags in declaration order and acts on the first true one, so if
     * several are true the earliest wins. The Nth flag maps to folderNames index N-1 and to
     * categoryStickersN.
     */
    private boolean modeFlag2 = false;

    // Sticker files found for each category
    private String[] categoryStickers1 = new String[0];
    /**
     * These arrays start empty, not null. changePage overwrites the array for the selected
     * category with each filter result.
     */
    private String[] categoryStickers2 = new String[0];
    private String[] categoryStickers3 = new String[0];
    private String[] categoryStickers4 = new String[0];
    private String[] categoryStickers5 = new String[0];
    private String[] categoryStickers6 = new String[0];
    private String[] categoryStickers7 = new String[0];
    private String[] categoryStickers8 = new String[0];
    private String[] categoryStickers9 = new String[0];
    private String[] categoryStickers10 = new String[0];
    private String[] categoryStickers11 = new String[0];
    private String[] categoryStickers12 = new String[0];
    private String[] categoryStickers13 = new String[0];
    private String[] categoryStickers14 = new String[0];
    private String[] categoryStickers15 = new String[0];
    private String[] categoryStickers16 = new String[0];
    private String[] categoryStickers17 = new String[0];
    private String[] categoryStickers18 = new String[0];
    private String[] categoryStickers19 = new String[0];
    private String[] categoryStickers20 = new String[0];
    private String[] categoryStickers21 = new String[0];
    private String[] categoryStickers22 = new String[0];
    private String[] categoryStickers23 = new String[0];
    private String[] categoryStickers24 = new String[0];
    private String[] categoryStickers25 = new String[0];
    private String[] categoryStickers26 = new String[0];
    private String[] categoryStickers27 = new String[0];
    private String[] categoryStickers28 = new String[0];
    private String[] categoryStickers29 = new String[0];
    private String[] categoryStickers30 = new String[0];
    private String[] categoryStickers31 = new String[0];
    private String[] categoryStickers32 = new String[0];
    private String[] categoryStickers33 = new String[0];
    private String[] categoryStickers34 = new String[0];
    private String[] categoryStickers35 = new String[0];
    private String[] categoryStickers36 = new String[0];
    private String[] categoryStickers37 = new String[0];
    private String[] categoryStickers38 = new String[0];
    private String[] categoryStickers39 = new String[0];
    private String[] categoryStickers40 = new String[0];
    private String[] categoryStickers41 = new String[0];
    private String[] categoryStickers42 = new String[0];
    private String[] categoryStickers43 = new String[0];
    private String[] categoryStickers44 = new String[0];
    private String[] categoryStickers45 = new String[0];
    private String[] categoryStickers46 = new String[0];
    private String[] categoryStickers47 = new String[0];
    private String[] categoryStickers48 = new String[0];
    private String[] categoryStickers49 = new String[0];
    private String[] categoryStickers50 = new String[0];

    //........................................................................................Change Pages............................................................................................................
    public void changePage(int pageMove) {
        // Moves the sticker grid by pageMove and fills it. 1 goes one page forward, -1 one page
        // back, 0 back to the first page, and any other value keeps the current page. The selected
        // category's names are appended to showObject only when the list does not yet reach the
        // end of the requested page. Otherwise the existing list is paged directly. Any exception
        // is logged and swallowed, so callers never see a failure.
        try {
            // Runs before the page number changes or anything loads, so the grid is emptied even
            // when this call loads nothing, returns early or fails.
            clearViews();
            if (pageMove == 1) {
                currentPage++;
            } else if (pageMove == -1) {
                // Nothing here keeps currentPage from going below 0. At -1 the page end in the
                // next test is 0, so the reload is skipped and loadPage receives the move.
                currentPage--;
            } else if (pageMove == 0) {
                currentPage = 0;
            }
            // Reload test: the list must end before the end of the requested page, and itemTotal
            // must be 0 or differ from the list size. With rv_row 12 and currentPage 2 the end is
            // 36, so a 30-name list reloads and a 40-name list goes straight to loadPage. The test
            // uses rv_row as the previous call left it, because the branches below only set it
            // afterwards. After a reload itemTotal equals the list size, so the same list is not
            // reloaded again unless it is empty.
            if (showObject.size() < rv_row * currentPage + rv_row && (itemTotal == 0 || itemTotal != showObject.size())) {
                //For First Object (9 per page when batchLoadEnabled)
                if (modeFlag1) {
                    // Only horizontal layout changes the page size here. Otherwise rv_row keeps
                    // its current value, which is 12 by default or after any other category has
                    // run.
                    if (batchLoadEnabled) {
                        rv_row = 9;
                    }
                    // The first category needs an entry at index 0 in both folderNames and historyNames. If
                    // either list is empty nothing is appended and showObject stays as it was.
                    if (folderNames.size() > 0 && historyNames.size() > 0) {
                        // rootFolder ends up holding the name of the category last looked up, and
                        // the filter below matches against it.
                        rootFolder = folderNames.get(0);
                        // The filter receives a new array built from stickerNames at this moment,
                        // not the list itself.
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        // Overwritten on every lookup, including with an empty result.
                        categoryStickers1 = c;
                        // A category with no matching names is handed to loadStickers with the
                        // same pageMove instead of being appended.
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            // Appends in the filter's order. showObject is not cleared here, so
                            // names from earlier calls stay and duplicates are kept.
                            Collections.addAll(showObject, c);
                            // Removes every null entry, not just the first, so the comparator
                            // below never sees null.
                            showObject.removeAll(Collections.singleton(null));
                            // Sorts the whole list, earlier names included, so page offsets always
                            // refer to this sorted order. Collections.sort is stable, so names
                            // equal apart from letter case keep their relative order.
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            // Case-insensitive order, so "apple" sorts before
                                            // "Rose"; by plain code point "Rose" would come first.
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Second Object
                else if (modeFlag2) {
                    // Resets the page size to 12, undoing the 9 that the first category may have
                    // left in rv_row.
                    rv_row = 12;
                    // modeFlag2 is the second category. It reads folderNames index 1
                    // and needs at least two entries in both folderNames and historyNames; otherwise
                    // showObject is left untouched.
                    if (folderNames.size() > 1 && historyNames.size() > 1) {
                        rootFolder = folderNames.get(1);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers2 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Third Object
                else if (modeFlag3) {
                    rv_row = 12;
                    // modeFlag3 is the third category and reads folderNames index 2. Both
                    // lists need at least three entries, or nothing is appended.
                    if (folderNames.size() > 2 && historyNames.size() > 2) {
                        rootFolder = folderNames.get(2);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers3 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For forth Object
                else if (modeFlag4) {
                    rv_row = 12;
                    // modeFlag4 is the fourth category and reads folderNames index 3. With fewer than
                    // four entries in folderNames or historyNames, this branch adds nothing.
                    if (folderNames.size() > 3 && historyNames.size() > 3) {
                        rootFolder = folderNames.get(3);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]),
                                rootFolder);
                        categoryStickers4 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For fifth Object
                else if (modeFlag5) {
                    rv_row = 12;
                    // modeFlag5 is the fifth category and reads folderNames index 4. Both
                    // lists need at least five entries.
                    if (folderNames.size() > 4 && historyNames.size() > 4) {
                        rootFolder = folderNames.get(4);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]),
                                rootFolder);
                        categoryStickers5 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For sixth Object
                else if (modeFlag6) {
                    rv_row = 12;
                    // modeFlag6 is the sixth category and reads folderNames
                    // index 5. At least six entries are needed in each list.
                    if (folderNames.size() > 5 && historyNames.size() > 5) {
                        rootFolder = folderNames.get(5);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers6 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Seventh Object
                else if (modeFlag7) {
                    rv_row = 12;
                    // modeFlag7 is the seventh category and reads folderNames index
                    // 6. Both lists need at least seven entries.
                    if (folderNames.size() > 6 && historyNames.size() > 6) {
                        rootFolder = folderNames.get(6);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers7 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Eight Object
                else if (modeFlag8) {
                    rv_row = 12;
                    // modeFlag8 is the eighth category and reads folderNames index 7.
                    // Both lists need at least eight entries.
                    if (folderNames.size() > 7 && historyNames.size() > 7) {
                        rootFolder = folderNames.get(7);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers8 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Ninth Object
                else if (modeFlag9) {
                    rv_row = 12;
                    // modeFlag9 is the ninth category and reads
                    // folderNames index 8. Both lists need at least nine entries.
                    if (folderNames.size() > 8 && historyNames.size() > 8) {
                        rootFolder = folderNames.get(8);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers9 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Tenth Object
                else if (modeFlag10) {
                    rv_row = 12;
                    // modeFlag10 is the tenth category and reads folderNames index
                    // 9. Both lists need at least ten entries.
                    if (folderNames.size() > 9 && historyNames.size() > 9) {
                        rootFolder = folderNames.get(9);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers10 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Eleventh Object
                else if (modeFlag11) {
                    rv_row = 12;
                    // modeFlag11 is the eleventh category and reads
                    // folderNames index 10. Both lists need at least eleven entries.
                    if (folderNames.size() > 10 && historyNames.size() > 10) {
                        rootFolder = folderNames.get(10);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers11 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twelve Object
                else if (modeFlag12) {
                    rv_row = 12;
                    // modeFlag12 is the twelfth category and reads folderNames
                    // index 11. Both lists need at least twelve entries.
                    if (folderNames.size() > 11 && historyNames.size() > 11) {
                        rootFolder = folderNames.get(11);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers12 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirteen Object
                else if (modeFlag13) {
                    rv_row = 12;
                    // modeFlag13 is category 13 and reads folderNames index
                    // 12. Both lists need at least 13 entries.
                    if (folderNames.size() > 12 && historyNames.size() > 12) {
                        rootFolder = folderNames.get(12);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers13 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourteen Object
                else if (modeFlag14) {
                    rv_row = 12;
                    // modeFlag14 is category 14 and reads folderNames index
                    // 13. Both lists need at least 14 entries.
                    if (folderNames.size() > 13 && historyNames.size() > 13) {
                        rootFolder = folderNames.get(13);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers14 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fifteen Object
                else if (modeFlag15) {
                    rv_row = 12;
                    // modeFlag15 is category 15 and reads folderNames index
                    // 14. Both lists need at least 15 entries.
                    if (folderNames.size() > 14 && historyNames.size() > 14) {
                        rootFolder = folderNames.get(14);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers15 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Sixteen Object
                else if (modeFlag16) {
                    rv_row = 12;
                    // modeFlag16 is category 16 and reads folderNames index 15. Both
                    // lists need at least 16 entries.
                    if (folderNames.size() > 15 && historyNames.size() > 15) {
                        rootFolder = folderNames.get(15);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers16 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Seventeen Object
                else if (modeFlag17) {
                    rv_row = 12;
                    // modeFlag17 is category 17 and reads folderNames index 16. Both
                    // lists need at least 17 entries.
                    if (folderNames.size() > 16 && historyNames.size() > 16) {
                        rootFolder = folderNames.get(16);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers17 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Eighteen Object
                else if (modeFlag18) {
                    rv_row = 12;
                    // modeFlag18 is category 18 and reads folderNames index 17. Both lists
                    // need at least 18 entries.
                    if (folderNames.size() > 17 && historyNames.size() > 17) {
                        rootFolder = folderNames.get(17);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers18 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Nineteen Object
                else if (modeFlag19) {
                    rv_row = 12;
                    // modeFlag19 is category 19 and reads folderNames index 18. Both lists
                    // need at least 19 entries.
                    if (folderNames.size() > 18 && historyNames.size() > 18) {
                        rootFolder = folderNames.get(18);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers19 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty Object
                else if (modeFlag20) {
                    rv_row = 12;
                    // modeFlag20 is category 20 and reads folderNames index 19. Both
                    // lists need at least 20 entries.
                    if (folderNames.size() > 19 && historyNames.size() > 19) {
                        rootFolder = folderNames.get(19);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers20 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty One Object
                else if (modeFlag21) {
                    rv_row = 12;
                    // modeFlag21 is category 21 and reads folderNames index 20. Both
                    // lists need at least 21 entries.
                    if (folderNames.size() > 20 && historyNames.size() > 20) {
                        rootFolder = folderNames.get(20);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers21 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty Two Object
                else if (modeFlag22) {
                    rv_row = 12;
                    // modeFlag22 is category 22 and reads folderNames index 21. Both
                    // lists need at least 22 entries.
                    if (folderNames.size() > 21 && historyNames.size() > 21) {
                        rootFolder = folderNames.get(21);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers22 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty Three Object
                else if (modeFlag23) {
                    rv_row = 12;
                    // modeFlag23 is category 23 and reads folderNames index 22. Both
                    // lists need at least 23 entries.
                    if (folderNames.size() > 22 && historyNames.size() > 22) {
                        rootFolder = folderNames.get(22);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers23 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty Four Object
                else if (modeFlag24) {
                    rv_row = 12;
                    // modeFlag24 is category 24 and reads folderNames index 23. Both
                    // lists need at least 24 entries.
                    if (folderNames.size() > 23 && historyNames.size() > 23) {
                        rootFolder = folderNames.get(23);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers24 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty Five Object
                else if (modeFlag25) {
                    rv_row = 12;
                    // modeFlag25 is category 25 and reads folderNames
                    // index 24. Both lists need at least 25 entries.
                    if (folderNames.size() > 24 && historyNames.size() > 24) {
                        rootFolder = folderNames.get(24);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]),
                                rootFolder);
                        categoryStickers25 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty Six Object
                else if (modeFlag26) {
                    rv_row = 12;
                    // modeFlag26 is category 26 and reads folderNames index 25. Both
                    // lists need at least 26 entries.
                    if (folderNames.size() > 25 && historyNames.size() > 25) {
                        rootFolder = folderNames.get(25);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers26 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty Seven Object
                else if (modeFlag27) {
                    rv_row = 12;
                    // modeFlag27 is category 27 and reads folderNames index 26. Both
                    // lists need at least 27 entries.
                    if (folderNames.size() > 26 && historyNames.size() > 26) {
                        rootFolder = folderNames.get(26);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers27 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty Eighth Object
                else if (modeFlag28) {
                    rv_row = 12;
                    // modeFlag28 is category 28 and reads folderNames index 27.
                    // Both lists need at least 28 entries.
                    if (folderNames.size() > 27 && historyNames.size() > 27) {
                        rootFolder = folderNames.get(27);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers28 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Twenty Nine Object
                else if (modeFlag29) {
                    rv_row = 12;
                    // modeFlag29 is category 29 and reads folderNames index 28.
                    // Both lists need at least 29 entries.
                    if (folderNames.size() > 28 && historyNames.size() > 28) {
                        rootFolder = folderNames.get(28);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers29 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty Object
                else if (modeFlag30) {
                    rv_row = 12;
                    // modeFlag30 is category 30 and reads folderNames index 29.
                    // Both lists need at least 30 entries.
                    if (folderNames.size() > 29 && historyNames.size() > 29) {
                        rootFolder = folderNames.get(29);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers30 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty One Object
                else if (modeFlag31) {
                    rv_row = 12;
                    // modeFlag31 is category 31 and reads folderNames index 30.
                    // Both lists need at least 31 entries.
                    if (folderNames.size() > 30 && historyNames.size() > 30) {
                        rootFolder = folderNames.get(30);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers31 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty Two Object
                else if (modeFlag32) {
                    rv_row = 12;
                    // modeFlag32 is category 32 and reads folderNames index 31.
                    // Both lists need at least 32 entries.
                    if (folderNames.size() > 31 && historyNames.size() > 31) {
                        rootFolder = folderNames.get(31);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]),
                                rootFolder);
                        categoryStickers32 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty Three Object
                else if (modeFlag33) {
                    rv_row = 12;
                    // modeFlag33 is category 33 and reads folderNames index 32.
                    // Both lists need at least 33 entries.
                    if (folderNames.size() > 32 && historyNames.size() > 32) {
                        rootFolder = folderNames.get(32);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers33 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty Four Object
                else if (modeFlag34) {
                    rv_row = 12;
                    // modeFlag34 is category 34 and reads folderNames index 33.
                    // Both lists need at least 34 entries.
                    if (folderNames.size() > 33 && historyNames.size() > 33) {
                        rootFolder = folderNames.get(33);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers34 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty Five Object
                else if (modeFlag35) {
                    rv_row = 12;
                    // modeFlag35 is category 35 and reads folderNames
                    // index 34. Both lists need at least 35 entries.
                    if (folderNames.size() > 34 && historyNames.size() > 34) {
                        rootFolder = folderNames.get(34);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers35 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty Six Object
                else if (modeFlag36) {
                    rv_row = 12;
                    // modeFlag36 is category 36 and reads folderNames
                    // index 35. Both lists need at least 36 entries.
                    if (folderNames.size() > 35 && historyNames.size() > 35) {
                        rootFolder = folderNames.get(35);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers36 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty Seven Object
                else if (modeFlag37) {
                    rv_row = 12;
                    // modeFlag37 is category 37 and reads folderNames
                    // index 36. Both lists need at least 37 entries.
                    if (folderNames.size() > 36 && historyNames.size() > 36) {
                        rootFolder = folderNames.get(36);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers37 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty Eight Object
                else if (modeFlag38) {
                    rv_row = 12;
                    // modeFlag38 is category 38 and reads folderNames index 37.
                    // Both lists need at least 38 entries.
                    if (folderNames.size() > 37 && historyNames.size() > 37) {
                        rootFolder = folderNames.get(37);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers38 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Thirty Nine Object
                else if (modeFlag39) {
                    rv_row = 12;
                    // modeFlag39 is category 39 and reads folderNames
                    // index 38. Both lists need at least 39 entries.
                    if (folderNames.size() > 38 && historyNames.size() > 38) {
                        rootFolder = folderNames.get(38);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers39 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty Object
                else if (modeFlag40) {
                    rv_row = 12;
                    // modeFlag40 is category 40 and reads folderNames index 39. Both
                    // lists need at least 40 entries.
                    if (folderNames.size() > 39 && historyNames.size() > 39) {
                        rootFolder = folderNames.get(39);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers40 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty One Object
                else if (modeFlag41) {
                    rv_row = 12;
                    // modeFlag41 is category 41 and reads folderNames index 40. Both
                    // lists need at least 41 entries.
                    if (folderNames.size() > 40 && historyNames.size() > 40) {
                        rootFolder = folderNames.get(40);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers41 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty Two Object
                else if (modeFlag42) {
                    rv_row = 12;
                    // modeFlag42 is category 42 and reads folderNames index 41. Both
                    // lists need at least 42 entries.
                    if (folderNames.size() > 41 && historyNames.size() > 41) {
                        rootFolder = folderNames.get(41);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers42 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty Three Object
                else if (modeFlag43) {
                    rv_row = 12;
                    // modeFlag43 is category 43 and reads folderNames index 42.
                    // Both lists need at least 43 entries.
                    if (folderNames.size() > 42 && historyNames.size() > 42) {
                        rootFolder = folderNames.get(42);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers43 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty Four Object
                else if (modeFlag44) {
                    rv_row = 12;
                    // modeFlag44 is category 44 and reads folderNames index 43. Both lists need
                    // at least 44 entries.
                    if (folderNames.size() > 43 && historyNames.size() > 43) {
                        rootFolder = folderNames.get(43);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers44 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty Five Object
                else if (modeFlag45) {
                    rv_row = 12;
                    // modeFlag45 is category 45 and reads folderNames index 44. Both lists
                    // need at least 45 entries.
                    if (folderNames.size() > 44 && historyNames.size() > 44) {
                        rootFolder = folderNames.get(44);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers45 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty Six Object
                else if (modeFlag46) {
                    rv_row = 12;
                    // modeFlag46 is category 46 and reads folderNames index 45. Both
                    // lists need at least 46 entries.
                    if (folderNames.size() > 45 && historyNames.size() > 45) {
                        rootFolder = folderNames.get(45);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers46 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty Seven Object
                else if (modeFlag47) {
                    rv_row = 12;
                    // modeFlag47 is category 47 and reads folderNames index 46. Both
                    // lists need at least 47 entries.
                    if (folderNames.size() > 46 && historyNames.size() > 46) {
                        rootFolder = folderNames.get(46);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers47 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty Eight Object
                else if (modeFlag48) {
                    rv_row = 12;
                    // modeFlag48 is category 48 and reads folderNames index 47. Both lists
                    // need at least 48 entries.
                    if (folderNames.size() > 47 && historyNames.size() > 47) {
                        rootFolder = folderNames.get(47);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers48 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fourty Nine Object
                else if (modeFlag49) {
                    rv_row = 12;
                    // modeFlag49 is category 49 and reads folderNames index 48.
                    // Both lists need at least 49 entries.
                    if (folderNames.size() > 48 && historyNames.size() > 48) {
                        rootFolder = folderNames.get(48);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers49 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                //For Fifty Object
                else if (modeFlag50) {
                    rv_row = 12;
                    // modeFlag50 is the last of the 50 categories and reads
                    // folderNames index 49. Both lists need at least 50 entries.
                    if (folderNames.size() > 49 && historyNames.size() > 49) {
                        rootFolder = folderNames.get(49);
                        String[] c = filterByCategory(stickerNames.toArray(new String[stickerNames.size()]), rootFolder);
                        categoryStickers50 = c;
                        if (c != null && c.length == 0)
                            loadStickers(pageMove);
                        else {
                            Collections.addAll(showObject, c);
                            showObject.removeAll(Collections.singleton(null));
                            Collections.sort(
                                    showObject,
                                    new Comparator<String>() {
                                        @Override
                                        public int compare(String first, String second) {
                                            return first.compareToIgnoreCase(second);
                                        }
                                    });
                        }
                    }
                }

                // Read after any append, null removal and sort above. When no branch added
                // anything, this is the unchanged list.
                int size = showObject.size();
                // Setting itemTotal to the list size is what lets the reload test at the top skip
                // this same list on the next call.
                itemTotal = size;
                // size was read from showObject just above, so this is in effect a non-empty
                // check: an empty list never reaches loadPage from here.
                if (size != 0 && size == showObject.size()) {
                    // Runs before the page count below is worked out, and it runs even when no
                    // category flag is set.
                    loadPage(pageMove);
                }

                // Store the page count of the selected category and refresh the page indicator
                int pageCount;
                // Same precedence as the loading chain above: the first true flag picks the page
                // size and the count field. Count fields pair with flags by position, not by name.
                // For example, the count for the modeFlag4 flag goes to optionSelected4.
                if (modeFlag1) {
                    // rv_row is set again with the same rule as in the loading chain, so the
                    // division uses the page size of the selected category.
                    if (batchLoadEnabled) {
                        rv_row = 9;
                    }
                    // Integer division. rv_row is only ever set to 9 or 12 in this class, so it is
                    // never 0 here. With 20 names and rv_row 9 this gives 2, and 18 give 1.
                    pageCount = (itemTotal - 1) / rv_row;
                    optionSelected1 = pageCount;
                } else if (modeFlag2) {
                    rv_row = 12;
                    // 30 names give 30 / 12 = 2, and an empty list gives 0.
                    pageCount = (itemTotal - 1) / 12;
                    optionSelected2 = pageCount;
                } else if (modeFlag3) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    optionSelected3 = pageCount;
                } else if (modeFlag4) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    optionSelected4 = pageCount;
                } else if (modeFlag5) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    optionSelected5 = pageCount;
                } else if (modeFlag6) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    dotIndex = pageCount;
                } else if (modeFlag7) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    optionSelected7 = pageCount;
                } else if (modeFlag8) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    optionSelected8 = pageCount;
                } else if (modeFlag9) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    optionSelected9 = pageCount;
                } else if (modeFlag10) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    optionSelected10 = pageCount;
                } else if (modeFlag11) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    optionSelected11 = pageCount;
                } else if (modeFlag12) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    counterN5 = pageCount;
                } else if (modeFlag13) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    counterO5 = pageCount;
                } else if (modeFlag14) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    counterP5 = pageCount;
                } else if (modeFlag15) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    counterQ5 = pageCount;
                } else if (modeFlag16) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    counterR5 = pageCount;
                } else if (modeFlag17) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    counterS5 = pageCount;
                } else if (modeFlag18) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    counterT5 = pageCount;
                } else if (modeFlag19) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    counterU5 = pageCount;
                } else if (modeFlag20) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    counterV5 = pageCount;
                } else if (modeFlag21) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    optionSelected21 = pageCount;
                } else if (modeFlag22) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    optionSelected22 = pageCount;
                } else if (modeFlag23) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    optionSelected23 = pageCount;
                } else if (modeFlag24) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    optionSelected24 = pageCount;
                } else if (modeFlag25) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseA = pageCount;
                } else if (modeFlag26) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseB = pageCount;
                } else if (modeFlag27) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseC = pageCount;
                } else if (modeFlag28) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseD = pageCount;
                } else if (modeFlag29) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseE = pageCount;
                } else if (modeFlag30) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseF = pageCount;
                } else if (modeFlag31) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseG = pageCount;
                } else if (modeFlag32) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseH = pageCount;
                } else if (modeFlag33) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseI = pageCount;
                } else if (modeFlag34) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseJ = pageCount;
                } else if (modeFlag35) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseK = pageCount;
                } else if (modeFlag36) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseL = pageCount;
                } else if (modeFlag37) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseM = pageCount;
                } else if (modeFlag38) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseN = pageCount;
                } else if (modeFlag39) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseO = pageCount;
                } else if (modeFlag40) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseP = pageCount;
                } else if (modeFlag41) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseQ = pageCount;
                } else if (modeFlag42) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseR = pageCount;
                } else if (modeFlag43) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseS = pageCount;
                } else if (modeFlag44) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseT = pageCount;
                } else if (modeFlag45) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseU = pageCount;
                } else if (modeFlag46) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseV = pageCount;
                } else if (modeFlag47) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseW = pageCount;
                } else if (modeFlag48) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseX = pageCount;
                } else if (modeFlag49) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseY = pageCount;
                } else if (modeFlag50) {
                    rv_row = 12;
                    pageCount = (itemTotal - 1) / 12;
                    pageBaseZ = pageCount;
                } else {
                    // With no category flag set the method ends here and the indicator is not
                    // refreshed, though loadPage may already have run above.
                    return;
                }
                // Passes the count plus one. 30 names give 30 / 12 = 2, so updateIndicators gets 3, and an
                // empty list gives 1.
                updateIndicators(pageCount + 1);
            } else loadPage(pageMove);
        } catch (Exception e) {
            // Logged and swallowed. By this point the views may be cleared, currentPage moved and
            // showObject partly extended, and none of that is rolled back.
            Logger.error(e);
        }
    }

    private FrameLayout contentPanel;

    ArrayList<String> dataFileUrls = new ArrayList<>();

    // Recursively collects folder names, thumbnail urls and other ".data" file urls; returns the latter
    public ArrayList<String> collectStickerFiles(File root) {
        // listFiles returns null for a non-directory or an I/O error; such a folder adds nothing.
        File[] fileList = root.listFiles();
        if (fileList != null && fileList.length > 0) {
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    folderNames.add(fileList[i].getName());
                    collectStickerFiles(fileList[i]);
                } else if (fileList[i].getName().endsWith(".data")) {
                    if (fileList[i].getName().endsWith("thumb.data")) {
                        historyNames.add("file://" + fileList[i].getAbsolutePath());
                        // Sorting after each add keeps historyNames case-insensitively ordered at
                        // every depth of the recursion.
                        Collections.sort(historyNames, new Comparator<String>() {
                            @Override
                            public int compare(String lhs, String rhs) {
                                return lhs.compareToIgnoreCase(rhs);
                            }
                        });
                    } else
                        dataFileUrls.add("file://" + fileList[i].getAbsolutePath());
                }
            }
        }
        // These lists are fields, so repeated calls append to earlier results, and the caller gets
        // the field itself.
        return dataFileUrls;
    }

    // Method to show or hide the first loader
    public void setFirstLoaderVisible(boolean visible) {
        firstLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Method to show or hide the second loader
    public void setSecondLoaderVisible(boolean visible) {
        loadingIndicator2.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Method to show or hide the third loader
    public void setThirdLoaderVisible(boolean visible) {
        loadingIndicator3.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Reads the remote file size and compares it with the stored one
    class FileSizeTask extends AsyncTask<Void, Void, Float> {
        @Override
        protected Float doInBackground(Void... params) {
            URL url = null;
            URLConnection urlConnection = null;
            float fileSize = 0f;
            try {
                // currentLinkIndex selects both the URL here and the preference key later, so it
                // must be in range for both arrays.
                url = new URL(AdConfig.fileUrls[currentLinkIndex]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            try {
                urlConnection = url.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                urlConnection.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // getContentLength gives -1 when the server sends no length; that value passes through
            // unchanged.
            fileSize = urlConnection.getContentLength();
            if (urlConnection instanceof HttpURLConnection) {
                ((HttpURLConnection) urlConnection).disconnect();
            }
            return fileSize;
        }

        @Override
        protected void onPostExecute(Float result) {
            // Bytes to MB: 5242880 / 1024 = 5120 KB, / 1024 = 5.0 MB, then rounded to two places.
            float fileSizeInKB = result / 1024;
            float fileSizeInMB = fileSizeInKB / 1024;
            fileSizeInMB = roundFloat(fileSizeInMB, 2);
            Logger.debug(logTag, "fileSizeInMB ::" + fileSizeInMB);
            // On page 1 the size goes to the download dialog and the button is left as it is.
            if (pageIndex == 1) {
                showDownloadDialog("" + fileSizeInMB);
            } else {
                // The stored value is compared as text, so it must be saved in this same format,
                // e.g. "5.0". The default "0" never equals a formatted float, so with nothing
                // stored the button shows.
                if (!AppUtils.getString(getHostActivity(), AdConfig.fileSizeKeys[currentLinkIndex], "0").equals("" + fileSizeInMB)) {
                    Logger.debug(logTag, "MMMMBBBB" + fileSizeInMB);
                    downloadButton.setVisibility(View.VISIBLE);
                } else {
                    downloadButton.setVisibility(View.GONE);
                    Logger.debug(logTag, "ELSE MMMMBBBB" + fileSizeInMB);
                }
            }
            toggleLoader(false);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            toggleLoader(true);
        }
    }
}

package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fashion.tattoo.name.my.photo.editor.R;

import dialog.DialogCancelListener;
import dialog.DownloadProgressDialog;
import download.AdManager;
import helper.DialogHelper;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import util.AdConfig;
import util.AppConstants;
import util.AppUtils;
import util.Logger;

public class StickerActivity extends BaseAdActivity {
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
    private boolean modeFlag49 = false;
    private boolean modeFlag50 = false;
    FrameLayout downloadButton;
    private FrameLayout previousPageButton;
    private ImageView darkIconT;
    private ImageView bottomPreview;
    private TextView statusText;
    private TextView titleText;
    private TextView titleText2;
    private ImageView dotImage1;

    private ImageView dotImage10;
    private ImageView toolIconO;
    private View categoryIndicator36;
    private View categoryIndicator41;
    View downloadMoreIndicator;
    private ImageView dotImage2;
    private ImageView dotImage4;
    private ImageView dotImage6;
    private ImageView dotImage8;
    private ImageView dotImage7;
    private ImageView dotImage5;
    private ImageView dotImage9;
    private ImageView dotImage3;
    private ImageView bannerImage6;
    private ImageView bannerImage4;
    private TextView categoryText39;
    private ImageView backButton;
    private View divider;
    private ImageView rightArrow;
    private ImageView deleteImage03;
    private DialogHelper stickerCache = new DialogHelper();
    /**
     * This is a relative folder name, always appended to AppConstants.rootPath.
     */
    private String stickerFolder = "stickers/";
    private int currentLinkIndex = 0;
    private boolean batchLoadEnabled = true;
    private ArrayList<File> stickerFiles = new ArrayList<>();
    /**
     * This is the number of stickers per page, used in the last-page test in updateNavButtons.
     */
    private int pageSize = 12;
    String imageName;

    private int currentPage = 0;
    private int itemTotal = 0;
    int pageCount;
    private ArrayList<String> stickerPaths = new ArrayList<>();

    int selectedDotDrawable = R.drawable.selected_dots;
    int unselectedDotDrawable = R.drawable.unselected_dots;

    FileSizeTask loadTask;
    AdManager stickerDownloader;
    public static DownloadProgressDialog progressDialog4;

    /**
     * Resets paging state before changePage runs, so it starts from page 0 with itemTotal 0 and an
     * empty path list. The loader is shown for the duration of the reload.
     */
    private void reloadStickerPage(int pageIndex) {
        toggleLoader(true);
        currentPage = 0;
        itemTotal = 0;
        stickerPaths.clear();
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
            q0.a_2.b(this).c(this.dashReceiver, new IntentFilter("ACTION_DASH"));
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
    private int counterO5;
    private int counterP5;

    private int counterR5;
    private int counterQ5;

    private int counterN5;
    private int counterS5;

    private int counterU5;

    private int counterT5;
    private int counterV5;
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
        if (AppUtils.isOnline(getHostActivity())) {
            progressDialog4 = new DownloadProgressDialog(getHostActivity(), "Downloading...", new DialogCancelListener() {
                @Override
                public void onCancel(Boolean bool) {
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
                    imageName = AppConstants.rootPath + stickerFolder;
                    File file = new File(imageName);
                    stickerFiles.clear();
                    try {
                        new File(AppConstants.rootPath + stickerFolder + AdConfig.folderNames[currentLinkIndex]);
                        int stickerCount = listSubdirectories(file);
                        Logger.debug(logTag, "onTaskCompleted: directory Size: " + stickerCount);
                        Logger.debug(logTag, "--==stickerSizeAfterDownload==--" + stickerCount);
                        // The count stored here under linkNames[currentLinkIndex] is what
                        // checkStickerFolders later compares with pageCount. Both must count the
                        // same subdirectories of the stickers folder.
                        AppUtils.setPrefInt(getHostActivity(), AdConfig.linkNames[currentLinkIndex], stickerCount);
                        appConfig.refreshBanner();
                        appConfig.showInterstitial();
                        // recreate() restarts the activity so its views are built again against
                        // the downloaded files.
                        getHostActivity().recreate();
                    } catch (Exception e) {
                        // On failure the stored count stays as it was and the screen is not
                        // recreated.
                        Logger.logError(e);
                    }
                }

                @Override
                public void onFailed() {
                }
            });
            stickerDownloader.execute(new Void[0]);
            return;
        }
        stickerCache.showMessage(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
    }

    /**
     * Marks the first dot as selected and all others as unselected, matching page 0.
     */
    private void updateDotIndicators() {
        setImageResourceOf(dotImage1, selectedDotDrawable);
        setImageResourceOf(dotImage2, unselectedDotDrawable);
        setImageResourceOf(dotImage3, unselectedDotDrawable);
        setImageResourceOf(dotImage4, unselectedDotDrawable);
        setImageResourceOf(dotImage5, unselectedDotDrawable);
        setImageResourceOf(dotImage6, unselectedDotDrawable);
        setImageResourceOf(dotImage7, unselectedDotDrawable);
        setImageResourceOf(dotImage8, unselectedDotDrawable);
        setImageResourceOf(dotImage9, unselectedDotDrawable);
        setImageResourceOf(dotImage10, unselectedDotDrawable);
    }

    /**
     * The stickers folder lies under AppConstants.rootPath. pageCount receives the subdirectory
     * count used by checkStickerFolders, which always starts at link 0.
     */
    private void loadStickerDirectory() {
        imageName = AppConstants.rootPath + stickerFolder;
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
        if (index < AdConfig.linkNames.length) {
            Logger.debug(logTag, "Link Number ==>> " + index);
            Logger.debug(logTag, "FileCount==>" + index + " - " + AppUtils.getPrefInt(getHostActivity(), AdConfig.linkNames[index], 0));
            // A stored count that is nonzero and already reached means this link's files are on
            // disk. The button is hidden and the walk moves on to the next link.
            if (pageCount >= AppUtils.getPrefInt(getHostActivity(), AdConfig.linkNames[index], 0) && AppUtils.getPrefInt(getHostActivity(), AdConfig.linkNames[index], 0) != 0) {
                Logger.debug(logTag, "--==stickerSizeINN==--" + pageCount);
                Logger.debug(logTag, "--==PrefDirSize==--" + AppUtils.getPrefInt(getHostActivity(), AdConfig.linkNames[index], 0));
                downloadButton.setVisibility(View.GONE);
            } else if (pageCount >= AppUtils.getPrefInt(getHostActivity(), AdConfig.linkNames[index], 0)) {
                currentLinkIndex = index;
                Logger.debug(logTag, "--==stickerSizeOUT==--" + pageCount);
                Logger.debug(logTag, "--==PrefDirSize==--" + AppUtils.getPrefInt(getHostActivity(), AdConfig.linkNames[index], 0));
                downloadButton.setVisibility(View.VISIBLE);
                return;
            } else {
                Logger.debug(logTag, "--==PrefDirSize==--" + AppUtils.getPrefInt(getHostActivity(), AdConfig.linkNames[index], 0));
                Logger.debug(logTag, "--==stickerSizeOUT=<<<=--" + pageCount);
                // Having fewer folders than recorded is tolerated while more than half plus one
                // remain. With integer division, 40 recorded lets 22 folders pass (22 > 21) but
                // not 21, and 41 recorded gives the same bar of 21.
                if (pageCount > (AppUtils.getPrefInt(getHostActivity(), AdConfig.linkNames[index], 0) / 2) + 1) {
                    downloadButton.setVisibility(View.GONE);
                    this.currentLinkIndex = index;
                } else {
                    // Too many folders are gone, so every stored count is reset to zero and the
                    // first link is offered again. The walk stops here.
                    downloadButton.setVisibility(View.VISIBLE);
                    currentLinkIndex = 0;
                    for (int i = 0; i < AdConfig.linkNames.length; i++) {
                        AppUtils.setPrefInt(getHostActivity(), AdConfig.linkNames[i], 0);
                    }
                    return;
                }
            }
            // The recursion depth is at most AdConfig.linkNames.length. An index at or past the
            // end does nothing, leaving the button as last set.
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
        // itemTotal / pageSize is integer division. With 30 items and pageSize 12 this gives 2,
        // the index of the third page, which holds the last 6.
        if (currentPage == itemTotal / pageSize) {
            tintNextButton();
        }
        // The first page has no previous page, so its button is darkened.
        if (currentPage == 0) {
            tintPrevButton();
        }
    }

    private void deleteSticker(int index) {
        File file;
        Logger.debug(logTag, "DeleteImage: ---- " + index + " " + stickerPaths.size());
        // Deletion is refused when one path or none remains, so this method never empties the
        // list.
        if (stickerPaths.size() > 1) {
            String stickerPath;
            if (stickerPaths.get(index).startsWith("file://")) {
                stickerPath = stickerPaths.get(index).substring(7);
            }
            else {
                stickerPath = stickerPaths.get(index);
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
                    AppUtils.showToast(getHostActivity(), "Tattoo not Found");
                    hideToolIcons();
                }


            } catch (Exception e) {
                Logger.logError(e);
            }
        } else {
            Toast.makeText(this, "At least one image must be there", Toast.LENGTH_SHORT).show();
        }
    }
}

package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.fashion.tattoo.name.my.photo.editor.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import common.AdConfig;
import common.AppConstants;
import common.AppUtils;
import common.Logger;
import dialog.DialogHelper;
import downloader.AdManager;

/**
 * Screen with fifty slot views and fifty category flags. The selectCategoryN methods keep the
 * flags one-hot, so at most one category counts as selected after any of them runs.
 */
public class PracticeImageActivity extends BaseAdActivity {
    private ImageView previewImage;
    private View slot21;
    private Context appContext;
    private View slot22;
    private View slot23;
    private View slot24;
    private View slot25;
    private View slot26;
    private View slot27;
    private View slot28;
    private View slot29;
    private View slot30;
    private View slot31;
    String currentImagePath;
    private View slot32;
    private View slot33;
    private View slot34;
    private View slot35;
    private View slot36;
    private View slot37;
    private View slot38;
    private View slot39;
    private View slot40;
    private View slot41;
    private View slot42;
    private View slot43;
    private View slot44;
    private View slot45;
    AdManager adHelper;
    private View slot46;
    private View slot47;
    private View slot48;
    private View slot49;
    private View slot50;
    private ImageView doneIcon;
    private View slot1;
    private View slot2;
    private TextView titleText;
    private View slot3;
    private View slot4;
    private int categoryPageCount1;
    private View slot5;
    private int categoryPageCount2;
    private View slot6;
    private int categoryPageCount3;
    private ImageView closeButtonImage;
    private View slot7;
    private int categoryPageCount4;
    private View slot8;
    private int categoryPageCount5;
    private View slot9;
    private int categoryPageCount6;
    private ImageView moreAppImage;
    private View slot10;
    private int categoryPageCount7;
    private ImageView practiceImage;
    private View slot11;
    private AVLoadingIndicatorView loader;
    private int categoryPageCount8;
    private View slot12;
    private int categoryPageCount9;
    private View slot13;
    private int categoryPageCount10;
    private View slot14;
    private int categoryPageCount11;
    private View slot15;
    private View slot16;
    private View slot17;
    private View slot18;
    private View slot19;
    private View slot20;
    private final DialogHelper dialogHelper = new DialogHelper();
    /**
     * Index into AdConfig.stickerFileNames and AdConfig.stickerCountKeys, and also passed to
     * AdManager. It must be a valid index in both arrays, or onDownloaded throws, and the error is
     * only logged.
     */
    private int currentStep;
    /**
     * Final, so this list is assigned once. The download callback clears it in place rather than
     * replacing it, so anything holding the same list sees it emptied.
     */
    private final ArrayList<File> downloadedFiles;
    View.OnClickListener itemClickListener;
    private int currentPage;
    /**
     * One-hot set: each selectCategoryN method writes all fifty flags, with only its own set to
     * true. A new flag needs a line in every one of those methods, or an old selection can stay
     * true beside the new one.
     */
    private boolean category1Selected;
    private boolean category2Selected;
    private boolean category3Selected;
    private boolean category4Selected;
    private boolean category5Selected;
    private boolean category6Selected;
    private boolean category7Selected;
    private boolean category8Selected;
    private boolean category9Selected;
    private boolean category10Selected;
    private boolean category11Selected;
    private boolean category12Selected;
    private boolean category13Selected;
    private boolean category14Selected;
    private boolean category15Selected;
    private boolean category16Selected;
    private boolean category17Selected;
    private boolean category18Selected;
    private boolean category19Selected;
    private boolean category20Selected;
    private boolean category21Selected;
    private boolean category22Selected;
    private boolean category23Selected;
    private boolean category24Selected;
    private boolean category25Selected;
    private boolean category26Selected;
    private boolean category27Selected;
    private boolean category28Selected;
    private boolean category29Selected;
    private boolean category30Selected;
    private boolean category31Selected;
    private boolean category32Selected;
    private boolean category33Selected;
    private boolean category34Selected;
    private boolean category35Selected;
    private boolean category36Selected;
    private boolean category37Selected;
    private boolean category38Selected;
    private boolean category39Selected;
    private boolean category40Selected;
    private boolean category41Selected;
    private boolean category42Selected;
    private boolean category43Selected;
    private boolean category44Selected;
    private boolean category45Selected;
    private boolean category46Selected;
    private boolean category47Selected;
    private boolean category48Selected;
    private boolean category49Selected;
    private boolean category50Selected;

    /**
     * Makes category 18 the only selected category, then resets paging to the given page. The
     * flags are all written before resetPaging runs, so it sees the new selection.
     */
    private void selectCategory18(int page) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = true;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        category25Selected = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        category30Selected = false;
        category31Selected = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        category36Selected = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        category42Selected = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        category47Selected = false;
        category48Selected = false;
        category49Selected = false;
        category50Selected = false;
        resetPaging(page);
    }

    /**
     * Makes category 19 the only selected category, then resets paging to the given page.
     */
    private void selectCategory19(int page) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = true;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        category25Selected = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        category30Selected = false;
        category31Selected = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        category36Selected = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        category42Selected = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        category47Selected = false;
        category48Selected = false;
        category49Selected = false;
        category50Selected = false;
        resetPaging(page);
    }

    /**
     * Makes category 1 the only selected category, then resets paging to the given page.
     */
    private void selectCategory1(int page) {
        category1Selected = true;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        category25Selected = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        category30Selected = false;
        category31Selected = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        category36Selected = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        category42Selected = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        category47Selected = false;
        category48Selected = false;
        category49Selected = false;
        category50Selected = false;
        resetPaging(page);
    }

    /**
     * Makes category 20 the only selected category, then resets paging to the given page.
     */
    private void selectCategory20(int page) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = false;
        category20Selected = true;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        category25Selected = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        category30Selected = false;
        category31Selected = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        category36Selected = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        category42Selected = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        category47Selected = false;
        category48Selected = false;
        category49Selected = false;
        category50Selected = false;
        resetPaging(page);
    }

    /**
     * Makes category 21 the only selected category, then resets paging to the given page.
     */
    private void selectCategory21(int page) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = true;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        category25Selected = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        category30Selected = false;
        category31Selected = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        category36Selected = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        category42Selected = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        category47Selected = false;
        category48Selected = false;
        category49Selected = false;
        category50Selected = false;
        resetPaging(page);
    }

    /**
     * Makes category 22 the only selected category, then resets paging to the given page.
     */
    private void selectCategory22(int page) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = true;
        category23Selected = false;
        category24Selected = false;
        category25Selected = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        category30Selected = false;
        category31Selected = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        category36Selected = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        category42Selected = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        category47Selected = false;
        category48Selected = false;
        category49Selected = false;
        category50Selected = false;
        resetPaging(page);
    }

    /**
     * Full-screen dialog with no title that offers the download now or later. stickerSize is shown
     * as text only and must not be null, since isEmpty() is called on it.
     */
    private void showDownloadDialog(String stickerSize) {
        final Dialog dialog = new Dialog(AppUtils.getThemedContext(getHostActivity()));
        // 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView, or the call
        // throws.
        dialog.requestWindowFeature(1);
        // Without a window nothing is built or shown, and the call does nothing.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // -1 is MATCH_PARENT for both width and height. Together with the clear background,
            // the layout fills the screen.
            dialog.getWindow().setLayout(-1, -1);
            View view = getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);
            ((TextView) view.findViewById(R.id.tvTitleText)).setTypeface(AppUtils.getTitleTypeface(getHostActivity()));
            ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close_dialog);
            TextView txtNow = (TextView) view.findViewById(R.id.txt_now);
            TextView txtLater = (TextView) view.findViewById(R.id.txt_later);
            TextView txt = (TextView) view.findViewById(R.id.txt_msg_mb);
            // An empty size hides the size line completely (8 is View.GONE, so it takes no space).
            // Otherwise the size string is added as given. For example, "12.5" gives the message
            // text followed by "12.5 MB."
            if (stickerSize.isEmpty()) {
                txt.setVisibility(8);
            } else {
                txt.setText(getString(R.string.download_sub_mb_msg) + stickerSize + " MB.");
            }
            dialog.setContentView(view);
            dialog.show();

            ivClose.setOnClickListener(v -> dialog.dismiss());
            // The dialog is dismissed before the download starts, so it is not still showing if
            // the download fails straight away or if onDownloaded recreates the activity.
            txtNow.setOnClickListener(v -> {
                dialog.dismiss();
                downloadStickerPack();
            });
            txtLater.setOnClickListener(v -> dialog.dismiss());
        }
    }

    /**
     * Makes category 23 the only selected category, then resets paging to the given page.
     */
    private void selectCategory23(int page) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = true;
        category24Selected = false;
        category25Selected = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        category30Selected = false;
        category31Selected = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        category36Selected = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        category42Selected = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        category47Selected = false;
        category48Selected = false;
        category49Selected = false;
        category50Selected = false;
        resetPaging(page);
    }

    private void downloadStickerPack() {
        // The download starts only when a network is available. Otherwise the connection alert
        // below is shown and nothing is started.
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            // The new task is kept in adHelper, replacing any earlier one. onPreExecute and
            // onCancelled do nothing, so a cancelled download leaves the files, the preference and
            // the screen as they were.
            adHelper = new AdManager(appContext, true, currentStep, null, new AdManager.DownloadCallback() {
                @Override
                public void onPreExecute() {

                }

                // Runs once the download finishes. The steps go in order: build the folder path,
                // clear the list, delete the file, count the folders, save the count, reload the
                // config, then recreate the activity.
                @Override
                public void onDownloaded() {
                    // The path keeps its trailing slash so it can be joined with a file name
                    // below, as in basePath + "practice/" + name.
                    currentImagePath = AppConstants.basePath + "practice/";
                    File folder = new File(currentImagePath);
                    downloadedFiles.clear();
                    try {
                        // Removes the file named for this step from the practice folder.
                        // File.delete() returns false if the file is missing, and that result is
                        // ignored, so a missing file does not stop the steps that follow.
                        File file = new File(AppConstants.basePath + "practice/" + AdConfig.stickerFileNames[currentStep]);
                        file.delete();
                        // The number of folders now in the practice folder. It is stored as this
                        // step's count, so a later download replaces the old value rather than
                        // adding to it.
                        int stickerSizeAfterDownload = countDirectories(folder);
                        Logger.debug(logTag, "--==stickerSizeAfterDownload==--" + stickerSizeAfterDownload);
                        // Saved under the key for the same currentStep index used for the file
                        // name, so the two arrays must stay the same length and in the same order.
                        AppUtils.saveIntPreference(getHostActivity(), AdConfig.stickerCountKeys[currentStep], stickerSizeAfterDownload);
                        // The config is reset and refreshed before recreate(), so the rebuilt
                        // activity reads the new count rather than the one it had before.
                        appConfig.reset();
                        appConfig.refresh();
                        // recreate() rebuilds the host activity, so any view state in this
                        // instance is lost. Nothing after this line should rely on the current
                        // views.
                        getHostActivity().recreate();
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }

                @Override
                public void onCancelled() {

                }
            });
            adHelper.execute();
            // The return keeps the offline alert from showing after a download has started.
            return;
        }

        dialogHelper.showAlert(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
    }

    /**
     * Makes category 24 the only selected category, then resets paging to the given page.
     */
    private void selectCategory24(int page) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = true;
        category25Selected = false;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        category30Selected = false;
        category31Selected = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        category36Selected = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        category42Selected = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        category47Selected = false;
        category48Selected = false;
        category49Selected = false;
        category50Selected = false;
        resetPaging(page);
    }

    /**
     * Makes category 25 the only selected category, then resets paging to the given page.
     */
    private void selectCategory25(int page) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        category25Selected = true;
        category26Selected = false;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        category30Selected = false;
        category31Selected = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        category36Selected = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        category42Selected = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        category47Selected = false;
        category48Selected = false;
        category49Selected = false;
        category50Selected = false;
        resetPaging(page);
    }

    // Asks again as long as any permission is denied.
    private boolean checkStoragePermissions() {
        // One-element array so the anonymous listeners can write a result that this method
        // returns.
        final boolean[] flag = {false};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this).withPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES").withListener(new MultiplePermissionsListener() {
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (!report.areAllPermissionsGranted()) {
                        // A denial calls this method again from inside the listener, which starts
                        // a new request each time.
                        checkStoragePermissions();
                        flag[0] = false;
                        return;
                    }
                    flag[0] = true;
                }

                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                }
            }).check();
        } else {
            Dexter.withContext(this).withPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}).withListener(new MultiplePermissionsListener() {
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (!report.areAllPermissionsGranted()) {
                        checkStoragePermissions();
                        flag[0] = false;
                        return;
                    }
                    flag[0] = true;
                }

                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                }
            }).check();
        }
        return flag[0];
    }

    /**
     * Makes category 26 the only selected category, then resets paging to the given page.
     */
    private void selectCategory26(int page) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        category25Selected = false;
        category26Selected = true;
        category27Selected = false;
        category28Selected = false;
        category29Selected = false;
        category30Selected = false;
        category31Selected = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        category36Selected = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        category42Selected = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        category47Selected = false;
        category48Selected = false;
        category49Selected = false;
        category50Selected = false;
        resetPaging(page);
    }

    /**
     * INVISIBLE, not GONE, so every slot keeps its space and the layout does not shift. All fifty
     * slot views must be bound first, or a NullPointerException is thrown.
     */
    private void hideAllSlots() {
        slot1.setVisibility(View.INVISIBLE);
        slot2.setVisibility(View.INVISIBLE);
        slot3.setVisibility(View.INVISIBLE);
        slot4.setVisibility(View.INVISIBLE);
        slot5.setVisibility(View.INVISIBLE);
        slot6.setVisibility(View.INVISIBLE);
        slot7.setVisibility(View.INVISIBLE);
        slot8.setVisibility(View.INVISIBLE);
        slot9.setVisibility(View.INVISIBLE);
        slot10.setVisibility(View.INVISIBLE);
        slot11.setVisibility(View.INVISIBLE);
        slot12.setVisibility(View.INVISIBLE);
        slot13.setVisibility(View.INVISIBLE);
        slot14.setVisibility(View.INVISIBLE);
        slot15.setVisibility(View.INVISIBLE);
        slot16.setVisibility(View.INVISIBLE);
        slot17.setVisibility(View.INVISIBLE);
        slot18.setVisibility(View.INVISIBLE);
        slot19.setVisibility(View.INVISIBLE);
        slot20.setVisibility(View.INVISIBLE);
        slot21.setVisibility(View.INVISIBLE);
        slot22.setVisibility(View.INVISIBLE);
        slot23.setVisibility(View.INVISIBLE);
        slot24.setVisibility(View.INVISIBLE);
        slot25.setVisibility(View.INVISIBLE);
        slot26.setVisibility(View.INVISIBLE);
        slot27.setVisibility(View.INVISIBLE);
        slot28.setVisibility(View.INVISIBLE);
        slot29.setVisibility(View.INVISIBLE);
        slot30.setVisibility(View.INVISIBLE);
        slot31.setVisibility(View.INVISIBLE);
        slot32.setVisibility(View.INVISIBLE);
        slot33.setVisibility(View.INVISIBLE);
        slot34.setVisibility(View.INVISIBLE);
        slot35.setVisibility(View.INVISIBLE);
        slot36.setVisibility(View.INVISIBLE);
        slot37.setVisibility(View.INVISIBLE);
        slot38.setVisibility(View.INVISIBLE);
        slot39.setVisibility(View.INVISIBLE);
        slot40.setVisibility(View.INVISIBLE);
        slot41.setVisibility(View.INVISIBLE);
        slot42.setVisibility(View.INVISIBLE);
        slot43.setVisibility(View.INVISIBLE);
        slot44.setVisibility(View.INVISIBLE);
        slot45.setVisibility(View.INVISIBLE);
        slot46.setVisibility(View.INVISIBLE);
        slot47.setVisibility(View.INVISIBLE);
        slot48.setVisibility(View.INVISIBLE);
        slot49.setVisibility(View.INVISIBLE);
        slot50.setVisibility(View.INVISIBLE);
    }

    /**
     * Makes category 27 the only selected category, then resets paging to the given page.
     */
    private void selectCategory27(int page) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        category25Selected = false;
        category26Selected = false;
        category27Selected = true;
        category28Selected = false;
        category29Selected = false;
        category30Selected = false;
        category31Selected = false;
        category32Selected = false;
        category33Selected = false;
        category34Selected = false;
        category35Selected = false;
        category36Selected = false;
        category37Selected = false;
        category38Selected = false;
        category39Selected = false;
        category40Selected = false;
        category41Selected = false;
        category42Selected = false;
        category43Selected = false;
        category44Selected = false;
        category45Selected = false;
        category46Selected = false;
        category47Selected = false;
        category48Selected = false;
        category49Selected = false;
        category50Selected = false;
        resetPaging(page);
    }

    /**
     * drawableId must be a valid drawable resource id.
     */
    private void setImageResourceOf(ImageView imageView, int drawableId) {
        imageView.setImageResource(drawableId);
    }
}

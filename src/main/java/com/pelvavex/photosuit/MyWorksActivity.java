/*
 * Shows the user's saved works six to a page and routes taps into viewing, practice, camera and
 * gallery flows. reloadFrames refills frameList from AppUtils.getMyWorks on the main-thread
 * handler, then changePage moves currentPage and loadPageImages binds each slot to
 * frameList[currentPage * pageSize + slot], with the arrow tints following the page bounds.
 * Tapping a filled slot sends that frame as JSON, plus its absolute index, to ImageViewsActivity;
 * when it returns, the list is reloaded and the page is pulled back if it is now past the end. The
 * practice button, once the permission gate passes, copies bundled assets and unzips them into the
 * cache on two chained AsyncTasks before opening PracticeImageActivity, and the path fields the
 * first task sets are read by the second. Camera and gallery results both end in selectedFile,
 * which onImageReady passes on to DashActivity.
 */
package com.pelvavex.photosuit;

import android.content.Intent;
import android.content.res.AssetManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.android.dialog.AlertDialogManager;
import com.android.progressview.AVLoadingIndicatorView;
import com.fashion.tattoo.name.my.photo.editor.R;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import e2.ApiUrls;

import model.FrameCategory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import m2.PathUtils;
import util.AppConstants;
import util.AppUtils;
import util.Logger;

public class MyWorksActivity extends BaseAdActivity {

    /**
     * Directory for the unpacked practice files. It is created in prepareAssets before any copying
     * starts and has the same path as extractPath.
     */
    private File workDir;
    /**
     * The six grid slots, in page order. Slot n shows frameList[currentPage * pageSize + n - 1],
     * and its tag holds that FrameCategory, or null while the slot is empty.
     */
    private ImageView imageView1, imageView2, imageView3, imageView4, imageView5, imageView6;
    /**
     * One spinner per slot, with the same numbering as the image views. A spinner is shown while
     * its slot's image loads and hidden on every load outcome and in clearImages.
     */
    private AVLoadingIndicatorView progressView1, progressView2, progressView3, progressView4, progressView5, progressView6;
    private String logTag6 = this.getClass().getSimpleName();
    /**
     * Shows the "picture not in memory card" toast when a camera or gallery result has no usable
     * file.
     */
    private AlertDialogManager toaster = new AlertDialogManager();
    /**
     * Created while the activity object is built, so it posts to the main thread. reloadFrames
     * uses it so that refilling the list and touching views happen as a later main-thread message.
     */
    private Handler handler4 = new Handler();
    /**
     * The works currently listed. reloadFrames clears and refills it in place, so indexes held by
     * earlier page loads refer to the new contents.
     */
    private ArrayList<FrameCategory> frameList = new ArrayList<>();
    /**
     * pageSize matches the six slots. currentPage is zero-based and survives recreation through
     * onSaveInstanceState. totalCount stays 0 until loadPageImages sees a non-empty list, and
     * navClickListener ignores arrow taps while it is 0.
     */
    private int pageSize = 6, currentPage = 0, totalCount = 0;
    private TextView noMediaText;
    private FrameLayout noMediaLayout;
    private Button letsStartButton;

    /**
     * Shared by all six slots and tells them apart by identity. An empty slot has a null tag after
     * clearImages, so tapping it only logs.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FrameCategory frame = (FrameCategory) v.getTag();
            if (frame != null) {
                // Absolute index of the tapped frame in frameList. For example, currentPage 2 with
                // the fourth slot gives 2 * 6 + 3 = 15.
                int start = currentPage * pageSize;
                if (v == imageView1) {
                    // first slot keeps the page start index
                } else if (v == imageView2) {
                    start = start + 1;
                } else if (v == imageView3) {
                    start = start + 2;
                } else if (v == imageView4) {
                    start = start + 3;
                } else if (v == imageView5) {
                    start = start + 4;
                } else if (v == imageView6) {
                    start = start + 5;
                }
                // ImageViewsActivity receives this index together with totalCount, so it can place
                // the frame within the whole list.
                openImageViews(frame, start);
            } else {
                Logger.debug(logTag6, "No photo");
            }
        }
    };

    /**
     * Guards on identity because only the practice button is wired to this listener.
     */
    View.OnClickListener letsStartClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == letsStartButton) {
                startPractice();
            }
        }
    };

    /**
     * Moves one page forward or back. The arrow frames stay clickable even when greyed, so the
     * bound checks here run on every tap and also restore the right tints.
     */
    View.OnClickListener navClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (totalCount != 0) {
                int index = -1;
                if (v == nextFrame) {
                    Logger.debug(logTag6, "page number:" + totalCount / pageSize);
                    // Integer division gives the last page that can hold frames. With 14 frames,
                    // 14 / 6 = 2, so page 2 (frames 12 and 13) is the last and Next is refused
                    // there.
                    if (currentPage == totalCount / pageSize) {
                        disableNextButton();
                        return;
                    }
                    // When the count is an exact multiple, the division above names a page that
                    // would be empty. With 12 frames on page 1, start is 12, which equals the
                    // size, so Next stops on page 1.
                    int start = (currentPage + 1) * pageSize;
                    if (frameList.size() == start) {
                        disableNextButton();
                        return;
                    }
                    enableNextButton();
                    enablePreviousButton();
                    index = 1;
                } else if (v == previousFrame) {
                    // Page 0 has nothing before it, so the tap only greys the Previous arrow.
                    if (currentPage == 0) {
                        disablePreviousButton();
                        return;
                    }
                    enableNextButton();
                    enablePreviousButton();
                    index = -1;
                } else {
                    // Any other view wired to this listener leaves the page unchanged.
                    return;
                }
                // index is +1 or -1 here, and changePage turns it into the new currentPage before
                // reloading the slots.
                changePage(index);
                checkForAdLoad();
                rotateAd();
            } else {
                Logger.debug(logTag6, "total page is " + totalCount);
            }
        }
    };

    private ImageView previousIcon, nextIcon;
    private FrameLayout previousFrame, nextFrame;
    boolean returnedFromCrop = false;
    /**
     * The image to be opened next. openCamera sets it to the capture target before the camera
     * starts; a gallery result replaces it, or sets it to null when the path cannot be resolved.
     * onImageReady reads it.
     */
    File selectedFile;
    /**
     * Name of both the practice asset folder in the cache and its zip file, which sits beside the
     * folder rather than inside it.
     */
    private String folderName = "practice";

    /**
     * Set in prepareAssets' onPreExecute on the main thread. unzipFile and extractPracticeFiles
     * read extractPath and zipPath, so those steps must follow prepareAssets.
     */
    String workDirPath, extractPath, zipPath;

    /**
     * Runs after changePage in reloadFrames. For an empty list it shows the placeholder and greys
     * both arrows, overriding whatever tints the page load left; otherwise it hides the
     * placeholder.
     */
    private void updateEmptyState() {
        if (frameList != null && frameList.isEmpty()) {
            if (noMediaLayout.getVisibility() == View.GONE) {
                noMediaLayout.setVisibility(View.VISIBLE);
            }
            disablePreviousButton();
            disableNextButton();
        } else {
            if (noMediaLayout.getVisibility() == View.VISIBLE) {
                noMediaLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Resets every slot before another page is bound: the transparent drawable replaces the old
     * image, the null tag makes clicks ignore the slot, and cancelDisplayTask drops any load still
     * pending for that view. Any exception is logged and stops the remaining resets.
     */
    private void clearImages() {
        try {
            if (imageView1 != null) {
                imageView1.invalidate();
                imageView1.setImageBitmap(null);
                imageView1.setImageResource(R.drawable.transperent_full);
                imageView1.setTag(null);
                appConfig.cancelDisplayTask(imageView1);
            }

            if (imageView2 != null) {
                imageView2.invalidate();
                imageView2.setImageBitmap(null);
                imageView2.setImageResource(R.drawable.transperent_full);
                imageView2.setTag(null);
                appConfig.cancelDisplayTask(imageView2);
            }

            if (imageView3 != null) {
                imageView3.invalidate();
                imageView3.setImageBitmap(null);
                imageView3.setImageResource(R.drawable.transperent_full);
                imageView3.setTag(null);
                appConfig.cancelDisplayTask(imageView3);
            }

            if (imageView4 != null) {
                imageView4.invalidate();
                imageView4.setImageBitmap(null);
                imageView4.setImageResource(R.drawable.transperent_full);
                imageView4.setTag(null);
                appConfig.cancelDisplayTask(imageView4);
            }

            if (imageView5 != null) {
                imageView5.invalidate();
                imageView5.setImageBitmap(null);
                imageView5.setImageResource(R.drawable.transperent_full);
                imageView5.setTag(null);
                appConfig.cancelDisplayTask(imageView5);
            }

            if (imageView6 != null) {
                imageView6.invalidate();
                imageView6.setImageBitmap(null);
                imageView6.setImageResource(R.drawable.transperent_full);
                imageView6.setTag(null);
                appConfig.cancelDisplayTask(imageView6);
            }
            // The spinners are hidden as well, because a cancelled load may not reach the listener
            // that would otherwise hide them.
            if (progressView1 != null) setProgressView1Visible(false);
            if (progressView2 != null) setProgressView2Visible(false);
            if (progressView3 != null) setProgressView3Visible(false);
            if (progressView4 != null) setProgressView4Visible(false);
            if (progressView5 != null) setProgressView5Visible(false);
            if (progressView6 != null) setProgressView6Visible(false);
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Copies in 1024-byte chunks until read returns -1. Neither stream is closed here; the caller
     * closes both.
     */
    private void copyStream(InputStream input, OutputStream output)
            throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Accepts null, so finally blocks can call it for streams that were never opened. Close
     * failures are only logged, and closing a java.io stream a second time has no effect.
     */
    private void closeQuietly(Closeable stream) {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException e) {
            Logger.debug(logTag6, e.getMessage());
        }
    }

    /**
     * Greys the Next arrow with a multiply tint. Only its look changes, not whether it can be
     * clicked.
     */
    private void disableNextButton() {
        int color = Color.parseColor("#c6c6c6");
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void disablePreviousButton() {
        int color = Color.parseColor("#c6c6c6");
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Binds up to six consecutive frames starting at currentPage * pageSize; slots past the end of
     * the list keep the cleared state from clearImages. For example, 8 frames on page 1 give start
     * 6, so only slots 1 and 2 are filled. An empty list leaves totalCount and every slot
     * untouched.
     */
    private void loadPageImages() {
        int imgListSize = frameList.size();
        if (imgListSize > 0) {
            totalCount = imgListSize;
            Logger.debug(logTag6, "total images :" + totalCount);
            // Declared final because the load listeners below read it after this method returns.
            final int start = currentPage * pageSize;
            // This only greys arrows at the bounds. Turning them back to the enabled tint is left
            // to navClickListener and tintNavIcons.
            updateNavigationState();
            if (frameList.size() > start) {
                // The tag is set before loading starts, so a tap opens the frame even while its
                // image is still loading.
                imageView1.setTag(frameList.get(start));
                appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), frameList.get(start)), imageView1, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setProgressView1Visible(false);
                        // On failure the same image is requested once more without a listener, so
                        // a second failure shows no spinner and starts no further retry.
                        appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), frameList.get(start)), imageView1);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setProgressView1Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setProgressView1Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setProgressView1Visible(false);
                    }
                });
            }
            if (frameList.size() > start + 1) {
                imageView2.setTag(frameList.get(start + 1));
                appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), frameList.get(start + 1)), imageView2, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setProgressView2Visible(false);
                        appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), frameList.get(start + 1)), imageView2);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setProgressView2Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setProgressView2Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setProgressView2Visible(false);
                    }
                });
            }
            if (frameList.size() > start + 2) {
                imageView3.setTag(frameList.get(start + 2));
                appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), frameList.get(start + 2)), imageView3, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setProgressView3Visible(false);
                        appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), frameList.get(start + 2)), imageView3);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setProgressView3Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setProgressView3Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setProgressView3Visible(false);
                    }
                });
            }
            if (frameList.size() > start + 3) {
                imageView4.setTag(frameList.get(start + 3));
                appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), frameList.get(start + 3)), imageView4, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setProgressView4Visible(false);
                        appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), frameList.get(start + 3)), imageView4);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setProgressView4Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setProgressView4Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setProgressView4Visible(false);
                    }
                });
            }
            if (frameList.size() > start + 4) {
                imageView5.setTag(frameList.get(start + 4));
                appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), frameList.get(start + 4)), imageView5, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setProgressView5Visible(false);
                        appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), frameList.get(start + 4)), imageView5);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setProgressView5Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setProgressView5Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setProgressView5Visible(false);
                    }
                });
            }
            if (frameList.size() > start + 5) {
                imageView6.setTag(frameList.get(start + 5));
                appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), frameList.get(start + 5)), imageView6, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        setProgressView6Visible(false);
                        appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), frameList.get(start + 5)), imageView6);
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setProgressView6Visible(true);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        setProgressView6Visible(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        setProgressView6Visible(false);
                    }
                });
            }
        }
    }

    /**
     * Gives the Next arrow the darker tint that means it is active. disableNextButton sets the
     * lighter one.
     */
    private void enableNextButton() {
        int color = Color.parseColor("#212121");
        nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Gives the Previous arrow the active tint. disablePreviousButton sets the lighter one.
     */
    private void enablePreviousButton() {
        int color = Color.parseColor("#212121");
        previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Decides whether the practice files must be prepared first. On first use, and on any later
     * use where the practice folder is missing from the cache, it copies and unzips them, and that
     * chain then opens the practice screen. Otherwise it opens the practice screen at once.
     */
    private void checkFirstTimeHelp() {
        try {
            if (AppUtils.getBoolean(getHostActivity(), "firstTimeHelp1", true)) { // First time
                prepareAssets();
                // The flag is cleared as soon as the background preparation starts, not when it
                // ends. On later runs the folder check below decides whether to prepare again.
                AppUtils.putBoolean(getHostActivity(), "firstTimeHelp1", false);
            } else {  // From Second Time
                if (!(new File(AppConstants.cachePath + folderName).exists())) { // practice folder is missing
                    prepareAssets();
                } else {
                    openPracticeActivity();
                }
            }
        } catch (Exception error) {
            Logger.error(error);
        }
    }

    /**
     * Applies the same bounds as navClickListener when a page is loaded, but only greys. An arrow
     * left greyed by an earlier page turns dark again only through navClickListener or
     * tintNavIcons.
     */
    private void updateNavigationState() {
        if (currentPage == totalCount / pageSize) {
            disableNextButton();
        }
        if (currentPage == 0) {
            disablePreviousButton();
        }
        // This catches the exact-multiple case. With 6 frames on page 0, start is 6, which equals
        // the size, so Next is greyed even though 6 / 6 = 1 is not the current page.
        int start = (currentPage + 1) * pageSize;
        if (frameList.size() == start) {
            disableNextButton();
        }
    }

    /**
     * Binds the views and listeners; the placeholder starts hidden until updateEmptyState decides.
     * The arrows get the enabled tint and the first list load is queued last, so every view exists
     * before changePage touches them.
     */
    private void initViews() {
        noMediaText = (TextView) findViewById(R.id.imgNoMedia);
        noMediaText.setTextColor(getResources().getColor(R.color.colorAccent));
        noMediaLayout = (FrameLayout) findViewById(R.id.ll_imgNoMedia);
        noMediaLayout.setBackgroundResource(R.drawable.bg_white);
        noMediaLayout.setVisibility(View.GONE);
        letsStartButton = (Button) findViewById(R.id.btn_letsStart);
        letsStartButton.setOnClickListener(letsStartClickListener);

        nextIcon = (ImageView) findViewById(R.id.img_next);
        nextFrame = (FrameLayout) findViewById(R.id.frm_next);
        nextFrame.setOnClickListener(navClickListener);

        previousIcon = (ImageView) findViewById(R.id.img_previous);
        previousFrame = (FrameLayout) findViewById(R.id.frm_previous);
        previousFrame.setOnClickListener(navClickListener);

        // All six slots share imageClickListener, which works out each slot's offset from which
        // view was tapped.
        imageView1 = findViewById(R.id.image01);
        imageView1.setOnClickListener(imageClickListener);
        imageView2 = findViewById(R.id.image02);
        imageView2.setOnClickListener(imageClickListener);
        imageView3 = findViewById(R.id.image03);
        imageView3.setOnClickListener(imageClickListener);
        imageView4 = findViewById(R.id.image04);
        imageView4.setOnClickListener(imageClickListener);
        imageView5 = findViewById(R.id.image05);
        imageView5.setOnClickListener(imageClickListener);
        imageView6 = findViewById(R.id.image06);
        imageView6.setOnClickListener(imageClickListener);

        // Spinners start hidden and appear only when a load for their slot starts.
        progressView1 = findViewById(R.id.progressBar01);
        progressView1.setIndicatorStroke(5);
        progressView1.setVisibility(View.GONE);
        progressView2 = findViewById(R.id.progressBar02);
        progressView2.setIndicatorStroke(5);
        progressView2.setVisibility(View.GONE);
        progressView3 = findViewById(R.id.progressBar03);
        progressView3.setIndicatorStroke(5);
        progressView3.setVisibility(View.GONE);
        progressView4 = findViewById(R.id.progressBar04);
        progressView4.setIndicatorStroke(5);
        progressView4.setVisibility(View.GONE);
        progressView5 = findViewById(R.id.progressBar05);
        progressView5.setIndicatorStroke(5);
        progressView5.setVisibility(View.GONE);
        progressView6 = findViewById(R.id.progressBar06);
        progressView6.setIndicatorStroke(5);
        progressView6.setVisibility(View.GONE);

        // Both arrows start with the enabled tint; the queued load then greys whichever ones the
        // bounds require.
        tintNavIcons();
        // -2 matches no branch in changePage, so this load keeps the currentPage that onCreate may
        // have restored.
        reloadFrames(-2);
    }

    /**
     * Chains preparation: onPreExecute runs on the main thread, the asset copy runs in the
     * background, and onPostExecute starts extraction. The loader shown here stays up until
     * extraction finishes. A failed copy is only logged, and extraction still runs.
     */
    private void prepareAssets() {
        new AsyncTask<Void, String, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    copyAssetsToStorage();
                } catch (Exception ae) {
                    Logger.error(ae);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                extractPracticeFiles();
            }

            @Override
            protected void onProgressUpdate(String... f_url) {
                super.onProgressUpdate(f_url);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                toggleLoader(true);
                // workDirPath and extractPath name the same folder; the zip named by zipPath lies
                // next to it in cachePath.
                workDirPath = AppConstants.cachePath + folderName;
                extractPath = AppConstants.cachePath + folderName;
                zipPath = AppConstants.cachePath + folderName + ".zip";
                workDir = new File(workDirPath);
                // The folder is created before copying so that unzipFile has a place to put the
                // extracted entries.
                if (!workDir.exists()) {
                    workDir.mkdirs();
                }
            }

        }.execute();
    }

    /**
     * Ads are refreshed first; the practice screen then starts either after the direct ad finishes
     * or at once when ads are off. Its result code falls through onActivityResult without matching
     * any branch.
     */
    private void openPracticeActivity() {
        checkForAdLoad();
        rotateAd();
        Intent intent = new Intent(getHostActivity(), PracticeImageActivity.class);
        if (AppUtils.shouldShowAds(getApplicationContext())) {
            processDirectAd(getHostActivity(), new AdCallback() {
                @Override
                public void onFinished() {
                    startActivityForResult(intent, AppConstants.requestCodePractice);
                }
            });
        } else {
            startActivityForResult(intent, AppConstants.requestCodePractice);
        }
    }


    /**
     * Each asset in the "practice" folder is copied flat into cachePath, not into the practice
     * folder. The archive unzipped afterwards is the one at cachePath + "practice.zip".
     */
    private void copyAssetsToStorage() {
        // Runs on the AsyncTask worker thread from prepareAssets.
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            String asset_folder = "practice";
            // Lists the file names directly inside the practice asset folder.
            files = assetManager.list(asset_folder);
        } catch (IOException e) {
            Logger.debug("tag", e.getMessage());
        }
        for (String filename : files) {
            System.out.println("File name => " + filename);
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open("practice" + "/" + filename); // files reside inside the "practice" assets directory
                Logger.debug(logTag6, "assets Path : " + "practice" + "/" + filename);
                // The destination is cachePath plus the bare asset name, so an asset named
                // practice.zip becomes the zipPath that extraction reads.
                out = new FileOutputStream(AppConstants.cachePath + filename);
                Logger.debug(logTag6, "Storage Path: " + AppConstants.cachePath + filename);
                copyStream(in, out);
                // The streams are closed here and again in finally; the second close has no
                // effect, and finally still covers the case where copying throws.
                in.close();
                out.flush();
                out.close();
            } catch (Exception ignored) {
                Logger.debug(logTag6, ignored.getMessage());
            } finally {
                closeQuietly(in);
                closeQuietly(out);
            }
        }
    }

    // Requests camera and, before Android 13, storage permissions, asking again while any is denied
    // and none is permanently denied
    private boolean checkPermissions() {
        // The one-element array lets the anonymous listener write the value the enclosing method
        // returns.
        final boolean[] result = {false};
        Dexter.withContext(this)
                .withPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? new String[]{"android.permission.CAMERA"}
                        : new String[]{
                        "android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"}
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {

                // While some permission is denied but none is permanently denied, the whole
                // request is made again. A permanent denial ends the loop without opening the
                // camera.
                if (!report.areAllPermissionsGranted()) {
                    if (!report.isAnyPermissionPermanentlyDenied()) {
                        checkPermissions();
                    }
                    result[0] = false;
                } else {
                    result[0] = true;
                    // The camera opens from inside the listener, so callers act on the grant here
                    // and not on the return value.
                    openCamera();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

            }
        }).check();
        return result[0];
    }

    /**
     * Uses the media-images permission on Android 13 and later and the storage permission below
     * that. When the permission is missing it is requested with requestCodePractice, and
     * onRequestPermissionsResult calls this method again once everything is granted.
     */
    private void startPractice() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (hasMediaImagesPermission()) {
                checkFirstTimeHelp();
            } else {
                requestMediaPermission(AppConstants.requestCodePractice);
            }

        } else {
            if (hasStoragePermission()) {
                checkFirstTimeHelp();
            } else {
                requestStoragePermission(AppConstants.requestCodePractice);
            }
        }
    }

    /**
     * Passes the frame as Gson JSON and start and total as strings. The launch always waits for
     * processDirectAd's callback, whereas the other launches here check shouldShowAds first.
     * Result 555 triggers reloadFrames(2), which pulls the page back if frames were removed.
     */
    private void openImageViews(FrameCategory frame, int start) {
        try {
            Gson gson = new Gson();
            String frameStr = gson.toJson(frame);
            Logger.debug(logTag6, "FrameCategory::" + frameStr);
            checkForAdLoad();
            rotateAd();
            Intent intent = new Intent(MyWorksActivity.this, ImageViewsActivity.class);
            // The empty string prefix turns each int into the String extra form used for both
            // values.
            intent.putExtra("start", "" + start);
            intent.putExtra("total", "" + totalCount);
            intent.putExtra("FrameCategory", frameStr);
            processDirectAd(getHostActivity(), new AdCallback() {
                @Override
                public void onFinished() {
                    startActivityForResult(intent, 555);
                }
            });
        } catch (Exception error) {
            Logger.error(error);
        }
    }

    /**
     * A null or empty path only shows the missing-picture toast. Otherwise DashActivity opens with
     * the path under image_uri, and result 9824 with RESULT_OK finishes this screen.
     */
    private void openCroppedImage(String cropp_path) {
        if (cropp_path == null || cropp_path.length() == 0) {
            toaster.showAlertToast(getHostActivity(), getString(R.string.Picture_not_exist_in_memory_card));
            return;
        } else {
            Logger.debug(logTag6, "cropp_path::" + cropp_path);
            returnedFromCrop = true;
            checkForAdLoad();
            rotateAd();
            Intent intent = new Intent(getHostActivity(), DashActivity.class);
            intent.putExtra("image_uri", cropp_path);
            if (AppUtils.shouldShowAds(getHostActivity())) {
                processDirectAd(getHostActivity(), new AdCallback() {
                    @Override
                    public void onFinished() {
                        startActivityForResult(intent, 9824);
                    }
                });
            } else {
                startActivityForResult(intent, 9824);
            }
        }
    }

    /**
     * Clears every slot's image in three separate passes, each in its own try, so an exception in
     * one kind of reset does not skip the other two. setImageResource(0) clears the drawable
     * without loading a resource.
     */
    public void clearImageBitmaps() {
        try {
            imageView1.setImageBitmap(null);
            imageView2.setImageBitmap(null);
            imageView3.setImageBitmap(null);
            imageView4.setImageBitmap(null);
            imageView5.setImageBitmap(null);
            imageView6.setImageBitmap(null);
        } catch (Exception ae) {
            Logger.error(ae);
        }

        try {
            imageView1.setImageResource(0);
            imageView2.setImageResource(0);
            imageView3.setImageResource(0);
            imageView4.setImageResource(0);
            imageView5.setImageResource(0);
            imageView6.setImageResource(0);
        } catch (Exception ae) {
            Logger.error(ae);
        }

        try {
            imageView1.setImageDrawable(null);
            imageView2.setImageDrawable(null);
            imageView3.setImageDrawable(null);
            imageView4.setImageDrawable(null);
            imageView5.setImageDrawable(null);
            imageView6.setImageDrawable(null);
        } catch (Exception ae) {
            Logger.error(ae);
        }
    }

    /**
     * Extracts every file entry under extract_path. The canonical-path check skips entries that
     * would resolve outside the folder: an entry named ../x.png resolves to a sibling of the
     * folder and is never written. Any exception ends the whole extraction, and entries not yet
     * reached are left unextracted.
     */
    public void unzipFile(String unzip_path, String extract_path) {
        ZipFile zipfile = null;
        try {
            File unzip_file = new File(unzip_path);
            zipfile = new ZipFile(unzip_file);       // creates and opens a new ZIP file
            // mkdir creates only the last level, so the parent of extract_path must already exist.
            new File(extract_path).mkdir();
            // The trailing separator stops a sibling such as practice2 from passing the prefix
            // check meant for practice.
            String extractRoot = new File(extract_path).getCanonicalPath() + File.separator;
            Enumeration zipEnum = zipfile.entries();        // returns an enumeration of the zip file entries
            while (zipEnum.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) zipEnum.nextElement();
                String name = entry.getName();
                File destinationFilePath = new File(extract_path, name);
                // skip entries that would be written outside the extract folder
                if (destinationFilePath.getCanonicalPath().startsWith(extractRoot)) {
                    // The parent folders are created for directory entries too. A directory entry
                    // is then skipped, so an empty directory in the archive is never created,
                    // while a file entry creates all the folders it needs.
                    destinationFilePath.getParentFile().mkdirs();       // create directories if necessary
                    if (entry.isDirectory()) continue;             // if directories
                    BufferedInputStream bis = new BufferedInputStream(zipfile.getInputStream(entry));       // get input stream
                    int b;
                    byte[] temp = new byte[2048];
                    BufferedOutputStream bos = null;
                    try {
                        bos = new BufferedOutputStream(new FileOutputStream(destinationFilePath), 2048);
                        // Copies in 2048-byte blocks until the entry's stream returns -1.
                        while ((b = bis.read(temp, 0, 2048)) != -1) {       // read bytes
                            bos.write(temp, 0, b);                  // write bytes to new file
                        }
                        bos.flush();
                        bos.close();
                        bis.close();
                    } finally {
                        closeQuietly(bos);
                        closeQuietly(bis);
                    }
                }
            }
        } catch (Exception e) {
            Logger.debug(logTag6, "ERROR: " + e.getMessage());
        } finally {
            closeQuietly(zipfile);
        }
    }

    /**
     * Unzips in the background, then on the main thread hides the loader, removes the zip and
     * opens the practice screen. The practice screen opens even if unzipping failed, since
     * unzipFile only logs its errors.
     */
    public void extractPracticeFiles() {
        new AsyncTask<Void, String, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    unzipFile(zipPath, extractPath);
                } catch (Exception ae) {
                    Logger.error(ae);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                toggleLoader(false);
                java.io.File fileOrDirectory = new java.io.File(zipPath);
                // Deletion is tried in up to three ways, each only while the file still exists:
                // the plain path, the canonical path, and Context.deleteFile. The last acts on a
                // file of the same name in the app's private files directory, not on the cache
                // path.
                fileOrDirectory.delete();
                if (fileOrDirectory.exists()) {
                    try {
                        java.io.File canonicalFile = fileOrDirectory.getCanonicalFile();
                        canonicalFile.delete();
                    } catch (IOException IO) {
                        IO.printStackTrace();
                    }
                    if (fileOrDirectory.exists()) {
                        getApplicationContext().deleteFile(fileOrDirectory.getName());
                    }
                }
                Logger.debug(logTag6, "Copy Done");
                openPracticeActivity();
            }

            @Override
            protected void onProgressUpdate(String... f_url) {
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

        }.execute();
    }

    /**
     * Codes: 1 is next page, -1 previous, 0 first, and 2 means clamp after the list may have
     * shrunk. Any other value, such as -2, keeps currentPage. The slots are cleared first, so a
     * code that leads to no page load leaves them empty.
     */
    public void changePage(int swipeDirection) {
        try {
            clearImages();
            if (swipeDirection == 1) {   // next page
                currentPage += 1;
            } else if (swipeDirection == -1) { // previous page
                currentPage -= 1;
            } else if (swipeDirection == 0) { // first page
                currentPage = 0;
            } else if (swipeDirection == 2) {
                if (frameList.size() > 0) {
                    int start = currentPage * pageSize;
                    Logger.debug(logTag6, "frameData.size():" + frameList.size());
                    Logger.debug(logTag6, "start:" + start);
                    if (frameList.size() > start) {
                        Logger.debug(logTag6, "No Need previous click");
                    } else {
                        Logger.debug(logTag6, "Need previous click");
                        // This moves just past the last page that still has frames and goes
                        // through navClickListener, which decrements currentPage and loads that
                        // page itself. If currentPage is already 0, it only greys the arrow.
                        currentPage = (frameList.size() - 1) / pageSize + 1;
                        // Example: with 6 frames left while on page 1, start 6 is not below the
                        // size, so currentPage becomes 5 / 6 + 1 = 1 and the Previous click moves
                        // to page 0 through changePage(-1). After the click returns, the call
                        // below loads the page that is now current.
                        previousFrame.performClick();
                    }
                }
            }
            // Runs for every code, including the clamp case after its nested page change.
            loadPageImages();
        } catch (Exception ae) {
            Logger.error(ae);
        }
    }

    /**
     * One of six matching helpers. GONE rather than INVISIBLE lets the spinner give up its space
     * when hidden.
     */
    public void setProgressView1Visible(boolean visible) {
        progressView1.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hides the loader that openGallery shows, whatever request is returning.
        toggleLoader(false);
        try {
            if (requestCode == 9824) {
                // RESULT_OK from DashActivity finishes this screen; any other result stays here
                // and refreshes the ad.
                if (resultCode == RESULT_OK) {
                    getHostActivity().finish();
                } else {
                    checkForAdLoad();
                    rotateAd();
                }
            } else if (requestCode == 555) {
                // The viewer may have changed the works, so the list is reloaded with code 2 to
                // clamp the page.
                reloadFrames(2);
            } else if (requestCode == 191) {
                // A cancelled capture stops here. selectedFile keeps the path set in openCamera,
                // but nothing is opened.
                if (resultCode != RESULT_OK) return;
                onImageReady();
            } else if (requestCode == 292) {
                if (resultCode != RESULT_OK) return;
                // A URI that does not resolve to a readable path leaves selectedFile unset.
                selectedFile = null;
                if (data != null && data.getData() != null) {
                    Uri uriFile = data.getData();
                    Logger.debug(logTag6, "tmp_fileUri : " + uriFile.getPath());
                    // PathUtils turns the content URI into a file path; a null or empty path
                    // leaves selectedFile null, so onImageReady shows the toast.
                    String selectedImagePath = PathUtils.getPath(getHostActivity(), uriFile);
                    if (selectedImagePath != null && selectedImagePath.length() != 0) {
                        Logger.debug(logTag6, "selectedImagePath : " + selectedImagePath);
                        selectedFile = new File(selectedImagePath);
                        Logger.debug(logTag6, "fileUri : " + selectedFile.getAbsolutePath());
                    }
                }
                onImageReady();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The page is restored before initViews so that its reloadFrames(-2) call shows the same page
     * as before recreation.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallary);
        if (savedInstanceState != null) {
            currentPage = savedInstanceState.getInt("page");
        }
        initAdConfig();
        initViews();
        // The banner container is set up only when ads are enabled.
        if (AppUtils.shouldShowAds(getHostActivity())) {
            setupBannerContainer(R.id.adLayout);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the banner and empties the slots before the superclass tears down the activity.
        removeBannerAd(true);
        clearImages();
        clearImageBitmaps();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denied result stops here, so the request is not sent again until the user asks.
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // Each grant goes back to the same entry point that asked for it, so that entry point
        // checks the permission again and then continues.
        if (requestCode == AppConstants.galleryPermissionRequest) {
            requestGallery();
        } else if (requestCode == AppConstants.cameraPermissionRequest) {
            requestCamera();
        } else if (requestCode == AppConstants.requestCodePractice) {
            startPractice();
        }
    }

    protected void onResume() {
        super.onResume();
    }

    /**
     * Only the page index is saved; the list itself is reloaded in initViews.
     */
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("page", currentPage);
    }

    /**
     * Opens the image only if selectedFile exists on disk. After a camera capture the file exists
     * only if the camera wrote to the target that openCamera created.
     */
    public void onImageReady() {
        if (selectedFile != null && selectedFile.exists()) {
            String fileUri = selectedFile.getAbsolutePath();
            Logger.debug(logTag6, "file_path::" + fileUri);
            openCroppedImage(fileUri);
        } else {
            toaster.showAlertToast(getHostActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    public void setProgressView2Visible(boolean visible) {
        progressView2.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Posted to the handler so the list swap and the page load run together as one main-thread
     * message. pageState goes straight to changePage: -2 keeps the current page on start, and 2
     * clamps it after the viewer returns.
     */
    public void reloadFrames(final int pageState) {
        handler4.post(new Runnable() {
            public void run() {
                frameList.clear();
                // The list is replaced, not merged, so entries removed elsewhere disappear from
                // the grid.
                frameList.addAll(AppUtils.getMyWorks(getApplicationContext()));
                changePage(pageState);
                updateEmptyState();
            }
        });
    }

    public void setProgressView3Visible(boolean visible) {
        progressView3.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Creates the capture target in the app's files directory, named by the current time in
     * milliseconds, then starts the camera with result code 191. If no activity can handle the
     * capture intent, nothing starts, but selectedFile already points at the new path.
     */
    public void openCamera() {
        try {
            checkForAdLoad();
            rotateAd();
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            selectedFile = new File(getApplicationContext().getFilesDir() + File.separator + new Date().getTime() + ".jpg");
            if (takePictureIntent.resolveActivity(getPackageManager()) != null && selectedFile != null) {
                int sdkInt = Build.VERSION.SDK_INT;
                Uri imgURI;
                // From Android 7.0 on, a content URI from the FileProvider with authority
                // <package>.provider is passed, with read and write grants, so the camera app can
                // write into the app's private directory.
                if (sdkInt >= Build.VERSION_CODES.N) {
                    Logger.debug(logTag6, "SDK >= N 24");
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    imgURI = FileProvider.getUriForFile(getApplicationContext(),
                            getApplicationContext().getPackageName() + ".provider", selectedFile);
                } else {
                    Logger.debug(logTag6, "SDK: " + sdkInt);
                    // Older versions accept a plain file URI for the output.
                    imgURI = Uri.fromFile(selectedFile);
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgURI); // the camera writes the captured image to this location
                startActivityForResult(takePictureIntent, 191);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void setProgressView4Visible(boolean visible) {
        progressView4.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the loader, which onActivityResult hides when any result comes back, then asks for any
     * image through ACTION_GET_CONTENT with result code 292.
     */
    public void openGallery() {
        try {
            toggleLoader(true);
            checkForAdLoad();
            rotateAd();
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent, 292);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void setProgressView5Visible(boolean visible) {
        progressView5.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The platform permission gate comes first. checkPermissions then asks for camera (and storage
     * before Android 13) through Dexter, and its listener opens the camera once all are granted.
     */
    public void requestCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (hasMediaImagesPermission()) {
                try {
                    checkPermissions();
                } catch (Exception e) {
                    Logger.error(e);
                }
            } else {
                requestMediaPermission(AppConstants.cameraPermissionRequest);
            }

        } else {
            if (hasStoragePermission()) {
                try {
                    checkPermissions();
                } catch (Exception e) {
                    Logger.error(e);
                }
            } else {
                requestStoragePermission(AppConstants.cameraPermissionRequest);
            }
        }
    }

    public void setProgressView6Visible(boolean visible) {
        progressView6.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Uses the same permission gate as requestCamera, but opens the gallery directly once the
     * platform permission is held.
     */
    public void requestGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (hasMediaImagesPermission()) {
                try {
                    openGallery();
                } catch (Exception ae) {
                    Logger.error(ae);
                }
            } else {
                requestMediaPermission(AppConstants.galleryPermissionRequest);
            }

        } else {
            if (hasStoragePermission()) {
                try {
                    openGallery();
                } catch (Exception ae) {
                    Logger.error(ae);
                }
            } else {
                requestStoragePermission(AppConstants.galleryPermissionRequest);
            }
        }
    }

    /**
     * Applies the enabled tint to both arrows. It runs once in initViews, before the first page
     * load greys the arrows that are at a bound.
     */
    public void tintNavIcons() {
        try {
            int color = Color.parseColor("#212121");
            nextIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            previousIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        } catch (Exception ae) {
            Logger.error(ae);
        }
    }

}

/*
 * Shows the images returned by AppUtils.getDownloadedImages() six at a time in a fixed grid of
 * image views, with previous and next frames to page through them; tapping an image opens
 * ImageDetailsGalleryActivity at that image's index. onResume wires the views and posts
 * loadImages. Its runnable refills imageList3 and moves currentPage through navigatePage, and
 * loadPageImages then tags each slot with its ImageItem and loads it through appConfig, showing a
 * progress bar per slot. currentPage, totalImages and imageList3 are shared by the paging checks,
 * the click handlers and the detail launch. currentPage survives recreation under the "page" key:
 * it is restored as page minus one and stepped forward again by the first load.
 */
package com.app.wallpaper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.fashion.tattoo.name.my.photo.editor.R;
import com.google.gson.Gson;
import com.pelvavex.photosuit.BaseAdActivity;

import com.android.dialog.AlertDialogManager;

import e2.ApiUrls;

import com.nostra13.universalimageloader.core.assist.FailReason;

import j2.ImageItem;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

import util.AdConfig;
import util.AppUtils;
import util.Logger;

/**
 * Six image slots with matching progress bars make up one page, and slot k shows list index
 * currentPage * pageSize + k.
 */
public class MyGalleryActivity extends BaseAdActivity {
    /**
     * Looked up in onResume before initViews runs, because initViews calls applyTheme, which
     * paints this layout's background.
     */
    protected LinearLayout dashboardLayout;
    /**
     * Each slot's tag holds the ImageItem it shows, or null when the slot is empty; the image
     * click handler relies on that null.
     */
    private ImageView firstImage;
    private ImageView secondImage;
    private ImageView thirdImage;
    private ImageView fourthImage;
    private ImageView fifthImage;
    private ImageView sixthImage;
    /**
     * The buttons only carry the dimmed or active color filter; clicks are taken by previousFrame
     * and nextFrame.
     */
    private ImageView previousButton;
    private ImageView nextButton;
    private FrameLayout previousFrame;
    private FrameLayout nextFrame;
    // Loading progress views
    private AVLoadingIndicatorView firstProgressBar;
    private AVLoadingIndicatorView secondProgressBar;
    private AVLoadingIndicatorView thirdProgressBar;
    private AVLoadingIndicatorView fourthProgressBar;
    private AVLoadingIndicatorView fifthProgressBar;
    private AVLoadingIndicatorView sixthProgressBar;
    private TextView noMediaText;
    private TextView titleText;
    private Bundle savedState;
    /**
     * Used as the log tag in every Logger.debug call here.
     */
    private String className = getClass().getSimpleName();
    /**
     * Shows the no-connection settings dialog when a page button is pressed offline.
     */
    private AlertDialogManager dialogHelper = new AlertDialogManager();
    /**
     * One timestamp shared by next and previous, so a press on either blocks both for 2000 ms.
     */
    private long lastClickTime = 0;
    /**
     * Default width passed to ApiUrls.getImageUrl; onResume replaces it with AdConfig.getImageSize
     * before any load.
     */
    private int imageSize = 720;
    /**
     * Created with the activity on the main thread, so runnables posted from loadImages run on the
     * UI thread after the current callback returns.
     */
    private Handler handler3 = new Handler();
    /**
     * Cleared and refilled on each loadImages; indices into it are the positions sent to the
     * details screen.
     */
    private ArrayList<ImageItem> imageList3 = new ArrayList<>();
    /**
     * Read from the "isHandleimage" extra and forwarded unchanged to the details screen.
     */
    boolean isHandleImage = false;
    /**
     * Replaced by the "action" extra only when the intent carries one.
     */
    String pickAction = Intent.ACTION_PICK;
    /**
     * Makes the applyTheme call in onResume run once per activity instance.
     */
    private boolean isInitialized = false;
    /**
     * Must match the six slots, since loadPageImages binds exactly offsets 0 to 5 from the page
     * start.
     */
    private int pageSize = 6;
    /**
     * Zero-based page index; it is changed only in navigatePage and onCreate.
     */
    private int currentPage = 0;
    /**
     * Set from the list size on every page load. It drives the last-page check and is
     * passed as the total to the details screen.
     */
    private int totalImages = 0;

    // Shows the empty message and dims both buttons when there are no images
    private void updateEmptyState() {
        Logger.debug(className, "imageData:" + imageList3.size());
        // The message is shown and both buttons dimmed only when it was hidden before, so repeated
        // empty loads do not repeat the work.
        if (imageList3 != null && imageList3.isEmpty()) {
            if (noMediaText.getVisibility() == View.GONE) {
                noMediaText.setVisibility(View.VISIBLE);
                dimPreviousButton();
                dimNextButton();
            }
        } else if (noMediaText.getVisibility() == View.VISIBLE) {
            noMediaText.setVisibility(View.GONE);
        }
    }

    /**
     * Puts every slot back to the placeholder before a page change, so slots with no item on the
     * new page stay blank and untagged.
     */
    private void resetImageViews() {
        try {
            // The same four steps repeat for each slot: invalidate, placeholder drawable, null tag
            // so a click is ignored, and cancelDisplayTask so a load still running for the old
            // page does not land on the new one.
            firstImage.invalidate();
            firstImage.setImageResource(R.drawable.home_bg);
            firstImage.setTag(null);
            appConfig.cancelDisplayTask(firstImage);

            secondImage.invalidate();
            secondImage.setImageResource(R.drawable.home_bg);
            secondImage.setTag(null);
            appConfig.cancelDisplayTask(secondImage);

            thirdImage.invalidate();
            thirdImage.setImageResource(R.drawable.home_bg);
            thirdImage.setTag(null);
            appConfig.cancelDisplayTask(thirdImage);

            fourthImage.invalidate();
            fourthImage.setImageResource(R.drawable.home_bg);
            fourthImage.setTag(null);
            appConfig.cancelDisplayTask(fourthImage);


            fifthImage.invalidate();
            fifthImage.setImageResource(R.drawable.home_bg);
            fifthImage.setTag(null);
            appConfig.cancelDisplayTask(fifthImage);


            sixthImage.invalidate();
            sixthImage.setImageResource(R.drawable.home_bg);
            sixthImage.setTag(null);
            appConfig.cancelDisplayTask(sixthImage);
            // Progress bars are hidden here because cancelled loads may never report back to clear
            // them.
            setFirstProgressVisible(false);
            setSecondProgressVisible(false);
            setThirdProgressVisible(false);
            setFourthProgressVisible(false);
            setFifthProgressVisible(false);
            setSixthProgressVisible(false);

        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Multiplies the icon by light grey to mark next as unavailable; only resetNextButtonColor or
     * applyTheme undo it.
     */
    private void dimNextButton() {
        int nextColor = Color.parseColor("#c6c6c6");
        nextButton.setColorFilter(nextColor, PorterDuff.Mode.MULTIPLY);

    }

    private void dimPreviousButton() {
        int previousColor = Color.parseColor("#c6c6c6");
        previousButton.setColorFilter(previousColor, PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Only sets totalImages when the list is empty.
     */
    private void loadPageImages() {
        // totalImages is set to the list size on every call, including when it is zero, before any
        // slot is bound.
        int size = imageList3.size();
        totalImages = size;
        if (size > 0) {
            Logger.debug(className, "total images :" + totalImages);
            // For page 2 the start is 2 * 6 = 12, so the slots show indices 12 to 17; start is
            // final so the anonymous listeners below can capture it.
            final int start = currentPage * pageSize;
            // Runs after totalImages is updated, because its last-page test depends on it.
            updatePageButtons();
            // A slot is bound only if its index exists, so on a short last page the remaining
            // slots keep the placeholder and null tag set by resetImageViews.
            if (imageList3.size() > start) {
                firstImage.setTag(imageList3.get(start));
                // The listener turns this slot's progress bar on at start and off on complete,
                // cancel or failure.
                appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), imageList3.get(start), imageSize, true), firstImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String uri, View view) {
                        setFirstProgressVisible(true);
                    }

                    @Override
                    public void onLoadingCancelled(String uri, View view) {
                        setFirstProgressVisible(false);
                    }

                    @Override
                    public void onLoadingFailed(String uri, View view, FailReason failReason) {
                        setFirstProgressVisible(false);
                        // A failed load is retried once without a listener, so the progress bar
                        // stays hidden and a second failure is not retried.
                        appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), imageList3.get(start), imageSize, true), firstImage);
                    }

                    @Override
                    public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
                        setFirstProgressVisible(false);
                    }
                });
            }
            // The remaining five blocks repeat the first one with offsets 1 to 5 and their own
            // slot and progress bar.
            if (imageList3.size() > start + 1) {
                secondImage.setTag(imageList3.get(start + 1));
                appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), imageList3.get(start + 1), imageSize, true), secondImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String uri, View view) {
                        setSecondProgressVisible(true);
                    }

                    @Override
                    public void onLoadingCancelled(String uri, View view) {
                        setSecondProgressVisible(false);
                    }

                    @Override
                    public void onLoadingFailed(String uri, View view, FailReason failReason) {
                        setSecondProgressVisible(false);
                        appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), imageList3.get(start + 1), imageSize, true), secondImage);
                    }

                    @Override
                    public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
                        setSecondProgressVisible(false);
                    }
                });
            }
            if (imageList3.size() > start + 2) {
                thirdImage.setTag(imageList3.get(start + 2));
                appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), imageList3.get(start + 2), imageSize, true), thirdImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String uri, View view) {
                        setThirdProgressVisible(true);
                    }

                    @Override
                    public void onLoadingCancelled(String uri, View view) {
                        setThirdProgressVisible(false);
                    }

                    @Override
                    public void onLoadingFailed(String uri, View view, FailReason failReason) {
                        setThirdProgressVisible(false);
                        appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), imageList3.get(start + 2), imageSize, true), thirdImage);
                    }

                    @Override
                    public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
                        setThirdProgressVisible(false);
                    }
                });
            }

            if (imageList3.size() > start + 3) {
                fourthImage.setTag(imageList3.get(start + 3));
                appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), imageList3.get(start + 3), imageSize, true), fourthImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String uri, View view) {
                        setFourthProgressVisible(true);
                    }

                    @Override
                    public void onLoadingCancelled(String uri, View view) {
                        setFourthProgressVisible(false);
                    }

                    @Override
                    public void onLoadingFailed(String uri, View view, FailReason failReason) {
                        setFourthProgressVisible(false);
                        appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), imageList3.get(start + 3), imageSize, true), fourthImage);
                    }

                    @Override
                    public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
                        setFourthProgressVisible(false);
                    }
                });
            }

            if (imageList3.size() > start + 4) {
                fifthImage.setTag(imageList3.get(start + 4));
                appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), imageList3.get(start + 4), imageSize, true), fifthImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String uri, View view) {
                        setFifthProgressVisible(true);
                    }

                    @Override
                    public void onLoadingCancelled(String uri, View view) {
                        setFifthProgressVisible(false);
                    }

                    @Override
                    public void onLoadingFailed(String uri, View view, FailReason failReason) {
                        setFifthProgressVisible(false);
                        appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), imageList3.get(start + 4), imageSize, true), fifthImage);
                    }

                    @Override
                    public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
                        setFifthProgressVisible(false);
                    }
                });
            }

            if (imageList3.size() > start + 5) {
                sixthImage.setTag(imageList3.get(start + 5));
                appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), imageList3.get(start + 5), imageSize, true), sixthImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String uri, View view) {
                        setSixthProgressVisible(true);
                    }

                    @Override
                    public void onLoadingCancelled(String uri, View view) {
                        setSixthProgressVisible(false);
                    }

                    @Override
                    public void onLoadingFailed(String uri, View view, FailReason failReason) {
                        setSixthProgressVisible(false);
                        appConfig.displayImage(ApiUrls.getImageUrl(getHostActivity(), imageList3.get(start + 5), imageSize, true), sixthImage);
                    }

                    @Override
                    public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
                        setSixthProgressVisible(false);
                    }
                });
            }
        }
    }

    /**
     * Restores the dark filter that applyTheme also uses, marking next as usable again.
     */
    private void resetNextButtonColor() {
        int nextColor = Color.parseColor("#212121");
        nextButton.setColorFilter(nextColor, PorterDuff.Mode.MULTIPLY);
    }

    private void resetPreviousButtonColor() {
        int previousColor = Color.parseColor("#212121");
        previousButton.setColorFilter(previousColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Each field is overwritten only when its key is present, so the defaults stay when the extra
     * is missing.
     */
    private void readIntentExtras() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Intent intent = getIntent();
            if (intent.hasExtra("isHandleimage")) {
                this.isHandleImage = intent.getBooleanExtra("isHandleimage", false);
            }
            if (intent.hasExtra("action")) {
                this.pickAction = intent.getStringExtra("action");
            }
        }
    }

    /**
     * Only dims buttons; re-enabling is done by the navigation click handler before it moves the
     * page. With 4 images page 0 is both first and last, so both buttons are dimmed.
     */
    private void updatePageButtons() {
        // Integer division gives the last page index, e.g. 13 images give (13 - 1) / 6 = 2 for
        // pages 0, 1 and 2, and 12 images give 1.
        if (currentPage == (totalImages - 1) / pageSize) {
            dimNextButton();
        }
        if (currentPage == 0) {
            dimPreviousButton();
        }
    }

    /**
     * Runs on every onResume, so views are looked up again, listeners reattached and the list
     * reloaded each time the screen returns.
     */
    private void initViews() {
        noMediaText = (TextView) findViewById(R.id.imgNoMedia);
        noMediaText.setBackgroundResource(R.drawable.bg_white);
        noMediaText.setText(R.string.no_download);
        noMediaText.setTextColor(getResources().getColor(R.color.colorAccent));
        noMediaText.setVisibility(View.GONE);

        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText(R.string.title_downloaded);

        nextButton = findViewById(R.id.img_next);
        nextFrame = findViewById(R.id.frm_next);
        nextFrame.setOnClickListener(navigationClickListener);

        previousButton = findViewById(R.id.img_previous);
        previousFrame = findViewById(R.id.frm_previous);
        previousFrame.setOnClickListener(navigationClickListener);

        firstImage = findViewById(R.id.image01);
        firstImage.setOnClickListener(imageClickListener);

        secondImage = findViewById(R.id.image02);
        secondImage.setOnClickListener(imageClickListener);

        thirdImage = findViewById(R.id.image03);
        thirdImage.setOnClickListener(imageClickListener);

        fourthImage = findViewById(R.id.image04);
        fourthImage.setOnClickListener(imageClickListener);

        fifthImage = findViewById(R.id.image05);
        fifthImage.setOnClickListener(imageClickListener);

        sixthImage = findViewById(R.id.image06);
        sixthImage.setOnClickListener(imageClickListener);

        //Progress Bar
        firstProgressBar = findViewById(R.id.progressBar01);
        firstProgressBar.setIndicatorStroke(5);
        firstProgressBar.setVisibility(View.GONE);

        secondProgressBar = findViewById(R.id.progressBar02);
        secondProgressBar.setIndicatorStroke(5);
        secondProgressBar.setVisibility(View.GONE);

        thirdProgressBar = findViewById(R.id.progressBar03);
        thirdProgressBar.setIndicatorStroke(5);
        thirdProgressBar.setVisibility(View.GONE);

        fourthProgressBar = findViewById(R.id.progressBar04);
        fourthProgressBar.setIndicatorStroke(5);
        fourthProgressBar.setVisibility(View.GONE);

        fifthProgressBar = findViewById(R.id.progressBar05);
        fifthProgressBar.setIndicatorStroke(5);
        fifthProgressBar.setVisibility(View.GONE);

        sixthProgressBar = findViewById(R.id.progressBar06);
        sixthProgressBar.setIndicatorStroke(5);
        sixthProgressBar.setVisibility(View.GONE);
        // Resets both buttons to the active color before the posted load dims whichever ones
        // apply.
        applyTheme();
        // -2 matches no branch in navigatePage, so currentPage is kept. After a restore, 1 is
        // used: a saved page 3 becomes 2 in onCreate and is stepped back to 3 here. savedState is
        // then cleared so later resumes do not step again.
        int newPage = -2;
        if (savedState != null) {
            newPage = 1;
            savedState = null;
        }
        loadImages(newPage);
    }

    /**
     * Handles both page frames: it checks the connection first, then the debounce, then the list
     * bounds, and only then moves one page and runs the ad helpers.
     */
    View.OnClickListener navigationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no connection only the dialog is shown, and the page and button colors stay as
            // they are.
            if (!AppUtils.isNetworkAvailable(getHostActivity())) {
                dialogHelper.showNointernetSettingDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            } else if (totalImages != 0) {
                if (v == nextFrame) {
                    // The timestamp is updated before the end-of-list checks, so a refused press
                    // still starts a new 2000 ms window.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    Logger.debug(className, "page number:" + totalImages / pageSize);
                    // totalImages / pageSize is the last page index when the count is not a
                    // multiple of six. For example, 13 images give 2, so page 2 is the end.
                    if (currentPage == totalImages / pageSize) {
                        dimNextButton();
                        return;
                    } else if (imageList3.size() == ((currentPage + 1) * pageSize)) {
                        dimNextButton();
                        return;
                    }
                    // Both buttons are set back to active first; loadPageImages then re-dims
                    // through updatePageButtons if the new page is first or last.
                    resetNextButtonColor();
                    resetPreviousButtonColor();
                    navigatePage(1);
                    checkForAdLoad();
                    rotateAd();
                } else if (v == previousFrame) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    // On the first page the press only dims previous, so currentPage never goes
                    // below zero through this handler.
                    if (currentPage == 0) {
                        dimPreviousButton();
                        return;
                    }
                    resetNextButtonColor();
                    resetPreviousButtonColor();
                    navigatePage(-1);
                    checkForAdLoad();
                    rotateAd();
                }
            } else {
                Logger.debug(className, "total page is " + totalImages);
            }
        }
    };

    /**
     * Maps the tapped slot to its absolute list index and opens the details screen for the item
     * stored in the slot's tag.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Empty slots have a null tag from resetImageViews, so taps on them are only logged.
            ImageItem photo = (ImageItem) v.getTag();
            if (photo != null) {
                // The first slot keeps the page start; the others add their offset. For example,
                // the fourth slot on page 2 gives 12 + 3 = 15.
                int position = currentPage * pageSize;
                if (v == firstImage) {
                }
                // Second Image
                else if (v == secondImage) {
                    position = position + 1;
                }
                // Third Image
                else if (v == thirdImage) {
                    position = position + 2;
                }
                // Four Image
                else if (v == fourthImage) {
                    position = position + 3;
                }
                // Fifth Image
                else if (v == fifthImage) {
                    position = position + 4;
                }
                // Sixth Image
                else if (v == sixthImage) {
                    position = position + 5;
                }
                MyGalleryActivity.this.onPhotoClicked(photo, position);
            } else {
                Logger.debug(className, "No photo");
            }
        }
    };

    /**
     * Serializes the item with Gson so it can travel as a string extra, then opens the details
     * screen with its index and the current total.
     */
    private void onPhotoClicked(ImageItem category, int position) {
        try {
            String jsonCat = new Gson().toJson(category);
            Logger.debug(className, "Category::" + jsonCat);
            // Both numbers are turned into strings by concatenation with an empty string.
            openImageDetails("" + position, "" + totalImages, jsonCat);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void navigatePage(int direction) {
        try {
            Logger.debug(className, "getImages: 0 " + currentPage + " " + direction);
            resetImageViews();
            if (direction == 1) {
                Logger.debug(className, "getImages: ----::  1");
                currentPage++;
            } else if (direction == -1) {
                Logger.debug(className, "getImages: ----::  2");
                currentPage--;
            } else if (direction == 0) {
                Logger.debug(className, "getImages: ----::  3");
                currentPage = 0;
            } else if (direction == 2) {
                Logger.debug(className, "getImages: ----::  4" + imageList3.size());
                if (imageList3.size() > 0) {
                    int start = currentPage * pageSize;
                    Logger.debug(className, "getImages: ----::  5---" + start + " " + currentPage + " " + pageSize);
                    Logger.debug(className, "imageData.size():" + imageList3.size());
                    Logger.debug(className, "start:" + start);
                    if (imageList3.size() > start) {
                        Logger.debug(className, "No Need previous click");
                    } else {
                        Logger.debug(className, "Need previous click");
                        previousFrame.performClick();
                    }
                }
            }
            loadPageImages();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Runs the ad helpers, builds the intent with all values as extras, and starts the details
     * screen for a result.
     */
    public void openImageDetails(String start, String total, String Category) {
        try {
            checkForAdLoad();
            rotateAd();
            final Intent intent = new Intent(getHostActivity(), ImageDetailsGalleryActivity.class);
            Bundle bundle = new Bundle();
            // Keys are "start", "total", "Category" and "isHandleimage"; start and total are
            // strings, not ints.
            bundle.putString("start", start + "");
            bundle.putString("total", total + "");
            bundle.putString("Category", Category);
            bundle.putBoolean("isHandleimage", this.isHandleImage);
            intent.putExtras(bundle);
            // When online, the launch waits for processDirectAd to call onFinished; when offline
            // it starts at once. Both paths use request code 9876, which onActivityResult checks.
            if (AppUtils.isNetworkAvailable(getHostActivity())) {
                processDirectAd(getHostActivity(), new AdCallback() {
                    @Override
                    public void onFinished() {
                        startActivityForResult(intent, 9876);
                    }
                });
            } else {
                startActivityForResult(intent, 9876);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }


    /**
     * GONE rather than INVISIBLE is used, so a hidden bar takes no layout space; the other five
     * setters work the same way.
     */
    public void setFirstProgressVisible(boolean isVisible) {
        firstProgressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setSecondProgressVisible(boolean isVisible) {
        secondProgressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setThirdProgressVisible(boolean isVisible) {
        thirdProgressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setFourthProgressVisible(boolean isVisible) {
        fourthProgressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    public void setFifthProgressVisible(boolean isVisible) {
        fifthProgressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    public void setSixthProgressVisible(boolean isVisible) {
        sixthProgressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Paints the dashboard background and gives both buttons the active filter, the same color
     * resetNextButtonColor and resetPreviousButtonColor apply.
     */
    public void applyTheme() {
        int bgColor = Color.parseColor("#212121");
        dashboardLayout.setBackgroundColor(bgColor);
        nextButton.setColorFilter(bgColor, PorterDuff.Mode.MULTIPLY);
        previousButton.setColorFilter(bgColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * The work is posted rather than run inline, so it happens after onResume has finished and all
     * views are bound.
     */
    public void loadImages(final int direction) {
        handler3.post(new Runnable() {
            @Override
            public void run() {
                // The list is replaced rather than appended to, so it matches the current
                // downloads. navigatePage runs before updateEmptyState so the empty check sees the
                // refreshed list.
                imageList3.clear();
                imageList3.addAll(AppUtils.getDownloadedImages());
                navigatePage(direction);
                updateEmptyState();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent mIntent) {
        super.onActivityResult(requestCode, resultCode, mIntent);
        // Both codes must be 9876. recreate saves currentPage through onSaveInstanceState, and the
        // new instance restores it and reloads the list, so the same page reappears with fresh
        // contents.
        if (requestCode == 9876 && resultCode == 9876) {
            try {
                getHostActivity().recreate();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept until initViews reads it to choose the first navigatePage direction.
        savedState = savedInstanceState;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_gallery);
        if (savedInstanceState != null) {
            // One is subtracted because the first load after a restore passes direction 1, which
            // adds it back.
            currentPage = savedState.getInt("page") - 1;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Extras are read first so isHandleImage is current before any detail launch.
        readIntentExtras();
        dashboardLayout = (LinearLayout) findViewById(R.id.lay_dashboard);
        // Set before initViews posts the load, so the new size is used in every image URL.
        imageSize = AdConfig.getImageSize(getHostActivity());
        initAdConfig();
        initViews();

        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            // The banner container is set up only when a connection is available at resume time.
            setupBannerContainer(R.id.adLayout);
        }
        if (!isInitialized) {
            isInitialized = true;
            applyTheme();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the zero-based page that onCreate restores on recreation.
        outState.putInt("page", currentPage);
    }
}

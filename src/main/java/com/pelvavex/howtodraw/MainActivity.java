/*
 * Lists drawing categories fetched from a server, six per page, and opens the chosen one in
 * DashboardActivity. A fetch runs through AsyncHttpClient into CategoryDataHandler, which parses
 * the JSON, derives each entry's difficulty and display name from its folder string, appends the
 * entries to categories, sets totalCount and calls loadImages(0). loadImages moves currentPage and
 * then either calls displayCategories, which fills the six slots from categories, or starts a
 * refetch when the page is not yet covered. The Next and Previous buttons, the slot clicks and the
 * return bar all read the shared fields categories, currentPage, pageSize and totalCount. A local
 * broadcast receiver separately applies ad, service and update flags from status data.
 */
package com.pelvavex.howtodraw;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.progressview.AVLoadingIndicatorView;
import com.android.views.TextViewTitle;
import com.android.views.TextViewRegular;
import com.fashion.tattoo.name.my.photo.editor.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.pelvavex.photosuit.BaseAdActivity;

import cz.msebera.android.httpclient.Header;

import com.nostra13.universalimageloader.core.ImageLoader;
import e2.ApiUrls;
import com.android.healper.AsyncResponseHandler;
import com.nostra13.universalimageloader.core.assist.FailReason;

import j2.CategoryInfo;
import j2.CategoryResponse;
import com.android.objects.ResponceData;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.android.utils.AddUtils;
import util.AppConstants;
import util.AppUtils;
import util.Logger;

/**
 * Relies on getHostActivity, permissionDialog and the ad calls (checkForAdLoad, rotateAd,
 * removeBannerAd, processDirectAd, setupBannerContainer, releaseBannerAd, initAdConfig), all
 * inherited from BaseAdActivity, so their behaviour is defined there and not in this class.
 */
public class MainActivity extends BaseAdActivity implements View.OnClickListener {

    /**
     * Tag passed to most Logger.debug calls in this class. Some calls use "TAG" or a built string
     * instead.
     */
    private String logTag4 = "MainActivity";

    /**
     * The six slot containers. displayCategories sets the tag of slot k (1 to 6) to
     * categories[currentPage * pageSize + k - 1], and itemClickListener reads that tag back.
     */
    LinearLayout categoryItem1;
    LinearLayout categoryItem2;
    LinearLayout categoryItem3;
    LinearLayout categoryItem4;

    LinearLayout categoryItem5;
    LinearLayout categoryItem6;

    /**
     * Category name text for each slot, taken from CategoryInfo.name as rewritten in
     * onSuccessResponce.
     */
    TextViewTitle categoryNameView1;
    TextViewTitle categoryNameView2;
    TextViewTitle categoryNameView3;
    TextViewTitle categoryNameView4;
    TextViewTitle categoryNameView5;
    TextViewTitle categoryNameView6;

    /**
     * Step count for each slot, shown as the size of details.steps.
     */
    TextViewRegular categoryStepView1;
    TextViewRegular categoryStepView2;
    TextViewRegular categoryStepView3;
    TextViewRegular categoryStepView4;
    TextViewRegular categoryStepView5;
    TextViewRegular categoryStepView6;

    /**
     * Difficulty text for each slot: "Easy", "Medium" or "Hard" as assigned in onSuccessResponce.
     */
    TextViewRegular categoryLevelView1;
    TextViewRegular categoryLevelView2;
    TextViewRegular categoryLevelView3;
    TextViewRegular categoryLevelView4;
    TextViewRegular categoryLevelView5;
    TextViewRegular categoryLevelView6;

    /**
     * Preview images, loaded asynchronously by imageLoader. clearImages resets them to a
     * transparent drawable before each page change.
     */
    ImageView categoryImage1;
    ImageView categoryImage2;
    ImageView categoryImage3;
    ImageView categoryImage4;

    ImageView categoryImage5;
    ImageView categoryImage6;

    /**
     * Difficulty icons, chosen by setLevelIcon from the same difficulty string shown in
     * categoryLevelView.
     */
    ImageView categoryLevelImage1;
    ImageView categoryLevelImage2;
    ImageView    categoryLevelImage3;
    ImageView categoryLevelImage4;
    ImageView    categoryLevelImage5;

    ImageView categoryLevelImage6;

    /**
     * Obtained from AppUtils.getAppConfig in onCreate before any view work. clearImages and
     * displayCategories both dereference it, so it must be set before the first loadImages call.
     */
    public ImageLoader imageLoader;

    /**
     * Raw body of the last successful category response, also stored under "category_json_data" in
     * preferences.
     */
    String categoryJsonData;
    String categoryLaunchMode;

    /**
     * The "steps" caption beside each step count, set again on every display.
     */
    private TextViewRegular stepLabel1;
    private TextViewRegular stepLabel2;
    private TextViewRegular stepLabel3;
    private TextViewRegular stepLabel4;
    private TextViewRegular stepLabel5;
    private TextViewRegular stepLabel6;

    /**
     * Replaced on every fetch. Before a new client is made, the old one's requests for this
     * context are cancelled, so two category fetches do not both run at once from these paths.
     */
    private AsyncHttpClient httpClient;
    /**
     * Every parsed category across all pages. Only CategoryDataHandler adds to it, and nothing in
     * this class clears it. displayCategories indexes into it by page.
     */
    private ArrayList<CategoryInfo> categories = new ArrayList<>();
    /**
     * Folder segment inserted between the base URL and each category folder in image URLs.
     * Refreshed from ApiUrls at the start of each displayCategories call.
     */
    private String categoryFolder = "";

    /**
     * One loading indicator per slot. Each is shown while that slot's image is loading and hidden
     * on completion, failure, cancel or clearImages.
     */
    private AVLoadingIndicatorView progressBar1;
    private AVLoadingIndicatorView progressBar2;
    private AVLoadingIndicatorView progressBar3;

    private AVLoadingIndicatorView progressBar4;
    private AVLoadingIndicatorView progressBar5;
    private AVLoadingIndicatorView progressBar6;

    /**
     * Stays 0 until a parse yields at least one category, then becomes categories.size(). A value
     * of 0 makes page clicks trigger loadImages(0), and loadImages treats it as a reason to
     * refetch.
     */
    private int totalCount = 0;
    /**
     * Matches the six slot views. It is also saved and restored under "count".
     */
    private int pageSize = 6;
    /**
     * Zero-based page index. Page p covers categories[p * pageSize] up to but not including
     * categories[p * pageSize + pageSize].
     */
    private int currentPage = 0;
    private ImageView nextImage;
    /**
     * Bundle passed to onCreate, kept for the activity's lifetime. Each later loadImages(0) uses
     * its "page" value in place of page 0.
     */
    private Bundle  savedState;
    private FrameLayout nextButton;
    private ImageView previousImage;
    private FrameLayout previousButton;
    /**
     * Return bar. It is shown only when the "category_page" preference is positive, and its clicks
     * go to this activity's onClick.
     */
    RelativeLayout  returnLayout;
    /**
     * Registered in onCreate and unregistered in onDestroy through LocalBroadcastManager.
     */
    UpdateReceiver updateReceiver;


    /**
     * Shared by nextButton and previousButton and told apart by view identity. A click at either
     * end only dims that button and leaves currentPage alone.
     */
    View.OnClickListener pageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Logger.debug(logTag4, "onClick: total "+ totalCount );
            // totalCount of 0 means no category list has been parsed yet. The click then just
            // retries loadImages(0), which refetches.
            if (totalCount != 0) {
                // (totalCount - 1) / pageSize is the index of the last page. For example, 14
                // categories with a page size of 6 gives 2, so the pages are 0, 1 and 2.
                Logger.debug(logTag4, "page number:" + totalCount/ pageSize);
                if (v == nextButton) {
                    // With 12 categories the last page index is (12 - 1) / 6 = 1. On page 1 Next
                    // dims itself and returns without calling loadImages.
                    if (currentPage == (totalCount - 1)/ pageSize) {
                        dimNextButton();
                        return;
                    }
                    // Both tints are reset before loadImages. displayCategories then calls
                    // updateNavigationButtons, which dims whichever end the new page reaches, so
                    // the reset must come first or the dimming would be undone.
                    resetPreviousButton();
                    resetNextButton();
                    // loadImages(1) increments currentPage before displaying. The guard above
                    // keeps it from passing the last page.
                    loadImages(1);
                    checkForAdLoad();
                    rotateAd();
                } else if (v == previousButton) {
                    // Page 0 has no previous page, so Previous only dims itself.
                    if (currentPage == 0) {
                        dimPreviousButton();
                        return;
                    }
                    resetNextButton();
                    resetPreviousButton();
                    // loadImages(-1) decrements currentPage. The guard above keeps it at 0 or
                    // more.
                    loadImages(-1);
                    checkForAdLoad();
                    rotateAd();
                }
            } else {
                Logger.debug(logTag4, "total page is **** "+ totalCount +" ");
                loadImages(0);
            }
        }
    };


    /**
     * Opens the category stored in the clicked view's tag, using the same steps as openCategoryAt.
     * A view with no tag does nothing.
     */
    View.OnClickListener categoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            checkForAdLoad();
            rotateAd();
            // Resets "category_page" to 0 before launching. updateReturnLayoutVisibility reads
            // this value in onResume, so the return bar is hidden on return unless other code sets
            // it again.
            AppUtils.putInt(getHostActivity(), "category_page", 0);
            try {
                CategoryInfo categoryInfoClass = (CategoryInfo) v.getTag();
                if (categoryInfoClass != null) {
                    removeBannerAd(true);
                    Gson gson = new Gson();
                    // The CategoryInfo is passed to DashboardActivity as a JSON string extra
                    // "categoryInfoClass", together with the current category folder.
                    String json = gson.toJson(categoryInfoClass, new TypeToken<CategoryInfo>() {
                    }.getType());
                    categoryLaunchMode = "0";
                    Logger.debug(logTag4, "categoryInfoClass:" + json);
                    final Intent newActivity = new Intent(getHostActivity(), DashboardActivity.class);
                    newActivity.putExtra("categoryInfoClass", json);
                    newActivity.putExtra("main_category_name", ApiUrls.getCategoryFolder(getHostActivity()));
                    // When online, the launch waits until processDirectAd calls onFinished. When
                    // offline it starts at once. Request code 333 is one of the codes
                    // onActivityResult matches to set the banner up again.
                    if (AppUtils.isNetworkAvailable(getHostActivity())) {
                        processDirectAd(getHostActivity(), new AdCallback() {
                            @Override
                            public void onFinished() {
                                startActivityForResult(newActivity, 333);
                            }
                        });
                    } else {
                        startActivityForResult(newActivity, 333);
                    }
                }
            } catch (Exception ex) {
                // Any failure, including a tag that is not a CategoryInfo, is logged and the click
                // is dropped.
                Logger.error(ex);
            }
        }
    };

    /**
     * Slot clicks do nothing when offline. The slot's absolute index is currentPage * pageSize
     * plus its offset, so slot 4 on page 2 gives 2 * 6 + 3 = 15.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (AppUtils.isNetworkAvailable(getHostActivity())) {
                CategoryInfo categoryInfo = (CategoryInfo) v.getTag();
                // A slot's tag stays null until displayCategories has filled that slot.
                if (categoryInfo != null) {
                    int offset = 0;
                    int startPosition = currentPage * pageSize;
                    if (v == categoryItem1) {
                        offset = 0;
                    } else if (v == categoryItem2) {
                        offset = 1;
                    } else if (v == categoryItem3) {
                        offset = 2;
                    } else if (v == categoryItem4) {
                        offset = 3;
                    } else if (v == categoryItem5) {
                        offset = 4;
                    } else if (v == categoryItem6) {
                        offset = 5;
                    }
                    openCategoryAt(categoryInfo, startPosition + offset);
                } else {
                    Logger.debug(logTag4, "No photo");
                }
            }
        }
    };


    /**
     * Reads "category_page" with a default of 0, and any positive value shows the return bar. It
     * is called from onResume, so the bar updates each time the activity comes back to the front.
     */
    private void updateReturnLayoutVisibility() {
        int pageId = AppUtils.getInt(getHostActivity(), "category_page", 0);
        if (pageId > 0) {
            returnLayout.setVisibility(View.VISIBLE);
        } else {
            returnLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Launches DashboardActivity for the given category. Serializes it with Gson, removes the
     * banner, and starts the activity with request code 333, after processDirectAd when online. A
     * null category does nothing.
     */
    private void openCategoryAt(CategoryInfo categoryInfoClass, int position){
        checkForAdLoad();
        rotateAd();

        // Same "category_page" reset as categoryClickListener, done here before the null check.
        AppUtils.putInt(getHostActivity(), "category_page", 0);
        if (categoryInfoClass != null) {
            try {

                // The banner is removed before leaving. onActivityResult sets it up again for
                // request code 333, whatever the result code.
                removeBannerAd(true);
                Gson gson = new Gson();
                String json = gson.toJson(categoryInfoClass, new TypeToken<CategoryInfo>() {
                }.getType());
                categoryLaunchMode = "0";
                Logger.debug(logTag4, "categoryInfoClass:" + json);
                final Intent newActivity = new Intent(getHostActivity(), DashboardActivity.class);
                newActivity.putExtra("categoryInfoClass", json);
                newActivity.putExtra("main_category_name", ApiUrls.getCategoryFolder(getHostActivity()));
                if (AppUtils.isNetworkAvailable(getHostActivity())) {
                    processDirectAd(getHostActivity(), new AdCallback() {
                        @Override
                        public void onFinished() {
                            startActivityForResult(newActivity, 333);
                        }
                    });
                } else {
                    startActivityForResult(newActivity, 333);
                }
            } catch (Exception ex) {
                // Gson or intent failures are logged and nothing is launched.
                Logger.error(ex);
            }
        }
    }

    /**
     * Starts an asynchronous fetch of the category list. Offline it does nothing; onCreate shows
     * the no-internet dialog itself in that case. CategoryDataHandler calls loadImages(0) when the
     * response yields categories.
     */
    public void loadCategoryData() {

        Logger.debug(logTag4,"getCategoryData: -- load::: ");

        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            try {
                // Cancels any fetch still running on the previous client for this context before
                // it is replaced.
                if (httpClient != null) {
                    httpClient.cancelRequests(getHostActivity(), true);
                }
                httpClient = new AsyncHttpClient();
                AppUtils.saveHttpClient(getHostActivity(), httpClient);
                Logger.debug("TAG", "show datatatto" + ApiUrls.getCategoryUrl(getHostActivity()));
                // The response arrives later in CategoryDataHandler. This method returns before
                // any category is parsed.
                httpClient.get(getHostActivity(), ApiUrls.getCategoryUrl(getHostActivity()), new CategoryDataHandler(getHostActivity()));
            } catch (Exception ex) {
                Logger.error(ex);
            }
        }

    }

    /**
     * direction 1 moves to the next page, -1 to the previous page, and 0 to page 0 or the saved
     * page. Any other value keeps the page. It then displays the page, or refetches when
     * categories does not yet reach the page's end and the list may be incomplete. Offline it
     * shows a dialog and changes nothing.
     */
    public void loadImages(int direction) {

        if (AppUtils.isNetworkAvailable(getHostActivity())) {

            Logger.debug(logTag4,"getImages: state: "+ direction);
            try {
                // Slots are cleared before the page index moves, so images and pending loads from
                // the old page do not show on the new one.
                clearImages();
                if (direction == 1) {
                    currentPage++;
                } else if (direction == -1) {
                    currentPage--;
                } else if (direction == 0) {
                    currentPage=0;
                }

                // After recreation this overrides the reset to 0 on every direction-0 call,
                // including the one made when a refetch succeeds.
                if(savedState!=null && direction==0){
                    currentPage=savedState.getInt("page");
                }

                int page = currentPage;
                int size = pageSize;
                // end is one past the last index on the page. For page 1 it is 6 + 6 = 12. With 14
                // categories the page is full; with 10, 10 < 12 and the next check decides.
                int end = page * size + size;

                Logger.debug(logTag4, "getImages: ******************** "+ currentPage+" "+pageSize+" "+end);
                if (categories.size() >= end) {
                    Logger.debug(logTag4,"getImages: ********************1 ");
                } else {
                    // Short page. If totalCount equals categories.size() the list is complete and
                    // this is the last page. For example, 10 categories on page 1 fall through and
                    // show four slots.
                    Logger.debug(logTag4,"getImages: ********************2 ");
                    // Not all categories loaded yet: fetch the list again instead of displaying
                    if (totalCount == 0 || totalCount != categories.size()) {
                        Logger.debug(logTag4,"getImages: ********************4 ");
                        // When offline at this point nothing is fetched, but the method still
                        // returns without displaying.
                        if (AppUtils.isNetworkAvailable(getHostActivity())) {
                            try {
                                if (httpClient != null) {
                                    httpClient.cancelRequests(getHostActivity(), true);
                                }
                                httpClient = new AsyncHttpClient();
                                AppUtils.saveHttpClient(getHostActivity(), httpClient);
                                httpClient.get(getHostActivity(), ApiUrls.getCategoryUrl(getHostActivity()), new CategoryDataHandler(getHostActivity()));
                            } catch (Exception ex) {
                                Logger.error(ex);
                            }
                        }
                        // Returns with the slots already cleared. The handler's loadImages(0) call
                        // shows a page once the fetch succeeds.
                        return;
                    }
                    Logger.debug(logTag4,"getImages: ********************3 ");
                }

                // Reached when the page is full or the list is complete.
                displayCategories();

            } catch (Exception ex) {
                Logger.error(ex);
            }
        }else{
            // No network: the dialog is shown and currentPage and the slots stay as they were.
            permissionDialog.showNointernetSettingDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * For each slot: resets the image to a transparent drawable, clears the image tag and cancels
     * the slot's pending ImageLoader task, so a late download cannot land in a slot that now shows
     * another category. Then all six indicators are hidden. An exception stops the remaining steps
     * and is logged.
     */
    private void clearImages() {
        try {
            categoryImage1.invalidate();
            categoryImage1.setImageResource(R.drawable.transperent_full);
            categoryImage1.setTag(null);
            imageLoader.cancelDisplayTask(categoryImage1);

            categoryImage2.invalidate();
            categoryImage2.setImageResource(R.drawable.transperent_full);
            categoryImage2.setTag(null);
            imageLoader.cancelDisplayTask(categoryImage2);

            categoryImage3.invalidate();
            categoryImage3.setImageResource(R.drawable.transperent_full);
            categoryImage3.setTag(null);
            imageLoader.cancelDisplayTask(categoryImage3);

            categoryImage4.invalidate();
            categoryImage4.setImageResource(R.drawable.transperent_full);
            categoryImage4.setTag(null);
            imageLoader.cancelDisplayTask(categoryImage4);

            categoryImage5.invalidate();
            categoryImage5.setImageResource(R.drawable.transperent_full);
            categoryImage5.setTag(null);
            imageLoader.cancelDisplayTask(categoryImage5);

            categoryImage6.invalidate();
            categoryImage6.setImageResource(R.drawable.transperent_full);
            categoryImage6.setTag(null);
            imageLoader.cancelDisplayTask(categoryImage6);

            setLoadingIndicator1(false);
            setLoadingIndicator2(false);
            setLoadingIndicator3(false);
            setLoadingIndicator4(false);
            setLoadingIndicator5(false);
            setLoadingIndicator6(false);

        } catch (Exception ex) {
            Logger.error(ex);
        }

    }

    /**
     * setLoadingIndicator1 to 6 each show (VISIBLE) or hide (GONE) one slot's indicator. The
     * ImageLoadingListener callbacks in displayCategories and clearImages call them.
     */
    public void setLoadingIndicator1(boolean isActive) {
        if (isActive) {
            progressBar1.setVisibility(View.VISIBLE);
        } else {
            progressBar1.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator2(boolean isActive) {
        if (isActive) {
            progressBar2.setVisibility(View.VISIBLE);
        } else {
            progressBar2.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator3(boolean isActive) {
        if (isActive) {
            progressBar3.setVisibility(View.VISIBLE);
        } else {
            progressBar3.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator4(boolean isActive) {
        if (isActive) {
            progressBar4.setVisibility(View.VISIBLE);
        } else {
            progressBar4.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator5(boolean isActive) {
        if (isActive) {
            progressBar5.setVisibility(View.VISIBLE);
        } else {
            progressBar5.setVisibility(View.GONE);
        }
    }

    public void setLoadingIndicator6(boolean isActive) {
        if (isActive) {
            progressBar6.setVisibility(View.VISIBLE);
        } else {
            progressBar6.setVisibility(View.GONE);
        }
    }

    /**
     * Matches the exact, case-sensitive strings "Easy", "Medium" and "Hard". Any other value
     * leaves the icon unchanged. onSuccessResponce gives every added category one of these three
     * values.
     */
    public void setLevelIcon(ImageView image, String levelName){

        if(levelName.equals("Easy")){
            image.setImageResource(R.drawable.btn_easy);
        }else if(levelName.equals("Medium")){
            image.setImageResource(R.drawable.btn_normal);
        }else if(levelName.equals("Hard")){
            image.setImageResource(R.drawable.btn_hard);
        }
    }

    /**
     * Fills the six slots for currentPage and does nothing when categories is empty. Slot k is
     * filled only when categories.size() > start + k - 1; otherwise it is made INVISIBLE.
     */
    private void displayCategories() {
        categoryFolder = ApiUrls.getCategoryFolder(getHostActivity());
        int total = categories.size();

        Logger.debug(logTag4, "displayImages: --- datacategory::: " + categories.size());


        if (total > 0) {
            // First index on the page, for example 2 * 6 = 12 on page 2.
            final int start = currentPage * pageSize;

            // Dims Next on the last page and Previous on page 0. The page buttons reset both tints
            // before loadImages is called.
            updateNavigationButtons();

            if (categories.size() > start) {
                categoryItem1.setVisibility(View.VISIBLE);
                categoryItem1.setTag(categories.get(start));
                categoryNameView1.setText(categories.get(start).name);
                // The step count is the number of entries in details.steps, turned into text by
                // concatenation with "".
                categoryStepView1.setText(""+categories.get(start).details.steps.size());
                stepLabel1.setText("steps");

                categoryLevelView1.setText(categories.get(start).difficulty);
                setLevelIcon(categoryLevelImage1, categories.get(start).difficulty);

                // Image URL is the base URL + categoryFolder + "/" + the category folder + "/" +
                // details.imageFolder.
                String imageUrl = ApiUrls.getBaseUrl(getHostActivity())+categoryFolder+"/"+categories.get(start).folder+"/"+categories.get(start).details.imageFolder;
                // The listener drives slot one's indicator from ImageLoader's start, complete,
                // fail and cancel callbacks.
                imageLoader.displayImage(imageUrl, categoryImage1, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason loadingError) {
                        // On failure the same URL is requested once more with no listener, so that
                        // second attempt does not show the indicator. The index start is captured
                        // as a final value for this callback.
                        imageLoader.displayImage(ApiUrls.getBaseUrl(getHostActivity())+categoryFolder+"/"+categories.get(start).folder+"/"+categories.get(start).details.imageFolder, categoryImage1);
                        setLoadingIndicator1(false);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setLoadingIndicator1(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap loadedImage) {
                        setLoadingIndicator1(false);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator1(false);
                    }
                });

            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space, so a short last page
                // keeps the grid layout.
                categoryItem1.setVisibility(View.INVISIBLE);
            }
            // Slot two follows the same steps as slot one for index start + 1.
            if (categories.size() > start + 1) {

                categoryItem2.setVisibility(View.VISIBLE);
                categoryItem2.setTag(categories.get(start+1));
                categoryNameView2.setText(categories.get(start+1).name);
                categoryStepView2.setText(""+categories.get(start+1).details.steps.size());
                stepLabel2.setText("steps");

                categoryLevelView2.setText(categories.get(start+1).difficulty);
                setLevelIcon(categoryLevelImage2, categories.get(start+1).difficulty);

                String imageUrl = ApiUrls.getBaseUrl(getHostActivity())+categoryFolder+"/"+categories.get(start+1).folder+"/"+categories.get(start+1).details.imageFolder;
                imageLoader.displayImage(imageUrl, categoryImage2, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason loadingError) {
                        imageLoader.displayImage(ApiUrls.getBaseUrl(getHostActivity())+categoryFolder+"/"+categories.get(start+1).folder+"/"+categories.get(start+1).details.imageFolder, categoryImage2);
                        setLoadingIndicator2(false);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setLoadingIndicator2(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap loadedImage) {
                        setLoadingIndicator2(false);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator2(false);
                    }
                });

            } else {
                // Hidden when the page has only one category.
                categoryItem2.setVisibility(View.INVISIBLE);
            }


            // Slot three, index start + 2. It sets the caption before the name, which does not
            // change the result.
            if (categories.size() > start + 2) {

                categoryItem3.setVisibility(View.VISIBLE);
                categoryItem3.setTag(categories.get(start+2));

                stepLabel3.setText("steps");
                categoryNameView3.setText(categories.get(start+2).name);
                categoryStepView3.setText(""+categories.get(start+2).details.steps.size());

                categoryLevelView3.setText(categories.get(start+2).difficulty);
                setLevelIcon(categoryLevelImage3, categories.get(start+2).difficulty);

                String imageUrl = ApiUrls.getBaseUrl(getHostActivity())+categoryFolder+"/"+categories.get(start+2).folder+"/"+categories.get(start+2).details.imageFolder;
                imageLoader.displayImage(imageUrl, categoryImage3, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason loadingError) {
                        imageLoader.displayImage(ApiUrls.getBaseUrl(getHostActivity())+categoryFolder+"/"+categories.get(start+2).folder+"/"+categories.get(start+2).details.imageFolder, categoryImage3);
                        setLoadingIndicator3(false);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setLoadingIndicator3(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap loadedImage) {
                        setLoadingIndicator3(false);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator3(false);
                    }
                });
            } else {
                categoryItem3.setVisibility(View.INVISIBLE);
            }


            // Slot four, index start + 3, same pattern.
            if (categories.size() > start + 3) {
                categoryItem4.setVisibility(View.VISIBLE);
                categoryItem4.setTag(categories.get(start+3));

                stepLabel4.setText("steps");
                categoryNameView4.setText(categories.get(start+3).name);
                categoryStepView4.setText(""+categories.get(start+3).details.steps.size());

                categoryLevelView4.setText(categories.get(start+3).difficulty);
                setLevelIcon(categoryLevelImage4, categories.get(start+3).difficulty);

                String imageUrl = ApiUrls.getBaseUrl(getHostActivity())+categoryFolder+"/"+categories.get(start+3).folder+"/"+categories.get(start+3).details.imageFolder;
                imageLoader.displayImage(imageUrl, categoryImage4, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason loadingError) {
                        imageLoader.displayImage(ApiUrls.getBaseUrl(getHostActivity())+categoryFolder+"/"+categories.get(start+3).folder+"/"+categories.get(start+3).details.imageFolder, categoryImage4);
                        setLoadingIndicator4(false);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setLoadingIndicator4(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap loadedImage) {
                        setLoadingIndicator4(false);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator4(false);
                    }
                });
            } else {
                categoryItem4.setVisibility(View.INVISIBLE);
            }



            // Slot five, index start + 4, same pattern.
            if (categories.size() > start + 4) {

                categoryItem5.setVisibility(View.VISIBLE);
                categoryItem5.setTag(categories.get(start+4));


                stepLabel5.setText("steps");
                categoryNameView5.setText(categories.get(start+4).name);
                categoryStepView5.setText(""+categories.get(start+4).details.steps.size());

                categoryLevelView5.setText(categories.get(start+4).difficulty);
                setLevelIcon(categoryLevelImage5, categories.get(start+4).difficulty);

                String imageUrl = ApiUrls.getBaseUrl(getHostActivity())+categoryFolder+"/"+categories.get(start+4).folder+"/"+categories.get(start+4).details.imageFolder;
                imageLoader.displayImage(imageUrl, categoryImage5, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason loadingError) {
                        imageLoader.displayImage(ApiUrls.getBaseUrl(getHostActivity())+categoryFolder+"/"+categories.get(start+4).folder+"/"+categories.get(start+4).details.imageFolder, categoryImage5);
                        setLoadingIndicator5(false);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setLoadingIndicator5(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap loadedImage) {
                        setLoadingIndicator5(false);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator5(false);
                    }
                });

            } else {
                categoryItem5.setVisibility(View.INVISIBLE);
            }


            // Slot six, index start + 5, the last index on a page. There are six slot blocks
            // whatever pageSize holds.
            if (categories.size() > start + 5) {

                categoryItem6.setVisibility(View.VISIBLE);
                categoryItem6.setTag(categories.get(start+5));

                stepLabel6.setText("steps");
                categoryNameView6.setText(categories.get(start+5).name);
                categoryStepView6.setText(""+categories.get(start+5).details.steps.size());

                categoryLevelView6.setText(categories.get(start+5).difficulty);
                setLevelIcon(categoryLevelImage6, categories.get(start+5).difficulty);

                String imageUrl = ApiUrls.getBaseUrl(getHostActivity())+categoryFolder+"/"+categories.get(start+5).folder+"/"+categories.get(start+5).details.imageFolder;
                imageLoader.displayImage(imageUrl, categoryImage6, new ImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String s, View view, FailReason loadingError) {
                        imageLoader.displayImage(ApiUrls.getBaseUrl(getHostActivity())+categoryFolder+"/"+categories.get(start+5).folder+"/"+categories.get(start+5).details.imageFolder, categoryImage6);
                        setLoadingIndicator6(false);
                    }

                    @Override
                    public void onLoadingStarted(String s, View view) {
                        setLoadingIndicator6(true);
                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap loadedImage) {
                        setLoadingIndicator6(false);
                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {
                        setLoadingIndicator6(false);
                    }
                });

            } else {
                // Hidden whenever the page has five or fewer categories.
                categoryItem6.setVisibility(View.INVISIBLE);
            }



        }
    }


    /**
     * Requests 333 and 444 both set the banner up again in R.id.adLayout after the launch paths
     * removed it. Other request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 333 || requestCode==444) {
            setupBannerContainer(R.id.adLayout);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles return-bar clicks. It scans categories for the first entry whose display name equals
     * the stored "category_NAME" preference and launches it as the other paths do. If no name
     * matches, nothing happens. Unlike the other launch paths it does not reset "category_page".
     */
    @Override
    public void onClick(View v) {

        // Launch mode is "1" here, and the other launch paths set "0".
        categoryLaunchMode = "1";
        String catName = AppUtils.getString(getHostActivity(), "category_NAME", "");

        try {
            for (int i = 0; i < categories.size(); i++) {
                Logger.debug("catName:" + catName + "==", "NAME:->" + categories.get(i).name);
                // Compared against the formatted display name from onSuccessResponce, not the raw
                // folder string.
                if (catName.equals(categories.get(i).name)) {
                    CategoryInfo categoryInfoClass = categories.get(i);

                    if (categoryInfoClass != null) {
                        removeBannerAd(true);
                        Gson gson = new Gson();
                        String json = gson.toJson(categoryInfoClass, new TypeToken<CategoryInfo>() {
                        }.getType());
                        Logger.debug(logTag4, "categoryInfoClass:" + json);
                        final Intent newActivity = new Intent(getHostActivity(), DashboardActivity.class);
                        newActivity.putExtra("categoryInfoClass", json);
                        newActivity.putExtra("main_category_name", ApiUrls.getCategoryFolder(getHostActivity()));

                        if (AppUtils.isNetworkAvailable(getHostActivity())) {
                            processDirectAd(getHostActivity(), new AdCallback() {
                                @Override
                                public void onFinished() {
                                    startActivityForResult(newActivity, 333);
                                }
                            });
                        } else {
                            startActivityForResult(newActivity, 333);
                        }

                    }
                    // Stops at the first match, so a duplicate name after it is never launched.
                    break;
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Builds the views, restores the paging counters, registers the receiver, and starts either a
     * fresh fetch or a redisplay of the saved page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for loadImages, which reads "page" from it on every direction-0 call.
        savedState=savedInstanceState;

        // requestWindowFeature must run before setContentView, or Android throws when the content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        if(getSupportActionBar()!=null){
            getSupportActionBar().setTitle(getString(R.string.title_how_to_draw));
            getSupportActionBar().setElevation(0.0f);
        }

        // Restores the counters written by onSaveInstanceState. pageSize comes from "count".
        if(savedInstanceState != null){
            totalCount = savedState.getInt("total");
            currentPage = savedState.getInt("page");
            pageSize = savedState.getInt("count");
        }

        // The receiver is registered before any fetch or ad setup.
        registerUpdateReceiver();
        initAdConfig();

        categoryLaunchMode = "0";
        // Must be set before loadImages or clearImages run further down.
        imageLoader = AppUtils.getAppConfig(getHostActivity());
        // Every slot container gets itemClickListener, which reads the tag set by
        // displayCategories.
        categoryItem1 = (LinearLayout) this.findViewById(R.id.lay_category_item1);
        categoryItem1.setOnClickListener(itemClickListener);
        categoryItem2 = (LinearLayout) this.findViewById(R.id.lay_category_item2);
        categoryItem2.setOnClickListener(itemClickListener);
        categoryItem3 = (LinearLayout) this.findViewById(R.id.lay_category_item3);
        categoryItem3.setOnClickListener(itemClickListener);
        categoryItem4 = (LinearLayout) this.findViewById(R.id.lay_category_item4);
        categoryItem4.setOnClickListener(itemClickListener);
        categoryItem5 = (LinearLayout) this.findViewById(R.id.lay_category_item5);
        categoryItem5.setOnClickListener(itemClickListener);
        categoryItem6 = (LinearLayout) this.findViewById(R.id.lay_category_item6);
        categoryItem6.setOnClickListener(itemClickListener);

        categoryNameView1 = (TextViewTitle) this.findViewById(R.id.txt_category_name1);
        categoryNameView2 = (TextViewTitle) this.findViewById(R.id.txt_category_name2);
        categoryNameView3 = (TextViewTitle) this.findViewById(R.id.txt_category_name3);
        categoryNameView4 = (TextViewTitle) this.findViewById(R.id.txt_category_name4);
        categoryNameView5 = (TextViewTitle) this.findViewById(R.id.txt_category_name5);
        categoryNameView6 = (TextViewTitle) this.findViewById(R.id.txt_category_name6);

        categoryImage1 = (ImageView) this.findViewById(R.id.img_category1);
        categoryImage2 = (ImageView) this.findViewById(R.id.img_category2);
        categoryImage3 = (ImageView) this.findViewById(R.id.img_category3);
        categoryImage4 = (ImageView) this.findViewById(R.id.img_category4);
        categoryImage5 = (ImageView) this.findViewById(R.id.img_category5);
        categoryImage6 = (ImageView) this.findViewById(R.id.img_category6);

        categoryStepView1 = (TextViewRegular) this.findViewById(R.id.txt_category_step1);
        categoryStepView2 = (TextViewRegular) this.findViewById(R.id.txt_category_step2);
        categoryStepView3 = (TextViewRegular) this.findViewById(R.id.txt_category_step3);
        categoryStepView4 = (TextViewRegular) this.findViewById(R.id.txt_category_step4);
        categoryStepView5 = (TextViewRegular) this.findViewById(R.id.txt_category_step5);
        categoryStepView6 = (TextViewRegular) this.findViewById(R.id.txt_category_step6);

        stepLabel1 = (TextViewRegular) this.findViewById(R.id.tv_step);
        stepLabel2 = (TextViewRegular) this.findViewById(R.id.tv_step2);
        stepLabel3 = (TextViewRegular) this.findViewById(R.id.tv_step3);
        stepLabel4 = (TextViewRegular) this.findViewById(R.id.tv_step4);
        stepLabel5 = (TextViewRegular) this.findViewById(R.id.tv_step5);
        stepLabel6 = (TextViewRegular) this.findViewById(R.id.tv_step6);

        categoryLevelView1 = (TextViewRegular) this.findViewById(R.id.txt_category_level1);
        categoryLevelView2 = (TextViewRegular) this.findViewById(R.id.txt_category_level2);
        categoryLevelView3 = (TextViewRegular) this.findViewById(R.id.txt_category_level3);
        categoryLevelView4 = (TextViewRegular) this.findViewById(R.id.txt_category_level4);
        categoryLevelView5 = (TextViewRegular) this.findViewById(R.id.txt_category_level5);
        categoryLevelView6 = (TextViewRegular) this.findViewById(R.id.txt_category_level6);

        categoryLevelImage1 = (ImageView) this.findViewById(R.id.txt_category_level_img1);
        categoryLevelImage2 = (ImageView) this.findViewById(R.id.txt_category_level_img2);
        categoryLevelImage3 = (ImageView) this.findViewById(R.id.txt_category_level_img3);
        categoryLevelImage4 = (ImageView) this.findViewById(R.id.txt_category_level_img4);
        categoryLevelImage5 = (ImageView) this.findViewById(R.id.txt_category_level_img5);
        categoryLevelImage6 = (ImageView) this.findViewById(R.id.txt_category_level_img6);


        // Each indicator gets a stroke width of 5 and starts hidden until a slot image begins
        // loading.
        progressBar1 = (AVLoadingIndicatorView) findViewById(R.id.progressBar01);
        progressBar1.setIndicatorStroke(5);
        progressBar1.setVisibility(View.GONE);

        progressBar2 = (AVLoadingIndicatorView) findViewById(R.id.progressBar02);
        progressBar2.setIndicatorStroke(5);
        progressBar2.setVisibility(View.GONE);

        progressBar3 = (AVLoadingIndicatorView) findViewById(R.id.progressBar03);
        progressBar3.setIndicatorStroke(5);
        progressBar3.setVisibility(View.GONE);

        progressBar4 = (AVLoadingIndicatorView) findViewById(R.id.progressBar04);
        progressBar4.setIndicatorStroke(5);
        progressBar4.setVisibility(View.GONE);

        progressBar5 = (AVLoadingIndicatorView) findViewById(R.id.progressBar05);
        progressBar5.setIndicatorStroke(5);
        progressBar5.setVisibility(View.GONE);

        progressBar6 = (AVLoadingIndicatorView) findViewById(R.id.progressBar06);
        progressBar6.setIndicatorStroke(5);
        progressBar6.setVisibility(View.GONE);

        nextImage = (ImageView) findViewById(R.id.img_next);
        nextButton = (FrameLayout) findViewById(R.id.frm_next);
        // Next and Previous share pageClickListener, which tells them apart by view identity.
        nextButton.setOnClickListener(pageClickListener);

        previousImage = (ImageView) findViewById(R.id.img_previous);
        previousButton = (FrameLayout) findViewById(R.id.frm_previous);
        previousButton.setOnClickListener(pageClickListener);

        returnLayout = (RelativeLayout) findViewById(R.id.rl_return);
        // Starts hidden; onResume decides its visibility from "category_page".
        returnLayout.setVisibility(View.GONE);

        if (AppUtils.isNetworkAvailable(getHostActivity())) {

            long save_time=AppUtils.getLong(getHostActivity(),"category_time",0L);
            Logger.debug(logTag4, "----save_time-----"+save_time);
            Logger.debug(logTag4, "----DATA FROM SERVER-----");

            // A fresh start fetches the list. After recreation categories starts empty, so
            // loadImages(0) takes its refetch branch, and the handler then shows the saved page.
            if (savedState == null){
                loadCategoryData();
            } else {
                loadImages(0);
            }

        } else {
            try {
                // Offline at start: only the dialog is shown and no fetch is made. The page stays
                // empty until a page click or another loadImages call.
                permissionDialog.showNointernetSettingDialog(getHostActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            } catch (Exception ex) {
                Logger.error(ex);
            }
        }

        // Ads are loaded and the banner set up only when online.
        if (AppUtils.isNetworkAvailable(getHostActivity())) {
            AddUtils.loadAdd(getHostActivity());
            setupBannerContainer(R.id.adLayout);
        }
        returnLayout.setOnClickListener(this);

        ImageView iv_return=(ImageView)findViewById(R.id.iv_finish_return);

        // Theme colour from preferences, default "#212121". Color.parseColor throws
        // IllegalArgumentException for a malformed string, and nothing here catches it.
        String color=AppUtils.getString(getHostActivity(),"APP_COLOR_THEME","#212121");
        int colorCode = Color.parseColor(color);

        // MULTIPLY tints the return, next and previous icons. The dim and reset methods later
        // overwrite the next and previous tints with fixed colours instead of this stored one.
        iv_return.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
        nextImage.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
        previousImage.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Each step's exception is caught and logged, so super.onDestroy always runs.
     */
    @Override
    public void onDestroy() {
        try {
            removeBannerAd(true);
            AddUtils.addDestory(getHostActivity());
            unregisterUpdateReceiver();

        } catch (Exception ex) {
            Logger.error(ex);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Runs before super.onResume, so the return bar is corrected on every return, including
        // from DashboardActivity.
        updateReturnLayoutVisibility();
        super.onResume();
    }

    /**
     * Saves the page, page size and total as ints, plus the category list as JSON under
     * "dataCategory". onCreate reads back only the three ints.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("page", currentPage);
        outState.putInt("count", pageSize);
        outState.putInt("total", totalCount);

        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<CategoryInfo>>() {
        }.getType();
        String json = gson.toJson(categories, listType);
        outState.putString("dataCategory", json);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Inner class, so it writes the activity's categories and totalCount directly and calls
     * loadImages on success.
     */
    private class CategoryDataHandler extends AsyncResponseHandler {

        public CategoryDataHandler(Activity activity) {
            super(activity);
        }

        @Override
        public void onStart() {
            super.onStart();
            // toggleLoader(true) at start and toggleLoader(false) in onFinish bracket the request.
            toggleLoader(true);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            toggleLoader(false);
        }

        @Override
        public void onSuccessResponce(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                // The body is decoded as UTF-8. An empty body skips all parsing and leaves
                // categories unchanged.
                categoryJsonData = new String(responseBody, "UTF-8");
                if (categoryJsonData.length() > 0) {
                    Logger.debug(logTag4, "getCategoryData response:" + categoryJsonData);
                    AppUtils.putString(getHostActivity(), "category_json_data", categoryJsonData);

                    // Stores the fetch time in seconds (milliseconds / 1000) under
                    // "category_time". onCreate reads it only for logging.
                    long current_time = System.currentTimeMillis()/1000L;
                    AppUtils.putLong(getHostActivity(), "category_time", current_time);
                    Type type = new TypeToken<CategoryResponse>() {
                    }.getType();
                    // Gson returns null for empty JSON, and the null check below handles that.
                    CategoryResponse categoryInfoClasses = new Gson().fromJson(categoryJsonData, type);

                    // Only status 1 is processed. Any other status leaves categories and
                    // totalCount unchanged.
                    if (categoryInfoClasses != null && categoryInfoClasses.status == 1) {

                        if(categoryInfoClasses.data!=null){
                            if(categoryInfoClasses.data.categories!=null && !categoryInfoClasses.data.categories.isEmpty() ){

                                for (int i = 0 ; i < categoryInfoClasses.data.categories.size();i++){

                                    // Folder names look like "<level>-<name>"
                                    if(categoryInfoClasses.data.categories.get(i).folder!=null && categoryInfoClasses.data.categories.get(i).folder.length()!=0 && categoryInfoClasses.data.categories.get(i).folder.contains("-")){

                                        Logger.debug("TAG", "onSuccessResponce00: "+categoryInfoClasses.data.categories.get(i).folder);
                                        // Only folders that split into exactly two parts are kept.
                                        // "2-tree_house" gives Medium with name text "tree house",
                                        // while a folder with two hyphens yields three parts and
                                        // is skipped.
                                        String getData[] =categoryInfoClasses.data.categories.get(i).folder.split("-");
                                        Logger.debug("TAG", "onSuccessResponce11: "+getData);
                                        if(getData.length==2){
                                            // Level "1" gives Easy, "2" Medium and "3" Hard. Any
                                            // other first part also falls back to Easy.
                                            if(getData[0].equalsIgnoreCase("1")){
                                                categoryInfoClasses.data.categories.get(i).difficulty = "Easy";
                                            }else if(getData[0].equalsIgnoreCase("2")){
                                                categoryInfoClasses.data.categories.get(i).difficulty = "Medium";
                                            }else if(getData[0].equalsIgnoreCase("3")){
                                                categoryInfoClasses.data.categories.get(i).difficulty = "Hard";
                                            }else{
                                                categoryInfoClasses.data.categories.get(i).difficulty = "Easy";
                                            }
                                            // Underscores become spaces before
                                            // AppUtils.formatName, and the result replaces the
                                            // name from the server.
                                            String categoryName = AppUtils.formatName(getData[1].replaceAll("_", " "));
                                            categoryInfoClasses.data.categories.get(i).name  =  categoryName;
                                            // Appended to the existing list, so a second
                                            // successful response in the same instance adds its
                                            // entries after the first response's.
                                            categories.add(categoryInfoClasses.data.categories.get(i));
                                        }



                                    }


                                }
                            }

                        }

                        // If nothing survived filtering, totalCount stays as it was and no page is
                        // displayed.
                        if(categories.size()!=0){


                            totalCount = categories.size();
                            Logger.debug(logTag4,"onSuccessResponce: **************** getImage 0 ");
                            // With no saved bundle this shows page 0. After recreation it shows
                            // the saved page.
                            loadImages(0);
                        }
                    }
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Greys out Next on the last page ((totalCount - 1) / pageSize) and Previous on page 0. On a single
     * page, both are dimmed.
     */
    private void updateNavigationButtons(){
        // When totalCount is at most pageSize, (totalCount - 1) / pageSize is 0, so page 0 dims
        // both buttons.
        if(currentPage==(totalCount-1)/pageSize){
            dimNextButton();
        }
        if(currentPage==0){
            dimPreviousButton();
        }
    }


    /**
     * Applies the fixed colour "#c6c6c6" with MULTIPLY. resetNextButton restores the fixed
     * "#212121", not the stored theme colour.
     */
    private void dimNextButton(){
        int colorCode = Color.parseColor("#c6c6c6");
        nextImage.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
    }

    private void resetNextButton(){
        int colorCode = Color.parseColor("#212121");
        nextImage.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Applies the same fixed dim colour as dimNextButton. resetPreviousButton undoes it with the
     * fixed "#212121".
     */
    private void dimPreviousButton(){
        int colorCode = Color.parseColor("#c6c6c6");
        previousImage.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
    }

    private void resetPreviousButton(){
        int colorCode = Color.parseColor("#212121");
        previousImage.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
    }


    /**
     * Listens through LocalBroadcastManager for the action named by the package name plus
     * ".UPDATE_ACTION", so only broadcasts sent within the app's process arrive. Failures are
     * printed and the activity goes on without the receiver.
     */
    private void registerUpdateReceiver() {
        try{
            updateReceiver = new UpdateReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(getHostActivity().getPackageName()+".UPDATE_ACTION");
            LocalBroadcastManager.getInstance(getHostActivity()).registerReceiver(
                    updateReceiver, intentFilter);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private void unregisterUpdateReceiver() {
        try{
            // Skipped when registration never created the receiver. Exceptions are logged so
            // onDestroy continues.
            if(updateReceiver!=null)
                LocalBroadcastManager.getInstance(getHostActivity()).unregisterReceiver(updateReceiver);
        }catch(Exception ex){
            Logger.error(ex);
        }
    }

    /**
     * Applies service, ad and update flags from a JSON payload carried in the broadcast.
     */
    private class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive( Context context, Intent intent )
        {
            Logger.debug(logTag4,"UpdateAppData UPDATE_ACTION Call:"+intent.getAction());
            // Checks the action string again, although the filter already limits delivery to it.
            if(intent.getAction().equals(getHostActivity().getPackageName()+".UPDATE_ACTION")){

                Logger.debug(logTag4,"UpdateAppData UPDATE_ACTION Call:");

                Bundle bundle=intent.getExtras();
                // The payload is a JSON string stored under the package name plus ".SPLASH_DATA".
                // A missing or empty value is ignored.
                if(bundle!=null && bundle.containsKey(getHostActivity().getPackageName()+".SPLASH_DATA")){
                    String response = bundle.getString(getHostActivity().getPackageName()+".SPLASH_DATA");
                    if (response != null && response.length() > 0) {
                        Logger.debug(logTag4, "UpdateAppData response:" + response);
                        Type type = new TypeToken<ResponceData>() {
                        }.getType();
                        ResponceData updateInfo = new Gson().fromJson(response, type);

                        // Status 1 or 2 clears the no-service flag and applies the ad and update
                        // settings. Status 3 sets the flag and shows an alert. Any other status
                        // changes nothing.
                        if(updateInfo!=null && (updateInfo.statuscode== 1 || updateInfo.statuscode== 2)){
                            AppUtils.putBoolean(getHostActivity(),AppConstants.noServiceKey, false);
                            // When disabled_ad is 1, the ads-off flag is set and the banner is
                            // released. Any other value clears the flag.
                            if(updateInfo.disabled_ad == 1){
                                AppUtils.putBoolean(getHostActivity(),AppConstants.adDisabledKey, true);
                               releaseBannerAd();
                            }else{
                                AppUtils.putBoolean(getHostActivity(),AppConstants.adDisabledKey, false);
                            }
                            // An update dialog appears only when update_app is 1 or 2 and the
                            // offered version code is above the installed one. The update_app
                            // value and URL are passed on to the dialog.
                            if(updateInfo.meta_values !=null && (updateInfo.meta_values.update_app==1 || updateInfo.meta_values.update_app ==2)){
                               if(updateInfo.meta_values.current_version_code>AppUtils.getAppVersion(getHostActivity())){
                                   permissionDialog.updateAPKDialog(getHostActivity(),updateInfo.meta_values.update_app,updateInfo.meta_values.update_url);
                               }
                            }

                        }else if(updateInfo!=null && updateInfo.statuscode== 3){
                            // Sets the no-service flag and shows the no-service alert with the
                            // boolean options false and true.
                            AppUtils.putBoolean(getHostActivity(),AppConstants.noServiceKey, true);
                            permissionDialog.showAlertDialog(getHostActivity(),getString(R.string.no_service_available),false,true);
                        }
                    }
                }
            }
        }
    }
}

/*
 * Shows a category's drawing steps one page at a time in a ViewPager, moved by prev, next and
 * finish image buttons. The category arrives as a JSON extra decoded with Gson, and its
 * details.steps list feeds both the pager adapter and the checks that decide which buttons are
 * shown and how they are tinted. Every page selection reaches onPageChanged, which updates the
 * buttons and the page counter. Finishing stores the current index under "category_page" through
 * AppUtils, and onCreate reads it back to reopen at that page. Ad calls from BaseAdActivity run on
 * each button tap, when the screen is set up and when it is destroyed.
 */
package com.pelvavex.howtodraw;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fashion.tattoo.name.my.photo.editor.R;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.photosuit.BaseAdActivity;
import com.pelvavex.views.CustomViewPager;

import app.ui.ImagePagerAdapter;

import j2.CategoryInfo;

import util.AppUtils;
import util.Logger;

public class DashboardActivity extends BaseAdActivity {
    private CustomViewPager viewPager;
    /**
     * Decoded from the "categoryInfoClass" extra in onCreate. Its details.steps list is the
     * adapter's data and also the count that onPageChanged and the next button compare positions
     * against.
     */
    private CategoryInfo categoryInfo;
    private String tag = DashboardActivity.class.getSimpleName();
    /**
     * An ImageLoader from AppUtils.getAppConfig, passed only to ImagePagerAdapter.
     */
    private ImageLoader appSettings;
    /**
     * Optional: stays null when the "main_category_name" extra is absent, and is passed to the
     * adapter as it is.
     */
    private String mainCategoryName;
    private ImageView prevButton, nextButton, finishButton;
    private TextView pageNumberText;

    /**
     * MULTIPLY scales each pixel of the icon by this light gray, which dims it. onPageChanged
     * grays a direction that has no page to go to.
     */
    private void tintNextGray() {
        int grayColor2 = Color.parseColor("#c6c6c6");
        nextButton.setColorFilter(grayColor2, PorterDuff.Mode.MULTIPLY);
    }

    private void tintPrevGray() {
        int grayColor = Color.parseColor("#c6c6c6");
        prevButton.setColorFilter(grayColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Also darkens finishButton. Finish keeps that tint when onPageChanged later shows it on the
     * last page, because that branch grays only next.
     */
    private void tintNextAndFinishDark() {
        int darkColor = Color.parseColor("#212121");
        nextButton.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
        finishButton.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
    }

    private void tintPrevDark() {
        int darkColor = Color.parseColor("#212121");
        prevButton.setColorFilter(darkColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * One listener for all three buttons. Each branch first calls rotateAd and checkForAdLoad,
     * then moves the pager without smooth scrolling. The resulting page change reaches
     * onPageChanged through pageChangeListener.
     */
    View.OnClickListener navClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == prevButton) {
                rotateAd();
                checkForAdLoad();
                // The guard keeps the index from going below 0. Stepping back from the last page
                // also swaps finish back out for next.
                if (viewPager.getCurrentItem() > 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, false);
                }

                finishButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
            } else if (v == nextButton) {
                rotateAd();
                checkForAdLoad();
                if (viewPager.getCurrentItem() < categoryInfo.details.steps.size()) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, false);
                }
            } else if (v == finishButton) {
                rotateAd();
                checkForAdLoad();
                // Saves the page being left so onCreate can reopen at it; for a 5-step category
                // this is 4.
                AppUtils.putInt(getHostActivity(), "category_page", viewPager.getCurrentItem());
                // With ads enabled, finish() waits for processDirectAd's callback; otherwise the
                // screen closes at once.
                if (AppUtils.shouldShowAds(getHostActivity())) {
                    processDirectAd(getHostActivity(), new BaseAdActivity.AdCallback() {
                        @Override
                        public void onFinished() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }

            }
        }
    };
    /**
     * Only onPageSelected is used. It forwards page changes made by the buttons and by the restore
     * to onPageChanged.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            onPageChanged(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Sets the nav buttons for the selected page. With 5 pages: position 0 grays prev and darkens
     * next, positions 1 to 3 darken both, and position 4 darkens prev and shows finish in place of
     * next. With one page, or an empty list, both are gray and next is hidden.
     */
    public void onPageChanged(int position) {
        if (categoryInfo.details.steps.size() > 0) {
            if (categoryInfo.details.steps.size() == 1) {
                tintNextGray();
                tintPrevGray();
                nextButton.setVisibility(View.GONE);
            } else if (position == 0) {
                nextButton.setVisibility(View.VISIBLE);
                tintPrevGray();
                tintNextAndFinishDark();
            } else if (position + 1 != categoryInfo.details.steps.size()) {
                nextButton.setVisibility(View.VISIBLE);
                tintNextAndFinishDark();
                tintPrevDark();
            } else {
                tintPrevDark();
                tintNextGray();
                nextButton.setVisibility(View.GONE);
                finishButton.setVisibility(View.VISIBLE);
            }
        } else {
            nextButton.setVisibility(View.GONE);
            tintPrevGray();
            tintNextGray();
        }

        // The counter is one-based: position 2 of 5 steps reads "3/5".
        if (pageNumberText != null) {
            pageNumberText.setText(String.valueOf(position + 1) + "/" + categoryInfo.details.steps.size());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hd_dashboard);
        Bundle extras = getIntent().getExtras();
        if (extras != null)
            if (extras.containsKey("categoryInfoClass")) {
                String result = extras.getString("categoryInfoClass");
                Logger.debug(tag, "categoryInfoClass result:" + result);
                // Gson maps the JSON string onto CategoryInfo. A missing extra leaves categoryInfo
                // null, and the check below then closes the screen.
                categoryInfo = new Gson().fromJson(result, CategoryInfo.class);
            }
        if (extras != null) {
            if (extras.containsKey("main_category_name")) {
                mainCategoryName = extras.getString("main_category_name");
            }
        }

        // Everything below dereferences categoryInfo.details.steps, so the screen closes when the
        // extra is missing.
        if (categoryInfo == null) {
            finish();
            return;
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(categoryInfo.name);
            getSupportActionBar().setElevation(0);
        }

        appSettings = AppUtils.getAppConfig(getHostActivity());
        prevButton = (ImageView) findViewById(R.id.iv_prev);
        nextButton = (ImageView) findViewById(R.id.iv_next);
        finishButton = (ImageView) findViewById(R.id.iv_finish_next);
        pageNumberText = (TextView) findViewById(R.id.tv_pagenumber);

        viewPager = (CustomViewPager) findViewById(R.id.viewPager);
        viewPager.setPagingEnabled(false);
        viewPager.setAdapter(new ImagePagerAdapter(getHostActivity(), mainCategoryName, categoryInfo.folder, appSettings, categoryInfo.details.steps));
        viewPager.addOnPageChangeListener(pageChangeListener);
        prevButton.setOnClickListener(navClickListener);
        nextButton.setOnClickListener(navClickListener);

        // Restore the last viewed page
        if (AppUtils.getInt(getHostActivity(), "category_page", 0) > 0) {
            // The index is read again inside the runnable 100 ms later and applied without
            // animation. onPageChanged is also called directly, so the buttons get set even when
            // the pager was already on that page.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int page = AppUtils.getInt(getHostActivity(), "category_page", 0);
                    viewPager.setCurrentItem(page, false);
                    onPageChanged(page);
                    // Grays next after a restore only when the restored page is the last one.
                    if (page + 1 >= categoryInfo.details.steps.size()) {
                        tintNextGray();
                    }
                }
            }, 100);

        } else {
            // A stored value of 0, or none, means a fresh start: the index is reset to 0, the
            // category name is saved under "category_NAME", and the buttons are set for page 0.
            AppUtils.putInt(getHostActivity(), "category_page", 0);
            AppUtils.putString(getHostActivity(), "category_NAME", categoryInfo.name);
            onPageChanged(0);
        }

        if (AppUtils.shouldShowAds(getHostActivity())) {
            setupBannerContainer(R.id.adLayout);
        }

        // This runs after the synchronous onPageChanged(0) above but before the delayed restore.
        // On a fresh start finish therefore stays hidden, while a restore to the last page can
        // still show it.
        finishButton.setOnClickListener(navClickListener);
        finishButton.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // A failure while removing the banner is only logged, so super.onDestroy still runs.
        try {
            removeBannerAd(true);
        } catch (Exception e) {
            Logger.error(e);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}

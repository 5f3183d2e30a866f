/*
 * Builds its screen in code, with no layout: a black ViewPager whose pages are made on demand, one
 * zoomable TouchImageView per URL, each filled by the ImageLoader from AppUtils.getAppConfig. The
 * start page is chosen after the adapter is set, since ViewPager limits it to the pages the
 * adapter has.
 */
package com.android.pinchzoom;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nostra13.universalimageloader.core.ImageLoader;

import util.AppUtils;

/**
 * Full-screen photos to swipe through and zoom: extras "img_path" (the photo URLs) and
 * "position" (the one shown first).
 */
public class PhotoDetailsCommonActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String[] paths = getIntent().getStringArrayExtra("img_path");
        final ImageLoader imageLoader = AppUtils.getAppConfig(this);
        ViewPager viewPager = new ViewPager(this);
        viewPager.setBackgroundColor(Color.BLACK);
        // Only the pages near the current one exist at a time: the pager asks for each view here
        // and hands it back to destroyItem when it moves out of range.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TouchImageView imageView = new TouchImageView(PhotoDetailsCommonActivity.this);
                imageLoader.displayImage(paths[position], imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Holds because instantiateItem returns the page's view itself as its key.
                return view == object;
            }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        setContentView(viewPager);
    }
}

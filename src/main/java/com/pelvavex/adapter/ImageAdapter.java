/*
 * Each page is a new ImageView made when the pager asks for it, cropped to fill the page and
 * loaded from its URL by the given ImageLoader; destroyItem removes it again. The adapter keeps
 * the caller's list itself, so the count follows it once the pager is notified.
 */
package com.pelvavex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Pages of photos loaded from their URLs; page i is tagged "view" + i so its screen can find it.
 */
public class ImageAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<String> urls;
    private final ImageLoader imageLoader;

    public ImageAdapter(Context context, ArrayList<String> urls, ImageLoader imageLoader) {
        this.context = context;
        this.urls = urls;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The tag follows the position, e.g. page 2 is "view2".
        imageView.setTag("view" + position);
        imageLoader.displayImage(urls.get(position), imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True because instantiateItem returns the view itself as the page key.
        return view == object;
    }
}

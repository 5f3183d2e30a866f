/*
 * Pages through remote images, one page per file name: each page inflates its own layout, builds a
 * URL from the server base, the site, the category and the file name, and hands it to the supplied
 * ImageLoader. Pages are not reused; destroyItem just removes the view, and each page's view
 * doubles as its key object.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import e2.ApiUrls;
import com.nostra13.universalimageloader.core.ImageLoader;
import app.touch.CallbackTouchListener;
import app.touch.TouchCallback;
import util.Logger;

import com.fashion.tattoo.name.my.photo.editor.R;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
    private Activity activity;
    private ImageLoader imageLoader;
    private ArrayList<String> imageUrls = new ArrayList<>();
    private String logTag = "MyAdapter";
    private String baseUrl;
    private String category;

    TouchCallback touchListener = new TouchCallback() {
        public void onTouchEvent(View v, MotionEvent event) {
            event.getAction();
            event.getAction();
            event.getAction();
        }
    };

    public ImagePagerAdapter(Activity activity2, String website, String category2, ImageLoader imageLoader2, ArrayList<String> filenames) {
        this.activity = activity2;
        this.baseUrl = website;
        this.category = category2;
        this.imageLoader = imageLoader2;
        this.imageUrls.clear();
        // The names are copied into this adapter's own list, so later changes to the caller's list
        // do not change the page count.
        this.imageUrls.addAll(filenames);
    }

    public int getCount() {
        return this.imageUrls.size();
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public Object instantiateItem(ViewGroup container, int position) {
        View view = (ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.item_category_images, container, false);
        ImageView img = (ImageView) view.findViewById(R.id.img_category);
        img.setOnTouchListener(new CallbackTouchListener(this.touchListener));
        // Clears the image first; a null or empty file name leaves the page blank.
        img.setImageResource(0);
        if (!(this.imageUrls.get(position) == null || ((String) this.imageUrls.get(position)).length() == 0)) {
            Logger.debug(this.logTag, "url load image- " + ApiUrls.getBaseUrl(this.activity) + this.baseUrl + "/" + this.category + "/" + ((String) this.imageUrls.get(position)));
            // No separator is added between the server base and the site, so a base of B, site w,
            // category c and file f.png gives Bw/c/f.png.
            this.imageLoader.displayImage(ApiUrls.getBaseUrl(this.activity) + this.baseUrl + "/" + this.category + "/" + ((String) this.imageUrls.get(position)), img);
        }
        container.addView(view);
        return view;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

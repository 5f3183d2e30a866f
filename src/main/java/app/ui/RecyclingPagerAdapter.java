/*
 * PagerAdapter that sends each destroyed page view into a RecycleBin and offers a stored view of
 * the same type to createView when a page is instantiated.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class RecyclingPagerAdapter extends PagerAdapter {
    private final RecycleBin recycleBin;

    public abstract View createView(int i, View view, ViewGroup viewGroup);

    public RecyclingPagerAdapter() {
        this(new RecycleBin());
    }

    RecyclingPagerAdapter(RecycleBin recycleBin2) {
        this.recycleBin = recycleBin2;
        // getViewTypeCount is called here, during construction, so a subclass override runs before
        // the subclass's own fields are set.
        recycleBin2.setViewTypeCount(getViewTypeCount());
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public int getViewTypeCount() {
        return 1;
    }

    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        int viewType = getItemViewType(position);
        // A view type of -1 keeps a page out of the bin, and instantiateItem then passes null
        // instead of a scrap view.
        if (viewType != -1) {
            this.recycleBin.addScrapView(view, position, viewType);
        }
    }

    public final Object instantiateItem(ViewGroup container, int position) {
        int viewType = getItemViewType(position);
        View view = createView(position, viewType != -1 ? this.recycleBin.getScrapView(position, viewType) : null, container);
        container.addView(view);
        return view;
    }
}

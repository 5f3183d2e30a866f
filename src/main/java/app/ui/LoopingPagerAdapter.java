/*
 * Fakes an endless pager by reporting many pages and folding each position back onto the real
 * items.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public abstract class LoopingPagerAdapter extends RecyclingPagerAdapter {
    public abstract View createRealView(int i, View view, ViewGroup viewGroup);

    public abstract int getRealCount();

    public int getCount() {
        if (getRealCount() == 1) {
            return 1;
        }
        // With 3 real items: 400 - 1 + 2 = 401 pages.
        return 400 - (400 % getRealCount()) + 2;
    }

    public int getItemPosition(Object object) {
        return -2;
    }

    public View createView(int position, View convertView, ViewGroup container) {
        return createRealView(toRealPosition(position), convertView, container);
    }

    public int toRealPosition(int position) {
        if (getRealCount() == 1) {
            return 0;
        }
        if (position == 0) {
            return getRealCount() - 1;
        }
        if (position == getCount() - 1) {
            return 0;
        }
        // With 3 real items, position 1 maps to 0 and 3 to 2, while 0 gives 2 and 400 gives 0.
        return (position - 1) % getRealCount();
    }
}

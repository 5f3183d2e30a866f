/*
 * Keeps views removed from a pager so they can be handed back when a page is built again, with one
 * SparseArray per view type keyed by the page position the view last held. setViewTypeCount must
 * run before any other call, since it creates those arrays; with a single type, currentScrapViews
 * is the only array used.
 */
package app.ui;

import android.util.SparseArray;
import android.view.View;

public class RecycleBin {
    private View[] activeViews = new View[0];
    private int[] activeViewTypes = new int[0];
    private SparseArray<View> currentScrapViews;
    private SparseArray<View>[] scrapViews;
    private int viewTypeCount;

    static View retrieveFromScrap(SparseArray<View> scrapViews2, int position) {
        int size = scrapViews2.size();
        if (size <= 0) {
            return null;
        }
        // First looks for the view last shown at the same position, which is removed and returned.
        int i = 0;
        while (i < size) {
            int fromPosition = scrapViews2.keyAt(i);
            View value = (View) scrapViews2.get(fromPosition);
            if (fromPosition == position) {
                scrapViews2.remove(fromPosition);
                return value;
            }
            i++;
        }
        // Otherwise takes the entry with the highest position, as SparseArray keeps its keys
        // sorted.
        int i2 = size - 1;
        View result = (View) scrapViews2.valueAt(i2);
        scrapViews2.remove(scrapViews2.keyAt(i2));
        return result;
    }

    void addScrapView(View scrap, int position, int viewTypeForPosition) {
        SparseArray<View> scrap2 = this.viewTypeCount == 1 ? this.currentScrapViews : this.scrapViews[viewTypeForPosition];
        // A view already stored under this position is replaced.
        scrap2.put(position, scrap);
        scrap.setAccessibilityDelegate(null);
    }

    View getScrapView(int position, int likelyType) {
        SparseArray<View> scrapViews2;
        if (this.viewTypeCount != 1) {
            // A type outside the arrays gives null, so the caller builds a new view.
            if (likelyType < 0 || likelyType >= this.scrapViews.length) {
                return null;
            }
            scrapViews2 = this.scrapViews[likelyType];
        } else {
            scrapViews2 = this.currentScrapViews;
        }
        return retrieveFromScrap(scrapViews2, position);
    }

    public void setViewTypeCount(int viewTypeCount2) {
        if (viewTypeCount2 < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        SparseArray<View>[] scrapViews2 = new SparseArray[viewTypeCount2];
        for (int i = 0; i < viewTypeCount2; i++) {
            scrapViews2[i] = new SparseArray<>();
        }
        this.viewTypeCount = viewTypeCount2;
        this.currentScrapViews = scrapViews2[0];
        this.scrapViews = scrapViews2;
    }
}

// Stand-in for HListView of the HListView library (it.sephiroth.android.library.widget), which no
// registry serves: a horizontal strip of the adapter's views, refilled when the adapter's data
// changes, with item taps and scrolling to a position.
package com.android.hlistview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class HListView extends HorizontalScrollView {

    public interface OnItemClickListener {
        void onItemClick(HListView parent, View view, int position, long id);
    }

    private final LinearLayout strip;
    private ListAdapter adapter;
    private OnItemClickListener itemClickListener;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            fill();
        }
    };

    public HListView(Context context) {
        this(context, null);
    }

    public HListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike the library's HListView, this stub is a HorizontalScrollView around a LinearLayout
     * rather than an AdapterView, and it passes attrs only to HorizontalScrollView.
     */
    public HListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        fill();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Scrolls the least distance that brings the item at position fully into view, once the strip
     * is laid out.
     */
    public void smoothScrollToPosition(final int position) {
        post(new Runnable() {
            @Override
            public void run() {
                View item = strip.getChildAt(position);
                if (item == null) {
                    return;
                }
                int left = getScrollX();
                int width = getWidth() - getPaddingLeft() - getPaddingRight();
                if (item.getLeft() < left) {
                    smoothScrollTo(item.getLeft(), 0);
                } else if (item.getRight() > left + width) {
                    smoothScrollTo(item.getRight() - width, 0);
                }
            }
        });
    }

    private void fill() {
        strip.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // Every item is built at once with a null convertView, and again on each data change;
            // the library's HListView builds and reuses views only for the positions on screen.
            final View item = adapter.getView(i, null, strip);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null && adapter.isEnabled(position)) {
                        itemClickListener.onItemClick(HListView.this, item, position, adapter.getItemId(position));
                    }
                }
            });
            strip.addView(item);
        }
    }
}

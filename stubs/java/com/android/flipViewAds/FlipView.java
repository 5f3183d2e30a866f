// Stand-in for FlipView of the flipview library (se.emilsjolander:android-flipview), which no
// registry serves: shows one adapter page at a time, flips to another page with a short turn,
// follows a vertical drag to the next or previous page and reports taps with the page shown.
package com.android.flipViewAds;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

public class FlipView extends FrameLayout {

    /**
     * Tap on the page shown; page is the adapter position.
     */
    public interface OnClickListener {
        void onClick(View v, int page);
    }

    private ListAdapter adapter;
    private int currentPage;
    private View pageView;
    private OverFlipper overFlipper;
    private OnClickListener clickListener;
    private boolean peakNext;
    private boolean peakOnce;
    private boolean peaked;
    private float lastY;
    private float dragDistance;
    private float pageOffset;
    private boolean dragging;
    private final int touchSlop;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            showPage(currentPage, false);
        }

        @Override
        public void onInvalidated() {
            showPage(currentPage, false);
        }
    };

    public FlipView(Context context) {
        this(context, null);
    }

    public FlipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to FrameLayout, so XML settings such as the library's orientation and
     * over-flip mode are ignored; this stub always starts with GLOW and flips only vertically,
     * where the library's FlipView reads both from its attributes.
     */
    public FlipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOverFlipMode(OverFlipMode.GLOW);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        showPage(0, false);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Turns to the given page; past the last page it goes on from the first, before the first it
     * goes on from the last.
     */
    public void smoothFlipTo(int page) {
        showPage(page, true);
    }

    /**
     * Gives a short turn towards the next page when a page is shown, only once when once is true.
     */
    public void peakNext(boolean once) {
        peakNext = true;
        peakOnce = once;
        peaked = false;
    }

    public void setOverFlipMode(OverFlipMode overFlipMode) {
        overFlipper = OverFlipperFactory.create(this, overFlipMode);
    }

    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    private void showPage(int page, boolean animate) {
        int count = adapter == null ? 0 : adapter.getCount();
        if (pageView != null) {
            removeView(pageView);
            pageView = null;
        }
        if (count == 0) {
            currentPage = 0;
            return;
        }
        currentPage = ((page % count) + count) % count;
        final int shown = currentPage;
        // The convertView is always null, so each page shown, including on every data change,
        // builds a fresh view; the library's FlipView reuses page views through a recycler.
        pageView = adapter.getView(shown, null, this);
        pageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(FlipView.this, shown);
                }
            }
        });
        addView(pageView);
        // The turn is one rotation of the whole page, where the library's FlipView draws the fold
        // as two halves of the adjacent pages with shading.
        if (animate) {
            pageView.setRotationX(-90);
            pageView.animate().rotationX(0).setDuration(300).start();
        } else if (peakNext && count > 1 && !(peakOnce && peaked)) {
            peaked = true;
            pageView.setRotationX(0);
            pageView.animate().rotationX(-20).setDuration(250).withEndAction(new Runnable() {
                @Override
                public void run() {
                    if (pageView != null) {
                        pageView.animate().rotationX(0).setDuration(250).start();
                    }
                }
            }).start();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            dragDistance = 0;
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - lastY) > touchSlop) {
            dragging = true;
            lastY = ev.getY();
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int count = adapter == null ? 0 : adapter.getCount();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragDistance = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float delta = ev.getY() - lastY;
                lastY = ev.getY();
                dragDistance += delta;
                // Pulling down on the first page or up on the last has no page to turn to.
                boolean atEdge = (dragDistance > 0 && currentPage == 0) || (dragDistance < 0 && currentPage >= count - 1);
                if (atEdge && overFlipper != null) {
                    pageOffset = overFlipper.calculate(pageOffset, delta, getHeight());
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (overFlipper != null && overFlipper.getTotalOverFlip() != 0) {
                    overFlipper.overFlipEnded();
                    pageOffset = 0;
                    invalidate();
                } else if (Math.abs(dragDistance) > getHeight() / 4f) {
                    smoothFlipTo(dragDistance < 0 ? currentPage + 1 : currentPage - 1);
                }
                dragging = false;
                dragDistance = 0;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(0, pageOffset);
        super.dispatchDraw(canvas);
        canvas.restore();
        if (overFlipper != null && overFlipper.draw(canvas)) {
            postInvalidateOnAnimation();
        }
    }
}

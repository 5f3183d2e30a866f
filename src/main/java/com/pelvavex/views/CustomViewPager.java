/*
 * A ViewPager whose paging can be switched off and which reports drags past its first or last
 * page. onInterceptTouchEvent saves the X of each press in mStartDragX. On the first or last page,
 * onTouchEvent compares the release X with that value and calls the listener. When paging is
 * disabled, both touch methods return false without calling super.
 */
package com.pelvavex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * Listener that will be called when the user swipes out past the first or
     * last page of the ViewPager
     */
    OnSwipeOutListener mOnSwipeOutListener;

    /**
     * X of the most recent ACTION_DOWN seen by onInterceptTouchEvent, reset to 0 by touch events
     * on middle pages.
     */
    float mStartDragX;

    float x = 0;

    private boolean enabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(enabled) {
            // With a single page, index 0 is both first and last, so either release direction can
            // fire a callback.
            if ((this.getCurrentItem() == 0) || (this.getCurrentItem() == this.getAdapter().getCount() - 1)) {
                float x = event.getX();
                int action = event.getAction();
                switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        if (this.getCurrentItem() == 0) {
                            // Example: press at x=100 and release at x=300 on page 0 means a
                            // rightward drag, so onSwipeOutAtStart runs.
                            if (x > mStartDragX) {
                                onSwipeOutAtStart();
                            }
                        }

                        if (this.getCurrentItem() == this.getAdapter().getCount() - 1) {
                            // On the last page, only a leftward drag (release X below the press X)
                            // counts.
                            if (x < mStartDragX) {
                                onSwipeOutAtEnd();
                            }
                        }
                        break;
                }
            } else {
                mStartDragX = 0;
            }

            // The swipe-out check does not consume the event, so normal paging still runs.
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(enabled) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    mStartDragX = event.getX();
                    break;
            }

            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    private void onSwipeOutAtStart() {
        // With no listener set, a swipe-out is ignored.
        if (mOnSwipeOutListener != null) {
            mOnSwipeOutListener.onSwipeOutAtStart();
        }
    }

    private void onSwipeOutAtEnd() {
        if (mOnSwipeOutListener != null) {
            mOnSwipeOutListener.onSwipeOutAtEnd();
        }
    }

    public void setOnSwipeOutListener(OnSwipeOutListener listener) {
        mOnSwipeOutListener = listener;
    }

    public void setPagingEnabled(boolean status) {
        enabled = status;
    }

    /**
     * Listener that will be called when the user swipes out past the first or
     * last page of the ViewPager
     */
    public interface OnSwipeOutListener {
        void onSwipeOutAtStart();
        void onSwipeOutAtEnd();
    }
}

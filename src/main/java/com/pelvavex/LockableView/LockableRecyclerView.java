package com.pelvavex.LockableView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose scrolling can be switched off (while its sliding panel is down); taps
 * still reach its item touch listeners.
 */
public class LockableRecyclerView extends RecyclerView {

    private boolean scrollingEnabled = true;

    public LockableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!scrollingEnabled && e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return scrollingEnabled && super.fling(velocityX, velocityY);
    }
}

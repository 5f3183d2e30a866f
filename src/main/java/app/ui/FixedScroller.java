/*
 * Scroller whose every scroll, whichever overload starts it, lasts the duration set through
 * setDuration.
 */
package app.ui;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedScroller extends Scroller {
    /**
     * Starts at 0 until setDuration is called, and is read each time a scroll starts.
     */
    private int duration;

    public FixedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDuration(int duration2) {
        this.duration = duration2;
    }

    public void startScroll(int startX, int startY, int dx, int dy) {
        startScroll(startX, startY, dx, dy, this.duration);
    }

    // the requested duration is ignored in favour of the fixed one
    public void startScroll(int startX, int startY, int dx, int dy, int requestedDuration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}

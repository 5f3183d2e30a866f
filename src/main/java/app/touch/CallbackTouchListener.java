package app.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands each touch to its TouchCallback and leaves the event to the view.
 */
public class CallbackTouchListener implements View.OnTouchListener {
    private TouchCallback callback;

    public CallbackTouchListener(TouchCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        callback.onTouchEvent(v, event);
        return false;
    }
}

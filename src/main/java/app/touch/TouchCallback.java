package app.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Told of each touch on a view through CallbackTouchListener.
 */
public interface TouchCallback {
    void onTouchEvent(View v, MotionEvent event);
}

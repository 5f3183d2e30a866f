// Stand-in for the sticker-view library's StickerView (com.xiaopo.flying.sticker, not served): a
// FrameLayout that draws its stickers over its children, each by its own Matrix. Unless locked,
// the selected sticker has a border and a delete button at its top-left corner; one finger drags
// a sticker, two fingers zoom and turn it, a double tap asks for an edit.
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps an ordered list of stickers drawn after the children, the last one on top and found first
 * by touch, and turns touch events into changes of the selected sticker's matrix, each move
 * starting again from the matrix saved at touch down; stickers added before the view has a size
 * are placed once onSizeChanged reports one.
 */
public class StickerView extends FrameLayout {

    public interface StickerListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerMoved(Sticker sticker);

        void onStickerEditRequested(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        /**
         * Nothing in this stub ever calls onStickerFlipped, since it draws only the delete button;
         * the library's StickerView also offers flip and zoom buttons by default, and tapping the
         * flip button mirrors the sticker and calls this.
         */
        void onStickerFlipped(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);
    }

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;
    private static final int MODE_DELETE = 3;

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<Sticker> unplaced = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final float iconRadius;
    private final int touchSlop;
    private Sticker currentSticker;
    private StickerListener stickerListener;
    private boolean locked;
    private boolean constrained;
    private int mode = MODE_NONE;
    private boolean moved;
    private float downX, downY, midX, midY, oldDistance, oldRotation;
    private long lastClickTime;
    private Sticker lastClicked;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        iconRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(iconRadius / 6);
        borderPaint.setColor(Color.WHITE);
        iconPaint.setStrokeWidth(iconRadius / 4);
    }

    /**
     * Adds the sticker centred and scaled to half the view, selects it and tells the listener.
     */
    public void addSticker(Sticker sticker) {
        stickers.add(sticker);
        currentSticker = sticker;
        if (getWidth() > 0 && getHeight() > 0) {
            place(sticker);
        } else {
            unplaced.add(sticker);
        }
        if (stickerListener != null) {
            stickerListener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /**
     * A sticker already shown is redrawn as it now is; another one takes the place and the matrix
     * of the selected sticker.
     */
    public void updateSticker(Sticker sticker) {
        if (!stickers.contains(sticker) && currentSticker != null) {
            sticker.getMatrix().set(currentSticker.getMatrix());
            stickers.set(stickers.indexOf(currentSticker), sticker);
            if (unplaced.remove(currentSticker)) {
                unplaced.add(sticker);
            }
            currentSticker = sticker;
        }
        invalidate();
    }

    public void selectSticker(Sticker sticker) {
        if (stickers.contains(sticker)) {
            currentSticker = sticker;
            invalidate();
        }
    }

    public void removeAllStickers() {
        stickers.clear();
        unplaced.clear();
        currentSticker = null;
        invalidate();
    }

    /**
     * Removes every sticker and ends any touch in progress; locked and constrained stay as set.
     */
    public void reset() {
        removeAllStickers();
        mode = MODE_NONE;
        lastClicked = null;
    }

    /**
     * A locked view takes no touches and draws no border or button, as when it is saved.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /**
     * A constrained view keeps each sticker's centre inside it.
     */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setStickerListener(StickerListener listener) {
        stickerListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            for (Sticker sticker : unplaced) {
                place(sticker);
            }
            unplaced.clear();
        }
    }

    private void place(Sticker sticker) {
        float scale = Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight()) / 2f;
        Matrix matrix = sticker.getMatrix();
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker != null && !locked) {
            float[] c = currentSticker.getMappedCorners();
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
            }
            // Only the delete button is drawn here; in the library the selected sticker also gets
            // a zoom button at its bottom-right corner that scales and turns it with one finger,
            // and this stub has no such one-finger zoom.
            iconPaint.setColor(Color.DKGRAY);
            canvas.drawCircle(c[0], c[1], iconRadius, iconPaint);
            iconPaint.setColor(Color.WHITE);
            float arm = iconRadius / 2;
            canvas.drawLine(c[0] - arm, c[1] - arm, c[0] + arm, c[1] + arm, iconPaint);
            canvas.drawLine(c[0] - arm, c[1] + arm, c[0] + arm, c[1] - arm, iconPaint);
        }
    }

    private boolean onDeleteButton(float x, float y) {
        if (currentSticker == null) {
            return false;
        }
        float[] c = currentSticker.getMappedCorners();
        return Math.hypot(x - c[0], y - c[1]) <= iconRadius * 1.5f;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!locked && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return onDeleteButton(ev.getX(), ev.getY()) || findSticker(ev.getX(), ev.getY()) != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                if (onDeleteButton(downX, downY)) {
                    mode = MODE_DELETE;
                    return true;
                }
                currentSticker = findSticker(downX, downY);
                invalidate();
                if (currentSticker == null) {
                    mode = MODE_NONE;
                    return false;
                }
                mode = MODE_DRAG;
                downMatrix.set(currentSticker.getMatrix());
                if (stickerListener != null) {
                    stickerListener.onStickerTouchedDown(currentSticker);
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (currentSticker != null && event.getPointerCount() >= 2 && mode != MODE_DELETE) {
                    mode = MODE_ZOOM;
                    midX = (event.getX(0) + event.getX(1)) / 2;
                    midY = (event.getY(0) + event.getY(1)) / 2;
                    oldDistance = distance(event);
                    oldRotation = rotation(event);
                    downMatrix.set(currentSticker.getMatrix());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    moved |= Math.hypot(dx, dy) > touchSlop;
                    currentSticker.getMatrix().set(downMatrix);
                    currentSticker.getMatrix().postTranslate(dx, dy);
                    constrain(currentSticker);
                    if (stickerListener != null) {
                        stickerListener.onStickerMoved(currentSticker);
                    }
                    invalidate();
                } else if (mode == MODE_ZOOM && event.getPointerCount() >= 2 && oldDistance > 0) {
                    float scale = distance(event) / oldDistance;
                    currentSticker.getMatrix().set(downMatrix);
                    currentSticker.getMatrix().postScale(scale, scale, midX, midY);
                    currentSticker.getMatrix().postRotate(rotation(event) - oldRotation, midX, midY);
                    constrain(currentSticker);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_ZOOM && stickerListener != null) {
                    stickerListener.onStickerZoomFinished(currentSticker);
                }
                mode = MODE_NONE;
                return true;
            case MotionEvent.ACTION_UP:
                if (mode == MODE_DELETE && onDeleteButton(event.getX(), event.getY())) {
                    Sticker deleted = currentSticker;
                    stickers.remove(deleted);
                    currentSticker = null;
                    invalidate();
                    if (stickerListener != null) {
                        stickerListener.onStickerDeleted(deleted);
                    }
                } else if (mode == MODE_DRAG && stickerListener != null) {
                    if (moved) {
                        stickerListener.onStickerDragFinished(currentSticker);
                    } else if (currentSticker == lastClicked
                            && event.getEventTime() - lastClickTime <= ViewConfiguration.getDoubleTapTimeout()) {
                        lastClicked = null;
                        stickerListener.onStickerEditRequested(currentSticker);
                    } else {
                        lastClicked = currentSticker;
                        lastClickTime = event.getEventTime();
                        stickerListener.onStickerClicked(currentSticker);
                    }
                }
                mode = MODE_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
            default:
                return true;
        }
    }

    /**
     * Moves the sticker back so that its centre lies inside the view.
     */
    private void constrain(Sticker sticker) {
        if (!constrained) {
            return;
        }
        float[] center = sticker.getMappedCenter();
        float dx = Math.max(0, Math.min(getWidth(), center[0])) - center[0];
        float dy = Math.max(0, Math.min(getHeight(), center[1])) - center[1];
        sticker.getMatrix().postTranslate(dx, dy);
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float rotation(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }
}

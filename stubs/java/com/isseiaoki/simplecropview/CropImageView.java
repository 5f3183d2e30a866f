// Stand-in for the simplecropview library (not served): shows the image with a crop frame of the
// chosen mode (largest such frame, centred), lets a drag move the frame or its corners, and crops
// the loaded bitmap to the frame.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    /**
     * There is no CUSTOM mode and no circle mode here, though the library offers them.
     */
    public enum CropMode {
        FIT_IMAGE(0, 0), FREE(0, 0), SQUARE(1, 1), RATIO_4_3(4, 3), RATIO_3_4(3, 4), RATIO_16_9(16, 9), RATIO_9_16(9, 16);

        final int ratioX;
        final int ratioY;

        CropMode(int ratioX, int ratioY) {
            this.ratioX = ratioX;
            this.ratioY = ratioY;
        }
    }

    public enum ShowMode {
        /**
         * There is no NOT_SHOW value here, unlike the library.
         */
        SHOW_ALWAYS, SHOW_ON_TOUCH
    }

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;
    /** The crop frame, in bitmap pixels. */
    private final RectF frame = new RectF();
    private final RectF shown = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int frameColor = Color.WHITE;
    private int handleColor = Color.WHITE;
    private int guideColor = Color.WHITE;
    private ShowMode handleShowMode = ShowMode.SHOW_ALWAYS;
    private ShowMode guideShowMode = ShowMode.SHOW_ALWAYS;
    private boolean touching = false;
    /** -1 moves the frame; 0-3 drag a corner (left-top, right-top, right-bottom, left-bottom). */
    private int dragCorner = -1;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    /**
     * Custom XML attributes such as crop mode and colours are not read from attrs here, while the
     * library reads them.
     */
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setCropMode(CropMode cropMode) {
        this.cropMode = cropMode;
        resetFrame();
    }

    public void setFrameColor(int color) {
        frameColor = color;
        invalidate();
    }

    public void setHandleColor(int color) {
        handleColor = color;
        invalidate();
    }

    public void setGuideColor(int color) {
        guideColor = color;
        invalidate();
    }

    public void setHandleShowMode(ShowMode mode) {
        handleShowMode = mode;
        invalidate();
    }

    public void setGuideShowMode(ShowMode mode) {
        guideShowMode = mode;
        invalidate();
    }

    /**
     * Only images given through this method get a frame and can be cropped; the library also
     * handles images set by resource, drawable or URI.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
        resetFrame();
    }

    /** The part of the loaded bitmap inside the frame, or null when no bitmap is loaded. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        int left = Math.round(frame.left);
        int top = Math.round(frame.top);
        int width = Math.min(Math.round(frame.width()), bitmap.getWidth() - left);
        int height = Math.min(Math.round(frame.height()), bitmap.getHeight() - top);
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
    }

    /** Ratio of the mode, width over height; the image's own for FIT_IMAGE and FREE. */
    private float ratio() {
        if (cropMode.ratioY == 0) {
            return (float) bitmap.getWidth() / bitmap.getHeight();
        }
        return (float) cropMode.ratioX / cropMode.ratioY;
    }

    private void resetFrame() {
        if (bitmap != null) {
            float width = bitmap.getWidth();
            float height = width / ratio();
            if (height > bitmap.getHeight()) {
                height = bitmap.getHeight();
                width = height * ratio();
            }
            float left = (bitmap.getWidth() - width) / 2;
            float top = (bitmap.getHeight() - height) / 2;
            frame.set(left, top, left + width, top + height);
        }
        invalidate();
    }

    private float scale() {
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        return values[0];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        getImageMatrix().mapRect(shown, frame);
        paint.setStyle(Paint.Style.STROKE);
        // Frame and guide line width and handle size are fixed here, whereas the library lets the
        // caller set them.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        if (guideShowMode == ShowMode.SHOW_ALWAYS || touching) {
            paint.setColor(guideColor);
            for (int i = 1; i < 3; i++) {
                float x = shown.left + shown.width() * i / 3;
                float y = shown.top + shown.height() * i / 3;
                canvas.drawLine(x, shown.top, x, shown.bottom, paint);
                canvas.drawLine(shown.left, y, shown.right, y, paint);
            }
        }
        // Nothing dims the image outside the frame, unlike the library's overlay colour.
        paint.setColor(frameColor);
        canvas.drawRect(shown, paint);
        if (handleShowMode == ShowMode.SHOW_ALWAYS || touching) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(handleColor);
            float radius = 6 * getResources().getDisplayMetrics().density;
            canvas.drawCircle(shown.left, shown.top, radius, paint);
            canvas.drawCircle(shown.right, shown.top, radius, paint);
            canvas.drawCircle(shown.right, shown.bottom, radius, paint);
            canvas.drawCircle(shown.left, shown.bottom, radius, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX() - getPaddingLeft();
        float y = event.getY() - getPaddingTop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getImageMatrix().mapRect(shown, frame);
                float[][] corners = {{shown.left, shown.top}, {shown.right, shown.top}, {shown.right, shown.bottom}, {shown.left, shown.bottom}};
                float reach = 24 * getResources().getDisplayMetrics().density;
                dragCorner = -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(x - corners[i][0], y - corners[i][1]) < reach) {
                        dragCorner = i;
                    }
                }
                touching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = (x - lastX) / scale();
                float dy = (y - lastY) / scale();
                if (dragCorner < 0) {
                    dx = Math.max(-frame.left, Math.min(dx, bitmap.getWidth() - frame.right));
                    dy = Math.max(-frame.top, Math.min(dy, bitmap.getHeight() - frame.bottom));
                    frame.offset(dx, dy);
                } else {
                    dragCorner(dx, dy);
                }
                break;
            default:
                touching = false;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /** Moves the dragged corner, the opposite one staying put; fixed modes keep their ratio. */
    private void dragCorner(float dx, float dy) {
        boolean right = dragCorner == 1 || dragCorner == 2;
        boolean bottom = dragCorner >= 2;
        float minSize = 16 / scale();
        float width = Math.max(minSize, frame.width() + (right ? dx : -dx));
        float height = Math.max(minSize, frame.height() + (bottom ? dy : -dy));
        if (cropMode != CropMode.FREE) {
            height = width / ratio();
        }
        float maxWidth = right ? bitmap.getWidth() - frame.left : frame.right;
        float maxHeight = bottom ? bitmap.getHeight() - frame.top : frame.bottom;
        if (cropMode == CropMode.FREE) {
            width = Math.min(width, maxWidth);
            height = Math.min(height, maxHeight);
        } else {
            float fit = Math.min(1, Math.min(maxWidth / width, maxHeight / height));
            width *= fit;
            height *= fit;
        }
        if (right) {
            frame.right = frame.left + width;
        } else {
            frame.left = frame.right - width;
        }
        if (bottom) {
            frame.bottom = frame.top + height;
        } else {
            frame.top = frame.bottom - height;
        }
    }
}

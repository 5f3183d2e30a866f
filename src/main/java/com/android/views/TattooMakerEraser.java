/*
 * Shows an image under a red overlay tint and lets the user erase parts of a second copy drawn
 * over it with finger strokes, with pinch zoom. Each touch-down adds a Stroke whose Path keeps
 * growing during moves. onDraw repaints the mask bitmap from the base image, clears every stored
 * stroke from it, and then draws it over the tinted base, so erased areas show the tint. The
 * stroke lists are static, so all instances share them, and init empties them. setMaxWidth and
 * setMaxHeight must come before setImageBitmap for scaling to apply, and setImageBitmap must run
 * before getErasedBitmap or setAngle, since it creates the mask bitmap and its canvas.
 */
package com.android.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.fashion.tattoo.name.my.photo.editor.R;

import java.util.ArrayList;

import util.Logger;

@SuppressLint("AppCompatCustomView")
public class TattooMakerEraser extends ImageView {
    final String backupKey = "image_backup";
    private float[] points = new float[10];
    private Bitmap imageBitmap, eraseBitmap;
    private Canvas pathCanvas, maskCanvas;
    private Path currentPath;
    private Paint eraserPaint, cursorPaint;
    private int maxWidth;
    private int maxHeight;
    private boolean blurEnabled = true;
    private MaskFilter blurFilter;
    /**
     * Static, so these lists are shared by every instance; each Stroke keeps a reference to its
     * live Path, so points added after startStroke still appear in the next onDraw.
     */
    public static ArrayList<Stroke> strokes= new ArrayList<>(),redoStrokes= new ArrayList<>();
    private int brushSize = 100;
    private ScaleGestureDetector scaleDetector;
    /**
     * Zoom level; pinch gestures keep it between 1 and 6, but setScale and setScaleFactor store
     * any value unchecked.
     */
    private float scaleFactor = 1.0f;
    private float touchX = 100,touchY=100;
    private boolean isDrawing = false;
    private float offsetY = 0;
    private Context context;
    private Matrix identityMatrix = new Matrix();
    private float pivotX;
    private float pivotY;
    private Paint borderPaint,overlayPaint;
    private Rect clipBounds;
    private int cursorOffset = 150;
    private boolean isPanning = false;
    private float offsetX;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private float lastTouchX;
    private float lastTouchY;
    private float lastY;
    private float lastX;
    private boolean touchDown =false;

    public TattooMakerEraser(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TattooMakerEraser(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        init(context);
    }

    /**
     * Draws the mask first and then the base with SRC_OUT, which keeps base pixels in proportion
     * to how transparent the mask is; the result holds the base image only where strokes cleared
     * the mask, with partial alpha at blurred edges.
     */
    public static Bitmap applyMask(Bitmap baseBitmap, Bitmap maskBitmap) {
        Bitmap output = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), baseBitmap.getConfig());
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        canvas.drawBitmap(maskBitmap, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        canvas.drawBitmap(baseBitmap, 0, 0, paint);
        return output;
    }

    /**
     * Ignores moves under 4 px on both axes, then curves to the midpoint using the last accepted
     * point as control; for example, from (0,0) to (10,2) it adds a curve ending at (5,1) and
     * records (10,2) as the new last point.
     */
    private void smoothLineTo(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        if (dx >= 4 || dy >= 4) {

            currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
        }
    }

    /**
     * The stroke is added to the list before any points are added, so it is erased live while the
     * finger moves.
     */
    private void startStroke(float x, float y) {
        currentPath = new Path();

        // Copying the paint freezes this stroke's width, so a later setBrushSize leaves earlier
        // strokes unchanged.
        Paint bp = new Paint(eraserPaint);
        // Dividing by the zoom keeps the on-screen width constant: brushSize 100 at zoom 2 gives a
        // 50 px stroke in bitmap space, drawn 100 px wide.
        bp.setStrokeWidth(brushSize / scaleFactor);
        if(blurEnabled)
            bp.setMaskFilter(blurFilter );
        strokes.add(new Stroke(currentPath,bp));
        currentPath.reset();
        currentPath.moveTo(x, y);
        isDrawing = true;
        lastX = x;
        lastY = y;
    }

    private void endStroke() {
        // Extends the path to the last accepted point, because smoothLineTo only curves to
        // midpoints and would otherwise stop short.
        currentPath.lineTo(lastX, lastY);
        pathCanvas.drawPath(currentPath, eraserPaint);
        isDrawing = false;
    }

    public Bitmap getErasedBitmap() {
        return applyMask(imageBitmap,eraseBitmap);
    }

    /**
     * The software layer set here replaces the hardware layer set in the constructor just before
     * this call.
     */
    public void init(Context context) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        this.context = context;
        // Clearing the static lists here discards strokes from any earlier instance.
        strokes.clear();
        redoStrokes.clear();

        eraserPaint = new Paint();
        eraserPaint.setAntiAlias(true);
        eraserPaint.setDither(true);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setStrokeWidth(brushSize);
        // CLEAR makes every pixel under the stroke fully transparent in the mask bitmap.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        pathCanvas = new Canvas();
        // Initialize the cursor paint
        cursorPaint = new Paint();
        cursorPaint.setColor(ContextCompat.getColor(context, R.color.bg_light_gray));
        cursorPaint.setAntiAlias(true);
        cursorPaint.setDither(true);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(8);

        //initialize the border paint
        borderPaint = new Paint();
        borderPaint.setColor(Color.BLUE);
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(10);

        // Initialize the scale gesture detector
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        blurFilter = new BlurMaskFilter(5, BlurMaskFilter.Blur.NORMAL);

        overlayPaint = new Paint();
        overlayPaint.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context,R.color.redcolor), PorterDuff.Mode.OVERLAY));
    }

    public boolean isTouchDown() {
        return touchDown;
    }

    /**
     * Scales the image to the largest size that fits inside the box while keeping its aspect
     * ratio, then places it on a light gray canvas of exactly maxWidth by maxHeight.
     */
    public Bitmap scaleToFit(Bitmap image, int maxWidth, int maxHeight) {
        Logger.debug("TattooMakerEraser","MaxWidth and MaxHeight are "+maxWidth+"--"+maxHeight);
        if (maxWidth <= 0 || maxHeight <= 0 || image == null) {
            return image;
        }

        // Calculate the scaling factors
        int imgWidth = image.getWidth();
        int imgHeight = image.getHeight();
        float widthRatio = (float) maxWidth / imgWidth;
        float heightRatio = (float) maxHeight / imgHeight;


        // Tries fitting by width first, applying the same ratio to both sides; a 200x400 image in
        // a 300x300 box gives 300x600, which is too tall, so the height ratio gives 150x300
        // instead.
        int newWidth = (int) Math.floor(imgWidth * widthRatio);
        int newHeight = (int) Math.floor(imgHeight * widthRatio);

        if (newWidth > maxWidth || newHeight > maxHeight) {
            newWidth = (int) Math.floor(imgWidth * heightRatio);
            newHeight = (int) Math.floor(imgHeight * heightRatio);
        }

        // Scaled Bitmap
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(image, newWidth, newHeight, true);

        // New Bitmap with Maximum Width and Height
        Bitmap newBitmap = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);

        //Color Canvas Background
        Canvas canvas = new Canvas(newBitmap);
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.bg_light_gray));
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), backgroundPaint);

        //Canvas Bitmap
        float left;
        float top;

        //aspect ratios
        float imageAspectRatio = (float) newWidth / newHeight;
        float destinationAspectRatio = (float) maxWidth / maxHeight;

        // An image that fills the width sits at left 0 and is centered vertically: 400x200 in
        // 300x300 scales to 300x150, with top (300-150)/2 = 75; a narrower image such as 150x300
        // gets left 75 and top 0.
        if (imageAspectRatio >= destinationAspectRatio) {
            //scaled bitmap is left aligned
            left = 0;
        } else {
            //center scaledbitmap horizontally
            left = (maxWidth - newWidth) / 2.0f;
        }

        if (imageAspectRatio < destinationAspectRatio) {
            //scaled bitmap is top aligned
            top = 0;
        } else {
            //center scaledBitmap vertically
            top = (maxHeight - newHeight) / 2.0f;
        }
        canvas.drawBitmap(scaledBitmap, left, top, null);
        return newBitmap;
    }

    public Bitmap getImageBitmap() {
        return getErasedBitmap();
    }

    /**
     * The mask is rebuilt from scratch on every frame, so the cost grows with the number of stored
     * strokes.
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        if (imageBitmap != null && eraseBitmap != null) {
            canvas.save();

            // Apply pan and zoom
            canvas.translate(offsetX, offsetY);
            // The pivot is multiplied by the zoom; onTouchEvent applies exactly the inverse of
            // this transform.
            canvas.scale(scaleFactor, scaleFactor, pivotX*scaleFactor, pivotY*scaleFactor);
            // Drawn after the pan and zoom transform, so the tinted base moves and scales with the mask.
            canvas.drawBitmap(imageBitmap,identityMatrix,overlayPaint);  // Draw the base image with the overlay tint

            // Remember the visible area of the canvas
            clipBounds = canvas.getClipBounds();

            // Redraw the image into the mask bitmap and erase every stored stroke from it
            maskCanvas.drawBitmap(imageBitmap,identityMatrix ,null);
            for (int i = 0; i < strokes.size(); i++) {
                if(strokes.get(i).getPaint()==null)
                    Logger.debug("check", String.valueOf(i) + " paint "+strokes.get(i).getPaint());
                if(strokes.get(i).getPath()==null)
                    Logger.debug("check", String.valueOf(i) + " path "+strokes.get(i).getPath());
                maskCanvas.drawPath(strokes.get(i).getPath(),strokes.get(i).getPaint());

            }
            canvas.drawBitmap(eraseBitmap,identityMatrix, null);
            if (isDrawing) {
                // The radius is half the stroke width in bitmap space, so the ring matches the
                // area the stroke clears.
                canvas.drawCircle(touchX, touchY, brushSize /(scaleFactor *2), cursorPaint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Maps screen coordinates to bitmap coordinates by undoing the translate and the zoom
        // about the pivot; with no offset, pivot 0 and zoom 2, a touch at (200,100) becomes
        // (100,50).
        float scaledX = (event.getX() - offsetX - pivotX * scaleFactor) / scaleFactor + pivotX * scaleFactor;
        float scaledY = (event.getY() - offsetY - pivotY * scaleFactor) / scaleFactor + pivotY * scaleFactor;
        touchX = scaledX;
        touchY = scaledY;
        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchDown =true;
                final float x = event.getX();
                final float y = event.getY();
                lastTouchX = x;
                lastTouchY = y;
                activePointerId = event.getPointerId(0);
                // In pan mode a touch-down starts no stroke.
                if (isPanning)
                    return true; // Don't invalidate during panning
                startStroke(scaledX, scaledY);
                break;
            case MotionEvent.ACTION_MOVE:
                // Find the pointer index associated with the active pointer ID.
                final int pointerIndex1 = event.findPointerIndex(activePointerId);
                final float x2 = event.getX(pointerIndex1);
                final float y2 = event.getY(pointerIndex1);
                // Determine if we're panning; if so, move the view
                if (!scaleDetector.isInProgress()) {
                    if (isPanning) {
                        final float dx = x2 - lastTouchX;
                        final float dy = y2 - lastTouchY;
                        offsetX += dx;
                        offsetY += dy;
                    } else {
                        smoothLineTo(scaledX, scaledY);
                    }
                    invalidate(); // Force a redraw
                }
                // The raw screen position is stored even during a pinch, so the next pan step
                // measures from here and does not jump.
                lastTouchX = x2;
                lastTouchY = y2;
                return true;
            case MotionEvent.ACTION_UP:
                activePointerId = MotionEvent.INVALID_POINTER_ID; // No active pointer now
                if (isPanning)
                    return true; // Don't invalidate during panning
                endStroke();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Extract the index of the pointer leaving the touch
                final int pointerIndex2 = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex2);
                if (pointerId == activePointerId) {
                    // If so, choose a new active pointer and adjust accordingly
                    final int newPointerIndex = pointerIndex2 == 0 ? 1 : 0;
                    lastTouchX = event.getX(newPointerIndex);
                    lastTouchY = event.getY(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                return true;
            default:
                return true;
        }
        invalidate();

        return true;
    }

    public void setAngle(float angle) {
        // Rotates the mask canvas's matrix, which affects both the base image and the strokes
        // drawn into the mask on later frames.
        maskCanvas.rotate(angle);
        invalidate();
    }

    public void setBrushSize(int size) {
        brushSize = size;
        // Only later strokes are affected, because each stroke copies the paint when it starts.
        eraserPaint.setStrokeWidth(size);
    }

    public void setCursorOffset(int c){
     cursorOffset =c;
    }

    public void setDownTrue(boolean sts){ touchDown=sts;}

    /**
     * Assumes a BitmapDrawable; any other Drawable type fails the cast.
     */
    public void setDrawable(Drawable drawable) {
        Bitmap bm = ((BitmapDrawable) drawable).getBitmap();
        setImageBitmap(bm);

    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {

        // Without the max size the mask matches the given bitmap; with it, the mask matches the
        // scaled and padded copy, which has exactly the max dimensions.
        super.setImageBitmap(bitmap);
        imageBitmap = bitmap;

        if (maxHeight != 0 && maxWidth != 0)
            imageBitmap = scaleToFit(bitmap, maxWidth, maxHeight);

        eraseBitmap = Bitmap.createBitmap(imageBitmap.getWidth(), imageBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(eraseBitmap);

    }

    @Override
    public void setMaxHeight(int value) {
        maxHeight = value;
    }

    @Override
    public void setMaxWidth(int value) {
        maxWidth = value;
    }
    public void setPoints(float[] p){
        points = p;
        // Reads ten entries, so p must hold at least 10 values.
        Logger.debug("TattooMakerEraser","Points "+"p[0]= "+p[0]+" p[1]= "+p[1]+" p[2]= "+p[2]+" p[3]= "+p[3]+" p[4]= "+p[4]+
                " p[5]= "+p[5]+" p[6]= "+p[6]+" p[7]= "+p[7]+" p[8]= "+p[8]+" p[9]= "+p[9]);
    }

    public void setScale(float scale) {
        scaleFactor = scale;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
        Logger.debug("TattooMakerEraser","Points "+"mScaleFactor= "+this.scaleFactor);
    }
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scaleFactor *= detector.getScaleFactor();
            scaleFactor = Math.max(1.0f, Math.min(scaleFactor, 6.0f)); // Limit the zoom range
            invalidate();
            return true;
        }
    }

    public static class Stroke{
        Path path;
        Paint paint;
        Stroke(Path path, Paint paint)
        {
            this.paint = paint;
            this.path = path;

        }

        public Paint getPaint() {
            return paint;
        }

        public Path getPath() {
            return path;
        }
    }

}

/*
 * An ImageView that shows a bitmap under a pan and zoom matrix and lets the user remove pixels in
 * two ways. Manual strokes are drawn with a blurred CLEAR paint, and an automatic mode turns every
 * pixel near the tapped colour transparent. onTouchEvent either drags or pinches imageMatrix while
 * zoomEnabled is set, with checkImageConstraints and two handler Runnables easing the image back
 * into bounds, or it moves an offset cursor and builds a Path or runs replaceColorRange. Manual
 * strokes are kept in parallel path and paint lists with matching undo lists. Automatic edits are
 * kept as saved bitmap files in historyFiles and undoneFiles, counted by historyStep and
 * savedStep. The hosting Context must be a TattooEraserActivity, because the constructor casts it.
 */
package com.android.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.fashion.tattoo.name.my.photo.editor.R;
import com.pelvavex.photosuit.TattooEraserActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.AppUtils;
import util.Logger;

@SuppressLint("AppCompatCustomView")
public class EraserView extends ImageView implements View.OnTouchListener {
    /**
     * Per-channel colour window for automatic erasing, set to the tapped pixel plus or minus
     * thresholdSize. Bounds may fall below 0 or above 255, which only widens the match; for
     * example red 10 with threshold 20 gives -10..30, so reds 0..30 match.
     */
    int minRed;
    int maxRed;
    int minGreen;
    int maxGreen;
    int minBlue;
    int maxBlue;
    /**
     * Half-width of the colour window on each channel; sethresoldSize changes it for later taps
     * only.
     */
    int thresholdSize = 20;
    /**
     * Rises by one after each automatic edit that is saved and after each redo, and falls by one
     * on each undo; undo acts only while it is above 1.
     */
    int historyStep = 1; // 1 = no action occurred
    /**
     * Step reached by the latest automatic edit; redo proceeds only while historyStep is below it,
     * so it cannot pass the newest edit.
     */
    int savedStep = 0;
    /**
     * File paths returned by AppUtils.saveTempBitmap, oldest first; the last entry is the image
     * that undo and redo decode.
     */
    public ArrayList<String> historyFiles = new ArrayList<>();
    /**
     * Stack of history paths removed by undo, given back in reverse order by redo.
     */
    private ArrayList<String> undoneFiles = new ArrayList<>();

    /**
     * Finger position in image coordinates, recomputed on every touch; setImageBitmap moves it to
     * the bitmap centre.
     */
    float rawX = 100.0F;
    float rawY = 250.0F;
    /**
     * Working point, held above the finger so the finger does not hide it; strokes and colour
     * sampling use this point rather than the finger position.
     */
    float touchX;
    float touchY;
    /**
     * Mode flags set from outside; onDraw clears manualErase whenever autoErase is also set, and
     * clears zoomEnabled while either is set.
     */
    boolean manualErase = false;
    boolean autoErase = false;
    TattooEraserActivity activity;
    /**
     * While true, touches pan and zoom the image instead of erasing.
     */
    boolean zoomEnabled = true;

    /**
     * Copy of currentScale, or 1 when the scale is 0, used to divide cursor and brush sizes so
     * they keep a steady on-screen size.
     */
    float zoomLevel;

    /**
     * Arm length and circle radius of the crosshair that onDraw shows in automatic mode.
     */
    private int handleLength;

    Context context;
    /**
     * Chooses in onSizeChanged between fitting the image to the view (MODE_ORIGINAL) and keeping
     * it at scale 1.
     */
    private int fitMode;

    /**
     * Radius of the dashed dot at the finger; drawCursor sets it to 10 / zoomLevel.
     */
    float cursorRadius = 10.0F;

    /**
     * Stroke paint with CLEAR transfer mode and a blur mask, so drawing with it punches soft-edged
     * transparent holes; its width follows brushSize and it is copied into paints each time a
     * stroke ends.
     */
    public Paint erasePaint;

    private Paint dashPaint;
    private Paint handlePaint;
    private Paint cursorPaint;
    private Paint linePaint;

    /**
     * Number of committed strokes, recorded when a manual stroke ends.
     */
    int savedPathCount = 0;
    int lastIndex = 0;
    Paint bitmapPaint;
    Paint sparePaint;
    /**
     * brushSizeBase is the width the user chose, and brushSize is that width in image units; for
     * example base 30 at zoom 2 gives 15, which the matrix draws back at 30 screen pixels.
     */
    int brushSize = 30;
    int brushSizeBase = 30;
    /**
     * On-screen gap in pixels between the finger and the working point; drawOffsetCursor divides
     * it by zoomLevel.
     */
    int offsetDistance = 100;
    private static final int MODE_ORIGINAL = 0;

    /**
     * States of the pan and zoom gesture handled in onTouchEvent.
     */
    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_DRAG = 1;
    private static final int TOUCH_ZOOM = 2;

    int[] colorBounds = new int[8];

    List<Map<Integer, List<Integer>>> pixelGroups = new ArrayList<>();

    /**
     * Blur radius 20 softens the edges of erase strokes.
     */
    private BlurMaskFilter blurFilter;

    /**
     * Parallel lists in which path i is drawn with paint i; undo and redo move the last entry of
     * both lists together so the indexes stay aligned.
     */
    public ArrayList<Path> paths = new ArrayList<>();
    public ArrayList<Paint> paints = new ArrayList<>();
    private ArrayList<Path> undonePaths = new ArrayList<>();
    private ArrayList<Paint> undonePaints = new ArrayList<>();
    private Bitmap sourceBitmap = null;

    /**
     * Pinch limits on the matrix scale; onSizeChanged replaces minScale with the scale that fits
     * the image to the view.
     */
    float minScale = 0.4F, maxScale = 8.0F;
    /**
     * Scratch array reused by onTouchEvent to read imageMatrix.
     */
    float[] matrixValues = new float[9];
    /**
     * imageMatrix maps bitmap coordinates to view coordinates. savedMatrix holds it at the start
     * of a gesture, and each move is rebuilt from that copy so changes do not pile up.
     */
    Matrix imageMatrix = new Matrix();
    Matrix savedMatrix = new Matrix();

    /**
     * Screen position of the first finger at ACTION_DOWN; drag offsets are measured from it.
     */
    PointF startPoint = new PointF();

    /**
     * Scales the sample into the maxWidth by maxHeight frame, which leaves it unchanged while no
     * frame is set, and makes it both the current and the original bitmap that reset returns to.
     * super.setImageBitmap is not called, and onDraw draws currentBitmap through imageMatrix
     * itself.
     */
    @Override
    public void setImageBitmap(Bitmap sample) {
        currentBitmap = scaleBitmapToFit(sample);
        originalBitmap = currentBitmap;


        imageWidth = currentBitmap.getWidth();
        imageHeight = currentBitmap.getHeight();

        // Integer division: a width of 501 puts rawX at 250.
        rawX = imageWidth / 2;
        rawY = imageHeight / 2;
        touchX = rawX;
        touchY = rawY - offsetDistance;

        // drawCanvas gets a fresh screen-sized scratch bitmap that takes cursor overlays and
        // copies of the edited image.
        drawCanvas = new Canvas(Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_4444));
        drawCanvas.drawBitmap(currentBitmap, imageMatrix, bitmapPaint);
        invalidate();
    }


    /**
     * Returns null without a bitmap, and the bitmap itself while historyStep is below 1; otherwise
     * it returns a new ARGB_8888 bitmap built from the current pixels.
     */
    public Bitmap getPixelsBack() {

        if (currentBitmap == null) return null;
        int srcWidth = currentBitmap.getWidth();
        int srcHeight = currentBitmap.getHeight();

        int[] pixels = new int[srcWidth * srcHeight];
        currentBitmap.getPixels(pixels, 0, srcWidth, 0, 0, srcWidth, srcHeight);

        if (historyStep - 1 < 0) {
            return currentBitmap; // no change
        }

        return Bitmap.createBitmap(pixels, srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
    }

    /**
     * Renders the whole view, cursor overlays included, into a bitmap, writes it as PNG at quality
     * 100 to sign.png in the external storage root and returns it. Write failures are printed and
     * ignored, and the bitmap is still returned.
     */
    public Bitmap getBitmap2() {
        if (isDrawing) {
            float[] values = new float[9];
            imageMatrix.getValues(values);
            // Indexes 2 and 5 hold the x and y translation.
            float globalX = values[2];
            float globalY = values[5];
            // Indexes 0 and 4 hold the x and y scale; scale 2 on a 500-pixel-wide bitmap gives a
            // width of 1000.
            float width = values[0] * currentBitmap.getWidth();
            float height = values[4] * currentBitmap.getHeight();

            // The translation is removed so the image's top-left corner lands at the bitmap
            // origin, and it is put back right after drawing.
            imageMatrix.postTranslate(-globalX, -globalY);
            System.out.println("Global x :" + globalX + "Global y :" + globalY + "@@@@@@Width:" + width + "@@@@@@Height:" + height
                    + "x---" + x + "y--" + y);
            invalidate();

            // The casts cut off fractions, so the snapshot can be up to one pixel smaller than the
            // scaled image.
            savedBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
            draw(new Canvas(savedBitmap));
            imageMatrix.postTranslate(globalX, globalY);

            try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/sign.png"))) {
                savedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // This snapshot is bitmap-sized but uses the current matrix, so a panned or zoomed
            // image may be cropped.
            Bitmap snapshot = Bitmap.createBitmap(currentBitmap.getWidth(), currentBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            draw(new Canvas(snapshot));
            savedBitmap = snapshot;

            try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/sign.png"))) {
                snapshot.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return savedBitmap;
    }

    /**
     * Creates the plain paint used to draw the bitmap, then builds the overlay and erase paints.
     */
    private void initBitmapPaint() {
        bitmapPaint = new Paint();
        initPaints();
    }

    /**
     * targetX and targetY are the translation positionTask moves toward. pivotX and pivotY centre
     * scaleTask. animating is true while either task is running, and onTouchEvent ignores pan and
     * zoom input while it is set.
     */
    float targetX, targetY;
    private Handler handler = new Handler();
    float pivotX, pivotY;
    boolean animating;


    /**
     * Copies of the matrix translation and scale, refreshed from imageMatrix at each gesture step.
     */
    float imageY;
    float imageX;
    float currentScale;

    /**
     * targetScale is where scaleTask ends and zoomRatio is its factor for one frame. pinchDistance
     * is the current finger spacing. startSpacing is the spacing when the second finger came down,
     * and its default of 1 avoids dividing by zero.
     */
    float targetScale;
    float zoomRatio;
    float pinchDistance;
    float startSpacing = 1f;
    int touchMode;

    private Runnable positionTask = new ImagePositionTask(EraserView.this);

    /**
     * Eases the translation toward targetX and targetY: each run moves 30% of the remaining
     * distance and posts itself again 25 ms later. Once both axes are within 5 pixels it snaps
     * exactly onto the target and stops. For example, 100 pixels away becomes 70, then 49, then
     * 34.3, and so on.
     */
    class ImagePositionTask implements Runnable {
        final EraserView owner;

        ImagePositionTask(EraserView owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            if (!(Math.abs(this.owner.targetX - owner.imageX) >= 5.0f) && !(Math.abs(owner.targetY - owner.imageY) >= 5.0f)) {
                owner.animating = false;
                // Dropping queued runs stops the chain even if the task had been posted more than
                // once.
                owner.handler.removeCallbacks(owner.positionTask);

                float[] values = new float[9];
                owner.imageMatrix.getValues(values);
                owner.currentScale = values[0];
                owner.imageX = values[2];
                owner.imageY = values[5];

                // Final jump that closes the last few pixels.
                owner.imageMatrix.postTranslate(owner.targetX - owner.imageX, owner.targetY - owner.imageY);
            } else {
                owner.animating = true;

                float[] values = new float[9];
                owner.imageMatrix.getValues(values);
                owner.currentScale = values[0];
                owner.imageX = values[2];
                owner.imageY = values[5];

                owner.imageMatrix.postTranslate((owner.targetX - owner.imageX) * 0.3f, (owner.targetY - owner.imageY) * 0.3f);
                owner.handler.postDelayed(this, 25);
            }

            owner.invalidate();
            System.out.println("Entered mUpdateImagePositionTask");
        }
    }

    private Runnable scaleTask = new ScaleAnimationTask(EraserView.this);

    /**
     * Steps currentScale toward targetScale around the pivot, posting itself again every 15 ms.
     * When the gap is within 5%, or a step would pass the target, it applies the exact remaining
     * factor, stores the target scale and calls checkImageConstraints to bring the image back in
     * bounds.
     */
    class ScaleAnimationTask implements Runnable {
        final EraserView owner;

        ScaleAnimationTask(EraserView owner) {
            this.owner = owner;
        }

        @Override
        public void run() {

            // Example when growing: target 2 and current 1 give ratio 2 and change 1, so zoomRatio
            // is 1.2 and the scale becomes 1.2; the next frame gives ratio 1.667 and zoomRatio
            // 1.133.
            float ratio = owner.targetScale / owner.currentScale;
            float change = ratio - 1.0f;

            if (Math.abs(change) > 0.05) {
                owner.animating = true;

                if (owner.targetScale > owner.currentScale) {
                    owner.zoomRatio = 1.0f + change * 0.2f;
                    owner.currentScale *= owner.zoomRatio;
                    // If the step passed the target it is undone and zoomRatio is set to 1, which
                    // sends the run into the exact final scale below.
                    if (owner.currentScale > owner.targetScale) {
                        owner.currentScale /= owner.zoomRatio;
                        owner.zoomRatio = 1.0f;
                    }
                } else {
                    // Shrinking closes half of the ratio gap: target 0.5 and current 1 give
                    // zoomRatio 0.75 and a new scale of 0.75.
                    owner.zoomRatio = 1.0f - (1.0f - ratio) * 0.5f;
                    owner.currentScale *= owner.zoomRatio;
                    if (owner.currentScale < owner.targetScale) {
                        owner.currentScale /= owner.zoomRatio;
                        owner.zoomRatio = 1.0f;
                    }
                }

                if (owner.zoomRatio != 1.0f) {
                    owner.imageMatrix.postScale(owner.zoomRatio, owner.zoomRatio, owner.pivotX, owner.pivotY);
                    owner.handler.postDelayed(owner.scaleTask, 15);
                    owner.invalidate();
                    System.out.println("Entered mUpdateImageScale");

                    return;
                } else {
                    owner.animating = false;
                    owner.zoomRatio = 1f;

                    // Applies the exact remaining factor, target / current, so the matrix ends on
                    // targetScale.
                    owner.imageMatrix.postScale(owner.targetScale / owner.currentScale, owner.targetScale / owner.currentScale, owner.pivotX, owner.pivotY);
                }
            } else {
                owner.animating = false;
                owner.zoomRatio = 1f;

                owner.imageMatrix.postScale(owner.targetScale / owner.currentScale, owner.targetScale / owner.currentScale, owner.pivotX, owner.pivotY);
            }

            owner.currentScale = owner.targetScale;

            owner.handler.removeCallbacks(owner.scaleTask);
            owner.invalidate();
            owner.checkImageConstraints();
            System.out.println("Entered mUpdateImageScale");
        }
    }

    /**
     * Does nothing while currentBitmap is null. Otherwise it raises the scale to minScale and
     * animates the image back within the view.
     */
    private void checkImageConstraints() {
        // Fixes are worked out from the matrix on each call, because fields like imageX may be out
        // of date after a gesture.
        if (currentBitmap != null) {
            float deltaX = 0, deltaY = 0;
            boolean fixX = true, fixY = true;

            float[] matrixValues = new float[9];
            imageMatrix.getValues(matrixValues);
            currentScale = matrixValues[0];

            // The image is scaled up about the view centre before the position checks, so the
            // checks use the corrected size.
            if (currentScale < minScale) {
                float minRatio = minScale / currentScale;
                imageMatrix.postScale(minRatio, minRatio, viewWidth / 2, viewHeight / 2);
                invalidate();
            }

            // Values are read again because the minimum-scale step may have changed the matrix.
            imageMatrix.getValues(matrixValues);
            currentScale = matrixValues[0];
            imageX = matrixValues[2];
            imageY = matrixValues[5];

            int scaledImageWidth = (int) (currentBitmap.getWidth() * currentScale);
            int scaledImageHeight = (int) (currentBitmap.getHeight() * currentScale);

            // spaceVertical holds the spare width and spaceHorizontal the spare height; each is
            // negative when the image is larger than the view on that axis.
            int spaceVertical = viewWidth - scaledImageWidth;
            int spaceHorizontal = viewHeight - scaledImageHeight;

            // A smaller image is centred. A larger one with a gap at its start edge is aligned to
            // 0, one with a gap at its end edge is aligned to the far edge, and one that covers
            // the view is left alone. Example: view 1080 and image 1500 give -420, so imageX 50
            // targets 0 and imageX -500 targets -420.
            if (spaceVertical >= 0) {
                deltaX = spaceVertical / 2;
            } else if (imageX > 0) {
                deltaX = 0;
            } else if (imageX < spaceVertical) {
                deltaX = spaceVertical;
            } else {
                fixX = false;
            }

            if (spaceHorizontal >= 0) {
                deltaY = spaceHorizontal / 2;
            } else if (imageY > 0) {
                deltaY = 0;
            } else if (imageY < spaceHorizontal) {
                deltaY = spaceHorizontal;
            } else {
                fixY = false;
            }

            // An axis that needs no fix keeps its current offset, so positionTask moves only the
            // axis that is out of place.
            if (fixX || fixY) {
                if (!fixY) deltaY = imageY;
                if (!fixX) deltaX = imageX;
                targetX = deltaX;
                targetY = deltaY;
                animating = true;
                handler.removeCallbacks(positionTask);
                handler.postDelayed(positionTask, 100);
            }

            System.out.println("Entered checkImageConstraints");
        }
    }


    /**
     * Straight-line distance between the first two pointers; the event must carry at least two
     * pointers.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        System.out.println("spacing x :---- " + x + "  spacing y :---- " + y);
        return (float) Math.sqrt(x * x + y * y);
    }

    PointF midPoint = new PointF();

    /**
     * Writes the midpoint of the first two pointers into point, which is used as the pinch pivot.
     */
    private void setMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Set by any touch handled in pan and zoom mode; getBitmap2 uses it to choose its snapshot
     * layout.
     */
    boolean isDrawing = false;

    private int viewHeight, viewWidth;

    /**
     * Starts as a Canvas with no bitmap; setImageBitmap and onSizeChanged replace it.
     */
    private Canvas drawCanvas = new Canvas();


    /**
     * The cast fails with ClassCastException unless the view is inflated inside a
     * TattooEraserActivity. The final screen size fields are set here. initPaints later rebuilds
     * erasePaint with the same stroke, CLEAR mode and blur.
     */
    public EraserView(Context context, AttributeSet attapts) {
        super(context, attapts);
        this.context = context;
        activity = (TattooEraserActivity) (getContext());

        fitMode = MODE_ORIGINAL;

        handleLength = 50;
        zoomLevel = 1;

        currentPath = new Path();

        setFocusable(true);

        setFocusableInTouchMode(true);

        setOnTouchListener(this);

        setBackgroundColor(Color.TRANSPARENT);

        // Screen size in pixels sets the size of backBitmap and of the scratch bitmap made in
        // setImageBitmap.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        backBitmap = Bitmap.createBitmap(screenWidth, screenHeight,
                Bitmap.Config.ARGB_8888);

        erasePaint = new Paint();
        erasePaint.setColor(Color.TRANSPARENT);
        erasePaint.setAntiAlias(true);
        erasePaint.setStrokeWidth(brushSize);
        erasePaint.setAlpha(0);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR)); // to erase previous canvas
        blurFilter = new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL);
        erasePaint.setMaskFilter(blurFilter);

        System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%% :-- " + currentBitmap);

        setFocusable(true);
        setFocusableInTouchMode(true);
        initBitmapPaint();
        initPaints();
        setDrawingCacheEnabled(true);
    }

    /**
     * Records the view size, then sets the starting matrix when sourceBitmap is present. In
     * MODE_ORIGINAL a wide image fits the width and is centred vertically, while any other image
     * fits the height and is centred horizontally. Example: view 1080x1920 and image 2160x1440
     * give scale 0.5, a scaled height of 720 and startY (1920-720)/2 = 600. The fit scale becomes
     * minScale, so pinching cannot shrink the image below the fit.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        if (sourceBitmap != null) {
            drawCanvas = new Canvas(sourceBitmap);

            int imageHeight = sourceBitmap.getHeight();
            int imageWidth = sourceBitmap.getWidth();
            float startScale;
            int startX = 0, startY = 0;

            if (fitMode == MODE_ORIGINAL) {

                if (imageWidth > viewWidth) {
                    startScale = (float) viewWidth / (float) imageWidth;
                    startY = (viewHeight - (int) (imageHeight * startScale)) / 2;
                    imageMatrix.setScale(startScale, startScale);
                    imageMatrix.postTranslate(0, startY);
                } else {
                    startScale = (float) viewHeight / (float) imageHeight;
                    startX = (viewWidth - (int) (imageWidth * startScale)) / 2;
                    imageMatrix.setScale(startScale, startScale);
                    imageMatrix.postTranslate(startX, 0);
                }

                imageX = startX;
                imageY = startY;
                currentScale = startScale;
                minScale = startScale;
            } else {
                // Scale stays 1 and only one axis is centred; the translation is added to whatever
                // the matrix already holds.
                if (imageWidth > viewWidth) {
                    startY = (viewHeight - imageHeight) / 2;
                    imageMatrix.postTranslate(0, startY);
                } else {
                    startX = (viewWidth - imageWidth) / 2;
                    imageMatrix.postTranslate(startX, 0);
                }
                imageX = startX;
                imageY = startY;
                currentScale = 1;
                minScale = 1;
            }
            invalidate();
            System.out.println("Entered onSizeChanged");
        }
    }

    public boolean isAutoErase() {
        return autoErase;
    }

    public boolean isManualErase() {
        return manualErase;
    }

    /**
     * Draws the bitmap through imageMatrix, then concatenates the matrix so strokes stored in
     * image coordinates line up with it. Committed strokes and the stroke in progress use CLEAR
     * paints on the view's software layer, so they wipe the bitmap pixels already drawn on this
     * canvas. The mode overlays come last.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (currentBitmap == null || canvas == null) return;

        super.onDraw(canvas);

        canvas.save();

        if (drawCanvas == null) {
            drawCanvas = new Canvas(currentBitmap);
        }

        drawCanvas.drawColor(Color.TRANSPARENT);


        clipBounds = canvas.getClipBounds();
        canvas.drawBitmap(currentBitmap, imageMatrix, bitmapPaint);
        canvas.concat(imageMatrix);
        for (int index = 0; index < paints.size(); index++) {
            canvas.drawPath(paths.get(index), paints.get(index));
        }
        canvas.drawPath(currentPath, erasePaint);

        // autoErase takes priority and clears manualErase; both modes turn zoom off.
        if (autoErase) {

            manualErase = false;
            zoomEnabled = false;

            // Four crosshair arms leave a 2-pixel gap at the centre so the sampled point stays
            // visible.
            canvas.drawLine(touchX - handleLength, touchY, touchX - 2, touchY, linePaint);

            canvas.drawLine(touchX + 2, touchY, touchX + handleLength, touchY, linePaint);

            canvas.drawLine(touchX, touchY - handleLength, touchX, touchY - 2, linePaint);

            canvas.drawLine(touchX, touchY + 2, touchX, touchY + handleLength, linePaint);

            canvas.drawCircle(touchX, touchY, handleLength, handlePaint);

            canvas.drawCircle(rawX, rawY, cursorRadius, dashPaint);

        } else if (manualErase) {

            autoErase = false;
            zoomEnabled = false;

            // Manual mode shows the finger dot and a filled circle as wide as brushSize at the
            // working point.
            canvas.drawCircle(rawX, rawY, cursorRadius, dashPaint);

            canvas.drawCircle(touchX, touchY, brushSize / 2, (cursorPaint));
            drawCanvas.drawColor(context.getResources().getColor(R.color.bg_light_gray_op));
            invalidate();
        }

        canvas.restore();

        invalidate();
    }

    /**
     * Returning false lets each touch reach onTouchEvent.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    Rect clipBounds;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The inverse mapping uses the y scale for both axes, which holds because every scale on
        // imageMatrix here is uniform. Example: scale 2, translation (100, 50) and a touch at
        // (300, 250) give rawX 150-50 = 100 and rawY 125-25 = 100.
        imageMatrix.getValues(matrixValues);

        // map the touch point into image coordinates
        float newX = event.getX() * (1f / matrixValues[4]) - (float) matrixValues[2] / matrixValues[4];
        rawX = newX;

        float newY = event.getY() * (1f / matrixValues[4]) - (float) matrixValues[5] / matrixValues[4];
        rawY = newY;

        // Falling back to 1 prevents division by zero in the cursor sizing.
        if (currentScale == 0) zoomLevel = 1;
        else zoomLevel = currentScale;

        touchX = rawX;
        // drawOffsetCursor replaces this touchY with an offset scaled by zoomLevel.
        touchY = rawY - (int) offsetDistance;

        System.out.println("touchX" + touchX + "touchY" + touchY);

        // The cursor is redrawn on every event, before any mode runs.
        drawCursor();
        drawOffsetCursor();


        if (zoomEnabled) {
            // Input is ignored until the bounce-back animation ends.
            if (animating) return true;
            isDrawing = true;

            float[] values = new float[9];

            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    if (animating) break;
                    savedMatrix.set(imageMatrix);
                    startPoint.set(event.getX(), event.getY());
                    touchMode = TOUCH_DRAG;
                    break;

                // Pinch zoom starts only when the fingers are more than 10 pixels apart; otherwise
                // the drag mode stays.
                case MotionEvent.ACTION_POINTER_DOWN:
                    // save starting points
                    startSpacing = spacing(event);

                    if (startSpacing > 10f) {
                        savedMatrix.set(imageMatrix);
                        setMidPoint(midPoint, event);
                        touchMode = TOUCH_ZOOM;
                    }

                    break;
                // Lifting any finger ends the gesture, syncs the fields with the matrix and starts
                // the bounce-back.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    touchMode = TOUCH_NONE;

                    // reset
                    imageMatrix.getValues(values);
                    imageX = values[2];
                    imageY = values[5];
                    currentScale = values[0];
                    if (!animating) {
                        checkImageConstraints();
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    // The matrix is rebuilt from savedMatrix and scaled by the spacing ratio,
                    // clamped so the result lands exactly on minScale or maxScale. Example: saved
                    // scale 1, minScale 0.5, fingers starting 200 apart and now 80 apart give
                    // ratio 0.4; since 0.4 is at most 0.5, the factor becomes 0.5.
                    if (touchMode == TOUCH_ZOOM && !animating && (pinchDistance = spacing(event)) > 10f) {
                        // pinch zooming
                        imageMatrix.set(savedMatrix);
                        float scaleRatio = pinchDistance / startSpacing;

                        imageMatrix.getValues(values);
                        currentScale = values[0];

                        System.out.println(" @@@@@@@@@ " + currentScale);

                        if (currentScale * scaleRatio <= minScale) {
                            System.out.println("##### min" + scaleRatio * currentScale + "min" + minScale);
                            imageMatrix.postScale(minScale / currentScale, minScale / currentScale, midPoint.x, midPoint.y);
                        } else if (currentScale * scaleRatio >= maxScale) {
                            System.out.println("##### max" + scaleRatio * currentScale + "max" + maxScale);
                            imageMatrix.postScale(maxScale / currentScale, maxScale / currentScale, midPoint.x, midPoint.y);
                        } else {
                            System.out.println("##### scale" + scaleRatio);
                            imageMatrix.postScale(scaleRatio, scaleRatio, midPoint.x, midPoint.y);
                            System.out.println();
                        }

                        imageMatrix.getValues(values);
                        imageX = values[2];
                        imageY = values[5];
                        currentScale = values[0];
                    } else if (touchMode == TOUCH_DRAG) {
                        // A drag moves savedMatrix by the total finger movement since ACTION_DOWN,
                        // not by the change since the last event.
                        imageMatrix.set(savedMatrix);
                        imageMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);


                        imageMatrix.getValues(values);
                        imageX = values[2];
                        imageY = values[5];
                        currentScale = values[0];
                        System.out.println(" curX :---- " + imageX + " curY :---- " + imageY);
                        System.out.println("Entered DRAG");
                    }
                    break;
            }

            // Pan and zoom events are consumed here without calling activity.updateButtons.
            return true;

        } else {

            if (autoErase) {

                dashPaint.setColor(context.getResources().getColor(R.color.bg_light_gray_op));

                // Automatic mode draws crosshair arms of half the brush width into drawCanvas
                // around the working point.
                drawCanvas.drawLine(touchX - brushSize / 2, touchY, touchX - 2, touchY, linePaint);

                drawCanvas.drawLine(touchX + 2, touchY, touchX + brushSize / 2, touchY, linePaint);

                drawCanvas.drawLine(touchX, touchY - brushSize / 2, touchX, touchY - 2, linePaint);

                drawCanvas.drawLine(touchX, touchY + 2, touchX, touchY + brushSize / 2, linePaint);

                linePaint.setColor(context.getResources().getColor(R.color.bg_light_gray_op));

                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    dashPaint.setColor(context.getResources().getColor(R.color.bg_light_gray_op));

                    // linePaint is replaced by a fresh opaque 3-pixel paint on each down or move.
                    linePaint = new Paint();
                    linePaint.setColor(context.getResources().getColor(R.color.bg_light_gray_op));
                    linePaint.setStrokeWidth(3);

                    drawCanvas.drawLine(touchX - brushSize / 2, touchY, touchX - 2, touchY, linePaint);

                    drawCanvas.drawLine(touchX + 2, touchY, touchX + brushSize / 2, touchY, linePaint);

                    drawCanvas.drawLine(touchX, touchY - brushSize / 2, touchX, touchY - 2, linePaint);

                    drawCanvas.drawLine(touchX, touchY + 2, touchX, touchY + brushSize / 2, linePaint);

                    invalidate();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (currentBitmap != null) {
                        try {
                            // touchX and touchY are image coordinates and so index bitmap pixels
                            // directly. A point outside the bitmap makes getPixel throw, the empty
                            // catch swallows it, and the tap does nothing.
                            int i = currentBitmap.getPixel((int) touchX, (int) touchY);
                            int r = Color.red(i), green = Color.green(i), b = Color.blue(i);
                            System.out.println("### r g b " + r + " " + green + " " + b);
                            minRed = r - thresholdSize;
                            maxRed = r + thresholdSize;
                            minGreen = green - thresholdSize;
                            maxGreen = green + thresholdSize;
                            minBlue = b - thresholdSize;
                            maxBlue = b + thresholdSize;
                            // A pure black pixel (0, 0, 0) is skipped. Example: tapping (120, 200,
                            // 40) with threshold 20 clears reds 100..140, greens 180..220 and
                            // blues 20..60.
                            if (!(r == 0 && green == 0 && b == 0)) {
                                currentBitmap = replaceColorRange(currentBitmap, minRed, maxRed, minGreen, maxGreen, minBlue, maxBlue, Color.TRANSPARENT);
                            }
                            drawCanvas.drawBitmap(currentBitmap, 0, 0, erasePaint);
                            invalidate();
                        } catch (Exception ignored) {
                        }
                    }
                }
            } else if (manualErase) {

                dashPaint.setColor(context.getResources().getColor(R.color.bg_light_gray_op));
                cursorPaint.setColor(context.getResources().getColor(R.color.bg_light_gray_op));

                drawCanvas.drawCircle(rawX, rawY, cursorRadius, dashPaint);
                drawCanvas.drawCircle(touchX, touchY, brushSize / 2, (cursorPaint));

                invalidate();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // DOWN starts a new subpath at the working point and MOVE extends it, so
                        // the stroke follows the point above the finger.
                        currentPath.moveTo(touchX, touchY);
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        System.out.println("bleh");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        currentPath.lineTo(touchX, touchY);
                        break;
                    case MotionEvent.ACTION_UP:

                        // Copying erasePaint keeps a committed stroke at its width even after
                        // later zoom or brush changes alter erasePaint.
                        Paint newPaint = new Paint();
                        newPaint.set(erasePaint);

                        paints.add(newPaint);
                        paths.add(currentPath);

                        currentPath = new Path();
                        savedPathCount = paths.size();

                        currentPath.reset();
                        break;
                    default:
                        // Other actions, such as cancel, return false without refreshing the
                        // activity's buttons.
                        return false;
                }
            }

        }
        invalidate();

        // Lets the hosting activity refresh its buttons after a touch handled in an erase mode.
        activity.updateButtons();

        return true;
    }

    float x = 100.0F;
    float y = 50.0F;

    /**
     * offsetDistance divided by zoomLevel, the gap measured in image units.
     */
    int scaledOffset;

    /**
     * Listing of the .Temp folder, refreshed by undo and redo in automatic mode.
     */
    File[] tempFiles;
    /**
     * The bitmap being edited and drawn. Each automatic edit, undo or redo replaces it, and reset
     * puts originalBitmap back.
     */
    Bitmap currentBitmap;
    private Bitmap originalBitmap;

    /**
     * Last snapshot produced by getBitmap2.
     */
    Bitmap savedBitmap;
    Bitmap backBitmap;
    int imageWidth;
    int imageHeight;
    private final int screenHeight;
    private final int screenWidth;

    /**
     * The flags are only stored here; onDraw settles any conflict between them on the next frame.
     */
    public void setAuto_Erase(boolean flag) {
        autoErase = flag;

        invalidate();
    }

    public void setManual_Erase(boolean flag) {
        manualErase = flag;

        invalidate();
    }

    /**
     * Unlike the erase setters this does not invalidate, and onDraw clears the flag again while an
     * erase mode is on.
     */
    public void setFlag_zoom(boolean flag) {
        zoomEnabled = flag;
    }

    private Path currentPath;

    public int getPathsSize() {
        return paths.size();
    }

    public int getUndonePathsSize() {
        return undonePaths.size();
    }

    /**
     * In automatic mode these two counts report the redo stack and the history list.
     */
    public int getAutoEraseUndonePathsSize() {
        return undoneFiles.size();
    }

    /**
     * Clears drawCanvas, then sets touchY so the on-screen gap stays offsetDistance pixels at any
     * zoom. Example: offset 100 at zoom 2 puts the point 50 image pixels above the finger, which
     * is 100 screen pixels.
     */
    public void drawOffsetCursor() {
        drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        scaledOffset = (int) (offsetDistance / (zoomLevel));
        touchY = rawY - scaledOffset;

        drawCanvas.drawCircle(touchX, touchY, offsetDistance, (cursorPaint));
    }

    /**
     * Clears drawCanvas and resizes the cursor for the zoom: the dot radius is 10 / zoomLevel, and
     * brushSize is the base divided by zoomLevel with the fraction dropped, so base 30 at zoom 4
     * gives 7. erasePaint takes the new width so the next stroke matches.
     */
    public void drawCursor() {
        drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        cursorRadius = 10 / zoomLevel;
        drawCanvas.drawCircle(rawX, rawY, cursorRadius, dashPaint);

        brushSize = (int) (brushSizeBase / zoomLevel);

        erasePaint.setStrokeWidth(brushSize);

        drawCanvas.drawCircle(touchX, touchY, brushSize, (cursorPaint));
    }

    public int getAutoErasePathsSize() {
        return historyFiles.size();
    }

    /**
     * Sets the chosen width; drawCursor then turns it into image units for the current zoom before
     * the crosshair with fixed 10-pixel arms is drawn.
     */
    public void setBrushSize(int value) {
        brushSize = (int) value;

        brushSizeBase = (int) value;

        drawCursor();

        erasePaint.setStrokeWidth(brushSize);

        drawCanvas.drawLine(touchX - 10, touchY, touchX - 2, touchY, linePaint);

        drawCanvas.drawLine(touchX + 2, touchY, touchX + 10, touchY, linePaint);

        drawCanvas.drawLine(touchX, touchY - 10, touchX, touchY - 2, linePaint);

        drawCanvas.drawLine(touchX, touchY + 2, touchX, touchY + 10, linePaint);
        drawCanvas.drawCircle(touchX, touchY, brushSize / 2, (cursorPaint));
    }

    /**
     * Affects the next automatic tap only; earlier edits are not redone.
     */
    public void sethresoldSize(int size) {
        thresholdSize = size;
    }

    /**
     * Moves the working point to the new gap, and drawOffsetCursor then rescales that gap for the
     * current zoom.
     */
    public void setOffsetDistanceSize(int size) {
        offsetDistance = (int) size;
        touchX = rawX;
        touchY = rawY - offsetDistance;

        drawOffsetCursor();

        drawCanvas.drawLine(touchX - brushSize / 2, touchY, touchX - 2, touchY, linePaint);

        drawCanvas.drawLine(touchX + 2, touchY, touchX + brushSize / 2, touchY, linePaint);

        drawCanvas.drawLine(touchX, touchY - brushSize / 2, touchX, touchY - 2, linePaint);

        drawCanvas.drawLine(touchX, touchY + 2, touchX, touchY + brushSize / 2, linePaint);
        drawCanvas.drawCircle(touchX, touchY, offsetDistance, (cursorPaint));
    }

    /**
     * Every overlay paint uses the same colour resource, and the dashed ones draw 5 on and 5 off
     * with a phase of 10. The view is switched to a software layer so the blur mask and CLEAR mode
     * apply to its own pixels.
     */
    public void initPaints() {

        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(context.getResources().getColor(R.color.bg_light_gray_op));
        dashPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        dashPaint.setStrokeWidth(10);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 10));

        handlePaint = new Paint();
        handlePaint.setColor(context.getResources().getColor(R.color.bg_light_gray_op));
        handlePaint.setAntiAlias(true);
        handlePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setStrokeJoin(Paint.Join.ROUND);
        handlePaint.setStrokeCap(Paint.Cap.ROUND);
        handlePaint.setStrokeWidth(10);
        handlePaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 10));

        cursorPaint = new Paint();
        cursorPaint.setColor(context.getResources().getColor(R.color.bg_light_gray_op));
        cursorPaint.setAntiAlias(true);
        cursorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        cursorPaint.setStrokeJoin(Paint.Join.ROUND);
        cursorPaint.setStrokeCap(Paint.Cap.ROUND);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(context.getResources().getColor(R.color.bg_light_gray_op));
        linePaint.setStrokeWidth(3);

        currentPath = new Path();

        erasePaint = new Paint();
        sparePaint = new Paint();

        erasePaint.setColor(Color.TRANSPARENT);

        drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        erasePaint.setAntiAlias(true);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        erasePaint.setStrokeWidth(brushSize);

        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR)); // to erase previous canvas
        blurFilter = new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL);
        erasePaint.setMaskFilter(blurFilter);

    }

    /**
     * Moves the newest history path onto undoneFiles and decodes the path that is now newest. It
     * shows a toast and returns null when the history is empty, and undo calls it only while
     * historyStep is above 1. Example: history [orig, e1, e2] at step 3 becomes [orig, e1],
     * decodes e1 and drops to step 2.
     */
    public Bitmap getUndoImage() {
        if (historyFiles.size() <= 0) {
            Toast.makeText(getContext(), "Its Original Image No need Undo", Toast.LENGTH_SHORT).show();
            return null;
        }

        historyStep--;

        undoneFiles.add(historyFiles.remove(historyFiles.size() - 1));
        return BitmapFactory.decodeFile(historyFiles.get(historyFiles.size() - 1));
    }

    /**
     * Reverse of getUndoImage: the newest undone path goes back onto historyFiles and is decoded.
     * Continuing the example, [orig, e1] with undone [e2] becomes [orig, e1, e2] at step 3.
     */
    public Bitmap getRedoImage() {
        if (undoneFiles.size() <= 0) {
            Toast.makeText(getContext(), "Its Original Image No need Undo", Toast.LENGTH_SHORT).show();
            return null;
        }

        historyStep++;

        historyFiles.add(undoneFiles.remove(undoneFiles.size() - 1));
        return BitmapFactory.decodeFile(historyFiles.get(historyFiles.size() - 1));
    }


    /**
     * Ignores null or recycled bitmaps and passes the current history size to
     * AppUtils.saveTempBitmap. A path is added only when the result is non-empty, and exceptions
     * are swallowed, so callers detect success by comparing the list size before and after.
     */
    public void saveToHistory(Bitmap editedPicture) {
        try {

            if (editedPicture == null || editedPicture.isRecycled()) {
                return;
            }


            String isSaved = AppUtils.saveTempBitmap(context, editedPicture, historyFiles.size());
            if (isSaved != null && !isSaved.isEmpty()) {
                historyFiles.add(isSaved);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * In automatic mode the file history is stepped back and copied into drawCanvas; otherwise the
     * last stroke and its paint move together onto the undo stacks.
     */
    public void undo() {
        System.out.println("paths.size" + paths.size());


        if (autoErase) {

            File tempDir = new File(Environment.getExternalStorageDirectory() + "/.Temp");
            tempFiles = tempDir.listFiles();

            if (historyStep > 1) {
                currentBitmap = getUndoImage();
                drawCanvas.drawBitmap(currentBitmap, 0, 0, erasePaint);
            }

        } else if (paths.size() > 0) {

            undonePaths.add(paths.remove(paths.size() - 1));
            undonePaints.add(paints.remove(paints.size() - 1));
            invalidate();
        }
    }

    /**
     * In automatic mode redo runs only below savedStep; otherwise the newest undone stroke and its
     * paint are restored together.
     */
    public void redo() {
        if (autoErase) {

            File tempDir = new File(Environment.getExternalStorageDirectory() + "/.Temp");
            tempFiles = tempDir.listFiles();

            if (historyStep < savedStep) {
                currentBitmap = getRedoImage();
                drawCanvas.drawBitmap(currentBitmap, 0, 0, erasePaint);
            }
        } else if (undonePaths.size() > 0) {
            paths.add(undonePaths.remove(undonePaths.size() - 1));
            paints.add(undonePaints.remove(undonePaints.size() - 1));
            invalidate();
        }
    }

    /**
     * Clears the redo stacks and all strokes, trims the history to entry 0, the pre-edit snapshot,
     * sets both step counters to 1 and puts the original bitmap back.
     */
    public void reset() {
        undoneFiles.clear();
        historyStep = 1;
        savedStep = historyStep;

        if (historyFiles.size() > 1) {
            historyFiles.subList(1, historyFiles.size()).clear();
        }

        if (paths.size() > 0) {
            paths.clear();
        }

        undonePaths.clear();

        paints.clear();

        currentBitmap = originalBitmap;
        drawCanvas.drawBitmap(currentBitmap, 0, 0, erasePaint);
        invalidate();
    }

    /**
     * Matches each pixel against inclusive per-channel bounds, ignoring alpha, and writes
     * replacementColor into matching pixels of a new ARGB_8888 bitmap. historyStep and savedStep
     * rise together only when the edited image was really added to history. Example: on a first
     * edit the original is saved as entry 0 and the result as entry 1, and the step goes from 1 to
     * 2 with savedStep 2.
     */
    public Bitmap replaceColorRange(Bitmap source, int r1, int r2, int g1, int g2, int b1, int b2, int replacementColor) {
        if (source == null) return null;

        int width = source.getWidth();
        int height = source.getHeight();

        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);


        // On the first edit (history still empty) the untouched pixels are saved first. History
        // entry 0 is then the original image that undo returns to.
        if (historyFiles.isEmpty()) {
            Bitmap snap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            saveToHistory(snap);
        }

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index that matches the stride passed to getPixels.
                int index = y * width + x;
                int pixel = pixels[index];

                if (Color.red(pixel) >= r1 && Color.red(pixel) <= r2 &&
                        Color.green(pixel) >= g1 && Color.green(pixel) <= g2 &&
                        Color.blue(pixel) >= b1 && Color.blue(pixel) <= b2) {

                    pixels[index] = replacementColor;
                }
            }
        }

        Bitmap editedImage = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        int savedCount = historyFiles.size();
        saveToHistory(editedImage);
        if (historyFiles.size() > savedCount) {
            savedStep = ++historyStep;
        }

        return editedImage;
    }

    public void hideHandles() {

        handlePaint.setColor(Color.TRANSPARENT);
        dashPaint.setColor(Color.TRANSPARENT);
        cursorPaint.setColor(Color.TRANSPARENT);
        linePaint.setColor(Color.TRANSPARENT);
        invalidate();
    }

    /**
     * Frame used by scaleBitmapToFit; while either is 0, bitmaps pass through at their own size.
     */
    int maxWidth, maxHeight;

    /**
     * Scale Bitmap to fit within maxWidth and maxHeight while maintaining aspect ratio.
     */
    public Bitmap scaleBitmapToFit(Bitmap originalBitmap) {
        Logger.debug("EraserView", "MaxWidth and MaxHeight are " + maxWidth + "--" + maxHeight);
        if (maxWidth <= 0 || maxHeight <= 0 || originalBitmap == null) {
            return originalBitmap;
        }

        int w = originalBitmap.getWidth();
        int h = originalBitmap.getHeight();

        // The width-fitting scale is tried on both sides first, and the height scale is used if
        // that overflows the frame. Example: in a 1000x1000 frame, 2000x1000 becomes 1000x500, and
        // 1000x2000 first gives 1000x2000, too tall, then 500x1000. Smaller images are scaled up
        // the same way.
        float scaleX = (float) maxWidth / w;
        float scaleY = (float) maxHeight / h;

        int newScaledWidth = (int) Math.floor(w * scaleX);
        int newScaledHeight = (int) Math.floor(h * scaleX);

        if (newScaledWidth > maxWidth || newScaledHeight > maxHeight) {
            newScaledWidth = (int) Math.floor(w * scaleY);
            newScaledHeight = (int) Math.floor(h * scaleY);
        }

        Bitmap originalScaleBitmap = Bitmap.createScaledBitmap(originalBitmap, newScaledWidth, newScaledHeight, true);

        // The scaled image is centred on a transparent canvas the full size of the frame, so the
        // result is always maxWidth by maxHeight.
        Bitmap finalBitmap = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);

        Paint clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), clearPaint);

        float originalImageRatio = (float) newScaledWidth / newScaledHeight;
        float frameRatio = (float) maxWidth / maxHeight;

        float left, top;

        // An image as wide as the frame or wider fills the width and is centred vertically:
        // 1000x500 in a 1000x1000 frame gets top 250.
        if (originalImageRatio >= frameRatio) {
            left = 0;
            top = (maxHeight - newScaledHeight) / 2.0F;
        } else {
            // Example: with maxWidth 1000 and a 500-wide result, left = 500 / 2.0 = 250.
            left = (maxWidth - newScaledWidth) / 2.0F;
            top = 0;
        }


        canvas.drawBitmap(originalScaleBitmap, left, top, null);
        return finalBitmap;
    }

    /**
     * These overrides only record the frame for scaleBitmapToFit. Call them before setImageBitmap,
     * since the frame is applied when a bitmap is set.
     */
    @Override
    public void setMaxWidth(int width) {
        maxWidth = width;
    }

    @Override
    public void setMaxHeight(int height) {
        maxHeight = height;
    }

    @Override
    public int getMaxWidth() {
        return maxWidth;
    }

    @Override
    public int getMaxHeight() {
        return maxHeight;
    }
}

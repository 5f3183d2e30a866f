// Stand-in for the sticker-view library's TextSticker (not served): text drawn over a background
// drawable, fitted into it between a maximum and a minimum size, in a fill colour with an optional
// stroke colour, an alpha, a shadow, a typeface and an alignment.
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {

    private final Context context;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private String text = "";
    private int fillColor = Color.BLACK;
    private int strokeColor;
    private boolean stroked;
    private int alpha = 255;
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;
    private int shadowColor;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private float maxTextSize;
    private float minTextSize;
    private StaticLayout layout;

    public TextSticker(Context context) {
        this.context = context;
        maxTextSize = toPixels(32);
        minTextSize = toPixels(12);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public void setTextColor(int color) {
        fillColor = color;
        stroked = false;
    }

    public void setTextColors(int fill, int stroke) {
        fillColor = fill;
        strokeColor = stroke;
        stroked = true;
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void setShadowLayer(float radius, float dx, float dy, int color) {
        shadowRadius = radius;
        shadowDx = dx;
        shadowDy = dy;
        shadowColor = color;
    }

    /**
     * In sp, as a TextView's size.
     */
    public void setMaxTextSize(float size) {
        maxTextSize = toPixels(size);
    }

    public void setMinTextSize(float size) {
        minTextSize = toPixels(size);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }

    /**
     * 0 (clear) to 255 (opaque), for text, stroke, shadow and background alike.
     */
    @Override
    public void setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
    }

    /**
     * Lays the text out again: from the maximum size down, the first size whose lines fit the
     * height, but not below the minimum size.
     */
    public void refresh() {
        int width = Math.max(1, getWidth() - 2 * padding());
        int height = getHeight() - 2 * padding();
        float size = maxTextSize;
        layout = layoutAt(size, width);
        while (size > minTextSize && layout.getHeight() > height) {
            size = Math.max(minTextSize, size - 1);
            layout = layoutAt(size, width);
        }
    }

    /**
     * The background's size; without one, the size the text takes on one line at the maximum size.
     */
    @Override
    public int getWidth() {
        if (drawable != null && drawable.getIntrinsicWidth() > 0) {
            return drawable.getIntrinsicWidth();
        }
        return (int) Math.ceil(paintAtMaxSize().measureText(text)) + 2 * padding();
    }

    @Override
    public int getHeight() {
        if (drawable != null && drawable.getIntrinsicHeight() > 0) {
            return drawable.getIntrinsicHeight();
        }
        return (int) Math.ceil(paintAtMaxSize().getFontSpacing()) + 2 * padding();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (layout == null) {
            refresh();
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.setAlpha(alpha);
            drawable.draw(canvas);
        }
        canvas.save();
        canvas.translate(padding(), (getHeight() - layout.getHeight()) / 2f);
        // The shadow goes under the first pass only, so it is not drawn twice.
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, withAlpha(shadowColor));
        if (stroked) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(Math.max(2f, layout.getPaint().getTextSize() / 8f));
            paint.setColor(withAlpha(strokeColor));
            layout.draw(canvas);
            paint.clearShadowLayer();
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(withAlpha(fillColor));
        layout.draw(canvas);
        paint.clearShadowLayer();
        canvas.restore();
    }

    @SuppressWarnings("deprecation")
    private StaticLayout layoutAt(float size, int width) {
        paint.setTextSize(size);
        return new StaticLayout(text, paint, width, alignment, 1f, 0f, false);
    }

    private TextPaint paintAtMaxSize() {
        TextPaint measure = new TextPaint(paint);
        measure.setTextSize(maxTextSize);
        return measure;
    }

    private int withAlpha(int color) {
        return (color & 0x00FFFFFF) | ((Color.alpha(color) * alpha / 255) << 24);
    }

    private int padding() {
        return (int) toPixels(4);
    }

    private float toPixels(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}

package a2;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * The colour adjustments of the editor's sliders as ColorFilters. Each takes the offset from the
 * slider's neutral point: -100..100 (0 leaves the image as it is), temperature 0..510 with 255
 * neutral.
 */
public class ColorFilters {

    /** Adds value to each of red, green and blue. */
    public static ColorFilter brightness(int value) {
        return new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, value,
                0, 1, 0, 0, value,
                0, 0, 1, 0, value,
                0, 0, 0, 1, 0});
    }

    /** Scales each channel's distance from mid-grey (128) by 1 + value / 100. */
    public static ColorFilter contrast(int value) {
        float scale = 1 + value / 100f;
        float offset = 128 * (1 - scale);
        return new ColorMatrixColorFilter(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** -100 gives grey, 100 doubles the saturation. */
    public static ColorFilter saturation(int value) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1 + value / 100f);
        return new ColorMatrixColorFilter(matrix);
    }

    /** Multiplies red, green and blue by 2 to the power value / 100 (one stop either way). */
    public static ColorFilter exposure(int value) {
        float scale = (float) Math.pow(2, value / 100f);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(scale, scale, scale, 1);
        return new ColorMatrixColorFilter(matrix);
    }

    /** Turns the hue by value * 1.8 degrees (-180..180), keeping the luminance. */
    public static ColorFilter hue(int value) {
        double angle = Math.toRadians(value * 1.8);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        float lr = 0.213f, lg = 0.715f, lb = 0.072f;
        return new ColorMatrixColorFilter(new float[]{
                lr + cos * (1 - lr) + sin * (-lr), lg + cos * (-lg) + sin * (-lg), lb + cos * (-lb) + sin * (1 - lb), 0, 0,
                lr + cos * (-lr) + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb + cos * (-lb) + sin * -0.283f, 0, 0,
                lr + cos * (-lr) + sin * (-(1 - lr)), lg + cos * (-lg) + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                0, 0, 0, 1, 0});
    }

    /** Above 255 warmer (red up, blue down), below cooler, by up to 64 at the ends. */
    public static ColorFilter temperature(int value) {
        float shift = (value - 255) * 64 / 255f;
        return new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, shift,
                0, 1, 0, 0, 0,
                0, 0, 1, 0, -shift,
                0, 0, 0, 1, 0});
    }
}

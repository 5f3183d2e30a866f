/*
 * Checks that BitmapTrimmer.trimBorders crops a bitmap to the smallest rectangle holding its
 * non-transparent pixels, including when that rectangle reaches the right and bottom edges.
 */
package app.image;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapTrimmerTest {
    /**
     * Makes a w×h transparent bitmap whose black rectangle includes both its left/right and
     * top/bottom bounds, so its size is right−left+1 by bottom−top+1.
     */
    private static Bitmap filled(int w, int h, int left, int top, int right, int bottom) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.TRANSPARENT);
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                b.setPixel(x, y, Color.BLACK);
            }
        }
        return b;
    }

    @Test
    public void trimsToTheFilledRectangle() {
        // Columns 3..9 and rows 4..11 give 7×8, and both corners of the crop must be black.
        Bitmap out = BitmapTrimmer.trimBorders(filled(20, 16, 3, 4, 9, 11));
        assertEquals(7, out.getWidth());
        assertEquals(8, out.getHeight());
        assertEquals(Color.BLACK, out.getPixel(0, 0));
        assertEquals(Color.BLACK, out.getPixel(6, 7));
    }

    @Test
    public void keepsTheLastRowAndColumn() {
        // Columns 5..19 and rows 6..15 reach the last column and row of the 20×16 bitmap, so the
        // crop is 15×10 and keeps pixel (14, 9).
        Bitmap out = BitmapTrimmer.trimBorders(filled(20, 16, 5, 6, 19, 15));
        assertEquals(15, out.getWidth());
        assertEquals(10, out.getHeight());
        assertEquals(Color.BLACK, out.getPixel(14, 9));
    }
}

package app.image;

import android.graphics.Bitmap;

import java.util.Arrays;

public class BitmapTrimmer {
    /**
     * Crops rows and columns made only of zero pixels from the edges of the bitmap.
     */
    public static Bitmap trimBorders(Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width2 = bitmap.getWidth();
        int[] emptyRow = new int[width2];
        int[] currentRow = new int[width2];
        Arrays.fill(emptyRow, 0);
        int yStart = 0;
        while (true) {
            if (yStart >= height) {
                // every row is empty
                yStart = 0;
                break;
            }
            // Stride width2 with height 1 copies exactly row yStart into the reused buffer.
            bitmap.getPixels(currentRow, 0, width2, 0, yStart, width2, 1);
            if (!Arrays.equals(emptyRow, currentRow)) {
                break;
            }
            yStart++;
        }
        // Scans upward from the last row down to yStart, which ends it on the last filled row.
        int yEnd = height;
        while (true) {
            yEnd--;
            if (yEnd < yStart) {
                // no filled row at all, keep the full height
                yEnd = height - 1;
                break;
            }
            bitmap.getPixels(currentRow, 0, width2, 0, yEnd, width2, 1);
            if (!Arrays.equals(emptyRow, currentRow)) {
                break;
            }
        }
        // Example: height 10 with rows 0-2 and 8-9 empty gives yStart 3, yEnd 7 and yEnd2 4,
        // so yEnd2 + 1 rows are kept.
        int yEnd2 = yEnd - yStart;
        int[] emptyColumn = new int[(yEnd2 + 1)];
        int[] currentColumn = new int[(yEnd2 + 1)];
        Arrays.fill(emptyColumn, 0);
        int xStart = 0;
        while (true) {
            if (xStart >= width2) {
                // every column is empty
                xStart = 0;
                break;
            }
            // Width 1 and stride 1 lay the column's pixels into consecutive slots of
            // currentColumn.
            bitmap.getPixels(currentColumn, 0, 1, xStart, yStart, 1, yEnd2 + 1);
            if (!Arrays.equals(emptyColumn, currentColumn)) {
                break;
            }
            xStart++;
        }
        Arrays.fill(emptyColumn, 0);
        int xEnd = width2;
        while (true) {
            xEnd--;
            if (xEnd < xStart) {
                // no filled column at all, keep the full width
                xEnd = width2 - 1;
                break;
            }
            bitmap.getPixels(currentColumn, 0, 1, xEnd, yStart, 1, yEnd2 + 1);
            if (!Arrays.equals(emptyColumn, currentColumn)) {
                break;
            }
        }
        return Bitmap.createBitmap(bitmap, xStart, yStart, xEnd - xStart + 1, yEnd2 + 1);
    }
}

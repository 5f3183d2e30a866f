// Stand-in for GPUImage's lookup filter (see GPUImage): maps each pixel's colour through a lookup
// image, the usual 512 x 512 grid of 8 x 8 tiles of 64 x 64, where the tile is the blue level and
// x, y in the tile are red and green; between levels it blends, as the GPU's linear sampling does.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageLookupFilter extends GPUImageFilter {

    private int[] lookup;
    private int lookupWidth;

    /**
     * A null lookup image leaves the pixels as they are.
     */
    public void setBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            lookup = null;
            return;
        }
        lookupWidth = bitmap.getWidth();
        lookup = new int[lookupWidth * bitmap.getHeight()];
        bitmap.getPixels(lookup, 0, lookupWidth, 0, 0, lookupWidth, bitmap.getHeight());
    }

    @Override
    public void apply(int[] pixels) {
        if (lookup == null) {
            return;
        }
        int tile = lookupWidth / 8;
        int levels = tile - 1;
        float[] low = new float[3];
        float[] high = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            float red = ((pixel >> 16) & 0xFF) / 255f * levels;
            float green = ((pixel >> 8) & 0xFF) / 255f * levels;
            float blue = (pixel & 0xFF) / 255f * levels;
            int blueLow = (int) blue;
            int blueHigh = Math.min(levels, blueLow + 1);
            sample(blueLow, red, green, tile, low);
            sample(blueHigh, red, green, tile, high);
            float t = blue - blueLow;
            int r = Math.round(low[0] + (high[0] - low[0]) * t);
            int g = Math.round(low[1] + (high[1] - low[1]) * t);
            int b = Math.round(low[2] + (high[2] - low[2]) * t);
            pixels[i] = (pixel & 0xFF000000) | (r << 16) | (g << 8) | b;
        }
    }

    /**
     * The colour at (red, green) in the tile of the given blue level, interpolated between the
     * four nearest entries.
     */
    private void sample(int blueLevel, float red, float green, int tile, float[] out) {
        int left = (blueLevel % 8) * tile;
        int top = (blueLevel / 8) * tile;
        int x0 = (int) red;
        int y0 = (int) green;
        int x1 = Math.min(tile - 1, x0 + 1);
        int y1 = Math.min(tile - 1, y0 + 1);
        float fx = red - x0;
        float fy = green - y0;
        int c00 = lookup[(top + y0) * lookupWidth + left + x0];
        int c10 = lookup[(top + y0) * lookupWidth + left + x1];
        int c01 = lookup[(top + y1) * lookupWidth + left + x0];
        int c11 = lookup[(top + y1) * lookupWidth + left + x1];
        for (int k = 0; k < 3; k++) {
            int shift = 16 - 8 * k;
            float upper = ((c00 >> shift) & 0xFF) * (1 - fx) + ((c10 >> shift) & 0xFF) * fx;
            float lower = ((c01 >> shift) & 0xFF) * (1 - fx) + ((c11 >> shift) & 0xFF) * fx;
            out[k] = upper * (1 - fy) + lower * fy;
        }
    }
}

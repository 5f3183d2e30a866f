// Stand-in for GPUImage's base filter (see GPUImage): it leaves the pixels as they are.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {

    /**
     * Filters ARGB pixels in place.
     */
    public void apply(int[] pixels) {
    }
}

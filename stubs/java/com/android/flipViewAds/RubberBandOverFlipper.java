// Stand-in for the flipview library's rubber-band over-flip effect (library not served): a drag
// past the first or last page moves the page with growing resistance, and it springs back on
// release.
package com.android.flipViewAds;

import android.graphics.Canvas;

public class RubberBandOverFlipper implements OverFlipper {

    private float totalOverFlip;

    @Override
    public boolean draw(Canvas canvas) {
        return false;
    }

    @Override
    public float getTotalOverFlip() {
        return totalOverFlip;
    }

    /**
     * The page follows the drag outwards less the further it is pulled, never past half the height.
     */
    @Override
    public float calculate(float overFlip, float delta, float overFlipHeight) {
        float limit = overFlipHeight / 2f;
        if (limit <= 0) {
            return overFlip;
        }
        // Pulling back towards the rest position meets no resistance.
        float resistance = delta * overFlip > 0 ? 1f - Math.min(1f, Math.abs(overFlip) / limit) : 1f;
        totalOverFlip = Math.max(-limit, Math.min(limit, overFlip + delta * resistance));
        return totalOverFlip;
    }

    @Override
    public void overFlipEnded() {
        totalOverFlip = 0;
    }
}

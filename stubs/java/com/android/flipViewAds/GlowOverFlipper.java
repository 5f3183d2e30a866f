// Stand-in for the flipview library's glow over-flip effect (library not served): a drag past the
// first or last page lights the top or bottom edge, the page itself stays.
package com.android.flipViewAds;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public class GlowOverFlipper implements OverFlipper {

    private final FlipView flipView;
    private final EdgeEffect topEdge;
    private final EdgeEffect bottomEdge;
    private float totalOverFlip;

    public GlowOverFlipper(FlipView flipView) {
        this.flipView = flipView;
        topEdge = new EdgeEffect(flipView.getContext());
        bottomEdge = new EdgeEffect(flipView.getContext());
    }

    @Override
    public boolean draw(Canvas canvas) {
        int width = flipView.getWidth();
        int height = flipView.getHeight();
        boolean more = false;
        if (!topEdge.isFinished()) {
            topEdge.setSize(width, height);
            more = topEdge.draw(canvas);
        }
        if (!bottomEdge.isFinished()) {
            canvas.save();
            canvas.rotate(180, width / 2f, height / 2f);
            bottomEdge.setSize(width, height);
            more |= bottomEdge.draw(canvas);
            canvas.restore();
        }
        return more;
    }

    @Override
    public float getTotalOverFlip() {
        return totalOverFlip;
    }

    /**
     * Pulls the edge the drag goes past; the page does not move, so the offset stays as given.
     */
    @Override
    public float calculate(float overFlip, float delta, float overFlipHeight) {
        totalOverFlip += delta;
        if (overFlipHeight > 0) {
            (totalOverFlip > 0 ? topEdge : bottomEdge).onPull(Math.abs(delta) / overFlipHeight);
        }
        return overFlip;
    }

    @Override
    public void overFlipEnded() {
        topEdge.onRelease();
        bottomEdge.onRelease();
        totalOverFlip = 0;
    }
}

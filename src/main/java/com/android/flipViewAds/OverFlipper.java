/*
 * Contract for drawing and measuring the effect of flipping beyond the content's ends.
 */
package com.android.flipViewAds;

import android.graphics.Canvas;

public interface OverFlipper {
	boolean draw(Canvas canvas);
	float getTotalOverFlip();
	float calculate(float overFlip, float delta, float overFlipHeight);
	void overFlipEnded();
}

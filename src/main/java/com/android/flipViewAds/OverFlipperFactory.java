/*
 * Maps an OverFlipMode to its OverFlipper; GLOW needs the FlipView, RUBBER_BAND does not.
 */
package com.android.flipViewAds;

public class OverFlipperFactory {
	static OverFlipper create(final FlipView flipView, final OverFlipMode overFlipMode) {
		switch (overFlipMode) {
		case GLOW:
			return new GlowOverFlipper(flipView);
		case RUBBER_BAND:
			return new RubberBandOverFlipper();
		default:
			return null;
		}
	}
}

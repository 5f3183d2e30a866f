/*
 * Selects how a flip past the first or last page is shown.
 */
package com.android.flipViewAds;

public enum OverFlipMode {
	GLOW, RUBBER_BAND
}

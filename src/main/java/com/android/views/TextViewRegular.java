/*
 * Text view that applies the Open Sans Regular font from the app assets when it is built from a
 * layout.
 */
package com.android.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import util.Logger;

public class TextViewRegular extends AppCompatTextView {
    public TextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadCustomFont(context);
    }

    /**
     * Returns false and leaves the default typeface in place if the asset cannot be loaded.
     */
    public boolean loadCustomFont(Context context) {
        Typeface tf = null;
        try {
            tf = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        } catch (Exception e) {
            Logger.debug("Textview", "setCustomFont:==== " + e.getMessage());
            return false;
        }
        setTypeface(tf);
        return true;
    }
}

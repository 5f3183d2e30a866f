/*
 * Wraps one Dialog made in the constructor; run shows it and ClosePD dismisses it, each only when
 * that changes its state, so either may be called twice in a row.
 */
package com.android.progressview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

/**
 * The wait dialog: a frameless dialog that shows only the loading indicator, in the loader colour.
 */
public class MaterialProgressDialog {
    private final Dialog dialog;
    private final AVLoadingIndicatorView indicator;

    public MaterialProgressDialog(Context context) {
        dialog = new Dialog(context);
        // Must come before setContentView, as a window feature cannot be requested once content is
        // added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        indicator = new AVLoadingIndicatorView(context);
        // 48 dp in pixels, e.g. 96 on a density-2 screen.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        dialog.setContentView(indicator, new ViewGroup.LayoutParams(size, size));
    }

    public void setLoaderColor(int color) {
        indicator.setIndicatorColor(color);
    }

    public void run() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void ClosePD() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

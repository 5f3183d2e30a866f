/*
 * Full-screen, undimmed dialog with a transparent window showing a title, a circular progress bar
 * and a dark-tinted close icon. DownloadImageFile creates it and pushes percentages through
 * UpdateProgress. Tapping the close icon reports true to the DialogCancelListener and then
 * dismisses the dialog.
 */
package com.android.downloadimage;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvavex.photosuit.R;

import util.AppUtils;
import util.Logger;

@SuppressWarnings("deprecation")
public class DownloadingProgressDialog extends Dialog {

	private ImageView imgClose;
	private ProgressBar roundProgress;
	private String TAG = "DownloadingProgressDialog";
	private Activity mActivity;
	private String title;
	private DialogCancelListener dialogCancelListener;

	public DownloadingProgressDialog(Activity mActivity, String title, DialogCancelListener dialogCancelListener) {
		super(mActivity);
		this.mActivity = mActivity;
		this.title = title;
		this.dialogCancelListener = dialogCancelListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			// Both window settings must precede setContentView; a failure is logged and setup
			// continues.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} catch (Exception e) {
			Logger.logErrorWithContext(mActivity, TAG, e);
		}
		setContentView(R.layout.dialog_download_image_pg_bar);
		try {
			getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
			getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			// With dimming cleared, the screen behind stays at full brightness around the
			// transparent window.
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		} catch (Exception e) {
			Logger.logErrorWithContext(mActivity, TAG, e);
		}
		TextView txt_roung_pg_title = (TextView) findViewById(R.id.txt_roung_pg_title);
		txt_roung_pg_title.setTypeface(AppUtils.getTitleTypeface(mActivity));
		if (title != null) {
			txt_roung_pg_title.setText(title);
		}
		imgClose = (ImageView) findViewById(R.id.imgClose);
		int color = Color.parseColor("#212121");//get color with hexadecimal value.
		// MULTIPLY blends "#212121" with the icon's pixels, darkening it instead of replacing its
		// color outright.
		imgClose.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		roundProgress = (ProgressBar) findViewById(R.id.roung_pg_bar);

		imgClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nothing happens without a listener; otherwise the listener is told first, then
				// the dialog closes.
				if (dialogCancelListener != null) {
					dialogCancelListener.responce(true);
					DownloadingProgressDialog.this.dismiss();
				}
			}
		});
	}

	/**
	 * Sets the bar to value. Before onCreate the bar is null and the call does nothing; exceptions
	 * are caught and logged.
	 */
	public void UpdateProgress(int value) {
		try {
			if (roundProgress != null) {
				roundProgress.setProgress(value);
			}
		} catch (Exception e) {
			Logger.error(e);
		}
	}
}

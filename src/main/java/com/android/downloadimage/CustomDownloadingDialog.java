/*
 * Full-screen dialog with a transparent window that shows a title, a circular progress bar, a
 * percentage label and a close icon. The owner feeds it percentages through UpdateProgress. It can
 * attach an AsyncTask with setAsync, and the close icon cancels that task. Tapping close also
 * clears the dialogShow flag on the hosting LocalBaseActivity, so the context passed in must be
 * that activity type.
 */
package com.android.downloadimage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.R;

import util.AppUtils;
import util.Logger;

@SuppressWarnings("deprecation")
public class CustomDownloadingDialog extends Dialog {

	/**
	 * Task attached through setAsync; it is cancelled with interruption when close is tapped, and
	 * nothing is cancelled if it was never set.
	 */
	private AsyncTask async;
	private ImageView imgClose;
	private TextView progress;
	private ProgressBar roundProgress;
	private String TAG = "CustomDownloadingDialog";
	private Context mActivity;
	private String title;
	private DialogCancelListener dialogCancelListener;

	public CustomDownloadingDialog(Context mActivity, String title, DialogCancelListener dialogCancelListener) {
		super(mActivity);
		this.mActivity = mActivity;
		this.title = title;
		this.dialogCancelListener = dialogCancelListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// Window features must be requested before setContentView; a failure here is logged
			// and layout setup continues.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		} catch (Exception e) {
			Logger.logErrorWithContext(mActivity, TAG, e);
		}
		setContentView(R.layout.customdownloadingdialog);
		try {
			// The window fills the screen with a transparent background, so only the layout's own
			// content is drawn over the activity.
			getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
			getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		} catch (Exception e) {
			Logger.logErrorWithContext(mActivity, TAG, e);
		}
		TextView txt_roung_pg_title = (TextView) findViewById(R.id.txt_roung_pg_title);
		txt_roung_pg_title.setTypeface(AppUtils.getTitleTypeface(mActivity));
		if (title != null) {
			txt_roung_pg_title.setText(title);
		}
		progress = (TextView)findViewById(R.id.txt_progress);
		imgClose = (ImageView) findViewById(R.id.imgClose);
		roundProgress = (ProgressBar) findViewById(R.id.roung_pg_bar);

		imgClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap does nothing unless a listener was supplied. Otherwise the listener hears
				// true first, then the dialog closes, the activity's dialogShow flag is cleared,
				// and the attached task is cancelled last.
				if (dialogCancelListener != null) {
					dialogCancelListener.responce(true);
					CustomDownloadingDialog.this.dismiss();
					((LocalBaseActivity) mActivity).dialogShow = false;
					if (async != null) {
						async.cancel(true);
					}
				}
			}
		});
	}

	@SuppressLint("SetTextI18n")
	public void UpdateProgress(int value) {
		try {
			if (roundProgress != null) {
				roundProgress.setProgress(value);
				Logger.debug(TAG, "Progress Value ==> "+value);
			}
			progress.setText(String.valueOf(value)+" %");
		} catch (Exception e) {
			Logger.error(e);
		}
	}
	
	public void setAsync(AsyncTask async) {
		this.async = async;
	}
}

/*
 * Downloads the photo of a MyQueue item into the app's download directory while a
 * DownloadingProgressDialog shows progress. onPreExecute builds and shows the dialog.
 * doInBackground streams the response to a file in 1 KB chunks and publishes the running byte
 * total. onProgressUpdate turns that total into a percentage for the dialog. onPostExecute and
 * onCancelled both end in updatePostData, which closes the dialog, removes the file when the
 * download failed and reports the result with the queue item to the AsyncListener.
 */
package com.android.downloadimage;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.res.Configuration;
import android.os.AsyncTask;

import com.android.objects.MyQueue;
import com.pelvavex.photosuit.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import e2.ApiUrls;
import util.AppUtils;
import util.Logger;

/** +==+==+==+==+==+==+==+==+==+==+==+==+==+==+==+==+==+==+==+==+==+==+==+==+
 *|
 *| AsyncTask that downloads a photo in the background and saves it to
 *| the app's image directory, showing the progress in a dialog
 *+==+==+==+==+==+==+==+==+==+==+==+==+==+==+==+==+==+==+==+==+==+==+==+*/

public class DownloadImageFile extends AsyncTask<String, Long, Boolean> {

	/**
	 * Created on the UI thread in onPreExecute; its close icon cancels this task.
	 */
	private DownloadingProgressDialog dialog;
	/**
	 * Content length reported by the server; -1 when unknown, which makes doInBackground skip
	 * saving.
	 */
	private long fileLength;
	private InputStream input;
	private OutputStream output;
	private int percent;
	private String photoname;
	private String TAG = "DownloadImageFile";
	/**
	 * Cleared by onCancelled; when false, onPostExecute reports failure whatever result it
	 * received.
	 */
	private volatile boolean running = true;
	/**
	 * Highest percentage already sent to the dialog, so repeated or lower values cause no UI work.
	 */
	private int lastPercent = 0;
	/**
	 * Supplied by the caller and checked only when picking the dialog title.
	 */
	private int screenOrientation = Configuration.ORIENTATION_PORTRAIT;
	private Activity activity;
	private MyQueue queueItem;
	private AsyncListener asyncListener;
	private OnTaskStateListner onTaskStateListner;

	/**
	 * onTaskStarted comes from onPreExecute, onTaskRunning from doInBackground on the worker
	 * thread (implementations must not touch views there), and onTaskCompleted from onPostExecute
	 * after the result is reported.
	 */
	public interface OnTaskStateListner {
		void onTaskStarted();
		void onTaskRunning();
		void onTaskCompleted();
		void onTaskFail();
	}

	/**
	 * queueItem must carry a photo whose fileName names the output file; the same name is used
	 * later to delete it on failure.
	 */
	public DownloadImageFile(Activity activity, MyQueue queueItem, int screenOrientation, AsyncListener asyncListener, OnTaskStateListner onTaskStateListner) {
		this.activity = activity;
		this.queueItem = queueItem;
		this.screenOrientation = screenOrientation;
		this.asyncListener = asyncListener;
		this.onTaskStateListner = onTaskStateListner;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		try {
			onTaskStateListner.onTaskStarted();
			// onPreExecute runs on the UI thread, so runOnUiThread runs this block at once and the
			// dialog exists before doInBackground starts.
			activity.runOnUiThread(new Runnable() {
				public void run() {
					String title;
					// Share requests get the "preparing to share" title; all others get the
					// download title.
					if (DownloadImageFile.this.screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
						if (DownloadImageFile.this.queueItem.isShare) {
							title = activity.getString(R.string.Preparing_to_share);
						}else{
							title = activity.getString(R.string.Download_image);
						}
					} else {
						if (DownloadImageFile.this.queueItem.isShare) {
							title = activity.getString(R.string.Preparing_to_share);
						} else {
							title = activity.getString(R.string.Download_image);
						}
					}
					// The dialog's close icon reports true, which cancels this task with
					// interruption; the read loop stops at its next isCancelled check.
					dialog = new DownloadingProgressDialog(activity, title, new DialogCancelListener() {
						public void responce(Boolean responce) {
							Logger.debug(TAG, "dialogCancelListener::" + responce);
							if (responce) {
								DownloadImageFile.this.cancel(true);
							}
						}
					});
					dialog.setCanceledOnTouchOutside(false);
					// Back presses and outside touches are ignored, leaving the close icon as the
					// user's only way to stop.
					dialog.setCancelable(false);
					dialog.show();
				}
			});
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	@Override
	protected Boolean doInBackground(String... urls) {
		onTaskStateListner.onTaskRunning();

		boolean success = false;
		int responce = 0;
		try {
			photoname = queueItem.photo.fileName;
			Logger.debug(TAG, "starting downloading..." + photoname);
			URLConnection connection = null;
			try {
				// The launcher's desired wallpaper minimum width and height go to
				// ApiUrls.getDownloadImageUrl together with the photo to build the address.
				WallpaperManager wm = WallpaperManager.getInstance(activity);
				int min_width = wm.getDesiredMinimumWidth();
				int min_height = wm.getDesiredMinimumHeight();
				URL url = new URL(ApiUrls.getDownloadImageUrl(activity, queueItem.photo, min_height, min_width));
				Logger.debug(TAG, "url:" + url);
				connection = url.openConnection();
				// Header setup has its own try, so a failure here is logged and the connection is
				// still opened. The second "connection" setRequestProperty replaces the first, so
				// "Keep-Alive" is what gets sent.
				try {
					connection.setRequestProperty("accept", "*/*");
					connection.setRequestProperty("connection", "close");
					connection.setRequestProperty("connection","Keep-Alive");
					connection.setRequestProperty("User-Agent", AppUtils.getString(activity, "User_Agent", ""));
					connection.setDoOutput(true);
					connection.setDoInput(true);
					// Both timeouts are 60000 ms, i.e. 60 seconds each for connecting and for
					// reading.
					connection.setConnectTimeout(60000);
					connection.setReadTimeout(60000);
				} catch (Exception e) {
					Logger.error(e);
				}

				connection.connect();

				fileLength = connection.getContentLength();
				Logger.debug(TAG, "Length of file: " + fileLength);
				try {
					// The status code is only logged. For an HTTP error status, getInputStream
					// throws, and the outer catch turns that into failure.
					if (connection instanceof HttpURLConnection) {
						responce = ((HttpURLConnection) connection).getResponseCode();
						Logger.debug(TAG, "Length of code: " + responce);
					}else{
						Logger.debug(TAG, "error - not a http request!");
					}
				} catch (Exception e) {
					Logger.error(e);
				}
				// With an unknown length nothing is read or written and success stays false.
				if (fileLength != -1) {
					input = connection.getInputStream();
					File wallpaperDirectory = new File(AppUtils.getDownloadDir(activity, false));
					File outputFile = new File(wallpaperDirectory, photoname);
					Logger.debug(TAG, "Saving Path:" + outputFile.getPath());
					// createNewFile leaves an existing file in place; FileOutputStream then
					// truncates it, so an earlier copy is overwritten.
					outputFile.createNewFile();
					output = new FileOutputStream(outputFile);
					long total = 0;
					int count;
					byte data[] = new byte[1024];
					// Stops on cancellation or when read returns -1 at end of stream. The
					// cumulative total is published, e.g. 3072 after three full 1024-byte chunks.
					while (!isCancelled() && (count = input.read(data, 0, 1024)) >= 0) {
						total += count;
						publishProgress(total);
						output.write(data, 0, count);
					}
					success = true;
				}
				// Closes the streams on the normal path; finally closes them again and also covers
				// the exception path.
				if (output != null) {
					output.flush();
					output.close();
				}
				if (input != null) {
					input.close();
				}
			} catch (Exception e) {
				Logger.error(e);
				success = false;
			} finally {
				try {
					if (output != null) {
						output.close();
					}
				} catch (Exception e) {
					Logger.error(e);
				}
				try {
					if (input != null) {
						input.close();
					}
				} catch (Exception e) {
					Logger.error(e);
				}
				try {
					// Only HTTP connections have disconnect, so other connection types are left as
					// they are.
					if (connection != null) {
						if (connection instanceof HttpURLConnection) {
							((HttpURLConnection) connection).disconnect();
						}
					}
				} catch (Exception e) {
					Logger.error(e);
				}
			}
			if (success) {
				Logger.debug(TAG, "successfully to download");
				return true;
			} else {
				Logger.debug(TAG, "failed to download");
				return false;
			}
		} catch (Exception e) {
			Logger.error(e);
		}
		return false;
	}

	@Override
	protected void onProgressUpdate(Long... progress) {
		super.onProgressUpdate(progress);
		try {
			if (fileLength != 0) {
				// Percent is total times 100 over fileLength, e.g. 51200 of 204800 bytes gives 25.
				// The zero check prevents division by zero; -1 never reaches here because nothing
				// is read in that case.
				percent = (int) ((progress[0] * 100) / fileLength);
				if (percent > lastPercent) {
					Logger.debug(TAG, "percent:" + percent);
					lastPercent = percent;
					// onProgressUpdate already runs on the UI thread, so the block runs
					// immediately and reads the percent just stored.
					activity.runOnUiThread(new Runnable() {
						public void run() {
							try {
								if (dialog != null && dialog.isShowing()) {
									dialog.UpdateProgress(percent);
								}
							} catch (Exception e) {
								Logger.error(e);
							}
						}
					});
				}
			}
		} catch (Exception e) {
			Logger.error(e);
		}
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		try {
			Logger.debug(TAG, "onPostExecute running::" + running);
			// A task marked not running reports failure even when doInBackground returned true.
			if (running) {
				updatePostData(result);
			} else {
				updatePostData(false);
			}
			if (isCancelled()) {
				Logger.debug(TAG, "onPostExecute cancel task::" + running);
				running = false;
				Logger.debug(TAG, "onCancelled running::" + running);
				updatePostData(false);
			}
		} catch (Exception e) {
			Logger.error(e);
		}
		// Completion is signalled after reporting, for failures as well as successes.
		onTaskStateListner.onTaskCompleted();
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
		running = false;
		Logger.debug(TAG, "onCancelled running::" + running);
		updatePostData(false);
	}

	/**
	 * Shared ending for success, failure and cancellation. A null photoname, as when cancelled
	 * before doInBackground set it, skips the delete. A failure removes any file with that name in
	 * the download directory, even one saved earlier.
	 */
	private void updatePostData(boolean result) {
		try {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		} catch (Exception e) {
			Logger.error(e);
		}

		if (result) {
			Logger.debug(TAG, "Wallpaper has been download successfully.");
		} else {
			try {
				if (activity != null && photoname != null) {
					File wallpaperDirectory = new File(AppUtils.getDownloadDir(activity, false));
					File delFile = new File(wallpaperDirectory, photoname);
					if (delFile.exists()) {
						AppUtils.deleteFile(activity, delFile);
						Logger.debug(TAG, "Wallpaper failed to download.");
					}
				}
			} catch (Exception e) {
				Logger.error(e);
			}
		}
		if (asyncListener != null && queueItem != null) {
			asyncListener.responcedata(result, queueItem);
		}
	}
}

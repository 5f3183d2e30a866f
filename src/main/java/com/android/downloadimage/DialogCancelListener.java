package com.android.downloadimage;

/**
 * Told when the user closes a download progress dialog: responce(true) from its close icon.
 */
public interface DialogCancelListener {
	void responce(Boolean result);
}

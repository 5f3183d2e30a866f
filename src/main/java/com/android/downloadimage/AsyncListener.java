package com.android.downloadimage;

import com.android.objects.MyQueue;

/**
 * Told by DownloadImageFile, on the UI thread, whether the image of queueItem was saved.
 */
public interface AsyncListener {
	void responcedata(boolean result, MyQueue queueItem);
}

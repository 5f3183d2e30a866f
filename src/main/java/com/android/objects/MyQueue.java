package com.android.objects;

import j2.ImageItem;

/**
 * One image for DownloadImageFile to fetch, and what the screen does once it is saved: isShare
 * shares it, setAsWallpaper opens the "Set as" chooser, neither just reports it saved.
 */
public class MyQueue {
    public ImageItem photo;
    public boolean isShare;
    public boolean setAsWallpaper;
}

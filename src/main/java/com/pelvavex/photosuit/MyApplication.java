package com.pelvavex.photosuit;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.util.ArrayList;

import e2.ApiUrls;
import j2.ImageItem;
import util.AppConstants;
import util.AppUtils;

/**
 * The application: sets the base directory, starts the image loader once, and holds what screens
 * hand on to each other (the catalogue images loaded so far and their total) and the one Volley
 * request queue.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private RequestQueue requestQueue;
    private ArrayList<ImageItem> imageItems = new ArrayList<>();
    private int totalCount;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppConstants.cachePath = getExternalCacheDir() + "/";
        AppUtils.initImageLoader(this);
        // Keeps the context that the server address is read with, for callers without one.
        ApiUrls.getBaseUrl(this);
    }

    public <T> void addToRequestQueue(Request<T> request) {
        if (requestQueue == null) {
            // As Volley.newRequestQueue builds it, without that helper class, which also links the
            // Apache HTTP client that the test host lacks.
            requestQueue = new RequestQueue(new DiskBasedCache(new File(getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
            requestQueue.start();
        }
        requestQueue.add(request);
    }

    public ArrayList<ImageItem> getImageItems() {
        return imageItems;
    }

    public void setImageItems(ArrayList<ImageItem> imageItems) {
        this.imageItems = new ArrayList<>(imageItems);
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}

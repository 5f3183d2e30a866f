package com.pelvavex.photosuit;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import m2.AdConfig;
import m2.AppUtils;
import m2.Logger;

public class StickerActivity extends BaseAdActivity {

    FrameLayout downloadButton;
    int pageIndex = 0;
    private TextView statusText;

    private ImageView bannerImage6;
    private ImageView deleteImage03;
    private View divider;
    private TextView titleText2, categoryText38;
    private FrameLayout bottomPanel, contentPanel;
    private AVLoadingIndicatorView firstLoader, loadingIndicator2, loadingIndicator3;
    private int currentLinkIndex = 0;

    private int pageSize = 12;
    private int currentPage = 0;
    ArrayList<String> folderNames = new ArrayList<>(), dataFileUrls = new ArrayList<>(),
            historyNames = new ArrayList<>();

    // Recursively collects folder names, thumbnail urls and other ".data" file urls; returns the latter
    public ArrayList<String> collectStickerFiles(File root) {
        // listFiles returns null for a non-directory or an I/O error; such a folder adds nothing.
        File[] fileList = root.listFiles();
        if (fileList != null && fileList.length > 0) {
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    folderNames.add(fileList[i].getName());
                    collectStickerFiles(fileList[i]);
                } else if (fileList[i].getName().endsWith(".data")) {
                    if (fileList[i].getName().endsWith("thumb.data")) {
                        historyNames.add("file://" + fileList[i].getAbsolutePath());
                        // Sorting after each add keeps historyNames case-insensitively ordered at
                        // every depth of the recursion.
                        Collections.sort(historyNames, new Comparator<String>() {
                            @Override
                            public int compare(String lhs, String rhs) {
                                return lhs.compareToIgnoreCase(rhs);
                            }
                        });
                    } else
                        dataFileUrls.add("file://" + fileList[i].getAbsolutePath());
                }
            }
        }
        // These lists are fields, so repeated calls append to earlier results, and the caller gets
        // the field itself.
        return dataFileUrls;
    }


    // Method to show or hide the first loader
    public void setFirstLoaderVisible(boolean visible) {
        firstLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Method to show or hide the second loader
    public void setSecondLoaderVisible(boolean visible) {
        loadingIndicator2.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Method to show or hide the third loader
    public void setThirdLoaderVisible(boolean visible) {
        loadingIndicator3.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Reads the remote file size and compares it with the stored one
    class FileSizeTask extends AsyncTask<Void, Void, Float> {
        @Override
        protected Float doInBackground(Void... params) {
            URL url = null;
            URLConnection urlConnection = null;
            float fileSize = 0f;
            try {
                // currentLinkIndex selects both the URL here and the preference key later, so it
                // must be in range for both arrays.
                url = new URL(AdConfig.fileUrls[currentLinkIndex]);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            try {
                urlConnection = url.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                urlConnection.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // getContentLength gives -1 when the server sends no length; that value passes through
            // unchanged.
            fileSize = urlConnection.getContentLength();
            return fileSize;
        }

        @Override
        protected void onPostExecute(Float result) {
            // Bytes to MB: 5242880 / 1024 = 5120 KB, / 1024 = 5.0 MB, then rounded to two places.
            float fileSizeInKB = result / 1024;
            float fileSizeInMB = fileSizeInKB / 1024;
            fileSizeInMB = roundFloat(fileSizeInMB, 2);
            Logger.debug(logTag, "fileSizeInMB ::" + fileSizeInMB);
            // On page 1 the size goes to the download dialog and the button is left as it is.
            if (pageIndex == 1) {
                showDownloadDialog("" + fileSizeInMB);
            } else {
                // The stored value is compared as text, so it must be saved in this same format,
                // e.g. "5.0". The default "0" never equals a formatted float, so with nothing
                // stored the button shows.
                if (!AppUtils.getPreference(getHostActivity(), AdConfig.fileSizeKeys[currentLinkIndex], "0").equals("" + fileSizeInMB)) {
                    Logger.debug(logTag, "MMMMBBBB" + fileSizeInMB);
                    downloadButton.setVisibility(View.VISIBLE);
                } else {
                    downloadButton.setVisibility(View.GONE);
                    Logger.debug(logTag, "ELSE MMMMBBBB" + fileSizeInMB);
                }
            }
            toggleLoader(false);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            toggleLoader(true);
        }
    }


}

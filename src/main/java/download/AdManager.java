/*
 * Runs one pack download on a background thread, with the pack index choosing the URL, folder and
 * zip name from AdConfig's arrays and AppConstants.cachePath supplying the base directory.
 * onPreExecute shows the dialog and reports onStarted. doInBackground then streams the response
 * into the zip, publishing percentages, and unpacks it when asked. Exactly one of onCompleted or
 * onFailed follows, from onPostExecute or onCancelled, after the dialog closes.
 */
package download;

import android.content.Context;
import android.os.AsyncTask;

import com.android.downloadimage.DownloadingProgressDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import util.AdConfig;
import util.AppConstants;
import util.Logger;

/**
 * Downloads one pack, AdConfig.fileUrls[pack], as AdConfig.stickerFileNames[pack] into its folder
 * under the base directory, AppConstants.cachePath + AdConfig.folderNames[pack], and with unzip
 * set unpacks it there and deletes the zip. The dialog, when given, shows the progress. The
 * callback hears of it on the UI thread.
 */
public class AdManager extends AsyncTask<Void, Integer, Boolean> {

    public interface DownloadTaskCallback {
        void onStarted();

        void onCompleted();

        void onFailed();
    }

    private final Context context;
    private final boolean unzip;
    private final int pack;
    private final DownloadingProgressDialog dialog;
    private final DownloadTaskCallback callback;

    public AdManager(Context context, boolean unzip, int pack, DownloadingProgressDialog dialog, DownloadTaskCallback callback) {
        this.context = context;
        this.unzip = unzip;
        this.pack = pack;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (dialog != null) {
            dialog.show();
        }
        // callback is called without a null check, so it must be given; only dialog may be null.
        callback.onStarted();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        File folder = new File(AppConstants.cachePath + AdConfig.folderNames[pack]);
        File zip = new File(folder, AdConfig.stickerFileNames[pack]);
        try {
            // mkdirs also returns false when the folder already exists, so its result is not
            // tested.
            folder.mkdirs();
            URLConnection connection = new URL(AdConfig.fileUrls[pack]).openConnection();
            int length = connection.getContentLength();
            try (InputStream in = new BufferedInputStream(connection.getInputStream());
                 OutputStream out = new FileOutputStream(zip)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                // Cancellation is checked between 8 KB chunks, so it stops the copy early and
                // leaves a partial zip behind.
                while ((read = in.read(buffer)) != -1 && !isCancelled()) {
                    out.write(buffer, 0, read);
                    done += read;
                    // getContentLength is -1 when the server sends no length; no progress is
                    // published then. With 50000 of 200000 bytes done, the dialog gets 25; done is
                    // a long, so done * 100 cannot overflow.
                    if (length > 0) {
                        publishProgress((int) (done * 100 / length));
                    }
                }
            }
            if (unzip && !isCancelled()) {
                unzip(zip, folder);
                zip.delete();
            }
            // After a cancel this returns false, but AsyncTask then calls onCancelled instead of
            // onPostExecute.
            return !isCancelled();
        } catch (IOException e) {
            // Any read, write or unzip error lands here, leaving whatever was written and
            // reporting failure.
            Logger.logErrorWithContext(context, "AdManager", e);
            return false;
        }
    }

    private static void unzip(File zip, File folder) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File file = new File(folder, entry.getName());
                // Entries whose canonical path falls outside folder, such as names with "../", are
                // skipped, so files are only written inside folder.
                if (!file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Needed for entries listed without their directory entries.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    int read;
                    // ZipInputStream returns -1 at the end of the current entry, not of the whole
                    // archive.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (dialog != null) {
            dialog.UpdateProgress(values[0]);
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        dismissDialog();
        if (done) {
            callback.onCompleted();
        } else {
            callback.onFailed();
        }
    }

    @Override
    protected void onCancelled() {
        dismissDialog();
        callback.onFailed();
    }

    private void dismissDialog() {
        // dismiss runs only while the dialog shows, so a closed or absent dialog is left alone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.fashion.tattoo.name.my.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** My works: saved edits in the Pictures folder the editor saves to, listed, viewed, deleted, shared. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MyWorksTest.MediaScanner.class)
public class MyWorksTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File[] works;

    /** The system media scanner: gives each scanned file a MediaStore Uri and reports it. */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        static final Map<String, Uri> scanned = new HashMap<>();

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, scanned.size() + 1);
                scanned.put(path, uri);
                if (callback != null) {
                    callback.onScanCompleted(path, uri);
                }
            }
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** n saved works, newest first, work i filled with colour(i). */
    private void saveWorks(int n) throws Exception {
        // As on a device, the public Pictures folder lies in external storage (FileProvider's root).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Tattoo Name On My Photo Editor");
        folder.mkdirs();
        works = new File[n];
        for (int i = 0; i < n; i++) {
            works[i] = new File(folder, "Tattoo Name On My Photo Editor_" + (1000 - i) + ".png");
            Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colour(i));
            try (FileOutputStream out = new FileOutputStream(works[i])) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            works[i].setLastModified(1_700_000_000_000L - i * 60_000L);
        }
    }

    private static int colour(int i) {
        return Color.rgb(20 + 20 * i, 100, 200 - 20 * i);
    }

    private static int shown(ImageView view) {
        Bitmap bitmap = view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
        return bitmap != null ? bitmap.getPixel(20, 20) : 0;
    }

    /** ImageViews with the extras MyWorks sends for work start of total. */
    private Activity view(int start, int total) throws InterruptedException {
        Intent intent = new Intent(app, ImageViewsActivity.class);
        intent.putExtra("start", "" + start);
        intent.putExtra("total", "" + total);
        intent.putExtra("FrameCategory", "{\"filePath\":\"" + works[start].getAbsolutePath() + "\"}");
        Activity activity = Robolectric.buildActivity(ImageViewsActivity.class, intent).setup().get();
        ImageView photo = activity.findViewById(R.id.imgFullPhoto);
        waitFor(() -> shown(photo) == colour(start));
        return activity;
    }

    @Test
    public void nextShowsTheFollowingWork() throws Exception {
        saveWorks(3);
        Activity activity = view(1, 3);
        activity.findViewById(R.id.frm_next).performClick();
        ImageView photo = activity.findViewById(R.id.imgFullPhoto);
        waitFor(() -> shown(photo) == colour(2));
    }

    @Test
    public void deleteRemovesTheFileAndMovesOn() throws Exception {
        saveWorks(3);
        Activity activity = view(1, 3);
        activity.findViewById(R.id.frmDownload).performClick();
        ImageView photo = activity.findViewById(R.id.imgFullPhoto);
        waitFor(() -> shown(photo) == colour(0));
        assertFalse(works[1].exists());
    }

    @Test
    public void shareAndSetAsSendTheShownFile() throws Exception {
        saveWorks(2);
        Activity activity = view(1, 2);

        activity.findViewById(R.id.frmShare).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(works[1].getName(), stream.getLastPathSegment());

        activity.findViewById(R.id.frmSetAsWallpaper).performClick();
        Intent attach = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(MediaScanner.scanned.get(works[1].getAbsolutePath()), attach.getData());
    }
}

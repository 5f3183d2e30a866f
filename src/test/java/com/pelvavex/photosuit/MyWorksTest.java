package com.pelvavex.photosuit;

import testutil.Waits;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import util.AppConstants;

/** My works: saved edits in the Pictures folder the editor saves to, listed, viewed, deleted, shared. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MyWorksTest.MediaScanner.class)
public class MyWorksTest {
    private static final int[] SLOTS = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05, R.id.image06};
    private final Application app = RuntimeEnvironment.getApplication();
    private File[] works;
    private ShadowActivity.IntentForResult opened;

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
        Waits.waitFor(condition, 1000);
    }

    /** n saved works, newest first, work i filled with colour(i). */
    private void saveWorks(int n) throws Exception {
        // As on a device, the public Pictures folder lies in external storage (FileProvider's root).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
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
        return bitmap != null ? bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) : 0;
    }

    /** MyWorks as the home screen opens it, its first page loaded. */
    private Activity myWorks(int shown) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(MyWorksActivity.class, new Intent(app, MyWorksActivity.class)).setup().get();
        for (int i = 0; i < shown; i++) {
            ImageView slot = activity.findViewById(SLOTS[i]);
            int expected = colour(i);
            waitFor(() -> shown(slot) == expected);
        }
        return activity;
    }

    /** Taps slot i of the list and starts the viewer it asks for; the request stays in opened. */
    private Activity open(Activity list, int i) throws InterruptedException {
        list.findViewById(SLOTS[i]).performClick();
        opened = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(ImageViewsActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(555, opened.requestCode);
        Activity viewer = Robolectric.buildActivity(ImageViewsActivity.class, opened.intent).setup().get();
        ImageView photo = viewer.findViewById(R.id.imgFullPhoto);
        waitFor(() -> shown(photo) == colour(i));
        return viewer;
    }

    @Test
    public void listShowsSixAPageAndTheRestOnNext() throws Exception {
        saveWorks(8);
        Activity list = myWorks(6);
        assertEquals(View.GONE, list.findViewById(R.id.ll_imgNoMedia).getVisibility());
        list.findViewById(R.id.frm_next).performClick();
        for (int i = 0; i < 6; i++) {
            ImageView slot = list.findViewById(SLOTS[i]);
            if (i < 2) {
                int expected = colour(6 + i);
                waitFor(() -> shown(slot) == expected);
            } else {
                assertNull(slot.getTag());
            }
        }
    }

    @Test
    public void noWorksShowsTheNoMediaLayout() throws Exception {
        Activity list = myWorks(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_imgNoMedia).getVisibility());
    }

    @Test
    public void tappingAWorkOpensItAndNextShowsTheFollowing() throws Exception {
        saveWorks(3);
        Activity viewer = open(myWorks(3), 1);
        viewer.findViewById(R.id.frm_next).performClick();
        ImageView photo = viewer.findViewById(R.id.imgFullPhoto);
        waitFor(() -> shown(photo) == colour(2));
    }

    @Test
    public void deleteRemovesTheFileAndTheListNoLongerHasIt() throws Exception {
        saveWorks(3);
        Activity list = myWorks(3);
        Activity viewer = open(list, 1);
        viewer.findViewById(R.id.frmDownload).performClick();
        ImageView photo = viewer.findViewById(R.id.imgFullPhoto);
        waitFor(() -> shown(photo) == colour(0));
        assertFalse(works[1].exists());

        shadowOf(list).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        ImageView second = list.findViewById(SLOTS[1]);
        waitFor(() -> shown(second) == colour(2));
        assertNull(list.findViewById(SLOTS[2]).getTag());
    }

    @Test
    public void shareAndSetAsSendTheShownFile() throws Exception {
        saveWorks(2);
        Activity viewer = open(myWorks(2), 1);

        viewer.findViewById(R.id.frmShare).performClick();
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(works[1].getName(), stream.getLastPathSegment());

        viewer.findViewById(R.id.frmSetAsWallpaper).performClick();
        Intent attach = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(MediaScanner.scanned.get(works[1].getAbsolutePath()), attach.getData());
    }

    @Test
    public void letsStartUnzipsThePracticeImagesAndOpensPractice() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity list = myWorks(0);
        list.findViewById(R.id.btn_letsStart).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(PracticeImageActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        File base = new File(AppConstants.cachePath);
        int files = 0;
        try (ZipFile zip = new ZipFile("src/main/assets/practice/practice.zip")) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                assertTrue(entry.getName().startsWith("practice/"));
                if (!entry.isDirectory()) {
                    assertTrue(new File(base, "practice/" + entry.getName()).isFile());
                    files++;
                }
            }
        }
        assertTrue(files > 0);
        assertFalse(new File(base, "practice.zip").exists());
    }

    @Test
    public void unzipRefusesEntriesThatLeaveTheFolder() throws Exception {
        File zipFile = new File(app.getCacheDir(), "works.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (String name : new String[]{"practice/inside.data", "../outside.data"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write(1);
                out.closeEntry();
            }
        }
        File folder = new File(app.getCacheDir(), "unzipped");
        ((MyWorksActivity) myWorks(0)).unzipFile(zipFile.getPath(), folder.getPath());
        assertTrue(new File(folder, "practice/inside.data").isFile());
        assertFalse(new File(app.getCacheDir(), "outside.data").exists());
    }
}

/*
 * Drives the tattoo idea screens under Robolectric against BackendServer, which serves the
 * catalogue from src/test/resources/ideas. Robolectric starts no activity itself, so each test
 * reads the Intent a screen started and builds the next activity from it. Images are recognised by
 * the colour of their first pixel, and taps first advance the main looper by three seconds. Setup
 * and teardown restore the server's data folder and status and clear FileProvider's cached roots,
 * because every test points external storage at its own folders.
 */
package com.app.wallpaper;

import testutil.FileUriMediaScanner;
import static testutil.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.fashion.tattoo.name.my.photo.editor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import backend.BackendServer;

/** The tattoo ideas: the catalogue grid, its details with downloads, My gallery and FlickerGrid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FileUriMediaScanner.class)
public class IdeasTest {
    /** A catalogue of 8 placeholder images. */
    private static final File DATA = new File("src/test/resources/ideas");

    @Before
    public void startServer() throws Exception {
        BackendServer.start(0);
        BackendServer.setDataDir(DATA);
        // As on a device, the shared Pictures folder lies in the external storage (the share's FileProvider root).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // Runs before and after each test, so no test resolves files against roots cached from
        // another test's storage.
        forgetFileProviderRoots();
    }

    @After
    public void resetServer() throws Exception {
        BackendServer.setStatus(null);
        BackendServer.setDataDir(new File(System.getProperty("backend.data", "stubs/server/data")));
        forgetFileProviderRoots();
    }

    /** FileProvider keeps its roots for the process; each test here has its own storage folders. */
    private static void forgetFileProviderRoots() throws Exception {
        // Reads FileProvider's private static sCache map by reflection and empties it, so the next
        // provider lookup builds its roots again from the current storage folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Waits until the view shows the catalogue image of that name (each has its own colour). */
    private static void waitShows(ImageView view, String name) throws InterruptedException {
        // The expected colour is pixel (0, 0) of the file on disk; the wait ends only once the
        // view holds a BitmapDrawable whose bitmap has that same corner pixel.
        int colour = BitmapFactory.decodeFile(new File(DATA, "images/" + name).getPath()).getPixel(0, 0);
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap() != null
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) == colour);
    }

    /** Taps a page or action button more than the screens' two seconds after the last tap. */
    private static void tap(Activity activity, int id) {
        // Advancing the clock by three seconds also runs any posted work that falls due in that
        // span before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.findViewById(id).performClick();
    }

    /**
     * Downloads are expected in this subfolder of the shared Pictures folder, and the gallery
     * reads from it.
     */
    private static File downloads() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Tattoo Name On My Photo Editor");
    }

    /**
     * Copies catalogue files into the downloads folder, as if the app had saved them; the copy
     * fails if a file of that name already exists.
     */
    private static void saveDownloads(String... names) throws Exception {
        downloads().mkdirs();
        for (String name : names) {
            Files.copy(new File(DATA, "images/" + name).toPath(), new File(downloads(), name).toPath());
        }
    }

    private static Activity dashboard() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitShows(activity.findViewById(R.id.image01), "tattoo01.png");
        return activity;
    }

    /** Taps a cell of the grid and opens the details screen with the Intent the tap sent. */
    private static Activity openDetails(Activity grid, int cell) {
        grid.findViewById(cell).performClick();
        ShadowActivity.IntentForResult started = shadowOf(grid).getNextStartedActivityForResult();
        // The dashboard opens the details screen for a result with request code 9876.
        assertEquals(9876, started.requestCode);
        return Robolectric.buildActivity(ImageDetailsDashActivity.class, started.intent).setup().get();
    }

    @Test
    public void gridPagesSixImagesThenTheLastTwo() throws Exception {
        Activity activity = dashboard();
        int[] cells = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05, R.id.image06};
        for (int i = 0; i < 6; i++) {
            waitShows(activity.findViewById(cells[i]), "tattoo0" + (i + 1) + ".png");
        }
        tap(activity, R.id.frm_next);
        waitShows(activity.findViewById(R.id.image01), "tattoo07.png");
        waitShows(activity.findViewById(R.id.image02), "tattoo08.png");
        // With 8 images and 6 cells per page, the second page fills cells 1 and 2, and cells 3 to
        // 6 are left with no tag.
        for (int i = 2; i < 6; i++) {
            assertNull(activity.findViewById(cells[i]).getTag());
        }
    }

    @Test
    public void detailsOpenOnTheTappedImageAndWalkToTheLast() throws Exception {
        Activity details = openDetails(dashboard(), R.id.image02);
        ImageView photo = details.findViewById(R.id.imgFullPhoto);
        waitShows(photo, "tattoo02.png");
        // Items 7 and 8 are not in the first page: the details fetch them; the last one shows too.
        for (int i = 3; i <= 8; i++) {
            tap(details, R.id.frm_next);
            waitShows(photo, "tattoo0" + i + ".png");
        }
    }

    @Test
    public void aPageThatFailedIsAskedForAgainOnTheNextTap() throws Exception {
        Activity details = openDetails(dashboard(), R.id.image06);
        ImageView photo = details.findViewById(R.id.imgFullPhoto);
        waitShows(photo, "tattoo06.png");
        // A data folder that does not exist makes the server fail the next page request.
        BackendServer.setDataDir(new File(DATA, "missing"));
        // The count of shown dialogs is taken before the tap, so the wait below notices a new
        // loader dialog rather than an earlier one.
        int shown = ShadowDialog.getShownDialogs().size();
        tap(details, R.id.frm_next);
        // The request's loader has come and gone.
        waitFor(() -> ShadowDialog.getShownDialogs().size() > shown && !ShadowDialog.getLatestDialog().isShowing());
        BackendServer.setDataDir(DATA);
        // After the catalogue folder is restored, a second tap must fetch page two again and show
        // item 7.
        tap(details, R.id.frm_next);
        waitShows(photo, "tattoo07.png");
    }

    @Test
    public void downloadSavesTheServersBytesAndDeleteRemovesThem() throws Exception {
        Activity details = openDetails(dashboard(), R.id.image03);
        waitShows(details.findViewById(R.id.imgFullPhoto), "tattoo03.png");
        TextView label = details.findViewById(R.id.txtDownload);
        File saved = new File(downloads(), "tattoo03.png");

        tap(details, R.id.frmDownload);
        // The first tap saves the file, and the label turns to Delete once the save is done.
        waitFor(() -> label.getText().toString().equals("Delete"));
        // The saved file must match the server's file byte for byte.
        assertTrue(Arrays.equals(Files.readAllBytes(new File(DATA, "images/tattoo03.png").toPath()), Files.readAllBytes(saved.toPath())));

        tap(details, R.id.frmDownload);
        // The second tap deletes at once; nothing is awaited before checking the file and the
        // label.
        assertFalse(saved.exists());
        assertEquals("Download", label.getText().toString());
    }

    @Test
    public void galleryShowsTheDownloadsAndSharesOrSetsTheTappedOne() throws Exception {
        // The files go in before the dashboard opens, and the media-image permission is granted so
        // the gallery can list them.
        saveDownloads("tattoo03.png", "tattoo05.png", "tattoo07.png");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity dashboard = dashboard();
        dashboard.findViewById(R.id.ll_gallery).performClick();
        ShadowActivity.IntentForResult started = shadowOf(dashboard).getNextStartedActivityForResult();
        // The dashboard opens the gallery for a result with request code 9824.
        assertEquals(9824, started.requestCode);

        Activity gallery = Robolectric.buildActivity(MyGalleryActivity.class, started.intent).setup().get();
        waitShows(gallery.findViewById(R.id.image01), "tattoo03.png");
        waitShows(gallery.findViewById(R.id.image02), "tattoo05.png");
        waitShows(gallery.findViewById(R.id.image03), "tattoo07.png");
        // Three downloads fill cells 1 to 3 in the order saved here, and cell 4 is left with no
        // tag.
        assertNull(gallery.findViewById(R.id.image04).getTag());

        gallery.findViewById(R.id.image02).performClick();
        Intent open = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImageDetailsGalleryActivity.class.getName(), open.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(ImageDetailsGalleryActivity.class, open).setup().get();
        waitShows(details.findViewById(R.id.imgFullPhoto), "tattoo05.png");

        tap(details, R.id.frmShare);
        // The started Intent wraps the real one in EXTRA_INTENT; the share must be ACTION_SEND
        // with a stream Uri ending in the image's file name.
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("tattoo05.png", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

        tap(details, R.id.frmSetAsWallpaper);
        Intent setAs = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        // Set as wallpaper sends ACTION_ATTACH_DATA whose data path is the downloaded file's own
        // path.
        assertEquals(new File(downloads(), "tattoo05.png").getPath(), setAs.getData().getPath());
    }

    @Test
    public void serviceDownShowsTheNoServiceDialogAndAFailedCatalogueOpensFlickerGrid() throws Exception {
        // With the server status set to 3, the dashboard must show an alert carrying the
        // no_service_available message.
        BackendServer.setStatus(3);
        Robolectric.buildActivity(DashboardActivity.class).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_service_available), shadowOf(dialog).getMessage().toString());

        BackendServer.setStatus(null);
        // With a normal status but no catalogue folder, the dashboard finishes and starts
        // FlickerGrid instead.
        BackendServer.setDataDir(new File(DATA, "missing"));
        Activity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor(dashboard::isFinishing);
        Intent fallback = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(FlickerGrid.class.getName(), fallback.getComponent().getClassName());

        // The two downloads are saved only after the fallback and before FlickerGrid is built, so
        // its grid lists exactly 2 items, and the second cell shows tattoo04.
        saveDownloads("tattoo02.png", "tattoo04.png");
        Activity flicker = Robolectric.buildActivity(FlickerGrid.class, fallback).setup().get();
        assertEquals("Tattoo Ideas", ((TextView) flicker.findViewById(R.id.tv_title)).getText().toString());
        GridView grid = flicker.findViewById(R.id.grid);
        assertEquals(2, grid.getAdapter().getCount());
        waitFor(() -> grid.getChildCount() == 2);
        waitShows((ImageView) grid.getChildAt(1), "tattoo04.png");
    }
}

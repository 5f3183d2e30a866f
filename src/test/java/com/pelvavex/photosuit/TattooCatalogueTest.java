/*
 * Checks SelectTattooActivity and DetailTattooActivity against a backend server started once for
 * the class and pointed at the catalogue7 resource folder before each test. served gives the
 * top-left pixel of tattoo n as stored on disk, and shown gives the top-left pixel an ImageView is
 * displaying. assertPage uses the two to wait until each of the four slots shows the expected
 * image, then checks the ImageItem tag's fileName. After each test the status override is cleared
 * and the data folder is reset, so a test that changes either does not leak into the next.
 */
package com.pelvavex.photosuit;

import testutil.Waits;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import com.fashion.tattoo.name.my.photo.editor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import j2.ImageItem;

/** The tattoo catalogue against the server stand-in serving seven placeholder tattoos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TattooCatalogueTest {
    /**
     * The path is relative to the working directory, so the tests must run from the module root.
     */
    private static final File DATA = new File("src/test/resources/catalogue7");
    /**
     * Four slots make one page of the catalogue.
     */
    private static final int[] SLOTS = {R.id.image01, R.id.image02, R.id.image03, R.id.image04};
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start(0);
    }

    @Before
    public void useSevenTattoos() {
        BackendServer.setDataDir(DATA);
    }

    @After
    public void restoreServer() {
        BackendServer.setStatus(null);
        // Goes back to the backend.data system property, or to stubs/server/data when that
        // property is unset.
        BackendServer.setDataDir(new File(System.getProperty("backend.data", "stubs/server/data")));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        Waits.waitFor(condition, 1000);
    }

    /** The colour of tattoo n as the server has it (0: the empty slot's placeholder). */
    private int served(int n) {
        if (n == 0) {
            // Slot value 0 means an empty slot, which is expected to show the home_bg drawable.
            return BitmapFactory.decodeResource(app.getResources(), R.drawable.home_bg).getPixel(0, 0);
        }
        // "tattoo0" + n only forms single-digit names, so n must be between 1 and 9; the seven
        // tattoos fit.
        return BitmapFactory.decodeFile(new File(DATA, "images/tattoo0" + n + ".png").getPath()).getPixel(0, 0);
    }

    private static int shown(ImageView view) {
        // Gives 0 for no drawable, for a drawable that is not a bitmap, or for a null bitmap, so
        // waits keep polling until a real image is set.
        boolean bitmap = view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap() != null;
        return bitmap ? ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) : 0;
    }

    private void assertPage(Activity select, int... tattoos) throws InterruptedException {
        for (int i = 0; i < SLOTS.length; i++) {
            ImageView slot = select.findViewById(SLOTS[i]);
            // Computed outside the lambda because the lambda can only capture effectively final
            // locals.
            int expected = served(tattoos[i]);
            waitFor(() -> shown(slot) == expected);
            ImageItem item = (ImageItem) slot.getTag();
            // An empty slot is expected to carry no ImageItem tag; a filled one carries the served
            // file's name.
            assertEquals(tattoos[i] == 0 ? null : "tattoo0" + tattoos[i] + ".png", item == null ? null : item.fileName);
        }
    }

    private Activity startSelect() {
        return Robolectric.buildActivity(SelectTattooActivity.class).setup().get();
    }

    @Test
    public void browsesFourAPage() throws Exception {
        Activity select = startSelect();
        assertPage(select, 1, 2, 3, 4);

        select.findViewById(R.id.frm_next).performClick();
        // Seven tattoos leave the second page with three images and one empty slot.
        assertPage(select, 5, 6, 7, 0);

        select.findViewById(R.id.frm_previous).performClick();
        assertPage(select, 1, 2, 3, 4);
    }

    @Test
    public void opensTheTappedTattooAndPagesOn() throws Exception {
        Activity select = startSelect();
        assertPage(select, 1, 2, 3, 4);
        select.findViewById(R.id.image03).performClick();
        Intent open = shadowOf(select).getNextStartedActivity();
        // Tapping the third slot is expected to start the detail screen, which the test then
        // builds from the same intent.
        assertEquals(DetailTattooActivity.class.getName(), open.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(DetailTattooActivity.class, open).setup().get();
        ImageView photo = detail.findViewById(R.id.imgFullPhoto);
        waitFor(() -> shown(photo) == served(3));
        detail.findViewById(R.id.frm_next).performClick();
        waitFor(() -> shown(photo) == served(4));
        // The fifth is past the four Select loaded: Detail fetches the next page.
        detail.findViewById(R.id.frm_next).performClick();
        waitFor(() -> shown(photo) == served(5));
        detail.findViewById(R.id.frm_next).performClick();
        waitFor(() -> shown(photo) == served(6));
        // The last tattoo grays the arrow and is still shown.
        detail.findViewById(R.id.frm_next).performClick();
        waitFor(() -> shown(photo) == served(7));
    }

    @Test
    public void downloadSavesTheImageAndOpensTheCrop() throws Exception {
        // start and total travel as strings. Category holds the tattoo as JSON with its file name
        // and title.
        Intent open = new Intent(app, DetailTattooActivity.class)
                .putExtra("start", "0").putExtra("total", "7")
                .putExtra("Category", "{\"fileName\":\"tattoo01.png\",\"title\":\"Rose\"}");
        Activity detail = Robolectric.buildActivity(DetailTattooActivity.class, open).setup().get();
        ImageView photo = detail.findViewById(R.id.imgFullPhoto);
        waitFor(() -> shown(photo) == served(1));

        detail.findViewById(R.id.frmDownload).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent crop = shadowOf(detail).getNextStartedActivity();
        assertEquals(TattooCropActivity.class.getName(), crop.getComponent().getClassName());
        // The saved file must match the served file byte for byte, not merely look the same.
        assertArrayEquals(Files.readAllBytes(new File(DATA, "images/tattoo01.png").toPath()),
                Files.readAllBytes(new File(crop.getStringExtra("tattoo_crop_path")).toPath()));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void tellsWhenTheServiceIsDownFailingOrOffline() throws Exception {
        // With the server status set to 3, the select screen is expected to show the no-service
        // message; the status is cleared right after so the next step gets normal answers.
        BackendServer.setStatus(3);
        startSelect();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(app.getString(R.string.no_service_available), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        BackendServer.setStatus(null);

        // A failing server: the code only closes its loader; next asks again once it answers.
        BackendServer.setDataDir(new File(DATA, "missing"));
        Activity select = startSelect();
        // The loader dialog closing, while slot one stays untagged, is the only visible effect of
        // the failure.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(((ImageView) select.findViewById(R.id.image01)).getTag());
        BackendServer.setDataDir(DATA);
        select.findViewById(R.id.frm_next).performClick();
        assertPage(select, 1, 2, 3, 4);

        // No wait is used here: the offline alert is expected to be showing as soon as setup
        // returns.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        startSelect();
        AlertDialog offline = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offline.isShowing());
        assertEquals(app.getString(R.string.connection_not_available), shadowOf(offline).getMessage());
        // Offline, the detail screen has no tattoo to save.
        Intent open = new Intent(app, DetailTattooActivity.class).putExtra("start", "0").putExtra("total", "7");
        Activity detail = Robolectric.buildActivity(DetailTattooActivity.class, open).setup().get();
        // Without the Category extra and offline, the download control is expected to be disabled.
        assertFalse(detail.findViewById(R.id.frmDownload).isEnabled());
    }
}

package com.pelvavex.photosuit;

import testutil.Waits;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fashion.tattoo.name.my.photo.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import util.AppConstants;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Passed only as the image_path extra; no file is written here, and the tap test checks it
     * reaches the editor intent unchanged.
     */
    private static final String PHOTO = "/photo/chosen.png";

    @Before
    public void startServer() throws Exception {
        // Runs before every test, so the server is started once per test rather than once per
        // class.
        BackendServer.start(0);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Every wait in this class goes through here with the same limit of 1000.
        Waits.waitFor(condition, 1000);
    }

    /** A pack folder under <base>/stickers/ with count stickers and a thumbnail, as a download leaves it. */
    private void pack(String folder, int count) throws Exception {
        // The folder name is appended straight to cachePath, so cachePath must end with a
        // separator for the pack to land under stickers/.
        File dir = new File(AppConstants.cachePath + "stickers/" + folder);
        // The result of mkdirs is ignored, so a folder left by an earlier call is reused.
        dir.mkdirs();
        // Names are zero-padded to two digits: 13 stickers in 01_roses give 01_roses01.data
        // through 01_roses13.data. The red component 40 * i % 256 keeps the images apart; for
        // example, i = 7 gives 280 % 256 = 24.
        for (int i = 1; i <= count; i++) {
            image(new File(dir, String.format("%s%02d.data", folder, i)), Color.rgb(40 * i % 256, 80, 160));
        }
        image(new File(dir, folder + "_thumb.data"), Color.GRAY);
    }

    /**
     * Writes a 32 x 32 single-colour bitmap as PNG despite the .data extension; PNG is lossless,
     * so the quality argument of 100 has no effect.
     */
    private static void image(File file, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private String sticker(String folder, int number) {
        return "file://" + new File(AppConstants.cachePath + "stickers/" + folder, String.format("%s%02d.data", folder, number)).getAbsolutePath();
    }

    /** Started as DashActivity starts it: with the chosen photo. */
    private Activity start() {
        Intent intent = new Intent(app, StickerActivity.class).putExtra("image_path", PHOTO);
        // setup() runs create, start and resume; idling the main looper afterwards runs posted
        // work, so the first page is bound before the caller reads any views.
        ActivityController<StickerActivity> controller = Robolectric.buildActivity(StickerActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * CELLS and FRAMES are parallel: index i of each is the same slot. shown checks all twelve, so
     * an extra visible frame would also show up in the result.
     */
    private static final int[] CELLS = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05, R.id.image06,
            R.id.image07, R.id.image08, R.id.image09, R.id.image10, R.id.image11, R.id.image12};
    private static final int[] FRAMES = {R.id.frmImage01, R.id.frmImage02, R.id.frmImage03, R.id.frmImage04, R.id.frmImage05,
            R.id.frmImage06, R.id.frmImage07, R.id.frmImage08, R.id.frmImage09, R.id.frmImage10, R.id.frmImage11, R.id.frmImage12};

    /** The stickers shown, in cell order. */
    private static String shown(Activity activity) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < CELLS.length; i++) {
            // Only VISIBLE frames count, so the hidden cells of a short page drop out; a cell with
            // no tag would append the text null.
            if (activity.findViewById(FRAMES[i]).getVisibility() == View.VISIBLE) {
                shown.append(activity.findViewById(CELLS[i]).getTag()).append('\n');
            }
        }
        return shown.toString();
    }

    /**
     * The range is inclusive at both ends: ("01_roses", 10, 13) gives four lines, each ending in a
     * newline like the lines from shown.
     */
    private String expected(String folder, int from, int to) {
        StringBuilder expected = new StringBuilder();
        for (int i = from; i <= to; i++) {
            expected.append(sticker(folder, i)).append('\n');
        }
        return expected.toString();
    }

    /**
     * A click listener appearing on the cell is taken as the sign that its sticker has loaded. The
     * tap and long-press tests need this, because performClick on a view with no listener does
     * nothing.
     */
    private static void waitLoaded(Activity activity, int cell) throws InterruptedException {
        View view = activity.findViewById(cell);
        waitFor(() -> shadowOf(view).getOnClickListener() != null);
    }

    @Test
    public void browsesPagesThenTheNextPack() throws Exception {
        // 13 roses fill two pages, 9 and then 4; the 3 skulls fill one.
        pack("01_roses", 13);
        pack("02_skulls", 3);
        Activity activity = start();

        assertEquals(expected("01_roses", 1, 9), shown(activity));
        // dot2 shown and dot3 gone mean exactly two pages for the first pack.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dot2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.dot3).getVisibility());
        // The labels are expected to drop the numeric prefix and capitalise the rest: 01_roses
        // becomes Roses.
        assertEquals("Roses", ((TextView) activity.findViewById(R.id.sticker_txt_category_1)).getText().toString());
        assertEquals("Skulls", ((TextView) activity.findViewById(R.id.sticker_txt_category_2)).getText().toString());

        activity.findViewById(R.id.sticker_frm_next).performClick();
        assertEquals(expected("01_roses", 10, 13), shown(activity));

        // A second next from the last roses page moves on to the first page of the following pack.
        activity.findViewById(R.id.sticker_frm_next).performClick();
        assertEquals(expected("02_skulls", 1, 3), shown(activity));
    }

    @Test
    public void tapOpensTheStickerEditor() throws Exception {
        pack("01_roses", 4);
        Activity activity = start();
        waitLoaded(activity, R.id.image03);

        activity.findViewById(R.id.image03).performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The editor is expected to start for a result with request code 555 and to carry both the
        // chosen sticker and the original photo path.
        assertEquals(555, started.requestCode);
        assertEquals("com.pelvavex.photosuit.StickerEditActivity", started.intent.getComponent().getClassName());
        assertEquals(sticker("01_roses", 3), started.intent.getStringExtra("sticker_path"));
        assertEquals(PHOTO, started.intent.getStringExtra("image_path"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadsAMissingPackFromTheServer() throws Exception {
        pack("01_roses", 2);
        // Built here instead of through start() because the test keeps the controller, to see
        // later that it holds a recreated activity.
        ActivityController<StickerActivity> controller = Robolectric.buildActivity(StickerActivity.class,
                new Intent(app, StickerActivity.class).putExtra("image_path", PHOTO)).setup();
        Activity activity = controller.get();
        // With only one local pack, the download frame is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sticker_frm_download_more).getVisibility());

        activity.findViewById(R.id.sticker_frm_download_more).performClick();
        // Waits for the confirmation dialog, whose txt_msg_mb is expected to begin with a size
        // such as 1.5 MB.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_now) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ask.findViewById(R.id.txt_msg_mb)).getText().toString().matches("[0-9.]+ MB .*"));
        ask.findViewById(R.id.txt_now).performClick();

        // The downloaded files follow a different naming, hearts1.data, from the 01_roses01.data
        // pattern that pack writes.
        File heart = new File(AppConstants.cachePath + "stickers/10_hearts/hearts1.data");
        waitFor(heart::isFile);
        assertTrue(new File(AppConstants.cachePath + "stickers/11_stars/stars2.data").isFile());
        // The screen rebuilds itself, and the rebuilt one still closes once a tattoo is placed.
        waitFor(() -> controller.get() != activity);
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("ACTION_DASH"));
        waitFor(() -> controller.get().isFinishing());

        Activity again = start();
        assertEquals("Hearts", ((TextView) again.findViewById(R.id.sticker_txt_category_2)).getText().toString());
        again.findViewById(R.id.sticker_frm_category_2).performClick();
        // hearts2 is derived by swapping the number in the first file's path.
        assertEquals("file://" + heart.getAbsolutePath() + "\n" + "file://" + heart.getAbsolutePath().replace("hearts1", "hearts2") + "\n",
                shown(again));
    }

    @Test
    public void longPressDeletesButKeepsTheLastSticker() throws Exception {
        pack("01_roses", 2);
        Activity activity = start();
        waitLoaded(activity, R.id.image01);

        // performLongClick returns true only if a long-click listener consumed the press.
        assertTrue(activity.findViewById(R.id.image01).performLongClick());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageDelete01).getVisibility());
        activity.findViewById(R.id.imageDelete01).performClick();
        assertFalse(new File(sticker("01_roses", 1).substring(7)).exists());

        Activity again = start();
        waitLoaded(again, R.id.image01);
        // Only 01_roses02 is left now, so this delete is expected to be refused with a toast and
        // the file to remain.
        again.findViewById(R.id.image01).performLongClick();
        again.findViewById(R.id.imageDelete01).performClick();
        assertTrue(new File(sticker("01_roses", 2).substring(7)).exists());
        assertEquals("At least one image must be there", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void letsStartTattooOpensSelectTattoo() throws Exception {
        pack("01_roses", 2);
        Activity activity = start();

        activity.findViewById(R.id.btn_letsStartTattoo).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.pelvavex.photosuit.SelectTattooActivity", started.getComponent().getClassName());
    }

    @Test
    public void offlineDownloadShowsTheConnectionMessage() throws Exception {
        pack("01_roses", 2);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for no connection. The alert is read straight after the
        // clicks, with no wait, so it has to be shown on the same main-thread pass.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity activity = start();

        activity.findViewById(R.id.sticker_frm_download_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_now).performClick();

        ShadowAlertDialog shown = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(app.getString(R.string.connection_title), shown.getTitle().toString());
        assertEquals(app.getString(R.string.connection_not_available), shown.getMessage().toString());
    }
}

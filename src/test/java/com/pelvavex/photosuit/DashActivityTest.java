/*
 * Robolectric tests of the photo editor screen, drawing its views into bitmaps with native
 * graphics and comparing pixels. Each test writes a one-colour picture, starts DashActivity with
 * its path, and waits until the centre of the shown image has that colour; a shadow makes media
 * scans work with file URIs. Tests cover brightness and temperature, effects, frames, the sticker
 * and text round trips through the edit history with undo, redo and reset, and saving then sharing
 * the JPEG. The controller field is shared with the teardown, which closes the screen and clears
 * FileProvider's static folder cache.
 */
package com.pelvavex.photosuit;

import testutil.FileUriMediaScanner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fashion.tattoo.name.my.photo.editor.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import util.AppConstants;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FileUriMediaScanner.class)
public class DashActivityTest {
    /**
     * Mid grey leaves room for colour shifts both up and down, so channel changes show clearly in
     * the pixels.
     */
    private static final int GREY = Color.rgb(100, 100, 100);
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<DashActivity> controller;

    /**
     * Each round sleeps 10 ms and advances the main looper by 50 ms, for at most 500 rounds; the
     * final assertion makes a timeout fail the test.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A 100 x 100 picture of one colour. */
    private String picture(String name, int color) throws Exception {
        // Pictures go in the app's files folder, and a bare absolute path is returned, not a URI.
        File file = new File(app.getFilesDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static Bitmap draw(View view) {
        // The view must already be laid out, since Bitmap.createBitmap throws on a width or height
        // of zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The colour at the centre of the shown image. */
    static int shown(Activity activity) {
        Bitmap bitmap = draw(activity.findViewById(R.id.img_main_background));
        // The centre is sampled so that frames drawn near the edges do not change the reading.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private DashActivity start(int color) throws Exception {
        Intent intent = new Intent(app, DashActivity.class).putExtra("image_uri", picture("photo", color));
        controller = Robolectric.buildActivity(DashActivity.class, intent).setup();
        DashActivity activity = controller.get();
        // The shown colour equal to the picture's colour is the sign that the photo has loaded.
        waitFor(() -> shown(activity) == color);
        return activity;
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // 200 ms of looper time lets work posted by the click, such as opening a panel, finish
        // before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static void assertNear(int expected, int actual) {
        // Each RGB channel may differ by up to 3, as JPEG compression shifts colours slightly;
        // alpha is not compared.
        assertTrue(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual),
                Math.abs(Color.red(expected) - Color.red(actual)) <= 3
                        && Math.abs(Color.green(expected) - Color.green(actual)) <= 3
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 3);
    }

    /** Closed screens let go of the broadcasts they listen for; FileProvider forgets this test's folders. */
    @After
    public void close() {
        // Each test assigns controller, through start or directly, before this teardown uses it.
        controller.pause().stop().destroy();
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    @Test
    public void brightnessAndTemperatureChangeTheShownPixels() throws Exception {
        DashActivity activity = start(GREY);
        SeekBar seekBar = activity.findViewById(R.id.seekbar_adjust);

        tap(activity, R.id.ll_img_add_photo);
        // The adjust bar runs 0 to 200; from grey 100 a progress of 150 lifts each channel by 50
        // to 150.
        assertEquals(200, seekBar.getMax());
        seekBar.setProgress(150);
        assertEquals(Color.rgb(150, 150, 150), shown(activity));

        // Switching tools keeps the brightness in the pixels; temperature 510 warms by 64.
        tap(activity, R.id.ll_img_temp);
        assertEquals(510, seekBar.getMax());
        seekBar.setProgress(510);
        // From the brightened 150, warming adds 64 to red and takes 64 from blue: 150 + 64 = 214
        // and 150 - 64 = 86, with green left at 150.
        assertEquals(Color.rgb(214, 150, 86), shown(activity));
    }

    @Test
    public void effectMapsThePhotoThroughItsLookup() throws Exception {
        DashActivity activity = start(Color.RED);
        tap(activity, R.id.ll_img_effect);
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.effects_layout)).getChildAt(0);
        // Effect thumbnails are built in the background, so the strip is polled until all 20 are
        // present.
        waitFor(() -> strip.getChildCount() == 20);

        strip.getChildAt(3).performClick();
        // Pure red is entry (63, 0) of the lookup's first tile; position 3 uses lookup2.
        int expected = BitmapFactory.decodeResource(activity.getResources(), R.drawable.lookup2).getPixel(63, 0);
        // The lookup must change pure red, or the following wait would pass without the effect
        // being applied.
        assertNotEquals(Color.RED, expected);
        waitFor(() -> shown(activity) == expected);
    }

    @Test
    public void frameDrawsItsOverlayOverThePhoto() throws Exception {
        DashActivity activity = start(GREY);
        // The frame texture is waited for in the cache folder before the frames panel is opened.
        waitFor(() -> new File(AppConstants.cachePath + "frames/texture_02.data").exists());
        tap(activity, R.id.ll_img_crop);
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.pixel_layout)).getChildAt(0);
        // The strip holds four entries, the first of which is "none".
        waitFor(() -> strip.getChildCount() == 4);
        // The panel opens with the first frame after "none" (red) on the photo.
        View frame = activity.findViewById(R.id.layout_main_frame);
        // Pixel (2, 2) lies on the frame overlay near the corner.
        waitFor(() -> draw(frame).getPixel(2, 2) == Color.rgb(229, 57, 53));

        strip.getChildAt(2).performClick();
        waitFor(() -> draw(frame).getPixel(2, 2) == Color.rgb(30, 136, 229));
        Bitmap shot = draw(frame);
        // The centre still shows the untouched grey photo under the new frame.
        assertEquals(GREY, shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2));
    }

    @Test
    public void stickerAndTextComeBackIntoTheHistory() throws Exception {
        DashActivity activity = start(GREY);
        String sticker = picture("sticker", Color.GREEN);
        String text = picture("text", Color.BLUE);

        tap(activity, R.id.ll_img_emoji);
        Intent toSticker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(StickerActivity.class.getName(), toSticker.getComponent().getClassName());
        // The sticker screen receives the latest history entry, which at this point is the first
        // one in imageList.
        assertEquals(BaseAdActivity.imageList.get(0), toSticker.getStringExtra("image_path"));
        // The sticker's result comes back through a local "ACTION_DASH" broadcast, not as an
        // activity result.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("ACTION_DASH").putExtra("sticker_path", sticker));
        waitFor(() -> shown(activity) == Color.GREEN);

        tap(activity, R.id.ll_img_textplus);
        Intent toText = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TextActivity.class.getName(), toText.getComponent().getClassName());
        // The text screen gets the sticker's path, so each tool starts from the newest history
        // entry.
        assertEquals(sticker, toText.getStringExtra("image_path"));
        // The text result arrives as an activity result carrying "text_path".
        shadowOf(activity).receiveResult(toText, Activity.RESULT_OK, new Intent().putExtra("text_path", text));
        waitFor(() -> shown(activity) == Color.BLUE);

        tap(activity, R.id.ll_img_undo);
        waitFor(() -> shown(activity) == Color.GREEN);
        tap(activity, R.id.ll_img_redo);
        waitFor(() -> shown(activity) == Color.BLUE);
        tap(activity, R.id.ll_img_reset);
        // Reset asks for confirmation; its txt_save button clears the history back to the single
        // original photo.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_save).performClick();
        waitFor(() -> shown(activity) == GREY);
        assertEquals(1, BaseAdActivity.imageList.size());
    }

    @Test
    public void saveWritesTheEditedJpegAndShares() throws Exception {
        DashActivity activity = start(GREY);
        tap(activity, R.id.ll_img_add_photo);
        ((SeekBar) activity.findViewById(R.id.seekbar_adjust)).setProgress(150);
        // With the panel open, Save keeps the adjustment in the history; then it saves the photo.
        tap(activity, R.id.ll_img_save);
        tap(activity, R.id.ll_img_save);

        // Saved photos go into a named folder under the public Pictures directory.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Tattoo Name On My Photo Editor");
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // The file name is the folder name, an underscore, a number and the .jpg extension.
        assertTrue(saved[0].getName(), saved[0].getName().matches("Tattoo Name On My Photo Editor_\\d+\\.jpg"));
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getAbsolutePath());
        // The saved JPEG keeps the 150 grey brightness kept in the history, within JPEG tolerance.
        assertNear(Color.rgb(150, 150, 150), jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2));

        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.btn_setAs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The started activity is a chooser wrapping the real intent in EXTRA_INTENT.
        Intent setAs = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        // "Set as" points at the saved file's own path.
        assertEquals(saved[0].getAbsolutePath(), setAs.getData().getPath());

        // On a device Pictures lies in external storage, whose files the app's FileProvider shares;
        // the host keeps the two apart, and FileProvider caches its folders across tests.
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath());
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // Sharing goes through FileProvider, so the stream URI only keeps the saved file's name as
        // its last path segment.
        share.findViewById(R.id.share_other).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(saved[0].getName(), stream.getLastPathSegment());
    }

    @Test
    public void closesWithoutImageUri() {
        // Without "image_uri" the editor closes right after starting.
        controller = Robolectric.buildActivity(DashActivity.class, new Intent(app, DashActivity.class)).setup();
        Activity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

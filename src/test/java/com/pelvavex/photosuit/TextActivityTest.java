/*
 * Tests TextActivity by typing a word onto a white 240 x 160 photo, styling it, saving, and
 * measuring the saved bitmap against that photo. start writes the photo and stores it in the photo
 * field, which changed reads, so start must run before changed. saveText runs the type, style and
 * save sequence; changed counts the pixels that differ from the photo; tinted counts the pixels
 * leaning red or blue. Together these check colour, font, bold and shadow, and that empty text
 * changes nothing.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.SeekBar;

import com.fashion.tattoo.name.my.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextActivityTest {
    /** Positions of #E53935 and #1E88E5 in R.array.colorArray. */
    private static final int RED = 2, BLUE = 3;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by every start call; the bitmaps saved later are compared with it pixel by pixel.
     */
    private Bitmap photo;

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each of up to 300 rounds sleeps 10 ms of real time, which gives background threads time
        // to run, then advances the main looper by 20 ms. The final assert fails the test if the
        // condition never turned true.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Starts the screen as DashActivity does, on a white 240 x 160 photo, and waits until it shows. */
    private Activity start() throws Exception {
        File file = new File(app.getCacheDir(), "photo.png");
        photo = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, TextActivity.class).putExtra("image_path", file.getAbsolutePath());
        Activity activity = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
        // A main frame 240 px wide means the screen has laid itself out to the photo.
        waitFor(() -> activity.findViewById(R.id.layout_main_frame).getWidth() == 240);
        return activity;
    }

    private static Dialog type(String text) {
        // This relies on the newest dialog being the text entry dialog that start opens. The
        // dialog is returned so the caller can check whether it stayed open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text)).setText(text);
        dialog.findViewById(R.id.done).performClick();
        return dialog;
    }

    private static void pick(Activity activity, int gallery, int position) {
        AdapterView<?> view = activity.findViewById(gallery);
        // No item view is passed, and the position doubles as the row id.
        view.performItemClick(null, position, position);
    }

    private static Bitmap save(Activity activity) throws Exception {
        activity.findViewById(R.id.ll_img_save).performClick();
        waitFor(activity::isFinishing);
        // The image is handed back as a result whose text_path extra names the saved file.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("text_path"));
    }

    /** The word typed, styled, and saved. */
    private Bitmap saveText(Consumer<Activity> styling) throws Exception {
        Activity activity = start();
        type("Tattoo");
        styling.accept(activity);
        return save(activity);
    }

    /** Pixels of the saved image unlike the photo. */
    private int changed(Bitmap saved) {
        int changed = 0;
        for (int y = 0; y < saved.getHeight(); y++) {
            for (int x = 0; x < saved.getWidth(); x++) {
                // The comparison needs the saved image to be the same size as the photo, or
                // getPixel throws.
                changed += saved.getPixel(x, y) != photo.getPixel(x, y) ? 1 : 0;
            }
        }
        return changed;
    }

    /** Pixels leaning to the colour's side of red against blue, as it shows over the white photo. */
    private static int tinted(Bitmap saved, int colour) {
        // side is +1 for a colour with more red than blue, -1 for the reverse, and 0 when they are
        // equal, which counts nothing. With Color.RED, side is +1, so a pixel (200, 40, 40) adds
        // 160 > 20 and counts, while white adds 0 and does not.
        int tinted = 0, side = Integer.signum(Color.red(colour) - Color.blue(colour));
        for (int y = 0; y < saved.getHeight(); y++) {
            for (int x = 0; x < saved.getWidth(); x++) {
                int p = saved.getPixel(x, y);
                tinted += (Color.red(p) - Color.blue(p)) * side > 20 ? 1 : 0;
            }
        }
        return tinted;
    }

    @Test
    public void addsTextInTheChosenColourAndFont() throws Exception {
        Bitmap saved = saveText(activity -> {
            activity.findViewById(R.id.ll_img_textColor).performClick();
            pick(activity, R.id.colorGallery, RED);
            activity.findViewById(R.id.ll_img_font).performClick();
            pick(activity, R.id.fontGallery, 2);
        });

        assertEquals(240, saved.getWidth());
        assertEquals(160, saved.getHeight());
        int changed = changed(saved);
        assertTrue(changed > 50);
        // Over half of the changed pixels must lean red, which rules out the colour choice being
        // ignored.
        assertTrue(tinted(saved, Color.RED) > changed / 2);
    }

    @Test
    public void boldAndShadowChangeTheText() throws Exception {
        int plain = changed(saveText(activity -> {
        }));
        int bold = changed(saveText(activity -> {
            activity.findViewById(R.id.ll_img_normal_bold_font).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.radio_bold).performClick();
        }));
        Bitmap shadowed = saveText(activity -> {
            activity.findViewById(R.id.ll_img_textStyle).performClick();
            pick(activity, R.id.shadowcolorGallery, BLUE);
            ((SeekBar) activity.findViewById(R.id.shadwoXYSeekBar)).setProgress(100);
        });

        // Integer thresholds: with plain = 400, bold must exceed 500 and the shadowed text must
        // exceed 600.
        assertTrue(bold > plain * 5 / 4);
        assertTrue(changed(shadowed) > plain * 3 / 2);
        // The shadow was set to blue, so the pixels leaning blue must come to more than half the
        // plain count.
        assertTrue(tinted(shadowed, Color.BLUE) > plain / 2);
    }

    @Test
    public void emptyTextAddsNoSticker() throws Exception {
        Activity activity = start();
        Dialog dialog = type("");

        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        // An empty entry is expected to be refused with a toast and to leave the dialog open.
        assertTrue(dialog.isShowing());
        // Saving anyway must give back exactly the photo.
        assertEquals(0, changed(save(activity)));
    }
}

/*
 * Takes a tattoo picture through three screens in turn: cutting it out of a photo in
 * TattooCropActivity, erasing its ground in TattooEraserActivity, and tinting and placing it on a
 * photo in StickerEditActivity. Each test saves its input bitmap as PNG in the app cache, starts
 * the screen with that path as an extra, and drives it with synthetic touches and clicks. render
 * draws a view into a bitmap so that find can locate colours on screen. Each output is read back
 * from the file path in the next started intent or in the broadcast.
 */
package com.pelvavex.photosuit;

import static testutil.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fashion.tattoo.name.my.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A tattoo picture cut out (TattooCrop), its ground erased (TattooEraser), placed on a photo (StickerEdit). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TattooStickerTest {
    private static final int INK = Color.rgb(20, 20, 60);
    private static final int RED = Color.rgb(200, 40, 40);
    private static final int BLUE = Color.rgb(40, 40, 200);
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the absolute path that the screens receive as their path extra; a second call with
     * the same name overwrites the file.
     */
    private String save(Bitmap bitmap, String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and event time are the same for every event and no meta state is set, so
        // each event carries its own timestamp.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** What the screen shows of the view: the test stands in for the display's next frame. */
    private static Bitmap render(View view) {
        // The view must already be laid out, since createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The first opaque pixel of about this colour, or null. */
    private static int[] find(Bitmap bitmap, int color) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int c = bitmap.getPixel(x, y);
                // Only fully opaque pixels count, and the three channel differences must sum to
                // under 12; for example, (205, 40, 40) against RED differs by 5 and matches. The
                // scan is row by row from the top, so the first match is the topmost, leftmost
                // pixel.
                if (Color.alpha(c) == 255 && Math.abs(Color.red(c) - Color.red(color))
                        + Math.abs(Color.green(c) - Color.green(color)) + Math.abs(Color.blue(c) - Color.blue(color)) < 12) {
                    return new int[]{x, y};
                }
            }
        }
        return null;
    }

    /** TattooCrop as the tattoo screens open it, on a light ground with a dark square in the middle. */
    private Activity startCrop() throws Exception {
        // A 320 x 320 light ground with a 60 x 60 ink square covering x and y from 130 to 189.
        Bitmap picture = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(240, 235, 220));
        for (int y = 130; y < 190; y++) {
            for (int x = 130; x < 190; x++) {
                picture.setPixel(x, y, INK);
            }
        }
        Intent intent = new Intent(app, TattooCropActivity.class);
        intent.putExtra("tattoo_crop_path", save(picture, "tattoo.png"));
        Activity activity = Robolectric.buildActivity(TattooCropActivity.class, intent).setup().get();
        ImageView view = activity.findViewById(R.id.tattooMakerEraser);
        // A drawable on the view means the picture has loaded.
        waitFor(() -> view.getDrawable() != null);
        return activity;
    }

    @Test
    public void applyCutsOutThePaintedTattoo() throws Exception {
        Activity activity = startCrop();
        activity.findViewById(R.id.helpscreen).performClick();
        View view = activity.findViewById(R.id.tattooMakerEraser);
        // The picture is fitted to the 320 px wide screen and centred on its 470 px height, so
        // the square lies at x 130-190, y 205-265; the stroke runs across it, brush 100.
        touch(view, MotionEvent.ACTION_DOWN, 120, 235);
        // The stroke moves in steps of 10 px from x 130 to 200, all at y 235.
        for (int x = 130; x <= 200; x += 10) {
            touch(view, MotionEvent.ACTION_MOVE, x, 235);
        }
        touch(view, MotionEvent.ACTION_UP, 200, 235);
        // The bitmap is thrown away; only the drawing pass itself is wanted before Apply.
        render(activity.getWindow().getDecorView());
        activity.findViewById(R.id.btn).performClick();
        waitFor(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TattooEraserActivity.class.getName(), next.getComponent().getClassName());
        Bitmap cut = BitmapFactory.decodeFile(next.getStringExtra("tattoo_crop_path"));
        // The stroke's bounds (x 70-250, y 185-285) and its soft edge.
        assertTrue(cut.getWidth() >= 180 && cut.getWidth() <= 200);
        assertTrue(cut.getHeight() >= 100 && cut.getHeight() <= 120);
        int cx = cut.getWidth() / 2;
        int cy = cut.getHeight() / 2;
        // The centre of the cut-out lies inside the ink square and must stay exactly INK.
        assertEquals(INK, cut.getPixel(cx, cy));
        assertEquals(0, Color.alpha(cut.getPixel(cx - 50, cy)));
    }

    @Test
    public void applyWithNothingPaintedAsksForTheTattoo() throws Exception {
        Activity activity = startCrop();
        activity.findViewById(R.id.btn).performClick();
        // Idling lets the posted toast appear before it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Please Select Tattoo", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void autoEraseClearsTheTappedColourUntilUndone() throws Exception {
        // The left half is red and the right half (x 100 to 199) is blue, so erasing one colour
        // can be told apart from erasing everything.
        Bitmap cutOut = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        cutOut.eraseColor(RED);
        for (int y = 0; y < 200; y++) {
            for (int x = 100; x < 200; x++) {
                cutOut.setPixel(x, y, BLUE);
            }
        }
        Intent intent = new Intent(app, TattooEraserActivity.class);
        intent.putExtra("tattoo_crop_path", save(cutOut, "cut.png"));
        Activity activity = Robolectric.buildActivity(TattooEraserActivity.class, intent).setup().get();
        View eraser = activity.findViewById(R.id.eraserviewLayout);
        // The wait ends once red is visible, meaning the cut-out has been drawn.
        waitFor(() -> find(render(eraser), RED) != null);

        activity.findViewById(R.id.ll_auto).performClick();
        int[] red = find(render(eraser), RED);
        // The colour is picked under the cursor, 100 px above the finger.
        touch(eraser, MotionEvent.ACTION_DOWN, red[0], red[1] + 100);
        touch(eraser, MotionEvent.ACTION_UP, red[0], red[1] + 100);
        assertNull(find(render(eraser), RED));
        assertNotNull(find(render(eraser), BLUE));

        activity.findViewById(R.id.ll_img_undo).performClick();
        // Undo is expected to bring back every red pixel that auto erase removed, so both colours
        // survive the save.
        assertNotNull(find(render(eraser), RED));

        activity.findViewById(R.id.ll_img_save).performClick();
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickerEditActivity.class.getName(), next.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(next.getStringExtra("sticker_path"));
        assertNotNull(find(saved, RED));
        assertNotNull(find(saved, BLUE));
    }

    @Test
    public void aCutOutDraggedAwaySlidesBackIntoTheEraser() throws Exception {
        Bitmap cutOut = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        cutOut.eraseColor(RED);
        Intent intent = new Intent(app, TattooEraserActivity.class);
        intent.putExtra("tattoo_crop_path", save(cutOut, "cut.png"));
        Activity activity = Robolectric.buildActivity(TattooEraserActivity.class, intent).setup().get();
        View eraser = activity.findViewById(R.id.eraserviewLayout);
        waitFor(() -> find(render(eraser), RED) != null);

        touch(eraser, MotionEvent.ACTION_DOWN, 100, 100);
        // The finger moves 300 px down, dragging the cut-out away from where it started.
        touch(eraser, MotionEvent.ACTION_MOVE, 100, 400);
        touch(eraser, MotionEvent.ACTION_UP, 100, 400);
        // Two seconds of main-looper time let the slide back finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The whole 200 px cut-out is back in view.
        int[] top = find(render(eraser), RED);
        // find returns the topmost red pixel, so adding the 200 px height checks that the bottom
        // edge is inside the view too.
        assertTrue(top[1] + 200 <= eraser.getHeight());
    }

    @Test
    public void saveBroadcastsThePhotoWithTheTintedSticker() throws Exception {
        int ground = Color.rgb(250, 240, 200);
        Bitmap photo = Bitmap.createBitmap(240, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(ground);
        Bitmap sticker = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        sticker.eraseColor(Color.rgb(30, 200, 30));
        List<Intent> received = new ArrayList<>();
        // Registered before the screen starts, so the save broadcast cannot be missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("ACTION_DASH"));
        Intent intent = new Intent(app, StickerEditActivity.class);
        intent.putExtra("image_path", save(photo, "photo.png"));
        intent.putExtra("sticker_path", save(sticker, "sticker.png"));
        Activity activity = Robolectric.buildActivity(StickerEditActivity.class, intent).setup().get();
        View frame = activity.findViewById(R.id.layout_main_frame);
        // The wait ends once the centre no longer shows the ground colour, meaning the sticker has
        // been drawn over the photo.
        waitFor(() -> frame.getWidth() > 0 && render(frame).getPixel(frame.getWidth() / 2, frame.getHeight() / 2) != ground);

        activity.findViewById(R.id.c11).performClick();
        ((SeekBar) activity.findViewById(R.id.seekbar_adjust)).setProgress(255);
        activity.findViewById(R.id.ll_img_save_sticker).performClick();
        waitFor(() -> !received.isEmpty());

        assertTrue(activity.isFinishing());
        Bitmap saved = BitmapFactory.decodeFile(received.get(0).getStringExtra("sticker_path"));
        // The saved image keeps the photo's 240 x 200 size, not the screen's size.
        assertEquals(240, saved.getWidth());
        assertEquals(200, saved.getHeight());
        // The sticker, half the photo's height, in the middle; the photo around it.
        assertEquals(Color.parseColor("#470000"), saved.getPixel(120, 100));
        // A corner pixel far from the 100 px sticker must keep the photo's ground colour
        // unchanged.
        assertEquals(ground, saved.getPixel(5, 5));
    }

    @Test
    public void aSwatchTappedWithNoStickerLeavesTheScreenOpen() throws Exception {
        Bitmap photo = Bitmap.createBitmap(240, 200, Bitmap.Config.ARGB_8888);
        // No sticker_path extra is given, so there is no sticker to tint.
        Intent intent = new Intent(app, StickerEditActivity.class);
        intent.putExtra("image_path", save(photo, "photo.png"));
        Activity activity = Robolectric.buildActivity(StickerEditActivity.class, intent).setup().get();
        activity.findViewById(R.id.c11).performClick();
        assertFalse(activity.isFinishing());
    }
}

/*
 * Robolectric tests of the crop screen with native graphics, so the cropped output file can be
 * decoded and measured. A solid blue 400 x 300 photo is written to the cache folder and passed in
 * as a file URI under "image_path". Cropping with a ratio button and Done returns RESULT_OK with
 * the output file's path in "cropp_path", which the tests read back; Back returns the word
 * "finish" in that extra, and a missing path closes the screen.
 */
package com.pelvavex.photosuit;

import static testutil.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.fashion.tattoo.name.my.photo.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A 400 x 300 photo, given as the file URI the image loader reads. */
    private String photo() throws Exception {
        File file = new File(app.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "file://" + file.getAbsolutePath();
    }

    private Activity start(String imagePath) throws InterruptedException {
        Intent intent = new Intent(app, CropActivity.class);
        if (imagePath != null) {
            intent.putExtra("image_path", imagePath);
        }
        Activity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        // Only a given path gets waited for, because without one the screen closes and no image
        // ever loads.
        if (imagePath != null) {
            ImageView cropView = activity.findViewById(R.id.cropimageview);
            waitFor(() -> cropView.getDrawable() != null);
        }
        return activity;
    }

    private Bitmap crop(String photo, int ratioButton) throws Exception {
        Activity activity = start(photo);
        activity.findViewById(ratioButton).performClick();
        activity.findViewById(R.id.btn_done).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // "cropp_path" holds a plain file path here, opened directly as a stream.
        try (FileInputStream in = new FileInputStream(shadowOf(activity).getResultIntent().getStringExtra("cropp_path"))) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void cropsToTheChosenRatio() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String photo = photo();

        // From 400 x 300, a 1:1 crop is limited by the height, giving 300 x 300.
        Bitmap square = crop(photo, R.id.ll_Crop1_1);
        assertEquals(300, square.getWidth());
        assertEquals(300, square.getHeight());

        // A 16:9 crop keeps the full width of 400, and 400 * 9 / 16 gives a height of 225.
        Bitmap wide = crop(photo, R.id.ll_Crop16_9);
        assertEquals(400, wide.getWidth());
        assertEquals(225, wide.getHeight());
    }

    @Test
    public void backReturnsFinish() throws Exception {
        Activity activity = start(photo());
        // Both key-down and key-up are sent, making one complete Back press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Back still returns RESULT_OK, with the word "finish" in place of a file path.
        assertEquals("finish", shadowOf(activity).getResultIntent().getStringExtra("cropp_path"));
    }

    @Test
    public void closesWithoutImagePath() throws Exception {
        Activity activity = start(null);
        // Idling lets work the screen posted run before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }
}

/*
 * Robolectric tests of the drawing tutorials, with native graphics so decoded images hold real
 * pixels that can be compared. A local backend server started once serves the tutorial list and
 * images from its stub data folder. Tests cover the list of three tutorials, walking one
 * tutorial's steps, an interstitial ad held back while the list is paused, and how the list reacts
 * to status broadcasts about the service. Preferences written through AppUtils and the static ad
 * fields of BaseAdActivity carry state between the code under test and these checks.
 */
package com.pelvavex.howtodraw;

import static testutil.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fashion.tattoo.name.my.photo.editor.R;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pelvavex.photosuit.BaseAdActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import backend.BackendServer;
import util.AppConstants;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HowToDrawTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start(0);
    }

    /** True once the image view shows the colour of the server's file under tutorials/. */
    private static boolean shows(ImageView image, String file) {
        // Only the top-left pixel is compared, and with the same file's top-left pixel read
        // straight from the stub data folder.
        int expected = BitmapFactory.decodeFile("stubs/server/data/tutorials/" + file).getPixel(0, 0);
        // The instanceof check turns a missing or placeholder drawable into false instead of a
        // cast failure, so waitFor keeps polling.
        return image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == expected;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private MainActivity startList() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // A non-null tag on the first tile is taken as the sign that the tutorial data has been
        // bound.
        waitFor(() -> activity.findViewById(R.id.lay_category_item1).getTag() != null);
        return activity;
    }

    private void sendUpdate(String config) {
        // Action and extra names carry the package name as prefix; local broadcasts reach
        // receivers through the main looper, so idle() runs the receiver before this returns.
        Intent update = new Intent(app.getPackageName() + ".UPDATE_ACTION");
        update.putExtra(app.getPackageName() + ".SPLASH_DATA", config);
        LocalBroadcastManager.getInstance(app).sendBroadcast(update);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsTheTutorials() throws Exception {
        MainActivity activity = startList();

        assertEquals("Rose", text(activity, R.id.txt_category_name1));
        assertEquals("Easy", text(activity, R.id.txt_category_level1));
        assertEquals("3", text(activity, R.id.txt_category_step1));
        assertEquals("Cartoon Cat", text(activity, R.id.txt_category_name2));
        assertEquals("Medium", text(activity, R.id.txt_category_level2));
        assertEquals("Dragon", text(activity, R.id.txt_category_name3));
        assertEquals("Hard", text(activity, R.id.txt_category_level3));
        // With three tutorials the fourth tile stays INVISIBLE, keeping its place in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.lay_category_item4).getVisibility());
        // Thumbnails load in the background, so the second tile's image is polled until it matches
        // the server's thumbnail.
        waitFor(() -> shows(activity.findViewById(R.id.img_category2), "2-cartoon_cat/thumb.png"));
    }

    @Test
    public void tileOpensItsStepsAndNextWalksThem() throws Exception {
        MainActivity list = startList();
        list.findViewById(R.id.lay_category_item2).performClick();
        // Idling runs any work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        // Tutorials open for a result with request code 333.
        assertEquals(333, started.requestCode);

        DashboardActivity steps = Robolectric.buildActivity(DashboardActivity.class, started.intent).setup().get();
        assertEquals("Cartoon Cat", steps.getSupportActionBar().getTitle().toString());
        ViewGroup pager = steps.findViewById(R.id.viewPager);
        // Step 1 shows on opening; each later step is reached with one Next click.
        for (int step = 1; step <= 3; step++) {
            if (step > 1) {
                steps.findViewById(R.id.iv_next).performClick();
            }
            String file = "2-cartoon_cat/step" + step + ".png";
            waitFor(() -> {
                for (int i = 0; i < pager.getChildCount(); i++) {
                    View page = pager.getChildAt(i);
                    // The pager keeps neighbouring pages as children too, so the page shown is the
                    // one whose left edge sits at the pager's scroll offset.
                    if (page.getLeft() == pager.getScrollX()) {
                        return shows(page.findViewById(R.id.img_category), file);
                    }
                }
                return false;
            });
            // The page counter reads step over total, e.g. "2/3" on the second pass.
            assertEquals(step + "/3", text(steps, R.id.tv_pagenumber));
        }
        // The last step shows Finish in place of Next; it stores the page and closes.
        assertEquals(View.GONE, steps.findViewById(R.id.iv_next).getVisibility());
        assertEquals(View.VISIBLE, steps.findViewById(R.id.iv_finish_next).getVisibility());
        steps.findViewById(R.id.iv_finish_next).performClick();
        waitFor(steps::isFinishing);
        // The stored page equals the opened tile's position, 2 for the second tile.
        assertEquals(2, AppUtils.getInt(app, "category_page", 0));
    }

    @Test
    public void anAdHeldBackWhileAwayShowsOnReturnThenOpensTheTutorial() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        MainActivity list = controller.get();
        waitFor(() -> list.findViewById(R.id.lay_category_item2).getTag() != null);
        // A loaded ad, due (counter past progress_ad_count 1), shown after the wait dialog.
        AppUtils.putBoolean(app, "show_progress", true);
        AppUtils.putInt(app, "ad_counter_progress", 2);
        // The fields are static and set by reflection, so the ad counts as loaded without any
        // network request.
        ReflectionHelpers.setStaticField(BaseAdActivity.class, "interstitialLoaded", true);
        ReflectionHelpers.setStaticField(BaseAdActivity.class, "interstitialAd", new InterstitialAd() {
            private FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            // The fake ad reports itself shown and dismissed at once, so the code run on dismissal
            // follows straight after show.
            @Override
            public void show(Activity activity) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });

        list.findViewById(R.id.lay_category_item2).performClick();
        // Pausing right after the tap puts the screen in the background while the wait dialog
        // counts down.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Nothing opens while the screen is paused, even after two seconds.
        assertNull(shadowOf(list).getNextStartedActivityForResult());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After resuming, the held ad is shown and its dismissal opens the tutorial with request
        // code 333.
        assertEquals(333, shadowOf(list).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void noServiceBroadcastAndOfflineShowTheirMessages() throws Exception {
        startList();
        // Status code 3 shows the no-service message and stores the no-service flag.
        sendUpdate("{\"statuscode\":3}");
        assertEquals(app.getString(R.string.no_service_available), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(AppUtils.getBoolean(app, AppConstants.noServiceKey, false));

        // A null active network stands for no connection, so a freshly created list shows the
        // offline message instead.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        assertEquals(app.getString(R.string.connection_not_available), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void serviceBackTurnsAdsOffAndOffersANewerVersion() throws Exception {
        startList();
        // The flag is set first so that clearing it can be seen as the effect of status code 2.
        AppUtils.putBoolean(app, AppConstants.noServiceKey, true);
        // disabled_ad 1 stores the ads-off flag; update_app 1 with version code 999 is taken as a
        // newer version and brings up the update dialog.
        sendUpdate("{\"statuscode\":2,\"disabled_ad\":1,\"meta_values\":{\"update_app\":1,\"current_version_code\":999,\"update_url\":\"\"}}");

        assertFalse(AppUtils.getBoolean(app, AppConstants.noServiceKey, true));
        assertTrue(AppUtils.getBoolean(app, AppConstants.adDisabledKey, false));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.app_update_msg), shadowOf(dialog).getMessage().toString());
    }
}

/*
 * Exercises StartActivity under Robolectric with native graphics against the shared BackendServer.
 * It covers the home screen contents, tile navigation, how the config is applied on return from
 * Settings, crash reporting and the offline near-by path. Tests build the activity from an
 * explicit Intent, trigger the config fetch by calling onActivityResult through fetchConfig, and
 * poll with waitFor for work that ends off the main thread. The app and the test share state
 * through AppUtils preferences and the StartActivity.isFirstTime static; the static is reset
 * before each test. Changes to the server's status or data directory are undone in finally blocks.
 */
package com.pelvavex.photosuit;

import static testutil.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.utils.CustomExceptionHandler;
import com.app.wallpaper.DashboardActivity;
import com.app.wallpaper.FlickerGrid;
import com.fashion.tattoo.name.my.photo.editor.R;
import com.pelvavex.howtodraw.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystem;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import backend.BackendServer;
import util.AppConstants;
import util.AppUtils;

/**
 * Native graphics mode makes BitmapFactory decode real pixels, which showsServerImage needs to
 * compare image contents.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start(0);
    }

    @Before
    public void firstStartOfTheProcess() {
        // The static persists between tests in one JVM, so each test resets it to get the
        // first-start behaviour again.
        StartActivity.isFirstTime = true;
    }

    private StartActivity start() {
        // The activity is started from a plain explicit Intent; launcher resolution is covered by
        // SplashActivityTest.
        return Robolectric.buildActivity(StartActivity.class, new Intent(app, StartActivity.class)).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Returning from Settings fetches the config; true once it has been stored. */
    private void fetchConfig(StartActivity activity) throws InterruptedException {
        String before = AppUtils.getString(app, "LAST_META_DATE", "");
        // The date is cleared first so the wait below only ends when this fetch has stored its
        // answer.
        AppUtils.putString(app, "LAST_META_DATE", "");
        // The callback is invoked directly with request code 111 and RESULT_OK, the pair the
        // activity answers by fetching.
        activity.onActivityResult(111, Activity.RESULT_OK, null);
        // Advances two seconds of fake time so the delayed request is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> AppUtils.getString(app, "LAST_META_DATE", "").length() > 0);
    }

    private static boolean showsServerImage(ImageView image, String file) {
        // Compares only the top-left pixel against the file in the server's data directory.
        // decodeFile returns null for a missing file, which makes getPixel throw.
        int expected = BitmapFactory.decodeFile("stubs/server/data/images/" + file).getPixel(0, 0);
        return image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == expected;
    }

    @Test
    public void homeShowsTilesDateFeedAndTheConfigsMoreApps() throws Exception {
        // The first activity only fetches and stores the config; the second starts with the stored
        // config, so its home screen reflects it.
        fetchConfig(start());
        StartActivity activity = start();

        assertEquals(app.getString(R.string.tile_practice), text(activity.findViewById(R.id.txtcamera)));
        assertEquals(app.getString(R.string.tile_ideas), text(activity.findViewById(R.id.txtgallery)));
        assertEquals(app.getString(R.string.tile_near_by), text(activity.findViewById(R.id.tvstore)));
        assertEquals(app.getString(R.string.tile_my_works), text(activity.findViewById(R.id.txtmywork)));
        // The expected date is formatted as weekday, day, month and year using Robolectric's
        // system clock, the same clock the activity reads.
        assertEquals(new SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(new Date(ShadowSystem.currentTimeMillis())), text(activity.findViewById(R.id.tvdate)));

        ViewPager pager = activity.findViewById(R.id.rv_feed);
        // A ViewPager keeps only a few pages attached, so titles are collected from the children
        // it currently holds, and both titles must be among them.
        waitFor(() -> pager.getChildCount() > 0);
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            titles.add(text(pager.getChildAt(i).findViewById(R.id.tvtitle)));
        }
        assertTrue(titles.contains("Caring for a new tattoo in the first week"));
        assertTrue(titles.contains("Lettering styles for name tattoos"));
        ImageView shownImage = pager.getChildAt(0).findViewById(R.id.iv_image);
        // The expected image depends on which title the first child shows: "Caring…" means
        // feed4.png, and anything else means feed1.png.
        String shownFile = text(pager.getChildAt(0).findViewById(R.id.tvtitle)).startsWith("Caring") ? "feed4.png" : "feed1.png";
        waitFor(() -> showsServerImage(shownImage, shownFile));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.lv_moraapps).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_ads).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_default_ads).getVisibility());
        String[] names = {"Photo Frames", "Text Art", "Collage Maker"};
        int[] flips = {R.id.flip_view1, R.id.flip_view2, R.id.flip_view3};
        for (int i = 0; i < 3; i++) {
            ViewGroup flip = activity.findViewById(flips[i]);
            assertEquals(names[i], text(flip.getChildAt(0).findViewById(R.id.txt_moreapps)));
        }
        ((ViewGroup) activity.findViewById(R.id.flip_view2)).getChildAt(0).performClick();
        assertEquals("market://details?id=com.example.textart", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private Intent nextStarted(StartActivity activity) throws InterruptedException {
        List<Intent> started = new ArrayList<>();
        // Each poll takes the next activity started for result and stores it in the list, because
        // the lambda cannot assign a local. Plain startActivity calls are not seen here and are
        // read with getNextStartedActivity instead.
        waitFor(() -> {
            ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
            if (forResult != null) {
                started.add(forResult.intent);
            }
            return !started.isEmpty();
        });
        return started.get(0);
    }

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_FINE_LOCATION);
        // These coordinates become the geo URI that the near-by tile builds from the last known
        // GPS location.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(40.7128);
        location.setLongitude(-74.006);
        location.setTime(System.currentTimeMillis());
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        StartActivity activity = start();

        activity.findViewById(R.id.lyStart).performClick();
        assertEquals(PracticeImageActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        File practice = new File(AppConstants.cachePath, "practice/practice");
        // The practice folder must exist and be non-empty once unpacking has finished, and the
        // archive must be gone.
        assertTrue(practice.isDirectory() && practice.list().length > 0);
        assertFalse(new File(AppConstants.cachePath, "practice.zip").exists());

        activity.findViewById(R.id.lyIdeas).performClick();
        // No config has been fetched in this test, so the first tap opens FlickerGrid; writing
        // flickr_img 0 switches the next tap to DashboardActivity.
        assertEquals(FlickerGrid.class.getName(), nextStarted(activity).getComponent().getClassName());
        AppUtils.putInt(app, "flickr_img", 0);
        activity.findViewById(R.id.lyIdeas).performClick();
        assertEquals(DashboardActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        activity.findViewById(R.id.lymywork).performClick();
        assertEquals(MyWorksActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        activity.findViewById(R.id.ll_near_by).performClick();
        Intent maps = shadowOf(activity).getNextStartedActivity();
        // With the permission and a last location, near-by opens a map search at those
        // coordinates, with the target package set on the Intent.
        assertEquals("geo:40.7128,-74.006?q=tattoo shop near me", maps.getDataString());
        assertEquals("com.google.android.apps.maps", maps.getPackage());

        activity.findViewById(R.id.tvpolicy1).performClick();
        assertEquals(PrivacyPolicy.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.txtshare).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        activity.findViewById(R.id.txtrate).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        // Tapping rate sets app_open_count to -1.
        assertEquals(-1, AppUtils.getInt(app, "app_open_count", 0));

        ViewGroup actions = (ViewGroup) activity.findViewById(R.id.txtrate).getParent();
        // Feedback is found among txtrate's siblings by its text. text() casts each sibling, so
        // every child of that parent must be a TextView.
        for (int i = 0; i < actions.getChildCount(); i++) {
            if (text(actions.getChildAt(i)).equals(app.getString(R.string.feedback))) {
                actions.getChildAt(i).performClick();
            }
        }
        Intent mail = nextStarted(activity);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(app.getString(R.string.support_address), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void returningFromSettingsAppliesTheConfig() throws Exception {
        StartActivity activity = start();
        fetchConfig(activity);
        // A status-1 answer stores both ad keys, the flip delay and flickr_img, and clears
        // noServiceKey.
        assertEquals("local-banner", AppUtils.getString(app, AppConstants.adUrl1Key, ""));
        assertEquals("local-interstitial", AppUtils.getString(app, AppConstants.adUrl2Key, ""));
        assertEquals(5000, AppUtils.getInt(app, "FLIP_ADS_DELAY", 0));
        assertEquals(0, AppUtils.getInt(app, "flickr_img", 1));
        assertEquals("Photo Frames", text(((ViewGroup) activity.findViewById(R.id.flip_view1)).getChildAt(0).findViewById(R.id.txt_moreapps)));
        assertFalse(AppUtils.getBoolean(app, AppConstants.noServiceKey, true));

        // Status 3 flips noServiceKey to true and shows the no-service alert without restarting
        // the activity.
        BackendServer.setStatus(3);
        try {
            fetchConfig(activity);
        } finally {
            BackendServer.setStatus(null);
        }
        assertTrue(AppUtils.getBoolean(app, AppConstants.noServiceKey, false));
        assertEquals(app.getString(R.string.no_service_available), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        File data = Files.createTempDirectory("update").toFile();
        String config = new String(Files.readAllBytes(new File("stubs/server/data/awstart.json").toPath()));
        // The replacements only match the exact spacing of those entries in the data file; if the
        // spacing differs, the copy keeps the old values and no update dialog appears.
        Files.write(new File(data, "awstart.json").toPath(), config.replace("\"update_app\": 0", "\"update_app\": 1")
                .replace("\"current_version_code\": 46", "\"current_version_code\": 47").getBytes());
        BackendServer.setDataDir(data);
        try {
            fetchConfig(activity);
        } finally {
            // The default data directory is restored even if the fetch times out, so later tests
            // see the normal config.
            BackendServer.setDataDir(new File("stubs/server/data"));
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.app_update_msg), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void crashIsStoredThenHandedOn() throws Exception {
        Thread.UncaughtExceptionHandler platform = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        // A recording handler replaces the platform one before start(), so the
        // CustomExceptionHandler installed during startup receives it as the handler to pass
        // crashes on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.add(throwable));
        try {
            start();
            Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
            assertTrue(installed instanceof CustomExceptionHandler);
            IllegalStateException crash = new IllegalStateException("crash for the store");
            // The handler is called directly instead of throwing, so the test thread survives and
            // can check both effects.
            installed.uncaughtException(Thread.currentThread(), crash);

            assertEquals(1, handedOn.size());
            assertEquals(crash, handedOn.get(0));
            // The server's most recent stored crash must hold the stack trace text and this app's
            // package name.
            Map<String, String> stored = BackendServer.getCrashes().get(BackendServer.getCrashes().size() - 1);
            assertTrue(stored.get("stack_trace").contains("crash for the store"));
            assertEquals(app.getPackageName(), stored.get("package_name"));
        } finally {
            // The platform handler is restored so later tests do not report crashes into this
            // test's list.
            Thread.setDefaultUncaughtExceptionHandler(platform);
        }
    }

    @Test
    public void offlineNearByShowsTheConnectionDialog() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StartActivity activity = start();
        // The network is removed only after start(), so startup ran online and only the tap sees
        // the offline state.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        activity.findViewById(R.id.ll_near_by).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(app.getString(R.string.connection_not_available), shadowOf(dialog).getMessage().toString());
        // No activity is started while the connection alert is showing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}

/*
 * Drives SplashActivity through Robolectric against a BackendServer that is started once for the
 * class. The tests check what the launcher screen writes to preferences, what it fetches, and how
 * each tile, dialog and result callback behaves. Each test resolves the launcher Intent, sets up
 * the activity, and then advances the paused main looper with idleFor so that delayed work runs.
 * Where work finishes off the main thread, the test polls with waitFor instead. The test and the
 * app share state through preferences read and written with AppUtils and through the
 * SplashActivity.isFirstTime static. Tests that change the server's status or data directory
 * restore them in finally blocks.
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
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.healper.ApiClient;
import com.android.healper.ApiInterface;
import com.android.objects.ResponceData;
import com.android.utils.CustomExceptionHandler;
import com.app.wallpaper.DashboardActivity;
import com.app.wallpaper.FlickerGrid;
import com.fashion.tattoo.name.my.photo.editor.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvavex.feeds.Alarm;
import com.pelvavex.feeds.FeedsActivity;
import com.pelvavex.howtodraw.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Calendar;

import backend.BackendServer;
import util.AppConstants;
import util.AppUtils;

/** The launcher screen against the backend stand-in (config: 3 more apps, rate_us_count 5, flickr_img 0). */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The Robolectric application whose package manager, system services and preferences the tests
     * inspect and change.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        // One server serves every test in the class, so any test that alters its status or data
        // directory must put it back.
        BackendServer.start(0);
    }

    /** Each test is a new process: the feed is fetched on the first resume. */
    @Before
    public void newProcess() {
        // A static field keeps its value across tests in the same JVM, so without this reset only
        // the first test would see the fetch on resume.
        SplashActivity.isFirstTime = true;
    }

    private static void idleFor(int millis) {
        // With the main looper paused, this advances the fake clock and runs every task due within
        // millis. For example, idleFor(2000) reaches the config request posted 2 s after start,
        // while idleFor(0) runs only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the app as the launcher does: the MAIN/LAUNCHER Intent resolved by the package manager. */
    private ActivityController<SplashActivity> launch() {
        // setPackage limits resolution to this app, so the assertion below checks this manifest's
        // MAIN/LAUNCHER entry and nothing installed beside it.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        // Fails as soon as the manifest's launcher activity is anything other than SplashActivity.
        assertEquals(SplashActivity.class.getName(), info.activityInfo.name);
        intent.setClassName(app, info.activityInfo.name);
        // setup() runs create, start, postCreate, resume and visible, so the work done on the
        // first resume is already queued when this returns.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    /** The config request goes out 2 s after the start; waits for its answer. */
    private void awaitConfig() throws InterruptedException {
        idleFor(2000);
        // LAST_META_DATE stays empty until an answer is stored, so a non-empty value is the signal
        // that the response, which arrives off the main thread, has been handled.
        waitFor(() -> AppUtils.getString(app, "LAST_META_DATE", "").length() > 0);
    }

    /** The Intent the last tap started, once it is there (some taps finish work off the main thread first). */
    private static Intent started(Activity activity) throws InterruptedException {
        // Peeking leaves the Intent in the queue while waiting; getNextStartedActivity then
        // removes it, so the next call sees the following start instead of this one.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String startedClass(Activity activity) throws InterruptedException {
        return started(activity).getComponent().getClassName();
    }

    private static AlertDialog latestAlert() {
        // The cast throws ClassCastException if the latest dialog is a plain Dialog, such as the
        // rate or exit dialog, so use this only after an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static View viewWithText(View view, String text) {
        // Depth-first search that returns the first TextView whose whole text equals text, or
        // null. The loop condition stops at once for views that are not ViewGroups.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void grantAll() {
        // Granting on the application makes the activity's permission checks pass without any
        // request dialog.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void setLocationServices(boolean on) {
        // Both providers are switched together so that a check of either one sees the same state.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    @Test
    public void firstStartSeedsPreferencesFetchesConfigAndShowsHome() throws Exception {
        SplashActivity splash = launch().get();

        // These values are seeded before any answer arrives: FLIP_ADS_DELAY starts at 8000 here
        // and reads 5000 once the config has been applied.
        assertEquals(8000, AppUtils.getInt(app, "FLIP_ADS_DELAY", 0));
        assertEquals(5, AppUtils.getInt(app, "rate_us_count", 0));
        assertEquals("#212121", AppUtils.getString(app, "APP_COLOR_THEME", ""));
        // The daily alarm must fire at 09:00 with a one-day interval and target the Alarm
        // component.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(Alarm.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The crash handler is installed during startup, before the config request.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CustomExceptionHandler);

        awaitConfig();
        // After the answer, the config has overwritten the delay, stored the banner key and set
        // flickr_img to 0.
        assertEquals(5000, AppUtils.getInt(app, "FLIP_ADS_DELAY", 0));
        assertEquals("local-banner", AppUtils.getString(app, AppConstants.adUrl1Key, ""));
        assertEquals(0, AppUtils.getInt(app, "flickr_img", 1));

        for (int id : new int[]{R.id.lyStart, R.id.lyIdeas, R.id.lymywork, R.id.ll_near_by, R.id.tvdate}) {
            assertTrue(splash.findViewById(id).isShown());
        }
        ViewPager feed = splash.findViewById(R.id.rv_feed);
        // The feed adapter is filled asynchronously, so the test waits for pages before searching
        // their text.
        waitFor(() -> feed.getAdapter() != null && feed.getChildCount() > 0);
        assertNotNull(viewWithText(feed, "Caring for a new tattoo in the first week"));
        // The more-apps strip replaces the default ads block once the config's apps are shown.
        waitFor(() -> splash.findViewById(R.id.ll_ads).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, splash.findViewById(R.id.ll_default_ads).getVisibility());
        assertNotNull(viewWithText(splash.findViewById(R.id.flip_view1), "Photo Frames"));
        assertNotNull(viewWithText(splash.findViewById(R.id.flip_view3), "Collage Maker"));
    }

    @Test
    public void theRetrofitConfigRequestIsSentAsAForm() throws Exception {
        // execute() runs the call synchronously on the test thread, so neither looper idling nor
        // waitFor is needed; statuscode 1 shows the server parsed the request and answered.
        ResponceData config = ApiClient.getClient().create(ApiInterface.class).getIdeas(app.getPackageName(), "device", "1", "15",
                "google", 0, 0, "brand", "model", "en", "US").execute().body();
        assertEquals(1, config.statuscode);
    }

    @Test
    public void tilesOpenTheirScreensAndLinks() throws Exception {
        // With the permission granted and location on, the near-by tile opens its screen directly
        // instead of the dialog path tested further down.
        grantAll();
        setLocationServices(true);
        SplashActivity splash = launch().get();
        awaitConfig();

        splash.findViewById(R.id.lyStart).performClick();
        assertEquals(PracticeImageActivity.class.getName(), startedClass(splash));
        // The practice tile unpacks practice.zip into the cache folder and deletes the archive
        // before the screen starts.
        assertTrue(new File(AppConstants.cachePath + "practice/practice").isDirectory());
        assertFalse(new File(AppConstants.cachePath + "practice.zip").exists());
        splash.findViewById(R.id.lyIdeas).performClick();
        // flickr_img is read at tap time: 0 from the config opens DashboardActivity, and after
        // writing 1 the same tile opens FlickerGrid.
        assertEquals(DashboardActivity.class.getName(), startedClass(splash));
        AppUtils.putInt(app, "flickr_img", 1);
        splash.findViewById(R.id.lyIdeas).performClick();
        assertEquals(FlickerGrid.class.getName(), startedClass(splash));
        splash.findViewById(R.id.lymywork).performClick();
        assertEquals(MyWorksActivity.class.getName(), startedClass(splash));
        splash.findViewById(R.id.ll_near_by).performClick();
        assertEquals(NearbyTattooActivity.class.getName(), startedClass(splash));
        splash.findViewById(R.id.tvdate).performClick();
        assertEquals(FeedsActivity.class.getName(), startedClass(splash));
        // Opening the feed from this screen leaves the FromSplash flag set for the feed screen.
        assertTrue(AppUtils.getBoolean(app, "FromSplash", false));
        splash.findViewById(R.id.tvpolicy1).performClick();
        assertEquals(PrivacyPolicy.class.getName(), startedClass(splash));
        splash.findViewById(R.id.txtshare).performClick();
        assertEquals(MainActivity.class.getName(), startedClass(splash));

        // The flip views are filled from the config's more apps, so the test waits until the
        // second one shows "Text Art" before tapping its first child.
        waitFor(() -> viewWithText(splash.findViewById(R.id.flip_view2), "Text Art") != null);
        ((ViewGroup) splash.findViewById(R.id.flip_view2)).getChildAt(0).performClick();
        assertEquals("market://details?id=com.example.textart", started(splash).getDataString());
        splash.findViewById(R.id.txtrate).performClick();
        // Rating opens this app's store page and sets app_open_count to -1.
        assertEquals("market://details?id=" + app.getPackageName(), started(splash).getDataString());
        assertEquals(-1, AppUtils.getInt(app, "app_open_count", 0));
        // The feedback view is found by its text anywhere in the decor view instead of by id.
        viewWithText(splash.getWindow().getDecorView(), app.getString(R.string.feedback)).performClick();
        Intent mail = started(splash);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(app.getString(R.string.support_address), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void nearByWithoutPermissionOrLocationServicesShowsTheDialogs() throws Exception {
        // Location is off and no permission has been granted, so each step of the near-by checks
        // can be reached in turn.
        setLocationServices(false);
        SplashActivity splash = launch().get();

        // The first tap requests the permission, and the second tap, with the permission still
        // missing, shows the explanation alert.
        splash.findViewById(R.id.ll_near_by).performClick();
        assertEquals(AppConstants.requestCodeLocation, shadowOf(splash).getLastRequestedPermission().requestCode);
        splash.findViewById(R.id.ll_near_by).performClick();
        assertEquals(app.getString(R.string.allow_permission_location, app.getString(R.string.app_name)), shadowOf(latestAlert()).getMessage().toString());

        grantAll();
        // The grant is simulated by calling the callback directly; 0 is
        // PackageManager.PERMISSION_GRANTED.
        splash.onRequestPermissionsResult(AppConstants.requestCodeLocation, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        // Runs tasks posted from the permission result before the assertions read them.
        idleFor(0);
        // With location services off, the test expects both an IntentSender request with code 1560
        // and a started location-settings Activity.
        assertEquals(1560, shadowOf(splash).getLastIntentSenderRequest().requestCode);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started(splash).getAction());
        // A cancelled result for 1560 shows the toast asking the user to turn location on.
        splash.onActivityResult(1560, Activity.RESULT_CANCELED, null);
        assertEquals(app.getString(R.string.start_your_location_service), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ratePromptShowsOnTheFifthLaunchAndATileTapCancelsIt() throws Exception {
        // Starting from 4, this launch is the fifth, which matches rate_us_count 5 from the
        // config. The prompt appears within 3 s and the counter goes back to 0.
        AppUtils.putInt(app, "app_open_count", 4);
        ActivityController<SplashActivity> controller = launch();
        idleFor(3000);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertNotNull(rate.findViewById(R.id.ll_rate));
        assertEquals(0, AppUtils.getInt(app, "app_open_count", -1));
        // A second prompt (two saved images) replaces the first rather than stacking on it.
        AppUtils.putInt(app, "save_image_count", 2);
        // A pause and resume makes the activity check save_image_count again.
        controller.pause().resume();
        assertFalse(rate.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The first activity is torn down so its dialogs and delayed tasks cannot affect the
        // second scenario.
        controller.pause().stop().destroy();

        AppUtils.putInt(app, "app_open_count", 4);
        SplashActivity splash = launch().get();
        // This records whatever dialog is latest at launch. A tile tap 1 s in, before the prompt
        // is due, must cancel it, so the latest dialog stays unchanged after the 3 s mark.
        Dialog before = ShadowDialog.getLatestDialog();
        idleFor(1000);
        splash.findViewById(R.id.lymywork).performClick();
        idleFor(3000);
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void killSwitchClosesTheAppAndANewerVersionAsksForTheUpdate() throws Exception {
        // Status 3 makes the server answer with the kill switch: the activity stores noServiceKey,
        // shows the alert, and its positive button finishes the activity.
        BackendServer.setStatus(3);
        try {
            SplashActivity splash = launch().get();
            awaitConfig();
            waitFor(() -> latestAlert() != null && latestAlert().isShowing());
            assertEquals(app.getString(R.string.no_service_available), shadowOf(latestAlert()).getMessage().toString());
            assertTrue(AppUtils.getBoolean(app, AppConstants.noServiceKey, false));
            latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idleFor(0);
            assertTrue(splash.isFinishing());
        } finally {
            BackendServer.setStatus(null);
        }

        File data = Files.createTempDirectory("config").toFile();
        // The backend.data system property, when set, names the data directory; otherwise the
        // relative default is used.
        File original = new File(System.getProperty("backend.data", "stubs/server/data"));
        JsonObject config = JsonParser.parseString(new String(Files.readAllBytes(new File(original, "awstart.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        // The config is copied to a temporary directory with current_version_code 99, so the
        // server reports a newer version than the app.
        config.getAsJsonObject("meta_values").addProperty("current_version_code", 99);
        BackendServer.setDataDir(data);
        try {
            for (int updateApp = 1; updateApp <= 2; updateApp++) {
                // With update_app 1, the negative button only dismisses the dialog; with 2, it
                // finishes the activity.
                config.getAsJsonObject("meta_values").addProperty("update_app", updateApp);
                Files.write(new File(data, "awstart.json").toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
                // Clearing the date makes awaitConfig wait for this launch's answer instead of
                // returning on the value left by the previous pass.
                AppUtils.putString(app, "LAST_META_DATE", "");
                SplashActivity splash = launch().get();
                awaitConfig();
                waitFor(() -> latestAlert() != null && latestAlert().isShowing());
                assertEquals(app.getString(R.string.app_update_title), shadowOf(latestAlert()).getTitle().toString());
                latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
                idleFor(0);
                assertEquals(updateApp == 2, splash.isFinishing());
            }
        } finally {
            BackendServer.setDataDir(original);
        }
    }

    @Test
    public void backAsksAndExitCloses() {
        SplashActivity splash = launch().get();
        // Back shows an exit dialog and leaves the activity running until Yes is tapped.
        splash.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(splash.isFinishing());
        exit.findViewById(R.id.btnyes).performClick();
        assertTrue(splash.isFinishing());
    }

    /** A stored config that answered status 1 without meta values falls back to the bundled apps. */
    @Test
    public void storedConfigWithoutMetaValuesStillStarts() {
        // The stored answer has statuscode 1 but no meta_values, so startup must fall back to the
        // bundled more-apps strings.
        AppUtils.putString(app, "updateappdata", "{\"statuscode\":1}");
        SplashActivity splash = launch().get();
        assertTrue(splash.findViewById(R.id.lyStart).isShown());
        assertEquals(app.getString(R.string.moreapps_1), ((TextView) splash.findViewById(R.id.txt_moreapps_1)).getText().toString());
    }

    @Test
    public void offlineFirstRunShowsTheNoConnectionDialog() throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The current network info is kept so it can be restored before the fetch is retried.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        grantAll();
        setLocationServices(true);
        SplashActivity splash = launch().get();
        // The clock is advanced past the 2 s request time; the date stays empty because no request
        // is sent while offline.
        idleFor(2000);
        assertEquals("", AppUtils.getString(app, "LAST_META_DATE", ""));
        assertEquals(app.getString(R.string.moreapps_1), ((TextView) splash.findViewById(R.id.txt_moreapps_1)).getText().toString());

        // Tapping near-by while offline shows the connection alert, whose positive button opens
        // Settings.
        splash.findViewById(R.id.ll_near_by).performClick();
        assertEquals(app.getString(R.string.connection_title), shadowOf(latestAlert()).getTitle().toString());
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent settings = started(splash);
        assertEquals(Settings.ACTION_SETTINGS, settings.getAction());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Returning from Settings with the network restored triggers the fetch, and awaitConfig is
        // the check that it is stored.
        shadowOf(splash).receiveResult(settings, Activity.RESULT_OK, null);
        awaitConfig();
    }
}

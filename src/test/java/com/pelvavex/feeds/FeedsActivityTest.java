/*
 * Robolectric tests of the feed screen against a local backend server that is started once for the
 * class. Each test first lets the home screen fetch the server's feed and store it, which it reads
 * back through AppUtils. The tests then open FeedsActivity and search, open and mute the list, or
 * run the alarm, service and notification path for a new item. Tests share the static first-start
 * flag, the stored feed and preferences, and the server's data folder, which one test swaps out
 * and always restores.
 */
package com.pelvavex.feeds;

import static testutil.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fashion.tattoo.name.my.photo.editor.R;
import com.pelvavex.photosuit.StartActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import backend.BackendServer;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FeedsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port, so expected links are always built from
        // BackendServer.getUrl() and never from a fixed address.
        BackendServer.start(0);
    }

    @Before
    public void firstStartOfTheProcess() {
        // The flag is static, so it is reset before each test to give every test the same
        // first-start value on the home screen.
        StartActivity.isFirstTime = true;
    }

    /** The home screen once it has fetched and stored the server's feed. */
    private StartActivity homeWithFeed(int items) throws InterruptedException {
        StartActivity home = Robolectric.buildActivity(StartActivity.class, new Intent(app, StartActivity.class)).setup().get();
        // The fetch runs in the background, so the stored feed is polled until it holds exactly
        // the wanted count; the first call may return null, which the check guards.
        waitFor(() -> AppUtils.loadFeedItems(app) != null && AppUtils.loadFeedItems(app).size() == items);
        return home;
    }

    private static String title(RecyclerView list, int row) {
        // getChildAt indexes only rows laid out on screen, so this works for rows that fit the
        // fixed w360dp-h640dp screen size set on the class.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvtitle)).getText().toString();
    }

    @Test
    public void dateOpensTheStoredFeedToSearchOpenAndMute() throws Exception {
        StartActivity home = homeWithFeed(4);
        home.findViewById(R.id.tvdate).performClick();
        // Robolectric only records the started intent, so the test checks its target and builds
        // FeedsActivity from that same intent.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(FeedsActivity.class.getName(), opened.getComponent().getClassName());

        FeedsActivity feeds = Robolectric.buildActivity(FeedsActivity.class, opened).setup().get();
        RecyclerView list = feeds.findViewById(R.id.rv_feed);
        waitFor(() -> list.getChildCount() == 4);
        assertEquals("Caring for a new tattoo in the first week", title(list, 0));
        assertEquals("Fine-line designs keep growing", title(list, 1));
        assertEquals("Lettering styles for name tattoos", title(list, 3));

        feeds.findViewById(R.id.ivsearch).performClick();
        ((EditText) feeds.findViewById(R.id.edSearch)).setText("Studio");
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("How to choose a studio", title(list, 0));
        list.getChildAt(0).performClick();
        Intent link = shadowOf(feeds).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The opened link carries the item's post number, p=102, resolved against the server's
        // URL.
        assertEquals(BackendServer.getUrl() + "feed/?p=102", link.getDataString());

        feeds.findViewById(R.id.ivbell).performClick();
        // Each assertion passes the opposite default, so it fails when the bell leaves the key
        // unwritten.
        assertFalse(AppUtils.getBoolean(app, "ShowNotification", true));
        feeds.findViewById(R.id.ivbell).performClick();
        assertTrue(AppUtils.getBoolean(app, "ShowNotification", false));
    }

    @Test
    public void searchWithNoFeedStoredOrOnlySpacesKeepsTheList() throws Exception {
        FeedsActivity empty = Robolectric.buildActivity(FeedsActivity.class, new Intent(app, FeedsActivity.class)).setup().get();
        empty.findViewById(R.id.ivsearch).performClick();
        ((EditText) empty.findViewById(R.id.edSearch)).setText("ink");
        // With no feed stored, searching leaves the adapter empty and the screen still running.
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.rv_feed)).getAdapter().getItemCount());

        homeWithFeed(4);
        FeedsActivity feeds = Robolectric.buildActivity(FeedsActivity.class, new Intent(app, FeedsActivity.class)).setup().get();
        RecyclerView list = feeds.findViewById(R.id.rv_feed);
        feeds.findViewById(R.id.ivsearch).performClick();
        EditText search = feeds.findViewById(R.id.edSearch);
        search.setText("Studio");
        // Spaces alone show the whole list again, and its first row opens its own link.
        search.setText("   ");
        waitFor(() -> list.getChildCount() == 4);
        list.getChildAt(0).performClick();
        // The first row of the full list links to p=104, not the p=102 of the row that "Studio"
        // left, so the click follows the list now shown and not the filtered one.
        assertEquals(BackendServer.getUrl() + "feed/?p=104", shadowOf(feeds).getNextStartedActivity().getDataString());
    }

    @Test
    public void alarmNotifiesANewItemThatOpensInTheFeed() throws Exception {
        homeWithFeed(4);
        File data = Files.createTempDirectory("feed").toFile();
        String feed = new String(Files.readAllBytes(new File("stubs/server/data/feed.xml").toPath()));
        // RFC 822 style date in the US locale keeps day and month names in English; the current
        // time makes the inserted item newer than the stored ones.
        String now = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).format(new Date());
        // The new item goes before the first existing item; the expected link at the end shows the
        // server replaces {server} with its own URL.
        Files.write(new File(data, "feed.xml").toPath(), feed.replaceFirst("<item>", "<item>\n<guid>{server}feed/?p=105</guid><title>Walk-in day this Saturday</title>"
                + "<link>{server}feed/?p=105</link><pubDate>" + now + "</pubDate><description>No booking needed.</description>"
                + "</item>\n<item>").getBytes());
        // The server now serves this copied feed; the finally block points it back at the stub
        // data so later tests get four items again.
        BackendServer.setDataDir(data);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        try {
            new Alarm().onReceive(app, new Intent());
            Intent service = shadowOf(app).getNextStartedService();
            assertEquals(CallFeedService.class.getName(), service.getComponent().getClassName());
            // The receiver only asks to start CallFeedService, so the test builds the service from
            // that intent and runs one start command itself.
            Robolectric.buildService(CallFeedService.class, service).create().startCommand(0, 1);
            waitFor(() -> shadowOf(notifications).getNotification(1555) != null);
            Notification notification = shadowOf(notifications).getNotification(1555);
            assertEquals("Walk-in day this Saturday", shadowOf(notification).getContentTitle().toString());

            // The notification's PendingIntent keeps the intent it wraps; building FeedsActivity
            // from it stands in for the user tapping the notification.
            Intent fromNotification = shadowOf(notification.contentIntent).getSavedIntent();
            FeedsActivity feeds = Robolectric.buildActivity(FeedsActivity.class, fromNotification).setup().get();
            // The fetched feed now has the fifth, new item stored.
            waitFor(() -> AppUtils.loadFeedItems(app).size() == 5);
            // Two seconds of main-looper time let delayed work run, after which the notification
            // is gone and the new item's link is opened.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertNull(shadowOf(notifications).getNotification(1555));
            assertEquals(BackendServer.getUrl() + "feed/?p=105", shadowOf(feeds).getNextStartedActivity().getDataString());
            feeds.onBackPressed();
            // Back from a screen opened by the notification leads to the home screen.
            assertEquals(StartActivity.class.getName(), shadowOf(feeds).getNextStartedActivity().getComponent().getClassName());
        } finally {
            BackendServer.setDataDir(new File("stubs/server/data"));
        }
    }
}

package com.pelvavex.photosuit;

import static testutil.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.pinchzoom.PhotoDetailsCommonActivity;
import com.fashion.tattoo.name.my.photo.editor.R;
import com.google.android.gms.maps.model.Marker;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import backend.BackendServer;
import util.AppConstants;

/** Nearby studios (4 in the stand-in's places.json, 0.4, 1.2, 3.0 and 7.5 km from 40.7128,-74.0060) and a studio's details. */
@RunWith(RobolectricTestRunner.class)
public class NearbyTattooActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start(0);
    }

    /** Opens the screen as Splash's tile does, the device at lat,lng. */
    private NearbyTattooActivity startNearby(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        return Robolectric.buildActivity(NearbyTattooActivity.class, new Intent(app, NearbyTattooActivity.class)).setup().get();
    }

    /** "name distance" of each studio row, once the list shows (its adapter comes 1 s later). */
    private List<String> rows(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.tattooshopList);
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            rows.add(((TextView) row.findViewById(R.id.tv_shop_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_shop_distance)).getText());
        }
        return rows;
    }

    private static List<String> markerTitles(Activity activity) {
        List<String> titles = new ArrayList<>();
        List<Marker> markers = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mMap"), "markers");
        for (Marker marker : markers) {
            titles.add(marker.getTitle());
        }
        return titles;
    }

    private static void tap(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Nearby: tap the first studio; SinglePlace started with the Intent that tap sent, details loaded. */
    private SinglePlaceActivity openFirstStudio() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NearbyTattooActivity nearby = startNearby(40.7128, -74.0060);
        rows(nearby);
        tap(nearby.findViewById(R.id.tattooshopList), 0);
        Intent intent = shadowOf(nearby).getNextStartedActivity();
        assertEquals(SinglePlaceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("studio1", intent.getStringExtra(AppConstants.KEY_REFERENCE));
        SinglePlaceActivity place = Robolectric.buildActivity(SinglePlaceActivity.class, intent).setup().get();
        waitFor(() -> place.findViewById(R.id.ll_address).getVisibility() == View.VISIBLE);
        return place;
    }

    @Test
    public void findListsStudiosInRangeNearestFirstWithMarkers() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NearbyTattooActivity activity = startNearby(40.7128, -74.0060);
        // The fourth studio is 7.5 km away, outside the first 5000 m search; distances are 1.2 x the straight line.
        assertEquals(Arrays.asList("Black Anchor Tattoo 0.5 km", "Inkwell Studio 1.4 km", "Red Lotus Tattoo 3.6 km"), rows(activity));
        assertEquals(Arrays.asList("Black Anchor Tattoo", "Inkwell Studio", "Red Lotus Tattoo"), markerTitles(activity));
    }

    @Test
    public void widenSearchesTwiceTheRangeAfterNoneFound() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // 6.3 to 7.5 km west of three studios, 13.8 km from the fourth.
        NearbyTattooActivity activity = startNearby(40.7128, -74.081);
        TextView message = activity.findViewById(R.id.tv_no_data_found);
        TextView button = activity.findViewById(R.id.bt_increase_range);
        waitFor(() -> button.getVisibility() == View.VISIBLE);
        assertEquals("No tattoo studio found within 5000 m.", message.getText().toString());
        assertEquals("Increase range and try again", button.getText().toString());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Black Anchor Tattoo 7.6 km", "Red Lotus Tattoo 8.4 km", "Inkwell Studio 9.0 km"), rows(activity));
    }

    @Test
    public void detailsShowTheTappedStudioFromTheServer() throws Exception {
        // The studio closes at 20:00, but at 18:00 on Saturday, its week's last period: the clock's
        // zone is one where today is not Saturday.
        TimeZone zone = TimeZone.getDefault();
        TimeZone notSaturday = TimeZone.getTimeZone("Etc/GMT+12");
        if (Calendar.getInstance(notSaturday).get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            notSaturday = TimeZone.getTimeZone("Etc/GMT-14");
        }
        TimeZone.setDefault(notSaturday);
        SinglePlaceActivity activity;
        try {
            activity = openFirstStudio();
        } finally {
            TimeZone.setDefault(zone);
        }
        assertEquals("Black Anchor Tattoo", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("12 Harbour Street, Springfield", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("555-0101", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals(BackendServer.getUrl() + "studios/black-anchor", ((TextView) activity.findViewById(R.id.tv_website)).getText().toString());
        assertEquals("4.7", ((TextView) activity.findViewById(R.id.tv_rating)).getText().toString());
        assertEquals("0.5 km", ((TextView) activity.findViewById(R.id.tv_distance)).getText().toString());
        assertEquals("Open now , Close 08:00 PM", ((TextView) activity.findViewById(R.id.tv_open)).getText().toString());
        Spinner hours = activity.findViewById(R.id.spinner);
        assertEquals(7, hours.getAdapter().getCount());
        assertEquals("Monday: 10:00 - 20:00", hours.getAdapter().getItem(0));
        RecyclerView reviews = activity.findViewById(R.id.rv_review);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_reviews).getVisibility());
        assertEquals(2, reviews.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View review = reviews.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Ben", ((TextView) review.findViewById(R.id.username)).getText().toString());
        assertEquals("Fair price, short wait.", ((TextView) review.findViewById(R.id.reviewtext)).getText().toString());
    }

    @Test
    public void detailsCallDirectionsAndPhotoTapsOpenTheirScreens() throws Exception {
        SinglePlaceActivity activity = openFirstStudio();
        activity.findViewById(R.id.tv_phone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:555-0101", dial.getDataString());

        activity.findViewById(R.id.iv_map).performClick();
        Intent directions = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertEquals("http://maps.google.com/maps?f=d&saddr=40.7128,-74.006&daddr=40.7164,-74.006", directions.getDataString());

        ViewPager photos = activity.findViewById(R.id.view_pager);
        photos.setCurrentItem(1);
        photos.findViewWithTag("view1").performClick();
        Intent photo = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoDetailsCommonActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(1, photo.getIntExtra("position", -1));
        assertTrue(photo.getStringArrayExtra("img_path")[1].startsWith(BackendServer.getUrl() + "maps/api/place/photo?maxwidth=16&photoreference=studio1b"));

        Activity viewer = Robolectric.buildActivity(PhotoDetailsCommonActivity.class, photo).setup().get();
        ViewPager pager = (ViewPager) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, pager.getChildCount());
        waitFor(() -> ((ImageView) pager.getChildAt(0)).getDrawable() != null && ((ImageView) pager.getChildAt(1)).getDrawable() != null);
    }

    @Test
    public void withoutLocationPermissionTheScreenCloses() throws Exception {
        NearbyTattooActivity activity = startNearby(40.7128, -74.0060);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

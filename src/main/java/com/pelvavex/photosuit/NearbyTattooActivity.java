/*
 * Shows a map and a sliding list of nearby shops around the device's position, and lets the user
 * widen the search or search elsewhere on the map. Loading is a chain: onCreate asks for the map,
 * onMapReady builds the location client, onConnected asks for location updates, and the first fix
 * calls getNearestShop. That method stops the updates, clears the map and posts the request, whose
 * handler parses the JSON into MyGooglePlacesList and hands it to setAdapeter for markers, sorting
 * and the list. Shared state decides later loads: latLng and latLngnew pick the search centre,
 * PROXIMITY_RADIUS and ZOOM_LEVEL change between tries, and isDataLoad blocks new searches while
 * one is running.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.dialog.AlertDialogManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.LockableView.LockableRecyclerView;
import com.pelvavex.LockableView.RecyclerTouchListener;
import com.pelvavex.Object.MyGooglePlaces;
import com.pelvavex.adapter.HeaderAdapter;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import cz.msebera.android.httpclient.Header;
import e2.ApiUrls;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.AdConfig;
import util.AppConstants;
import util.AppUtils;
import util.Logger;

public class NearbyTattooActivity extends LocalBaseActivity implements
		SlidingUpPanelLayout.PanelSlideListener,
		HeaderAdapter.ItemClickListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
	/**
	 * Request code sent with every location permission request made by checkLocationPermission.
	 */
	public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
	private SlidingUpPanelLayout mSlidingUpPanelLayout;
	private TextView tv_search_area;
	private LockableRecyclerView lrv_tattoo_shop;
	private HeaderAdapter mHeaderAdapter;
	private GoogleMap mMap;
	private TextView tv_no_data_found;
	Button bt_increase_range;
	ProgressBar pb_get_data;
	LinearLayout ll_no_data_found;


    private GoogleApiClient mGoogleApiClient;

    Location mLastLocation;
    Marker mCurrLocationMarker;
    LocationRequest mLocationRequest;

	double latitude;
	double longitude;
	/**
	 * Device position from the most recent fix. It stays null until the first onLocationChanged,
	 * and the camera listener, expandMap and collapseMap check it before they use it.
	 */
	LatLng latLng = null;
	/**
	 * Camera centre kept while the map sits more than 1 km from the device, otherwise null. Where
	 * it is set, the button handlers, expandMap and collapseMap use it instead of latLng.
	 */
	LatLng latLngnew = null;

	/**
	 * Search radius passed to the URL builder. setAdapeter doubles it after each empty result
	 * (5000, then 10000, then 20000), and the camera listener resets it to 5000 when the user
	 * returns from a search-area query.
	 */
	private int PROXIMITY_RADIUS = 5000;
	/**
	 * Camera zoom for a query. Each increase-range click lowers it by one, and collapseMap shows
	 * ZOOM_LEVEL - 3.
	 */
	private int ZOOM_LEVEL=12;
	/**
	 * Results of the current query. GetTattoShopList clears it before each request, the response
	 * handler fills it, and setAdapeter sorts it by distance before binding it.
	 */
	ArrayList<MyGooglePlaces> MyGooglePlacesList = new ArrayList<>();
	String tatoourl;
	private Circle mCircle;
	/**
	 * Index of the place whose distance GetPlaceDistanceResponseHandler is filling in. The handler
	 * advances it in onFinish.
	 */
	int position=0;
	ImageLoader imageLoader;
	Activity activity;
	Context context;
	ProgressDialog dialog;
	private AlertDialogManager alert = new AlertDialogManager();
	/**
	 * Set to false by the 30 second timer when location services are off, which turns the range
	 * button into a close button.
	 */
	boolean isLocation=true;
	/**
	 * Set by the first successful response so that the timer in onStart leaves the UI alone.
	 */
	boolean isResponse=false;
	/**
	 * False while a query is loading and true once setAdapeter has run. It gates the camera
	 * listener and the search-area tap, so no new search starts mid-load.
	 */
	boolean isDataLoad=false;
	/**
	 * Set when the user searches a moved area, so that moving the camera back near the device
	 * reloads around the device.
	 */
	boolean isSearch = false;
	/**
	 * setAdapeter runs once per response, so this flag keeps the list from gaining a second touch
	 * listener and firing two clicks per tap.
	 */
	private boolean isTouchListenerAdded = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_near_by_tattoo);
		activity=this;
		context=this;
		initView();
		imageLoader = ImageLoader.getInstance();
   		// On API 23 and up this only starts the permission request. The result is not used here,
   		// and later steps check the permission again.
   		if (Build.VERSION.SDK_INT >= 23) {
			checkLocationPermission();
		}

		int panalheight =
				getResources().getDimensionPixelSize(R.dimen.panel_height);
		int viewheight =
				getResources().getDimensionPixelSize(R.dimen.view_height);


		// The collapsed panel shows a strip of view_height pixels, so most of the screen stays on
		// the map.
		mSlidingUpPanelLayout.setPanelHeight(viewheight);
		mSlidingUpPanelLayout.setPanelSlideListener(NearbyTattooActivity.this);

		// The listener removes itself on the first layout pass, so it runs only once.
		mSlidingUpPanelLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				mSlidingUpPanelLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
		});

      	// Only logs the result. When the error can be resolved, CheckGooglePlayServices has
      	// already shown the fix-up dialog, and onCreate goes on either way.
      	if (!CheckGooglePlayServices()) {
			Logger.debug("onCreate","Finishing test case since Google Play Services are not available");
        } else {
            Logger.debug("onCreate","Google Play Services available.");
        }
		SupportMapFragment mapFrag = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map);
		// onMapReady is called asynchronously and starts the location chain.
		mapFrag.getMapAsync(this);

       	initImageLoader();
		// The list is still empty here, so no camera moves. The call only re-checks the permission
		// and finishes the activity if it is not granted.
		collapseMap();

		// The button has two roles. Once the timer has marked location services as off it closes
		// the screen. Otherwise it retries one zoom level further out with the radius that
		// setAdapeter already doubled, for example radius 10000 at zoom 11 after a first empty
		// result at 5000.
		bt_increase_range.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!isLocation)
				{
					finish();
				}
				else {
					ZOOM_LEVEL--;
					if (latLngnew != null) {
						getNearestShop(latLngnew.latitude, latLngnew.longitude);
					} else {
						getNearestShop(latitude, longitude);
					}
				}
			}
		});


		// Acts only after a load has finished and the camera has moved more than 1 km, which is
		// also the only time the label is visible.
		tv_search_area.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(latLngnew != null && isDataLoad){
					isSearch = true;
					getNearestShop(latLngnew.latitude, latLngnew.longitude);
				}
			}
		});

	}

	@Override
	protected void onStart() {
		super.onStart();


		// Closes any alert left open, such as the no-internet dialog, when the activity comes back
		// to the foreground.
		if(alert.isAlertDialogShowing()) {
			alert.dismissAlertDialog();
		}


		// One-shot 30 second watchdog. If no successful response has arrived and the GPS service
		// is off, it replaces the loading state with a prompt to turn on location. Each onStart
		// starts a new timer.
		new CountDownTimer(30 * 1000, 1000) {
			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				if (!isResponse) {
					if (!AppUtils.isGPSLocationServiceConnected(activity)) {
						isLocation = false;
						tv_no_data_found.setText(getString(R.string.start_your_location_service));
						bt_increase_range.setText(getString(R.string.btn_ok));
						bt_increase_range.setVisibility(View.VISIBLE);
						pb_get_data.setVisibility(View.GONE);
						ll_no_data_found.setVisibility(View.VISIBLE);
						lrv_tattoo_shop.setVisibility(View.GONE);
					}
				}
			}

		}.start();
	}

	@SuppressWarnings("ConstantConditions")
	private void initView() {

		ll_no_data_found = (LinearLayout) findViewById(R.id.ll_no_data_found);
		tv_search_area = (TextView) findViewById(R.id.tv_search_area);
		lrv_tattoo_shop = (LockableRecyclerView) findViewById(R.id.tattooshopList);
		lrv_tattoo_shop.setOverScrollMode(View.OVER_SCROLL_NEVER);
		// With no item animator, rebinding the list after each query does not animate.
		lrv_tattoo_shop.setItemAnimator(null);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		lrv_tattoo_shop.setLayoutManager(layoutManager);
		tv_no_data_found = (TextView) findViewById(R.id.tv_no_data_found);
		bt_increase_range = (Button) findViewById(R.id.bt_increase_range);
		pb_get_data = (ProgressBar) findViewById(R.id.pb_get_data);
		mSlidingUpPanelLayout = (SlidingUpPanelLayout) findViewById(R.id.slidingLayout);
		mSlidingUpPanelLayout.setEnableDragViewTouchEvents(true);
	}

	@Override
	public void onPanelSlide(View panel, float slideOffset) {
	}

	/**
	 * When the panel collapses the map gets most of the screen, so the camera zooms back in to
	 * ZOOM_LEVEL.
	 */
	@Override
	public void onPanelCollapsed(View panel) {
		expandMap();
	}
	@Override
	public void onPanelExpanded(View panel) {
		collapseMap();
	}

	@Override
	public void onPanelAnchored(View panel) {
	}

	@Override
	public void onPanelHidden(View panel) {
	}

	@Override
	public void onItemClicked(int position) {
		Logger.debug("TAG","Click on panal-"+position);
		// Tapping a header collapses the panel back to its strip.
		mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		mMap = googleMap;
		mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
		mMap.getUiSettings().setZoomGesturesEnabled(true);
		mMap.getUiSettings().setCompassEnabled(true);
		// On API 23 and up the screen closes without the permission. Below 23 the permission is
		// granted at install time, so the client is built directly.
		if (android.os.Build.VERSION.SDK_INT >= 23) {
			int location = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
			if (location == PackageManager.PERMISSION_GRANTED) {
					buildGoogleApiClient();
					mMap.setMyLocationEnabled(true);
			} else {
				finish();
			}
		} else {
				buildGoogleApiClient();
				mMap.setMyLocationEnabled(true);
		}


		// Fires after each camera move. It compares the camera centre with the device position to
		// show or hide the search-area label and to return to the device after a search elsewhere.
		mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
			@Override
			public void onCameraChange(CameraPosition cameraPosition) {
				Logger.debug("TAG", "1243G centerLat- " + cameraPosition.target.latitude+" currentLat- "+latitude);
				Logger.debug("TAG", "1243G centerLong- " + cameraPosition.target.longitude+" currentLong- "+longitude);

				// Distance in km between the camera centre and the device. Before the first fix
				// latitude and longitude are 0, but the latLng null check below skips that case.
				double dist = distance(cameraPosition.target.latitude,cameraPosition.target.longitude,latitude,longitude);
				if(isDataLoad) {
					if (latLng != null && cameraPosition != null) {
						// The threshold is 1 km, about 0.009 degrees of latitude. Beyond it the
						// camera centre becomes the candidate search point.
						if (dist > 1.0) {
							tv_search_area.setVisibility(View.VISIBLE);
							latLngnew = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
						} else {
							tv_search_area.setVisibility(View.GONE);
							latLngnew = null;
							// Returning within 1 km after a search-area query restores zoom 12 and
							// radius 5000, then reloads around the device.
							if(isSearch)
							{
								isSearch = false;
								ZOOM_LEVEL=12;
								PROXIMITY_RADIUS=5000;
								getNearestShop(latitude, longitude);
							}
						}
					} else {
						tv_search_area.setVisibility(View.GONE);
					}
				}
			}
		});
    }

    @Override
    public void onConnected(Bundle bundle) {

        mLocationRequest = new LocationRequest();
        // Asks for a fix every second. Fixes arrive at onLocationChanged until getNearestShop
        // removes the updates.
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(102);
        if (Build.VERSION.SDK_INT >= 23) {
			int location = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
			if(location == PackageManager.PERMISSION_GRANTED)
			{
				// This activity is the listener, so each fix goes to onLocationChanged.
				LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
			}else{
				finish();
			}
		}
		else {
			LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
		}
    }
	@Override
	public void onConnectionSuspended(int i) {

	}

    @Override
    public void onLocationChanged(Location location) {
		// Each fix replaces the stored position and starts a load. getNearestShop removes the
		// updates, so normally only the first fix causes a query.
		mLastLocation = location;
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker.remove();
        }
        latitude = location.getLatitude();
        longitude = location.getLongitude();
		Logger.debug("TAG","1243G Currunt Location is lat- "+latitude+"  lng- "+longitude);
		latLng = new LatLng(location.getLatitude(), location.getLongitude());
        getNearestShop(latitude,longitude);

    }

    /**
     * connect() returns at once. onConnected or onConnectionFailed follows later.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

	/**
	 * Centres on the searched area if there is one, otherwise on the device, at ZOOM_LEVEL over
	 * one second. List scrolling is turned off while the map is large.
	 */
	private void expandMap() {
		Logger.debug("TAG", "858585 Map is Expand");
		if(checkLocationPermission()) {
			if (mMap != null) {
				if (latLngnew != null) {
					Logger.debug("TAG", " 789 1 latLng" + latLngnew);
					mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngnew, ZOOM_LEVEL), 1000, null);
				} else if (latLng != null) {
					Logger.debug("TAG", " 789 2 latLng" + latLng);
					mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL), 1000, null);
				}
			}
		}else{
			finish();
		}
			lrv_tattoo_shop.setScrollingEnabled(false);
	}

	/**
	 * Runs only when results exist. It centres at ZOOM_LEVEL - 3 (zoom 9 when ZOOM_LEVEL is 12),
	 * so the markers stay in view above the expanded list, and it turns list scrolling on.
	 */
	private void collapseMap() {
		if(checkLocationPermission()) {
			if (MyGooglePlacesList.size() > 0) {
				if (mMap != null) {
					if (latLngnew != null) {
						Logger.debug("TAG", " 789 4 latLng" + latLngnew);
						mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngnew, ZOOM_LEVEL - 3), 1000, null);
					} else {
						Logger.debug("TAG", " 789 5 latLng" + latLng);
						mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL - 3), 1000, null);
					}
				}
				Logger.debug("TAG", "858585 Map is Collapse");
				lrv_tattoo_shop.setScrollingEnabled(true);
			}
		}else{
			finish();
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	public void initImageLoader() {

		// Replaces the loader taken in onCreate with the configured one and empties its disk and
		// memory caches, so images load again on each creation.
		imageLoader = AppUtils.getAppConfig(activity);
		imageLoader.clearDiskCache();
		imageLoader.clearMemoryCache();

	}

	// Determine whether the Google Play services APK is installed
	private boolean CheckGooglePlayServices() {
		// Returns true only for SUCCESS. Errors the user can resolve get a dialog with request
		// code 0.
		GoogleApiAvailability googleapi = GoogleApiAvailability.getInstance();
		int result = googleapi.isGooglePlayServicesAvailable(context);
		if (result != ConnectionResult.SUCCESS) {
			if (googleapi.isUserResolvableError(result)) {
				googleapi.getErrorDialog(activity, result, 0).show();
			}
			return false;
		}
		return true;
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		Logger.debug("LOG", "onConnectionFailed:" + connectionResult.getErrorCode() + "," + connectionResult.getErrorMessage());
	}

	/**
	 * Needs mMap to be set, which holds when it is called from the location chain that onMapReady
	 * starts or from the buttons.
	 */
	private void getNearestShop(final double curLat,final double curLong){
		// Marks a load as running, so the search-area tap and the camera listener's reload stay
		// inactive until setAdapeter runs.
		isDataLoad=false;
		tv_search_area.setVisibility(View.GONE);
		// Removes the previous query's markers and circle before the new ones are added.
		mMap.clear();
		Logger.debug("onLocationChanged", String.format("latitude:%.3f longitude:%.3f",latitude,longitude));
        if (mGoogleApiClient != null) {
            // Stops updates so that later fixes do not start more loads. After this the device
            // position changes only on the next activity creation.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            Logger.debug("onLocationChanged", "Removing Location Updates");
        }
        Logger.debug("onLocationChanged", "Exit");
		Handler handler1 = new Handler();
		// With a delay of 0 the runnable still runs after this method returns, so the panel
		// collapse below happens before the camera animation and the request.
		handler1.postDelayed(new Runnable() {

			@Override
			public void run() {

				if (mCurrLocationMarker != null) {
					mCurrLocationMarker.remove();
				}

				Logger.debug("TAG", " 789 3 latLng" + new LatLng(curLat, curLong));

				mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(curLat, curLong), ZOOM_LEVEL));

				// The URL carries the centre and the current radius. Both button handlers and the
				// camera listener depend on the radius having been changed beforehand.
				tatoourl = ApiUrls.getNearByShopUrl(activity, curLat, curLong, PROXIMITY_RADIUS);
				Object[] DataTransfer = new Object[2];
				DataTransfer[0] = mMap;
				DataTransfer[1] = tatoourl;

				GetTattoShopList(tatoourl);

			}
		}, 0);
		// Collapsing the panel gives the map the screen while the query loads.
		mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
	}

	public void GetTattoShopList(String tatoourl){
		// Without a network only the dialog appears, and isDataLoad stays false until a later load
		// finishes.
		if(AppUtils.isNetworkAvailable(context)) {

			try {
				Logger.debug("TAG", "GetTattoShopList");
				// Resets the distance index and drops old results before the request, then shows
				// the loading row in place of the list.
				position=0;
				MyGooglePlacesList.clear();
				tv_no_data_found.setText(getString(R.string.Finding_nearby_stores));
				bt_increase_range.setVisibility(View.GONE);
				pb_get_data.setVisibility(View.VISIBLE);
				ll_no_data_found.setVisibility(View.VISIBLE);
				lrv_tattoo_shop.setVisibility(View.GONE);
				final RequestParams params = new RequestParams();
				final AsyncHttpClient client = new AsyncHttpClient();
				// The timeout is 60 seconds. The POST carries no parameters, since everything is
				// in the URL.
				client.setTimeout(1000 * 60);
				client.setEnableRedirects(true);
				client.post(this, tatoourl, params, new TattooShopResponseHandler());
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			alert.showNointernetSettingDialog(activity, getString(R.string.connection_title), getString(R.string
					.connection_not_available));
		}

	}

    private void drawMarkerWithCircle(LatLng position){
        // 150 m circle. The fill colour's top byte 0x20 gives an alpha of 32 out of 255, so the
        // area shows through.
        double radiusInMeters = 150.0;
		int fillColor = 0x204487da;
		int strokeColor = 0x4487da;
        CircleOptions circleOptions = new CircleOptions().center(position).radius(radiusInMeters).
                fillColor(fillColor).strokeColor(strokeColor).strokeWidth(6);
        mCircle = mMap.addCircle(circleOptions);

        MarkerOptions markerOptions = new MarkerOptions().position(position);
        mCurrLocationMarker = mMap.addMarker(markerOptions);
    }

	/**
	 * isrecord tells a parsed reply (true) from a failed or unusable one (false). It matters only
	 * when the list is empty, where it picks between the wider-range prompt and a plain retry.
	 */
	private void setAdapeter(boolean isrecord) {
		if(MyGooglePlacesList.size()>0 )
		{
			ll_no_data_found.setVisibility(View.GONE);
			lrv_tattoo_shop.setVisibility(View.VISIBLE);
				// One marker per place, added in response order before the sort.
				for(int i=0;i<MyGooglePlacesList.size();i++)
				{
					MarkerOptions markerOptions =new MarkerOptions();
					markerOptions.position(new LatLng(MyGooglePlacesList.get(i).getLatitude(),MyGooglePlacesList.get(i).getLongitude()));
					markerOptions.title(MyGooglePlacesList.get(i).getName());
					mMap.addMarker(markerOptions);
					markerOptions.icon(BitmapDescriptorFactory.
							defaultMarker(BitmapDescriptorFactory.HUE_RED));
				}

			// Sorts by distance, nearest first. Places without coordinates keep distance 0 and so
			// come first.
			Collections.sort(MyGooglePlacesList, new Comparator<MyGooglePlaces>(){
				@Override
				public int compare(MyGooglePlaces o1, MyGooglePlaces o2) {
					if(o1.getDistance() > o2.getDistance())
					{
						return 1;
					}else if(o1.getDistance() == o2.getDistance())
					{
						return 0;
					}else{
						return -1;
					}
				}
			});

			// The screen width in pixels is passed to the adapter.
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			final int width = displayMetrics.widthPixels;
			Logger.debug("TAG", "141414 3 Array sixe- " + MyGooglePlacesList.size());


			// Builds and binds a new adapter one second after the markers are placed and the list
			// is sorted.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					mHeaderAdapter = new HeaderAdapter(activity, MyGooglePlacesList, imageLoader,width);
					lrv_tattoo_shop.setAdapter(mHeaderAdapter);
				}
			},1000);

			if (!isTouchListenerAdded) {
			isTouchListenerAdded = true;
			// A tap runs the ad hooks, then opens the place at that sorted index. The intent
			// carries the device position, the distance and the reference, and starts only after
			// the direct ad is dismissed.
			lrv_tattoo_shop.addOnItemTouchListener(new RecyclerTouchListener(activity, lrv_tattoo_shop, new RecyclerTouchListener.ClickListener() {
				@Override
				public void onClick(View view, final int position) {

					processAd();
					rotateAd();
					if (position >= 0) {

						if (AppUtils.isNetworkAvailable(context)) {
							MyGooglePlaces googlePlaces = MyGooglePlacesList.get(position);
							String reference = googlePlaces.getReference();

							final Intent intent = new Intent(activity,
									SinglePlaceActivity.class);
							intent.putExtra("Latitude",latitude);
							intent.putExtra("Longitude",longitude);
							Logger.debug(TAG, "onClick: getdistance :" + googlePlaces.getDistance());
							intent.putExtra("Distance",googlePlaces.getDistance());
							// Brings an existing SinglePlaceActivity forward instead of stacking a
							// new one.
							intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							intent.putExtra(AppConstants.KEY_REFERENCE, reference);
							processDirectAd(getActivity(), new OnAdsListner() {
								@Override
								public void onAdsDismissed() {
									startActivity(intent);
								}
							});
						} else {
							alert.showNointernetSettingDialog(activity, getString(R.string.connection_title), getString(R.string.connection_not_available));

						}
					}
				}
			}));
			}
			isDataLoad=true;
		}else {
			// An empty result still counts as a finished load, so the search-area controls work
			// again.
			isDataLoad=true;
			if(isrecord){

				bt_increase_range.setText(getString(R.string.increase_range_and_try_again));
				// The message shows the radius that was just searched. The radius is then doubled,
				// so "5000" is shown and the next try uses 10000.
				tv_no_data_found.setText(String.format(getString(R.string.no_found_in_range),""+PROXIMITY_RADIUS));
				PROXIMITY_RADIUS = 2*PROXIMITY_RADIUS;

			}else{
				// A failure leaves the radius as it is and offers a plain retry.
				tv_no_data_found.setText(getString(R.string.no_data_found));
				bt_increase_range.setText(getString(R.string.try_again));
			}
			bt_increase_range.setVisibility(View.VISIBLE);
			pb_get_data.setVisibility(View.GONE);
			ll_no_data_found.setVisibility(View.VISIBLE);
			lrv_tattoo_shop.setVisibility(View.GONE);
		}
	}

	/**
	 * Parses a nearby search reply into MyGooglePlacesList. onStart shows the blocking progress
	 * dialog and onFinish hides it, whatever the outcome.
	 */
	private class TattooShopResponseHandler extends AsyncHttpResponseHandler {

		@Override
		public void onStart() {
			Logger.debug("Start:", "TattooShopResponseHandler");
			showProgress(true);
			super.onStart();
		}
		@Override
		public void onSuccess(int statusCode, Header[] headers,
							  byte[] responseBody) {

			try {
				// Set before parsing, so even an empty or broken reply stops the 30 second
				// watchdog from replacing the UI.
				isResponse = true;
				String responseString = new String(responseBody, "UTF-8");
				Logger.debug("response:", "OUT 0" + responseBody);
				JSONObject jsonObj;
				if (responseString.length() > 0) {
					Logger.debug("responseBody:", "INSIDE");
					try {
						 jsonObj = new JSONObject(responseString);
						// A reply without "results", or with an empty body, goes to the failure
						// state. An empty "results" array leads to the wider-range prompt.
						if(jsonObj.has("results")) {
							JSONArray results = jsonObj.getJSONArray("results");
							if(results != null) {
								// Each result is added, including those without "name", which keep
								// default fields. A JSONException part way through leaves the
								// places parsed so far in the list, and setAdapeter(false) then
								// shows them if there are any.
								for (int i = 0; i < results.length(); i++) {

									MyGooglePlaces googlePlaces = new MyGooglePlaces();
									if (results.getJSONObject(i).has("name")) {
										googlePlaces.setName(results.getJSONObject(i).optString("name"));
										// The default distance is 0 for places without
										// coordinates.
										googlePlaces.setDistance(0);
										Logger.debug("TAG", "name:" + googlePlaces.getName());

										Boolean rating_avilable = results.getJSONObject(i).has("rating");
										Logger.debug("TAG", "rating_avilable:" + rating_avilable);
										if (rating_avilable) {
											// The rating is stored both as a number and as its
											// text.
											googlePlaces.setRating(results.getJSONObject(i).optDouble("rating"));
											googlePlaces.setRatingno(results.getJSONObject(i).optString("rating"));
											Logger.debug("TAG", "doInBackground: " + googlePlaces.getRatingno());
										}
										googlePlaces.setReference(results.getJSONObject(i).optString("reference"));
										if (results.getJSONObject(i).has("opening_hours")) {
											if (results.getJSONObject(i).getJSONObject("opening_hours").has("open_now")) {
												// getString turns a JSON boolean into "true" or
												// "false", so a string compare works here. A missing
												// field shows "-".
												if (results.getJSONObject(i).getJSONObject("opening_hours").getString("open_now").equals("true")) {
													googlePlaces.setOpenNow(getString(R.string.open));
												} else {
													googlePlaces.setOpenNow(getString(R.string.close));
												}
											} else {
												googlePlaces.setOpenNow("-");
											}
										} else {
											googlePlaces.setOpenNow("-");
										}
										// Only "lat" is checked. A missing "lng" throws and ends
										// parsing through the JSONException handler.
										if (results.getJSONObject(i).has("geometry") && results.getJSONObject(i)
												.getJSONObject("geometry").has("location") && results.getJSONObject(i)
												.getJSONObject("geometry").getJSONObject("location").has("lat")) {
											googlePlaces.setLatitude(Double.parseDouble(results.getJSONObject(i)
													.getJSONObject("geometry").getJSONObject("location").getString("lat")));
											googlePlaces.setLongitude(Double.parseDouble(results.getJSONObject(i)
													.getJSONObject("geometry").getJSONObject("location").getString("lng")));
											// Straight-line distance in km from the device, not
											// from the searched centre, scaled by 1.2. For
											// example, 2.0 km becomes 2.4.
											googlePlaces.setDistance(distance (latitude,longitude,Double.parseDouble(results.getJSONObject(i)
													.getJSONObject("geometry").getJSONObject("location").getString("lat")),Double.parseDouble(results.getJSONObject(i)
											.getJSONObject("geometry").getJSONObject("location").getString("lng"))) * 1.2 );
										}

										JSONObject pdfobj = results.getJSONObject(i);
										// Only the first photo is used, with its URL built for a
										// width of 200.
										if (pdfobj.has("photos")) {
											JSONArray photosArray = pdfobj.getJSONArray("photos");
											if (photosArray != null) {
												JSONObject PhotoDataobj = photosArray.getJSONObject(0);
												googlePlaces.setPhoto_reference(PhotoDataobj.optString("photo_reference"));
												googlePlaces.setWidth(PhotoDataobj.optInt("width"));
												googlePlaces.setUrl(getUrl(200,googlePlaces.getPhoto_reference()));
											}
										}
										if (results.getJSONObject(i).has("vicinity")) {
											googlePlaces.setVicinity(results.getJSONObject(i).optString("vicinity"));
										}
										if (results.getJSONObject(i).has("types")) {
											JSONArray TypesArray = results.getJSONObject(i).getJSONArray("types");

											for (int j = 0; j < TypesArray.length(); j++) {
												// Each type is put in front of the current category,
												// so the last type in the array ends up first.
												googlePlaces.setCategory(TypesArray.getString(j) + ", " + googlePlaces.getCategory());
											}
										}
									}

									MyGooglePlacesList.add(googlePlaces);
								}
								// An empty list shows the "increase range" prompt
								setAdapeter(true);
							}else{
								setAdapeter(false);
							}
						}else {
							setAdapeter(false);
						}
					} catch (JSONException e) {
						Log.e("TAG", "Json parsing error: " + e.getMessage());
						setAdapeter(false);
					}

				} else {
					Logger.debug("responseBody:", "OUT SIDE" + responseString);
					setAdapeter(false);
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				setAdapeter(false);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
							  byte[] errorResponse, Throwable e) {
			// Any HTTP failure shows the no-data state with a plain retry.
			setAdapeter(false);
		}

		@Override
		public void onFinish() {
			super.onFinish();

			showProgress(false);
		}

	}

	/**
	 * Builds a photo URL from the base URL, the width (for example "maxwidth=200"), the photo
	 * reference and the key from AdConfig.
	 */
	private String getUrl(int Width,String photoreference){
		String strWidth = "maxwidth="+Width;
		// Reference to photo in PlacesDetails response
		String photoReference = "&photoreference="+photoreference;
		String key = "&key=" + AdConfig.API_KEY_FOR_GET_PLACES;

		String url = ApiUrls.getBaseUrl(activity) + "maps/api/place/photo?"
				+ strWidth
				+ photoReference
				+ key;

		return url;
	}

	/**
	 * Fills in one place's distance from a reply of the form rows[0].elements[0].distance.value.
	 * Its onFinish moves on to the next place, so the places are handled one request at a time.
	 */
	private class GetPlaceDistanceResponseHandler extends AsyncHttpResponseHandler {

		@Override
		public void onStart() {

			super.onStart();
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers,
							  byte[] responseBody) {

			try {
				String responseString = new String(responseBody, "UTF-8");
				Logger.debug("response:", "OUT 0" + responseBody);
				JSONObject jsonObj;
				if (responseString.length() > 0) {
					Logger.debug("responseBody:", "INSIDE");
					try {
						jsonObj = new JSONObject(responseString);
						if(jsonObj.has("rows")) {
							JSONArray rows = jsonObj.getJSONArray("rows");
							JSONObject row=rows.getJSONObject(0);
							if(row.has("elements")){
								JSONArray elements=row.getJSONArray("elements");
								JSONObject element=elements.getJSONObject(0);
								if(element.has("distance")){
									JSONObject distanceInfo=element.getJSONObject("distance");
									Logger.debug("TAG", "distance is- "+position+" - " + distanceInfo.toString());
									MyGooglePlaces mPlace = MyGooglePlacesList.get(position);
									// The value is read as an int and replaces the distance at the
									// current index.
									mPlace.setDistance(distanceInfo.getInt("value"));
									MyGooglePlacesList.set(position,mPlace);
								}
							}
						}
					} catch (JSONException e) {
						Logger.debug("TAG", "Json parsing error: " + e.getMessage());
					}

				} else {
					Logger.debug("102 responseBody:", "OUT SIDE" + responseString);
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
							  byte[] errorResponse, Throwable e) {
		}

		@Override
		public void onFinish() {
			super.onFinish();
			// Advances after success and failure alike, so one bad reply does not stop the chain.
			position++;
			getPlaceDistance(position);
		}

	}

	/**
	 * Sends one distance request for place p. When p reaches the list size, the chain ends through
	 * setAdapeter(false), which still shows the list if it is not empty.
	 */
	private void getPlaceDistance(final int p){
		if(MyGooglePlacesList.size()<=p){
			setAdapeter(false);
			isDataLoad=true;
			tv_search_area.setVisibility(View.GONE);
		}else {

			if (AppUtils.isNetworkAvailable(context)) {
				try {


					final RequestParams params = new RequestParams();
					final AsyncHttpClient client = new AsyncHttpClient();
					client.setTimeout(1000 * 60);
					client.setEnableRedirects(true);
					client.post(this, ApiUrls.getDistanceUrl(latitude, longitude, MyGooglePlacesList.get(p).getLatitude(), MyGooglePlacesList.get(p).getLongitude()), params, new GetPlaceDistanceResponseHandler());
				} catch (Exception e) {
					e.printStackTrace();
				}

			} else {
				// Without a network the dialog appears and the chain stops at this index.
				alert.showNointernetSettingDialog(activity, getString(R.string.connection_title), getString(R.string
						.connection_not_available));
			}
		}
	}

	/**
	 * Returns true only when the permission is already granted. Otherwise it starts the request
	 * and returns false at once, before the user answers, so callers that finish on false do so
	 * while the request is pending.
	 */
	public boolean checkLocationPermission() {
		if (ContextCompat.checkSelfPermission(context,
				Manifest.permission.ACCESS_FINE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED) {

			if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
					Manifest.permission.ACCESS_FINE_LOCATION)) {

				ActivityCompat.requestPermissions(activity,
						new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
						MY_PERMISSIONS_REQUEST_LOCATION);


			} else {
				// No explanation needed, we can request the permission.
				ActivityCompat.requestPermissions(activity,
						new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
						MY_PERMISSIONS_REQUEST_LOCATION);
			}
			return false;
		} else {
			return true;
		}
	}


	/**
	 * One dialog is created and reused. Exceptions, for example from a window that no longer
	 * exists, are logged instead of thrown.
	 */
	private void showProgress(boolean b) {
		try {
			if (b) {
				if (dialog == null) {
					dialog = new ProgressDialog(context);
				}
				dialog.show();
				dialog.setCancelable(false);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.dialog_progress);
			} else {
				if (dialog != null)
					dialog.dismiss();
			}
		} catch (Exception e) {
			Logger.error(e);
		}
	}
	@Override
	protected void onDestroy() {
		// Updates are removed only on a connected client, then the client is disconnected.
		if (mGoogleApiClient != null) {
			if (mGoogleApiClient.isConnected()) {
				LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
			}
			mGoogleApiClient.disconnect();
		}
		super.onDestroy();
	}

    @Override
    public void onBackPressed() {
        super.onBackPressed();
		// The progress dialog is not cancelable, so this closes it when the user goes back during
		// a load.
		if(dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
    }
	/**
	 * Haversine distance in km on a sphere of radius 6371 km. A 0.01 degree change in latitude
	 * gives about 1.11 km.
	 */
	private double distance(double lat1, double lng1, double lat2, double lng2) {
		double earthRadius = 6371; //kilometers
		double dLat = Math.toRadians(lat2-lat1);
		double dLng = Math.toRadians(lng2-lng1);
		double a = Math.sin(dLat/2) * Math.sin(dLat/2) +
				Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
						Math.sin(dLng/2) * Math.sin(dLng/2);
		double c = 2 * Math.asin(Math.sqrt(a));
		return (earthRadius * c);
	}

	/**
	 * The BigDecimal is built from the float's exact binary value, so 2.345f (stored as
	 * 2.34500002...) rounds to 2.35 at two decimals. Only exact ties round to even, so 2.5f at
	 * zero decimals gives 2.
	 */
	public static float Redondear(float numero, int decimales) {
		return new BigDecimal(numero)
				.setScale(decimales, RoundingMode.HALF_EVEN)
				.floatValue();

	}
}

/*
 * Shows the details of one place, looked up by a reference string. onCreate reads that reference,
 * the caller's coordinates and a precomputed distance from the launching intent, then, if a
 * network is available, runs LoadSinglePlaceDetails. That task fetches PlaceDetails on a
 * background thread and, back on the UI thread, fills the title, address, rating, phone, website,
 * opening-hours line, reviews list and photo pager, hiding each section that has no data. The map
 * button, photo taps and hours spinner read fields that only that callback fills, so they have
 * real data only after the load has finished.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.dialog.AlertDialogManager;
import com.android.pinchzoom.PhotoDetailsCommonActivity;
import com.android.pinchzoom.TouchImageView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.Object.Place;
import com.pelvavex.Object.PlaceDetails;
import com.pelvavex.adapter.ImageAdapter;
import com.pelvavex.async.GooglePlaces;
import com.pelvavex.views.CustomViewPager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import e2.ApiUrls;
import util.AdConfig;
import util.AppConstants;
import util.AppUtils;
import util.Logger;

/**
 * The ad helpers used in ShowImageDetail (processAd, rotateAd, processDirectAd, getActivity,
 * OnAdsListner) and the initImageLoader being overridden come from LocalBaseActivity.
 */
public class SinglePlaceActivity extends LocalBaseActivity {

    /**
     * Both activity and context are set to this in onCreate; helpers that need an Activity or a
     * Context take whichever field matches.
     */
    Activity activity;
    Context context;
    LinearLayout ll_reviews, ll_hours, ll_phone, ll_website, ll_rating, ll_address, ll_distance;
    TextView tv_name, tv_address, tv_phone, tv_website, tv_rating, tv_open, tv_allreview, tv_distance;
    ImageView img_arrow, iv_map;
    RatingBar ratingBar;
    FrameLayout frame_viewpager;
    CoordinatorLayout cd_main;
    /**
     * After the load this list is replaced by a clone of the fetched reviews, so the adapter built
     * in setAdapeter is bound to that copy.
     */
    ArrayList<Place.ReviewsClass> reviewsClassArrayList = new ArrayList<Place.ReviewsClass>();
    ArrayList<String> weekday_text = new ArrayList<String>();
    /**
     * Holds one photo request URL per fetched photo, in response order. The pager adapter and the
     * full-screen viewer both index into it, so page n and viewer position n refer to the same
     * photo.
     */
    ArrayList<String> photo_url = new ArrayList<String>();
    ProgressDialog pDialog;
    PlaceDetails placeDetails;
    String reference, name;
    Boolean open;
    /**
     * Created in onCreate before the task runs. onPreExecute shows it through createProgressDialog
     * and onPostExecute dismisses it.
     */
    ProgressDialog dialog;
    Button button;
    Toolbar toolbar;
    GooglePlaces googlePlaces;
    Spinner spinner;
    ImageLoader imageLoader;
    String TAG = SinglePlaceActivity.class.getSimpleName();
    RecyclerView rv_review;
    ReviewAdapter reviewAdapter;
    /**
     * distance defaults to 0 when the extra is missing, which hides the distance row. desLatitude
     * and desLongitude stay 0 until the place details arrive.
     */
    double distance, curLatitude, curLongitude, desLatitude, desLongitude;
    private AlertDialogManager alert = new AlertDialogManager();
    CustomViewPager viewPager;
    TouchImageView imgPhotoDetails;
    TabLayout tab_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_place);

        activity = this;
        context = this;

        imageLoader = ImageLoader.getInstance();

        // Must run before the listeners below are attached, because iv_map and viewPager are null
        // until initView looks them up.
        initView();

        // The dialog has to exist before LoadSinglePlaceDetails starts, since onPreExecute shows
        // this instance.
        dialog = new ProgressDialog(context);

        // An exception anywhere in this block skips the rest of it, so reference stays null and
        // the coordinates and distance stay at 0.
        try {
            Intent i = getIntent();
            initImageLoader();
            reference = i.getStringExtra(AppConstants.KEY_REFERENCE);
            // A missing extra reads as 0, so an unknown start point becomes latitude and longitude
            // 0.
            curLatitude = i.getDoubleExtra("Latitude", 0);
            curLongitude = i.getDoubleExtra("Longitude", 0);
            distance = i.getDoubleExtra("Distance", 0);
        } catch (Exception e) {
        }
        Logger.debug(TAG, "ref:- " + reference);

        // With no network the fetch is never started and every section keeps its layout default.
        // The dialog offers the connection settings instead.
        if (AppUtils.isNetworkAvailable(context)) {
            new LoadSinglePlaceDetails().execute(reference);
        } else {
            alert.showNointernetSettingDialog(activity, getString(R.string.connection_title), getString(R.string.connection_not_available));
        }

        iv_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a directions request from the caller's coordinates to the place's
                // coordinates. If the details have not loaded yet, the destination is still 0,0.
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?f=d" + "&saddr=" + curLatitude + "," + curLongitude + "&daddr=" + desLatitude + "," + desLongitude));
                // Pins the intent to one maps activity. If that app is missing, startActivity
                // throws and the catch shows a toast instead of crashing.
                intent.setComponent(new ComponentName("com.google.android.apps.maps",
                        "com.google.android.maps.MapsActivity"));
                try {
                    startActivity(intent);
                } catch (Exception ex) {
                    Logger.error(ex);
                    Toast.makeText(SinglePlaceActivity.this, "No app found to show directions", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Pages are looked up by the tag "view" plus their index. A click listener is attached
        // each time a page is selected, because this listener only covers pages reached by
        // swiping. The first page gets its listener in onPostExecute.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                if (photo_url.size() > 0) {
                    Logger.debug(TAG + "pos...", viewPager.getCurrentItem() + "...");
                    viewPager.findViewWithTag("view" + viewPager.getCurrentItem()).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ShowImageDetail(viewPager.getCurrentItem());
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // When the activity comes back to the foreground, for example after the user returns from
        // the settings opened by the no-internet dialog, a dialog still showing is dismissed.
        if (alert.isAlertDialogShowing()) {
            alert.dismissAlertDialog();
        }
    }

    /**
     * Looks up every view once and stores it in a field. The full-size TouchImageView starts
     * hidden.
     */
    private void initView() {

        cd_main = (CoordinatorLayout) findViewById(R.id.cd_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        frame_viewpager = (FrameLayout) findViewById(R.id.frame_viewpager);
        viewPager = (CustomViewPager) findViewById(R.id.view_pager);
        tab_layout = (TabLayout) findViewById(R.id.tab_layout);

        ll_distance = (LinearLayout) findViewById(R.id.ll_distance);
        tv_distance = (TextView) findViewById(R.id.tv_distance);

        ll_address = (LinearLayout) findViewById(R.id.ll_address);
        tv_address = (TextView) findViewById(R.id.tv_address);

        iv_map = (ImageView) findViewById(R.id.iv_map);

        ll_rating = (LinearLayout) findViewById(R.id.ll_rating);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        tv_rating = (TextView) findViewById(R.id.tv_rating);

        ll_hours = (LinearLayout) findViewById(R.id.ll_hours);
        img_arrow = (ImageView) findViewById(R.id.img_arrrow);
        tv_open = (TextView) findViewById(R.id.tv_open);
        spinner = (Spinner) findViewById(R.id.spinner);

        ll_phone = (LinearLayout) findViewById(R.id.ll_phone);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        ll_website = (LinearLayout) findViewById(R.id.ll_website);
        tv_website = (TextView) findViewById(R.id.tv_website);

        ll_reviews = (LinearLayout) findViewById(R.id.ll_reviews);
        tv_allreview = (TextView) findViewById(R.id.tv_allreview);
        rv_review = (RecyclerView) findViewById(R.id.rv_review);

        imgPhotoDetails = (TouchImageView) findViewById(R.id.img_full_photo);
        imgPhotoDetails.setVisibility(View.GONE);

        // Focus changes on the collapsing toolbar are only logged.
        CollapsingToolbarLayout ctl = (CollapsingToolbarLayout) findViewById(R.id.collapsing);
        ctl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Logger.debug("TAG", "Focus change- " + b);
            }
        });
    }

    /**
     * Binds a new ReviewAdapter to the current reviewsClassArrayList. It is called only after the
     * load, and only when there is at least one review, so it sees the cloned list.
     */
    private void setAdapeter() {
        reviewAdapter = new ReviewAdapter(context, reviewsClassArrayList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv_review.setLayoutManager(mLayoutManager);
        rv_review.setAdapter(reviewAdapter);
    }

    /**
     * Keeps the list reference it is given rather than a copy, so the field initializer's empty
     * list is replaced in the constructor.
     */
    private class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ViewHolder> {
        ArrayList<Place.ReviewsClass> reviewsClassArrayList = new ArrayList<Place.ReviewsClass>();
        Context mContext;

        public ReviewAdapter(Context context, ArrayList<Place.ReviewsClass> mList) {
            mContext = context;
            this.reviewsClassArrayList = mList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so LayoutInflater ignores the layout params declared on
            // the row's root element.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.reviewlist, null);
            ReviewAdapter.ViewHolder viewHolder = new ReviewAdapter.ViewHolder(v);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView userlogo;
            TextView username, reviewtext, time;
            RatingBar reviewratingbar;

            public ViewHolder(View itemView) {
                super(itemView);
                userlogo = (ImageView) itemView.findViewById(R.id.imageView);
                username = (TextView) itemView.findViewById(R.id.username);
                reviewtext = (TextView) itemView.findViewById(R.id.reviewtext);
                time = (TextView) itemView.findViewById(R.id.time);
                reviewratingbar = (RatingBar) itemView.findViewById(R.id.reviewratingbar);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Any exception while binding one row is logged, and that row keeps whatever fields
            // were already set.
            try {
                holder.username.setText(reviewsClassArrayList.get(position).author_name);
                holder.reviewtext.setText(reviewsClassArrayList.get(position).text);
                holder.time.setText(reviewsClassArrayList.get(position).relative_time_description);
                // The review's rating is cast to float because RatingBar.setRating takes a float.
                float rating = (float) reviewsClassArrayList.get(position).rating;
                holder.reviewratingbar.setRating(rating);
                // The profile photo loads asynchronously through the activity's shared
                // imageLoader, the one set by initImageLoader.
                imageLoader.displayImage(reviewsClassArrayList.get(position).profile_photo_url, holder.userlogo);
            } catch (Exception e) {
                Logger.debug("TAG", "Exception is in 78H- " + e.getMessage());
            }
        }

        @Override
        public int getItemCount() {
            return reviewsClassArrayList.size();
        }
    }

    /**
     * Builds a Places photo request. For example, width 400 and reference "abc" give
     * ".../place/photo?maxwidth=400&photoreference=abc&key=<key>". The key comes from the
     * "google_places_api" preference when it is non-empty, otherwise from AdConfig.
     */
    private String getUrl(int width, String photoref) {
        StringBuilder urlString = new StringBuilder(ApiUrls.getBaseUrl(activity) + "maps/api/place/photo?");
        urlString.append("maxwidth=" + width);
        urlString.append("&photoreference=" + photoref);
        // log before the API key is appended so the key stays out of the log
        Logger.debug("getUrl", urlString.toString());
        // A non-empty value stored under "google_places_api" overrides the built-in AdConfig key.
        if (!AppUtils.getString(activity, "google_places_api", "").equals("")) {
            urlString.append("&key=" + AppUtils.getString(activity, "google_places_api", ""));
        } else {
            urlString.append("&key=" + AdConfig.API_KEY_FOR_GET_PLACES);
        }

        return urlString.toString();
    }

    /**
     * Replaces the default ImageLoader instance from onCreate with the one AppUtils configures. It
     * then clears the disk and memory caches, so this screen fetches its images fresh each time
     * the activity is created.
     */
    @Override
    public void initImageLoader() {
        imageLoader = AppUtils.getAppConfig(activity);
        imageLoader.clearDiskCache();
        imageLoader.clearMemoryCache();
    }

    /**
     * Runs the ad hooks, then hands the whole photo URL array plus the tapped index to
     * PhotoDetailsCommonActivity. The launch waits for onAdsDismissed. For example, with three
     * photos a tap on the second page sends three URLs and position 1.
     */
    public void ShowImageDetail(int pos) {
        processAd();
        rotateAd();
        if (photo_url.size() > 0) {
            Intent details_intent = new Intent(context, PhotoDetailsCommonActivity.class);
            details_intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            // The array is sized to the list, so toArray fills this array instead of allocating a
            // new one.
            String STR[] = new String[photo_url.size()];
            details_intent.putExtra("img_path", photo_url.toArray(STR));
            details_intent.putExtra("position", pos);

            processDirectAd(getActivity(), new OnAdsListner() {
                @Override
                public void onAdsDismissed() {
                    startActivity(details_intent);
                }
            });
        }
    }

    /**
     * The String result is always null. The fetched data reaches onPostExecute through the
     * placeDetails field instead.
     */
    class LoadSinglePlaceDetails extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            createProgressDialog(context);
        }

        protected String doInBackground(String... args) {
            // Overwrites reference with the argument, which onCreate passed from the same field.
            reference = args[0];
            googlePlaces = new GooglePlaces();
            // If the fetch throws, placeDetails stays null, and onPostExecute then only dismisses
            // the dialog.
            try {
                placeDetails = googlePlaces.getPlaceDetails(reference, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String file_url) {
            // The progress dialog is dismissed before any view is filled, whatever the outcome of
            // the fetch.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

            // onPostExecute already runs on the UI thread, so runOnUiThread executes this Runnable
            // immediately rather than posting it.
            runOnUiThread(new Runnable() {
                public void run() {

                    if (placeDetails != null) {
                        String status = placeDetails.status;
                        Logger.debug(TAG, "status:" + status);

                        // Only the status "OK" fills the screen. Any other status leaves every
                        // section at its layout default.
                        if (status.equals("OK")) {
                            if (placeDetails.result != null) {
                                name = placeDetails.result.name;
                                String website = placeDetails.result.website;
                                String googleurl = placeDetails.result.url;
                                String address = placeDetails.result.formatted_address;
                                String phone = placeDetails.result.formatted_phone_number;

                                // An effectively final copy of the phone number for the dial
                                // listener below.
                                final String finalPhone = phone;

                                // A missing rating gives 0.0, whose string "0.0" later hides the
                                // rating row. A rating of 4.5 becomes "4.5" and is shown in both
                                // the bar and the text.
                                String rating = Double.toString(placeDetails.result.rating);

                                if (placeDetails.result.opening_hours != null) {
                                    ll_hours.setVisibility(View.VISIBLE);
                                    // weekday_text is cloned so the spinner adapter holds its own
                                    // list, separate from the response object.
                                    weekday_text = (ArrayList<String>) placeDetails.result.opening_hours.weekday_text.clone();
                                    open = placeDetails.result.opening_hours.open_now;

                                    // Only today's periods (day 0 is Sunday) set tv_open, and a
                                    // period without a close, open all week, counts for every day.
                                    // Times arrive as four digits, and a ':' is inserted after the
                                    // hour.
                                    int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
                                    // Every period that passes the filter overwrites tv_open, so
                                    // the last matching period wins. For example, on a Tuesday
                                    // (today = 2), periods with open.day 2 or with no close are
                                    // used.
                                    for (int n = 0; n < placeDetails.result.opening_hours.periods.size(); n++) {
                                        if (placeDetails.result.opening_hours.periods.get(n).close != null && placeDetails.result.opening_hours.periods.get(n).open.day != today) {
                                            continue;
                                        }
                                        // While open, the text shows the closing time. While
                                        // closed, it shows the opening time of the matched period.
                                        if (open == true) {
                                            if (placeDetails.result.opening_hours.periods.get(n).close == null) {
                                                tv_open.setText(getString(R.string.now_open));
                                                continue;
                                            }
                                            String close = placeDetails.result.opening_hours.periods.get(n).close.time;
                                            StringBuilder stringBuilder = new StringBuilder(close);
                                            System.out.println("string = " + stringBuilder);
                                            // Inserting at index 2 expects a four-digit "HHmm"
                                            // string: "2230" becomes "22:30", which f1 and f2 turn
                                            // into "10:30 PM" in an English locale.
                                            stringBuilder.insert(2, ':');
                                            String method = String.valueOf(stringBuilder);
                                            Logger.debug(TAG, "method:" + method);
                                            DateFormat f1 = new SimpleDateFormat("HH:mm");
                                            Date d = null;
                                            try {
                                                d = f1.parse(method);
                                                DateFormat f2 = new SimpleDateFormat("hh:mm aa");
                                                method = f2.format(d);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }


                                            tv_open.setText(getString(R.string.now_open) + " , " + getString(R.string.close) + " " + method);
                                        } else {

                                            String open = placeDetails.result.opening_hours.periods.get(n).open.time;
                                            StringBuilder stringBuilder = new StringBuilder(open);
                                            System.out.println("string = " + stringBuilder);
                                            stringBuilder.insert(2, ':');
                                            String method = String.valueOf(stringBuilder);
                                            Logger.debug(TAG, "method:" + method);
                                            // Parsing with "HH" reads only the leading hour and
                                            // ignores the rest, so "09:30" becomes 09:00 and is
                                            // shown as "09 AM" in an English locale. The minutes
                                            // are dropped.
                                            DateFormat f1 = new SimpleDateFormat("HH");
                                            Date d = null;
                                            try {
                                                d = f1.parse(method);
                                                DateFormat f2 = new SimpleDateFormat("hh aa");
                                                method = f2.format(d);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }


                                            tv_open.setText(getString(R.string.now_close) + " , " + getString(R.string.open) + " " + method);
                                        }
                                    }
                                } else {
                                    ll_hours.setVisibility(View.GONE);
                                }

                                // These coordinates become the destination for the map button's
                                // directions request.
                                desLatitude = placeDetails.result.geometry.location.lat;
                                desLongitude = placeDetails.result.geometry.location.lng;

                                if (placeDetails.result.reviews != null) {
                                    // The review section is made visible only when the cloned list
                                    // is non-empty. Otherwise it keeps its layout default.
                                    reviewsClassArrayList = (ArrayList<Place.ReviewsClass>) placeDetails.result.reviews.clone();
                                    if (reviewsClassArrayList.size() > 0) {
                                        tv_allreview.setText(getString(R.string.all_reviews));
                                        ll_reviews.setVisibility(View.VISIBLE);

                                    }
                                }

                                Logger.debug(TAG, "weekday_text:" + weekday_text);
                                // The spinner lists weekday_text, which stays an empty list when
                                // the place has no opening hours. Tapping tv_open opens it, via
                                // the listener set below.
                                ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_spinner_item, weekday_text);
                                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                                Logger.debug("Place ", name + address + finalPhone + desLatitude + desLongitude);

                                spinner.setAdapter(spinnerArrayAdapter);

                                // Each photo becomes a request URL at its own reported width,
                                // appended to photo_url in response order.
                                if (placeDetails.result.photos != null) {
                                    for (int i = 0; i < placeDetails.result.photos.size(); i++) {
                                        int width = placeDetails.result.photos.get(i).width;
                                        String photoRef = placeDetails.result.photos.get(i).photo_reference;
                                        String mUrl = getUrl(width, photoRef);
                                        photo_url.add(mUrl);
                                    }
                                }

                                tv_open.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        spinner.performClick();
                                    }
                                });

                                Log.e(TAG, "run: in distance");
                                // show the distance passed in by the caller
                                if (distance > 0) {
                                    Log.e(TAG, "run: distance :" + AppUtils.formatDist(distance));
                                    tv_distance.setText(AppUtils.formatDist(distance));
                                    ll_distance.setVisibility(View.VISIBLE);
                                } else {
                                    Log.e(TAG, "run: ---else");
                                    ll_distance.setVisibility(View.GONE);
                                }

                                // The toolbar keeps its default title unless AppUtils accepts the
                                // fetched name.
                                if (AppUtils.isValidString(context, name)) {
                                    toolbar.setTitle(name);
                                }//settitle which we get from server

                                if (AppUtils.isValidString(context, address)) {
                                    tv_address.setText(address);

                                    ll_address.setVisibility(View.VISIBLE);
                                } else {
                                    ll_address.setVisibility(View.GONE);
                                }


                                // Comparing against the string form treats exactly zero as no
                                // rating. Any other value is parsed back to float for the bar.
                                if (rating.equals("0.0")) {
                                    ll_rating.setVisibility(View.GONE);
                                } else {
                                    ratingBar.setRating(Float.parseFloat(rating));
                                    tv_rating.setText(rating);
                                    ll_rating.setVisibility(View.VISIBLE);
                                }


                                if (AppUtils.isValidString(context, phone)) {
                                    tv_phone.setText(phone);
                                    ll_phone.setVisibility(View.VISIBLE);
                                } else {
                                    ll_phone.setVisibility(View.GONE);
                                }

                                // The dial listener is attached even when the phone row is hidden.
                                // It opens the dialer pre-filled with the number and does not
                                // place the call.
                                tv_phone.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                        intent.setData(Uri.parse("tel:" + finalPhone));
                                        startActivity(intent);
                                    }
                                });

                                if (AppUtils.isValidString(context, website)) {
                                    tv_website.setText(website);
                                    ll_website.setVisibility(View.VISIBLE);
                                } else {

                                    ll_website.setVisibility(View.GONE);
                                }

                                // The pager gets an adapter only when there are photos. The first
                                // page's click listener is attached here because selecting the
                                // initial page does not trigger onPageSelected.
                                if (photo_url.size() > 0) {
                                    ImageAdapter vpAdapter = new ImageAdapter(getApplicationContext(), photo_url, imageLoader);
                                    viewPager.setAdapter(vpAdapter);
                                    frame_viewpager.setVisibility(View.VISIBLE);
                                    viewPager.findViewWithTag("view" + viewPager.getCurrentItem()).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ShowImageDetail(viewPager.getCurrentItem());
                                        }
                                    });
                                } else {
                                    frame_viewpager.setVisibility(View.GONE);
                                }

                                // Ties the tab indicator to the pager. Passing true makes it
                                // refresh when the adapter's data changes.
                                tab_layout.setupWithViewPager(viewPager, true);

                                // The review adapter is created only when there is at least one
                                // review, so an empty list leaves rv_review without an adapter.
                                if (reviewsClassArrayList.size() > 0) {
                                    setAdapeter();
                                }

                            }
                        }
                    }

                }
            });
        }
    }

    /**
     * A BadTokenException from show, thrown when the window is no longer valid, is ignored. The
     * dialog is then made non-cancelable, given a transparent background and the custom progress
     * layout. The method returns the shared dialog field.
     */
    public ProgressDialog createProgressDialog(Context mContext) {
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
        }
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_progress);
        return dialog;
    }

    /**
     * Keeps the default back behaviour, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}

/*
 * Shows a scrollable list of feed entries kept in local storage, refreshes them from a remote XML
 * feed, and lets the user filter them by title or open an entry's link in a browser. onCreate
 * wires the views and listeners, and onResume optionally starts fetchFeeds and then calls
 * showFeeds, which reloads the stored list, sorts it newest first and hands it to the adapter.
 * FeedResponseHandler turns each "item" element of the response into a ResponseData, saves the
 * whole list and calls showFeeds again. savedFeedData, allFeeds and filterdFeeds are shared by
 * these steps and by the search and click listeners.
 */
package com.pelvavex.feeds;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.FeedAdapter;

import com.fashion.tattoo.name.my.photo.editor.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.pelvavex.photosuit.StartActivity;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import util.AppUtils;
import util.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FeedsActivity extends AppCompatActivity {

    /**
     * Log tag taken from the runtime class's simple name, so a subclass would log under its own
     * name.
     */
    private String tag = this.getClass().getSimpleName();
    ImageView     searchIcon, bellIcon, searchBackIcon;
    TextView noItemText, blogsTitle;
    LinearLayout searchLayout, mainLayout;
    RecyclerView    rvFeed;
    ArrayList<ResponseData> feedItems;
    /**
     * Copy of savedFeedData in its sorted order, kept so item clicks index the same order the
     * adapter shows when no search text is entered.
     */
    ArrayList<ResponseData> allFeeds      = new ArrayList<>();
    /**
     * Matches from the latest search; refilled on every non-blank text change and read by the item
     * click listener while the search box holds text.
     */
    ArrayList<ResponseData> filterdFeeds  = new ArrayList<>();
    /**
     * The list last loaded from storage or built from a response; it stays null until showFeeds or
     * a response assigns it.
     */
    ArrayList<ResponseData> savedFeedData;
    FeedAdapter              adapter;
    private EditText         edSerch;
    private Button           btnapicall;
    private LinearLayoutManager mLayoutManager;
    /**
     * Closes the soft keyboard of the given activity, using whichever view has focus to obtain the
     * window token.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // A detached view yields no window token, so in that case the hide call is made with
            // no window token.
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Dispatches by view identity, so each of the three icons must have this listener attached in
     * onCreate before clicks reach it.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (view == bellIcon) {          //-----------------bell clicked------------------------//
                Logger.debug(tag, "onClick: -----iv bell");

                // The stored flag defaults to true, so a fresh install starts with notifications
                // on and the first click turns them off.
                if (AppUtils.getBoolean(getHostContext(), "ShowNotification", true)) {
                    bellIcon.setImageResource(R.drawable.iv_bell_disable);
                    Toast.makeText(FeedsActivity.this, "Notificaion turned Off", Toast.LENGTH_SHORT).show();
                    AppUtils.putBoolean(FeedsActivity.this.getHostContext(), "ShowNotification", false);

                } else {
                    Toast.makeText(FeedsActivity.this, "Notificaion turned On", Toast.LENGTH_SHORT).show();
                    AppUtils.putBoolean(FeedsActivity.this.getHostContext(), "ShowNotification", true);
                    bellIcon.setImageResource(R.drawable.iv_bell);
                }
            } else if (view == searchIcon) {            //--------searchIcon clicked--------------------//
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                // Forces the keyboard open before the search layout appears, so typing can start
                // at once.
                inputMethodManager.toggleSoftInputFromWindow(searchLayout.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                edSerch.requestFocus();
                searchLayout.setVisibility(View.VISIBLE);
                mainLayout.setVisibility(View.GONE);
            } else if (view == searchBackIcon) {        //--------search back icon click -----------------//
                hideKeyboard(getHostContext());
                // Clearing the text fires the TextWatcher's afterTextChanged, which puts the full
                // savedFeedData back into the adapter before the main layout returns.
                edSerch.setText("");
                noItemText.setVisibility(View.GONE);
                searchLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
            }

        }
    };

    /**
     * Builds the views, sets the bell icon from the stored flag, attaches the adapter, and
     * registers the search, editor and item click listeners; loading data is left to onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed);

        try {

            // Only when the stored FromSplash flag is false: after a 2000 ms delay, cancels the
            // notification with id 1555 and opens the stored notification_url in a browser.
            if (!AppUtils.getBoolean(getHostContext(), "FromSplash", true)) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        NotificationManagerCompat notifyManager = NotificationManagerCompat.from(FeedsActivity.this.getHostContext());
                        notifyManager.cancel(1555);

                        String url = AppUtils.getString(FeedsActivity.this.getHostContext(), "notification_url", "");

                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            url = "http://" + url;
                        }

                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(browserIntent);

                    }
                }, 2000);

            }


            feedItems = new ArrayList<>();
             btnapicall = (Button) findViewById(R.id.btnapicall);
            noItemText = (TextView) findViewById(R.id.tvnoitem);
            edSerch=(EditText)findViewById(R.id.edSearch);
            bellIcon = (ImageView) findViewById(R.id.ivbell);
            searchBackIcon = (ImageView) findViewById(R.id.ivserchBack);
            searchIcon = (ImageView) findViewById(R.id.ivsearch);
            searchLayout = (LinearLayout) findViewById(R.id.lnsearch);
            mainLayout = (LinearLayout) findViewById(R.id.lnmain);
            blogsTitle = (TextView) findViewById(R.id.tvblogs);

            searchIcon.setOnClickListener(clickListener);
            bellIcon.setOnClickListener(clickListener);
            searchBackIcon.setOnClickListener(clickListener);

            // Icon state is read from the same preference the bell click toggles, so the icon
            // matches the setting after a restart.
            if (AppUtils.getBoolean(getHostContext(), "ShowNotification", true)) {
                bellIcon.setImageResource(R.drawable.iv_bell);
            } else {
                bellIcon.setImageResource(R.drawable.iv_bell_disable);
            }

            // Only logs the current ShowNotification value and changes nothing.
            btnapicall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Logger.debug(tag, "onClick: --- switch is : " + AppUtils.getBoolean(FeedsActivity.this.getHostContext(), "ShowNotification", false));
                }
            });

            adapter = new FeedAdapter(this);
            rvFeed = (RecyclerView) findViewById(R.id.rv_feed);
            mLayoutManager = new LinearLayoutManager(getApplicationContext());
            rvFeed.setLayoutManager(mLayoutManager);
            rvFeed.setItemAnimator(new DefaultItemAnimator());
            rvFeed.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        edSerch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; any other action returns false so
                // the widget's default handling still runs.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getHostContext().getSystemService(getHostContext().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edSerch.getWindowToken(), 0);
                    handled = true;
                }
                return handled;
            }
        });

        adapter.setOnItemClickListener(new FeedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Positions index the list the adapter was last given: filterdFeeds while the
                // search box holds non-blank text, otherwise allFeeds, which showFeeds keeps in the
                // same order as the displayed savedFeedData.
                ArrayList<ResponseData> f = (edSerch.getText().toString().trim().length() > 0) ? filterdFeeds : allFeeds;
                String       url1 = f.get(position).getLink();

                if (!url1.startsWith("http://") && !url1.startsWith("https://")) {
                    url1 = "http://" + url1;
                }

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url1));
                // Clearing the search before leaving restores the full list through the
                // TextWatcher, so the list is unfiltered on return.
                edSerch.setText("");
                startActivity(browserIntent);
            }
        });

        edSerch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Blank input after trimming shows the whole cached list; otherwise the untrimmed
                // text is matched, so spaces around a word are part of the search.
                if (edSerch.getText().toString().trim().length() == 0) {


                    adapter.setFeeds(savedFeedData);
                } else {

                    filterFeeds(editable.toString());
                }
            }
        });

    }

    /**
     * Rebuilds filterdFeeds with the entries whose title contains the text, ignoring case, and
     * shows them; for example "art" matches a title "Street Art".
     */
    public void filterFeeds(String text) {

        filterdFeeds.clear();
        // Before the first feed is cached there is nothing to match.
        if (savedFeedData == null) savedFeedData = new ArrayList<>();

        for (ResponseData data : savedFeedData) {

            // Both sides are lowercased with the default locale before the substring test.
            if (data.getTitle().toLowerCase().contains(text.toLowerCase())) {
                filterdFeeds.add(data);
                noItemText.setVisibility(View.GONE);
            }
            if (filterdFeeds.size() == 0) {
                Logger.debug(tag, "filter: 00000");
                noItemText.setVisibility(View.VISIBLE);
            }
        }
        // The adapter gets the filtered list even when it is empty, which empties the visible
        // list.
        adapter.setFeeds(filterdFeeds);
    }

    /**
     * While the search layout is open, resuming just closes the search; otherwise it may start a
     * network refresh and then shows the stored list at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (searchLayout.getVisibility() == View.VISIBLE) {
            searchBackIcon.performClick();
        } else {
            try {
                // fetchFeeds runs asynchronously, so showFeeds below first displays the previously
                // saved data and the response handler refreshes it later.
                if (!AppUtils.getBoolean(getHostContext(), "FromSplash", true)) {
                    Log.e(tag, "onResume: -------------call api ");
                    fetchFeeds();
                }

                Log.e(tag, "onResume: set feeds call: ");

                showFeeds();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reloads the list from storage, sorts it by publication date with the newest first, copies it
     * into allFeeds and gives it to the adapter; with nothing stored it shows the no-items text.
     */
    private void showFeeds() {
        Logger.debug(tag, "setFeedsData: ---::: ");
        // Replaces whatever savedFeedData held before, including a list a response has just built
        // and saved.
        savedFeedData = AppUtils.loadFeedItems(FeedsActivity.this);
        if (savedFeedData != null) {
            // keep the click list in step with what the adapter shows
            allFeeds.clear();
           try {
               // newest first
               Collections.sort(savedFeedData, new Comparator<ResponseData>() {

                   // Returns 1 when p1 is older, so with p1 published on one day and p2 on the
                   // next, p1 sorts after p2.
                   @Override
                   public int compare(ResponseData p1, ResponseData p2) {
                       Date noti1, noti2;

                       noti1 = AppUtils.parseDate(p1.getPubDate());
                       noti2 = AppUtils.parseDate(p2.getPubDate());

                       if (noti1.before(noti2)) {
                           Logger.debug(tag, "compare: date 22");
                           return 1;
                       } else if (AppUtils.parseDate(p1.getPubDate()).equals(AppUtils.parseDate(p2.getPubDate()))) {
                           Logger.debug(tag, "compare: date 33");
                           return 0;
                       } else {
                           Logger.debug(tag, "compare: date 44");
                           return -1;
                       }
                   }
               });
               // Copied after sorting so allFeeds matches the order the adapter receives.
               allFeeds.addAll(savedFeedData);
           }catch (Exception e ){
               // If sorting throws, allFeeds still gets the entries in the order they were loaded,
               // and the adapter shows that same order.
               allFeeds.addAll(savedFeedData);
           }
            Logger.debug(tag, "compare: date 55:"+savedFeedData.size());
           // The adapter receives savedFeedData itself rather than the allFeeds copy; both hold
           // the same entries in the same order.
           adapter.setFeeds(savedFeedData);
            noItemText.setVisibility(View.GONE);
        } else {
            noItemText.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < allFeeds.size(); i++) {
            Logger.debug(tag, "setFeedsData: --" + allFeeds.get(i).getImageUrl());
        }

    }

    /**
     * Returns this activity, used wherever a Context or FragmentActivity is needed.
     */
    public FragmentActivity getHostContext() {
        return this;
    }

    /**
     * Back first closes an open search; otherwise, when FromSplash is false, it also launches
     * StartActivity before finishing this screen.
     */
    @Override
    public void onBackPressed() {

        if (searchLayout.getVisibility() == View.VISIBLE) {
            searchBackIcon.performClick();
        } else {
            if (AppUtils.getBoolean(getHostContext(), "FromSplash", true)) {

            } else {
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing StartActivity forward and removes the
                // activities above it from the task.
                Intent intent = new Intent(FeedsActivity.this, StartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            super.onBackPressed();
        }
    }

    /**
     * Sends a POST with no parameters to the feed URL when a network is available; with no network
     * it does nothing and the stored list stays as it is.
     */
    public void fetchFeeds() {
        if (AppUtils.isNetworkAvailable(getHostContext())) {
            try {
                AsyncHttpClient client = new AsyncHttpClient();
                // Timeout of 60000 ms, i.e. one minute.
                client.setTimeout(60000);
                client.setEnableRedirects(true);
                client.setUserAgent(AppUtils.getString(FeedsActivity.this.getHostContext(), "User_Agent", ""));
                // The response is handled asynchronously by FeedResponseHandler, so this method
                // returns before any data arrives.
                client.post(getHostContext(), AppUtils.getFeedUrl(), null, new FeedResponseHandler());
            } catch (Exception e) {
                Logger.error(e);
            }

        }
    }

    /**
     * Turns a successful response body into ResponseData entries, stores them and refreshes the
     * screen; onFailure leaves the current list unchanged.
     */
    private class FeedResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onStart() {
            super.onStart();

        }

        @Override
        public void onFinish() {
            super.onFinish();

        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String xmlResponse = null;
            try {
                // The body is decoded as UTF-8; an empty body skips the whole update below, so the
                // stored list is kept.
                xmlResponse = new String(responseBody, "UTF-8");
                Logger.debug(tag, "onSuccess: --- response ");
                if (savedFeedData == null) {
                    savedFeedData = new ArrayList<>();
                } else {
                    Logger.debug(tag, "first --- onResponse: ---" + savedFeedData.size());
                }
                if (xmlResponse.length() > 0) {
                    for (int i = 0; i < savedFeedData.size(); i++) {
                        String url = savedFeedData.get(i).getGuid();
                        // lastIndexOf returns -1 when the guid has no '=', so the substring starts
                        // at 0 and the whole guid is logged.
                        Logger.debug(tag, "************from shared pref:::: " + url.substring(url.lastIndexOf("=") + 1));
                    }
                    // The old entries are dropped before parsing, so the saved list holds only the
                    // items of this response.
                    savedFeedData.clear();

                    // Every element named "item" in the parsed document becomes one entry, in
                    // document order.
                    NodeList nodeList = AppUtils.parseXml(getHostContext(), xmlResponse).getElementsByTagName("item");

                    Logger.debug(tag, "onResponse: reponse data : " + AppUtils.getInt(getHostContext(), "Updated_Response_Size", 0) + " ");

                    Logger.debug(tag, "onResponse: nlist size: " + nodeList.getLength());

                    for (int i = 0; i < nodeList.getLength(); i++) {
                        Node node = nodeList.item(i);
                        // Only element nodes are converted; other node types in the list are
                        // skipped.
                        if (node.getNodeType() == Node.ELEMENT_NODE) {
                            Element elem = (Element) node;

                            ResponseData feedData = new ResponseData();
                            feedData.setGuid(AppUtils.getXmlText("guid", elem));

                            feedData.setTitle(AppUtils.getXmlText("title", elem));
                            feedData.setLink(AppUtils.getXmlText("link", elem));
                            feedData.setPubDate(AppUtils.getXmlText("pubDate", elem));
                            feedData.setDescription(AppUtils.getXmlText("description", elem));
                            String imgUrl = AppUtils.getXmlMedia("media:content", elem);
                            Logger.debug(tag, "onResponse: image url xml :" + imgUrl);
                            feedData.setImageUrl(imgUrl);
                            String url1 = feedData.getGuid();
                            Logger.debug(tag, "************-------------inside loop:::: " + url1.substring(url1.lastIndexOf("=") + 1));
                            Logger.debug(tag, "onResponse: inside loop " + savedFeedData.size());
                            savedFeedData.add(feedData);
                        }
                    }

                    // The stored size is the number of entries just built, which the log above
                    // reads before it is overwritten.
                    AppUtils.putBoolean(getHostContext(), "IsFirstTime", true);
                    AppUtils.putInt(getHostContext(), "Updated_Response_Size", savedFeedData.size());
                    // Saving comes before showFeeds because showFeeds reloads the list from
                    // storage rather than using the list built here.
                    AppUtils.saveFeedItems(getHostContext(), savedFeedData);

                    showFeeds();
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }

        /**
         * Failures are ignored; the screen keeps showing whatever showFeeds loaded from storage.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        }
    }
}

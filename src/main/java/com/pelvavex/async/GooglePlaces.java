package com.pelvavex.async;

import android.content.Context;

import com.google.gson.Gson;
import com.pelvavex.Object.PlaceDetails;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import e2.ApiUrls;
import util.AdConfig;
import util.AppUtils;

/**
 * Places web service requests made off the main thread.
 */
public class GooglePlaces {

    /** The details of the place with this reference; the key as for the photos (server's, else AdConfig's). */
    public PlaceDetails getPlaceDetails(String reference, Context context) throws Exception {
        String key = AppUtils.getString(context, "google_places_api", "");
        if (key.equals("")) {
            key = AdConfig.API_KEY_FOR_GET_PLACES;
        }
        URL url = new URL(ApiUrls.getBaseUrl(context) + "maps/api/place/details/json?reference="
                + URLEncoder.encode(reference, "UTF-8") + "&key=" + URLEncoder.encode(key, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
            return new Gson().fromJson(reader, PlaceDetails.class);
        } finally {
            connection.disconnect();
        }
    }
}

/*
 * Plain public fields with no logic, one per config value; the nested classes group the ad unit
 * ids, the API keys and the ad ratios under meta_values. Any field left unset stays 0, or null for
 * strings, lists and nested objects, so readers must allow for a missing meta_values.
 */
package com.android.objects;

import java.util.ArrayList;

/**
 * The app config from the server (awstart). statuscode: 1 ok, 2 ok with ads off, 3 service down.
 */
public class ResponceData {
    public int statuscode;
    public int disabled_ad;
    public MetaValues meta_values;

    public static class MetaValues {
        public int update_app;
        public int current_version_code;
        public String update_url;
        public AdmobAdId admob_ad_id;
        public Keys keys;
        public AdRatio ad_ratio;
        public int rate_us_count;
        public int flickr_img;
        public int blog_data;
        public int progress_delay;
        public int flip_ads_delay;
        public int rotate_data;
        public int show_progress;
        public int reload_ad_view;
        public int ad_before_load;
        public String interstitial_position;
        public String direct_position;
        public String rotate_position;
        public String show_ad_after_days;
        /**
         * The list of AddData entries; null, not empty, when never set.
         */
        public ArrayList<AddData> addDatas;
    }

    public static class AdmobAdId {
        public String banner;
        public String interstitial;
    }

    public static class Keys {
        public String google_maps_api;
        public String google_places_api;
    }

    public static class AdRatio {
        public int google_ad_ratio;
        public int facebook_ad_ratio;
    }
}

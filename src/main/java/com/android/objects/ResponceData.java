package com.android.objects;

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
    }
}

/*
 * Gson fills these public fields straight from the JSON, the nested classes mirroring its nesting;
 * a part the answer leaves out stays null, or 0 for numbers.
 */
package com.pelvavex.Object;

import java.util.ArrayList;
import java.util.List;

/**
 * The place of a Places details answer (Gson: field names = wire names).
 */
public class Place {
    public String name;
    public String website;
    public String url;
    public String formatted_address;
    public String formatted_phone_number;
    /**
     * 0 when the answer has no rating, which cannot be told apart from a real 0.
     */
    public double rating;
    public OpeningHours opening_hours;
    public Geometry geometry;
    /**
     * Null, not empty, when the answer has no reviews.
     */
    public ArrayList<ReviewsClass> reviews;
    public List<Photo> photos;

    public static class OpeningHours {
        public ArrayList<String> weekday_text;
        /**
         * Boxed, so a missing value is null rather than false.
         */
        public Boolean open_now;
        public List<Period> periods;
    }

    /** One opening of a week: times are "hhmm". */
    public static class Period {
        public Time open;
        public Time close;
    }

    public static class Time {
        /** 0 is Sunday. */
        public int day;
        public String time;
    }

    public static class Geometry {
        public Location location;
    }

    public static class Location {
        public double lat;
        public double lng;
    }

    public static class ReviewsClass {
        public String author_name;
        public String text;
        public String relative_time_description;
        public double rating;
        public String profile_photo_url;
    }

    public static class Photo {
        public int width;
        public String photo_reference;
    }
}

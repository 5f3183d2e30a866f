/*
 * A plain holder with a getter and setter per field and no checks; values are set one by one by
 * whoever builds the list. Unset numbers stay 0 and unset strings null.
 */
package com.pelvavex.Object;

/**
 * One studio of a Places nearby search, as the studio list shows it. Distance is in kilometres.
 */
public class MyGooglePlaces {

    private String name;
    /**
     * Formatted for the row by AppUtils.formatDist.
     */
    private double distance;
    private double rating;
    /**
     * The rating as text; HeaderAdapter shows it, or "-" when null, while the numeric rating is
     * kept apart.
     */
    private String ratingno;
    private String reference;
    /**
     * Shown as given by HeaderAdapter; no parsing into a boolean happens here.
     */
    private String openNow;
    private double latitude;
    private double longitude;
    private String photo_reference;
    private int width;
    /**
     * HeaderAdapter loads the row photo from this URL and leaves the photo empty when it is null.
     */
    private String url;
    private String vicinity;
    /**
     * Starts as an empty string, so getCategory returns null only if null is set.
     */
    private String category = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getRatingno() {
        return ratingno;
    }

    public void setRatingno(String ratingno) {
        this.ratingno = ratingno;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getOpenNow() {
        return openNow;
    }

    public void setOpenNow(String openNow) {
        this.openNow = openNow;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPhoto_reference() {
        return photo_reference;
    }

    public void setPhoto_reference(String photo_reference) {
        this.photo_reference = photo_reference;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVicinity() {
        return vicinity;
    }

    public void setVicinity(String vicinity) {
        this.vicinity = vicinity;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}

// Stand-in for the Maps SDK's Circle (see GoogleMap): what a CircleOptions held when it was added.
package com.google.android.gms.maps.model;

public final class Circle {

    private final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = new CircleOptions().center(options.getCenter()).radius(options.getRadius())
                .fillColor(options.getFillColor()).strokeColor(options.getStrokeColor()).strokeWidth(options.getStrokeWidth());
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    public double getRadius() {
        return options.getRadius();
    }

    public int getFillColor() {
        return options.getFillColor();
    }

    public int getStrokeColor() {
        return options.getStrokeColor();
    }

    public float getStrokeWidth() {
        return options.getStrokeWidth();
    }
}

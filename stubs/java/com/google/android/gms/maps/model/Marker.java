// Stand-in for the Maps SDK's Marker (see GoogleMap): what a MarkerOptions held when it was added.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final String title;
    private final int color;
    private final Runnable onRemove;

    /**
     * onRemove takes the marker off its map.
     */
    public Marker(MarkerOptions options, Runnable onRemove) {
        position = options.getPosition();
        title = options.getTitle();
        color = options.getIcon().getColor();
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }

    public void remove() {
        onRemove.run();
    }
}

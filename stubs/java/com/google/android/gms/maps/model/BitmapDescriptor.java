// Stand-in for the Maps SDK's BitmapDescriptor (see GoogleMap): a marker's colour.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int color;

    BitmapDescriptor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}

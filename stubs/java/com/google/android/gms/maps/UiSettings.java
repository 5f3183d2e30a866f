// Stand-in for the Maps SDK's UiSettings (see GoogleMap): the map stand-in has no gestures or
// compass, so the setters are kept for the caller's form only.
package com.google.android.gms.maps;

public final class UiSettings {

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }
}

// Stand-in for the Maps SDK's GoogleMap (no map tiles or service here): keeps the camera, the
// markers and the circles, tells the camera listener of each camera move, and draws circles and
// markers on a plain background in the Web Mercator projection.
package com.google.android.gms.maps;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);
    private OnCameraChangeListener cameraChangeListener;
    private View view;

    void setView(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Kept for the caller's form; there is one plain map type.
     */
    public void setMapType(int type) {
    }

    /**
     * Kept for the caller's form; the device location is not drawn.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /**
     * Moves at once; the listener and the callback hear of it before this returns.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        cameraPosition = update.position;
        redraw();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
        }
        if (callback != null) {
            callback.onFinish();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker[] added = new Marker[1];
        added[0] = new Marker(options, new Runnable() {
            @Override
            public void run() {
                markers.remove(added[0]);
                redraw();
            }
        });
        markers.add(added[0]);
        redraw();
        return added[0];
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        redraw();
        return circle;
    }

    public void clear() {
        markers.clear();
        circles.clear();
        redraw();
    }

    private void redraw() {
        if (view != null) {
            view.invalidate();
        }
    }

    void draw(Canvas canvas, int width, int height, float density) {
        canvas.drawColor(Color.rgb(232, 236, 226));
        double worldSize = 256 * density * Math.pow(2, cameraPosition.zoom);
        double[] center = project(cameraPosition.target, worldSize);
        for (Circle circle : circles) {
            double[] p = project(circle.getCenter(), worldSize);
            // Metres per pixel at the circle's latitude.
            double metresPerPixel = 40075016.686 * Math.cos(Math.toRadians(circle.getCenter().latitude)) / worldSize;
            float x = (float) (p[0] - center[0] + width / 2.0);
            float y = (float) (p[1] - center[1] + height / 2.0);
            float radius = (float) (circle.getRadius() / metresPerPixel);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(x, y, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(x, y, radius, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(12 * density);
        for (Marker marker : markers) {
            double[] p = project(marker.getPosition(), worldSize);
            float x = (float) (p[0] - center[0] + width / 2.0);
            float y = (float) (p[1] - center[1] + height / 2.0);
            paint.setColor(marker.getColor());
            // Each marker is a plain filled dot in its hue, not the SDK's pin image.
            canvas.drawCircle(x, y, 6 * density, paint);
            // Titles are drawn beside every marker at all times, whereas the Maps SDK shows a
            // title only in the info window after a tap.
            if (marker.getTitle() != null) {
                paint.setColor(Color.BLACK);
                canvas.drawText(marker.getTitle(), x + 8 * density, y + 4 * density, paint);
            }
        }
    }

    private static double[] project(LatLng latLng, double worldSize) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latLng.latitude))));
        double x = (latLng.longitude + 180) / 360 * worldSize;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
        return new double[]{x, y};
    }
}

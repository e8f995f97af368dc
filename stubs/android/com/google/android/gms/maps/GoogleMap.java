/* Stand-in of Google Maps (com.google.android.gms.maps): its map needs Google Play services, which no host here has, and is a renderer; this one keeps the camera and the markers and lists them as text. */
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    private final TextView view;
    private LatLng target;
    private float zoom;
    private final StringBuilder markers = new StringBuilder();

    GoogleMap(TextView view) {
        this.view = view;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        show();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.append('\n').append(marker.getTitle()).append(": ").append(marker.getSnippet())
                .append(" (").append(marker.getPosition()).append(')');
        show();
        return marker;
    }

    private void show() {
        view.setText("Камера: " + target + ", масштаб " + zoom + markers);
    }
}

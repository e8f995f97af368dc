/* Stand-in of Google Maps (com.google.android.gms.maps): its map needs Google Play services, which no host here has, and is a renderer; this one keeps the camera and the markers and lists them as text. */
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return latitude + ", " + longitude;
    }
}

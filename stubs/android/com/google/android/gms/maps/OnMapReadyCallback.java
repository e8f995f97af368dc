/* Stand-in of Google Maps (com.google.android.gms.maps): its map needs Google Play services, which no host here has, and is a renderer; this one keeps the camera and the markers and lists them as text. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

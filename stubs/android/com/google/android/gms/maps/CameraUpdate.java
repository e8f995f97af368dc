/* Stand-in of Google Maps (com.google.android.gms.maps): its map needs Google Play services, which no host here has, and is a renderer; this one keeps the camera and the markers and lists them as text. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

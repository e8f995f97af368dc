/*
 * Stand-in of the platform's geocoding service, which the host here (Robolectric) does not have: it knows the
 * addresses of the salons of the server replacement's seed (stubs/server, seed.json), in the form Company_Card
 * hands to the map ("city, street, house"), and finds no other. Applied to every run by robolectric.properties.
 */
package geocoder;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/** Robolectric's ShadowGeocoder answers only the listener form; the app's getFromLocationName(name, max) waits on this one. */
@Implements(Geocoder.class)
public class KnownAddresses {
    private static final Map<String, double[]> KNOWN = Map.of(
            "Москва, Тверская, 12", new double[] {55.7652, 37.6050},
            "Санкт-Петербург, Невский проспект, 88", new double[] {59.9316, 30.3497},
            "Екатеринбург, Малышева, 51", new double[] {56.8366, 60.6154});

    @Implementation
    protected void getFromLocationName(String name, int max, double lowerLeftLatitude, double lowerLeftLongitude,
            double upperRightLatitude, double upperRightLongitude, Geocoder.GeocodeListener listener) {
        double[] at = KNOWN.get(name);
        if (at == null) {
            listener.onGeocode(Collections.emptyList());
            return;
        }
        Address a = new Address(Locale.getDefault());
        a.setLatitude(at[0]);
        a.setLongitude(at[1]);
        listener.onGeocode(Collections.singletonList(a));
    }
}

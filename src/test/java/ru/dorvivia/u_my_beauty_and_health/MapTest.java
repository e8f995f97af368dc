package ru.dorvivia.u_my_beauty_and_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.location.Address;
import android.location.Geocoder;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The company's address (Company_Card's globe) geocoded on Map_Google, with its marker, or the error toast. */
@Config(shadows = MapTest.KnownAddresses.class)
public class MapTest extends AppTest {

    /**
     * The host's geocoding service, knowing the addresses put in it. Robolectric's ShadowGeocoder only answers
     * the listener form; the app's getFromLocationName(name, max) waits on the service itself, which this answers.
     */
    @Implements(Geocoder.class)
    public static class KnownAddresses {
        static final Map<String, Address> known = new HashMap<>();

        @Implementation
        protected void getFromLocationName(String name, int max, double lowerLeftLatitude, double lowerLeftLongitude,
                double upperRightLatitude, double upperRightLongitude, Geocoder.GeocodeListener listener) {
            Address a = known.get(name);
            listener.onGeocode(a == null ? Collections.emptyList() : Collections.singletonList(a));
        }
    }

    private Map_Google mapOfFirstCompany() {
        server = Run.server();
        Main_Start start = Run.loaded();
        ListView list = start.findViewById(R.id.lv_get_master);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Company_Card card = Run.next(start, Company_Card.class);
        card.findViewById(R.id.img_locale).performClick();
        return Run.next(card, Map_Google.class);
    }

    @Test
    public void addressIsGeocodedAndMarkedOnTheMap() {
        Address lotos = new Address(Locale.getDefault());
        lotos.setLatitude(55.7652);
        lotos.setLongitude(37.6050);
        KnownAddresses.known.put("Москва, Тверская, 12", lotos);

        Map_Google map = mapOfFirstCompany();
        Run.until(() -> map.marker != null);
        assertTrue(Run.text(map, R.id.client_map).contains("Адрес: Москва, Тверская, 12 (55.7652, 37.605)"));
        assertNotEquals("Ошибка определения адреса", Run.toast());
    }

    @Test
    public void addressNotFoundShowsTheErrorToast() {
        KnownAddresses.known.clear();
        Map_Google map = mapOfFirstCompany();
        Run.until(() -> "Ошибка определения адреса".equals(Run.toast()));
        assertNull(map.marker);
        assertEquals("", Run.text(map, R.id.client_map));
    }
}

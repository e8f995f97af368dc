/*
 * Checks the map screen's geocoding both ways: from a loaded company card, whose globe click
 * starts Map_Google, and from a Map_Google built directly with an address that cannot be found.
 * Success is awaited on the marker field and failure on the error toast.
 */
package ru.dorvivia.u_my_beauty_and_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The company's address (Company_Card's globe) geocoded on Map_Google, with its marker, or the error toast. */
public class MapTest extends AppTest {

    @Test
    public void addressIsGeocodedAndMarkedOnTheMap() {
        server = Run.server();
        Company_Card card = Run.card(Run.loaded(), 0);
        card.findViewById(R.id.img_locale).performClick();
        Map_Google map = Run.next(card, Map_Google.class);
        // The marker field becoming non-null marks the geocoding result; the map text then holds
        // the address with its coordinates.
        Run.until(() -> map.marker != null);
        assertTrue(Run.text(map, R.id.client_map).contains("Адрес: Москва, Тверская, 12 (55.7652, 37.605)"));
        assertNotEquals("Ошибка определения адреса", Run.toast());
    }

    @Test
    public void addressNotFoundShowsTheErrorToast() {
        // No server is started here, and the screen is built with only the adress extra.
        Intent intent = new Intent(Run.app(), Map_Google.class).putExtra("adress", "Москва, Нет такой, 0");
        Map_Google map = Robolectric.buildActivity(Map_Google.class, intent).setup().get();
        Run.until(() -> "Ошибка определения адреса".equals(Run.toast()));
        assertNull(map.marker);
        assertEquals("", Run.text(map, R.id.client_map));
    }
}

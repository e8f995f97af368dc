/*
 * Shows one address on a map in its own screen. The address comes from the launching intent's
 * "adress" extra, and only a non-empty value makes the map fragment load asynchronously. When the
 * map is ready, onMapReady hands it to init, which geocodes the address on a background thread and
 * then, on the UI thread, centres the camera and drops a marker there. An empty address or a
 * failed lookup shows an error toast instead, and the back image closes the activity.
 */
package ru.dorvivia.u_my_beauty_and_health;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;
import java.util.Locale;

public class Map_Google extends FragmentActivity implements View.OnClickListener, OnMapReadyCallback {

    SupportMapFragment mapFragment;
    ImageView img_map_m_back;
    Marker marker;

    String full_address;

    Intent intent;
    //---------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_google);

        intent =getIntent();
        full_address =intent.getStringExtra("adress");

        // An empty address skips map loading altogether, so onMapReady and the geocode never run
        // and only the toast is shown.
        if(full_address.length()>0) {
            mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.client_map);
            mapFragment.getMapAsync(this);
        }else{
            CustomToast.makeText(Map_Google.this, "Ошибка определения адреса", Toast.LENGTH_SHORT, "error").show();
        }

        // The back button is wired in both branches, so the user can still leave after the error
        // toast.
        img_map_m_back = findViewById(R.id.img_map_m_back);
        img_map_m_back.setOnClickListener(this);
    }
    //---------------------------------------------------------------------------------------------
    private void init(GoogleMap googleMap)
    {
        // The lookup may go to the network, so it runs off the UI thread; the map and the toast
        // are updated back on it.
        new Thread(() -> {
            try
            {
                Geocoder coder = new Geocoder(Map_Google.this, Locale.getDefault());
                // Only one result is requested; an empty list makes get(0) throw, and that lands
                // in the catch below just like a geocoder I/O failure.
                List<Address> address = coder.getFromLocationName(full_address, 1);
                double latitude = address.get(0).getLatitude();
                double longitude = address.get(0).getLongitude();

                runOnUiThread(() -> {
                    // The bounds are built from two identical points, so their centre is simply
                    // that point; 17 is a close zoom level.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLngBounds(new LatLng(latitude, longitude), new LatLng(latitude, longitude)).getCenter(), 17));
                    // The marker shows the raw address as its snippet, and the field keeps a
                    // reference to it.
                    marker = googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).title("Адрес").snippet(full_address));
                });

            }
            catch (Exception e)
            {
                // Any failure in the lookup, including no match, ends here; the toast has to be
                // posted back to the UI thread.
                runOnUiThread(() -> CustomToast.makeText(Map_Google.this, "Ошибка определения адреса", Toast.LENGTH_SHORT, "error").show());
            }
        }).start();
    }
    //---------------------------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        // Every registered view closes the screen, and only the back image is registered.
        finish();

    }
    //---------------------------------------------------------------------------------------------


    @Override
    public void onMapReady(GoogleMap googleMap) {

        // This is reached only after getMapAsync from onCreate, so init always gets a non-null,
        // ready map.
        init(googleMap);

    }
}

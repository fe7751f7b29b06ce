// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps is served in no version here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

// Stand-in for Google Maps' GoogleMap (play-services-maps is served in no version here, and a map
// renderer is not rebuilt): the markers are listed as rows in the view of SupportMapFragment, one
// row a marker showing its title; tapping a row calls the marker click listener.
package com.google.android.gms.maps;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final LinearLayout rows;
    private OnMarkerClickListener markerClickListener;

    GoogleMap(LinearLayout rows) {
        this.rows = rows;
    }

    public void clear() {
        rows.removeAllViews();
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(options);
        TextView row = new TextView(rows.getContext());
        row.setText(marker.getTitle());
        row.setPadding(16, 16, 16, 16);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (markerClickListener != null) {
                    markerClickListener.onMarkerClick(marker);
                }
            }
        });
        rows.addView(row);
        return marker;
    }

    /** No map is drawn, so the camera has nothing to move. */
    public void moveCamera(CameraUpdate update) {
    }

    /** No map is drawn, so the camera has nothing to move. */
    public void animateCamera(CameraUpdate update) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }
}

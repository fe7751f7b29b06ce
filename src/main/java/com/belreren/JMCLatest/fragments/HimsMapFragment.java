/*
 * Shows hoardings as markers on a Google map and lets the user narrow them down by agency,
 * hoarding type and zone. onCreateView asks for the map asynchronously, fills the two fixed
 * spinners and starts the agency request. onMapReady then starts the hoardings request, and its
 * Gson-parsed result is drawn by setMarkerOnMap. Any later spinner change re-filters the loaded
 * hoardings in setMarkerOnMapFilterWise and redraws them. Tapping a marker finds the hoarding with
 * the same name and shows its HTML in a WebView dialog.
 */
package com.belreren.JMCLatest.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.belreren.JMCLatest.AppController;
import com.belreren.JMCLatest.MainActivity;
import com.belreren.JMCLatest.R;
import com.belreren.JMCLatest.adaptors.CustomAdapter;
import com.belreren.JMCLatest.adaptors.SpinnerCustomAdapter;
import com.belreren.JMCLatest.model.AgencyModel;
import com.belreren.JMCLatest.model.HordingModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class HimsMapFragment extends Fragment implements OnMapReadyCallback {

    /**
     * Stays null until onMapReady runs, and setMarkerOnMap dereferences it, so markers can only be
     * drawn after the map callback has fired.
     */
    private GoogleMap mMap = null;
    SupportMapFragment mMapFragment;

    Spinner spinner_agency_name, spinner_legal_ilegal, spinner_zone;
    /**
     * Holds the full, unfiltered result of the last hoardings request; filtering always reads from
     * here and never replaces it.
     */
    ArrayList<HordingModel> hordingsList = new ArrayList<>();

    /**
     * Array positions double as filter codes: selecting "ILLEGAL" at index 2 filters on a hoarding
     * type of "2", and index 0 means no filter.
     */
    String legal_ilegal[] = {"Select", "LEGAL", "ILLEGAL", "RAILWAY", "UNDER PROCESS"};
    /**
     * As with the type array, the position is the code: "Zone-3" at index 3 filters on zone "3",
     * and "Select" at index 0 means any zone.
     */
    String zones[] = {"Select", "Zone-1", "Zone-2", "Zone-3", "Zone-4", "Zone-5", "Zone-6", "Zone-7",
            "Zone-8", "Zone-9", "Zone-10", "Zone-11", "Zone-12", "Zone-13"};

    /**
     * Index 0 is always the "Select" placeholder, so spinner positions map directly onto this list
     * when the agency filter looks up the chosen id.
     */
    ArrayList<AgencyModel> Agency_list = new ArrayList<>();
    /**
     * Kept as fields so onDestroyView can close whichever dialog is still open.
     */
    ProgressDialog hordingsDialog, agencyDialog;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.hims_maps, container, false);


        // The map is hosted as a child fragment inside R.id.map; getMapAsync later calls
        // onMapReady on this fragment.
        mMapFragment = SupportMapFragment.newInstance();
        mMapFragment.getMapAsync(this);
        getChildFragmentManager().beginTransaction().add(R.id.map, mMapFragment).commit();

        spinner_legal_ilegal = (Spinner) rootView.findViewById(R.id.spinner_legal_ilegal);
        spinner_legal_ilegal.setAdapter(new SpinnerCustomAdapter(getActivity(), legal_ilegal));

        spinner_zone = (Spinner) rootView.findViewById(R.id.spinner_zone);
        spinner_zone.setAdapter(new SpinnerCustomAdapter(getActivity(), zones));
        spinner_agency_name = (Spinner) rootView.findViewById(R.id.spinner_agency_name);
        // The agency spinner has no adapter until this request answers, so its selected position
        // stays invalid until then.
        callAgencyListWebService();

        spinner_agency_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Spinners report a selection as soon as they get an adapter, often before any
                // hoardings have loaded; the size check skips filtering until there is data to
                // filter.
                if (hordingsList.size() > 0) {
                    setMarkerOnMapFilterWise();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_legal_ilegal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (hordingsList.size() > 0) {
                    setMarkerOnMapFilterWise();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_zone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (hordingsList.size() > 0) {
                    setMarkerOnMapFilterWise();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return rootView;
    }

    /**
     * Requires the host to be MainActivity and the arguments to carry a "title" string, which
     * becomes the screen header each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setHeader(getArguments().getString("title"));
    }

    @Override
    public void onDestroyView() {
        // Requests still out would answer a screen that is gone: cancel them and close their dialogs
        AppController.getInstance().cancelPendingRequests("get_hordings_list");
        AppController.getInstance().cancelPendingRequests("get_agency_list");
        // Either dialog may still be null if its request was never started, hence the null check
        // before isShowing.
        for (ProgressDialog dialog : new ProgressDialog[]{hordingsDialog, agencyDialog}) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        super.onDestroyView();
    }

    /**
     * Runs only from onMapReady, because the response handler draws straight onto mMap. The tag
     * "get_hordings_list" must match the one cancelled in onDestroyView.
     */
    public void callGetAllHordingWebService() {
        // Emptying the list first makes the spinner listeners skip filtering while the request is
        // in flight.
        hordingsList.clear();
        final ProgressDialog progressDialog = hordingsDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progess_dialog_msg));
        progressDialog.show();
        // Not cancelable, so the back key cannot hide the dialog while the request runs; only the
        // listeners below or onDestroyView close it.
        progressDialog.setCancelable(false);
        String url = "http://hoarding-portal.example/hordingservice.asmx/GetHordingInfo";
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.POST, url, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        try {
                            Type listType = new TypeToken<List<HordingModel>>() {
                            }.getType();
                            // The TypeToken keeps the generic element type, so Gson builds
                            // HordingModel objects rather than plain maps.
                            hordingsList = new Gson().fromJson(String.valueOf(response), listType);


                            // An empty array shows the same toast as a parse failure, and the map
                            // keeps whatever was drawn before.
                            if (hordingsList != null && hordingsList.size() > 0) {
                                setMarkerOnMap(hordingsList);
                            } else {
                                Toast.makeText(getActivity(), "No Hording List available", Toast.LENGTH_LONG).show();
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Toast.makeText(getActivity(), "No Hording List available", Toast.LENGTH_LONG).show();
                        } finally {
                            // Runs on success, empty result and parse failure alike, so the dialog
                            // never stays up after a response.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("error", "Error: " + error.getMessage());
                Toast.makeText(getActivity(), "Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonArrayRequest, "get_hordings_list");
        progressDialog.show();

    }

    /**
     * Draws every hoarding in the given list, which is either the full list or a filtered copy,
     * and replaces the marker click listener so that taps are resolved against that same list.
     */
    public void setMarkerOnMap(final ArrayList<HordingModel> hordingsList) {

        // Clearing first drops the markers from any earlier filter, so only the given list is
        // shown.
        mMap.clear();
        for (HordingModel hordingModel : hordingsList) {

            LatLng latLng = new LatLng(hordingModel.getLatitude(), hordingModel.getLonitude());
            mMap.addMarker(new MarkerOptions().position(latLng).title("" + hordingModel.getHordingName()));

            // The camera moves for each marker in turn, so it ends centred on the last hoarding in
            // the list before zooming.
            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));

        }

        // Zoom level 12 is applied after the loop, around that last position.
        mMap.animateCamera(CameraUpdateFactory.zoomTo(12.0f));

        // Each call installs a new listener, so a tap is only matched against the hoardings
        // currently drawn.
        mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {


                boolean flag = false;
                for (HordingModel hordingModel : hordingsList) {
                    // Markers carry only the hoarding name as their title, so they are matched
                    // back by a trimmed, case-insensitive name. When two hoardings share a name,
                    // the first one in the list wins.
                    if (marker.getTitle().trim().equalsIgnoreCase(hordingModel.getHordingName().trim())) {
                        showMarkerDialog(hordingModel.getHordingWindow());
                        flag = true;
                        break;
                    }
                }
                // Returning true marks the tap as handled, which stops the map's default
                // info-window behaviour; false lets the default behaviour run when no name
                // matches.
                return flag;
            }
        });


    }

    /**
     * Method to decode html string
     */
    public String stripHtml(String html) {
        // Html.fromHtml parses the markup and toString keeps only the text, dropping tags and
        // decoding entities.
        return Html.fromHtml(html).toString();
    }


    /**
     * Method to show marker details in a dialog
     */
    public void showMarkerDialog(String str) {
        // Rewrites one base address inside the hoarding's HTML to another before display, so links
        // and resources in the snippet point at the second host.
        String s = str.replace("http://203.0.113.10:2092", "http://hoarding-portal.example");

        final Dialog d = new Dialog(getActivity());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.map_marker_dialog);

        WebView web = (WebView) d.findViewById(R.id.webview);
        // The HTML is loaded as inline data rather than fetched from a URL.
        web.loadData(s, "text/html", null);
        d.show();
    }

    public void callAgencyListWebService() {
        // The "Select" placeholder is added before the request as well, so the list is never empty
        // even if the request fails.
        Agency_list.clear();
        AgencyModel agencyModel = new AgencyModel();
        agencyModel.setAjancyId("0");
        agencyModel.setAjancyName("Select");
        Agency_list.add(agencyModel);
        // Uses the same dialog handling as the hoardings request, but with its own field and the
        // tag "get_agency_list".
        final ProgressDialog progressDialog = agencyDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progess_dialog_msg));
        progressDialog.show();
        progressDialog.setCancelable(false);
        String url = "http://hoarding-portal.example/hordingservice.asmx/GetAjancyName";
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.POST, url, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        try {


                            Type listType = new TypeToken<List<AgencyModel>>() {
                            }.getType();
                            Agency_list = new Gson().fromJson(String.valueOf(response), listType);
                            AgencyModel agencyModel = new AgencyModel();
                            agencyModel.setAjancyId("0");
                            agencyModel.setAjancyName("Select");
                            // Gson returns a new list without the placeholder, so it is inserted
                            // again at index 0 to keep list positions aligned with spinner
                            // positions.
                            Agency_list.add(0, agencyModel);
                            if (Agency_list != null && Agency_list.size() > 0) {
                                setAgencyList(Agency_list);
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        } finally {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("error", "Error: " + error.getMessage());
                Toast.makeText(getActivity(), "Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonArrayRequest, "get_agency_list");
        progressDialog.show();
    }

    /**
     * CustomAdapter shows the given list, and its positions are what setMarkerOnMapFilterWise uses
     * to index Agency_list.
     */
    private void setAgencyList(ArrayList<AgencyModel> agency_list) {

        CustomAdapter cusadp = new CustomAdapter(getActivity(), agency_list);
        spinner_agency_name.setAdapter(cusadp);
    }

    /**
     * Turns each spinner into an optional filter value, with null meaning no filter, then copies
     * every hoarding that matches all the active filters and redraws. Agency ids, hoarding types
     * and zones are compared as case-insensitive strings.
     */
    public void setMarkerOnMapFilterWise() {

        String agency_Id, HordingType, Zone;

        // Uses <= 0 because a spinner with no adapter yet reports -1
        // (AdapterView.INVALID_POSITION), which must count as no filter, just like the "Select"
        // entry at 0.
        if (spinner_agency_name.getSelectedItemPosition() <= 0) {
            agency_Id = null;
        } else {
            AgencyModel agencyModel = Agency_list.get(spinner_agency_name.getSelectedItemPosition());
            agency_Id = agencyModel.getAjancyId();
        }


        if (spinner_legal_ilegal.getSelectedItemPosition() == 0) {
            HordingType = null;
        } else {
            // The code is the position as a string. For example, position 4 ("UNDER PROCESS")
            // gives "4", which is then compared with each hoarding's type.
            HordingType = spinner_legal_ilegal.getSelectedItemPosition() + "";
        }

        if (spinner_zone.getSelectedItemPosition() == 0) {
            Zone = null;
        } else {
            // For example, selecting "Zone-12" at position 12 gives "12", which must equal a
            // hoarding's zone string for it to pass.
            Zone = spinner_zone.getSelectedItemPosition() + "";
        }

        ArrayList<HordingModel> templist = new ArrayList<>();

        // With no filter active, the full list itself is passed on rather than a copy. Each branch
        // after this handles one combination of active filters and requires every active one to
        // match.
        if (agency_Id == null && HordingType == null && Zone == null) {
            templist = hordingsList;
        } else if (agency_Id != null && HordingType == null && Zone == null) {

            for (HordingModel hordingModel : hordingsList) {
                if (hordingModel.getAjancyId().equalsIgnoreCase(agency_Id)) {
                    templist.add(hordingModel);
                }
            }
        } else if (agency_Id != null && HordingType != null && Zone == null) {

            for (HordingModel hordingModel : hordingsList) {
                if (hordingModel.getAjancyId().equalsIgnoreCase(agency_Id) &&
                        hordingModel.getHordingType().equalsIgnoreCase(HordingType)) {
                    templist.add(hordingModel);
                }
            }

        } else if (agency_Id != null && HordingType != null && Zone != null) {

            for (HordingModel hordingModel : hordingsList) {
                if (hordingModel.getAjancyId().equalsIgnoreCase(agency_Id) &&
                        hordingModel.getHordingType().equalsIgnoreCase(HordingType) &&
                        hordingModel.getZone().equalsIgnoreCase(Zone)) {
                    templist.add(hordingModel);
                }
            }

        } else if (agency_Id == null && HordingType != null && Zone == null) {

            for (HordingModel hordingModel : hordingsList) {
                if (hordingModel.getHordingType().equalsIgnoreCase(HordingType)) {
                    templist.add(hordingModel);
                }
            }

        } else if (agency_Id == null && HordingType == null && Zone != null) {

            for (HordingModel hordingModel : hordingsList) {
                if (hordingModel.getZone().equalsIgnoreCase(Zone)) {
                    templist.add(hordingModel);
                }
            }

        } else if (agency_Id != null && HordingType == null && Zone != null) {

            for (HordingModel hordingModel : hordingsList) {
                if (hordingModel.getAjancyId().equalsIgnoreCase(agency_Id) &&
                        hordingModel.getZone().equalsIgnoreCase(Zone)) {
                    templist.add(hordingModel);
                }
            }

        } else if (agency_Id == null && HordingType != null && Zone != null) {

            for (HordingModel hordingModel : hordingsList) {
                if (hordingModel.getHordingType().equalsIgnoreCase(HordingType) &&
                        hordingModel.getZone().equalsIgnoreCase(Zone)) {
                    templist.add(hordingModel);
                }
            }

        } else {
            templist = hordingsList;
        }
        // An empty result still goes through setMarkerOnMap, which clears the map, so no markers
        // are left when nothing matches.
        setMarkerOnMap(templist);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The hoardings are fetched only once a map exists to draw them on.
        if (mMap != null) {
            callGetAllHordingWebService();
        }
    }
}

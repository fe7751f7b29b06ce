/*
 * Fetches a weather report for one city over HTTP when the view is created, shows the current
 * conditions in four text views and lists the forecast days in a list view. onCreateView binds the
 * views first. getWeatherReport then opens a blocking progress dialog and queues a Volley request
 * tagged "get_weather". Its response listener parses the JSON, fills the shared forecast list and
 * attaches an adapter, while its error listener shows a toast; both close the dialog.
 * onDestroyView cancels the tagged request so no callback reaches a destroyed view, and onResume
 * sets the host activity's header from the "title" argument.
 */
package com.belreren.JMCLatest.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.belreren.JMCLatest.AppController;
import com.belreren.JMCLatest.MainActivity;
import com.belreren.JMCLatest.R;
import com.belreren.JMCLatest.adaptors.WeatherForcastListAdaptor;
import com.belreren.JMCLatest.model.WeatherForcastItemModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeatherForcastFragment extends Fragment {
    /**
     * Forecast rows shared with the adapter. The response listener appends one model per forecast
     * entry, and the list belongs to the fragment rather than the view, so it outlives each view.
     */
    ArrayList<WeatherForcastItemModel> WeatherForcastItemList = new ArrayList<>();

    ListView listview_weather;
    ProgressDialog progressDialog;
    /**
     * Current-conditions labels, written only by the response listener, so they must be bound
     * before the fetch starts.
     */
    TextView tv_temprature, tv_text, tv_wind, tv_humidity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.weather_fragment, container, false);

        listview_weather = (ListView) rootView.findViewById(R.id.listview_weather);
        tv_temprature = (TextView) rootView.findViewById(R.id.tv_temprature);
        tv_text = (TextView) rootView.findViewById(R.id.tv_text);
        tv_humidity = (TextView) rootView.findViewById(R.id.tv_humidity);
        tv_wind = (TextView) rootView.findViewById(R.id.tv_wind);
        // Called after every findViewById so the response listener never meets unbound views. Each
        // new view, for example one rebuilt after returning from the back stack, fetches again.
        getWeatherReport();

        return rootView;
    }

    @Override
    public void onResume() {
        // The next call needs a MainActivity host and arguments holding "title". With no arguments
        // set, getArguments() returns null and the call throws.
        super.onResume();
        ((MainActivity) getActivity()).setHeader(getArguments().getString("title"));
    }

    @Override
    public void onDestroyView() {
        // A fetch still out would answer views that are gone: cancel it and close its dialog. The
        // next view starts it again.
        AppController.getInstance().cancelPendingRequests("get_weather");
        // A listener may already have closed the dialog; the check skips a second dismiss.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

    public void getWeatherReport() {
        // Emptied first because the list outlives the view and would otherwise still hold the
        // previous fetch's days, showing each day twice.
        WeatherForcastItemList.clear();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // The user cannot dismiss the dialog. Only the response listener, the error listener or
        // the view's end closes it.
        progressDialog.setCancelable(false);

        // YQL query for the Jabalpur forecast in Celsius
        String url = "https://query.yahooapis.com/v1/public/yql?q=select%20*%20from%20weather.forecast%20where%20woeid%20in%20(select%20woeid%20from%20geo.places(1)%20where%20text%3D%22jabalpur%2C%20in%22)%20and%20u=%27c%27&format=json&env=store%3A%2F%2Fdatatables.org%2Falltableswithkeys";

        // StringRequest built with this constructor sends a GET, and Volley delivers both
        // listeners on the main thread, which is why they can write to views directly.
        StringRequest stringRequest = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject != null) {
                        // Expects the path query.results.channel in the response. A missing key
                        // throws, and the catch below says that no data is available.
                        JSONObject jsonchannel = jsonObject.getJSONObject("query").getJSONObject("results").getJSONObject("channel");
                        JSONObject jsonwind = jsonchannel.getJSONObject("wind");
                        JSONObject jsonatmosphere = jsonchannel.getJSONObject("atmosphere");
                        JSONObject jsonitem = jsonchannel.getJSONObject("item");
                        JSONObject jsoncondition = jsonitem.getJSONObject("condition");
                        // For a condition with temp "31" and text "Sunny", the labels read "31°C"
                        // and "Sunny". Speed "11" and humidity "60" become "WIND : 11 KM/H" and
                        // "HUMIDITY : 60%".
                        tv_temprature.setText(jsoncondition.getString("temp")+"°C");
                        tv_text.setText(jsoncondition.getString("text"));
                        tv_wind.setText("WIND : "+jsonwind.getString("speed")+" KM/H");
                        tv_humidity.setText("HUMIDITY : "+jsonatmosphere.getString("humidity")+"%");
                        JSONArray jsonArrayforecast = jsonitem.getJSONArray("forecast");
                        // Each entry in forecast becomes one model, in array order. getInt on high
                        // or low throws if the value is not a number; control then jumps to the
                        // catch with the rows read so far left in the list and no adapter
                        // attached.
                        for (int i = 0; i < jsonArrayforecast.length(); i++) {
                            JSONObject jsonobj = jsonArrayforecast.getJSONObject(i);
                            WeatherForcastItemModel weatherForcastItemModel = new WeatherForcastItemModel();
                            weatherForcastItemModel.setCode(jsonobj.getString("code"));
                            weatherForcastItemModel.setDate(jsonobj.getString("date"));
                            weatherForcastItemModel.setDay(jsonobj.getString("day"));
                            weatherForcastItemModel.setHigh(jsonobj.getInt("high"));
                            weatherForcastItemModel.setLow(jsonobj.getInt("low"));
                            weatherForcastItemModel.setText(jsonobj.getString("text"));
                            WeatherForcastItemList.add(weatherForcastItemModel);
                        }

                        // A new adapter is built on each success, over the same list instance the
                        // loop filled.
                        listview_weather.setAdapter(new WeatherForcastListAdaptor(getActivity(), WeatherForcastItemList));
                    } else {
                        Toast.makeText(getActivity(), "No Data Available", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), "No Data Available", Toast.LENGTH_LONG).show();
                } finally {
                    // Runs after success and after any parse failure, so the dialog closes either
                    // way.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("error", "Error: " + error.getMessage());
                // A network or HTTP failure is written to the Volley debug log and to a toast. The
                // list view keeps no adapter, since none was set for this view.
                Toast.makeText(getActivity(), "Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
        // onDestroyView cancels the request by this "get_weather" tag.
        AppController.getInstance().addToRequestQueue(stringRequest, "get_weather");
        progressDialog.show();
    }
}

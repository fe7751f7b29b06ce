/*
 * Loads a list of entries from a web service as a JSON array, shows them in a list view and opens
 * the image of a tapped entry in a ViewImageFragment. onCreateView sets the click listener, then
 * callgetFormList shows a blocking progress dialog and queues a Volley request tagged "get_forms".
 * Gson maps the response into formlist, which both the adapter and the click listener read, so a
 * row's position indexes the same entry. onDestroyView cancels the tagged request and closes the
 * dialog, and onResume sets the activity header from the "title" argument.
 */
package com.belreren.JMCLatest.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.belreren.JMCLatest.AppController;
import com.belreren.JMCLatest.MainActivity;
import com.belreren.JMCLatest.R;
import com.belreren.JMCLatest.adaptors.WhoisWhoAdaptor;
import com.belreren.JMCLatest.model.FormsModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;

public class WhoIsWhoNewFragment extends Fragment {
    ListView download_list;
    /**
     * Null until the first response is parsed. Each successful response replaces it rather than
     * adding to it.
     */
    List<FormsModel> formlist;
    ProgressDialog progressDialog;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.download_list_fragment, container, false);
        download_list = (ListView) rootView.findViewById(R.id.download_list);
        download_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped entry's title, image path and image name under the keys
                // "title", "url" and "filename", then asks MainActivity to add the fragment with
                // the title as its header.
                ViewImageFragment viewImageFragment = new ViewImageFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title",formlist.get(position).getTitle());
                bundle.putString("url",formlist.get(position).getImagePath());
                bundle.putString("filename",formlist.get(position).getImageName());
                viewImageFragment.setArguments(bundle);
                ((MainActivity) getActivity()).AddFragment(viewImageFragment,formlist.get(position).getTitle());
            }
        });

        // Every new view fetches again. The click listener cannot fire before rows exist, and rows
        // exist only once formlist has been set.
        callgetFormList();
        return rootView;
    }
    @Override
    public void onResume() {
        // Needs a MainActivity host and a "title" argument; without arguments the call throws.
        super.onResume();
        ((MainActivity) getActivity()).setHeader(getArguments().getString("title"));
    }

    @Override
    public void onDestroyView() {
        // A request still out would answer a list that is gone: cancel it and close its dialog. The
        // next view starts it again.
        AppController.getInstance().cancelPendingRequests("get_forms");
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }
    public void callgetFormList() {

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progess_dialog_msg));
        progressDialog.show();
        // The user cannot dismiss the dialog. Only the two listeners or the view's end close it.
        progressDialog.setCancelable(false);

        String url = "http://api.example/service.asmx/getWhoIsWho";

        JsonArrayRequest req = new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            // Type erasure hides List<FormsModel> from a plain class literal. The
                            // anonymous TypeToken subclass keeps the full type, so Gson builds
                            // FormsModel objects.
                            Type listType = new TypeToken<List<FormsModel>>(){}.getType();
                            // The JSONArray is turned back into JSON text for Gson. If the mapping
                            // throws, control goes to the catch and formlist keeps its earlier
                            // value.
                            formlist = new Gson().fromJson(String.valueOf(response), listType);
                            // The adapter gets the fragment itself and the same list that the
                            // click listener indexes.
                            download_list.setAdapter(new WhoisWhoAdaptor(WhoIsWhoNewFragment.this, formlist));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "No Data Available", Toast.LENGTH_LONG).show();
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
                // A network or HTTP failure is logged and shown in a toast. No adapter is set, so
                // the list stays empty.
                Toast.makeText(getActivity(), "Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
        // 30 second timeout, no retries
        req.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        // With zero retries, the 1.0 backoff multiplier is never applied. onDestroyView cancels
        // the request by this "get_forms" tag.
        AppController.getInstance().addToRequestQueue(req,"get_forms");
        progressDialog.show();

    }
}

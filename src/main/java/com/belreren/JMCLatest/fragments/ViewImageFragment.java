/*
 * Loads the server base address joined with the "url" argument into the layout's WebView. Each
 * time the fragment resumes, it sets the activity header from the "title" argument.
 */
package com.belreren.JMCLatest.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belreren.JMCLatest.MainActivity;
import com.belreren.JMCLatest.R;

/**
 * Shows one entry's file from the server in a WebView; the arguments carry "title" and "url".
 */
public class ViewImageFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tender_list_fragment, container, false);
        WebView webview = (WebView) rootView.findViewById(R.id.webview);
        // The argument is appended unchanged, so it has to be a relative path such as
        // files/commissioner.pdf.
        webview.loadUrl("http://civic-portal.example/" + getArguments().getString("url"));
        return rootView;
    }

    @Override
    public void onResume() {
        // Setting the header on resume restores it when Back returns here; this assumes the host
        // is MainActivity.
        super.onResume();
        ((MainActivity) getActivity()).setHeader(getArguments().getString("title"));
    }
}

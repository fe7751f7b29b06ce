/*
 * Puts a list of AgencyModel objects into a spinner, using the platform's simple spinner layouts
 * for both the closed item and the drop-down rows, and overwrites each row's text with the
 * agency's name.
 */
package com.belreren.JMCLatest.adaptors;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belreren.JMCLatest.model.AgencyModel;

import java.util.ArrayList;

/**
 * Spinner rows showing each agency's name.
 */
public class CustomAdapter extends ArrayAdapter<AgencyModel> {

	public CustomAdapter(Context context, ArrayList<AgencyModel> agencies) {
		super(context, android.R.layout.simple_spinner_item, agencies);
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return showName(position, super.getView(position, convertView, parent));
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return showName(position, super.getDropDownView(position, convertView, parent));
	}

	/**
	 * Both platform layouts have one TextView as their root, which keeps the cast valid; without
	 * this, ArrayAdapter would show each item's toString.
	 */
	private View showName(int position, View row) {
		((TextView) row).setText(getItem(position).getAjancyName());
		return row;
	}
}

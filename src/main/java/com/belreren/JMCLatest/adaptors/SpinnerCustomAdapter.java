package com.belreren.JMCLatest.adaptors;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Spinner rows showing each of the given strings.
 */
public class SpinnerCustomAdapter extends ArrayAdapter<String> {

	public SpinnerCustomAdapter(Context context, String[] items) {
		super(context, android.R.layout.simple_spinner_item, items);
		setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	}
}

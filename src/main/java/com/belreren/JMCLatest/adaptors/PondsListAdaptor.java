/*
 * Shows a fixed list of lakes, each row with a name and a bundled image, and opens a map app at
 * the lake's coordinates when a row is tapped. All data lives in three arrays held by the adapter
 * and indexed by list position. getView reuses rows through a ViewHolder and rebinds the text, the
 * image and the click listener on each call.
 */
package com.belreren.JMCLatest.adaptors;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belreren.JMCLatest.R;

public class PondsListAdaptor extends BaseAdapter {
	Context context;
	/**
	 * lakes, latlng and images are parallel arrays: index i of each describes the same lake, so all
	 * three must keep the same length and order. getCount uses only lakes.length.
	 */
	String lakes[] = { "Hanumantal", "Khandari Jalashay",
			"Sangram Sagar Lake", "Hathital", "Supatal", "Ranital",
			"Ganga Sagar", "Jalpari Lake", "Mahanadda", "Srinath Ki Talaiya",
			"Adhartal", "Periyat Reservoir", "Tilahari Lake", "Pandu Tal",
			"KhambTal", "Garha Pond", "Deo Tal", "Shahi Talab" };
	/**
	 * Each entry is "latitude,longitude" in decimal degrees and goes unchanged into the geo query
	 * built on click.
	 */
	String latlng[] = { "23.181784,79.937276", "23.164233,80.017333",
			"23.141794,79.889279", "23.153011,79.925914", "23.157005,79.900528",
			"23.213584,79.804645", "23.157178,79.910431", "23.135417,79.913429",
			"23.154181,79.922355", "23.189329,79.927726", "23.207460,79.950493",
			"23.232435,80.137347", "23.112449,79.964179", "23.141314,79.916624",
			"23.151887,79.947387", "23.165276,79.905909", "23.158953,79.896885",
			"23.169367,79.896054" };

	int images[] = { R.mipmap.hanumantal, R.mipmap.khandari_jalashay,
			R.mipmap.sangam_sagar, R.mipmap.hathital, R.mipmap.supatal,
			R.mipmap.ranital, R.mipmap.gangasagar, R.mipmap.jalpari_lake,
			R.mipmap.mahanadda, R.mipmap.srinath_talaiya, R.mipmap.adhartal,
			R.mipmap.periyat_reservoir, R.mipmap.tilahari_lake,
			R.mipmap.pandu_tal, R.mipmap.khamb_tal, R.mipmap.garha_pond,
			R.mipmap.dev_tal, R.mipmap.shahi_talab };

	/**
	 * The context inflates each row and also launches the map intent.
	 */
	public PondsListAdaptor(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return lakes.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.employee_uses_adp, null);
			viewHolder = new ViewHolder();
			viewHolder.tv_name = (TextView) convertView
					.findViewById(R.id.tv_name);
			viewHolder.imageView = (ImageView) convertView
					.findViewById(R.id.imageView);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.tv_name.setText(lakes[position]);
		viewHolder.imageView.setImageResource(images[position]);

		// The listener is replaced on every bind; a recycled row would otherwise open the lake of
		// its earlier position.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// For position 0 the URI is "geo:0,0?q=23.181784,79.937276 (Hanumantal)": the 0,0
				// centre defers to the query, and the text in parentheses labels the pin. If no
				// installed app handles the geo URI, startActivity throws
				// ActivityNotFoundException.
				Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
						Uri.parse("geo:0,0?q=" + latlng[position] + " ("
								+ lakes[position] + ")"));
				context.startActivity(intent);
			}
		});

		return convertView;
	}

	class ViewHolder {
		TextView tv_name;
		ImageView imageView;
	}

}

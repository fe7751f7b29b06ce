/*
 * Binds a list of WeatherForcastItemModel entries to rows that show the day and labelled high and
 * low temperatures. Inflated rows are reused through a ViewHolder held in each view's tag.
 */
package com.belreren.JMCLatest.adaptors;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belreren.JMCLatest.R;
import com.belreren.JMCLatest.model.WeatherForcastItemModel;

import java.util.ArrayList;

public class WeatherForcastListAdaptor extends BaseAdapter{
	Context context;
	ArrayList<WeatherForcastItemModel> forcastItemList;
	/**
	 * The list is held by reference, not copied; after adding to it, calling notifyDataSetChanged
	 * refreshes the rows.
	 */
	public WeatherForcastListAdaptor(Context context,ArrayList<WeatherForcastItemModel> forcastItemList) {
		this.context = context;
		this.forcastItemList = forcastItemList;
	}
	
	@Override
	public int getCount() {
		return forcastItemList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the model, so getItem(2) yields 2.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		if (convertView == null) {
			viewHolder = new ViewHolder();
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.weather_list_adp, null);
			viewHolder.tv_day = (TextView) convertView
					.findViewById(R.id.tv_day);
			viewHolder.tv_min = (TextView) convertView
					.findViewById(R.id.tv_min);
			viewHolder.tv_max = (TextView) convertView
					.findViewById(R.id.tv_max);

			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		WeatherForcastItemModel  weatherForcastItemModel= forcastItemList.get(position);
		viewHolder.tv_day.setText(weatherForcastItemModel.getDay());
		// Values are appended exactly as given, followed by a °C suffix: a high of "31" shows "MAX
		// : 31°C", and a null high shows "MAX : null°C".
		viewHolder.tv_max.setText("MAX : "
				+ weatherForcastItemModel.getHigh() + "°C");
		viewHolder.tv_min.setText("MIN : "
				+ weatherForcastItemModel.getLow() + "°C");
		return convertView;
	}

	class ViewHolder {
		TextView tv_day, tv_min, tv_max;
	}
	
}

/*
 * Feeds a ListView of places for the CleannessRankingFrgment. Each row shows a name, an address, a
 * review count, a star rating and a remote image. The constructor prepares the shared ImageLoader
 * and display options. getView reuses rows through a ViewHolder kept in the view tag, binds the
 * PlaceModel at that position and wires the row's rate button back to
 * fragment.openSubmitRatingDialog with that same model.
 */
package com.belreren.JMCLatest.adaptors;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belreren.JMCLatest.R;
import com.belreren.JMCLatest.fragments.CleannessRankingFrgment;
import com.belreren.JMCLatest.model.PlaceModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class PlaceListAdaptor extends BaseAdapter {
	CleannessRankingFrgment fragment;
	List<PlaceModel> PlaceDatalist;
	DisplayImageOptions options;
	ImageLoader imageLoader;

	/**
	 * The fragment must be attached, since its activity provides the context for the loader
	 * configuration and for inflating rows.
	 */
	public PlaceListAdaptor(CleannessRankingFrgment fragment,
			List<PlaceModel> PlaceDatalist) {
		this.fragment = fragment;
		this.PlaceDatalist = PlaceDatalist;

		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(fragment
				.getActivity()));

		// Images are cached in memory and on disk; the Handler binds to the constructing thread's
		// looper, so construction belongs on the main thread.
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).handler(new Handler())
				.showImageOnLoading(R.mipmap.loading_icon)
				.showImageForEmptyUri(R.mipmap.loading_icon)
				.showImageOnFail(R.mipmap.loading_icon).build();

	}

	@Override
	public int getCount() {
		return PlaceDatalist.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) fragment.getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.rate_item_list_adp, null);
			viewHolder = new ViewHolder();
			viewHolder.tv_name = (TextView) convertView
					.findViewById(R.id.tv_name);
			viewHolder.tv_address = (TextView) convertView
					.findViewById(R.id.tv_address);
			viewHolder.tv_total_review = (TextView) convertView
					.findViewById(R.id.tv_total_review);
			viewHolder.tv_btn_rateapp = (TextView) convertView
					.findViewById(R.id.tv_btn_rateapp);
			viewHolder.rtbProductRating = (RatingBar) convertView
					.findViewById(R.id.rtbProductRating);
			viewHolder.imageView_item = (ImageView) convertView
					.findViewById(R.id.imageView_item);

			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Declared final so the click listener below can capture it.
		final PlaceModel placeModel = PlaceDatalist.get(position);
		viewHolder.tv_name.setText(placeModel.getName());
		viewHolder.tv_address.setText(placeModel.getAddress());
		viewHolder.tv_total_review.setText(placeModel.getPlaceRatingCount());

		// Only a non-blank rating string is parsed: "4.5" sets 4.5 stars, while null, "" or "  "
		// fall back to 0. A non-numeric string makes Float.parseFloat throw NumberFormatException.
		if (placeModel.getPlaceRating() != null
				&& placeModel.getPlaceRating().trim().length() > 0) {
			viewHolder.rtbProductRating.setRating(Float.parseFloat(placeModel
					.getPlaceRating()));
		} else {
			viewHolder.rtbProductRating.setRating(0);
		}

		// The URL is the portal base plus getImagePath(), with no doc or pdf check as in the forms
		// lists.
		imageLoader.displayImage("http://civic-portal.example/" + placeModel.getImagePath(),
				viewHolder.imageView_item, options);

		// A new listener is attached on every bind because rows are recycled; without it a reused
		// row would open the dialog for the place it showed before.
		viewHolder.tv_btn_rateapp
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						fragment.openSubmitRatingDialog(placeModel);

					}
				});
		return convertView;
	}

	class ViewHolder {
		TextView tv_name, tv_address, tv_total_review, tv_btn_rateapp;
		RatingBar rtbProductRating;
		ImageView imageView_item;
	}

}

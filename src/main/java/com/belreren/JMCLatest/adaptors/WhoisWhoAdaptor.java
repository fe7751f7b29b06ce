/*
 * Feeds a ListView with one row per FormsModel for a WhoIsWhoNewFragment, reusing the same row
 * layout as the download list. The constructor initialises the shared ImageLoader from the
 * fragment's activity and builds the display options once. getView reuses rows through a
 * ViewHolder in the view tag, prefixes each title with its one-based number and picks a fixed icon
 * for ".doc" or ".pdf" names, otherwise loading the portal base URL plus the item's image path.
 */
package com.belreren.JMCLatest.adaptors;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belreren.JMCLatest.R;
import com.belreren.JMCLatest.fragments.WhoIsWhoNewFragment;
import com.belreren.JMCLatest.model.FormsModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class WhoisWhoAdaptor extends BaseAdapter {
	WhoIsWhoNewFragment fragment;
	List<FormsModel> formlist;
	
	DisplayImageOptions options;
	ImageLoader imageLoader;
	
	/**
	 * The fragment must be attached, because getActivity() is used both here and when getView
	 * inflates rows.
	 */
	public WhoisWhoAdaptor(WhoIsWhoNewFragment fragment, List<FormsModel> formlist) {
		this.fragment = fragment;
		this.formlist = formlist;
		
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(fragment
				.getActivity()));

		// The Handler is tied to the looper of the thread running the constructor, normally the
		// main thread; the loading icon also stands in for empty URIs and failed loads.
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).handler(new Handler())
				.showImageOnLoading(R.mipmap.loading_icon)
				.showImageForEmptyUri(R.mipmap.loading_icon)
				.showImageOnFail(R.mipmap.loading_icon).build();
	}

	@Override
	public int getCount() {
		return formlist.size();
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

		// Inflation happens only when there is no recycled view; the stored holder spares later
		// binds the findViewById calls.
		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) fragment.getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.download_list_adp, null);
			viewHolder = new ViewHolder();
			viewHolder.tv_title = (TextView) convertView
					.findViewById(R.id.tv_title);
			viewHolder.imageView_form = (ImageView) convertView
					.findViewById(R.id.imageView_form);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		FormsModel formsModel = formlist.get(position);
		// For example, position 4 with title "Commissioner" shows "5. Commissioner".
		viewHolder.tv_title.setText((position + 1) + ". "
				+ formsModel.getTitle());
		// Matching is by substring, so "list.docx" counts as a doc; getImageName() must be
		// non-null or contains throws NullPointerException.
		if (formsModel.getImageName().contains(".doc")) {
			viewHolder.imageView_form.setImageResource(R.mipmap.doc_icon);
		} else if (formsModel.getImageName().contains(".pdf")) {
			viewHolder.imageView_form.setImageResource(R.mipmap.pdf_icon);
		} else {
			
			imageLoader.displayImage(
					"http://civic-portal.example/" + formsModel.getImagePath(),
					viewHolder.imageView_form, options);

		}
		return convertView;
	}

	class ViewHolder {
		ImageView imageView_form;
		TextView tv_title;
	}

}

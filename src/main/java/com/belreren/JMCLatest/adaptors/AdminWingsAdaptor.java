/*
 * Feeds a ListView with one row per FormsModel for an AdminWingsFragment, whose activity supplies
 * the inflater and the image loader's context. The constructor initialises the shared ImageLoader
 * and builds the display options once. getView then reuses rows through a ViewHolder kept in each
 * view's tag and picks the row icon from the item's file name: fixed icons for ".doc" and ".pdf",
 * otherwise a remote image from the portal base URL plus the item's image path.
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
import com.belreren.JMCLatest.fragments.AdminWingsFragment;
import com.belreren.JMCLatest.model.FormsModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class AdminWingsAdaptor extends BaseAdapter {
	AdminWingsFragment fragment;
	List<FormsModel> formlist;

	
	DisplayImageOptions options;
	ImageLoader imageLoader;
	/**
	 * The fragment must already be attached, since getActivity() supplies the context for both the
	 * loader configuration and later row inflation.
	 */
	public AdminWingsAdaptor(AdminWingsFragment fragment, List<FormsModel> formlist) {

		this.fragment = fragment;
		this.formlist = formlist;
		
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(fragment
				.getActivity()));

		// The Handler binds to the calling thread's looper, so construction belongs on a looper
		// thread, normally the main one; a single loading icon covers loading, empty URI and
		// failure alike.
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

		// A row is inflated only when the ListView offers no recycled view; the holder caches the
		// findViewById results so rebinding needs no lookups.
		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) fragment.getActivity()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.download_list_adp, null);
			viewHolder = new ViewHolder();
			viewHolder.imageView_form = (ImageView) convertView
					.findViewById(R.id.imageView_form);
			viewHolder.tv_title = (TextView) convertView
					.findViewById(R.id.tv_title);
			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		FormsModel formsModel = formlist.get(position);
		// Numbering is one-based: position 0 with title "Budget" shows "1. Budget".
		viewHolder.tv_title.setText((position + 1) + ". "
				+ formsModel.getTitle());
		// This is a substring match, so "plan.docx" also gets the doc icon; getImageName() must
		// not return null or contains throws NullPointerException.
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

/*
 * Feeds a ListView with one row per FormsModel for a DownloadListFragment, using that fragment's
 * activity for inflation and for the image loader configuration. The constructor prepares the
 * shared ImageLoader and display options once. getView reuses rows through a ViewHolder in the
 * view tag, numbers each title and chooses the icon by file name: fixed icons for ".doc" and
 * ".pdf" names, otherwise an image loaded from the portal base URL plus the item's image path.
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
import com.belreren.JMCLatest.fragments.DownloadListFragment;
import com.belreren.JMCLatest.model.FormsModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class DownloadListAdaptor extends BaseAdapter {
	DownloadListFragment fragment;
	List<FormsModel> formlist;
	
	DisplayImageOptions options;
	ImageLoader imageLoader;

	/**
	 * The list is held by reference, so changes to it show up after notifyDataSetChanged; the
	 * fragment must be attached because getActivity() is used here and in getView.
	 */
	public DownloadListAdaptor(DownloadListFragment fragment, List<FormsModel> formlist) {

		this.fragment = fragment;
		this.formlist = formlist;

		
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(fragment
				.getActivity()));

		// Images are cached in memory and on disk; the Handler is created on the constructing
		// thread's looper, which is where display callbacks are posted.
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
		// Returns the position itself, not the FormsModel, so getItem(3) yields 3.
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
		// Position 2 with title "Birth form" displays "3. Birth form".
		viewHolder.tv_title.setText((position + 1) + ". "
				+ formsModel.getTitle());
		// Checked in order, so a name containing both ".doc" and ".pdf" gets the doc icon;
		// "form.docx" also matches ".doc".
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

/*
 * Feeds a ViewPager with one page per photo, each showing the image, a position counter and a tap
 * that opens GalleryActivity. Both constructors fill the same photos list, one from Photo objects
 * and one by wrapping each URL string in a Photo. An empty or null input becomes a single blank
 * Photo, so the pager always has at least one page. Pages built in instantiateItem are tracked in
 * views by position and removed again in destroyItem.
 */
package com.torvovik.flickmyhouse.android.adapters;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.torvovik.android.utils.ImageLoader;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.GalleryActivity;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.databinding.ViewPlaceDetailsPhotoBinding;
import com.torvovik.flickmyhouse.android.model.Photo;

import java.util.ArrayList;
import java.util.List;

public class PlaceDetailsPhotosPagerAdapter extends PagerAdapter {

	private static final String TAG = "PlaceDetailsPhotosPagerAdapter";

	private ArrayList<Photo> photos = new ArrayList<>();
	private ArrayList<String> photosBelavilla = new ArrayList<>();
	private SparseArray<View> views = new SparseArray<>();

	private AppActivity activity;
	private String title;

	public PlaceDetailsPhotosPagerAdapter(AppActivity activity, List<Photo> photos, String title) {
		this.activity = activity;
		this.title = title;

		if (photos == null || photos.isEmpty()) {
			this.photos.add(new Photo());
		} else {
			this.photos.addAll(photos);
		}
		notifyDataSetChanged();
	}

	// belavilla
	public PlaceDetailsPhotosPagerAdapter(ArrayList<String> photos, AppActivity activity, String title) {
		this.activity = activity;
		this.title = title;
		if (photos == null || photos.isEmpty()) {
			this.photos.add(new Photo());
		} else {
			for (String photo : photos) {
				this.photos.add(new Photo(photo));
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are their own keys: instantiateItem returns the root view, so an identity
		// comparison matches a page to its view.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ViewPlaceDetailsPhotoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.view_place_details_photo, container, false);

		new ImageLoader()
				.url(photos.get(position).getImage())
				.placeholderRes(R.drawable.place_placeholder)
				.centerCrop()
				.into(binding.imageViewPhoto)
				.load();

		// Pages whose image is null get no tap listener, so they do not open the gallery.
		if (photos.get(position).getImage() != null) {
			binding.imageViewPhoto.setOnClickListener(v -> {
				GalleryActivity.open(activity, photos, position, title);
			});
		}
		// position + 1 is added before the string is joined, so page 0 of 3 reads 1/3.
		binding.textViewCounter.setText(position + 1 + "/" + photos.size());

		container.addView(binding.getRoot());
		views.put(position, binding.getRoot());
		return binding.getRoot();
	}

	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
		views.remove(position);
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager treat every page as gone after notifyDataSetChanged, so it
		// destroys and rebuilds all pages instead of keeping them.
		return POSITION_NONE;
	}
}

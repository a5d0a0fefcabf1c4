/*
 * Pages through a list of photos, one page per photo, each with a position counter and a single
 * tap that toggles full screen on the activity. The adapter keeps its own copy of the photos, and
 * setPhotos replaces it. Because getItemPosition returns POSITION_NONE, every existing page is
 * rebuilt after each change. instantiateItem builds a page and records its root view by position,
 * and destroyItem removes both.
 */
package com.torvovik.flickmyhouse.android.adapters;

import android.os.Handler;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.torvovik.android.utils.FullScreenUtil;
import com.torvovik.android.utils.ImageLoader;
import com.torvovik.android.utils.OrientationUtil;
import com.torvovik.android.utils.UnitsUtil;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.databinding.ViewPlaceDetailsGalleryPhotoBinding;
import com.torvovik.flickmyhouse.android.model.Photo;

import java.util.ArrayList;
import java.util.List;

public class GalleryPhotosPagerAdapter extends PagerAdapter {

    private AppActivity activity;
    /**
     * The adapter's own copy; both the constructor and setPhotos copy entries into it.
     */
    private ArrayList<Photo> photos = new ArrayList<>();
    /**
     * Holds the root view of each live page, keyed by position. Entries are added in
     * instantiateItem and removed in destroyItem.
     */
    private SparseArray<View> views = new SparseArray<>();
    /**
     * Chooses the user placeholder over the place placeholder while an image loads or when it has
     * none.
     */
    private boolean isUserPlaceholder;

    public GalleryPhotosPagerAdapter(AppActivity activity, List<Photo> photos, boolean isUserPlaceholder) {
        this.activity = activity;
        this.photos.addAll(photos);
        this.isUserPlaceholder = isUserPlaceholder;

        notifyDataSetChanged();
    }

    public void setPhotos(List<Photo> photos) {
        this.photos.clear();
        this.photos.addAll(photos);

        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        ViewPlaceDetailsGalleryPhotoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.view_place_details_gallery_photo, container, false);

        new ImageLoader()
                .url(photos.get(position).getImage())
                .placeholderRes(isUserPlaceholder ? R.drawable.user_placeholder : R.drawable.place_placeholder)
                .into(binding.imageViewPhoto)
                .centerInside()
                .load();

        // Caps zoom on the photo view at 1.2 times.
        binding.imageViewPhoto.setMaxScale(1.2f);

        // A lone photo with no image counts as an empty gallery, so its counter is hidden.
        // Otherwise the counter reads, for example, 3/7 for index 2 of 7 photos.
        if (photos.size() == 1 && photos.get(position).getImage() == null) {
            // no photos
            binding.textViewCounter.setVisibility(View.INVISIBLE);
        } else {
            binding.textViewCounter.setText((position + 1) + "/" + photos.size());
            binding.textViewCounter.setVisibility(View.VISIBLE);
        }

        // Posted to the calling thread's looper, so it runs after the current work. In landscape
        // it moves the counter to the bottom right, 11 dp from the right edge and 14 dp from the
        // bottom.
        new Handler().post(() -> {
            if (OrientationUtil.isOrientationLandscape(activity)) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.textViewCounter.getLayoutParams();
                layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                layoutParams.rightMargin = UnitsUtil.dpToPx(11);
                layoutParams.bottomMargin = UnitsUtil.dpToPx(14);
                binding.textViewCounter.setLayoutParams(layoutParams);
            }
        });

        binding.imageViewPhoto.setSingleTapListener(() -> FullScreenUtil.toggleFullScreen(activity));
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
        // POSITION_NONE tells ViewPager that no page keeps its place, so notifyDataSetChanged
        // destroys and recreates every page.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

}

/*
 * Lists the places from the first list given to setPlaces as rows showing a photo, title, area and
 * room counts. setPlaces copies that first list into favoritePlaces, and getItemCount and
 * onBindViewHolder read from it position by position. Each bound holder keeps its Place, so the
 * static notifyPlaceHolderAnimating can flag the place as animating and lock swiping while an item
 * animation runs. The unstar and unlike helpers close a row's swipe panel and hand the decision to
 * TenantFavoritesActivity.
 */
package com.torvovik.flickmyhouse.android.adapters;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvovik.android.utils.ImageLoader;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.TenantFavoritesActivity;
import com.torvovik.flickmyhouse.android.databinding.ViewOwnerPromotionHistoryBinding;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.utils.PlaceShowingUtil;

import java.util.ArrayList;
import java.util.List;

public class OwnerPromotionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "OwnerPromotionHistoryAdapter";
    /**
     * Built once in the constructor and kept for drawing images without colour.
     */
    private ColorMatrixColorFilter blackWhiteColorFilter;

    private List<Place> favoritePlaces = new ArrayList<>();

    private TenantFavoritesActivity activity;
    /**
     * Starts true; togglePlacesVisibilityWithAnimation sets it to false when it reports the
     * favorites as removed.
     */
    private boolean showingFavorites = true;
    private boolean showingLikes = true;

    public OwnerPromotionHistoryAdapter(TenantFavoritesActivity activity) {

        this.activity = activity;

        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);    //0 means grayScale
        blackWhiteColorFilter = new ColorMatrixColorFilter(colorMatrix);
    }

    /**
     * Copies the favorites into the adapter's own list and refreshes every row.
     */
    public void setPlaces(List<Place> placesFavorites, List<Place> placesLiked) {
        favoritePlaces.clear();
        favoritePlaces.addAll(placesFavorites);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever viewType is.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_owner_promotion_history, parent, false);
        return new PlaceHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlaceHolder) {
            final Place place = favoritePlaces.get(position);
            final PlaceHolder placeHolder = (PlaceHolder) holder;
            // Kept on the holder so notifyPlaceHolderAnimating can reach the place from the
            // holder alone.
            placeHolder.place = place;

            // Checked after the assignment, so a null entry is still recorded on the holder; the
            // row then keeps its previous content.
            if (placeHolder.place == null) {
                Log.e(TAG, "Place is null, not showing correctly");
                return;
            }

            new ImageLoader()
                    .url(place.getFirstPhotoImageUrl())
                    .placeholderRes(R.drawable.place_placeholder)
                    .centerCrop()
                    .into(placeHolder.binding.imageViewPhoto)
                    .load();
            placeHolder.binding.textViewTitle.setText(place.getTitle());
            placeHolder.binding.textViewArea.setText(place.getArea() + " " + App.getContext().getString(R.string.m_square));
            placeHolder.binding.textViewBathrooms.setText(place.getBathrooms() + " " + PlaceShowingUtil.getBathroomUnits(place));
            placeHolder.binding.textViewBedrooms.setText(place.getBedrooms() + " " + PlaceShowingUtil.getBedroomUnits(place));
        }
    }

    /**
     * Closes the swipe panel and lets the activity confirm the unstar; returning true lets it act
     * as a long-click handler that consumes the press.
     */
    private boolean askDeleteStarredPlace(PlaceHolder favoritePlaceHolder, Place place) {
        favoritePlaceHolder.binding.swipeLayoutPlace.close();
        activity.askUnstarPlace(place);
        return true;
    }

    /**
     * Same as the unstar helper, but the activity is asked to confirm an unlike.
     */
    private boolean askDeleteLikedPlace(PlaceHolder likedPlaceHolder, Place place) {
        likedPlaceHolder.binding.swipeLayoutPlace.close();
        activity.askUnlikePlace(place);
        return true;
    }


    @Override
    public int getItemCount() {
        // One row for each favorite; this list has no header row. For example, 3 favorites give 3
        // items, and an empty list gives 0.
        int itemCount = 0;
        if (!favoritePlaces.isEmpty())
            itemCount += favoritePlaces.size();
        return itemCount;
    }

    /**
     * Example: 3 favorites give 4, counting one header row, while an empty list gives 0, with no
     * header.
     */
    private int getFavoritesCountWithHeader() {
        return favoritePlaces.isEmpty() ? 0 : favoritePlaces.size() + 1;
    }

    private void togglePlacesVisibilityWithAnimation() {
        // The first favorite's animating flag acts as a lock for the whole list, so this expects
        // at least one favorite; get(0) throws on an empty list.
        if (favoritePlaces.get(0).isAnimating()) {
            Log.w(TAG, "Place is animating");
            return;
        }
        // Example: with 3 favorites, offset is 4, so the notified range starts at position 5 and
        // spans 3 items.
        int offset = getFavoritesCountWithHeader();
        int itemCount = favoritePlaces.size();
        if (showingFavorites) {
            showingFavorites = false;
            this.notifyItemRangeRemoved(offset + 1, itemCount);

            Log.d(TAG, ">>" + itemCount + "<<   after " + offset);
        } else {
            this.notifyItemRangeInserted(offset + 1, itemCount);

            Log.d(TAG, "<<=" + itemCount + "=>> after " + offset);
        }
    }

    /**
     * The holder must have been bound first, since place is set in onBindViewHolder. Swiping is
     * turned off while the place animates and back on when it stops, except on holders marked as
     * liked, whose swipe state is left alone.
     */
    public static void notifyPlaceHolderAnimating(RecyclerView.ViewHolder holder, boolean isAnimating) {
        if (holder instanceof PlaceHolder) {
            final PlaceHolder placeHolder = (PlaceHolder) holder;
            placeHolder.place.setAnimating(isAnimating);
            if (!placeHolder.isLikedPlace) {
                placeHolder.binding.swipeLayoutPlace.setSwipeEnabled(!isAnimating);
            }
        }
        Log.e(TAG, "anim " + isAnimating);
    }

    private class PlaceHolder extends RecyclerView.ViewHolder {
        public ViewOwnerPromotionHistoryBinding binding;
        public Place place;
        /**
         * Read by notifyPlaceHolderAnimating to decide whether swiping may be toggled; it starts
         * false.
         */
        public boolean isLikedPlace;

        PlaceHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}

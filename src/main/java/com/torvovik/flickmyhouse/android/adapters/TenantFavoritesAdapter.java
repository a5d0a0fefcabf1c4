package com.torvovik.flickmyhouse.android.adapters;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvovik.android.utils.ImageLoader;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.PlaceDetailsActivity;
import com.torvovik.flickmyhouse.android.activities.TenantFavoritesActivity;
import com.torvovik.flickmyhouse.android.databinding.ViewFavouritePlaceBinding;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.utils.PlaceShowingUtil;
import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a tenant's favorite places and liked places as two collapsible sections in one flat list,
 * each led by a header row. setPlaces loads both lists. The showingFavorites and showingLikes
 * flags decide which place rows exist, and getItemCount, getItemViewType and getPlaceAtPosition
 * derive positions from those flags and the list sizes. Tapping a header flips its flag and
 * animates the rows in or out, while notifyPlaceHolderAnimating flags the bound place so that a
 * header tap is ignored while the section's first place is animating. Delete actions go to the
 * activity's askUnstarPlace or askUnlikePlace.
 */
public class TenantFavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = TenantFavoritesAdapter.class.getSimpleName();

    private static final int VIEW_TYPE_PLACE = 0;
    private static final int VIEW_TYPE_FAVORITES_HEADER = 1;
    private static final int VIEW_TYPE_LIKES_HEADER = 2;

    private List<Place> favoritePlaces = new ArrayList<>();
    /**
     * While false, the favorites section collapses to its header alone.
     */
    private boolean showingFavorites = true;

    private List<Place> likedPlaces = new ArrayList<>();
    private boolean showingLikes = true;

    private TenantFavoritesActivity activity;
    /**
     * Zero saturation makes this a grayscale filter, built once and shared by every locked row.
     */
    private ColorMatrixColorFilter blackWhiteColorFilter;

    public TenantFavoritesAdapter(TenantFavoritesActivity tenantFavoritesActivity) {
        activity = tenantFavoritesActivity;

        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        blackWhiteColorFilter = new ColorMatrixColorFilter(colorMatrix);
    }

    /**
     * Copies both lists into the adapter's own lists; the collapse flags are left as they are.
     */
    public void setPlaces(List<Place> favorites, List<Place> likes) {
        favoritePlaces.clear();
        favoritePlaces.addAll(favorites);

        likedPlaces.clear();
        likedPlaces.addAll(likes);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header views get their click listener here, once per view, since their toggle needs no
        // per-row data.
        if (viewType == VIEW_TYPE_PLACE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_favourite_place, parent, false);
            return new PlaceHolder(view);

        } else if(viewType == VIEW_TYPE_FAVORITES_HEADER){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tenant_favorites_header_favorites, parent, false);
            view.setOnClickListener(v -> {
                togglePlacesVisibilityWithAnimation(false);
            });
            return new HeaderHolder(view);

        }else if(viewType == VIEW_TYPE_LIKES_HEADER){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tenant_favorites_header_likes, parent, false);
            view.setOnClickListener(v -> {
                togglePlacesVisibilityWithAnimation(true);
            });
            return new HeaderHolder(view);

        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rh, int i) {
        if(rh instanceof PlaceHolder) {
            Place p = getPlaceAtPosition(i);
            PlaceHolder h = (PlaceHolder) rh;
            // The place is stored on the holder so notifyPlaceHolderAnimating can flag it.
            h.place = p;

            if (p == null) {
                Log.e(TAG, "Place is null, not showing correctly");
                return;
            }


            new ImageLoader()
                    .url(p.getFirstPhotoImageUrl())
                    .placeholderRes(R.drawable.place_placeholder)
                    .centerCrop()
                    .into(h.binding.imageViewPhoto)
                    .load();

            h.binding.textViewTitle.setText(p.getTitle());

            // An area of 0 hides the field; otherwise it shows the number followed by the m_square
            // string.
            h.binding.textViewArea.setVisibility(p.getArea() != 0 ? View.VISIBLE : View.GONE);
            if (p.getArea() != 0)
                h.binding.textViewArea.setText(p.getArea() + " " + App.getContext().getString(R.string.m_square));

            h.binding.textViewBathrooms.setText(p.getBathrooms() + " " + PlaceShowingUtil.getBathroomUnits(p));
            h.binding.textViewBedrooms.setText(p.getBedrooms() + " " + PlaceShowingUtil.getBedroomUnits(p));
            h.binding.textViewTerm.setText(p.getTerm());


            // Membership in favorites (by equals) decides the row kind. Favorites can be swiped or
            // long-pressed to unstar and open as likable; other rows open view-only with swipe
            // off.
            if (favoritePlaces.contains(p)) {
                h.isLikedPlace = false;

                h.binding.swipeLayoutPlace.setShowMode(SwipeLayout.ShowMode.PullOut);
                h.binding.swipeLayoutPlace.setSwipeEnabled(true);
                h.binding.buttonDeleteLeft.setOnClickListener(v -> askDeleteStarredPlace(h, p));
                h.binding.buttonDeleteRight.setOnClickListener(v -> askDeleteStarredPlace(h, p));
                h.binding.viewPlace.setOnLongClickListener(v -> askDeleteStarredPlace(h, p));

                h.binding.viewPlace.setOnClickListener(v -> PlaceDetailsActivity.openLikableOnly(activity, p));

            } else {
                h.isLikedPlace = true;

                h.binding.swipeLayoutPlace.setSwipeEnabled(false);
                h.binding.viewPlace.setOnLongClickListener(null);

                h.binding.viewPlace.setOnClickListener(v -> PlaceDetailsActivity.openViewOnly(activity, p));
            }


            // A locked place overrides the above: no tap, brown background, grayscale photo and
            // the inscription shown. Swipe or long press now asks to unlike, even for a favorite.
            if (p.isLocked()) {
                h.binding.viewPlace.setOnClickListener(null);
                h.binding.viewPlace.setBackgroundResource(R.color.brownLight);
                h.binding.textViewTerm.setVisibility(View.INVISIBLE);
                h.binding.imageViewPhoto.setColorFilter(blackWhiteColorFilter);
                h.binding.textViewInscription.setVisibility(View.VISIBLE);

                h.binding.swipeLayoutPlace.setShowMode(SwipeLayout.ShowMode.PullOut);
                h.binding.swipeLayoutPlace.setSwipeEnabled(true);
                h.binding.buttonDeleteLeft.setOnClickListener(v -> askDeleteLikedPlace(h, p));
                h.binding.buttonDeleteRight.setOnClickListener(v -> askDeleteLikedPlace(h, p));
                h.binding.viewPlace.setOnLongClickListener(v -> askDeleteLikedPlace(h, p));

            } else {
                // Recycled holders may carry locked styling, so an unlocked row resets each locked
                // change.
                h.binding.viewPlace.setBackgroundResource(0);
                h.binding.textViewTerm.setVisibility(View.VISIBLE);
                h.binding.imageViewPhoto.clearColorFilter();
                h.binding.textViewInscription.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Maps an adapter position to a place. With 2 favorites and 3 likes, both shown, positions 1
     * and 2 give favorites 0 and 1, position 3 is the likes header, and positions from 4 give
     * likes at pos - 4. With favorites collapsed, rows 0 and 1 are the two headers, so likes start
     * at 2.
     */
    private Place getPlaceAtPosition(int pos) {
        if (showingFavorites && showingLikes) {

            if (pos > 0 && pos < getFavoritesCountWithHeader()) { // first header has offset = 0
                return favoritePlaces.get(pos - 1); //and we already have offset = 1

            } else {
                int offsetLike = (getFavoritesCountWithHeader() + 1);
                return likedPlaces.get(pos - offsetLike);
            }

        } else if (showingFavorites) {
            if (pos > 0 && pos < getFavoritesCountWithHeader())
                return favoritePlaces.get(pos - 1);

        } else if (showingLikes) {
            if (pos > 1) // collapsed favorites header and likes header come first
                return likedPlaces.get(pos - 2);
        }

        // Reached only when no branch above returns; an empty Place is returned instead of null.
        Log.e(TAG, "No place at position " + pos);
        return new Place();
    }

    /**
     * Closes the swipe panel first, then hands the confirmation to the activity; returning true
     * lets this also serve as a long-click listener that consumes the press.
     */
    private boolean askDeleteStarredPlace(PlaceHolder h, Place p) {
        h.binding.swipeLayoutPlace.close();
        activity.askUnstarPlace(p);
        return true;
    }

    private boolean askDeleteLikedPlace(PlaceHolder h, Place p) {
        h.binding.swipeLayoutPlace.close();
        activity.askUnlikePlace(p);
        return true;
    }

    @Override
    public int getItemCount() {
        // Each non-empty section adds its header plus its places when shown, or just the header
        // when collapsed; for example, 2 favorites shown and 3 likes collapsed give 3 + 1 = 4.
        int count = 0;

        if (!favoritePlaces.isEmpty())
            count += showingFavorites ? getFavoritesCountWithHeader() : 1;

        if (!likedPlaces.isEmpty())
            count += showingLikes ? getLikesCountWithHeader() : 1;

        return count;
    }

    private int getFavoritesCountWithHeader() {
        return favoritePlaces.isEmpty() ? 0 : favoritePlaces.size() + 1;
    }

    private int getLikesCountWithHeader() {
        return likedPlaces.isEmpty() ? 0 : likedPlaces.size() + 1;
    }

    @Override
    public int getItemViewType(int pos) {
        // With 2 favorites and 3 likes, row 3 is the likes header when both are shown and row 1
        // when favorites are collapsed. With no favorites, row 0 is the likes header.
        if (pos == 0 && !favoritePlaces.isEmpty()) {//first header before first place
            return VIEW_TYPE_FAVORITES_HEADER;

        } else if ((showingFavorites && pos == getFavoritesCountWithHeader())
                || (favoritePlaces.isEmpty() && pos == 0) //there are no favorite places, and we should place header with no places
                || (!showingFavorites && pos== 1)) {
            return VIEW_TYPE_LIKES_HEADER;
        }

        return VIEW_TYPE_PLACE;
    }


    /**
     * Refuses to toggle while the section's first place is flagged as animating. offset is the
     * section header's row: 0 for favorites, and for likes either the favorites rows plus header
     * when shown or 1 when collapsed. The flag flips before notifying, so getItemCount already
     * reports the new size. Then count rows right after the header are removed or inserted; for
     * example, with 2 shown favorites, tapping the likes header with 3 likes removes rows 4 to 6.
     */
    private void togglePlacesVisibilityWithAnimation(boolean liked) {
        if (liked && likedPlaces.get(0).isAnimating() || !liked && favoritePlaces.get(0).isAnimating()) {
            Log.w(TAG,"Place is animating");
            return;
        }

        int offset = liked ? (showingFavorites ? getFavoritesCountWithHeader() : 1) : 0;
        int count = liked ? likedPlaces.size() : favoritePlaces.size();

        if (liked && showingLikes || !liked && showingFavorites) {//set invisible
            if (liked) showingLikes = false;
            else showingFavorites = false;

            notifyItemRangeRemoved(offset + 1, count);             //hides from after
            Log.d(TAG, ">>" + count + "<<   after " + offset);

        } else {//set visible
            if (liked) showingLikes = true;
            else showingFavorites = true;

            notifyItemRangeInserted(offset + 1, count);            //shows after
            Log.d(TAG, "<<="+count+"=>> after " + offset);
        }


    }



    private class PlaceHolder extends RecyclerView.ViewHolder {
        public Place place;
        /**
         * True for rows whose place is not a favorite; notifyPlaceHolderAnimating leaves their
         * swipe setting alone.
         */
        public boolean isLikedPlace;
        public ViewFavouritePlaceBinding binding;

        PlaceHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }
    }

    private class HeaderHolder extends RecyclerView.ViewHolder {
        HeaderHolder(View v) {
            super(v);
        }
    }

    /**
     * Accepts any holder, but only place rows react: the place's animating flag is set for the
     * header toggle to read, and favorite rows have swipe disabled while animating and re-enabled
     * afterwards.
     */
    public static void notifyPlaceHolderAnimating(RecyclerView.ViewHolder rh, boolean isAnim) {
        if (rh instanceof PlaceHolder) {
            PlaceHolder h = (PlaceHolder) rh;
            h.place.setAnimating(isAnim);

            if (!h.isLikedPlace) h.binding.swipeLayoutPlace.setSwipeEnabled(!isAnim);
        }
        Log.e(TAG, "anim " + isAnim);
    }
}

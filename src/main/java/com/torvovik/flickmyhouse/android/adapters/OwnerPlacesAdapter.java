/*
 * Shows an owner's places in a RecyclerView, one row per Place, with an optional last row that
 * asks to add more places. setPlaces copies the given list into the adapter's own list and
 * refreshes. setRequestPlaceEnabled decides whether getItemCount counts the extra row, which
 * getItemViewType then maps to the request layout. Row actions go back to the OwnerMainActivity:
 * toggling the published state, deleting after a swipe or long press, opening the editor, and
 * asking for more places. Taps on share go to the OwnerPlaceItemShareListener, split into single
 * and double taps by timing state held on the adapter itself.
 */
package com.torvovik.flickmyhouse.android.adapters;

import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvovik.android.utils.ImageLoader;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.OwnerMainActivity;
import com.torvovik.flickmyhouse.android.activities.PlaceDetailsActivity;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.databinding.ViewOwnerPlaceBinding;
import com.torvovik.flickmyhouse.android.databinding.ViewOwnerPlaceRequestBinding;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.utils.OwnerPlaceItemShareListener;
import com.torvovik.flickmyhouse.android.utils.PlaceShowingUtil;
import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

public class OwnerPlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private static final String TAG = "OwnerPlacesAdapter";

	/**
	 * Owned by the adapter: setPlaces clears it and copies entries in, so later changes to the
	 * caller's list do not show here.
	 */
	private List<Place> places = new ArrayList<>();
	private boolean isRequestPlaceEnabled;

	private OwnerMainActivity activity;
	OwnerPlaceItemShareListener listener;

	private static final long DOUBLE_PRESS_INTERVAL = 500; // in millis
	/**
	 * lastPressTime and mHasDoubleClicked are adapter fields shared by every row's share button,
	 * so a tap on one row followed within 500 ms by a tap on another row counts as a double tap
	 * for the second row's place.
	 */
	private long lastPressTime;
	private boolean mHasDoubleClicked = false;
	public OwnerPlacesAdapter(OwnerMainActivity ownerMainActivity, OwnerPlaceItemShareListener listener) {

		this.activity = ownerMainActivity;
		this.listener = listener;
	}

	/**
	 * Triggers a full refresh because the item count changes by one when the request row is added
	 * or removed.
	 */
	public void setRequestPlaceEnabled(boolean enabled) {
		this.isRequestPlaceEnabled = enabled;
		notifyDataSetChanged();
	}

	public void clear() {
		setPlaces(new ArrayList<Place>());
	}

	public void setPlaces(List<Place> places) {
		this.places.clear();
		this.places.addAll(places);
		notifyDataSetChanged();
	}

	public int getPlacesCount() {
		return places.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// getItemViewType only returns view types 0 and 1; any other value falls through to return
		// null.
		if(viewType == PlaceHolder.VIEW_TYPE) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_owner_place, parent, false);
			return new PlaceHolder(view);
		} else if(viewType == RequestPlaceHolder.VIEW_TYPE) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_owner_place_request, parent, false);
			return new RequestPlaceHolder(view);
		}
		return null;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		if(holder instanceof PlaceHolder) {
			final Place place = places.get(position);
			final PlaceHolder placeHolder = (PlaceHolder) holder;

			// A null entry leaves the recycled row showing whatever it last held, since nothing is
			// rebound.
			if (place == null) {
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

			placeHolder.binding.textViewPublished.setVisibility(View.VISIBLE);
			placeHolder.binding.textViewPublished.setText(AppActivity.getLanguageContext().getString(place.isPublished() ? R.string.published : R.string.hold));
			// Sends the opposite of the current state, so a published place is put on hold and a
			// held place is published; the label itself changes only when the row is bound again.
			placeHolder.binding.textViewPublished.setOnClickListener(v -> {
				activity.updatePlace(place, !place.isPublished());
			});

			// Terms matching term_key, ignoring case, show as short term. Any other value, or none,
			// shows as long term.
			if (App.getContext().getResources().getString(R.string.term_key).equalsIgnoreCase(place.getTerm())) {
				placeHolder.binding.textViewTerm.setText(AppActivity.getLanguageContext()
						.getString(R.string.short_term_in_filter));
			} else {
				placeHolder.binding.textViewTerm.setText(AppActivity.getLanguageContext()
						.getString(R.string.long_term_in_filter));
			}

			// Held places get a cream background, and resource 0 clears it for published ones;
			// both cases must be set because rows are recycled.
			if (place.isPublished()) {
				placeHolder.binding.viewPlace.setBackgroundResource(0);
			} else {
				placeHolder.binding.viewPlace.setBackgroundResource(R.color.creamDark);
			}

			placeHolder.binding.swipeLayoutPlace.setShowMode(SwipeLayout.ShowMode.PullOut);
			placeHolder.binding.buttonDeleteLeft.setOnClickListener(view -> askDeletePlace(placeHolder, place));
			placeHolder.binding.buttonDeleteRight.setOnClickListener(view -> askDeletePlace(placeHolder, place));

			// askDeletePlace returns true, so the long press is consumed and does not also fire
			// the click that opens the editor.
			placeHolder.binding.viewPlace.setOnLongClickListener(view -> askDeletePlace(placeHolder, place));
			placeHolder.binding.viewPlace.setOnClickListener(view -> {
				PlaceDetailsActivity.openEditable(activity, place);
			});

			placeHolder.binding.textViewShare.setOnClickListener(v -> {
				long pressTime = System.currentTimeMillis();

				// If double click...
				if (pressTime - lastPressTime <= DOUBLE_PRESS_INTERVAL) {
					Log.d("@#@#@#", "  double click");
					listener.onClick(place, true);
					mHasDoubleClicked = true;
				}
				else {     // If not double click....
					mHasDoubleClicked = false;
					new Handler().postDelayed(() -> {
						if (mHasDoubleClicked) {
						}
						else {
							Log.d("@#@#@#", "  single click");
							listener.onClick(place, false);
						}
					}, DOUBLE_PRESS_INTERVAL);
				}
				// Recorded on every tap, so a third quick tap right after a double tap counts as
				// another double tap.
				lastPressTime = pressTime;
			});

		} else if(holder instanceof RequestPlaceHolder) {
			((RequestPlaceHolder) holder).binding.buttonIWantToAddMore.setOnClickListener(v -> {
				activity.requestAddMorePlaces();
			});
		}
	}

	/**
	 * Closes the swipe panel first so the row is not left open, and leaves the delete decision to
	 * the activity. Returns true so it can also serve as a long-click handler.
	 */
	private boolean askDeletePlace(PlaceHolder placeHolder, Place place) {
		placeHolder.binding.swipeLayoutPlace.close();
		activity.askDeletePlace(place);
		return true;
	}

	@Override
	public int getItemCount() {
		// Example: 3 places with the request row enabled give 4 items, and the request row sits at
		// position 3.
		return isRequestPlaceEnabled ? places.size() + 1 : places.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Position places.size() exists only when the extra row is counted.
		if(isRequestPlaceEnabled && position == places.size()) {
			return RequestPlaceHolder.VIEW_TYPE;
		}
		return PlaceHolder.VIEW_TYPE;
	}

	private class PlaceHolder extends RecyclerView.ViewHolder {
		/**
		 * Must differ from RequestPlaceHolder.VIEW_TYPE, since onCreateViewHolder picks the layout
		 * by comparing against both.
		 */
		static final int VIEW_TYPE = 0;

		public ViewOwnerPlaceBinding binding;

		PlaceHolder(View itemView) {
			super(itemView);
			binding = DataBindingUtil.bind(itemView);
		}
	}

	private class RequestPlaceHolder extends RecyclerView.ViewHolder {
		static final int VIEW_TYPE = 1;
		public ViewOwnerPlaceRequestBinding binding;

		RequestPlaceHolder(View itemView) {
			super(itemView);
			binding = DataBindingUtil.bind(itemView);
		}
	}
}

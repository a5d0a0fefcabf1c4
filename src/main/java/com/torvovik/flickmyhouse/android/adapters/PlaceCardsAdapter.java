/*
 * Binds swipeable place cards from a generic list T, choosing the layout and binding by the
 * PlaceCardsType given at construction rather than by viewType. In PLACE mode, the position set by
 * TenantMainActivity.adsRandomNumber shows an advertisement card while the rest show Place
 * details. In BELIVILLA mode, each PlaceBelavilla card also carries the current advertisement.
 * Card taps go to PlaceCardsAdapterListener and taps on the advertisement panel go to
 * AdvertisementAdapterListener. Each bind also sets App's right-move flag, false for an
 * advertisement card and true otherwise, and every advertisement read uses
 * App.getAdvertisementIndex().
 */
package com.torvovik.flickmyhouse.android.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvovik.android.utils.ImageLoader;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.TenantMainActivity;
import com.torvovik.flickmyhouse.android.databinding.ViewCardBelvillaBinding;
import com.torvovik.flickmyhouse.android.databinding.ViewCardPlaceBinding;
import com.torvovik.flickmyhouse.android.model.AdvertisementResponse;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.model.PlaceBelavilla;
import com.torvovik.flickmyhouse.android.utils.PlaceShowingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PlaceCardsAdapter<T> extends RecyclerView.Adapter<PlaceCardsAdapter.ViewHolder> {
	private static final String TAG = "PlaceCardsAdapter";

	private List<T> places = new ArrayList<>();
	private List<AdvertisementResponse> advertisement = new ArrayList<>();
	private PlaceCardsAdapterListener<T> listener;
	private PlaceCardsType placeCardsType;

	private AdvertisementAdapterListener<String> adsListener;

	public PlaceCardsAdapter(PlaceCardsAdapterListener<T> listener, AdvertisementAdapterListener<String> adsListener,
			PlaceCardsType placeCardsType) {
		this.listener = listener;
		this.adsListener = adsListener;
		this.placeCardsType = placeCardsType;
	}

	/**
	 * Keeps the caller's list objects themselves, so later edits through addPlace and removePlace
	 * change the caller's lists too. No notify is sent here, so the caller must refresh the view
	 * afterwards.
	 */
	public void setPlaces(List<T> places, List<AdvertisementResponse> advertisement) {
		this.places = places;
		this.advertisement = advertisement;
	}

	public List<T> getPlaces() {
		return places;
	}

	/**
	 * Any failure, such as a position beyond the list size, is caught and logged, and the list and
	 * view are left unchanged.
	 */
	public void addPlace(int position, T place) {
		try {
			places.add(position, place);
			notifyItemInserted(position);
		} catch (Throwable t) {
			Log.wtf(TAG, "Places cards quick swiping bug happened");
		}
	}

	/**
	 * Uses a full refresh rather than an item removal notice, so every visible card is rebound.
	 */
	public void removePlace(int position) {
		places.remove(position);
		notifyDataSetChanged();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		int viewRes = -1;
		if (placeCardsType == PlaceCardsType.BELIVILLA) {
			viewRes = R.layout.view_card_belvilla;
		} else {
			viewRes = R.layout.view_card_place;
		}
		View view = LayoutInflater.from(parent.getContext()).inflate(viewRes, parent, false);
		// Passes the mode so the holder fills only the matching binding.
		return new ViewHolder(view, placeCardsType);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		final T place = places.get(position);
		if (placeCardsType == PlaceCardsType.PLACE && place instanceof Place) {

			// The advertisement slot needs a match with TenantMainActivity.adsRandomNumber, a
			// position other than 0 and at least one advertisement; otherwise the place is shown
			// normally.
			if (TenantMainActivity.adsRandomNumber == position && position != 0 && advertisement.size() != 0) {
				App.setIsRightMove(false);
				AdvertisementResponse data = advertisement.get(App.getAdvertisementIndex());
				// Each getRandomNumber call draws again, so the advertisement, the stored place
				// and the tapped adPlace may each get a different timer, such as 10, 5 and 15.
				data.setTimer(getRandomNumber());
				((Place) (places).get(position)).setTimer(getRandomNumber());
				((Place) (places).get(position)).setAdvertisement(true);
				((Place) (places).get(position)).setAdsLinkUrl(data.getLink_url());

				if (advertisement.size() != 0) {
					PlaceShowingUtil.showAdvertisementPlace(advertisement.get(App.getAdvertisementIndex()), holder.binding);
				}

				new ImageLoader()
						.url(data.getImage_url())
						.placeholderRes(R.drawable.place_placeholder)
						.centerInside()
						.into(holder.binding.imageViewAdsPhoto)
						.load();
				// A fresh Place carries just the advertisement flag, link and timer, and the tap
				// listener receives it through an unchecked cast to T.
				Place adPlace = new Place();
				adPlace.setAdvertisement(true);
				adPlace.setAdsLinkUrl(data.getLink_url());
				adPlace.setTimer(getRandomNumber());

				holder.binding.getRoot().setOnClickListener(v -> listener.onPlaceCardPresses((T) adPlace));
			} else {
				App.setIsRightMove(true);
				Place placeMain = (Place) place;
				// Category flickmyhouse, ignoring case, uses the regular card layout, and any
				// other category uses the home-stay layout; the category must be non-null.
				if (placeMain.getPlaceCategory().equalsIgnoreCase("flickmyhouse")) {
					PlaceShowingUtil.showPlaceInfoOnCard(placeMain, holder.binding, holder.binding.viewTitle, holder.binding.viewValues, holder.binding.viewUnits,
							holder.binding.viewCost);
				} else {
					PlaceShowingUtil.showHomeStayPlaceInfo(placeMain, null, holder.binding, holder.binding.viewTitle, holder.binding.viewValues,
							holder.binding.viewUnits, holder.binding.viewCost, true, null);
				}
				new ImageLoader()
						.url(placeMain.getFirstPhotoImageUrl())
						.placeholderRes(R.drawable.place_placeholder)
						.centerCrop()
						.into(holder.binding.imageViewPhoto)
						.load();

				holder.binding.getRoot().setOnClickListener(v -> listener.onPlaceCardPresses(place));
			}
		} else if (placeCardsType == PlaceCardsType.BELIVILLA && place instanceof PlaceBelavilla) {
			App.setIsRightMove(true);
			PlaceBelavilla placeBelavilla = ((PlaceBelavilla) place);
			holder.belvillaBinding.bellavillaInfo.linearLayoutPlaceIcons.setVisibility(View.VISIBLE);
			PlaceShowingUtil.showPlaceInfoOnCardBelvilla(placeBelavilla, holder.belvillaBinding, holder.belvillaBinding.viewTitle, holder.belvillaBinding.bellavillaInfo, holder.belvillaBinding.viewCost);

			if (advertisement.size() != 0) {
				PlaceShowingUtil.showAdvertisementCardBelvilla(advertisement.get(App.getAdvertisementIndex()), holder.belvillaBinding);
			}

			// Uses the first Belvilla photo, so each PlaceBelavilla needs at least one photo.
			new ImageLoader()
					.url((placeBelavilla.getBelvillaPhotos()).get(0))
					.placeholderRes(R.drawable.place_placeholder)
					.centerCrop()
					.into(holder.belvillaBinding.imageViewPhoto)
					.load();

			holder.belvillaBinding.getRoot().setOnClickListener(v -> listener.onPlaceCardPresses(place));

			// Reads the advertisement index at tap time, not at bind time, so the link follows
			// whichever index is current when the panel is pressed.
			holder.belvillaBinding.viewAds.getRoot().setOnClickListener(v -> {
				adsListener.onAdvertisementPresses(advertisement.get(App.getAdvertisementIndex()).getLink_url());
			});
		}
	}

	@Override
	public int getItemCount() {
		return places.size();
	}

	/**
	 * Only the binding that matches the mode is set, and the other stays null.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		ViewCardPlaceBinding binding;
		ViewCardBelvillaBinding belvillaBinding;

		public ViewHolder(View itemView, PlaceCardsType placeCardsType) {
			super(itemView);
			if (placeCardsType == PlaceCardsType.PLACE) {
				binding = DataBindingUtil.bind(itemView);
			} else if (placeCardsType == PlaceCardsType.BELIVILLA) {
				belvillaBinding = DataBindingUtil.bind(itemView);
			}
		}
	}

	public interface PlaceCardsAdapterListener<T> {
		void onPlaceCardPresses(T place);
	}

	public interface AdvertisementAdapterListener<T> {
		void onAdvertisementPresses(T ads);
	}

	public enum PlaceCardsType {
		PLACE,
		BELIVILLA
	}


	/**
	 * Returns 5, 10 or 15 with equal chance, since nextInt(3) gives 0, 1 or 2 as an index into the
	 * array.
	 */
	public long getRandomNumber() {
		int index = new Random().nextInt(3);
		long number[] = {5, 10, 15};
		return number[index];
	}
}

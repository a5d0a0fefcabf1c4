/*
 * Supplies the cards of a swipeable stack of places, where the row chosen by
 * TenantMainActivity.adsRandomNumber is shown as an advertisement while adverts exist. setPlaces
 * hands in both lists, which are kept by reference, and addPlace and removePlace then change that
 * same place list. onBindViewHolder reads the shared ad row and advert index, writes App's
 * right-move flag and marks places with an advert link and a timer. Card taps go to the listener.
 * Binding casts each item to HomeStayPlace, so T must be that type at runtime.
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
import com.torvovik.flickmyhouse.android.databinding.ViewCardPlaceBinding;
import com.torvovik.flickmyhouse.android.model.AdvertisementResponse;
import com.torvovik.flickmyhouse.android.model.HomeStayPlace;
import com.torvovik.flickmyhouse.android.utils.PlaceShowingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HomeStayPlaceCardsAdapter<T> extends RecyclerView.Adapter<HomeStayPlaceCardsAdapter.ViewHolder> {

    private static final String TAG = HomeStayPlaceCardsAdapter.class.getSimpleName();

    /**
     * Receives every card tap. Ad cards pass a newly built place, while normal cards pass the list
     * item itself.
     */
    private HomeStayPlaceCardsAdapterListener<T> listener;
    private List<T> homeStayPlace = new ArrayList<>();
    private List<AdvertisementResponse> advertisement = new ArrayList<>();

    public HomeStayPlaceCardsAdapter(HomeStayPlaceCardsAdapterListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Both lists are kept by reference, not copied, so later changes by the caller show up here.
     * No notify call is made, so the caller must refresh the view.
     */
    public void setPlaces(List<T> homeStayPlaceList, List<AdvertisementResponse> adsList) {
        homeStayPlace = homeStayPlaceList;
        advertisement = adsList;
    }

    public List<T> getPlaces() {
        return homeStayPlace;
    }

    /**
     * Add place at given position of list of existing places to display to user.
     *
     * @param place place to add
     */

    public void addPlace(int position, T place) {
        try {
            homeStayPlace.add(position, place);
            notifyItemInserted(position);
        } catch (Throwable t) {
            // It is thrown if we swipe and delete views in card stack too fast.
            Log.wtf(TAG, "homeStayPlace cards quick swiping bug happened");
        }
    }

    /**
     * Remove place from list.
     *
     * @param position position in array
     */

    public void removePlace(int position) {
        // A full refresh follows instead of an item removal, so every visible card is rebound
        // against the shifted positions.
        homeStayPlace.remove(position);
        this.notifyDataSetChanged();
    }

    @Override
    public HomeStayPlaceCardsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_place, parent, false);
        return new HomeStayPlaceCardsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeStayPlaceCardsAdapter.ViewHolder holder, final int position) {
        final T item = homeStayPlace.get(position);
        // The ad card appears only at the row that TenantMainActivity.adsRandomNumber picks, never
        // at the first row, and only while there are adverts.
        if((TenantMainActivity.adsRandomNumber == position) && (position!=0) && advertisement.size() != 0)
        {
            // This shared flag is written on every bind, so it holds the value from whichever row
            // was bound last: false for the ad row and true otherwise.
            App.setIsRightMove(false);

            // App's advert index must lie within the advert list, or get throws.
            final AdvertisementResponse ads = advertisement.get(App.getAdvertisementIndex());
            final HomeStayPlace place = new HomeStayPlace();

            // Each getRandomNumber call draws on its own, so the advert, the list item and the
            // click place can each get a different timer out of 5, 10 or 15.
            ads.setTimer(getRandomNumber());

            // The list item at the ad row is changed in place, so it stays marked as an advert
            // with the ad link after this bind.
            HomeStayPlace listPlace = (HomeStayPlace) homeStayPlace.get(position);
            listPlace.setTimer(getRandomNumber());
            listPlace.setAdvertisement(true);
            listPlace.setAdsLinkUrl(ads.getLink_url());

            if (advertisement.size() != 0) {
                PlaceShowingUtil.showAdvertisementPlace(advertisement.get(App.getAdvertisementIndex()), holder.binding);
            }

            // The ad image is scaled with centerInside into its own view, while place photos use
            // centerCrop in imageViewPhoto.
            new ImageLoader().url(ads.getImage_url())
                    .placeholderRes(R.drawable.place_placeholder)
                    .centerInside()
                    .into(holder.binding.imageViewAdsPhoto)
                    .load();

            // This place exists only for the click callback and carries just the advert flag, the
            // link and a timer.
            place.setAdvertisement(true);
            place.setAdsLinkUrl(ads.getLink_url());
            place.setTimer(getRandomNumber());

            // The unchecked cast lets the built HomeStayPlace pass through the listener's T
            // parameter.
            holder.binding.getRoot().setOnClickListener(v->{listener.onHomeStayPlaceCardPresses((T) place);});

        }
        else {
            App.setIsRightMove(true);
            // Normal card: the first photo of the place is loaded, and a tap reports the list item
            // captured at bind time.
            HomeStayPlace place = (HomeStayPlace) homeStayPlace.get(position);
            new ImageLoader().url(place.getFirstPhotoImageUrl())
                    .placeholderRes(R.drawable.place_placeholder)
                    .centerCrop()
                    .into(holder.binding.imageViewPhoto)
                    .load();
            holder.binding.getRoot().setOnClickListener(v -> listener.onHomeStayPlaceCardPresses(item));
        }
    }

    /**
     * Get count of items in list.
     *
     * @return count.
     */

    @Override
    public int getItemCount() {
        return homeStayPlace.size();
    }

    /**
     * Static nested holder. It binds view_card_place once, and onBindViewHolder uses the binding
     * for both ad and place cards.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {

        ViewCardPlaceBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Callback listener class for card click listeners.
     */

    public interface HomeStayPlaceCardsAdapterListener<T> {
        void onHomeStayPlaceCardPresses(T item);
    }

    /**
     * The index is uniform over 0 to 2, so 5, 10 and 15 are equally likely. For example, nextInt
     * returning 2 gives 15.
     */
    public long getRandomNumber()
    {
        int randomIndex = new Random().nextInt(3);
        long timers[] = {5,10,15};
        return timers[randomIndex];
    }
}

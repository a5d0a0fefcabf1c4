/*
 * Shows a tenant's matched places in a RecyclerView, one view_tenant_match row per Place.
 * setPlaces copies the given list into the adapter's own list and redraws every row, and clear
 * does the same with an empty list. getItemViewType returns PlaceHolder.VIEW_TYPE for every
 * position, so onCreateViewHolder always inflates a PlaceHolder and onBindViewHolder fills it from
 * the place at that position. Both the chat button and the whole row open ChatActivity for the
 * place's conversation, but only a row click also logs a Mixpanel event.
 */
package com.torvovik.flickmyhouse.android.adapters;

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
import com.torvovik.flickmyhouse.android.activities.ChatActivity;
import com.torvovik.flickmyhouse.android.activities.TenantMatchesActivity;
import com.torvovik.flickmyhouse.android.databinding.ViewTenantMatchBinding;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.utils.MixpanelUtil;
import com.torvovik.flickmyhouse.android.utils.PlaceShowingUtil;

import java.util.ArrayList;
import java.util.List;

public class TenantMatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "TenantMatchesAdapter";

    private TenantMatchesActivity activity;
    /**
     * Owned by the adapter: setPlaces replaces its contents rather than the reference, so a caller
     * that edits its own list afterwards changes no rows until it calls setPlaces again.
     */
    private List<Place> places = new ArrayList<>();

    public TenantMatchesAdapter(TenantMatchesActivity activity) {
        this.activity = activity;
    }

    public void clear() {
        setPlaces(new ArrayList<>());
    }

    public void setPlaces(List<Place> places) {
        this.places.clear();
        this.places.addAll(places);
        // Rebinds every visible row, because no finer change notification is worked out.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == PlaceHolder.VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_tenant_match, parent, false);
            return new PlaceHolder(view);
        }
        // Reached only for a view type other than PlaceHolder.VIEW_TYPE, which getItemViewType
        // never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlaceHolder) {
            Place place = places.get(position);
            PlaceHolder placeHolder = (PlaceHolder) holder;
            // A null entry is logged and left unbound, so a recycled row keeps the views it showed
            // before.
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
            // An area of 80 shows as "80 " followed by the m_square string resource.
            placeHolder.binding.textViewArea.setText(place.getArea() + " " + App.getContext().getString(R.string.m_square));
            placeHolder.binding.textViewBathrooms.setText(place.getBathrooms() + " " + PlaceShowingUtil.getBathroomUnits(place));
            placeHolder.binding.textViewBedrooms.setText(place.getBedrooms() + " " + PlaceShowingUtil.getBedroomUnits(place));
            placeHolder.binding.textViewTerm.setText(place.getTerm());
            placeHolder.binding.imageButtonChat.setOnClickListener(v -> ChatActivity.open(activity, place.getConversationId(), place.getOwner(), place));
            // The counter is visible only for an unread count above zero. Its text is set either
            // way, so a count of 3 shows "3".
            placeHolder.binding.textViewChatMessagesCounter.setVisibility(place.getConversationUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            placeHolder.binding.textViewChatMessagesCounter.setText("" + place.getConversationUnreadCount());
            // A row click logs the conversation id first and then opens the same chat as the chat
            // button.
            placeHolder.binding.viewPlace.setOnClickListener(v -> {
                MixpanelUtil.collectData("UserDidOpenChat", "conversation_id", place.getConversationId());
                ChatActivity.open(activity, place.getConversationId(), place.getOwner(), place);
            });
        }
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    @Override
    public int getItemViewType(int position) {
        return PlaceHolder.VIEW_TYPE;
    }

    private class PlaceHolder extends RecyclerView.ViewHolder {

        /**
         * The only view type this adapter produces.
         */
        static final int VIEW_TYPE = 0;

        public ViewTenantMatchBinding binding;

        PlaceHolder(View view) {
            super(view);
            // Attaches the data binding to the row inflated in onCreateViewHolder, giving typed
            // access to its views.
            binding = DataBindingUtil.bind(view);
        }
    }
}

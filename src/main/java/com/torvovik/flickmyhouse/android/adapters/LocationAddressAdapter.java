/*
 * Lists location search results and, after them, one footer row with a fixed layout. The row count
 * and view types are derived from the result list: with n results there are n + 1 rows and the
 * last is the footer, while with no results the list is empty and shows no footer. Tapping a
 * result passes its place id to the search activity's onLocationSelected.
 */
package com.torvovik.flickmyhouse.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.DiscoverySearchActivity;
import com.torvovik.flickmyhouse.android.databinding.ViewAddressItemBinding;
import com.torvovik.flickmyhouse.android.model.LocationSearchResult;

import java.util.ArrayList;
import java.util.List;

public class LocationAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "LocationAddressAdapter";

    private List<LocationSearchResult> addressItems = new ArrayList<>();
    private DiscoverySearchActivity activity;

    public LocationAddressAdapter(DiscoverySearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Clearing goes through setItems, so the footer disappears as well, because the count drops to
     * 0.
     */
    public void clear() {
        setItems(new ArrayList<>());
    }

    /**
     * The results are copied into the adapter's own list and the whole list rebinds, which also
     * moves the footer to the new end.
     */
    public void setItems(List<LocationSearchResult> locationSearchResults) {
        addressItems.clear();
        addressItems.addAll(locationSearchResults);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two view types returned by getItemViewType reach this method. Each one selects
        // its own layout and holder class.
        if (viewType == AddressItemHolder.VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_address_item, parent, false);
            return new AddressItemHolder(view);
        } else if (viewType == AddressItemFooterHolder.VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_address_item_google, parent, false);
            return new AddressItemFooterHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class decides the binding, so the footer position never reads addressItems.
        // Its index equals the size and would be out of range.
        if (holder instanceof AddressItemHolder) {
            final LocationSearchResult result = addressItems.get(position);
            AddressItemHolder addressHolder = (AddressItemHolder) holder;
            addressHolder.binding.textViewAddressPrimary.setText(result.getPrimaryText());
            addressHolder.binding.textViewAddressSecondary.setText(result.getSecondaryText());
            // The click listener is set again on every bind and captures this result, so a
            // recycled row reports the place id of the item it shows now.
            addressHolder.binding.getRoot().setOnClickListener(v -> activity.onLocationSelected(result.getPlaceId()));
        }
        else if (holder instanceof AddressItemFooterHolder) {
            // footer shows static content, nothing to bind
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the footer. For example, 3 results give 4 rows: positions 0
        // to 2 are results and position 3 is the footer.
        if(!addressItems.isEmpty()) {
            return addressItems.size() + 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(!addressItems.isEmpty()) {
            // The position equal to the result count is the one slot past the last result, which
            // is where the footer goes.
            if (position == addressItems.size()) {
                return AddressItemFooterHolder.VIEW_TYPE;
            }
        }
        return AddressItemHolder.VIEW_TYPE;
    }

    private class AddressItemHolder extends RecyclerView.ViewHolder {
        /**
         * These two constants must differ and match what getItemViewType returns, or
         * onCreateViewHolder picks the wrong layout.
         */
        static final int VIEW_TYPE = 0;
        public ViewAddressItemBinding binding;

        AddressItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private class AddressItemFooterHolder extends RecyclerView.ViewHolder {
        static final int VIEW_TYPE = 1;
        AddressItemFooterHolder(View itemView) {
            super(itemView);
        }
    }
}

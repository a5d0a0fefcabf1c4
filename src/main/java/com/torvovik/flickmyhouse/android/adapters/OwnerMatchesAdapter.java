/*
 * Flattens places, each with the tenants its owner liked, into one two-level list: a place row,
 * then its tenant rows unless that place is collapsed. No flat list is stored. Every position
 * lookup walks placesWithTenants from the start, adding one for each place plus its tenant count
 * when expanded, so size, view type, place and tenant all come from the same count. The collapsed
 * state is kept per place id and is not cleared by setPlacesWithTenants. Tapping a place row
 * toggles that state, and taps are ignored while a tenant is flagged as animating through
 * notifyTenantHolderAnimating.
 */
package com.torvovik.flickmyhouse.android.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torvovik.android.utils.ImageLoader;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.ChatActivity;
import com.torvovik.flickmyhouse.android.activities.OwnerMatchesActivity;
import com.torvovik.flickmyhouse.android.activities.PlaceDetailsActivity;
import com.torvovik.flickmyhouse.android.activities.ProfileActivity;
import com.torvovik.flickmyhouse.android.databinding.ViewOwnerMatchPlaceBinding;
import com.torvovik.flickmyhouse.android.databinding.ViewOwnerMatchTenantBinding;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.model.User;
import com.torvovik.flickmyhouse.android.utils.MixpanelUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class to use in list to show place owner putted like at place tenants (matches).
 * Support collapsing / expanding of tenants rows on place click.
 */
public class OwnerMatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = OwnerMatchesAdapter.class.getSimpleName();

    /**
     * Places with tenants that are displayed. Each place contains all its tenants that his owner liked.
     * Used by UI in 2 levels: list of places and list of tenants ("tenant + place" combinations to be exact).
     */
    private List<Place> placesWithTenants = new ArrayList<>();
    /**
     * Keys are place ids, and a key being present means the place is collapsed. The stored Boolean
     * is never read.
     */
    private Map<String, Boolean> collapsedPlaceTenantsCache = new HashMap<>();

    /**
     * The owning activity serves as the Context for opening the place, chat and profile screens.
     */
    private OwnerMatchesActivity activity;

    public OwnerMatchesAdapter(OwnerMatchesActivity activity) {
        this.activity = activity;
    }

    public void clear() {
        setPlacesWithTenants(new ArrayList<>());
    }

    /**
     * Rebuilds the list. Places that are null, have no id, or have a null or empty tenant list are
     * dropped, and so is a place with any null tenant or tenant id.
     */
    public void setPlacesWithTenants(List<Place> placesWithTenants) {
        // The list is rebuilt in place, so every kept place is known to have an id and a non-empty
        // tenant list. The get(0) calls and id lookups below depend on that.
        this.placesWithTenants.clear();
        for (Place place : placesWithTenants) {
            // Check input data for null
            if (place == null || place.getId() == null || place.getTenants() == null || place.getTenants().isEmpty()) {
                Log.e(TAG, "Place " + place + " is or contains null / empty data. Excluding.");
                continue;
            }
            // A single bad tenant empties the tenant list of the caller's Place object itself, and
            // the check below then drops that place.
            for (User user : place.getTenants()) {
                if (user == null || user.getId() == null) {
                    place.setTenants(new ArrayList<>());
                    Log.e(TAG, "Tenants of place " + place + " contain null data. Excluding.");
                }
            }
            if (!place.getTenants().isEmpty()) this.placesWithTenants.add(place);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == PlaceHolder.VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_owner_match_place, parent, false);
            return new PlaceHolder(view);
        } else if (viewType == TenantHolder.VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_owner_match_tenant, parent, false);
            return new TenantHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlaceHolder) {
            PlaceHolder holderPlace = (PlaceHolder) holder;
            // The place is stored on the holder so the click lambdas act on whatever place the
            // holder shows after being rebound.
            holderPlace.place = getPlaceAtListPosition(position);

            String data = holderPlace.place.getAddress() + ", " + holderPlace.place.getTitle();

            Log.d(TAG, "PLACE  " + position + ": " + holderPlace.place);

            holderPlace.binding.textViewAddress.setText(data);
            holderPlace.binding.viewPlace.setOnClickListener(v -> toggleTenantsVisibilityWithAnimation(holderPlace.place));
            holderPlace.binding.imageButtonPlace.setOnClickListener(v -> openPlace(holderPlace.place));

        } else if (holder instanceof TenantHolder) {
            TenantHolder holderTenant = (TenantHolder) holder;
            // The tenant and its place are found by separate walks over the same position.
            holderTenant.tenant = getTenantAtListPosition(position);
            holderTenant.tenantPlace = getTenantPlaceAtListPosition(position);

            Log.d(TAG, "Tenant " + position + ": " + holderTenant.tenant + " at " + holderTenant.tenantPlace);

            new ImageLoader().url(holderTenant.tenant.getPhoto())
                    .placeholderRes(R.drawable.user_placeholder)
                    .into(holderTenant.binding.imageViewPhoto)
                    .load();
            holderTenant.binding.textViewName.setText(holderTenant.tenant.getFirstName() + " " + holderTenant.tenant.getLastName());
            // The chat and star buttons are shown one at a time, and showChatIcon decides which
            // one.
            holderTenant.binding.imageButtonChat.setVisibility(showChatIcon(holderTenant.tenant) ? View.VISIBLE : View.GONE);
            holderTenant.binding.imageButtonStar.setVisibility(!showChatIcon(holderTenant.tenant) ? View.VISIBLE : View.GONE);
            holderTenant.binding.textViewChatMessagesCounter.setVisibility(holderTenant.tenant.getConversationUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            // The counter text is set even when the counter is hidden, and the empty-string
            // concatenation turns the int into text.
            holderTenant.binding.textViewChatMessagesCounter.setText("" + holderTenant.tenant.getConversationUnreadCount());
            holderTenant.binding.imageButtonChat.setOnClickListener(v -> openChat(holderTenant.tenant, holderTenant.tenantPlace));
            holderTenant.binding.viewTenant.setOnClickListener(v -> openChatOrProfile(holderTenant.tenant, holderTenant.tenantPlace));
            holderTenant.binding.textViewProfile.setOnClickListener(v -> openProfile(holderTenant.tenant, holderTenant.tenantPlace));
        }
    }

    /**
     * Chat is offered only for an approved tenant whose conversation already has messages.
     * Otherwise taps open the profile.
     */
    private boolean showChatIcon(User user) {
        return user.isApproved() && user.getConversationTotalCount() > 0;
    }

    private void openPlace(Place place) {
        // Only the first tenant's animating flag is checked, as a proxy for the place's tenant
        // rows.
        if (place.getTenants().get(0).isAnimating()) {
            Log.w(TAG, "Tenant is animating, not responding to click");
            return;
        }
        PlaceDetailsActivity.openViewOnly(activity, place);
    }

    private void openChat(User tenant, Place place) {
        if (tenant.isAnimating()) {
            Log.w(TAG, "Tenant is animating, not responding to click");
            return;
        }
        // The chat-opened event is recorded before the chat screen starts.
        MixpanelUtil.collectData("UserDidOpenChat", "conversation_id", tenant.getConversationId());
        ChatActivity.open(activity, tenant.getConversationId(), tenant.getId(), place);
    }

    private void openProfile(User tenant, Place place) {
        if (tenant.isAnimating()) {
            Log.w(TAG, "Tenant is animating, not responding to click");
            return;
        }
        ProfileActivity.openTenantProfileAsOwner(activity, tenant, place);
    }

    private void openChatOrProfile(User tenant, Place place) {
        if (showChatIcon(tenant)) {
            openChat(tenant, place);
        } else {
            openProfile(tenant, place);
        }
    }

    @Override
    public int getItemCount() {
        return getActualListSize();
    }

    @Override
    public int getItemViewType(int position) {
        return isPlaceAtListPosition(position) ? PlaceHolder.VIEW_TYPE : TenantHolder.VIEW_TYPE;
    }

    /**
     * The place row does not move, so its tenant rows are position + 1 through position +
     * tenantsSize. The map is updated before notifying, so getItemCount already returns the new
     * size. For example, with A (2 tenants) and B (3 tenants) both expanded, B sits at row 3.
     * Collapsing B removes rows 4 to 6 and leaves 4 rows.
     */
    private void toggleTenantsVisibilityWithAnimation(Place place) {
        if (place.getTenants().get(0).isAnimating()) {
            Log.w(TAG, "No tenants here or tenant is animating");
            return;
        }
        int position = getPlacePosition(place);
        int tenantsSize = place.getTenants().size();
        if (!collapsedPlaceTenantsCache.containsKey(place.getId())) {
            collapsedPlaceTenantsCache.put(place.getId(), true);
            notifyItemRangeRemoved(position + 1, tenantsSize);
            Log.d(TAG, ">>" + tenantsSize + "<<   after " + position + ": " + place);
        } else {
            collapsedPlaceTenantsCache.remove(place.getId());
            notifyItemRangeInserted(position + 1, tenantsSize);
            Log.d(TAG, "<<=" + tenantsSize + "=>> after " + position + ": " + place);
        }
    }

    /**
     * The animating flag lives on the User object, so every click handler that holds the same
     * tenant sees it. Place holders are ignored.
     */
    public static void notifyTenantHolderAnimating(RecyclerView.ViewHolder holder,
                                                   boolean isAnimating) {
        if (holder instanceof TenantHolder) {
            TenantHolder holderTenant = (TenantHolder) holder;
            holderTenant.tenant.setAnimating(isAnimating);
        }
    }

    private boolean isPlaceExpanded(Place place) {
        return !collapsedPlaceTenantsCache.containsKey(place.getId());
    }

    /**
     * If no place has this id, the result equals the total row count.
     */
    private int getPlacePosition(Place place) {
        int counter = 0;
        for (Place p : placesWithTenants) {
            if (place.getId().equals(p.getId())) {
                return counter;
            }
            counter++;
            if (isPlaceExpanded(p)) {
                counter += p.getTenants().size();
            }
        }
        return counter;
    }

    /**
     * Using A (2) and B (3) expanded: position 3 lands on B. For position 2, the counter jumps
     * from 0 to 3 after A, and 3 > 2 returns false, so it is a tenant row.
     */
    private boolean isPlaceAtListPosition(int position) {
        int counter = 0;
        for (Place p : placesWithTenants) {
            if (counter == position) {
                return true;
            } else if (counter > position) {
                return false;
            } else {
                counter++;
                if (isPlaceExpanded(p)) {
                    counter += p.getTenants().size();
                }
            }
        }
        return false;
    }

    private int getActualListSize() {
        int counter = 0;
        for (Place p : placesWithTenants) {
            counter++;
            if (isPlaceExpanded(p)) {
                counter += p.getTenants().size();
            }
        }
        return counter;
    }

    /**
     * Returns the first place whose row index is at least the position. For place rows these are
     * equal. Past the end, the last place is returned.
     */
    private Place getPlaceAtListPosition(int position) {
        int counter = 0;
        for (Place place : placesWithTenants) {
            if (counter >= position) {
                return place;
            } else {
                counter++;
                if (isPlaceExpanded(place)) {
                    counter += place.getTenants().size();
                }
            }
        }
        return placesWithTenants.get(placesWithTenants.size() - 1);
    }

    /**
     * After counting its own row, the counter points to the place's first tenant row, and after
     * adding its tenants it points one past its last tenant row. With A (2) and B (3): position 2
     * gives A, and position 5 gives B.
     */
    private Place getTenantPlaceAtListPosition(int position) {
        int counter = 0;
        for (Place place : placesWithTenants) {
            counter++;
            if (counter >= position) {
                return place;
            } else {
                if (isPlaceExpanded(place)) {
                    counter += place.getTenants().size();
                }
                if (counter >= position) {
                    return place;
                }
            }
        }
        return placesWithTenants.get(placesWithTenants.size() - 1);
    }

    /**
     * The counter marks the place's first tenant row, so position - counter is the tenant's index.
     * With A (2) and B (3): position 5 gives B's tenant 1. Collapsed places add only their own
     * row.
     */
    private User getTenantAtListPosition(int position) {
        int counter = 0;
        for (Place place : placesWithTenants) {
            counter++;
            if (isPlaceExpanded(place)) {
                if (position >= counter && position < counter + place.getTenants().size()) {
                    return place.getTenants().get(position - counter);
                } else {
                    counter += place.getTenants().size();
                }
            }
        }
        // When the position lands on no tenant row, a new User is built from the current time and
        // returned.
        return new User("" + System.currentTimeMillis());
    }

    private class TenantHolder extends RecyclerView.ViewHolder {
        /**
         * View types 1 and 0 must match getItemViewType and the branches of onCreateViewHolder.
         */
        static final int VIEW_TYPE = 1;
        public ViewOwnerMatchTenantBinding binding;
        /**
         * The bound tenant and place are kept for the click lambdas and for
         * notifyTenantHolderAnimating.
         */
        public User tenant;
        public Place tenantPlace;

        TenantHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private class PlaceHolder extends RecyclerView.ViewHolder {
        static final int VIEW_TYPE = 0;
        public ViewOwnerMatchPlaceBinding binding;
        public Place place;

        PlaceHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}

/*
 * A picker for amenities in which every row shows a name and a switch, and the checked rows are
 * kept as a list of positions. setData hands in the names together with a selection list. The
 * adapter keeps that list object, adds or removes positions as switches flip and hands it back
 * from getSelectedAmenities. Under the NL language, names go through a lookup map with the raw
 * name as fallback. The boolean constructor also hides each row's divider.
 */
package com.torvovik.flickmyhouse.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.utils.AppSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AmenitiesAdapter extends RecyclerView.Adapter<AmenitiesAdapter.ViewHolder> {

    private List<Integer> selectedAmenities = new ArrayList<>();
    private List<String> amenitiesList;
    /**
     * When true, every bound row hides its divider line; the flag is fixed per adapter.
     */
    private boolean isBelvilla=false;
    /**
     * Maps a raw name to its NL text. Only the no-argument constructor fills it from AppSettings.
     * The boolean constructor leaves it empty, so NL lookups there find no key and show the raw
     * name.
     */
    HashMap<String, String> amenitiesHashMap = new HashMap<>();

    public AmenitiesAdapter() {
        amenitiesHashMap= AppSettings.getAmenitiesForHomeStay();
    }

    public AmenitiesAdapter(boolean isBelvilla)
    {
        this.isBelvilla=isBelvilla;
    }

    public void loadData() {
    }

    public void setData(List<String> amenities, List<Integer> selectedAmenities) {
        this.amenitiesList = amenities;
        this.selectedAmenities = selectedAmenities != null ? selectedAmenities : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AmenitiesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_place_type, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The divider is only ever hidden here; this method never sets it back to visible.
        if(isBelvilla)
            holder.lineDivider.setVisibility(View.GONE);

        String item = amenitiesList.get(position);

        // The NL lookup shows the mapped text when the key exists, and the raw name when it is
        // missing or the lookup throws.
        if (App.getLanguageIso639().equalsIgnoreCase("NL")) {
            try {
                if (amenitiesHashMap.containsKey(item)) {
                    holder.placeTypeTextView.setText(amenitiesHashMap.get(item));

                } else {
                    holder.placeTypeTextView.setText(item);
                }
            } catch (Exception e) {
                holder.placeTypeTextView.setText(item);
            }
        } else
            holder.placeTypeTextView.setText(item);

        // A row tap is routed through the switch, so the toggle listener below handles both kinds
        // of tap.
        holder.parent.setOnClickListener(v -> holder.switchCompat.performClick());

        // A recycled row first drops the previous row's listener and check state.
        holder.switchCompat.setOnCheckedChangeListener(null);
        holder.switchCompat.setChecked(false);
        if (selectedAmenities != null && selectedAmenities.size() > 0) {
            if (selectedAmenities.indexOf(position) != -1) {
                holder.switchCompat.setChecked(true);
            }
        }

        // The listener flips membership of this row's position and does not read isChecked. For
        // example, [0, 4] with position 4 becomes [0], and then position 2 makes it [0, 2].
        holder.switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (selectedAmenities.size() != 0 && selectedAmenities.indexOf(position) != -1) {
                // Boxing with Integer.valueOf calls remove(Object), which deletes the position
                // value, not the element at that index.
                selectedAmenities.remove(Integer.valueOf(position));
            } else {
                selectedAmenities.add(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Until setData supplies names, the adapter reports no rows.
        return amenitiesList != null ? amenitiesList.size() : 0;
    }

    public List<Integer> getSelectedAmenities() {
        // Returns the same list object the adapter mutates, so the caller sees every later toggle.
        return selectedAmenities;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout parent;
        private TextView placeTypeTextView;
        private SwitchCompat switchCompat;
        private View lineDivider;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.place_types_layout);
            placeTypeTextView = itemView.findViewById(R.id.place_types_text_view);
            switchCompat = itemView.findViewById(R.id.place_type_switch);
            lineDivider=itemView.findViewById(R.id.line_divider);

        }
    }

}

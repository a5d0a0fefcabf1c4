/*
 * Lists amenity names as rows, each with a switch, and keeps the switched-on rows as a list of
 * positions. setData supplies the names and the selection list. The adapter keeps that same list
 * object, changes it in place as switches flip and returns it from getSelectedAllAmenities, so
 * caller and adapter share one list. When the app language is NL, names are translated through a
 * map read once from AppSettings at construction, with the raw name as fallback.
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

public class AllAmenitiesAdapter extends RecyclerView.Adapter<AllAmenitiesAdapter.ViewHolder> {

    /**
     * Holds the positions of checked rows, not their names, in the order they were switched on.
     */
    private List<Integer> selectedAllAmenities = new ArrayList<>();
    private List<String> allAmenitiesList;

    /**
     * Maps a raw amenity name to its NL text and is read only when the language is NL.
     */
    HashMap<String, String> allAmenitiesHashMap;

    public AllAmenitiesAdapter() {
        allAmenitiesHashMap = AppSettings.getAllAmenitiesForHomeStay();
    }

    public void loadData() {
    }

    public void setData(List<String> amenities, List<Integer> selectedAmenities) {
        this.allAmenitiesList = amenities;
        // A null selection becomes a fresh empty list, so the toggle listener and
        // getSelectedAllAmenities do not get null after this call.
        this.selectedAllAmenities = selectedAmenities != null ? selectedAmenities : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AllAmenitiesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_place_type, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        String item = allAmenitiesList.get(position);

        // A missing key, or any exception thrown during the lookup, falls back to showing the raw
        // name.
        if (App.getLanguageIso639().equalsIgnoreCase("NL")) {
            try {
                if (allAmenitiesHashMap.containsKey(item)) {
                    holder.placeTypeTextView.setText(allAmenitiesHashMap.get(item));

                } else {
                    holder.placeTypeTextView.setText(item);
                }
            } catch (Exception e) {
                holder.placeTypeTextView.setText(item);
            }
        } else
            holder.placeTypeTextView.setText(item);

        // A tap anywhere on the row goes through performClick. It flips the switch and fires the
        // same listener as a direct tap on the switch.
        holder.parent.setOnClickListener(v -> holder.switchCompat.performClick());

        // A recycled row first drops the previous row's listener and check state.
        holder.switchCompat.setOnCheckedChangeListener(null);
        holder.switchCompat.setChecked(false);
        if (selectedAllAmenities != null && selectedAllAmenities.size() > 0) {
            if (selectedAllAmenities.indexOf(position) != -1) {
                holder.switchCompat.setChecked(true);
            }
        }

        // The listener toggles membership by position and ignores isChecked. For example, position
        // 3 with selection [1, 3] leaves [1], and a later tap on position 2 gives [1, 2].
        holder.switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (selectedAllAmenities.size() != 0 && selectedAllAmenities.indexOf(position) != -1) {
                // Integer.valueOf selects remove(Object), which drops the value 3. remove(3) with
                // an int would instead drop the element at index 3.
                selectedAllAmenities.remove(Integer.valueOf(position));
            } else {
                selectedAllAmenities.add(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list has zero rows until setData has supplied a list.
        return allAmenitiesList != null ? allAmenitiesList.size() : 0;
    }

    /**
     * Returns the live list, not a copy, so changes made by either side are seen by the other.
     */
    public List<Integer> getSelectedAllAmenities() {
        return selectedAllAmenities;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout parent;
        private TextView placeTypeTextView;
        private SwitchCompat switchCompat;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.place_types_layout);
            placeTypeTextView = itemView.findViewById(R.id.place_types_text_view);
            switchCompat = itemView.findViewById(R.id.place_type_switch);
        }
    }

}

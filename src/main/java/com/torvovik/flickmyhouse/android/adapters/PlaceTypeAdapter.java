/*
 * Shows place-type labels, each with a switch, and records the switched-on rows as a list of row
 * positions. setData supplies the labels and the starting selection and redraws. Each bind
 * restores the switch from that selection, and each toggle edits the same list that
 * getSelectedPlaceType returns.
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

import com.torvovik.flickmyhouse.android.R;

import java.util.ArrayList;
import java.util.List;

public class PlaceTypeAdapter extends RecyclerView.Adapter<PlaceTypeAdapter.ViewHolder> {

    private List<String> placeTypeList;
    /**
     * Holds row positions, not labels; setData keeps the caller's list itself, so the caller sees
     * every toggle.
     */
    private List<Integer> selectedPlaceType = new ArrayList<>();
    private boolean isBelvilla = false;

    public PlaceTypeAdapter() {
    }

    public PlaceTypeAdapter(boolean isBelvilla) {
        this.isBelvilla = isBelvilla;

    }

    /**
     * A null selection becomes an empty list, so the bind and toggle code can use it without null
     * checks.
     */
    public void setData(List<String> placeTypeArrayList, List<Integer> selectedPlaceType) {
        this.placeTypeList = placeTypeArrayList;
        this.selectedPlaceType = selectedPlaceType != null ? selectedPlaceType : new ArrayList<Integer>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_place_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if(isBelvilla)
            holder.lineDivider.setVisibility(View.GONE);

        holder.placeTypeTextView.setText(placeTypeList.get(position));

        // Tapping anywhere on the row clicks the switch, which flips it and fires the change
        // listener set below.
        holder.parent.setOnClickListener(v -> {
            holder.switchCompat.performClick();
        });

        // A recycled row first drops the previous row's listener and check state.
        holder.switchCompat.setOnCheckedChangeListener(null);
        holder.switchCompat.setChecked(false);
        // The switch ends up checked when this position is in the selection; for example,
        // selection [0, 2] checks rows 0 and 2 only.
        if (selectedPlaceType != null && selectedPlaceType.size() > 0) {
            for (int i = 0; i < selectedPlaceType.size(); i++) {
                if (selectedPlaceType.indexOf(position) != -1) {
                    holder.switchCompat.setChecked(true);
                }
            }
        }

        // The toggle ignores isChecked and flips membership instead: an absent position is added
        // and a present one removed.
        holder.switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(selectedPlaceType.size()==0 || selectedPlaceType.indexOf(position) == -1){
                selectedPlaceType.add(position);
            }else{
                // The Integer cast selects remove(Object), which removes the value; remove(int)
                // would remove by index.
                selectedPlaceType.remove((Integer)position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setData runs there are no labels, so the list shows zero rows.
        return placeTypeList != null ? placeTypeList.size() : 0;
    }

    public List<Integer> getSelectedPlaceType() {
        return selectedPlaceType;
    }

    public void loadData() {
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
            lineDivider = itemView.findViewById(R.id.line_divider);
        }
    }
}

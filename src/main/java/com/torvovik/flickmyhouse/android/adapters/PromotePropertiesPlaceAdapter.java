/*
 * Lists place-type labels with a switch per row and keeps the chosen rows as their positions.
 * setData gives the labels and the initial selection and triggers a full redraw. Binding a row
 * restores its switch from the selection and installs a toggle that edits the same list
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

public class PromotePropertiesPlaceAdapter extends RecyclerView.Adapter<PromotePropertiesPlaceAdapter.ViewHolder> {

    private List<String> placeTypeList;
    /**
     * Row positions of switched-on rows; after setData this is the caller's own list, mutated in
     * place by toggles.
     */
    private List<Integer> selectedPlaceType = new ArrayList<>();
    /**
     * When true, bind hides each row's divider line.
     */
    private boolean isBelvilla = false;

    public PromotePropertiesPlaceAdapter() {
    }

    public PromotePropertiesPlaceAdapter(boolean isBelvilla) {
        this.isBelvilla = isBelvilla;

    }

    public void setData(List<String> placeTypeArrayList, List<Integer> selectedPlaceType) {
        this.placeTypeList = placeTypeArrayList;
        // A null selection is swapped for an empty list so later size and indexOf calls have a
        // list to work on.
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

        // A tap on the row is forwarded to the switch via performClick, so row and switch taps
        // behave the same.
        holder.parent.setOnClickListener(v -> {
            holder.switchCompat.performClick();
        });

        // A recycled row first drops the previous row's listener and check state.
        holder.switchCompat.setOnCheckedChangeListener(null);
        holder.switchCompat.setChecked(false);
        // The switch is checked only if this row's position appears in the selection.
        if (selectedPlaceType != null && selectedPlaceType.size() > 0) {
            for (int i = 0; i < selectedPlaceType.size(); i++) {
                if (selectedPlaceType.indexOf(position) != -1) {
                    holder.switchCompat.setChecked(true);
                }
            }
        }

        // Membership is flipped rather than set from isChecked: a missing position is appended and
        // a present one dropped.
        holder.switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(selectedPlaceType.size()==0 || selectedPlaceType.indexOf(position) == -1){
                selectedPlaceType.add(position);
            }else{
                // Casting to Integer picks remove(Object), so the value is removed rather than the
                // element at that index.
                selectedPlaceType.remove((Integer)position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // No labels yet means zero rows.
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

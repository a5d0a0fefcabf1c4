/*
 * Shows room-type names, each with a switch, translating names through a lookup map when the app
 * language is Dutch, and keeps the switched-on rows as a list of positions. setData sets the names
 * and the initial selection and redraws. Each bind sets the label, restores the switch from the
 * selection and installs a toggle that edits the same list getSelectedRoomType returns.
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

public class RoomTypeAdapter extends RecyclerView.Adapter<RoomTypeAdapter.ViewHolder> {

    private List<String> roomTypeList;
    private List<Integer> selectedRoomType = new ArrayList<>();
    /**
     * Maps an untranslated room-type name to its display text; the constructor replaces this empty
     * map with the one from AppSettings.
     */
    HashMap<String,String> roomTypeHashMap = new HashMap<>();

    public RoomTypeAdapter() {
        roomTypeHashMap = AppSettings.getRoomTypeList();
    }

    public void setData(List<String> roomTypes, List<Integer> selectedRoomType) {
        this.roomTypeList = roomTypes;
        // A null selection is replaced by an empty list; otherwise the caller's list is kept and
        // mutated directly.
        this.selectedRoomType = selectedRoomType != null ? selectedRoomType : new ArrayList<Integer>();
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

        String roomType = roomTypeList.get(position);

        // Names are looked up only for the NL language code; a name missing from the map, or any
        // exception during lookup, falls back to the raw name.
        if(App.getLanguageIso639().equalsIgnoreCase("NL")) {
            try {
                if(roomTypeHashMap.containsKey(roomType))
                    holder.placeTypeTextView.setText(roomTypeHashMap.get(roomType));
                else
                    holder.placeTypeTextView.setText(roomType);
            } catch (Exception e) {
                holder.placeTypeTextView.setText(roomType);
            }
        }else{
            holder.placeTypeTextView.setText(roomType);
        }

        // Tapping the row clicks the switch, which flips it and fires the change listener.
        holder.parent.setOnClickListener(v -> {
            holder.switchCompat.performClick();
        });

        // A recycled row first drops the previous row's listener and check state.
        holder.switchCompat.setOnCheckedChangeListener(null);
        holder.switchCompat.setChecked(false);
        // The switch is checked exactly when this position appears in the selection.
        if (selectedRoomType != null && selectedRoomType.size() > 0) {
            for (int i = 0; i < selectedRoomType.size(); i++) {
                if (selectedRoomType.indexOf(position) != -1) {
                    holder.switchCompat.setChecked(true);
                }
            }
        }

        // Flips membership rather than reading isChecked: a missing position is appended and a
        // present one removed, with the Integer cast choosing remove(Object) over remove-by-index.
        holder.switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(selectedRoomType.size()==0 || selectedRoomType.indexOf(position) == -1){
                selectedRoomType.add(position);
            }else{
                selectedRoomType.remove((Integer) position);
            }

        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData supplies names.
        return roomTypeList != null ? roomTypeList.size() : 0;
    }

    public List<Integer> getSelectedRoomType() {
        return selectedRoomType;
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

/*
 * Tells DiffUtil how two lists of PlaceBelavilla differ, so a RecyclerView can be updated item by
 * item rather than with a full refresh. Items count as the same entry when their ids compare equal
 * with ==. Their contents count as unchanged only when both positions hold the very same object,
 * so an equal but separately built instance is reported as changed.
 */
package com.torvovik.flickmyhouse.android.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.torvovik.flickmyhouse.android.model.PlaceBelavilla;

import java.util.List;

public class PlaceBelavillaDiffCallback extends DiffUtil.Callback {

    private List<PlaceBelavilla> oldPlaces;
    private List<PlaceBelavilla> newPlaces;

    public PlaceBelavillaDiffCallback(List<PlaceBelavilla> oldPlaces, List<PlaceBelavilla> newPlaces) {
        this.oldPlaces = oldPlaces;
        this.newPlaces = newPlaces;
    }

    @Override
    public int getOldListSize() {
        return oldPlaces.size();
    }

    @Override
    public int getNewListSize() {
        return newPlaces.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldPlaces.get(oldItemPosition).getId() == newPlaces.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldPlaces.get(oldItemPosition) == newPlaces.get(newItemPosition);
    }

}

/*
 * Tells DiffUtil how two lists of places differ. Rows match by homestay id, and their contents
 * count as the same only when both positions hold the very same object.
 */
package com.torvovik.flickmyhouse.android.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.torvovik.flickmyhouse.android.model.HomeStayPlace;

import java.util.List;

public class HomeStayPlaceDiffCallback extends DiffUtil.Callback {

    private List<HomeStayPlace> oldPlaces;
    private List<HomeStayPlace> newPlaces;

    public HomeStayPlaceDiffCallback(List<HomeStayPlace> oldPlaces, List<HomeStayPlace> newPlaces) {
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
        return oldPlaces.get(oldItemPosition).getHomestay_id() == newPlaces.get(newItemPosition).getHomestay_id();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // This compares references, so an equal but separate copy of a place is reported as
        // changed and rebound.
        return oldPlaces.get(oldItemPosition) == newPlaces.get(newItemPosition);
    }
}

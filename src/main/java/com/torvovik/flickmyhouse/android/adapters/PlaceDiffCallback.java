/*
 * Compares two snapshots of place lists for DiffUtil, which calls these four methods to work out
 * fine-grained adapter updates; both lists are kept by reference.
 */
package com.torvovik.flickmyhouse.android.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.torvovik.flickmyhouse.android.model.Place;

import java.util.List;

public class PlaceDiffCallback extends DiffUtil.Callback {
    private List<Place> oldPlaces;
    private List<Place> newPlaces;

    public PlaceDiffCallback(List<Place> oldPlaces, List<Place> newPlaces) {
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
        return oldPlaces.get(oldItemPosition).equals(newPlaces.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Contents count as unchanged only when both positions hold the very same object, so an
        // equal but distinct instance is reported as changed.
        return oldPlaces.get(oldItemPosition) == newPlaces.get(newItemPosition);
    }
}

package com.torvovik.flickmyhouse.android.adapters;

import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.model.Place;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TenantDiscoveryAdaptersTest {

    @Test
    public void recycledSwitchRowShowsItsOwnSelection() {
        PlaceTypeAdapter types = new PlaceTypeAdapter();
        List<Integer> selected = new ArrayList<>(List.of(0));
        types.setData(List.of("Room", "Apartment"), selected);
        PlaceTypeAdapter.ViewHolder row = types.onCreateViewHolder(new FrameLayout(App.getContext()), 0);
        SwitchCompat checked = row.itemView.findViewById(R.id.place_type_switch);
        types.onBindViewHolder(row, 0);
        types.onBindViewHolder(row, 1);
        assertFalse(checked.isChecked());
        checked.performClick();
        assertEquals(List.of(0, 1), selected);
    }

    @Test
    public void dialogListsEveryAmenityAndPlacesMatchById() {
        FeaturesAdapter inDialog = new FeaturesAdapter(App.getContext(), List.of("a", "b", "c", "d", "e", "f", "g"), true, true);
        assertEquals(7, inDialog.getItemCount());
        assertEquals(0, inDialog.getItemViewType(5));
        assertTrue(new PlaceDiffCallback(List.of(new Place("7")), List.of(new Place(new String("7")))).areItemsTheSame(0, 0));
    }
}

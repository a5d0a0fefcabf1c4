/*
 * Tests list adapters on their own under Robolectric, with no server and no activity. bind creates
 * a row once and binds it to several positions in turn, the way a RecyclerView reuses rows, so the
 * checks show whether a row keeps state from an earlier position. The switch test calls setData on
 * five adapters through reflection and checks that each row shows only its own selection and that
 * a click adds to the shared selected list. The other tests check item counts, id matching, taps
 * without a listener, and binding of card, history and favorite lists.
 */
package com.torvovik.flickmyhouse.android.adapters;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.TenantMainActivity;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.model.HomeStayPlace;
import com.torvovik.flickmyhouse.android.model.Place;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TenantDiscoveryAdaptersTest {

    /** Set by the first screen that opens, as in the app. */
    @Before
    public void languageContext() {
        ReflectionHelpers.setStaticField(AppActivity.class, "languageContext", App.getContext());
    }

    /** Binds a fresh row of the adapter at each position in turn; returns the row. */
    @SuppressWarnings("unchecked")
    private static RecyclerView.ViewHolder bind(RecyclerView.Adapter adapter, int viewType, int... positions) {
        // A plain FrameLayout is enough as the parent for inflating the row.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(App.getContext()), viewType);
        // The same holder is bound at each position in turn, with the last position winning.
        for (int position : positions) {
            adapter.onBindViewHolder(row, position);
        }
        return row;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void recycledSwitchRowShowsItsOwnSelection() throws Exception {
        // All five adapters expose setData(List, List), so one loop can cover them through
        // reflection.
        for (RecyclerView.Adapter adapter : List.<RecyclerView.Adapter>of(new PlaceTypeAdapter(), new RoomTypeAdapter(), new AmenitiesAdapter(),
                new AllAmenitiesAdapter(), new PromotePropertiesPlaceAdapter())) {
            // The list must be mutable, because a switch click adds its position to it.
            List<Integer> selected = new ArrayList<>(List.of(0));
            adapter.getClass().getMethod("setData", List.class, List.class).invoke(adapter, List.of("Room", "Apartment"), selected);
            // Binding position 1 and then position 0 leaves the row on the selected position 0, so
            // its switch must be checked.
            RecyclerView.ViewHolder row = bind(adapter, 0, 1, 0);
            SwitchCompat checked = row.itemView.findViewById(R.id.place_type_switch);
            String name = adapter.getClass().getSimpleName();
            assertTrue(name, checked.isChecked());
            // Binding alone must leave the selection unchanged.
            assertEquals(name, List.of(0), selected);
            adapter.onBindViewHolder(row, 1);
            // Rebinding the same row to the unselected position 1 must clear the switch.
            assertFalse(name, checked.isChecked());
            checked.performClick();
            // Clicking the switch at position 1 adds 1 after the existing 0.
            assertEquals(name, List.of(0, 1), selected);
        }
    }

    @Test
    public void dialogListsEveryAmenityAndPlacesMatchById() {
        FeaturesAdapter inDialog = new FeaturesAdapter(App.getContext(), List.of("a", "b", "c", "d", "e", "f", "g"), true, true);
        // In the dialog all seven amenities are counted, and position 5 uses view type 0.
        assertEquals(7, inDialog.getItemCount());
        assertEquals(0, inDialog.getItemViewType(5));
        // A separate String instance checks that places are matched with equals on their ids, not
        // by identity.
        assertTrue(new PlaceDiffCallback(List.of(new Place("7")), List.of(new Place(new String("7")))).areItemsTheSame(0, 0));
        // without a load-more listener, the show-more row does nothing when tapped
        FeaturesAdapter noListener = new FeaturesAdapter(App.getContext(), List.of("a", "b", "c", "d", "e", "f", "g"), true);
        // The test passes as long as tapping the row bound at position 5 with view type 1 does not
        // throw.
        bind(noListener, 1, 5).itemView.findViewById(R.id.layoutAmenities).performClick();
    }

    @Test
    public void listsBindEveryRowWithoutAdvertsOrAHeader() {
        // This static field is set before the card adapter is built. After binding, the second
        // place must still not be marked as an advertisement.
        TenantMainActivity.adsRandomNumber = 1;
        Place first = new Place("1"), second = new Place("2");
        first.setPlaceCategory("flickmyhouse");
        second.setPlaceCategory("flickmyhouse");
        PlaceCardsAdapter<Place> cards = new PlaceCardsAdapter<>(null, null, PlaceCardsAdapter.PlaceCardsType.PLACE);
        cards.setPlaces(new ArrayList<>(List.of(first, second)), new ArrayList<>());
        bind(cards, 0, 1);
        assertFalse(second.isAdvertisement());
        HomeStayPlaceCardsAdapter<HomeStayPlace> homeStays = new HomeStayPlaceCardsAdapter<>(null);
        homeStays.setPlaces(new ArrayList<>(List.of(new HomeStayPlace(), new HomeStayPlace())), new ArrayList<>());
        bind(homeStays, 0, 1);

        OwnerPromotionHistoryAdapter history = new OwnerPromotionHistoryAdapter(null);
        // The history adapter counts exactly the two places, with no extra row.
        history.setPlaces(List.of(first, second), List.of());
        assertEquals(2, history.getItemCount());
        bind(history, 0, 0, 1);

        second.setArea(40);
        TenantFavoritesAdapter favorites = new TenantFavoritesAdapter(null);
        favorites.setPlaces(List.of(first, second), List.of());
        // The area view is checked on the row last bound, at position 2. Only the second place has
        // an area, 40.
        assertEquals(View.VISIBLE, bind(favorites, 0, 1, 2).itemView.findViewById(R.id.textViewArea).getVisibility());
    }
}

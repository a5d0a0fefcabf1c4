/*
 * Lists the tenant's favorite and liked places and lets the user remove them. loadPlaces fetches
 * both lists. The handler drops favorites that also appear among liked places, passes both lists
 * to the adapter and shows a placeholder when nothing is left. The public ask methods confirm a
 * removal. Confirming sends an unstar or dislike request; success reloads the whole list, and
 * failure shows a snackbar. Returning from any activity started for a result also reloads.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.adapters.TenantFavoritesAdapter;
import com.torvovik.flickmyhouse.android.databinding.ActivityTenantFavoritesBinding;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.model.PlacesListFavorites;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.torvovik.flickmyhouse.android.utils.MixpanelUtil;
import com.google.android.material.snackbar.Snackbar;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.Iterator;

public class TenantFavoritesActivity extends AppActivity {

    private static final String TAG = TenantFavoritesActivity.class.getSimpleName();
    /**
     * Request code the opener starts this screen with.
     */
    private static final int CODE = 39;

    public static void open(AppActivity activity) {
        activity.startActivityForResult(new Intent(activity, TenantFavoritesActivity.class), CODE);
    }

    private ActivityTenantFavoritesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tenant_favorites);

        bindToolbar(binding.viewToolbar, TOOLBAR_DARK, R.string.favorites);
        bindViews();
        loadPlaces();
        MixpanelUtil.collectData( "UserDidOpenFavorites" );
    }

    private void bindViews() {
        // Adapter is created with this activity; later steps cast it back to
        // TenantFavoritesAdapter to set places and count items.
        binding.recyclerViewFavorites.setAdapter(new TenantFavoritesAdapter(this));
        // Passes true at animation start and false at finish to
        // TenantFavoritesAdapter.notifyPlaceHolderAnimating for the animated holder.
        binding.recyclerViewFavorites.setItemAnimator(new DefaultItemAnimator(){
            @Override
            public void onAnimationStarted(RecyclerView.ViewHolder viewHolder) {
                TenantFavoritesAdapter.notifyPlaceHolderAnimating(viewHolder, true );
            }

            @Override
            public void onAnimationFinished(RecyclerView.ViewHolder viewHolder) {
                TenantFavoritesAdapter.notifyPlaceHolderAnimating( viewHolder, false );
            }
        });
    }

    private void loadPlaces() {
        App.getApi().getFavoritePlaces( NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(TenantFavoritesActivity.this)) )
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable())
                .subscribe(places -> handleLoadedFavoritesList(places),
                        e -> handleFavoritesLoadingFailure( e ));
    }

    private void handleLoadedFavoritesList(PlacesListFavorites placesListFavorites) {
        if( placesListFavorites == null ){
            Log.w( TAG, "No places" );
            ((TenantFavoritesAdapter) binding.recyclerViewFavorites.getAdapter()).setPlaces(new ArrayList<>(), new ArrayList<>());
            updatePlaceholderVisibility();
            return;
        }
        //find duplicates
        Iterator<Place> iterator = placesListFavorites.getFavoritePlaces().listIterator();
        while( iterator.hasNext() ){
            Place place  = iterator.next();
            if( placesListFavorites.getLikedPlaces().contains( place )){
                Log.w( TAG, "Favorite place " + place + " was duplicate in liked places" );
                iterator.remove();
            }
        }
        ((TenantFavoritesAdapter) binding.recyclerViewFavorites.getAdapter()).setPlaces(placesListFavorites.getFavoritePlaces(), placesListFavorites.getLikedPlaces());
        // Must follow setPlaces, since the placeholder depends on the adapter's item count.
        updatePlaceholderVisibility();
        Log.d( TAG, "Favorite places: " + placesListFavorites.getFavoritePlaces().size() + ", liked places: " + placesListFavorites.getLikedPlaces().size()  );
    }

    private void handleFavoritesLoadingFailure(Throwable e) {
        // Placeholder reflects whatever the adapter already holds; the retry snackbar stays until
        // tapped and reruns loadPlaces.
        updatePlaceholderVisibility();
        SnackbarUtil.showRetrySnackbarMessage(this, getString(R.string.failed_load_favorites), Snackbar.LENGTH_INDEFINITE, getString(R.string.retry), view -> loadPlaces());
    }

    /**
     * Removal happens only through the dialog's positive button; cancelling or dismissing the
     * dialog does nothing.
     */
    public void askUnstarPlace( Place place ){
        new MaterialDialog.Builder( this )
                .title( R.string.delete_place )
                .content( R.string.want_really_delete_place )
                .cancelable( true )
                .positiveText( R.string.yes )
                .onPositive((dialog, which) -> unstarPlace(place) )
                .negativeText( R.string.no )
                .build()
                .show();
    }

    private void unstarPlace(Place place) {
        // Unstars by place id. Success reloads the full list from the server rather than removing
        // the item locally.
        App.getApi().unstar( NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(TenantFavoritesActivity.this)), place.getId())
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable())
                .subscribe(resultMessage -> loadPlaces(),
                        e -> handlePlaceUnstarringFailure(e));
    }

    private void handlePlaceUnstarringFailure(Throwable e) {
        SnackbarUtil.showSnackbarMessage( this, R.string.failed_unstar, Snackbar.LENGTH_LONG );
    }

    public void askUnlikePlace(Place place) {
        new MaterialDialog.Builder( this )
                .title( R.string.delete_place )
                .content( R.string.want_really_delete_place )
                .cancelable( true )
                .positiveText( R.string.yes )
                .onPositive((dialog, which) ->  unlikePlace(place)  )
                .negativeText( R.string.no )
                .build()
                .show();
    }

    private void unlikePlace(Place place) {
        // Dislike request with a null third argument; success reloads like unstarring.
        App.getApi().dislike( NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(TenantFavoritesActivity.this)), place.getId(), null )
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable())
                .subscribe(resultMessage -> loadPlaces(),
                        e -> handlePlaceUnlikingFailure(e));
    }

    private void handlePlaceUnlikingFailure(Throwable e) {
        SnackbarUtil.showSnackbarMessage( this, R.string.failed_unlike, Snackbar.LENGTH_LONG );
    }

    private void updatePlaceholderVisibility() {
        binding.viewPlacesPlaceholder.setVisibility( isPlacesListEmpty() ? View.VISIBLE : View.GONE );
    }

    private boolean isPlacesListEmpty() {
        // Counts the adapter's items, so it covers favorites and liked places together.
        return binding.recyclerViewFavorites.getAdapter().getItemCount() == 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any result, whatever the request code, so changes made on other screens
        // appear.
        loadPlaces();
    }

}

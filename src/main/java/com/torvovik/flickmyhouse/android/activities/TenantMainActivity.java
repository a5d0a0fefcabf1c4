package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.adapters.PlaceCardsAdapter;
import com.torvovik.flickmyhouse.android.adapters.PlaceDiffCallback;
import com.torvovik.flickmyhouse.android.model.AdvertisementResponse;
import com.torvovik.flickmyhouse.android.model.Amenities;
import com.torvovik.flickmyhouse.android.databinding.ActivityTenantMainBinding;
import com.torvovik.flickmyhouse.android.model.Place;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.torvovik.flickmyhouse.android.utils.Constants;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.IntFunction;

/**
 * The tenant's cards: the server's places for the saved filter and area. A right swipe likes the
 * top place and a left swipe dislikes it at the server; a press opens its details.
 */
public class TenantMainActivity extends AppActivity implements CardStackListener, PlaceCardsAdapter.PlaceCardsAdapterListener<Place> {

    private static final String TAG = TenantMainActivity.class.getSimpleName();

    public static ActivityTenantMainBinding binding;
    public static Amenities amenitiesFilterList;
    public static int adsRandomNumber;

    private PlaceCardsAdapter<Place> adapter;
    private CardStackLayoutManager manager;
    private List<Place> places = new ArrayList<>();
    private List<AdvertisementResponse> advertisement = new ArrayList<>();
    private boolean isSkipping;

    public static void open(AppActivity activity) {
        Intent intent = new Intent(activity, TenantMainActivity.class);
        activity.startActivity(intent);
    }

    public static void openClear(AppActivity activity) {
        Intent intent = new Intent(activity, TenantMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void openInstead(AppActivity activity) {
        open(activity);
        activity.finish();
    }

    public static void setAmenitiesList(Amenities amenities) {
        amenitiesFilterList = amenities;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tenant_main);
        bindToolbar(binding.viewToolbar, TOOLBAR_DARK, R.string.empty);
        bindDrawer(binding.navView, binding.contentView, binding.drawerLayout, binding.viewDrawer);
        bindViews();
        loadAdvertisement();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_tenant, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            FilterActivity.open(this);
            return true;
        } else if (item.getItemId() == R.id.action_map) {
            DiscoveryActivity.openWithNoDistance(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void bindViews() {
        manager = new CardStackLayoutManager(this, this);
        manager.setStackFrom(StackFrom.Top);
        manager.setVisibleCount(3);
        manager.setTranslationInterval(8.0f);
        manager.setScaleInterval(0.95f);
        manager.setSwipeThreshold(0.3f);
        manager.setMaxDegree(20.0f);
        manager.setDirections(Direction.HORIZONTAL);
        binding.cardStackView.setLayoutManager(manager);

        // Only Belvilla cards use the advertisement listener
        adapter = new PlaceCardsAdapter<>(this, null, PlaceCardsAdapter.PlaceCardsType.PLACE);
        binding.cardStackView.setAdapter(adapter);

        binding.buttonLike.setOnClickListener(v -> swipe(Direction.Right, false));
        binding.buttonDislike.setOnClickListener(v -> swipe(Direction.Left, false));
        binding.buttonSkip.setOnClickListener(v -> binding.cardStackView.rewind());
    }

    /**
     * With isStored the details screen has already stored the choice, so the card only leaves.
     */
    private void swipe(Direction direction, boolean isStored) {
        isSkipping = isStored;
        manager.setSwipeAnimationSetting(new SwipeAnimationSetting.Builder()
                .setDirection(direction)
                .setInterpolator(new AccelerateInterpolator())
                .build());
        binding.cardStackView.swipe();
    }

    private void updateLikeDislikeButtonsVisibility() {
        int count = places.size() - manager.getTopPosition();
        binding.viewLikeButtons.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.buttonSkip.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        binding.viewPlacesPlaceholder.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The places are loaded once the adverts have answered, so a card can be given to one.
     */
    private void loadAdvertisement() {
        App.getApiBigTimeout()
                .getAdvertisement(3)
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(advertisementList -> {
                    advertisement = advertisementList;
                    if (!advertisement.isEmpty()) {
                        App.setAdvertisementIndex(new Random().nextInt(advertisement.size()));
                    }
                    loadPlaces();
                }, error -> {
                    Log.e(TAG, "Failed to load advertisements", error);
                    loadPlaces();
                });
    }

    /**
     * The saved filter of the chosen term and the saved area (none while both are 0) become the
     * query. Stored positions are turned into the names the server knows.
     */
    private void loadPlaces() {
        String auth = NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this));
        boolean isShort = AppSettings.getIsShortTermFilter(this);
        boolean isLong = !isShort && AppSettings.getIsLongTermFilter(this);
        // amenity positions need the lists FilterActivity chose from
        if (isShort && amenitiesFilterList == null) {
            App.getApiBigTimeout().getAmenities(auth)
                    .compose(NetworkUtil.onceInBackground())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                    .subscribe(amenities -> {
                        setAmenitiesList(amenities);
                        loadPlaces();
                    }, this::handlePlacesLoadingFailure);
            return;
        }
        boolean hasArea = AppSettings.getSearchLat(this) != 0 || AppSettings.getSearchLng(this) != 0;
        App.getApi()
                .getPlaces(auth, isShort ? Place.TERM_SHORT : isLong ? Place.TERM_LONG : null,
                        isLong ? nullIfEmpty(AppSettings.getPlaceCategory(this)) : null,
                        hasArea ? AppSettings.getSearchLat(this) : null, hasArea ? AppSettings.getSearchLng(this) : null,
                        isLong ? Integer.valueOf(AppSettings.getPriceMin(this)) : isShort ? Integer.valueOf(AppSettings.getPriceMinHomeStay(this)) : null,
                        isLong ? Integer.valueOf(AppSettings.getPriceMax(this)) : isShort ? Integer.valueOf(AppSettings.getPriceMaxHomeStay(this)) : null,
                        isLong ? AppSettings.getPricingInclusive(this) : null, isLong ? AppSettings.getPricingExclusive(this) : null,
                        isLong ? names(AppSettings.getOptions(this), Constants.optionsMap::get) : null,
                        isLong ? names(AppSettings.getPlaceType(this), i -> Place.TYPES[i]) : null,
                        isShort ? nullIfEmpty(AppSettings.getArrivalDate(this)) : null, isShort ? nullIfEmpty(AppSettings.getDepartureDate(this)) : null,
                        isShort ? AppSettings.getNumberOfGuests(this) : null,
                        isShort ? names(AppSettings.getLocalAmenities(this), amenitiesFilterList.getLocalAmenitiesList()::get) : null,
                        isShort ? names(AppSettings.getAllAmenities(this), amenitiesFilterList.getAmenitiesList()::get) : null,
                        isShort ? names(AppSettings.getRoomType(this), amenitiesFilterList.getRoomTypeList()::get) : null)
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable(R.string.searching_places))
                .subscribe(this::handleLoadedPlaces, this::handlePlacesLoadingFailure);
    }

    private static String nullIfEmpty(String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }

    /**
     * The names at the positions a filter list stored as a JSON int array.
     */
    private static List<String> names(String positionsJson, IntFunction<String> name) {
        Type listType = new TypeToken<List<Integer>>() {
        }.getType();
        List<Integer> positions = new Gson().fromJson(positionsJson, listType);
        List<String> names = new ArrayList<>();
        if (positions != null) {
            for (int position : positions) {
                names.add(name.apply(position));
            }
        }
        return names;
    }

    /**
     * An advert gets a card of its own at adsRandomNumber, never the first one.
     */
    private void handleLoadedPlaces(List<Place> loadedPlaces) {
        List<Place> oldPlaces = new ArrayList<>(places);
        places = loadedPlaces;
        adsRandomNumber = 0;
        if (!advertisement.isEmpty() && !places.isEmpty()) {
            adsRandomNumber = 1 + new Random().nextInt(places.size());
            places.add(adsRandomNumber, new Place());
        }
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PlaceDiffCallback(oldPlaces, places));
        adapter.setPlaces(places, advertisement);
        diffResult.dispatchUpdatesTo(adapter);
        updateLikeDislikeButtonsVisibility();
    }

    private void handlePlacesLoadingFailure(Throwable error) {
        updateLikeDislikeButtonsVisibility();
        SnackbarUtil.showRetrySnackbarMessage(this, NetworkUtil.extractErrorMessage(error, getString(R.string.failed_load_places), App.getApiUrl()),
                SnackbarUtil.LENGTH_INDEFINITE, getString(R.string.retry), view -> loadPlaces());
    }

    /**
     * A failed like or dislike puts the card back on top.
     */
    private void handleSwipeFailure(Throwable error, Place place, Direction direction) {
        adapter.addPlace(manager.getTopPosition(), place);
        updateLikeDislikeButtonsVisibility();
        SnackbarUtil.showSnackbarMessage(this, NetworkUtil.extractErrorMessage(error,
                getString(direction == Direction.Right ? R.string.failed_like : R.string.failed_dislike), App.getApiUrl()), SnackbarUtil.LENGTH_LONG);
    }

    /**
     * A like or dislike made on the details screen moves the top card away; a filter or area
     * change (any other result but back) loads the cards again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (PlaceDetailsActivity.isPlaceLiked(data) || PlaceDetailsActivity.isPlaceDisliked(data)) {
            swipe(PlaceDetailsActivity.isPlaceLiked(data) ? Direction.Right : Direction.Left, true);
        } else if (resultCode != RESULT_BACK) {
            loadPlaces();
        }
    }

    @Override
    public void onCardSwiped(Direction direction) {
        // the top position has already moved past the swiped card
        Place place = places.get(manager.getTopPosition() - 1);
        if (!isSkipping && !place.isAdvertisement()) {
            String auth = NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this));
            (direction == Direction.Right ? App.getApi().like(auth, place.getId()) : App.getApi().dislike(auth, place.getId(), null))
                    .compose(NetworkUtil.onceInBackground())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                    .subscribe(result -> Log.d(TAG, result.getMessage()), error -> handleSwipeFailure(error, place, direction));
        }
        isSkipping = false;
        updateLikeDislikeButtonsVisibility();
    }

    @Override
    public void onPlaceCardPresses(Place place) {
        if (place.isAdvertisement()) {
            AdvertisementActivity.open(this, place.getAdsLinkUrl(), R.string.empty);
        } else {
            PlaceDetailsActivity.open(this, place);
        }
    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {
    }

    @Override
    public void onCardRewound() {
    }

    @Override
    public void onCardCanceled() {
    }

    @Override
    public void onCardAppeared(View view, int position) {
    }

    @Override
    public void onCardDisappeared(View view, int position) {
    }
}

/*
 * Shows holiday-home places as a swipeable card stack, fetched page by page from the backend with
 * filters read from AppSettings, and mixes advertisements into the same adapter. Every swipe, from
 * a drag or from a button, ends in onCardSwiped. That method picks a like, star, skip or dislike
 * action from the direction, the isSkipping/isStarring flags and App.isRightMove(), then resets
 * the flags and may fetch the next page. The places list, the manager's top position and the
 * static advertisement list are shared by paging, swipe handling and the adapter. A deep-link
 * start loads one place by id instead of the filtered list.
 */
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.adapters.PlaceBelavillaDiffCallback;
import com.torvovik.flickmyhouse.android.adapters.PlaceCardsAdapter;
import com.torvovik.flickmyhouse.android.databinding.ActivityTenantMainBinding;
import com.torvovik.flickmyhouse.android.model.AdvertisementResponse;
import com.torvovik.flickmyhouse.android.model.PlaceBelavilla;
import com.torvovik.flickmyhouse.android.model.PlacesListBelavilla;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.torvovik.flickmyhouse.android.utils.SubscriptionUtil;
import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import rx.Observer;

/**
 * Acts as its own card-stack listener and as the adapter's listener for both place-card and
 * advertisement taps.
 */
public class DiscoveryBelavillaActivity extends AppActivity
        implements CardStackListener, PlaceCardsAdapter.PlaceCardsAdapterListener<PlaceBelavilla>, PlaceCardsAdapter.AdvertisementAdapterListener<String> {

    private ActivityTenantMainBinding binding;
    private PlaceCardsAdapter<PlaceBelavilla> adapter;
    private CardStackLayoutManager manager;
    private AnimationBuilder placeholderAnimationBuilder;
    /**
     * Non-null only when started with the DEEP_LINK extra. It decides what retry and back do.
     */
    private String deep_link;

    /**
     * Set just before a programmatic swipe and read in onCardSwiped, which clears both after every
     * swipe.
     */
    private boolean isSkipping, isStarring;
    private static final String DEEP_LINK = "deep_link";
    /**
     * Starts at 1, rises by one in loadMorePlacesIfFewLeft and goes back to 1 in onActivityResult.
     */
    private int currentPage = 1;
    private static final int CODE = 11;
    /**
     * Static, so one list is shared by every instance. It is replaced as a whole in onNext, and
     * new ads are requested only while it is empty.
     */
    public static List<AdvertisementResponse> advertisement = new ArrayList<>();

    /**
     * The caller is finished only when its root view is currently shown.
     */
    public static void open(AppActivity activity) {
        activity.startActivityForResult(new Intent(activity, DiscoveryBelavillaActivity.class), CODE);
        if (activity.getWindow().getDecorView().getRootView().isShown()) {
            activity.finish();
        }
    }

    public static void openClear(AppActivity activity) {
        activity.startActivity(new Intent(activity, DiscoveryBelavillaActivity.class));
        activity.finish();
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes the existing task, so this screen becomes the
     * task's root. The URL travels as the DEEP_LINK extra.
     */
    public static void openWithDynamicLinkClear(AppActivity activity, String url) {
        Intent intent = new Intent(activity, DiscoveryBelavillaActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(DEEP_LINK, url);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tenant_main);
        // Runs on every create, before any request, so the first createMap reads the settings as
        // they stand after this call.
        AppSettings.removeFilters(this);
        bindToolbar(binding.viewToolbar, AppActivity.TOOLBAR_DARK, R.string.holiday_home);
        // facilityNames and priceList must be filled before any load. createMap turns stored
        // positions into entries of these arrays.
        facilityNames = new ArrayList<>(Arrays.asList(AppActivity.getLanguageContext().getResources().getStringArray(R.array.facilities_list)));
        priceList = new ArrayList<>(Arrays.asList(AppActivity.getLanguageContext().getResources().getStringArray(R.array.query_price_list)));
        // bindViews must come before either load, because the result handlers use adapter and
        // manager.
        bindViews();
        if (getIntent().hasExtra(DEEP_LINK)) {
            deep_link = getIntent().getExtras().getString(DEEP_LINK);
            // The deep-link path asks for adverts itself. The plain path gets them through
            // loadPlaces().
            loadAdvertisement(true);
            loadPlacesWithDynamicLink(deep_link);
        } else {
            loadPlaces();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The drawer is bound again on each start.
        bindDrawer(binding.navView, binding.contentView, binding.drawerLayout, binding.viewDrawer);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_tenant, menu);
        menu.findItem(R.id.action_map).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            FilterBelvillaActivity.open(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void bindViews() {
        // Only horizontal swipes complete. Vertical dragging is allowed, but a card let go there
        // does not count as a swipe.
        manager = new CardStackLayoutManager(this, this);

        manager.setStackFrom(StackFrom.Top);
        // Three cards are drawn from the top, each one offset by 8 and scaled by 0.95 from the one
        // above it. A swipe needs a drag of 0.3 of the threshold distance.
        manager.setVisibleCount(3);
        manager.setTranslationInterval(8.0f);
        manager.setScaleInterval(0.95f);
        manager.setSwipeThreshold(0.3f);
        manager.setMaxDegree(20.0f);
        manager.setDirections(Direction.HORIZONTAL);
        manager.setCanScrollHorizontal(true);
        manager.setCanScrollVertical(true);

        binding.cardStackView.setLayoutManager(manager);

        adapter = new PlaceCardsAdapter<>(this, this, PlaceCardsAdapter.PlaceCardsType.BELIVILLA);
        binding.cardStackView.setAdapter(adapter);

        CardStackView cardStackView = findViewById(R.id.card_stack_view);
        cardStackView.setLayoutManager(manager);
        cardStackView.setAdapter(adapter);

        // Attaches the button click listeners for the first time.
        enableButtons();
    }

    private void updateLikeDislikeButtonsVisibility() {
        binding.viewLikeButtons.setVisibility(getPlacesCountInCardStack() > 0 ? View.VISIBLE : View.GONE);
        binding.buttonSkip.setVisibility(getPlacesCountInCardStack() > 0 ? View.VISIBLE : View.GONE);
        // Both branches give GONE, so the star button stays hidden.
        binding.buttonStar.setVisibility(getPlacesCountInCardStack() > 0 ? View.GONE : View.GONE);
        binding.viewPlacesPlaceholder.setVisibility(getPlacesCountInCardStack() > 0 ? View.GONE : View.VISIBLE);
        // Starts the pulse only when the stack is empty. Otherwise it only stops a running pulse.
        animatePlaceholder();
    }

    private void likeTopPlace() {
        likeTopPlaceAtBackend();
    }

    private void likeTopPlaceAtBackend() {

        // Opens the details of the card just swiped away. That works because the manager has
        // already moved its top position past it.
        PlaceDetailsActivity.open(this, places.get(getSwipedCardIndex()));
        enableButtons();

    }

    private void starTopPlace() {

        // Without a valid subscription the subscription screen opens and the star goes no further.
        if (!SubscriptionUtil.isSubscriptionValid()) {
            SubscriptionActivity.open(this);
            enableButtons();
            return;
        }

        if (getSwipedPlace() == null) {
            handleStarFailure(null, getSwipedPlace());
            enableButtons();

        }
    }

    /**
     * Puts the place back on top and offers a retry, which runs the whole star swipe again.
     */
    private void handleStarFailure(@Nullable Throwable error, PlaceBelavilla place) {
        restorePlaceToTop(place);
        SnackbarUtil.showRetrySnackbarMessage(this, getString(R.string.failed_star),
                BaseTransientBottomBar.LENGTH_LONG, getString(R.string.retry), view -> swipeStar());
    }

    private PlaceBelavilla getSwipedPlace() {
        return places.get(getSwipedCardIndex());
    }

    /**
     * The top position has already moved on when a swipe is reported. For example, swiping card 0
     * makes the top 1, so this returns 0. Before any swipe it is -1.
     */
    private int getSwipedCardIndex() {
        return manager.getTopPosition() - 1;
    }

    private void handleSubscriptionFailure(PlaceBelavilla place) {
        // moving card back to the top
        restorePlaceToTop(place);
        SubscriptionUtil.showSubscriptionExpiredDialog(this);
    }

    /**
     * Inserts at index swiped+1, which equals the manager's top position, so the place becomes the
     * next card shown. For example, after card 3 is swiped the top is 4 and the place goes in at
     * 4.
     */
    private void restorePlaceToTop(PlaceBelavilla place) {
        // moving card back to the top
        adapter.addPlace(getSwipedCardIndex() + 1, place);
        updateLikeDislikeButtonsVisibility();
    }

    private void dislikeTopPlace() {

        // This confirmation is shown only for the first dislike after sign-up. Cancelling, by
        // back or by the negative button (which cancels the dialog), puts the card back.
        if (App.isJustSignedUpDislike()) {
            new MaterialDialog.Builder(this)
                    .title(R.string.not_interest)
                    .content(R.string.flick_left)
                    .cancelable(true)
                    .cancelListener(dialog -> restorePlaceToTop(getSwipedPlace()))
                    .positiveText(R.string.not_interested)
                    .onPositive((dialog, which) -> dislikeTopPlaceAtBackend())
                    .negativeText(R.string.cancel)
                    .build().show();
            // The flag is cleared as soon as the dialog opens, so a cancelled confirmation is not
            // shown again.
            App.resetJustSignedUpDislike();
            // The dialog does not block, so the buttons come back at once, not after the user
            // answers.
            enableButtons();
        } else {
            dislikeTopPlaceAtBackend();
        }
    }

    private void dislikeTopPlaceAtBackend() {
        // Only restores the buttons. The swiped card stays gone.
        enableButtons();
    }

    private void skipTopPlace() {
        enableButtons();
        updateLikeDislikeButtonsVisibility();
        loadMorePlacesIfFewLeft();
    }

    private void animatePlaceholder() {
        cancelAnimationIfRunning();
        if (getPlacesCountInCardStack() <= 0) {
            // Pulses the empty-state image after a 2000 ms delay. The scale values are keyframes
            // spread over the 5000 ms duration: two rises to 1.25 first, then scale 1 held for the
            // rest. It repeats 2000 times.
            placeholderAnimationBuilder = ViewAnimator.animate(binding.imageViewPlaceholder)
                    .startDelay(2000)
                    .scale(1, 1.25f, 1, 1.25f,
                            1, 1, 1, 1, 1, 1, 1)
                    .duration(5000)
                    .repeatCount(2000);
            placeholderAnimationBuilder.start();
        }
    }

    private void cancelAnimationIfRunning() {
        // Any failure of the reflective lookup is swallowed. The scale is still reset to 1 below,
        // so the image never stays enlarged.
        if (placeholderAnimationBuilder != null) {
            try {
                // the running animator is only reachable through the builder's private field
                Field viewAnimatorField = AnimationBuilder.class.getDeclaredField("viewAnimator");
                viewAnimatorField.setAccessible(true);
                ViewAnimator viewAnimator = (ViewAnimator) viewAnimatorField.get(placeholderAnimationBuilder);
                viewAnimator.cancel();
            } catch (Throwable error) {
                // do nothing
            }
            binding.imageViewPlaceholder.setScaleX(1);
            binding.imageViewPlaceholder.setScaleY(1);
        }
    }

    private void enableButtons() {
        binding.buttonLike.setAlpha(1f);
        binding.buttonDislike.setAlpha(1f);
        binding.buttonSkip.setAlpha(1f);
        binding.buttonStar.setAlpha(1f);

        // Listeners are attached again on every call, which replaces the earlier ones.
        binding.buttonLike.setOnClickListener(v -> swipeLike());
        binding.buttonDislike.setOnClickListener(v -> swipeDislike());
        binding.buttonSkip.setOnClickListener(v -> {
            // The skip button rewinds the previous card, not a skip. Clearing isRewind means the
            // next swipe keeps the current advertisement index, and that swipe sets the flag back
            // to true.
            isRewind = false;
            binding.cardStackView.rewind();
        });
        binding.buttonStar.setOnClickListener(v -> swipeStar());
    }

    private void swipeStar() {

        disableButtons();

        // onCardSwiped acts on a right swipe only while App.isRightMove() is true, so starTopPlace
        // runs only if that flag is also set.
        isStarring = true;
        SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setInterpolator(new AccelerateInterpolator())
                .build();
        manager.setSwipeAnimationSetting(setting);
        binding.cardStackView.swipe();

    }

    private void swipeSkipAsStar() {

        disableButtons();

        // Used when the details screen reports a dislike. The right swipe is routed to
        // skipTopPlace, again only while App.isRightMove() is true.
        isSkipping = true;
        SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setInterpolator(new AccelerateInterpolator())
                .build();
        manager.setSwipeAnimationSetting(setting);
        binding.cardStackView.swipe();

    }

    private void swipeLike() {

        disableButtons();

        // Right swipes are acted on only while App.isRightMove() is true. Setting it here makes
        // this swipe count as a like.
        App.setIsRightMove(true);
        SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                .setDirection(Direction.Right)
                .setInterpolator(new AccelerateInterpolator())
                .build();
        manager.setSwipeAnimationSetting(setting);
        binding.cardStackView.swipe();
    }

    private void swipeDislike() {

        disableButtons();

        // isSkipping is false here, so this left swipe is routed to dislikeTopPlace.
        SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                .setDirection(Direction.Left)
                .setInterpolator(new AccelerateInterpolator())
                .build();
        manager.setSwipeAnimationSetting(setting);
        binding.cardStackView.swipe();
    }

    private void disableButtons() {
        // Only dims the buttons while a swipe animates. Listeners stay attached, and enableButtons
        // or onCardDisappeared sets alpha back to 1.
        binding.buttonLike.setAlpha(0.85f);
        binding.buttonDislike.setAlpha(0.85f);
        binding.buttonSkip.setAlpha(0.85f);
        binding.buttonStar.setAlpha(0.85f);
    }

    private void loadMorePlacesIfFewLeft() {
        // Fires only when exactly MIN_PLACES_NEXT_PAGE_THRESHOLD cards remain. For example, with
        // 20 places and top position 15, 5 remain, so page 2 is requested. At 6 or 4 nothing
        // happens, and a first page with fewer than 5 places never triggers paging.
        if (getPlacesCountInCardStack() != MIN_PLACES_NEXT_PAGE_THRESHOLD) {
            return;
        }
        currentPage++;
        loadPlaces(true);
    }

    private int getPlacesCountInCardStack() {
        // Cards not yet swiped: the list size minus the manager's top position.
        return places.size() - manager.getTopPosition();
    }

    private void loadPlaces(boolean loadMore) {
        // Java evaluates arguments left to right, so createMap() refills facilityList before that
        // list is passed. The subscription is dropped on destroy, so the handlers never run on a
        // destroyed screen. A load-more request shows no progress dialog.
        App.getApiBelavilla()
                .getPlacesBelavilla(getApplicationContext().getResources().getString(R.string.access_key), currentPage, createMap(), facilityList)
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(loadMore
                        ? noProgressDialog()
                        : progressDialogOnObservable(R.string.searching_places))
                .subscribe(this::handleLoadedPlacesList, this::handlePlacesLoadingFailure);
    }

    private void loadPlacesWithDynamicLink(String id) {
        // Always page 1 plus the deep-link id. The result goes to the same handler as a normal
        // page, and a failure retries this same request.
        App.getApiBigTimeout()
                .getPlacesBelavillaDetail(getApplicationContext().getResources().getString(R.string.access_key), 1, createMap(), facilityList, id)
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable(R.string.searching_places))
                .subscribe(this::handleLoadedPlacesList, this::handlePlaceBelavillaLoadingFailure);
    }

    private void loadAdvertisement(boolean loadMore) {
        App.getApiBigTimeout()
                .getAdvertisement(3)
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(loadMore
                        ? noProgressDialog()
                        : progressDialogOnObservable(R.string.searching_places))
                .subscribe(new Observer<List<AdvertisementResponse>>() {
                    @Override
                    public void onCompleted() {
                        Log.d("TAG", "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error starts another request at once, with no dialog.
                        loadAdvertisement(true);
                    }

                    @Override
                    public void onNext(List<AdvertisementResponse> advertisementList) {
                        // Replaces the shared list, then picks a random ad index in [0, size)
                        // while the list is not empty.
                        advertisement = advertisementList;
                        if (!advertisement.isEmpty()) {
                            Random random = new Random();
                            int index = random.nextInt(advertisement.size());
                            if (index >= 0) {
                                App.setAdvertisementIndex(index);
                            }
                        }
                        // the cards already shown get the adverts too
                        adapter.setPlaces(places, advertisement);
                        // Rebinds every place card now loaded so they pick up the new adverts.
                        adapter.notifyItemRangeChanged(0, places.size());
                        Log.d("TAG", "onNext: " + advertisement.size());
                    }

                });
    }

    /**
     * Facility names chosen as filters. createMap rebuilds it and it is sent as its own request
     * argument, apart from the map.
     */
    private List<String> facilityList = new ArrayList<>();
    private List<String> facilityNames;
    /**
     * Replaced in onCreate by the price resource array. createMap indexes into it.
     */
    private List<String> priceList = new ArrayList<>();

    /**
     * An empty setting means no filter. A price setting of "18" is also left out. Price settings
     * hold positions in priceList; for example, a stored "3" sends priceList.get(3). Facilities
     * are stored as a JSON int array of positions in facilityNames; for example, [0,2] adds
     * entries 0 and 2.
     */
    private HashMap<String, Object> createMap() {
        // Cleared first so repeated loads do not pile up duplicate facilities.
        facilityList.clear();
        HashMap<String, Object> map = new HashMap<>();
        if (!AppSettings.getCountry(DiscoveryBelavillaActivity.this).equalsIgnoreCase("")) {
            map.put("country", AppSettings.getCountry(DiscoveryBelavillaActivity.this));
        }

        if (!AppSettings.getRegion(DiscoveryBelavillaActivity.this).equalsIgnoreCase("")) {
            map.put("region", AppSettings.getRegion(DiscoveryBelavillaActivity.this));
        }

        // A stored price must be a numeric position inside priceList, because Integer.valueOf and
        // get would throw otherwise.
        if (!AppSettings.getPriceTo(DiscoveryBelavillaActivity.this).equalsIgnoreCase("18") && !AppSettings.getPriceTo(DiscoveryBelavillaActivity.this).equalsIgnoreCase("")) {
            map.put("price_max", priceList.get(Integer.valueOf(AppSettings.getPriceTo(DiscoveryBelavillaActivity.this))));
        }
        if (!AppSettings.getPriceFrom(DiscoveryBelavillaActivity.this).equalsIgnoreCase("18") && !AppSettings.getPriceFrom(DiscoveryBelavillaActivity.this).equalsIgnoreCase("")) {
            map.put("price_min", priceList.get(Integer.valueOf(AppSettings.getPriceFrom(DiscoveryBelavillaActivity.this))));
        }
        if (!AppSettings.getStarsFrom(DiscoveryBelavillaActivity.this).equalsIgnoreCase("")) {
            map.put("rating_stars_min", AppSettings.getStarsFrom(DiscoveryBelavillaActivity.this));
        }
        if (!AppSettings.getStarsTo(DiscoveryBelavillaActivity.this).equalsIgnoreCase("")) {
            map.put("rating_stars_max", AppSettings.getStarsTo(DiscoveryBelavillaActivity.this));
        }
        if (!AppSettings.getUserRatingFrom(DiscoveryBelavillaActivity.this).equalsIgnoreCase("")) {
            map.put("rating_reviews_min", AppSettings.getUserRatingFrom(DiscoveryBelavillaActivity.this));
        }
        if (!AppSettings.getUserRatingTo(DiscoveryBelavillaActivity.this).equalsIgnoreCase("")) {
            map.put("rating_reviews_max", AppSettings.getUserRatingTo(DiscoveryBelavillaActivity.this));
        }
        if (!AppSettings.getPersons(DiscoveryBelavillaActivity.this).equalsIgnoreCase("")) {
            map.put("max_persons_count", AppSettings.getPersons(DiscoveryBelavillaActivity.this));
        }

        Type listType = new TypeToken<List<Integer>>() {
        }.getType();
        // Gson returns null for a null or empty JSON string, which the check below treats as no
        // facilities.
        List<Integer> facilityPositions = new Gson().fromJson(AppSettings.getFacilities(DiscoveryBelavillaActivity.this), listType);

        if (facilityPositions != null && facilityPositions.size() > 0) {
            for (int i = 0; i < facilityPositions.size(); i++) {
                // Each stored position must be a valid index into facilityNames.
                facilityList.add(facilityNames.get(facilityPositions.get(i)));
            }
        }

        return map;

    }

    private static final int MIN_PLACES_NEXT_PAGE_THRESHOLD = 5;
    private boolean isRewind = true;
    /**
     * Page 1 replaces it with the response's own list. Later pages are appended in place.
     */
    private List<PlaceBelavilla> places = new ArrayList<>();

    private void handleLoadedPlacesList(@Nullable PlacesListBelavilla placesList) {
        // A null response or a null place list empties the stack. A page number of 1 or less
        // starts over, and any other page is appended.
        boolean emptyResult = placesList == null || placesList.getPlaces() == null;
        boolean isFirstPage = placesList != null && placesList.getPage() <= 1;
        // saving a copy of old list to use it for diff callback
        List<PlaceBelavilla> oldPlacesList = new ArrayList<>(places);
        // clearing old list in case we are loading first page of new request
        if (emptyResult) {
            places = new ArrayList<>();
        } else if (isFirstPage) {
            places = placesList.getPlaces();
        } else {
            places.addAll(placesList.getPlaces());
        }

        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PlaceBelavillaDiffCallback(oldPlacesList, places));
        //hit advertisement api for lazy loading data from server
        if (advertisement.isEmpty()) {
            loadAdvertisement(true);
        }

        // The adapter gets the new data before the diff is dispatched, so the notified positions
        // match what it holds.
        adapter.setPlaces(places, advertisement);
        diffResult.dispatchUpdatesTo(adapter);
        updateLikeDislikeButtonsVisibility();
    }

    private void handlePlacesLoadingFailure(@Nullable Throwable error) {
        updateLikeDislikeButtonsVisibility();
        // The retry reloads currentPage with a progress dialog and also asks for adverts again.
        SnackbarUtil.showRetrySnackbarMessage(this, getString(R.string.failed_load_places),
                BaseTransientBottomBar.LENGTH_INDEFINITE, getString(R.string.retry), view -> loadPlaces());
    }

    private void handlePlaceBelavillaLoadingFailure(@Nullable Throwable error) {
        updateLikeDislikeButtonsVisibility();
        SnackbarUtil.showRetrySnackbarMessage(this, getString(R.string.failed_load_places),
                BaseTransientBottomBar.LENGTH_INDEFINITE, getString(R.string.retry), view -> loadPlacesWithDynamicLink(deep_link));
    }

    private void loadPlaces() {
        // Both requests start together. Whichever answers second still updates the adapter,
        // because each result handler calls adapter.setPlaces with both lists.
        loadAdvertisement(true);
        loadPlaces(false);
    }

    /**
     * A dislike reported by the details screen swipes the next card away as a skip. RESULT_BACK
     * keeps the current stack. Any other result restarts from page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the result code and for any request code, so a dislike wins even with
        // RESULT_BACK. Other screens' results, such as the filter screen's, reach here too.
        if (PlaceDetailsActivity.isPlaceDisliked(data)) {
            swipeSkipAsStar();
        } else if (resultCode != RESULT_BACK) {
            currentPage = 1;
            loadPlaces();
        }
    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {

    }

    @Override
    public void onCardSwiped(Direction direction) {
        // Left: a skip when isSkipping is set, otherwise a dislike. Right: ignored unless
        // App.isRightMove() is true, and then star, skip or like in that order of flags.
        if (direction == Direction.Left) {
            if (isSkipping) {
                skipTopPlace();
            } else {
                dislikeTopPlace();
            }
        } else {
            if (App.isRightMove()) {
                if (isStarring) {
                    starTopPlace();
                } else {
                    if (isSkipping) {
                        skipTopPlace();
                    } else {
                        likeTopPlace();
                    }
                }
            }
        }
        // After each swipe a new random advert index is chosen, except for the first swipe after a
        // skip-button rewind.
        if (isRewind && advertisement != null && !advertisement.isEmpty()) {

            Random random = new Random();
            int index = random.nextInt(advertisement.size());
            if (index >= 0) {
                App.setAdvertisementIndex(index);
            }
        }
        isRewind = true;
        isSkipping = false;
        isStarring = false;
        updateLikeDislikeButtonsVisibility();
        loadMorePlacesIfFewLeft();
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
        // A card leaving the screen marks the end of a swipe animation, so the buttons are bright
        // again.
        enableButtons();
    }

    @Override
    public void onPlaceCardPresses(PlaceBelavilla place) {
        PlaceDetailsActivity.open(this, place);
    }

    @Override
    public void onAdvertisementPresses(String placeId) {
        AdvertisementActivity.open(this, placeId, R.string.holiday_rentals);
    }

    @Override
    public void onBackPressed() {
        // Only a deep-link start clears the dynamic-link setting. With no stored access token it
        // opens login instead of closing normally.
        if (deep_link != null) {
            AppSettings.isDynamicLinkBelavilla = false;
            if (TextUtils.isEmpty(AppSettings.getAccessToken(this))) {
                LoginActivity.openClean(this);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}

/*
 * Shows and saves the listing search filter in two modes, long term and short term (home stay),
 * keeping the values in AppSettings between visits. onCreate builds the views from stored settings
 * in bindViews, then loadData restores prices and switches, attaches every listener and fills the
 * amenity lists from a static cache in TenantMainActivity or from the server. While the screen is
 * open, the picked prices, dates and guest count live in fields. Only the Done menu item writes
 * the chosen mode's values to AppSettings and closes the screen; with no mode checked it removes
 * all filters instead. The mode radio buttons are the exception: they store their own state as
 * soon as they change.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.android.utils.SnackbarUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.adapters.AllAmenitiesAdapter;
import com.torvovik.flickmyhouse.android.adapters.AmenitiesAdapter;
import com.torvovik.flickmyhouse.android.adapters.OptionsAdapter;
import com.torvovik.flickmyhouse.android.adapters.PlaceTypeAdapter;
import com.torvovik.flickmyhouse.android.adapters.RoomTypeAdapter;
import com.torvovik.flickmyhouse.android.databinding.ActivityFilterBinding;
import com.torvovik.flickmyhouse.android.model.Amenities;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.torvovik.flickmyhouse.android.utils.MixpanelUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Screen holding one filter session; every field below is rebuilt on each onCreate from
 * AppSettings rather than from savedInstanceState.
 */
public class FilterActivity extends AppActivity {

    /**
     * Request code passed to startActivityForResult in open.
     */
    private static final int CODE = 3;
    private ActivityFilterBinding binding;
    /**
     * Long-term price range as whole euros. It starts at the seek bar's absolute bounds, is
     * replaced by stored values in loadData, follows the thumbs while dragging, and is saved on
     * Done only in long-term mode.
     */
    private int priceMax;
    private int priceMin;
    /**
     * Home-stay price range, handled like priceMin and priceMax but fed by the second seek bar and
     * saved on Done only in short-term mode.
     */
    private int priceMaxHomeStay;
    private int priceMinHomeStay;
    private ArrayList<String> filterTexts;
    /**
     * Random position from 0 to 4 into filterTexts, chosen once per onCreate.
     */
    private int filterTextIndex;
    private Calendar calendar;
    private DatePickerDialog dialogArrivalDate, dialogDepartureDate;
    private SimpleDateFormat dateFormat, uploadedDateFormat;
    /**
     * Dates picked in this session, null until the matching picker returns; the departure can go
     * back to null when a later arrival passes it. Done stores a date only when its field is
     * non-null, so otherwise the stored date stays as it was.
     */
    private Calendar newArrivalSelectedDate, newDepartureSelectedDate;
    /**
     * Raw item text from the guests dialog, null until a choice is made; Done parses it with
     * Integer.parseInt, so every entry of guests_1_to_20 has to be a plain whole number.
     */
    private String numberOfGuests;

    HashMap<String, String> roomTypeHashMap = new HashMap<>();

    /**
     * Starts this screen for a result tagged with CODE.
     */
    public static void open(AppActivity activity) {
        activity.startActivityForResult(new Intent(activity, FilterActivity.class), CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        bindToolbar(binding.viewToolbar, TOOLBAR_DARK, R.string.filter);

        // bindViews has to run before loadData: it creates the calendar, date formats and adapters
        // that loadData's listeners and handleAmenities use, and loadData then overwrites the
        // default price labels bindViews wrote.
        bindViews();
        loadData();
        // Analytics event sent on every onCreate, so a recreated screen reports another open.
        MixpanelUtil.collectData("UserDidOpenFilter");
    }

    private void bindViews() {

        calendar = Calendar.getInstance();
        // dateFormat is the pattern shown on screen; uploadedDateFormat is the one stored with
        // AppSettings and used for day comparisons in isBeforeArrivalDay. Locale.US keeps month
        // names and digits independent of the device locale.
        dateFormat = new SimpleDateFormat(getString(R.string.date_format_mmmm_dd_yyyy), Locale.US);
        uploadedDateFormat = new SimpleDateFormat(getString(R.string.date_format_dd_mm_yyyy), Locale.US);

        binding.radioButtonShortTerm.setChecked(AppSettings.getIsShortTermFilter(this));
        binding.radioButtonLongTerm.setChecked(AppSettings.getIsLongTermFilter(this));
        filterTexts = new ArrayList<>();
        filterTexts.addAll(Arrays.asList(getLanguageContext().getResources().getStringArray(R.array.filter_text)));
        // nextInt(5) yields 0 to 4, so filter_text has to hold at least five strings or get
        // throws; only the first five can ever show.
        filterTextIndex = new Random().nextInt(5);
        binding.textSearch.setText(filterTexts.get(filterTextIndex));

        // If both flags were stored true, short term wins; if neither is set, the three layouts
        // keep the visibility declared in the layout file.
        if(AppSettings.getIsShortTermFilter(this)){
            binding.layoutShortTerm.setVisibility(View.VISIBLE);
            binding.layoutLongTerm.setVisibility(View.GONE);
            binding.layoutInfo.setVisibility(View.VISIBLE);
        } else if(AppSettings.getIsLongTermFilter(this)){
            binding.layoutShortTerm.setVisibility(View.GONE);
            binding.layoutLongTerm.setVisibility(View.VISIBLE);
            binding.layoutInfo.setVisibility(View.GONE);
        }

        binding.textArrivalDate.setText(AppSettings.getArrivalDateView(this));
        binding.textDepartureDate.setText(AppSettings.getDepartureDateView(this));
        binding.textNumberOfGuests.setText(String.valueOf(AppSettings.getNumberOfGuests(this)));

        // Red marks a date label with no stored date, green one with a value; loadData sets the
        // same colors again from the display strings.
        binding.textViewArrivalDate.setTextColor(AppSettings.getArrivalDate(this).isEmpty() ? ContextCompat.getColor(this, R.color.red) : ContextCompat.getColor(this, R.color.green));
        binding.textViewDepartureDate.setTextColor(AppSettings.getDepartureDate(this).isEmpty() ? ContextCompat.getColor(this, R.color.red) : ContextCompat.getColor(this, R.color.green));

        binding.optionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.optionsRecyclerView.setHasFixedSize(true);
        binding.optionsRecyclerView.setNestedScrollingEnabled(false);
        binding.optionsRecyclerView.setAdapter(new OptionsAdapter(FilterActivity.this));

        // One List<Integer> type serves every stored selection, since each is a JSON list of
        // integers that Gson wrote on Done.
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        List<Integer> optionsListStored = new Gson().fromJson(AppSettings.getOptions(FilterActivity.this), type);
        // The adapter gets the label list together with the stored integers, so it can mark the
        // choices saved earlier.
        List<String> optionsList = new ArrayList<>(Arrays.asList(getLanguageContext().getResources().getStringArray(R.array.options_filter)));

        ((OptionsAdapter) binding.optionsRecyclerView.getAdapter()).setData(optionsList, optionsListStored);

        binding.placeTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.placeTypeRecyclerView.setHasFixedSize(true);
        binding.placeTypeRecyclerView.setNestedScrollingEnabled(false);
        binding.placeTypeRecyclerView.setAdapter(new PlaceTypeAdapter());

        // Unlike the two lists above, these three get no layout manager in code, so it has to come
        // from the layout XML; their data arrives later in handleAmenities.
        binding.localAmenitiesRecyclerView.setHasFixedSize(true);
        binding.localAmenitiesRecyclerView.setNestedScrollingEnabled(false);
        binding.localAmenitiesRecyclerView.setAdapter(new AmenitiesAdapter());

        binding.allAmenitiesRecyclerView.setHasFixedSize(true);
        binding.allAmenitiesRecyclerView.setNestedScrollingEnabled(false);
        binding.allAmenitiesRecyclerView.setAdapter(new AllAmenitiesAdapter());

        binding.roomTypeRecyclerView.setHasFixedSize(true);
        binding.roomTypeRecyclerView.setNestedScrollingEnabled(false);
        binding.roomTypeRecyclerView.setAdapter(new RoomTypeAdapter());

        List<Integer> placeTypeListStored = new Gson().fromJson(AppSettings.getPlaceType(FilterActivity.this), type);
        List<String> placeTypeList = new ArrayList<>(Arrays.asList(getLanguageContext().getResources().getStringArray(R.array.place_type_filter_names)));

        ((PlaceTypeAdapter) binding.placeTypeRecyclerView.getAdapter()).setData(placeTypeList, placeTypeListStored);

        //filterPriceRangeSeekBar
        binding.filterPriceRangeSeekBar.setNotifyWhileDragging(true);
        // First label spans the bar's full range, e.g. "€ 0 - € 500" for a bar from 0 to 500;
        // loadData replaces it with the stored range straight after.
        String range = "\u20ac " + binding.filterPriceRangeSeekBar.getAbsoluteMinValue() + " - \u20ac " + binding.filterPriceRangeSeekBar.getAbsoluteMaxValue();
        binding.rangeTextView.setText(range);
        priceMax = (int) binding.filterPriceRangeSeekBar.getAbsoluteMaxValue();
        priceMin = (int) binding.filterPriceRangeSeekBar.getAbsoluteMinValue();

        // With notify-while-dragging on, this runs on every thumb move, so the label and fields
        // always match the thumbs; the int cast drops any fraction.
        binding.filterPriceRangeSeekBar.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            String range1 = "\u20ac " + String.valueOf(minValue) + " - \u20ac " + String.valueOf(maxValue);
            priceMax = (int) maxValue;
            priceMin = (int) minValue;
            binding.rangeTextView.setText(range1);
        });

        //filterPriceRangeSeekBarHomeStay
        binding.filterPriceRangeSeekBarHomeStay.setNotifyWhileDragging(true);
        // Same setup for the home-stay bar, which feeds priceMinHomeStay and priceMaxHomeStay
        // instead.
        String rangeHomeStay = "\u20ac " + binding.filterPriceRangeSeekBarHomeStay.getAbsoluteMinValue() + " - \u20ac " + binding.filterPriceRangeSeekBarHomeStay.getAbsoluteMaxValue();
        binding.rangeTextViewHomeStay.setText(rangeHomeStay);
        priceMaxHomeStay = (int) binding.filterPriceRangeSeekBarHomeStay.getAbsoluteMaxValue();
        priceMinHomeStay = (int) binding.filterPriceRangeSeekBarHomeStay.getAbsoluteMinValue();

        binding.filterPriceRangeSeekBarHomeStay.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            String range1 = "\u20ac " + String.valueOf(minValue) + " - \u20ac " + String.valueOf(maxValue);
            priceMaxHomeStay = (int) maxValue;
            priceMinHomeStay = (int) minValue;
            binding.rangeTextViewHomeStay.setText(range1);
        });
    }

    /**
     * Restores stored values into the widgets, wires every listener and starts filling the amenity
     * lists, relying on the fields bindViews created.
     */
    private void loadData() {
        binding.inclusivePricingSwitch.setChecked(AppSettings.getPricingInclusive(this));
        binding.exclusivePricingSwitch.setChecked(AppSettings.getPricingExclusive(this));

        String range = "\u20ac " + AppSettings.getPriceMin(this) + " - \u20ac " + AppSettings.getPriceMax(this);
        binding.rangeTextView.setText(range);
        // Integer.valueOf throws NumberFormatException unless the stored prices are whole-number
        // strings; Done keeps that true by writing String.valueOf of an int.
        priceMax = Integer.valueOf(AppSettings.getPriceMax(this));
        priceMin = Integer.valueOf(AppSettings.getPriceMin(this));
        binding.filterPriceRangeSeekBar.setSelectedMaxValue(priceMax);
        binding.filterPriceRangeSeekBar.setSelectedMinValue(priceMin);

        String rangeHomeStay = "\u20ac " + AppSettings.getPriceMinHomeStay(this) + " - \u20ac " + AppSettings.getPriceMaxHomeStay(this);
        binding.rangeTextViewHomeStay.setText(rangeHomeStay);
        priceMaxHomeStay = Integer.valueOf(AppSettings.getPriceMaxHomeStay(this));
        priceMinHomeStay = Integer.valueOf(AppSettings.getPriceMinHomeStay(this));
        binding.filterPriceRangeSeekBarHomeStay.setSelectedMaxValue(priceMaxHomeStay);
        binding.filterPriceRangeSeekBarHomeStay.setSelectedMinValue(priceMinHomeStay);


        // Each mode button unchecks the other, stores its own state in AppSettings right away and
        // shows that mode's layouts; unchecked hides all three. Because the flag is stored here,
        // leaving without Done still keeps the mode change.
        binding.radioButtonLongTerm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                binding.radioButtonShortTerm.setChecked(false);
                binding.radioButtonLongTerm.setChecked(checked);
                AppSettings.setIsLongTermFilter(FilterActivity.this, checked);
                if (checked) {
                    binding.layoutShortTerm.setVisibility(View.GONE);
                    binding.layoutLongTerm.setVisibility(View.VISIBLE);
                    binding.layoutInfo.setVisibility(View.GONE);
                }  else {
                    binding.layoutShortTerm.setVisibility(View.GONE);
                    binding.layoutLongTerm.setVisibility(View.GONE);
                    binding.layoutInfo.setVisibility(View.GONE);
                }
            }
        });

        // Short term also shows layoutInfo, which long term keeps hidden.
        binding.radioButtonShortTerm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                binding.radioButtonLongTerm.setChecked(false);
                binding.radioButtonShortTerm.setChecked(checked);
                AppSettings.setIsShortTermFilter(FilterActivity.this, checked);
                if (checked) {
                    binding.layoutShortTerm.setVisibility(View.VISIBLE);
                    binding.layoutLongTerm.setVisibility(View.GONE);
                    binding.layoutInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutShortTerm.setVisibility(View.GONE);
                    binding.layoutLongTerm.setVisibility(View.GONE);
                    binding.layoutInfo.setVisibility(View.GONE);
                }
            }
        });


        // The four section headers below share one toggle: GONE becomes VISIBLE with the arrow at
        // 0 degrees, VISIBLE becomes GONE with the arrow at 260. A view left INVISIBLE matches
        // neither branch, so the click does nothing.
        binding.layoutAmenities.setOnClickListener(v -> {
            if (binding.localAmenitiesRecyclerView.getVisibility() == View.GONE) {
                binding.imageLocalAmenitiesArrow.setRotation(0);
                binding.localAmenitiesRecyclerView.setVisibility(View.VISIBLE);
            } else if (binding.localAmenitiesRecyclerView.getVisibility() == View.VISIBLE) {
                binding.imageLocalAmenitiesArrow.setRotation(260);
                binding.localAmenitiesRecyclerView.setVisibility(View.GONE);
            }
        });

        binding.layoutAllAmenities.setOnClickListener(v -> {
            if (binding.allAmenitiesRecyclerView.getVisibility() == View.GONE) {
                binding.imageAllAmenitiesArrow.setRotation(0);
                binding.allAmenitiesRecyclerView.setVisibility(View.VISIBLE);
            } else if (binding.allAmenitiesRecyclerView.getVisibility() == View.VISIBLE) {
                binding.imageAllAmenitiesArrow.setRotation(260);
                binding.allAmenitiesRecyclerView.setVisibility(View.GONE);
            }
        });

        binding.layoutRoomType.setOnClickListener(v -> {
            if (binding.roomTypeRecyclerView.getVisibility() == View.GONE) {
                binding.imageRoomTypeArrow.setRotation(0);
                binding.roomTypeRecyclerView.setVisibility(View.VISIBLE);
            } else if (binding.roomTypeRecyclerView.getVisibility() == View.VISIBLE) {
                binding.imageRoomTypeArrow.setRotation(260);
                binding.roomTypeRecyclerView.setVisibility(View.GONE);
            }
        });

        binding.layoutPricingView.setOnClickListener(v -> {
            if (binding.layoutPricing.getVisibility() == View.GONE) {
                binding.imagePricing.setRotation(0);
                binding.layoutPricing.setVisibility(View.VISIBLE);
            } else if (binding.layoutPricing.getVisibility() == View.VISIBLE) {
                binding.imagePricing.setRotation(260);
                binding.layoutPricing.setVisibility(View.GONE);
            }
        });

        // The chosen item text is kept raw in numberOfGuests for Done, while the label gets the
        // guests suffix appended.
        binding.textViewNumberOfGuests.setOnClickListener(view -> new MaterialDialog.Builder(this)
                .title(R.string.number_of_guests)
                .items(R.array.guests_1_to_20)
                .itemsCallback((dialog, itemView, position, text) -> {
                    numberOfGuests = text.toString();
                    binding.textNumberOfGuests.setText(text + getString(R.string.guests));
                })
                .cancelable(true)
                .show());

        // Same red/green rule as in bindViews but keyed on the display strings; since this runs
        // later, it decides the color the user sees.
        if(AppSettings.getArrivalDateView(this).isEmpty()){
            binding.textViewArrivalDate.setTextColor(ContextCompat.getColor(this, R.color.red));
        }else{
            binding.textViewArrivalDate.setTextColor(ContextCompat.getColor(this, R.color.green));
        }

        if(AppSettings.getDepartureDateView(this).isEmpty()){
            binding.textViewDepartureDate.setTextColor(ContextCompat.getColor(this, R.color.red));
        }else{
            binding.textViewDepartureDate.setTextColor(ContextCompat.getColor(this, R.color.green));
        }

        // Departure picker opens on today; its minimum date is set only from the arrival callback.
        dialogDepartureDate = new DatePickerDialog(FilterActivity.this, (datePicker, year, month, dayOfMonth) -> {
            // Calendar.getInstance keeps the current time of day; only year, month and day come
            // from the picker.
            newDepartureSelectedDate = Calendar.getInstance();
            newDepartureSelectedDate.set(year, month, dayOfMonth);
            binding.textDepartureDate.setText(dateFormat.format(newDepartureSelectedDate.getTime()));
            binding.textViewDepartureDate.setTextColor(ContextCompat.getColor(this, R.color.green));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dialogArrivalDate = new DatePickerDialog(FilterActivity.this, (datePicker, year, monthOfYear, dayOfMonth) -> {
            newArrivalSelectedDate = Calendar.getInstance();
            newArrivalSelectedDate.set(year, monthOfYear, dayOfMonth);
            binding.textArrivalDate.setText(dateFormat.format(newArrivalSelectedDate.getTime()));
            binding.textViewArrivalDate.setTextColor(ContextCompat.getColor(this, R.color.green));
            // The departure minimum is one second before the arrival instant, so the arrival day
            // itself stays selectable as departure.
            dialogDepartureDate.getDatePicker().setMinDate(newArrivalSelectedDate.getTimeInMillis() - 1000);
            // A departure day before the new arrival day, picked here or stored, is cleared, so a
            // new one has to be picked before Done saves.
            if (isBeforeArrivalDay(newDepartureSelectedDate != null
                    ? uploadedDateFormat.format(newDepartureSelectedDate.getTime()) : AppSettings.getDepartureDate(this))) {
                // With arrival on the 10th, a departure on the 9th is cleared while one on the
                // 10th stays, because only the day is compared.
                newDepartureSelectedDate = null;
                binding.textDepartureDate.setText("");
                binding.textViewDepartureDate.setTextColor(ContextCompat.getColor(this, R.color.red));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Arrival can't be before today; the bound is fixed when loadData runs, one second before
        // that moment.
        dialogArrivalDate.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

        binding.textViewArrivalDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogArrivalDate.show();
            }
        });

        // Departure needs an arrival picked in this session; a stored arrival alone doesn't count,
        // since newArrivalSelectedDate starts null.
        binding.textViewDepartureDate.setOnClickListener(v -> {
            if (newArrivalSelectedDate == null) {
                SnackbarUtil.showSnackbarMessage(FilterActivity.this, getString(R.string.please_select_arrival_date), SnackbarUtil.LENGTH_LONG);
            } else
                dialogDepartureDate.show();
        });

        // The amenity lists are cached in TenantMainActivity's static field, so once it is filled,
        // later visits skip the network call.
        if(TenantMainActivity.amenitiesFilterList == null)
            getAmenities();
        else{
            handleAmenities(TenantMainActivity.amenitiesFilterList);
        }
    }

    /**
     * Compares days only: the arrival is formatted and parsed back with uploadedDateFormat, which
     * drops its time of day. An empty string, or one that fails to parse, returns false, so that
     * departure is kept. newArrivalSelectedDate must be set, which holds because only the arrival
     * callback calls this.
     */
    private boolean isBeforeArrivalDay(String uploadedDate) {
        try {
            return !uploadedDate.isEmpty() && uploadedDateFormat.parse(uploadedDate)
                    .before(uploadedDateFormat.parse(uploadedDateFormat.format(newArrivalSelectedDate.getTime())));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Checks the visible labels in the order arrival, departure, guests; the first empty one shows
     * its snackbar and returns false. Labels filled from stored values pass even when nothing was
     * picked in this session.
     */
    private boolean isValidate() {

        if (TextUtils.isEmpty(binding.textArrivalDate.getText())) {
            SnackbarUtil.showSnackbarMessage(FilterActivity.this, getString(R.string.please_select_arrival_date), SnackbarUtil.LENGTH_LONG);
            return false;
        }

        if (TextUtils.isEmpty(binding.textDepartureDate.getText())) {
            SnackbarUtil.showSnackbarMessage(FilterActivity.this, getString(R.string.please_select_departure_date), SnackbarUtil.LENGTH_LONG);
            return false;
        }

        if (TextUtils.isEmpty(binding.textNumberOfGuests.getText())) {
            SnackbarUtil.showSnackbarMessage(FilterActivity.this, getString(R.string.please_select_mumber_of_guests), SnackbarUtil.LENGTH_LONG);
            return false;
        }

        return true;
    }

    /**
     * Requests amenities with the bearer-prefixed token. RxLifecycle binds the call until DESTROY,
     * so no result reaches a destroyed screen. Success goes to handleAmenities, failure to the
     * retry snackbar.
     */
    public void getAmenities() {
        App.getApiBigTimeout().getAmenities(NetworkUtil.addBearerPrefix(AppSettings.getAccessToken(this)))
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(progressDialogOnObservable())
                .subscribe(amenities -> handleAmenities(amenities), this::handleAmenitiesLoadingFailure);
    }


    /**
     * Caches the response only while the static list is still empty, then gives each of the three
     * short-term adapters its server list plus the stored selection, so saved choices show
     * checked.
     */
    private void handleAmenities(Amenities amenities) {

        if (TenantMainActivity.amenitiesFilterList == null) {
            TenantMainActivity.setAmenitiesList(amenities);
        }

        Type type = new TypeToken<List<Integer>>() {
        }.getType();

        List<Integer> localAmenitiesStored = new Gson().fromJson(AppSettings.getLocalAmenities(FilterActivity.this), type);
        ((AmenitiesAdapter) binding.localAmenitiesRecyclerView.getAdapter()).setData(amenities.getLocalAmenitiesList(), localAmenitiesStored);

        List<Integer> allAmenitiesStored = new Gson().fromJson(AppSettings.getAllAmenities(FilterActivity.this), type);
        ((AllAmenitiesAdapter) binding.allAmenitiesRecyclerView.getAdapter()).setData(amenities.getAmenitiesList(), allAmenitiesStored);

        List<Integer> roomTypeStored = new Gson().fromJson(AppSettings.getRoomType(FilterActivity.this), type);
        ((RoomTypeAdapter) binding.roomTypeRecyclerView.getAdapter()).setData(amenities.getRoomTypeList(), roomTypeStored);
    }


    /**
     * The retry action calls getAmenities again, so each failure brings another indefinite
     * snackbar until a load succeeds.
     */
    private void handleAmenitiesLoadingFailure(Throwable e) {
        SnackbarUtil.showRetrySnackbarMessage(this, getString(R.string.failed_load_places),
                SnackbarUtil.LENGTH_INDEFINITE, getString(R.string.retry), v ->
                        getAmenities()
        );
    }

    /**
     * Done's title is colored white with a span; getItem(0) takes the filter menu's first item as
     * that title's target.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter, menu);

        MenuItem item = menu.getItem(0);
        SpannableString spannableString = new SpannableString(getLanguageContext().getString(R.string.done));
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannableString.length(), 0);

        item.setTitle(spannableString);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done branches on mode: long term saves at once, short term only after isValidate passes,
        // and no mode checked clears all filters. Each mode writes only its own settings and
        // leaves the other mode's stored values alone.
        if (item.getItemId() == R.id.action_done) {

            if (binding.radioButtonShortTerm.isChecked() || binding.radioButtonLongTerm.isChecked()) {

                if (binding.radioButtonLongTerm.isChecked()) {
                    // Both flags are written again so exactly one mode is stored, whatever the
                    // radio listeners wrote before.
                    AppSettings.setIsLongTermFilter(this, true);
                    AppSettings.setIsShortTermFilter(this, false);
                    AppSettings.setPricingInclusive(FilterActivity.this, binding.inclusivePricingSwitch.isChecked());
                    AppSettings.setPricingExclusive(FilterActivity.this, binding.exclusivePricingSwitch.isChecked());
                    AppSettings.setOptions(FilterActivity.this, new Gson().toJson(((OptionsAdapter) binding.optionsRecyclerView.getAdapter()).getSelectedOptions()));
                    AppSettings.setPlaceType(FilterActivity.this, new Gson().toJson(((PlaceTypeAdapter) binding.placeTypeRecyclerView.getAdapter()).getSelectedPlaceType()));

                    // Long term also fixes the place category to the flickmyhouse string.
                    AppSettings.setPlaceCategory(FilterActivity.this, getString(R.string.flickmyhouse));

                    AppSettings.setPriceMax(FilterActivity.this, String.valueOf(priceMax));
                    AppSettings.setPriceMin(FilterActivity.this, String.valueOf(priceMin));

                    // The event reads the pricing flags back from AppSettings, so it reports the
                    // values just saved.
                    MixpanelUtil.collectData("UserDidApplyFilter", "inclusive", AppSettings.getPricingInclusive(FilterActivity.this) + "", "exclusive", AppSettings.getPricingExclusive(FilterActivity.this) + "");
                    finish();
                } else if (binding.radioButtonShortTerm.isChecked()) {
                    // A failed check leaves the screen open with its snackbar and saves nothing.
                    if (isValidate()) {
                        AppSettings.setIsShortTermFilter(this, true);
                        AppSettings.setIsLongTermFilter(this, false);

                        AppSettings.setPriceMaxHomeStay(FilterActivity.this, String.valueOf(priceMaxHomeStay));
                        AppSettings.setPriceMinHomeStay(FilterActivity.this, String.valueOf(priceMinHomeStay));

                        AppSettings.setLocalAmenities(FilterActivity.this, new Gson().toJson(((AmenitiesAdapter) binding.localAmenitiesRecyclerView.getAdapter()).getSelectedAmenities()));
                        AppSettings.setAllAmenities(FilterActivity.this, new Gson().toJson(((AllAmenitiesAdapter) binding.allAmenitiesRecyclerView.getAdapter()).getSelectedAllAmenities()));
                        AppSettings.setRoomType(FilterActivity.this, new Gson().toJson(((RoomTypeAdapter) binding.roomTypeRecyclerView.getAdapter()).getSelectedRoomType()));

                        // Dates and guests are written only when changed in this session;
                        // otherwise the earlier stored values stay. The stored date uses
                        // uploadedDateFormat, while the view string is the label text as shown.
                        if (newArrivalSelectedDate != null) {
                            AppSettings.setArrivalDate(FilterActivity.this, uploadedDateFormat.format(newArrivalSelectedDate.getTime()));
                            AppSettings.setArrivalDateView(FilterActivity.this, binding.textArrivalDate.getText().toString());
                        }
                        if (newDepartureSelectedDate != null) {
                            AppSettings.setDepartureDate(FilterActivity.this, uploadedDateFormat.format(newDepartureSelectedDate.getTime()));
                            AppSettings.setDepartureDateView(FilterActivity.this, binding.textDepartureDate.getText().toString());
                        }
                        if (numberOfGuests != null) {
                            AppSettings.setNumberOfGuests(FilterActivity.this, Integer.parseInt(numberOfGuests));
                        }

                        finish();
                    }
                }

            } else {
                // With no mode checked, Done wipes the stored filters instead of saving any.
                AppSettings.removeFilters(this);
                finish();
            }
            return true;
        }

        // Only the Done item is handled here and returns true; every other item goes to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }
}

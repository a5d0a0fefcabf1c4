/*
 * Lets the user pick search filters (country, region, price, stars, user rating, persons,
 * facilities and wellness) and stores them in AppSettings when Done is pressed. onCreate starts
 * the country request, then bindViews fills every other spinner from string arrays and restores
 * saved values through setUI. The country spinner is bound only once the countries arrive.
 * Choosing a country triggers a region request whose results refill the shared regionList behind
 * regionAdapter. The chosen filter is handed on only through AppSettings, not through the activity
 * result.
 */
package com.torvovik.flickmyhouse.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvovik.android.utils.NetworkUtil;
import com.torvovik.flickmyhouse.android.App;
import com.torvovik.flickmyhouse.android.R;
import com.torvovik.flickmyhouse.android.activities.base.AppActivity;
import com.torvovik.flickmyhouse.android.adapters.PlaceTypeAdapter;
import com.torvovik.flickmyhouse.android.databinding.ActivityFilterBelvillaBinding;
import com.torvovik.flickmyhouse.android.model.Country;
import com.torvovik.flickmyhouse.android.model.CountryRequest;
import com.torvovik.flickmyhouse.android.model.RegionRequest;
import com.torvovik.flickmyhouse.android.utils.AppSettings;
import com.torvovik.flickmyhouse.android.utils.MixpanelUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterBelvillaActivity extends AppActivity {

    private ActivityFilterBelvillaBinding binding;
    /**
     * Request code that open passes to startActivityForResult, so the caller can match this screen
     * when it finishes.
     */
    private static final int CODE = 12;
    /**
     * Backs countryAdapter directly, so the items added in handleLoadedCountryList are what the
     * spinner shows; position 0 is the all-countries entry.
     */
    private List<String> countryList = new ArrayList<>();
    private ArrayAdapter<String> countryAdapter;
    private ArrayAdapter<String> regionAdapter;
    private ArrayAdapter<String> starsFromAdapter;
    private ArrayAdapter<String> priceFromAdapter;
    private ArrayAdapter<String> priceToAdapter;
    private ArrayAdapter<String> userRatingFromAdapter;
    private ArrayAdapter<String> userRatingToAdapter;
    private ArrayAdapter<String> starsToAdapter;
    private ArrayAdapter<String> personAdapter;
    /**
     * priceList and priceListTo back the from and to price spinners. mainPriceList holds the same
     * array but is never bound to a spinner, so it serves as the reference for converting between
     * a stored index and an item's text.
     */
    private List<String> priceList = new ArrayList<>();
    private List<String> priceListTo = new ArrayList<>();
    private List<String> mainPriceList = new ArrayList<>();
    /**
     * Unbound reference copies of the stars and user-rating arrays; setUI looks saved texts up in
     * them to find spinner positions.
     */
    private List<String> mainStarsList = new ArrayList<>();
    private List<String> mainUserRatingList = new ArrayList<>();
    /**
     * Passed to regionAdapter by reference, so the handlers must change this list in place and
     * then call notifyDataSetChanged; reassigning the field would detach it from the spinner.
     */
    private List<String> regionList = new ArrayList<>();
    private List<String> starsList = new ArrayList<>();
    private List<String> starsListTo = new ArrayList<>();
    private List<String> userRatingList = new ArrayList<>();
    private List<String> userRatingListTo = new ArrayList<>();
    private List<String> personList = new ArrayList<>();
    /**
     * Country text chosen in the spinner and read by makeRegionRequest; it is set before each
     * getRegions call.
     */
    private String country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_belvilla);
        // The request runs asynchronously. The country spinner gets its adapter only in
        // handleLoadedCountryList, after bindViews has set up regionAdapter.
        getCountries();
        bindToolbar(binding.viewToolbar, TOOLBAR_LIGHT, R.string.filter);
        bindViews();
        MixpanelUtil.collectData(getString(R.string.user_did_open_filter));
    }

    /**
     * Moves each spinner to its saved value. Persons, stars and user ratings are stored as item
     * text and mapped to a position with indexOf on the reference lists. Prices are stored as
     * indexes into mainPriceList, and the value "18" is skipped along with the empty string.
     */
    private void setUI() {
        if (!AppSettings.getPersons(this).equalsIgnoreCase(""))
            binding.personsSpinner.setSelection(personList.indexOf(AppSettings.getPersons(this)));
        if (!AppSettings.getUserRatingFrom(this).equalsIgnoreCase(""))
            binding.ratingFromSpinner.setSelection(mainUserRatingList.indexOf(AppSettings.getUserRatingFrom(this)));
        if (!AppSettings.getUserRatingTo(this).equalsIgnoreCase(""))
            binding.ratingToSpinner.setSelection(mainUserRatingList.indexOf(AppSettings.getUserRatingTo(this)));
        if (!AppSettings.getStarsFrom(this).equalsIgnoreCase(""))
            binding.starsFromSpinner.setSelection(mainStarsList.indexOf(AppSettings.getStarsFrom(this)));
        if (!AppSettings.getStarsTo(this).equalsIgnoreCase(""))
            binding.starsToSpinner.setSelection(mainStarsList.indexOf(AppSettings.getStarsTo(this)));
        if (!AppSettings.getPriceFrom(this).equalsIgnoreCase("") && !AppSettings.getPriceFrom(this).equalsIgnoreCase("18")) {
            // The saved index is used as a position directly, because priceList holds the same
            // items in the same order as mainPriceList. It must parse as an integer.
            binding.priceFromSpinner.setSelection(Integer.valueOf(AppSettings.getPriceFrom(this)));
        }
        if (!AppSettings.getPriceTo(this).equalsIgnoreCase("") && !AppSettings.getPriceTo(this).equalsIgnoreCase("18")) {
            // Converts the saved index to text through mainPriceList, then finds that text in
            // priceListTo; for example, a saved "3" selects the item whose text equals
            // mainPriceList.get(3).
            binding.priceToSpinner.setSelection(priceListTo.indexOf(mainPriceList.get(Integer.valueOf(AppSettings.getPriceTo(this)))));
        }
    }

    /**
     * Runs once from onCreate and builds every spinner except the country one, then restores the
     * facility and wellness selections. Each list is loaded as a fresh copy, so no two adapters
     * share a list.
     */
    private void bindViews() {
        binding.countrySpinner.requestFocus();

        priceList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.price)));
        priceListTo = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.price)));
        mainPriceList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.price)));
        starsList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.stars)));
        starsListTo = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.stars)));
        mainStarsList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.stars)));

        userRatingList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.user_rating)));

        userRatingListTo = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.user_rating)));

        personList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.person)));

        mainUserRatingList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.user_rating)));

        // regionAdapter starts on the empty regionList and is filled later by the region handlers.
        // It does not go through setSpinner, so it gets no selection listener and no setUI pass.
        regionAdapter = new ArrayAdapter<String>(FilterBelvillaActivity.this, R.layout.list_item_spinner, regionList);
        regionAdapter.setDropDownViewResource(R.layout.list_item_spinner);
        binding.regionSpinner.setAdapter(regionAdapter);

        // Each setSpinner call attaches its adapter and then reruns setUI, so after the last call
        // every non-country spinner has its saved value applied.
        personAdapter = createSpinnerAdapter(personList);
        setSpinner(personAdapter, binding.personsSpinner);
        priceFromAdapter = createSpinnerAdapter(priceList);
        setSpinner(priceFromAdapter, binding.priceFromSpinner);
        binding.priceFromSpinner.setOnItemSelectedListener(mSpinnerItemSelectedListener);
        priceToAdapter = createSpinnerAdapter(priceListTo);
        setSpinner(priceToAdapter, binding.priceToSpinner);
        starsFromAdapter = createSpinnerAdapter(starsList);
        setSpinner(starsFromAdapter, binding.starsFromSpinner);
        starsToAdapter = createSpinnerAdapter(starsListTo);
        setSpinner(starsToAdapter, binding.starsToSpinner);
        userRatingFromAdapter = createSpinnerAdapter(userRatingList);
        setSpinner(userRatingFromAdapter, binding.ratingFromSpinner);
        userRatingToAdapter = createSpinnerAdapter(userRatingListTo);
        setSpinner(userRatingToAdapter, binding.ratingToSpinner);

        binding.facilitiesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.facilitiesRecyclerView.setAdapter(new PlaceTypeAdapter(true));

        binding.wellnessRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.wellnessRecyclerView.setAdapter(new PlaceTypeAdapter(true));
        // Facilities and wellness selections are stored as JSON arrays of integers; they are
        // parsed here and passed, together with the label arrays, to each PlaceTypeAdapter.
        Type listType = new TypeToken<List<Integer>>(){}.getType();
        List<Integer> selectedFacilities = new Gson().fromJson(AppSettings.getFacilities(this), listType);
        List<Integer> selectedWellness = new Gson().fromJson(AppSettings.getWellness(this), listType);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(getLanguageContext()
                .getResources().getStringArray(R.array.facilities_list)));
        ArrayList<String> wellnessList = new ArrayList<>(Arrays.asList(getResources()
                .getStringArray(R.array.wellness_list)));

        ((PlaceTypeAdapter) binding.facilitiesRecyclerView.getAdapter())
                .setData(list, selectedFacilities);
        ((PlaceTypeAdapter) binding.wellnessRecyclerView.getAdapter())
                .setData(wellnessList, selectedWellness);
    }

    /**
     * Builds an ArrayAdapter over the given list using list_item_spinner rows; a row whose
     * position equals getCount() has its text and hint cleared by setEmptyItem.
     */
    private ArrayAdapter<String> createSpinnerAdapter(List<String> list) {
        return new ArrayAdapter<String>(FilterBelvillaActivity.this, R.layout.list_item_spinner, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                if (position == getCount()) {
                    setEmptyItem(v);
                }
                return v;
            }


        };
    }

    /**
     * Clears both the text and the hint of the row's R.id.text view, so the row shows nothing at
     * all.
     */
    private void setEmptyItem(View v) {
        ((TextView) v.findViewById(R.id.text)).setText("");
        ((TextView) v.findViewById(R.id.text)).setHint("");
    }

    /**
     * Called once the country list has loaded. The selection set here reaches
     * mSpinnerItemSelectedListener, which either clears the country and region or requests the
     * regions for the chosen country.
     */
    private void bindCountrySpinner() {
        countryAdapter = new ArrayAdapter<String>(FilterBelvillaActivity.this, R.layout.list_item_spinner, countryList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                if (position == getCount()) {
                    setEmptyItem(v);
                }
                return v;
            }


        };
        setSpinner(countryAdapter, binding.countrySpinner);
        // A saved country is restored by its text; indexOf searches the list that already holds
        // the all-countries entry, so positions line up with the spinner.
        if (!AppSettings.getCountry(this).equalsIgnoreCase(""))
            binding.countrySpinner.setSelection(countryList.indexOf(AppSettings.getCountry(this)));
        else
            binding.countrySpinner.setSelection(0);
    }

    /**
     * setUI runs after each adapter is attached in bindViews, so every spinner bound so far gets
     * its saved value re-applied. The country spinner, bound later when the countries arrive,
     * skips it, so choices made meanwhile stay.
     */
    private void setSpinner(ArrayAdapter<String> adapter, Spinner spinner) {
        adapter.setDropDownViewResource(R.layout.list_item_spinner);
        spinner.setAdapter(adapter);
        if (spinner != binding.countrySpinner) setUI();
        spinner.setOnItemSelectedListener(mSpinnerItemSelectedListener);
    }

    /**
     * Shared by every spinner bound through setSpinner, but only the country spinner reacts; the
     * other choices are read when Done is pressed.
     */
    private AdapterView.OnItemSelectedListener mSpinnerItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            if (parent.getId() == R.id.country_spinner) {
                // Position 0 is the "all countries" entry added in handleLoadedCountryList. It
                // clears the saved country and region immediately and empties the region list.
                if (binding.countrySpinner.getSelectedItemPosition() == 0) {
                    AppSettings.setCountry(FilterBelvillaActivity.this, "");
                    AppSettings.setRegion(FilterBelvillaActivity.this, "");
                    regionList.clear();
                    regionAdapter.notifyDataSetChanged();
                } else {
                    // Any other position requests the regions for the chosen country;
                    // handleLoadedRegionList then replaces the contents of regionList.
                    country = binding.countrySpinner.getSelectedItem().toString();
                    if (country != null && !country.isEmpty()) {
                        getRegions();
                    }
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Fetches the country filter values in the background. RxLifecycle ends the subscription at
     * onDestroy, so neither handler runs after the activity is destroyed. On success the country
     * spinner is bound; on failure a toast is shown and the spinner stays unbound.
     */
    private void getCountries() {
        App.getApiBelavilla()
                .getFilterCountries(makeCountryRequest())
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(noProgressDialog())
                .subscribe(countries -> handleLoadedCountryList(countries), error -> handleCountryLoadingFailure(error));
    }

    /**
     * Same chain as getCountries, but for the regions of the current country field; each country
     * change issues a new request.
     */
    private void getRegions() {
        App.getApiBelavilla().getFilterRegion(makeRegionRequest())
                .compose(NetworkUtil.onceInBackground())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .compose(noProgressDialog())
                .subscribe(regions -> handleLoadedRegionList(regions), error -> handleRegionLoadingFailure(error));
    }

    /**
     * Asks the API for a single filter named "country", authenticated with the access_key string
     * resource.
     */
    private CountryRequest makeCountryRequest() {
        CountryRequest request = new CountryRequest();
        request.setAccess_token(getApplicationContext().getResources().getString(R.string.access_key));
        List<String> list = new ArrayList<>();
        list.add("country");
        request.setFilter_names(list);
        return request;
    }

    /**
     * Requests the values of the region filter, narrowed by the country filter set to the selected
     * country; country must be set before this request is built.
     */
    private RegionRequest makeRegionRequest() {
        RegionRequest request = new RegionRequest();
        request.setAccess_token(getApplicationContext().getResources().getString(R.string.access_key));
        request.setFirst_filter_name(getString(R.string.country_small));
        request.setFirst_filter_value(country);
        request.setSecond_filter_name(getString(R.string.region_small));
        return request;
    }

    /**
     * Adds the all-countries entry first, so position 0 means no country, then the loaded names,
     * and only then creates the adapter over countryList.
     */
    private void handleLoadedCountryList(Country country) {
        countryList.add(getString(R.string.all_countries));
        countryList.addAll(country.getCountry());
        bindCountrySpinner();
    }


    private void handleCountryLoadingFailure(Throwable error) {
        Toast.makeText(this, R.string.went_wrong, Toast.LENGTH_SHORT).show();
    }

    /**
     * Refills regionList in place so regionAdapter sees the change. All-regions takes position 0
     * and is saved as no region on Done. If a region was saved, it is then selected by its text.
     */
    private void handleLoadedRegionList(Country country) {
        regionList.clear();
        regionList.add(getString(R.string.all_regions));
        regionList.addAll(country.getRegion());
        regionAdapter.notifyDataSetChanged();
        if (!AppSettings.getRegion(this).equalsIgnoreCase(""))
            binding.regionSpinner.setSelection(regionList.indexOf(AppSettings.getRegion(this)));
    }

    private void handleRegionLoadingFailure(Throwable error) {
        Toast.makeText(FilterBelvillaActivity.this, "went wrong", Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the screen for a result under CODE. On Done it finishes without setResult, so the
     * caller receives RESULT_CANCELED and reads the filter from AppSettings.
     */
    public static void open(AppActivity activity) {
        activity.startActivityForResult(new Intent(activity, FilterBelvillaActivity.class), CODE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_belvilla, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Saves every spinner and list choice into AppSettings and closes the screen. Position 0
        // of country or region is stored as an empty string, meaning no filter.
        if (item.getItemId() == R.id.action_done) {
            if (binding.countrySpinner.getSelectedItemPosition() != 0 &&
                    binding.countrySpinner.getSelectedItem() != null)
                AppSettings.setCountry(this, binding.countrySpinner.getSelectedItem().toString());
            else
                AppSettings.setCountry(this, "");
            if (binding.regionSpinner.getSelectedItemPosition() != 0 &&
                    binding.regionSpinner.getSelectedItem() != null)
                AppSettings.setRegion(this, binding.regionSpinner.getSelectedItem().toString());
            else
                AppSettings.setRegion(this, "");

            // Prices are saved as their index in mainPriceList rather than as text, matching how
            // setUI reads them back; for example, the third price item is stored as "2".
            if (binding.priceFromSpinner.getSelectedItem() == null)
                AppSettings.setPriceFrom(this, "");
            else
                AppSettings.setPriceFrom(this, String.valueOf(mainPriceList.indexOf(binding.priceFromSpinner.getSelectedItem().toString())));
            if (binding.priceToSpinner.getSelectedItem() == null)
                AppSettings.setPriceTo(this, "");
            else
                AppSettings.setPriceTo(this, String.valueOf(mainPriceList.indexOf(binding.priceToSpinner.getSelectedItem().toString())));
            // Stars, ratings and persons are saved as item text, which setUI later looks up with
            // indexOf.
            if (binding.starsFromSpinner.getSelectedItem() == null)
                AppSettings.setStarsFrom(this, "");
            else
                AppSettings.setStarsFrom(this, binding.starsFromSpinner.getSelectedItem().toString());
            if (binding.starsToSpinner.getSelectedItem() == null)
                AppSettings.setStarsTo(this, "");
            else
                AppSettings.setStarsTo(this, binding.starsToSpinner.getSelectedItem().toString());
            if (binding.ratingFromSpinner.getSelectedItem() == null)
                AppSettings.setUserRatingFrom(this, "");
            else
                AppSettings.setUserRatingFrom(this, binding.ratingFromSpinner.getSelectedItem().toString());
            if (binding.ratingToSpinner.getSelectedItem() == null)
                AppSettings.setUserRatingTo(this, "");
            else
                AppSettings.setUserRatingTo(this, binding.ratingToSpinner.getSelectedItem().toString());
            if (binding.personsSpinner.getSelectedItem() == null)
                AppSettings.setPersons(this, "");
            else
                AppSettings.setPersons(this, binding.personsSpinner.getSelectedItem().toString());

            // The selected facilities and wellness are written as JSON, the same form that
            // bindViews parses back.
            AppSettings.setFacilities(this, new Gson().toJson(
                    ((PlaceTypeAdapter) binding.facilitiesRecyclerView.getAdapter()).getSelectedPlaceType()));
            AppSettings.setWellness(this, new Gson().toJson(
                    ((PlaceTypeAdapter) binding.wellnessRecyclerView.getAdapter()).getSelectedPlaceType()));
            // Logs the pricing inclusive and exclusive flags as they currently stand in
            // AppSettings; this screen does not change them.
            MixpanelUtil.collectData("UserDidApplyFilter", "inclusive", AppSettings.getPricingInclusive(this) + "",
                    "exclusive", AppSettings.getPricingExclusive(this) + "");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

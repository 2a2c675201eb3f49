/*
 * Shows the results filter screen, where the user picks a sport, a country, a championship, a date
 * range and a keyword, then hands a built results request to a ResultsCallback. Loading runs as a
 * chain. onResume asks FilterViewModel for sports, the chosen sport's id goes into FilterParams
 * and starts a country load, and the chosen country narrows the championship list; each observed
 * list then selects a default item. Every selection is written both to the screen and to the
 * shared GetResultsRequestBuilder, while dates are also kept in FilterParams. Pickers are separate
 * fragments added over R.id.content_holder_full that report back through
 * OnFilterItemSelectedListener.
 */
package com.selvetia.totogaming.application.results.filter;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import app.binding.BaseSportsFilterBinding;

import championship.ChampionshipPickerFragment;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.date.slycalendarview.DateTimePickerDialog;
import com.selvetia.totogaming.model.rest.data.response.matches.ChampionshipForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;

import app.core.AppPreferences;

import country.CountryPickerFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import picker.BasePickerFragment;
import picker.OnFilterItemSelectedListener;

import app.results.GetResultsRequestBuilder;
import app.results.ResultsCallback;

import sport.SportPickerFragment;

import app.velderio.DateFormatter;
import app.velderio.FragmentNavigator;

public final class FilterFragment extends BaseFragment<BaseSportsFilterBinding> implements View.OnClickListener, OnFilterItemSelectedListener {

    /**
     * Holds the sport id, language and date strings sent with each country load, plus the Calendar
     * range that the date picker and applyFilter read.
     */
    private final FilterParams filterParams = FilterParams.create();
    /**
     * Collects each selection as it is made and is built once per filter tap, so values from
     * earlier selections stay until they are overwritten.
     */
    private final GetResultsRequestBuilder requestBuilder = GetResultsRequestBuilder.create();
    /**
     * Picker lists: countries and championships carry an extra "all" entry at index 0, sports do
     * not; each is null until its data arrives and again after reset.
     */
    private ArrayList<CountryForResults> countries;
    private ArrayList<ChampionshipForResults> championships;
    private ArrayList<SportForResults> sports;
    /**
     * Kept across list reloads, so a reload reselects these objects instead of the default entry.
     */
    private SportForResults selectedSport;
    private CountryForResults selectedCountry;
    private ChampionshipForResults selectedChampionship;
    /**
     * Set by initDates during onViewCreated; showDatePicker relies on startDate being non-null
     * from then on.
     */
    private Calendar startDate;
    private Calendar endDate;
    private ResultsCallback listener;
    private FilterViewModel viewModel;

    /**
     * Adds the picker on top with a back-stack entry; the choice comes back through
     * onCountrySelected, which then pops it.
     */
    private void showCountryPicker(ArrayList<CountryForResults> countries) {
        final BasePickerFragment countryPickerDialog = CountryPickerFragment.newInstance(countries);
        countryPickerDialog.setOnItemSelectedListener(this);
        FragmentNavigator.addFragment(countryPickerDialog, getParentFragmentManager(), R.id.content_holder_full, true);
    }

    /**
     * Opens a range calendar seeded with the current range and capped at today; nothing happens if
     * the fragment has no activity.
     */
    private void showDatePicker() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            new DateTimePickerDialog().setSingle(false)
                    .setCallback(new DateTimePickerDialog.Callback() {
                        @Override
                        public void onDateSelected(Calendar fromDate, Calendar toDate, int fromIndex, int toIndex) {
                            startDate = fromDate;
                            endDate = toDate;

                            // A single selected day is used as both start and end
                            if (toDate == null) {
                                binding.fromToEditText.setText(DateFormatter.format(fromDate, false));
                                endDate = startDate;
                            }

                            // Updating FilterParams here and its strings through showDates means
                            // both applyFilter and the next country load see the new range.
                            filterParams.setDates(startDate, endDate);
                            showDates(startDate, endDate);
                        }

                        @Override
                        public void onCancelled() {
                        }


                    })
                    .setStartDate(startDate.getTime())
                    .setEndDate(endDate != null ? endDate.getTime() : null)
                    .setMaxDate(new Date())
                    .show(activity.getSupportFragmentManager(), "TAG_CALENDAR");
        }
    }

    private void showSportPicker(ArrayList<SportForResults> sports) {
        if (getFragmentManager() != null) {
            final BasePickerFragment sportsPickerDialog = SportPickerFragment.newInstance(sports);
            sportsPickerDialog.setOnItemSelectedListener(this);
            FragmentNavigator.addFragment(sportsPickerDialog, getFragmentManager(), R.id.content_holder_full, true);
        }
    }

    /**
     * Only updates the screen and the request; unlike country and sport, it starts no further
     * load.
     */
    private void selectChampionship(ChampionshipForResults championshipForResults) {
        selectedChampionship = championshipForResults;
        showChampionship(selectedChampionship);
    }

    /**
     * Filtering championships makes the ViewModel post a new list, so control continues into
     * onChampionships, which selects a championship.
     */
    private void selectCountry(CountryForResults countryForResults) {
        selectedCountry = countryForResults;
        showCountry(selectedCountry);
        loadChampionships(selectedCountry.getId());
    }

    /**
     * Re-enables the filter button that onClick disables, and starts a country load for this
     * sport.
     */
    private void selectSport(SportForResults sportForResults) {
        selectedSport = sportForResults;
        showSport(selectedSport);
        selectSportId(selectedSport.getId());
        binding.filterButton.setEnabled(true);
    }

    private void showChampionship(ChampionshipForResults championshipForResults) {
        binding.championshipInputLayout.setEnabled(true);
        binding.championshipEditText.setOnClickListener(this);
        binding.championshipEditText.setText(championshipForResults.getName());

        // For the prepended "all" item this is the id of a fresh ChampionshipForResults that has
        // only its name set.
        requestBuilder.withChampionshipId(championshipForResults.getId());
    }

    private void showCountry(CountryForResults country) {
        binding.championshipInputLayout.setEnabled(true);
        binding.countryEditText.setOnClickListener(this);
        binding.countryEditText.setText(country.getName());

        requestBuilder.withCountryId(country.getId());
    }

    /**
     * Writes the range three ways: the formatted field text, timestamp strings in FilterParams
     * used by the next country load, and numeric timestamps in the request builder.
     */
    private void showDates(@NonNull final Calendar start, @NonNull final Calendar end) {
        binding.fromToEditText.setText(String.format(getString(R.string.text_date_from_to),
                DateFormatter.format(start, false),
                DateFormatter.format(end, false)));

        final String startDateString = String.valueOf(DateFormatter.toTimestamp(start));
        final String endDateString = String.valueOf(DateFormatter.toTimestamp(end));

        filterParams.setStartDate(startDateString);
        filterParams.setEndDate(endDateString);

        requestBuilder.withStartDate(DateFormatter.toTimestamp(start))
                .withEndDate(DateFormatter.toTimestamp(end));
    }

    private void showSport(SportForResults sport) {
        binding.sportTypeInputLayout.setEnabled(true);
        binding.sportTypeEditText.setOnClickListener(this);
        binding.sportTypeEditText.setText(sport.getName());

        requestBuilder.withSportId(sport.getId());
    }

    private void observeViewModel() {
        // Must run once the view exists, because the observers below use getViewLifecycleOwner;
        // onDestroyView also relies on viewModel being set here.
        viewModel = new ViewModelProvider(this).get(FilterViewModel.class);
        observeViewModel(viewModel);

        viewModel.getChampionships2().observe(getViewLifecycleOwner(), this::onChampionships);
        viewModel.getSports().observe(getViewLifecycleOwner(), this::onSports);
        viewModel.getCountries().observe(getViewLifecycleOwner(), this::onCountries);
    }

    /**
     * Copies the list, puts an "all" entry first, and reselects the previous championship object
     * if there is one, otherwise the "all" entry; a null or empty list leaves the old list and
     * selection unchanged.
     */
    private void onChampionships(final List<ChampionshipForResults> championshipForResults) {
        if (championshipForResults != null && !championshipForResults.isEmpty()) {
            binding.championshipInputLayout.setEnabled(true);
            binding.championshipInputLayout.setOnClickListener(this);

            championships = new ArrayList<>(championshipForResults);
            final ChampionshipForResults defFilter = new ChampionshipForResults();
            defFilter.setName(getString(R.string.filter_result_all));
            championships.add(0, defFilter);

            ChampionshipForResults filterItem = selectedChampionship != null ? selectedChampionship : defFilter;

            selectChampionship(filterItem);
        }
    }

    /**
     * Same pattern as onChampionships; reselecting the kept country triggers another championship
     * filter for it.
     */
    private void onCountries(final List<CountryForResults> countryForResults) {
        if (countryForResults != null && !countryForResults.isEmpty()) {
            countries = new ArrayList<>(countryForResults);
            final CountryForResults defFilter = new CountryForResults();
            defFilter.setName(getString(R.string.filter_result_all));
            countries.add(0, defFilter);

            CountryForResults filterItem = selectedCountry != null ? selectedCountry : defFilter;

            selectCountry(filterItem);
        }
    }

    /**
     * If no sport has id 1, nothing is selected even when selectedSport is set, so no country load
     * starts.
     */
    private void onSports(final List<SportForResults> sportForResults) {
        if (sportForResults != null && !sportForResults.isEmpty()) {
            sports = new ArrayList<>(sportForResults);

            // Defaults to the sport with id 1 unless a sport is already selected
            for (SportForResults sports : sportForResults) {
                if (sports != null && sports.getId() == 1) {
                    SportForResults filterItem = selectedSport != null ? selectedSport : sports;

                    selectSport(filterItem);
                    break;
                }
            }
        }
    }

    /**
     * Pops the top back-stack entry after the filter has been applied.
     */
    private void dismissPicker() {
        final FragmentManager fm = getFragmentManager();
        if (fm != null) {
            FragmentNavigator.popBackStack(fm);
        }
    }

    /**
     * Pops the top back-stack entry after a picker reports a choice.
     */
    private void closePicker() {
        final FragmentManager fm = getFragmentManager();
        if (fm != null) {
            FragmentNavigator.popBackStack(fm);
        }
    }

    /**
     * Does nothing without a listener. The dates are re-read from the FilterParams Calendars, so a
     * single picked day sends the same day as both start and end. The keyword is trimmed, so "
     * goal " is sent as "goal", and an empty field sends an empty string.
     */
    private void applyFilter() {
        if (listener != null) {
            final Editable editable = binding.keywordEditText.getText();
            if (editable != null) {
                requestBuilder.withKeyword(editable.toString().trim());
            }

            // The same constant is passed as the partner id in loadSports.
            requestBuilder.withPartnerId(3000066)
                    .withStartDate(DateFormatter.toTimestamp(filterParams.getStartDate()))
                    .withEndDate(DateFormatter.toTimestamp(filterParams.getEndDate()))
                    .withLangId(AppPreferences.getLanguageId());

            listener.onResultsRequested(requestBuilder.build());

            // The selected sport is reported only after the request has been handed over.
            if (listener != null && selectedSport != null) {
                listener.onResultsLoaded(selectedSport);
            }
        }
    }

    private void loadChampionships(final int countryId) {
        viewModel.filterChampionshipsByCountry(countryId);
    }

    /**
     * Setting the sport id first makes the country request carry sport, language and the current
     * date strings together.
     */
    private void selectSportId(int id) {
        filterParams.setSportId(id);
        viewModel.loadCountries(filterParams.getParams());
    }

    /**
     * Runs on every onResume, so returning to the screen reloads sports and, through onSports,
     * re-runs the whole selection chain with the kept selections.
     */
    private void loadSports() {
        viewModel.loadSports(3000066, AppPreferences.getLanguageId());
    }

    /**
     * FilterParams starts with null Calendars, so the first call defaults to yesterday through
     * now. For example, opening on the 10th at 14:00 gives the 9th at 14:00 to the 10th at 14:00.
     * After the view is recreated, the stored range is reused.
     */
    private void initDates() {
        endDate = filterParams.getEndDate();
        startDate = filterParams.getStartDate();

        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.add(Calendar.DAY_OF_MONTH, -1);
        }

        if (endDate == null) {
            endDate = Calendar.getInstance();
        }

        filterParams.setDates(startDate, endDate);

        showDates(startDate, endDate);
    }

    /**
     * Sport, country and championship fields get their click listener only once an item of that
     * kind has been shown.
     */
    private void setupViews() {
        binding.fromToInputLayout.setEnabled(true);
        binding.fromToEditText.setOnClickListener(this);

        initDates();

        binding.filterButton.setOnClickListener(this);
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        // Hides the keyboard before the activity handles back.
        hideKeyboard();
        requireActivity().onBackPressed();
    }

    @NonNull
    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    /**
     * The list may be null if championships have not arrived yet; the choice returns through
     * onChampionshipSelected.
     */
    private void showChampionshipPicker(ArrayList<ChampionshipForResults> championships) {
        if (getFragmentManager() != null) {
            final BasePickerFragment championshipPickerDialog = ChampionshipPickerFragment.newInstance(championships);
            championshipPickerDialog.setOnItemSelectedListener(this);
            FragmentNavigator.addFragment(championshipPickerDialog, getFragmentManager(), R.id.content_holder_full, true);
        }
    }

    /**
     * Held until reset clears it; without it a filter tap only disables the button and pops the
     * back stack.
     */
    public void setListener(ResultsCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSportSelected(SportForResults sport) {
        // Compares by id, so a different sport drops the country and championship and the new
        // lists fall back to their "all" entries, while the same sport keeps them; sport must be
        // non-null.
        if (selectedSport == null || selectedSport.getId() != sport.getId()) {
            selectedCountry = null;
            selectedChampionship = null;
        }
        selectSport(sport);
        closePicker();
        hideKeyboard();
    }

    @Override
    public void onChampionshipSelected(ChampionshipForResults championship) {
        selectChampionship(championship);
        closePicker();
        hideKeyboard();
    }

    @Override
    public void onCountrySelected(CountryForResults country) {
        // A different country drops only the championship; the sport is kept.
        if (selectedCountry == null || selectedCountry.getId() != country.getId()) {
            selectedChampionship = null;
        }
        selectCountry(country);
        closePicker();
        hideKeyboard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = BaseSportsFilterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Observers are removed from the ViewModel before the view is torn down.
        viewModel.removeObservers(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadSports();
    }

    /**
     * Clears lists, selections and the listener but keeps FilterParams, the dates and the request
     * builder, so a later build still carries earlier ids unless new selections overwrite them.
     */
    public void reset() {
        championships = null;
        sports = null;
        countries = null;
        listener = null;
        selectedCountry = null;
        selectedSport = null;
        selectedChampionship = null;
    }

    @Override
    public void onClick(View view) {
        // A picker may receive a null list if its data has not arrived yet; every click ends by
        // hiding the keyboard.
        switch (view.getId()) {
            case R.id.country_edit_text:
                showCountryPicker(countries);
                break;
            case R.id.championship_edit_text:
                showChampionshipPicker(championships);
                break;
            case R.id.sport_type_edit_text:
                showSportPicker(sports);
                break;
            case R.id.from_to_edit_text:
                showDatePicker();
                break;
            case R.id.filterButton:
                // Disabled here and re-enabled only when a sport is selected again.
                binding.filterButton.setEnabled(false);
                applyFilter();
                dismissPicker();
                break;
            case R.id.ic_back:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
        }

        hideKeyboard();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
        observeViewModel();
    }

}

/*
 * Loads sports and countries for the results filter from the match feed service and exposes them,
 * together with championship lists, as LiveData that the filter screen observes. Each load sets
 * the loading flag and subscribes through subscribeSafely; its handler clears the flag and posts
 * the data. The last country list is kept so that championships can later be filtered by country
 * without another request.
 */
package com.selvetia.totogaming.application.results.filter;

import android.app.Application;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import api.MatchFeedServiceProvider;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.matches.ChampionshipForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FilterViewModel extends BaseViewModel {

    /**
     * Replaced by each non-null country response, even with a null list;
     * filterChampionshipsByCountry does nothing while it is null or empty.
     */
    private List<CountryForResults> countryList;
    private MutableLiveData<List<CountryForResults>> countries;
    private MutableLiveData<List<ChampionshipForResults>> championships;
    private MutableLiveData<List<SportForResults>> sports;

    public FilterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Posts the countries without checking isSuccess, then posts the first country's championships
     * as a starting list before any country is chosen.
     */
    private void handleCountries(@Nullable final ResponseData<List<CountryForResults>> responseData) {
        setLoading(false);

        if (responseData != null) {
            countryList = responseData.getData();

            getCountries().postValue(countryList);

            if (countryList != null && !countryList.isEmpty()) {
                getChampionships2().postValue(countryList.get(0).getChampionships());
            }
        }
    }

    /**
     * Unlike countries, sports are posted only when isSuccess holds; otherwise observers receive
     * nothing new.
     */
    private void handleSports(@Nullable final ResponseData<List<SportForResults>> responseData) {
        setLoading(false);

        if (responseData != null && responseData.isSuccess()) {
            getSports().postValue(responseData.getData());
        }
    }

    /**
     * A non-zero id posts the championships of the first country with that id, and posts nothing
     * if none matches. For id 0, countries A with [c1, c2] and B with [c3] give [c1, c2, c3].
     */
    void filterChampionshipsByCountry(final int countryId) {
        if (countryList != null && !countryList.isEmpty()) {
            if (countryId != 0) {
                for (CountryForResults countryForResults : countryList) {
                    if (countryForResults != null && countryForResults.getId() == countryId) {
                        getChampionships2().postValue(countryForResults.getChampionships());
                        break;
                    }
                }
            } else {
                // Country id 0 stands for all countries: merge every championship
                final List<ChampionshipForResults> championshipList = new ArrayList<>();
                for (CountryForResults countryForResults : countryList) {
                    if (countryForResults != null && countryForResults.getChampionships() != null) {
                        championshipList.addAll(countryForResults.getChampionships());
                    }
                }
                getChampionships2().postValue(championshipList);
            }
        }
    }

    /**
     * Created lazily so the fragment can observe before any load; handlers use postValue, so
     * delivery happens on the main thread.
     */
    @NonNull
    MutableLiveData<List<ChampionshipForResults>> getChampionships2() {
        if (championships == null) {
            championships = new MutableLiveData<>();
        }
        return championships;
    }

    @NonNull
    MutableLiveData<List<CountryForResults>> getCountries() {
        if (countries == null) {
            countries = new MutableLiveData<>();
        }
        return countries;
    }

    void loadCountries(@NonNull final Map<String, String> params) {
        setLoading(true);

        subscribeSafely(MatchFeedServiceProvider.getMatchFeedService().getResultCountries(params),
                this::handleCountries);
    }

    void loadSports(final int partnerId, final int langId) {
        setLoading(true);

        subscribeSafely(MatchFeedServiceProvider.getMatchFeedService().getResultSports(partnerId, langId),
                this::handleSports);
    }

    @NonNull
    MutableLiveData<List<SportForResults>> getSports() {
        if (sports == null) {
            sports = new MutableLiveData<>();
        }
        return sports;
    }

    /**
     * Removes the owner's observers from all three lists after the base class has removed its own.
     */
    @CallSuper
    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        super.removeObservers(owner);

        getCountries().removeObservers(owner);
        getChampionships2().removeObservers(owner);
        getSports().removeObservers(owner);
    }

}

/*
 * Builds one results request with chained setters. create fills in the current language id and a
 * fixed partner id, and each with call writes one field and returns the same builder. build
 * returns the single request object held by the builder, not a copy, so a with call made after
 * build still changes the request that was handed out.
 */
package app.results;

import com.selvetia.totogaming.model.rest.data.request.matches.GetResultsRequest;

import app.core.AppPreferences;

public final class GetResultsRequestBuilder {

    private final GetResultsRequest request;

    /**
     * Defaults are written first, so a later withLangId or withPartnerId from the caller overrides
     * them.
     */
    private GetResultsRequestBuilder() {
        request = new GetResultsRequest();
        withLangId(AppPreferences.getLanguageId());
        withPartnerId(3000066);
    }

    public static GetResultsRequestBuilder create() {
        return new GetResultsRequestBuilder();
    }

    public GetResultsRequest build() {
        return request;
    }

    public GetResultsRequestBuilder withChampionshipId(int championshipId) {
        request.setChampionshipId(championshipId);
        return this;
    }

    public GetResultsRequestBuilder withCountryId(int countryId) {
        request.setCountryId(countryId);
        return this;
    }

    public GetResultsRequestBuilder withEndDate(Long endDate) {
        request.setEndDate(endDate);
        return this;
    }

    public GetResultsRequestBuilder withKeyword(String keyword) {
        request.setKeyword(keyword);
        return this;
    }

    public GetResultsRequestBuilder withLangId(int langID) {
        request.setLangID(langID);
        return this;
    }

    public GetResultsRequestBuilder withPartnerId(int partnerID) {
        request.setPartnerID(partnerID);
        return this;
    }

    public GetResultsRequestBuilder withSportId(int sportID) {
        request.setSportID(sportID);
        return this;
    }

    public GetResultsRequestBuilder withStartDate(Long startDate) {
        request.setStartDate(startDate);
        return this;
    }
}

/*
 * Mutable query filled through setters. Every int field is always serialized, as 0 when never set,
 * because NON_NULL drops only null values.
 */
package com.selvetia.totogaming.model.rest.data.request.matches;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Results query; null dates are left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GetResultsRequest {

    @JsonProperty("ChampionshipId")
    private int championshipId;

    @JsonProperty("CountryId")
    private int countryId;

    /**
     * A boxed Long, so an unset start date is left out rather than sent as 0.
     */
    @JsonProperty("StartDate")
    private Long startDate;

    @JsonProperty("EndDate")
    private Long endDate;

    /**
     * A null keyword is also left out under NON_NULL, while an empty string is still sent.
     */
    @JsonProperty("Keyword")
    private String keyword;

    /**
     * These keys use the ID spelling, unlike ChampionshipId and CountryId above. The annotations,
     * not the field names, fix the spelling.
     */
    @JsonProperty("LangID")
    private int langID;

    @JsonProperty("PartnerID")
    private int partnerID;

    @JsonProperty("SportID")
    private int sportID;


    public void setChampionshipId(int championshipId) {
        this.championshipId = championshipId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLangID(int langID) {
        this.langID = langID;
    }

    public void setPartnerID(int partnerID) {
        this.partnerID = partnerID;
    }

    public void setSportID(int sportID) {
        this.sportID = sportID;
    }
}

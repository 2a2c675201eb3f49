/*
 * A team in a World Cup group, with its name and a numeric flag id.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CompetitorModel {
    @JsonProperty("name")
    private String mName;
    /**
     * Zero when flagId is absent.
     */
    @JsonProperty("flagId")
    private int mFlagId;

    public String getName() { return mName; }
    public int getFlagId() { return mFlagId; }
}

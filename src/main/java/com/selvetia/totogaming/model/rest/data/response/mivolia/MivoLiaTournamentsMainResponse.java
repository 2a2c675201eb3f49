/*
 * Jackson reads the tournaments array into nested Tournament objects, and each of them ignores
 * unknown keys on its own. The list is null when the response has no tournaments key.
 */
package com.selvetia.totogaming.model.rest.data.response.mivolia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/** The running bet race tournaments. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MivoLiaTournamentsMainResponse {

    @JsonProperty("tournaments")
    private List<Tournament> mTournaments;

    public List<Tournament> getTournaments() { return mTournaments; }

    /** A tournament's id and its first and last day. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tournament {
        @JsonProperty("id")
        private int mId;
        /**
         * Both dates stay as raw strings; this class does not parse or check them.
         */
        @JsonProperty("startDate")
        private String mStartDate;
        @JsonProperty("endDate")
        private String mEndDate;

        public int getId() { return mId; }
        public String getStartDate() { return mStartDate; }
        public String getEndDate() { return mEndDate; }
    }
}

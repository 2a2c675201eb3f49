/*
 * Holds the filter of a bet-history request. Six values are fixed at construction and the check
 * number is optionally set afterwards; getters return the two indexes, the range and the check
 * number.
 */
package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Filter of the user's bets: 1-based status and period indexes, the range in epoch seconds and an
 * optional check number.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserOrderPayload {

    /**
     * The primitive fields can never be null, so NON_NULL never drops them. StatusFilter,
     * TimeFilter, IsCashout, StartDate, EndDate and IsLive are always sent, even when they are 0
     * or false.
     */
    @JsonProperty("StatusFilter")
    private final int statusFilter;

    @JsonProperty("TimeFilter")
    private final int timeFilter;

    @JsonProperty("IsCashout")
    private final boolean cashout;

    @JsonProperty("StartDate")
    private final long startDate;

    @JsonProperty("EndDate")
    private final long endDate;

    @JsonProperty("IsLive")
    private final boolean live;

    /**
     * This is the only field that can be null. It is left out of the JSON until setCheckNumber
     * gives it a value, and setting null removes it again.
     */
    @JsonProperty("CheckNumber")
    private String checkNumber;

    public UserOrderPayload(int statusFilter, int timeFilter, boolean cashout, long startDate, long endDate, boolean live) {
        this.statusFilter = statusFilter;
        this.timeFilter = timeFilter;
        this.cashout = cashout;
        this.startDate = startDate;
        this.endDate = endDate;
        this.live = live;
    }

    public int getStatusFilter() {
        return statusFilter;
    }

    public int getTimeFilter() {
        return timeFilter;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getCheckNumber() {
        return checkNumber;
    }

    public void setCheckNumber(String checkNumber) {
        this.checkNumber = checkNumber;
    }
}

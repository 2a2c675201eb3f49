/*
 * Immutable filter whose four values are fixed at construction and read back through the getters.
 * GetDepositTransactionRequest's constructor copies all four into its own fields, so a change here
 * must be carried over there.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Transaction filter: the period in days, the date range and the transaction type.
 */
public class GetAllUserTransactionRequest {

    /**
     * The period length is sent next to the explicit StartDate and EndDate strings.
     */
    @JsonProperty("TimePeriod")
    private final int timePeriod;

    @JsonProperty("StartDate")
    private final String startDate;

    @JsonProperty("EndDate")
    private final String endDate;

    /**
     * The type, like the period, is a plain int with no range check here.
     */
    @JsonProperty("Type")
    private final int type;

    public GetAllUserTransactionRequest(int timePeriod, String startDate, String endDate, int type) {
        this.timePeriod = timePeriod;
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
    }

    public int getTimePeriod() {
        return timePeriod;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getType() {
        return type;
    }
}

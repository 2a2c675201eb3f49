/*
 * Holds the filters and page of a notification history request. Only the two dates and the state
 * can be null, and NON_NULL drops them when they are; PageIndex and PageSize are always sent.
 */
package com.selvetia.totogaming.model.rest.data.request.account.notification;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One page of the push notification history; null filters are left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NotificationPayload {

    @JsonProperty("FromDate")
    private final String fromDate;

    @JsonProperty("ToDate")
    private final String toDate;

    /**
     * A boxed Integer, so a null state leaves out the State key instead of sending 0.
     */
    @JsonProperty("State")
    private final Integer state;

    @JsonProperty("PageIndex")
    private final int pageIndex;

    @JsonProperty("PageSize")
    private final int pageSize;

    public NotificationPayload(String fromDate, String toDate, Integer state, int pageIndex, int pageSize) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.state = state;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}

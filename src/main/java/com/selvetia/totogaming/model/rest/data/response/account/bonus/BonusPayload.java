package com.selvetia.totogaming.model.rest.data.response.account.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Bonus list filter: period in days and status (0 = all).
 */
public class BonusPayload {

    @JsonProperty("Period")
    private final int period;

    @JsonProperty("Type")
    private final int type;

    public BonusPayload(int period, int type) {
        this.period = period;
        this.type = type;
    }
}

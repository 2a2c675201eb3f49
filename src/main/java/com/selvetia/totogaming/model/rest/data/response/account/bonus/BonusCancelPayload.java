/*
 * Immutable body that Jackson serialises as one JSON field, BonusId, fixed by the constructor.
 */
package com.selvetia.totogaming.model.rest.data.response.account.bonus;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BonusCancelPayload {

    @JsonProperty("BonusId")
    private final int bonusId;

    public BonusCancelPayload(int bonusId) {
        this.bonusId = bonusId;
    }
}

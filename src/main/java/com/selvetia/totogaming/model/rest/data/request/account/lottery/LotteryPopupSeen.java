/*
 * Request body naming one lottery history entry by its id, serialized as LotteryHistoryId.
 */
package com.selvetia.totogaming.model.rest.data.request.account.lottery;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LotteryPopupSeen {

    @JsonProperty("LotteryHistoryId")
    private final int lotteryHistoryId;

    public LotteryPopupSeen(int lotteryHistoryId) {
        this.lotteryHistoryId = lotteryHistoryId;
    }
}

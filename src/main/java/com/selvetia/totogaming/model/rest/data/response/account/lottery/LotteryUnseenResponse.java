package com.selvetia.totogaming.model.rest.data.response.account.lottery;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedHashMap;

/**
 * A lottery win the user has not seen yet: its win type (1 = top tier, jackpot or not) and the
 * SuperToto win texts loaded for it afterwards.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LotteryUnseenResponse {

    @JsonProperty("LotteryHistoryId")
    private int lotteryHistoryId;

    @JsonProperty("WinTypeID")
    private int winTypeID;

    @JsonProperty("IsJackpot")
    private boolean jackpot;

    @JsonIgnore
    private LinkedHashMap<Integer, String> superTotoWin;

    public int getLotteryHistoryId() {
        return lotteryHistoryId;
    }

    public int getWinTypeID() {
        return winTypeID;
    }

    public boolean isJackpot() {
        return jackpot;
    }

    public LinkedHashMap<Integer, String> getSuperTotoWin() {
        return superTotoWin;
    }

    public void setSuperTotoWin(LinkedHashMap<Integer, String> superTotoWin) {
        this.superTotoWin = superTotoWin;
    }
}

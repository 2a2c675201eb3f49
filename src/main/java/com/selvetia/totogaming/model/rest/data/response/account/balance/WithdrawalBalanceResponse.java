package com.selvetia.totogaming.model.rest.data.response.account.balance;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Withdrawable money split into used and unused balance; each part has its own fee rate.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WithdrawalBalanceResponse extends BaseObservable {

    @JsonProperty("UsedBalance")
    private double usedBalance;

    @JsonProperty("UnUsedBalance")
    private double unUsedBalance;

    public double getUsedBalance() {
        return usedBalance;
    }

    public double getUnUsedBalance() {
        return unUsedBalance;
    }
}

package com.selvetia.totogaming.model.rest.data.response.account.balance;

import androidx.databinding.BaseObservable;

import app.velderio.AmountFormatter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The client's balances: available, withdrawable and bonus, and the amount per balance type
 * (1 unused money, 2 used money). Observable, as the withdrawal screen binds it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientBalance extends BaseObservable {

    @JsonProperty("AvailableBalance")
    private double availableBalance;

    @JsonProperty("WithdrawalBalance")
    private double withdrawalBalance;

    @JsonProperty("BonusBalance")
    private double bonusBalance;

    @JsonProperty("Balances")
    private List<BalancesItem> balances;

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public double getWithdrawalBalance() {
        return withdrawalBalance;
    }

    public void setWithdrawalBalance(double withdrawalBalance) {
        this.withdrawalBalance = withdrawalBalance;
    }

    public double getBonusBalance() {
        return bonusBalance;
    }

    public void setBonusBalance(double bonusBalance) {
        this.bonusBalance = bonusBalance;
    }

    public void setBalances(List<BalancesItem> balances) {
        this.balances = balances;
    }

    /**
     * The amount of the first balance of the given type, 0 when there is none.
     */
    public double getBalanceByType(int typeId) {
        if (balances != null) {
            for (BalancesItem item : balances) {
                if (item.getTypeId() == typeId) {
                    return item.getBalance();
                }
            }
        }
        return 0;
    }

    public String getUnUsedBalance() {
        return AmountFormatter.format(getBalanceByType(1));
    }

    public String getUsedBalance() {
        return AmountFormatter.format(getBalanceByType(2));
    }
}

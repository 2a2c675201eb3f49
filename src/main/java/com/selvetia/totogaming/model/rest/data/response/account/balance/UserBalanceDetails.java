/*
 * Jackson fills three amounts, and each text getter passes its amount through toText, which
 * formats it and appends a space and the currency short name from AppSession. Only the bonus
 * balance can be changed after parsing.
 */
package com.selvetia.totogaming.model.rest.data.response.account.balance;

import app.core.AppSession;
import app.velderio.AmountFormatter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The user's main, bonus and tournament balances; the texts are the formatted amounts with the
 * currency.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserBalanceDetails {

    @JsonProperty("Balance")
    private double balance;

    @JsonProperty("BonusBalance")
    private double bonusBalance;

    @JsonProperty("TournamentBalance")
    private double tournamentBalance;

    public double getBalance() {
        return balance;
    }

    public void setBonusBalance(double bonusBalance) {
        this.bonusBalance = bonusBalance;
    }

    public String getBalanceText() {
        return toText(balance);
    }

    public String getBonusBalanceText() {
        return toText(bonusBalance);
    }

    public String getTournamentBalanceText() {
        return toText(tournamentBalance);
    }

    /**
     * The currency is read on each call, so texts built after a currency change show the new name,
     * though the stored amounts are not converted.
     */
    private static String toText(double amount) {
        return AmountFormatter.format(amount) + " " + AppSession.getCurrencyShortName();
    }
}

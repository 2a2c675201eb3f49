/*
 * Represents one bet as Jackson reads it from a reply, exposing the raw fields and display-ready
 * values for data binding. Amount texts go through AmountFormatter and withCurrency, which appends
 * the session's current currency, while the odds and the cash-out value are formatted without one.
 * The status code drives two switches, one picking a string resource and one a color resource.
 * Both switches send any code outside 2 to 5 to the pending entry.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import androidx.databinding.BaseObservable;

import app.core.AppSession;
import app.velderio.AmountFormatter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selvetia.iqpari.R;

/**
 * One bet (order) of the user. Status follows the bet status filter: 1 pending, 2 won, 3 lost,
 * 4 returned, 5 cashed out. The texts are the formatted amounts, with the currency where the
 * card shows none of its own.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Order extends BaseObservable {

    @JsonProperty("OrderNumber")
    private String orderNumber;

    @JsonProperty("OrderDate")
    private String orderDate;

    @JsonProperty("OrderType")
    private String orderType;

    /**
     * Primitive, so a missing Status reads as 0 and is shown as pending, the same as 1 or any
     * unknown code.
     */
    @JsonProperty("Status")
    private int status;

    /**
     * A float, unlike the double amounts below, and getBetAmount returns it raw with no
     * formatting.
     */
    @JsonProperty("BetAmount")
    private float betAmount;

    @JsonProperty("StakesCountInOrder")
    private int stakesCountInOrder;

    @JsonProperty("TotalOdd")
    private double totalOdd;

    @JsonProperty("WinAmount")
    private double winAmount;

    @JsonProperty("MaxWinAmount")
    private double maxWinAmount;

    @JsonProperty("CashBackAmount")
    private double cashBackAmount;

    @JsonProperty("CashoutAmount")
    private double cashoutAmount;

    /**
     * The bonus factor arrives as a string and is returned unparsed.
     */
    @JsonProperty("BonusFactor")
    private String bonusFactor;

    @JsonProperty("BonusName")
    private String bonusName;

    @JsonProperty("CanBetPlus")
    private boolean canBetPlus;

    @JsonProperty("PossibleCashBack")
    private boolean possibleCahBack;

    @JsonProperty("IsCashBack")
    private boolean cashBack;

    @JsonProperty("IsChequeRedact")
    private boolean chequeRedact;

    @JsonProperty("IsRepeatBetEnabled")
    private boolean repeatBetEnabled;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderType() {
        return orderType;
    }

    public float getBetAmount() {
        return betAmount;
    }

    public int getStakesCountInOrder() {
        return stakesCountInOrder;
    }

    public String getBonusFactor() {
        return bonusFactor;
    }

    public String getBonusNameForAll() {
        return bonusName;
    }

    public boolean isCanBetPlus() {
        return canBetPlus;
    }

    public boolean isPossibleCahBack() {
        return possibleCahBack;
    }

    public boolean isCashBack() {
        return cashBack;
    }

    public boolean isChequeRedact() {
        return chequeRedact;
    }

    public boolean isRepeatBetEnabled() {
        return repeatBetEnabled;
    }

    /**
     * True only for status 2, so returned (4) and cashed-out (5) orders do not count as wins even
     * when they paid something back.
     */
    public boolean isWin() {
        return status == 2;
    }

    /**
     * Odds get the same formatting as amounts but no currency suffix.
     */
    public String getTotalOddText() {
        return AmountFormatter.format(totalOdd);
    }

    public String getWinAmountText() {
        return withCurrency(winAmount);
    }

    public String getMaxWinAmountText() {
        return withCurrency(maxWinAmount);
    }

    public String getCashBackAmountText() {
        return withCurrency(cashBackAmount);
    }

    /**
     * The cash-out amount rounded for the button, which adds the currency itself.
     */
    public String getRoundedCashoutAmount() {
        // Rounds before formatting, so the text shows the rounded value, not the formatter's
        // rendering of the raw amount.
        return AmountFormatter.format(AmountFormatter.round(cashoutAmount));
    }

    /**
     * String resource of the status name.
     */
    public int getStatusText() {
        // Only 2 to 5 have their own names; 1, 0 and any other code all fall to pending.
        switch (status) {
            case 2:
                return R.string.order_status_won;
            case 3:
                return R.string.order_status_lost;
            case 4:
                return R.string.order_status_returned;
            case 5:
                return R.string.order_status_cashed_out;
            default:
                return R.string.order_status_pending;
        }
    }

    /**
     * Color resource of the status mark: orange pending, green won, red lost, blue cashed out,
     * grey returned.
     */
    public int getStatusIndicatorColor() {
        // Keep these cases in step with getStatusText so that a status name and its mark color
        // always match; unknown codes get the pending color.
        switch (status) {
            case 2:
                return R.color.color_real_balance;
            case 3:
                return R.color.colorError;
            case 4:
                return R.color.colorControlNormal;
            case 5:
                return R.color.colorPrimary;
            default:
                return R.color.color_bonus_balance;
        }
    }

    /**
     * Reads the currency from AppSession on each call, so the text follows the session's current
     * currency rather than anything stored in the order. The result is the formatted amount, one
     * space, then the short name.
     */
    private static String withCurrency(double amount) {
        return AmountFormatter.format(amount) + " " + AppSession.getCurrencyShortName();
    }
}

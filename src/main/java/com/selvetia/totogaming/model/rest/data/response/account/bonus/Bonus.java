package com.selvetia.totogaming.model.rest.data.response.account.bonus;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selvetia.iqpari.R;

/**
 * A bonus of the user: its name, amount, start and end dates and status. Status 1 active, 2 used,
 * 3 cancelled (the values of the bonus type filter).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Bonus {

    @JsonProperty("BonusId")
    private int bonusId;

    @JsonProperty("UserId")
    private int userId;

    @JsonProperty("BonusStatus")
    private int bonusStatus;

    @JsonProperty("Name")
    private String name;

    @JsonProperty("Amount")
    private double amount;

    @JsonProperty("StartDate")
    private String startDate;

    @JsonProperty("EndDate")
    private String endDate;

    public int getBonusId() {
        return bonusId;
    }

    public int getUserId() {
        return userId;
    }

    public int getBonusStatus() {
        return bonusStatus;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Color resource of the status bar: green active, blue used, red cancelled, grey otherwise.
     */
    public int getStatusIndicatorColor() {
        switch (bonusStatus) {
            case 1:
                return R.color.color_real_balance;
            case 2:
                return R.color.colorPrimary;
            case 3:
                return R.color.colorError;
            default:
                return R.color.colorControlNormal;
        }
    }
}

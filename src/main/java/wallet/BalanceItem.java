/*
 * Jackson model of one balance entry, its type id and amount; unknown JSON fields are skipped.
 */
package wallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BalanceItem {
    @JsonProperty("typeId")
    private int mTypeId;
    @JsonProperty("balance")
    private double mBalance;

    public int getTypeId() { return mTypeId; }
    public double getBalance() { return mBalance; }
}

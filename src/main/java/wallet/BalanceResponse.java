/*
 * Jackson model of a balance reply: the available, withdrawal and bonus amounts plus per-type
 * entries. Unknown JSON fields are ignored.
 */
package wallet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BalanceResponse {
    @JsonProperty("availableBalance")
    private double mAvailableBalance;
    @JsonProperty("withdrawalBalance")
    private double mWithdrawalBalance;
    @JsonProperty("bonusBalance")
    private double mBonusBalance;
    /**
     * Null when the reply has no balances field or it is null. Amounts missing from the JSON stay
     * 0.
     */
    @JsonProperty("balances")
    private List<BalanceItem> mBalances;

    public double getAvailableBalance() { return mAvailableBalance; }
    public double getWithdrawalBalance() { return mWithdrawalBalance; }
    public double getBonusBalance() { return mBonusBalance; }
    public List<BalanceItem> getBalances() { return mBalances; }
}

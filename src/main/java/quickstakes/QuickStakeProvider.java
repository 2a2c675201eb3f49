package quickstakes;

import android.content.Context;
import android.util.SparseArray;

import java.util.List;

import app.core.AppPreferences;
import app.core.NumberStatistics;
import app.velderio.AmountFormatter;
import lottery.LotteryNumber;

/**
 * Quick stake chips of the bet slip: the predicted favourite amounts that still fit into the
 * balance next to the amount already entered. Shown only while quick bet is switched on.
 */
public final class QuickStakeProvider {

    private static final QuickStakeProvider INSTANCE = new QuickStakeProvider();

    private QuickStakeProvider() {
    }

    public static QuickStakeProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Keys are the chip positions; a chip whose amount would exceed the balance is left out.
     */
    public SparseArray<String> getQuickStakes(Context context, double balance, double currentAmount) {
        SparseArray<String> stakes = new SparseArray<>();
        List<LotteryNumber> predictions = NumberStatistics.getPredictions();
        for (int i = 0; i < predictions.size(); i++) {
            double amount = predictions.get(i).getAmount();
            if (amount > 0 && currentAmount + amount <= balance) {
                stakes.put(i, AmountFormatter.formatAmount(amount));
            }
        }
        return stakes;
    }

    public boolean isEnabled() {
        return AppPreferences.getQuickBet().isEnabled();
    }
}

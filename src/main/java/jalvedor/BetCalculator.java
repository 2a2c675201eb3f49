package jalvedor;

import androidx.annotation.NonNull;

import app.betting.BetCalculationParams;
import app.velderio.AmountFormatter;

import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Utility class for bet calculations and monetary value formatting.
 * <p>
 * All methods are stateless. This class provides two categories of methods:
 * </p>
 * <ul>
 *     <li><b>Calculation methods</b> ({@link #combinations}, {@link #calculateBonusMultiplier})
 *         perform pure numeric computations used internally for further monetary calculations.</li>
 *     <li><b>Formatting methods</b> ({@code format*}) return ready-to-display
 *         {@link String} values.
 *         All formatting methods return {@code "0"} when the relevant stake list is empty.</li>
 * </ul>
 */
public final class BetCalculator {

    // --- Calculation methods ---

    public static int combinations(int n, int k) {
        int ans = 1;
        for (int i = 0; i < k; i++) {
            // Multiplying before dividing keeps every step exact, because after step i, ans equals
            // C(n, i+1). For n=5, k=2: 1*5/1=5, then 5*4/2=10. k=0 gives 1. The product is int
            // arithmetic and wraps past Integer.MAX_VALUE.
            ans = ans * (n - i) / (i + 1);
        }
        return ans;
    }

    /**
     * Calculates bonus multiplier from stake factors.
     * Result is capped at 10000 and set to 0 if less than or equal to 1.
     */
    public static double calculateBonusMultiplier(List<Stake> stakesList) {
        // Null stakes and factors of 0 or less are skipped. An empty list leaves 1, which then
        // becomes 0.
        double bonus = 1;
        for (Stake stake : stakesList) {
            if (stake == null) continue;
            double factor = stake.getFactor();
            if (factor > 0) {
                bonus *= factor;
            }
        }
        // For example, factors 2.0 and 3.0 give 6.0. A product of 1 or less gives no bonus.
        if (bonus > 10000) {
            bonus = 10000;
        } else if (bonus <= 1) {
            bonus = 0;
        }
        return AmountFormatter.round(bonus);
    }

    // --- Formatting methods ---

    /**
     * Formats the total odds of an accumulator: the product of the stake factors.
     */
    @NonNull
    public static String calculateTotalOdds(@NonNull List<Stake> s) {
        if (s.isEmpty()) {
            return "0";
        }
        double total = 1.0D;
        for (Stake stake : s) {
            total *= stake.getFactor();
        }
        return AmountFormatter.format(total, false);
    }

    /**
     * Formats single bet winnings based on currency and odds.
     */
    public static String formatSingleWinning(double currency, @NonNull Stake s) {
        double v = currency * s.getFactor();
        return AmountFormatter.format(v, false);
    }

    /**
     * Formats system bet winnings by calculating all combinations and their odds.
     */
    @NonNull
    public static String formatSystemWinnings(double currency, @NonNull BetCalculationParams m, @NonNull List<Stake> s) {
        if (currency != 0 && !s.isEmpty()) {
            int k = m.getSystemSize();
            // Yields C(n, k) lists. If k is larger than the list, there are none and the result is
            // 0. If k is 0, one empty combination with mult 1 returns currency.
            List<List<Stake>> combinations = generateCombinations(s, k);
            double overall = 0.0D;
            for (List<Stake> combination : combinations) {
                double mult = 1.0D;
                for (Stake stake : combination) {
                    if (stake != null) {
                        mult *= stake.getFactor();
                    }
                }
                // The stake is split evenly across all combinations. For 100 with factors 2, 3 and
                // 4 and system size 2 there are 3 combinations: 100/3*(6+8+12) = 866.67.
                double amount = currency / (double) combinations.size();
                double value = amount * mult;
                overall += value;
            }
            return AmountFormatter.format(overall, false);
        } else {
            return "0";
        }
    }

    /**
     * Formats bonus-type bet winnings based on multiplied odds.
     */
    @NonNull
    public static String formatBonusWinning(double currency, @NonNull BetCalculationParams m, @NonNull List<Stake> s) {
        double bonus = calculateBonusMultiplier(s);
        // A bonus of 0 makes the result zero whatever the coefficient.
        double v = currency * bonus * m.getCoefficient();
        return AmountFormatter.format(v, false);
    }

    /**
     * Formats the total stake amount including factors for multiple stakes.
     */
    public static String formatTotalStake(@NonNull List<Stake> s) {
        double total = 0.0D;
        if (s.isEmpty()) {
            return "0";
        } else {
            for (Stake stake : s) {
                double value = stake.getSingleBetAmount() * stake.getFactor();
                total += value;
            }
            return AmountFormatter.format(total, false);
        }
    }

    /**
     * Formats the total single bet stake amount.
     */
    @NonNull
    public static String formatTotalSingleStake(@NonNull List<Stake> s) {
        double total = 0.0D;
        if (s.isEmpty()) {
            return "0";
        } else {
            for (Stake stake : s) {
                total += stake.getSingleBetAmount();
            }
            return AmountFormatter.format(total, false);
        }
    }

    // --- Private helpers ---

    @NonNull
    private static <T> List<List<T>> generateCombinations(@NonNull List<T> list, int size) {
        // Builds every combination that contains the first element, then every one without it, so
        // the output keeps list order. Recursion depth grows with list size.
        if (size == 0) {
            return Collections.singletonList(Collections.emptyList());
        } else if (list.isEmpty()) {
            return Collections.emptyList();
        } else {
            List<List<T>> result = new LinkedList<>();
            T first = list.iterator().next();
            List<T> remainder = new LinkedList<>(list);
            remainder.remove(first);

            for (Iterator<List<T>> iterator = generateCombinations(remainder, size - 1).iterator(); iterator.hasNext(); ) {
                List<T> inner = iterator.next();
                List<T> combo = new LinkedList<>(inner);
                combo.add(0, first);
                result.add(combo);
            }

            result.addAll(generateCombinations(remainder, size));
            return result;
        }
    }
}

/*
 * Counts how often each bet value is chosen, keeping a map from the value's string form to a count
 * in AppPreferences, and derives three suggested values from it. recordNumber updates the counts,
 * and computePredictions picks the three most frequent values once at least 10 choices are
 * recorded. getPredictions returns either those or the three favorites saved by saveNumbers,
 * depending on an AppPreferences flag. Missing suggestions fall back to the saved favorites slot
 * by slot.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lottery.LotteryNumber;

public final class NumberStatistics {

    /**
     * Increments the stored count for a value and recalculates predictions.
     */
    public static void recordNumber(Double number) {
        Map<String, Integer> betMap = AppPreferences.getStaticFavoriteBets();
        // String.valueOf on a Double gives keys such as "5.0", which computePredictions turns back
        // into numbers with Double.parseDouble.
        String key = String.valueOf(number);

        Integer current = betMap.get(key);
        if (current == null) {
            betMap.put(key, 1);
        } else {
            betMap.put(key, current + 1);
        }

        // The whole map is written back so the incremented count is stored.
        AppPreferences.setStaticFavoriteBets(betMap);
        computePredictions();
    }

    /**
     * Returns true once we have at least 10 recorded interactions.
     */
    public static boolean hasEnoughData() {
        return getTotalCount() >= 10;
    }

    /**
     * Computes top-3 predicted values from the stored bet counts.
     * Returns a 3-element array; falls back to saved favorites when data is sparse.
     */
    private static double[] computePredictions() {
        List<Double> saved = AppPreferences.getFavoriteBets();
        double[] result = new double[3];
        Map<String, Integer> betMap = AppPreferences.getStaticFavoriteBets();

        int total = 0;
        for (Integer count : betMap.values()) {
            total += count;
        }

        Map.Entry<String, Integer> first = null;
        Map.Entry<String, Integer> second = null;
        Map.Entry<String, Integer> third = null;

        // Same threshold of 10 as hasEnoughData; below it, all three slots come from the saved
        // favorites.
        if (total >= 10) {
            first = Collections.max(betMap.entrySet(), NumberStatistics::compareCountsFirst);
            // Removing the winner before the next max keeps the three picks distinct. Example:
            // counts {"2.0"=6, "5.0"=3, "7.0"=1} give 2.0, then 5.0, then 7.0.
            betMap.remove(first.getKey());

            // With fewer than three distinct values, the remaining slots stay null and use the
            // saved favorites.
            if (betMap.size() >= 1) {
                second = Collections.max(betMap.entrySet(), NumberStatistics::compareCountsSecond);
                betMap.remove(second.getKey());
            }

            if (betMap.size() >= 1) {
                third = Collections.max(betMap.entrySet(), NumberStatistics::compareCountsThird);
            }
        }

        // The saved favorites list needs an entry for each slot that falls back, or get throws
        // IndexOutOfBoundsException.
        result[0] = (first != null) ? Double.parseDouble(first.getKey()) : saved.get(0);
        result[1] = (second != null) ? Double.parseDouble(second.getKey()) : saved.get(1);
        result[2] = (third != null) ? Double.parseDouble(third.getKey()) : saved.get(2);

        return result;
    }

    /**
     * Returns three LotteryNumber predictions.
     * Uses the computed predictions when enabled, otherwise the saved bets.
     */
    public static ArrayList<LotteryNumber> getPredictions() {
        ArrayList<LotteryNumber> predictions = new ArrayList<>(3);

        // When the flag is on, the suggestions are recomputed from storage on every call.
        if (AppPreferences.isCustomFavoriteAmount()) {
            double[] computed = computePredictions();
            predictions.add(new LotteryNumber(computed[0]));
            predictions.add(new LotteryNumber(computed[1]));
            predictions.add(new LotteryNumber(computed[2]));
        } else {
            List<Double> saved = AppPreferences.getFavoriteBets();
            // Needs at least three saved favorites, read by position.
            predictions.add(new LotteryNumber(saved.get(0)));
            predictions.add(new LotteryNumber(saved.get(1)));
            predictions.add(new LotteryNumber(saved.get(2)));
        }

        return predictions;
    }

    /**
     * Persists user-configured favorite bet values.
     * Lists that do not have exactly 3 elements are ignored.
     */
    public static void saveNumbers(List<LotteryNumber> entries) {
        // Only a list of exactly three is saved, matching the three slots read back by index.
        if (entries == null || entries.size() != 3) {
            return;
        }

        ArrayList<Double> bets = new ArrayList<>();
        for (LotteryNumber entry : entries) {
            bets.add(entry.getValue());
        }

        AppPreferences.setFavoriteBets(bets);
    }

    // -- comparators for Collections.max ---------------------------------

    private static int compareCountsFirst(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
        // Orders entries by count for Collections.max; the three comparators compute the same
        // thing.
        return a.getValue() - b.getValue();
    }

    private static int compareCountsSecond(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
        return a.getValue() - b.getValue();
    }

    private static int compareCountsThird(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
        return a.getValue() - b.getValue();
    }

    // -- helpers ---------------------------------------------------------

    private static int getTotalCount() {
        // Sums the counts freshly from storage on each call.
        Map<String, Integer> betMap = AppPreferences.getStaticFavoriteBets();
        int total = 0;
        for (Integer count : betMap.values()) {
            total += count;
        }
        return total;
    }
}

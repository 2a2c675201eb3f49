/*
 * Turns a World Cup condition model into four display sections in a fixed order: last edit date,
 * minimum prize amount, standard prize funds and exclusive prize funds. Each fund becomes a row
 * labelled with a prize type taken from code 1, 2 or 3. When a fund has no prize name, its amount
 * formatted with the fixed currency code is used instead. Rows are gathered with double-brace
 * initialised ArrayList subclasses whose initialisers read the effectively final context and
 * model.
 */
package worldcup;

import android.content.Context;
import android.text.TextUtils;

import app.velderio.DateFormatter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.condition.PredictionPrizeFund;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.condition.WorldCupConditionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import models.ConditionRow;
import models.ConditionSection;

public final class WorldCupConditionsBuilder {

    public static List<ConditionSection> buildConditions(final Context context,
                                                         final WorldCupConditionModel model) {
        List<ConditionSection> conditions = new ArrayList<>();
        conditions.add(new ConditionSection(context.getString(R.string.world_cup_condition_edit_date_title),
                new ArrayList<ConditionRow>() {{
                    add(new ConditionRow(context.getString(R.string.world_cup_condition_edit_date_text), DateFormatter.formatDate(model.getLastEditedDate())));
                }}));

        final String minAmount = context.getString(R.string.world_cup_min_prize_amount);
        conditions.add(new ConditionSection(minAmount, new ArrayList<ConditionRow>() {{
            add(new ConditionRow(context.getString(R.string.min_prize_amount_is),
                    context.getString(R.string.currency, model.getMinimumPrizeAmount(), getCurrencyCode())));
        }}));

        final String standardFunds = context.getString(R.string.world_cup_leaderboard_prize_fund_title);
        final List<PredictionPrizeFund> standardFundModels = model.getStandardFunds();
        // size() is read directly, so both fund lists must be non-null; an empty list still adds
        // its section, just with no rows.
        final List<ConditionRow> standardFundItems = new ArrayList<ConditionRow>(standardFundModels.size()) {{
            for (PredictionPrizeFund fund : standardFundModels) {
                add(createStandardFundItem(context, fund));
            }
        }};
        conditions.add(new ConditionSection(standardFunds, standardFundItems));

        final String exclusiveFunds = context.getString(R.string.world_cup_exclusive_prize_fund_title);
        final List<PredictionPrizeFund> exclusiveFundModels = model.getExclusiveFunds();
        final List<ConditionRow> exclusiveFundItems = new ArrayList<ConditionRow>(exclusiveFundModels.size()) {{
            for (PredictionPrizeFund fund : exclusiveFundModels) {
                // Every exclusive row is given the same model-wide prediction count.
                add(createExclusiveFundItem(context, model.getPredictionCount(), fund));
            }
        }};
        conditions.add(new ConditionSection(exclusiveFunds, exclusiveFundItems));

        return conditions;
    }

    static ConditionRow createExclusiveFundItem(Context context, int predictionCount, PredictionPrizeFund fund) {
        return buildExclusiveFundItem(context, predictionCount, fund);
    }

    static ConditionRow createStandardFundItem(Context context, PredictionPrizeFund fund) {
        return buildStandardFundItem(context, fund);
    }

    static String getCurrencyCode() {
        return defaultCurrencyCode();
    }

    private static ConditionRow buildExclusiveFundItem(Context context,
                                                       int predictionCount,
                                                       PredictionPrizeFund fund) {
        // A code outside 1 to 3 leaves the label empty, so the row's right side ends in "()".
        String prizeType = "";
        switch (fund.getPrizeType()) {
            case 1:
                prizeType = context.getString(R.string.world_cup_prize_type_real_money);
                break;
            case 2:
                prizeType = context.getString(R.string.world_cup_prize_type_gift);
                break;
            case 3:
                prizeType = context.getString(R.string.world_cup_prize_type_bonus);
                break;
        }

        String prizeName = fund.getPrizeName();
        // A null or empty name is replaced by the amount with currency, for example the amount 500
        // followed by the currency code.
        if (TextUtils.isEmpty(prizeName)) {
            prizeName = context.getString(R.string.currency, fund.getPrizeAmount(), defaultCurrencyCode());
        }

        // With predictionCount 3, acceptable predictions 5 and name "Phone" under code 2, this
        // yields "3 / 5" and "Phone (gift label)"; Locale.ENGLISH keeps the digits ASCII.
        return new ConditionRow(String.format(Locale.ENGLISH, "%d / %d", predictionCount, fund.getAcceptablePredictions()),
                String.format(Locale.ENGLISH, "%s (%s)", prizeName, prizeType));
    }

    private static ConditionRow buildStandardFundItem(Context context, PredictionPrizeFund fund) {
        String prizeType = "";
        switch (fund.getPrizeType()) {
            case 1:
                prizeType = context.getString(R.string.world_cup_prize_type_real_money);
                break;
            case 2:
                prizeType = context.getString(R.string.world_cup_prize_type_gift);
                break;
            case 3:
                prizeType = context.getString(R.string.world_cup_prize_type_bonus);
                break;
        }

        String prizeName = fund.getPrizeName();
        if (TextUtils.isEmpty(prizeName)) {
            prizeName = context.getString(R.string.currency, fund.getPrizeAmount(), defaultCurrencyCode());
        }

        // Standard rows show the type label on the left and the prize name on the right, with no
        // prediction ratio.
        return new ConditionRow(prizeType, prizeName);
    }

    private static String defaultCurrencyCode() {
        // Every currency string built in this class uses this code.
        return "INR";
    }
}

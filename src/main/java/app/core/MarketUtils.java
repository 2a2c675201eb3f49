package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Sport;

import java.util.ArrayList;
import java.util.List;

/**
 * Market (stake type) helpers. The outcome names of stake type N come from the string array
 * "stake_N", e.g. stake_1 = {1, X, 2}; a sport's default market is the match result market.
 */
public final class MarketUtils {

    private static final String SEPARATOR = ",";

    public static int getStakeTypeId(Context context, String sportGId) {
        return context.getResources().getInteger(R.integer.result);
    }

    public static int[] getDefaultStakeTypeIds(Context context, String sportGId) {
        return new int[]{getStakeTypeId(context, sportGId)};
    }

    /** Default markets of the sports of these matches, each once; the list may be added to. */
    public static List<Integer> getStakeTypeIds(Context context, List<Integer> matchIds) {
        List<Integer> ids = new ArrayList<>();
        if (matchIds != null) {
            for (Integer matchId : matchIds) {
                Sport sport = SportTreeCache.getInstance().getSportByMatchId(matchId);
                int id = getStakeTypeId(context, sport != null ? sport.getGId() : null);
                if (!ids.contains(id)) {
                    ids.add(id);
                }
            }
        }
        if (ids.isEmpty()) {
            ids.add(getStakeTypeId(context, null));
        }
        return ids;
    }

    public static String[] getStakeNames(Context context, int stakeTypeId) {
        int res = context.getResources().getIdentifier("stake_" + stakeTypeId, "array", context.getPackageName());
        return res != 0 ? context.getResources().getStringArray(res) : new String[0];
    }

    /** Names of up to three characters stay; longer ones shrink to their first letter. */
    public static String[] getShortStakeNames(String[] names) {
        String[] shortNames = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            shortNames[i] = names[i].length() <= 3 ? names[i] : names[i].substring(0, 1);
        }
        return shortNames;
    }

    public static String[] toMarketNames(String[] names) {
        return getShortStakeNames(names);
    }

    /** The outcome names of the market, comma separated, e.g. "1,X,2". */
    public static String getMarketTitle(Context context, int stakeTypeId) {
        return TextUtils.join(SEPARATOR, getStakeNames(context, stakeTypeId));
    }

    public static String[] splitNames(String title) {
        return toMarketNames(TextUtils.isEmpty(title) ? new String[]{""} : title.split(SEPARATOR));
    }

    /** Display name of the market, e.g. "1X2" or "Winner". */
    public static String getMarketName(Context context, int stakeTypeId) {
        return TextUtils.join("", getStakeNames(context, stakeTypeId));
    }

    /** "1,80" gives {1, 80}; parts that are not numbers are skipped. */
    public static int[] parseMarketIds(Context context, String ids) {
        List<Integer> values = new ArrayList<>();
        for (String part : ids.split(SEPARATOR)) {
            try {
                values.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException ignored) {
                // not a market id
            }
        }
        if (values.isEmpty()) {
            values.add(getStakeTypeId(context, null));
        }
        int[] result = new int[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    public static void updateMatchStakes(Match match) {
        if (match != null) {
            match.updateStakesByOrder();
        }
    }
}

/*
 * Sorts sports lists in place with Collections.sort, each public method pairing a list with one
 * private comparator. Every comparator puts a null element before any non-null one. Most then
 * compare an integer order field ascending and add tie-breakers such as an ordering pair, start
 * date, part type and period ids, or home competitor name. Collections.sort is stable, so elements
 * a comparator finds equal keep their input order. Methods that return a list hand back the same
 * list they sorted.
 */
package app.velderio;

import android.util.Pair;

import com.selvetia.totogaming.model.rest.data.response.home.LastMinuteMatch;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.Collections;
import java.util.List;

/**
 * Utility class for sorting sports data lists used in the app.
 *
 * <p>This class contains static comparison and sorting helpers that do not depend on page/application state.</p>
 */
public final class BetSorter {
    /**
     * Ascending by order alone: orders 5 and 2 give a positive result, so the element with order 2
     * sorts first.
     */
    private static int compareByOrder(BaseData left, BaseData right) {
        if (left == null) return right == null ? 0 : -1;
        if (right == null) return 1;

        return Integer.compare(left.getOrder(), right.getOrder());
    }

    /**
     * Order first; on a tie, names compare with String.compareTo, which is case-sensitive, so
     * "Zeta" sorts before "alpha" at the same order.
     */
    private static int compareByOrderThenName(BaseData left, BaseData right) {
        if (left == null) return right == null ? 0 : -1;
        if (right == null) return 1;

        int orderComparison = Integer.compare(left.getOrder(), right.getOrder());
        if (orderComparison != 0) {
            return orderComparison;
        }

        if (left.getName() != null && right.getName() != null) {
            return left.getName().compareTo(right.getName());
        }

        // Reached only on an order tie with a missing name, so this returns 0 and the stable sort
        // leaves such elements where they were.
        return orderComparison;
    }

    /**
     * Three keys: order, then the pair's Long first value, then its String second value. Each
     * later key is used only when the earlier ones tie and its values are present.
     */
    private static int compareChampionships(Championship left, Championship right) {
        if (left == null) return right == null ? 0 : -1;
        if (right == null) return 1;

        int orderComparison = Integer.compare(left.getOrder(), right.getOrder());
        if (orderComparison != 0) {
            return orderComparison;
        }

        Pair<Long, String> leftOrdering = left.getOrderingPair();
        // When either pair is null, equal-order championships count as equal.
        if (leftOrdering == null || right.getOrderingPair() == null) {
            return orderComparison;
        }

        orderComparison = Long.compare(leftOrdering.first, right.getOrderingPair().first);
        if (orderComparison != 0) {
            return orderComparison;
        }

        // A null label on either side stops at the tie: equal order, equal first value 7 and one
        // null label return 0.
        if (right.getOrderingPair().second == null || leftOrdering.second == null) {
            return orderComparison;
        }

        return leftOrdering.second.compareTo(right.getOrderingPair().second);
    }

    /**
     * Ascending priority: priorities 1 and 3 put the priority-1 match first.
     */
    private static int compareByPriority(LastMinuteMatch left, LastMinuteMatch right) {
        if (left == null) return right == null ? 0 : -1;
        if (right == null) return 1;
        return Integer.compare(left.getPriority(), right.getPriority());
    }

    /**
     * Order, then start date ascending, then home competitor name; two order-0 matches with start
     * dates 100 and 50 put the one with 50 first.
     */
    private static int compareMatchesByOrderAndDate(Match left, Match right) {
        if (left == null) return right == null ? 0 : -1;
        if (right == null) return 1;

        int orderComparison = Integer.compare(left.getOrder(), right.getOrder());
        if (orderComparison != 0) {
            return orderComparison;
        }

        int dateComparison = Long.compare(left.getStartDate(), right.getStartDate());
        if (dateComparison != 0) {
            return dateComparison;
        }

        if (right.getHomeCompetitorName() == null || left.getHomeCompetitorName() == null) {
            return dateComparison;
        }

        return left.getHomeCompetitorName().compareTo(right.getHomeCompetitorName());
    }

    /**
     * Start date alone, ascending, with order ignored; sortMatchesByStartDate applies it to any
     * Match subtype.
     */
    private static int compareByStartDate(Match left, Match right) {
        if (left == null) return right == null ? 0 : -1;
        if (right == null) return 1;

        return Long.compare(left.getStartDate(), right.getStartDate());
    }

    /**
     * Same key sequence as compareChampionships, but every pair is read through the getters
     * instead of a local.
     */
    private static int compareTournaments(Tournament left, Tournament right) {
        if (left == null) return right == null ? 0 : -1;
        if (right == null) return 1;

        int orderComparison = Integer.compare(left.getOrder(), right.getOrder());
        if (orderComparison != 0) {
            return orderComparison;
        }

        // When either pair is null, equal-order tournaments count as equal.
        if (left.getOrderingPair() == null || right.getOrderingPair() == null) {
            return orderComparison;
        }

        orderComparison = Long.compare(left.getOrderingPair().first, right.getOrderingPair().first);
        if (orderComparison != 0) {
            return orderComparison;
        }

        if (right.getOrderingPair().second == null || left.getOrderingPair().second == null) {
            return orderComparison;
        }

        return left.getOrderingPair().second.compareTo(right.getOrderingPair().second);
    }

    /**
     * Order, then part type id, then period id, then home competitor name. Equal order with part
     * types 1 and 2 is decided at the second key, and the part type 1 match sorts first.
     */
    private static int compareMatchesByPeriod(Match left, Match right) {
        if (left == null) return right == null ? 0 : -1;
        if (right == null) return 1;

        int orderComparison = Integer.compare(left.getOrder(), right.getOrder());
        if (orderComparison != 0) {
            return orderComparison;
        }

        orderComparison = Long.compare(left.getPartTypeId(), right.getPartTypeId());
        if (orderComparison != 0) {
            return orderComparison;
        }

        orderComparison = Long.compare(left.getPeriodId(), right.getPeriodId());
        if (orderComparison != 0) {
            return orderComparison;
        }

        if (right.getHomeCompetitorName() == null || left.getHomeCompetitorName() == null) {
            return orderComparison;
        }

        return left.getHomeCompetitorName().compareTo(right.getHomeCompetitorName());
    }

    /**
     * As for every sorter here, the list must be non-null and mutable. Collections.sort reorders
     * it in place, and the same reference is returned for chaining.
     */
    public static <T extends BaseData> List<T> sortBaseData(List<T> datas) {
        Collections.sort(datas, BetSorter::compareByOrder);
        return datas;
    }

    public static <T extends BaseData> List<T> sortByOrderAndName(List<T> datas) {
        Collections.sort(datas, BetSorter::compareByOrderThenName);
        return datas;
    }

    public static List<Championship> sortChampionships(List<Championship> charts) {
        Collections.sort(charts, BetSorter::compareChampionships);
        return charts;
    }

    /**
     * Returns nothing; callers read the reordered list they passed in.
     */
    public static void sortLastMinuteMatches(List<LastMinuteMatch> matches) {
        Collections.sort(matches, BetSorter::compareByPriority);
    }

    public static void sortMatches(List<Match> allMatches) {
        Collections.sort(allMatches, BetSorter::compareMatchesByOrderAndDate);
    }

    public static <T extends Match> List<T> sortMatchesByStartDate(List<T> matches) {
        Collections.sort(matches, BetSorter::compareByStartDate);
        return matches;
    }

    public static void sortTournaments(List<Tournament> tournaments) {
        Collections.sort(tournaments, BetSorter::compareTournaments);
    }

    public static void sortMatchesByPeriod(List<Match> allMatches) {
        Collections.sort(allMatches, BetSorter::compareMatchesByPeriod);
    }

    /**
     * Converts a {@code boolean} value to an {@code int}.
     *
     * @param value the boolean value
     * @return {@code 1} if {@code true}, {@code 0} if {@code false}
     */
    public static int booleanToInt(boolean value) {
        return value ? 1 : 0;
    }
}

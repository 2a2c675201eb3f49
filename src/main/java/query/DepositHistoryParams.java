package query;

import java.util.HashMap;
import java.util.Map;

/**
 * Query of the deposit history request: the date range and the page given as skip and take
 * counts. Null dates are left out of the query.
 */
public final class DepositHistoryParams {

    private final String fromDate;
    private final String toDate;
    private final int skip;
    private final int take;

    public DepositHistoryParams(String fromDate, String toDate, int skip, int take) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.skip = skip;
        this.take = take;
    }

    public Map<String, Object> toQueryMap() {
        Map<String, Object> query = new HashMap<>();
        if (fromDate != null) {
            query.put("fromDate", fromDate);
        }
        if (toDate != null) {
            query.put("toDate", toDate);
        }
        query.put("skip", skip);
        query.put("take", take);
        return query;
    }
}

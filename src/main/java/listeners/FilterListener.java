package listeners;

/**
 * Receives a change of the search filter: the offer type code and the selected date.
 */
public interface FilterListener {

    void onFilterChanged(int filterOfferCode, String date);
}

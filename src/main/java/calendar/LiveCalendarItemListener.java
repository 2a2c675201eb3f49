package calendar;

import com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem;

/**
 * Listener for live calendar item clicks.
 *
 */
public interface LiveCalendarItemListener {

    /**
     * Event is triggered when the {@link LiveCalendarItem} selected.
     *
     * @param item The selected item data.
     */
    void onItemSelected(LiveCalendarItem item);
}

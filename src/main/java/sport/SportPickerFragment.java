/*
 * Picker list of the sports that have results. The base picker shows each item by its name, and a
 * selection is routed to the listener's sport callback.
 */
package sport;

import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;

import java.util.ArrayList;

import picker.BasePickerFragment;
import picker.OnFilterItemSelectedListener;

/**
 * Picker of the sports that have results.
 */
public final class SportPickerFragment extends BasePickerFragment<SportForResults> {

    /**
     * The items are set on the new instance directly, not passed as fragment arguments.
     */
    public static SportPickerFragment newInstance(ArrayList<SportForResults> sports) {
        SportPickerFragment fragment = new SportPickerFragment();
        fragment.setItems(sports);
        return fragment;
    }

    @Override
    protected String getItemName(SportForResults item) {
        return item.getName();
    }

    @Override
    protected void dispatchSelection(OnFilterItemSelectedListener listener, SportForResults item) {
        listener.onSportSelected(item);
    }
}

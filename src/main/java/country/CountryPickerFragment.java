/*
 * Lists countries in the generic picker: getItemName gives the text for each country, and
 * dispatchSelection forwards the chosen country to the listener as a country selection.
 */
package country;

import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;

import java.util.ArrayList;

import picker.BasePickerFragment;
import picker.OnFilterItemSelectedListener;

/**
 * Picker of the countries of the selected results sport.
 */
public final class CountryPickerFragment extends BasePickerFragment<CountryForResults> {

    /**
     * The list is handed to setItems before returning, so callers get a fragment that already
     * carries its items.
     */
    public static CountryPickerFragment newInstance(ArrayList<CountryForResults> countries) {
        CountryPickerFragment fragment = new CountryPickerFragment();
        fragment.setItems(countries);
        return fragment;
    }

    @Override
    protected String getItemName(CountryForResults item) {
        return item.getName();
    }

    @Override
    protected void dispatchSelection(OnFilterItemSelectedListener listener, CountryForResults item) {
        listener.onCountrySelected(item);
    }
}

/*
 * Fills the shared picker with championships and reports the chosen one. newInstance passes the
 * list to the base picker's setItems. getItemName supplies each championship's name as its label,
 * and dispatchSelection forwards a chosen championship to the listener's onChampionshipSelected.
 */
package championship;

import com.selvetia.totogaming.model.rest.data.response.matches.ChampionshipForResults;

import java.util.ArrayList;

import picker.BasePickerFragment;
import picker.OnFilterItemSelectedListener;

/**
 * Picker of the championships of the selected results sport and country.
 */
public final class ChampionshipPickerFragment extends BasePickerFragment<ChampionshipForResults> {

    public static ChampionshipPickerFragment newInstance(ArrayList<ChampionshipForResults> championships) {
        ChampionshipPickerFragment fragment = new ChampionshipPickerFragment();
        fragment.setItems(championships);
        return fragment;
    }

    @Override
    protected String getItemName(ChampionshipForResults item) {
        return item.getName();
    }

    @Override
    protected void dispatchSelection(OnFilterItemSelectedListener listener, ChampionshipForResults item) {
        listener.onChampionshipSelected(item);
    }
}

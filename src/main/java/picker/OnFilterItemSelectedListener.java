package picker;

import com.selvetia.totogaming.model.rest.data.response.matches.ChampionshipForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;

/**
 * Receives the sport, championship or country picked in a results filter picker.
 */
public interface OnFilterItemSelectedListener {

    void onSportSelected(SportForResults sport);

    void onChampionshipSelected(ChampionshipForResults championship);

    void onCountrySelected(CountryForResults country);
}

/*
 * Receives the results request when one is issued and, separately, the sport results once they
 * have loaded.
 */
package app.results;

import com.selvetia.totogaming.model.rest.data.request.matches.GetResultsRequest;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;

public interface ResultsCallback {

    void onResultsRequested(GetResultsRequest resultsRequest);

    void onResultsLoaded(SportForResults sport);
}

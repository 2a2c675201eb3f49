/*
 * Empty Jackson target; any JSON object maps to it with nothing kept.
 */
package com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StandingsResponse {
}

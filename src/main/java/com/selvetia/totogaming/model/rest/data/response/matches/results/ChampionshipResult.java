/*
 * Accepts a championship result JSON object and keeps none of its fields, since every key is
 * ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.matches.results;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChampionshipResult {
}

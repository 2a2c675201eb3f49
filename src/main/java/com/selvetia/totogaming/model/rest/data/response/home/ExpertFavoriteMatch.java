/*
 * Accepts a favorite-match JSON object and keeps none of its fields, since every key is ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpertFavoriteMatch {
}

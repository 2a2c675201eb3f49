package com.selvetia.totogaming.model.rest.data.response.account.sportTornament;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SportTournamentDetail {
}

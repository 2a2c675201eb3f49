package com.selvetia.totogaming.model.rest.data.response.jackpot;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JackpotResponse {
}

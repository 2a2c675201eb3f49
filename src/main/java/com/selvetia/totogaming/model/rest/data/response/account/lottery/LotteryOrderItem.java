/*
 * Empty model; every JSON key is skipped because none is declared.
 */
package com.selvetia.totogaming.model.rest.data.response.account.lottery;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LotteryOrderItem {
}

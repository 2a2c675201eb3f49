/*
 * Declares no fields, so Jackson parses any object into it, keeping nothing.
 */
package com.selvetia.totogaming.model.rest.data.response.account.cashout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CashoutDetails {
}

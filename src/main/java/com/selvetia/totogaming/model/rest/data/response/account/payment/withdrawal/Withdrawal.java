/*
 * Empty Jackson target that takes any JSON object and keeps none of its keys.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Withdrawal {
}

/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.selvetia.totogaming.model.rest.data.request.bet;

public class BetRequest {
}

/*
 * A request type with no fields, so it carries no data.
 */
package com.selvetia.totogaming.model.rest.data.request.account.cashout;

public class CashoutDetailsRequest {
}

/*
 * No fields or methods are declared, so it holds no state.
 */
package com.selvetia.totogaming.model.rest.data.request.payment;

public class SportCasinoPayload {
}

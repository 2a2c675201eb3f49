/*
 * Empty type: nothing is declared beyond the implicit no-argument constructor.
 */
package com.selvetia.totogaming.model.rest.data.request.matches;

public class LastMinuteEventRequest {
}

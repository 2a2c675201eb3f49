/*
 * Reads any JSON object into an instance with no fields, discarding every key.
 */
package com.selvetia.totogaming.model.rest.data.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StakeConflictResponse {
}

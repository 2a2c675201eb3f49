/*
 * Reads only the integer priority of a last-minute match from JSON and ignores other keys; the
 * priority is 0 when absent.
 */
package com.selvetia.totogaming.model.rest.data.response.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LastMinuteMatch {
    @JsonProperty("priority")
    private int mPriority;

    public int getPriority() { return mPriority; }
}

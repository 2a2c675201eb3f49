/*
 * Immutable pair written as "value" and "key". The constructor takes the value before the key.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class KeyValuePair {

    @JsonProperty("value")
    private final String mValue;

    @JsonProperty("key")
    private final int mKey;

    public KeyValuePair(String value, int key) {
        mValue = value;
        mKey = key;
    }
}

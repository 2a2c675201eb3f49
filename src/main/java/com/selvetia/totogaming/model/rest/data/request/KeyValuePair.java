package com.selvetia.totogaming.model.rest.data.request;

import json.JsonField;

public final class KeyValuePair {

    @JsonField("value")
    private final String mValue;

    @JsonField("key")
    private final int mKey;

    /**
     * The arguments are value first and key second, the opposite of the order in the class name.
     */
    public KeyValuePair(String value, int key) {
        mValue = value;
        mKey = key;
    }
}

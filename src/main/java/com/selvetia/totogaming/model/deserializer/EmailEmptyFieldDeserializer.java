package com.selvetia.totogaming.model.deserializer;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Jackson deserializer for e-mail fields.
 */

public class EmailEmptyFieldDeserializer extends JsonDeserializer<String> {

    /**
     * Returns null for empty values and for addresses on the excluded domain.
     */
    @Override
    public String deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        String s = parser.getText();
        // Matching is exact and case-sensitive, so an address on that domain in different letter
        // case is kept.
        if (TextUtils.isEmpty(s) || s.endsWith("@partner-mail.example")) {
            return null;
        }
        return s;
    }
}

package com.selvetia.totogaming.model.deserializer;

import android.text.TextUtils;

import app.velderio.DateFormatter;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Jackson deserializer for birth date.
 */

public class BirthDateDeserializer extends JsonDeserializer<String> {

    /**
     * Returns the formatted date, or null for empty values and values containing "1000".
     */
    @Override
    public String deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        // Any text containing "1000" is dropped, so a value such as "1000-01-01T00:00:00" comes
        // back as null instead of being formatted.
        String s = parser.getText();
        if (TextUtils.isEmpty(s) || s.contains(String.valueOf(1000))) {
            return null;
        }
        return DateFormatter.formatDate(s, false);
    }
}

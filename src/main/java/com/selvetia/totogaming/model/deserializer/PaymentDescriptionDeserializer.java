/*
 * Reads the whole JSON value as a tree through the parser's codec. It then picks the child whose
 * key equals the session's language code, or the "en" child when that key is absent. A missing
 * tree yields null.
 */
package com.selvetia.totogaming.model.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import app.core.AppSession;

/**
 * Reads a per-language text object and returns the text for the current language,
 * falling back to English.
 */

public class PaymentDescriptionDeserializer extends JsonDeserializer<String> {

    @Override
    public String deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        JsonNode node = (JsonNode) parser.getCodec().readTree(parser);
        if (node == null) {
            return null;
        }

        JsonNode _node = node.get(AppSession.getInstance().getLanguageCode());
        if (_node == null) {
            return node.get("en").asText();
        }
        // asText also turns a non-text child, such as a number, into its string form.
        return _node.asText();
    }
}

/*
 * Converts between JSON strings and objects with Jackson, making a new ObjectMapper per call. Each
 * method returns null instead of throwing when the input is empty or conversion fails, and it
 * prints the stack trace.
 */
package app.core;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import com.fasterxml.jackson.core.type.TypeReference;

public final class JsonUtils {

    public static <T> T fromJson(String json, Class<T> type) {
        if (!TextUtils.isEmpty(json)) {
            ObjectMapper mapper = new ObjectMapper();
            try {
                return mapper.readValue(json, type);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static <T> T fromJsonType(String json, TypeReference typeRef) {
        if (!TextUtils.isEmpty(json)) {
            ObjectMapper mapper = new ObjectMapper();
            try {
                // The cast is unchecked, so a type mismatch surfaces as ClassCastException at the
                // caller's assignment rather than here.
                return (T) mapper.readValue(json, typeRef);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String toJson(Object obj) {
        ObjectMapper mapper = new ObjectMapper();
        try {
            return mapper.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        // Null signals a serialization failure, so callers need to check before storing the
        // result.
        return null;
    }
}

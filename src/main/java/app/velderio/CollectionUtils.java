package app.velderio;

import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.collection.SparseArrayCompat;

public final class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static void logList(List<?> list) {
        AppLog.logValue(list);
    }

    /** Values in key order of the list, e.g. for a match list updated from the feed. */
    public static <T> List<T> toList(SparseArrayCompat<T> matches) {
        List<T> list = new ArrayList<>();
        if (matches != null) {
            for (int i = 0; i < matches.size(); i++) {
                list.add(matches.valueAt(i));
            }
        }
        return list;
    }

    /**
     * Reads a JSON object of string values, e.g. {"a":"b"}. Empty or unreadable text gives an empty
     * map.
     */
    public static Map<String, String> toStringMap(String json) {
        Map<String, String> map = parseStringMap(json);
        return map != null ? map : new HashMap<>();
    }

    /** Same as toStringMap, but returns null for empty or unreadable text. */
    public static Map<String, String> parseStringMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new ObjectMapper().readValue(json, new TypeReference<HashMap<String, String>>() { });
        } catch (IOException e) {
            AppLog.logError(e.getMessage());
            return null;
        }
    }
}

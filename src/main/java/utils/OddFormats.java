package utils;

import com.selvetia.iqpari.R;

import collection.IndexedMap;

/** Odd formats offered in the settings: the stored format id and its label. */
public final class OddFormats {

    public static final IndexedMap<Integer> formats = new IndexedMap<>();

    static {
        formats.put(0, R.string.odd_format_decimal);
        formats.put(1, R.string.odd_format_fractional);
        formats.put(2, R.string.odd_format_american);
    }

    private OddFormats() {
    }
}

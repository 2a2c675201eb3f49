/*
 * Formats money amounts with a DecimalFormat that uses US symbols, so the decimal point is "." and
 * the grouping mark is ",". Both patterns keep up to two decimals and drop trailing zeros. format,
 * formatAmount, formatInput and formatValue all lead to format(value, grouping). The remaining
 * methods are small string, range and pixel helpers.
 */
package app.velderio;

import android.content.res.Resources;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Amount formatting and number checks. Display text groups thousands; input text does not, so
 * Double.parseDouble reads it back.
 */
public final class AmountFormatter {

    /**
     * Example: 1234.567 gives "1,234.57", and 1234.0 gives "1,234".
     */
    private static final String DISPLAY_PATTERN = "#,##0.##";
    /**
     * The same value without grouping: 1234.5 gives "1234.5", which Double.parseDouble reads back.
     */
    private static final String INPUT_PATTERN = "0.##";

    private static String pattern(String pattern, double value) {
        // A new DecimalFormat on each call, because DecimalFormat instances are not thread-safe.
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    public static String format(double value) {
        return format(value, true);
    }

    public static String format(double value, boolean grouping) {
        return pattern(grouping ? DISPLAY_PATTERN : INPUT_PATTERN, value);
    }

    public static String formatAmount(double value) {
        return format(value, true);
    }

    public static String formatInput(double value) {
        return format(value, false);
    }

    public static String formatValue(double value) {
        return format(value, true);
    }

    public static double round(double value) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675 becomes 2.67 even with
        // HALF_UP, because the stored double lies just below 2.675.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static int dpToPx(int dp) {
        // Uses the system display density, e.g. 8 dp at density 2.5 gives 20 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean hasValue(String value) {
        // False for null, empty and whitespace-only text.
        return !TextUtils.isEmpty(value) && !TextUtils.isEmpty(value.trim());
    }

    public static boolean isNotEmpty(String value) {
        return hasValue(value);
    }

    public static boolean isInRange(long value, long start, long end) {
        // Both ends are inclusive.
        return value >= start && value <= end;
    }

    /** Whole or decimal number without sign, e.g. "12" or "1.5". */
    public static boolean isNumeric(String value) {
        return value != null && value.matches("\\d+(\\.\\d+)?");
    }

    /** Any text Double.parseDouble accepts as a finite number. */
    public static boolean isNumber(String value) {
        if (!hasValue(value)) {
            return false;
        }
        try {
            // "NaN" and "Infinity" parse without error, so they are rejected here.
            return !Double.isNaN(Double.parseDouble(value)) && !Double.isInfinite(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The number Double.parseDouble reads from the text, or 0 when it reads none. */
    public static double parseAmount(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isValidNumber(String value) {
        return isNumber(value);
    }

    /** Digits only, small enough for Integer.parseInt. */
    public static boolean isValidAmount(String value) {
        // Capping at ten digits keeps Long.parseLong from overflowing. For example, "2147483648"
        // has ten digits but is above Integer.MAX_VALUE, so the check below rejects it.
        if (value == null || !value.matches("\\d{1,10}")) {
            return false;
        }
        return Long.parseLong(value) <= Integer.MAX_VALUE;
    }
}

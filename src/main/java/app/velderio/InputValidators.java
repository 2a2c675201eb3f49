/*
 * Regular-expression checks for user input fields, each compiling its pattern anew on every call.
 * Empty-input handling differs per method. Optional fields such as username and phones accept
 * empty input, and identity and email checks reject it. The password and HTML checks pass the
 * value straight to the matcher, so they need a non-null value.
 */
package app.velderio;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InputValidators {
    /**
     * Returns the first run of up to six digits, or "" when there is none; "ab1234567" yields
     * "123456".
     */
    public static String extractFirstNumber(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }

        Pattern ptn = Pattern.compile("[0-9]{1,6}");
        Matcher match = ptn.matcher(input);

        String value = "";

        if (match.find()) {
            value = match.group();
        }

        return value;
    }

    /**
     * matches() must cover the whole string, so exactly nine digits pass; the case flag has no
     * effect on digits.
     */
    public static boolean isNineDigitId(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Pattern.compile("^[0-9]{9}", Pattern.CASE_INSENSITIVE).matcher(target.toString()).matches();
        }
    }

    /**
     * Two letters followed by seven digits, such as "AB1234567".
     */
    public static boolean isPassportNumber(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Pattern.compile("^[A-Za-z]{2}\\d{7}$", Pattern.CASE_INSENSITIVE).matcher(target.toString()).matches();
        }
    }

    public static boolean isValidEmail(CharSequence target) {
        if (target == null || target.length() <= 0) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * True when a '<' is followed later by a '>', as in "x<b>y"; a null value throws.
     */
    public static boolean containsHtmlTags(CharSequence target) {
        Pattern pattern = Pattern.compile(".*<.*?>.*|.*<.*?</.*?>.*", Pattern.CASE_INSENSITIVE);
        return pattern.matcher(target).matches();
    }

    public static boolean isValidUsername(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return true;
        } else {
            // 3 to 25 word characters, meaning letters, digits or underscore.
            return Pattern.compile("^\\w{3,25}$", Pattern.CASE_INSENSITIVE).matcher(target).matches();
        }
    }

    public static boolean isValidPhone(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return true;
        } else {
            // A plus sign and exactly eleven digits, twelve characters in all.
            return Pattern.compile("^([+]\\d{11})$", Pattern.CASE_INSENSITIVE).matcher(target).matches();
        }
    }

    public static boolean endsWithTripleZero(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Pattern.compile("^.*000$", Pattern.CASE_INSENSITIVE).matcher(target.toString()).matches();
        }
    }

    public static boolean isValidNineDigitNumber(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return true;
        } else {
            // Nine digits with a non-zero first digit, so "012345678" fails.
            return Pattern.compile("(^[1-9]\\d{8}$)", Pattern.CASE_INSENSITIVE).matcher(target).matches();
        }
    }

    /**
     * 8 to 20 characters with no whitespace, including at least one digit, one capital letter and
     * one of @#$%^&+=!.
     */
    public static boolean isStrongPassword(CharSequence target) {
        return Pattern.compile("^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{8,20}$")
                .matcher(target).matches();
    }

    /**
     * At least 8 characters drawn only from letters, digits and @$!%*#?&, with at least one letter
     * and one digit; its special set differs from that of isStrongPassword.
     */
    public static boolean isValidPassword(CharSequence target) {
        return Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d@$!%*#?&]{8,}$",
                Pattern.CASE_INSENSITIVE).matcher(target).matches();
    }

    public static boolean isValidLongPhone(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return true;
        } else {

            // Twelve digits, or a plus sign and eleven digits.
            return Pattern.compile("(^(\\d{12}|[+]\\d{11})$)", Pattern.CASE_INSENSITIVE).matcher(target).matches();
        }
    }

    public static boolean isValidShortPhone(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return true;
        } else {
            // Eight digits, or a plus sign and eleven digits.
            return Pattern.compile("(^(\\d{8}|[+]\\d{11})$)", Pattern.CASE_INSENSITIVE).matcher(target).matches();
        }
    }

    public static boolean isValidPhoneFormat(CharSequence target) {
        // At least six characters; then the value must start with a digit or plus sign, allow an
        // optional second one, and continue with digits and the separators in the character class.
        if (target == null || target.length() <= 5) {
            return false;
        } else {
            return Pattern.compile("^[\\d+][\\d+]?(?:[\\d-.\\s()]*)$",
                    Pattern.CASE_INSENSITIVE).matcher(target.toString()).matches();
        }
    }
}

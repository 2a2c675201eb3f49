package app.velderio;

import com.selvetia.iqpari.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Reads the error codes a payment request fails with. */
public final class ParseUtils {

    /**
     * Codes from a number, a list of numbers or number texts, or a text such as "[3, 7]" or "3,7".
     * Parts that are no whole numbers are skipped.
     */
    public static List<Integer> toIntegerList(Object response) {
        List<Integer> codes = new ArrayList<>();
        if (response instanceof Number) {
            codes.add(((Number) response).intValue());
        } else if (response instanceof Collection) {
            for (Object item : (Collection<?>) response) {
                codes.addAll(toIntegerList(item));
            }
        } else if (response != null) {
            for (String part : response.toString().replaceAll("[\\[\\]\"\\s]", "").split(",")) {
                if (part.matches("-?\\d{1,9}")) {
                    codes.add(Integer.parseInt(part));
                }
            }
        }
        return codes;
    }

    public static List<Integer> parseErrorCodes(Object error) {
        return toIntegerList(error);
    }

    /** Every code a deposit is refused with asks the user to verify the account first. */
    public static int mapErrorCode(int errorCode) {
        return R.string.error_please_verify_your_account;
    }

    public static int getErrorMessageRes(int errorCode) {
        return mapErrorCode(errorCode);
    }
}

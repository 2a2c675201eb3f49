package util;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

/** International calling codes by country. */
public final class PhoneCodes {

    private PhoneCodes() {
    }

    /**
     * Calling code, without "+", of the country with this ISO 3166 alpha-2 code, e.g. "AM" gives
     * "374". Null for a null or unknown code.
     */
    public static String fromIsoCode(String isoCode) {
        if (isoCode == null) {
            return null;
        }
        int code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(isoCode.trim().toUpperCase(Locale.US));
        return code == 0 ? null : String.valueOf(code);
    }
}

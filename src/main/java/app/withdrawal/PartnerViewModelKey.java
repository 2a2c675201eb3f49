package app.withdrawal;

import app.provider.AppInfoSource;

import app.util.StringUtils;

/**
 * Returns PartnerViewModelName's class name after StringUtils.checkValue.
 */
public final class PartnerViewModelKey implements AppInfoSource {
    public static String getClassName() {
        return StringUtils.checkValue(PartnerViewModelName.getClassName());
    }
}

package app.withdrawal;

import app.provider.AppInfoSource;

import app.util.StringUtils;

/**
 * Returns WithdrawalViewModelName's class name after StringUtils.checkValue.
 */
public final class WithdrawalViewModelKey implements AppInfoSource {

    public static String getClassName() {
        return StringUtils.checkValue(WithdrawalViewModelName.getClassName());
    }
}

package app.account;

import utils.StringUtils;

import providers.AppInfoSource;

public final class RegistrationViewModelRef implements AppInfoSource {

    /**
     * Same name as RegistrationViewModelName, passed through StringUtils.checkNotNull.
     */
    public static String getClassName() {
        return StringUtils.checkNotNull(RegistrationViewModelName.getClassName());
    }
}

package app.account;

import utils.StringUtils;

import providers.AppInfoSource;

public final class BaseUserViewModelRef implements AppInfoSource {

    /**
     * Same name as BaseUserViewModelName, passed through StringUtils.checkNotNull.
     */
    public static String getClassName() {
        return StringUtils.checkNotNull(BaseUserViewModelName.getClassName());
    }
}

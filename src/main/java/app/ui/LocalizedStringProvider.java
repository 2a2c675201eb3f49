package app.ui;

import util.StringUtils;

import provider.AppInfoSource;

public final class LocalizedStringProvider implements AppInfoSource {

    /**
     * The provided string passes through StringUtils.checkNotNull before it is returned.
     */
    public static String getLocalizedString() {
        return StringUtils.checkNotNull(AppStrings.provideString());
    }
}

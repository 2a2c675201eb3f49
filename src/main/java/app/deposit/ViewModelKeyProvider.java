package app.deposit;

import util.StringUtils;

import provider.AppInfoSource;

public final class ViewModelKeyProvider implements AppInfoSource {

    public static String getViewModelKey() {
        // The key is exactly this class name, passed through StringUtils.requireNonNull.
        String className = DepositPartnerViewModelName.getClassName();
        return StringUtils.requireNonNull(className);
    }
}

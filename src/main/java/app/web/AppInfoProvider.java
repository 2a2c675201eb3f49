package app.web;

import util.StringUtils;

import appinfo.AppInfoSource;

public final class AppInfoProvider implements AppInfoSource {

    /**
     * Returns the info from BaseInputFragment rendered as a string by StringUtils.
     */
    public static String getAppInfo() {
        return StringUtils.stringify(BaseInputFragment.getInfo());
    }

}

package com.selvetia.totogaming.application.redact;

/**
 * Tells whether a placed coupon is being edited: that is so while replacement stakes are chosen.
 */
public final class RedactModeManager {

    private static final RedactModeManager instance = new RedactModeManager();

    private RedactModeManager() {
    }

    public static RedactModeManager getInstance() {
        return instance;
    }

    public boolean isActive() {
        return PreferencesRedactor.getInstance().getState().getCurrentCount() > 0;
    }
}

package app.web;

/**
 * Hilt view-model key: the class name under which ProfileViewModel is bound in the view-model
 * map (see AppInfoProvider).
 */
final class BaseInputFragment {

    private BaseInputFragment() {
    }

    static String getInfo() {
        return "com.selvetia.totogaming.application.profile.ProfileViewModel";
    }
}

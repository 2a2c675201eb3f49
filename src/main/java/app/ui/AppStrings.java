package app.ui;

/**
 * Provides the class name of {@code MyProfileViewModel}, the key it is bound under in the view-model map.
 */
public final class AppStrings {

    public static String provideString() {
        return "com.selvetia.totogaming.application.myprofile.MyProfileViewModel";
    }
}

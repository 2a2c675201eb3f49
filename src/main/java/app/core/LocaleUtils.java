/*
 * Returns a Context whose resources use the given language, and makes that language the process
 * default Locale as a side effect. From API 24 it builds a fresh context from a copied
 * configuration. On older versions it changes the existing Resources configuration in place and
 * returns the same context, so every user of those Resources sees the change.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleUtils {

    public static Context wrapContext(final Context context, final String language) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return wrapContextApi24(context, language);
        } else {
            return wrapContextLegacy(context, language);
        }
    }

    private static Context wrapContextApi24(Context context, final String language) {
        // new Locale gets only a language code here, so no country or variant is set.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        LocaleList localeList = new LocaleList(locale);
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);

        context = context.createConfigurationContext(configuration);
        return context;
    }

    private static Context wrapContextLegacy(Context context, final String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;

    }

}

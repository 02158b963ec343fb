/*
 * Switches a context to a language: onAttach reads the saved "language" value, falling back to the
 * given default, and setLocale records it with CredentialManager, sets the process-wide default
 * locale and returns a new context; getLanguage ignores its context.
 */
package bd.com.evaly.hero.manager;

import android.content.Context;
import android.content.res.Configuration;

import bd.com.evaly.hero.util.preference.MyPreference;

import java.util.Locale;

/**
 * Applies the language CredentialManager keeps to a context.
 */
public class LocaleHelper {

    public static Context onAttach(Context context, String defaultLanguage) {
        return setLocale(context, MyPreference.with(context).getString("language", defaultLanguage));
    }

    public static String getLanguage(Context context) {
        return CredentialManager.getLanguage();
    }

    public static Context setLocale(Context context, String language) {
        CredentialManager.setLanguage(language);

        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        // Changes a copy of the configuration, so only the returned context carries the locale;
        // callers must use it.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}

package bd.com.evaly.hero.manager;

import android.content.Context;
import android.content.res.Configuration;

import bd.com.evaly.hero.util.preference.MyPreference;

import java.util.Locale;

/**
 * Keeps the chosen language under CredentialManager's "language" key and applies it to a context.
 */
public class LocaleHelper {

    private static final String SELECTED_LANGUAGE = "language";

    public static Context onAttach(Context context, String defaultLanguage) {
        return setLocale(context, MyPreference.with(context).getString(SELECTED_LANGUAGE, defaultLanguage));
    }

    public static String getLanguage(Context context) {
        return MyPreference.with(context).getString(SELECTED_LANGUAGE, "en");
    }

    public static Context setLocale(Context context, String language) {
        MyPreference.with(context).addString(SELECTED_LANGUAGE, language).save();

        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}

package bd.com.evaly.hero.util.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Chained writes over the app's preference file; objects are kept as Gson JSON. Changes are
 * written by save() (or clearAll()).
 */
public class MyPreference {

    /**
     * The same file AppModule names for PreferencesHelper, so both read one saved token.
     */
    public static final String PREFERENCE_NAME = "efood_hero_pref";

    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    private MyPreference(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static MyPreference with(Context context) {
        return new MyPreference(context);
    }

    public MyPreference addString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public MyPreference addBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }

    public MyPreference addObject(String key, Object value) {
        editor.putString(key, new Gson().toJson(value));
        return this;
    }

    public void save() {
        editor.apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Null when nothing is saved under the key.
     */
    public <T> T getObject(String key, Class<T> type) {
        return new Gson().fromJson(preferences.getString(key, null), type);
    }

    public void clearAll() {
        editor.clear().apply();
    }
}

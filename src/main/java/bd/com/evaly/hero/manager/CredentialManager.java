/*
 * Keeps the signed-in user's session and profile values in app preferences through MyPreference:
 * access and refresh tokens, a request id, credentials, hero and user objects, a registration
 * flag, language, area, coordinates and zones. Each setter writes one key and calls save. The
 * getters read that key back, most with a fixed fallback, so callers must handle an empty string,
 * null or a default. Writers and readers share state only through these key names, so a key
 * renamed in one method but not in its partner loses the value. Zones are stored as one JSON
 * string and rebuilt as a typed list.
 */
package bd.com.evaly.hero.manager;

import bd.com.evaly.hero.App;
import bd.com.evaly.hero.models.auth.User;
import bd.com.evaly.hero.models.auth.Zone;
import bd.com.evaly.hero.models.user.HeroInfoModel;
import bd.com.evaly.hero.util.preference.MyPreference;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CredentialManager {

    //------------------------------------------------------------------------------------------------
    // token
    //------------------------------------------------------------------------------------------------

    public static void saveToken(String token) {
        MyPreference.with(App.mContext)
                .addString("token", token)
                .save();
    }

    public static String getToken() {
        String accessToken = MyPreference.with(App.getAppContext())
                .getString("token", "");

        // An unset token gives an empty string instead of "Bearer ", so callers can test for
        // emptiness; for example, a stored "abc" gives "Bearer abc".
        if (accessToken.equals(""))
            return "";

        return "Bearer " + accessToken;
    }


    /**
     * Returns the raw stored token without the prefix, or empty when unset.
     */
    public static String getTokenNoBearer() {
        return MyPreference.with(App.getAppContext())
                .getString("token", "");

    }


    public static void saveRefreshToken(String token) {
        MyPreference.with(App.mContext)
                .addString("refresh_token", token)
                .save();

    }

    public static void setRequestId(String request_id) {
        MyPreference.with(App.mContext)
                .addString("request_id", request_id)
                .save();

    }

    /**
     * Falls back to null, unlike the token getters, so callers must null-check.
     */
    public static String getRequestId() {
        return MyPreference.with(App.getAppContext())
                .getString("request_id", null);
    }

    public static String getRefreshToken() {
        return MyPreference.with(App.getAppContext())
                .getString("refresh_token", "");
    }


    public static void saveHeroInfo(HeroInfoModel heroInfo) {
        MyPreference.with(App.mContext)
                .addObject("hero_info", heroInfo)
                .save();
    }


    /**
     * Rebuilds the object written by saveHeroInfo; the "hero_info" key must match that writer.
     */
    public static HeroInfoModel getHeroInfo() {
        return MyPreference.with(App.getAppContext())
                .getObject("hero_info", HeroInfoModel.class);
    }


    /**
     * Defaults to "en" when no language has been stored.
     */
    public static String getLanguage() {
        return MyPreference.with(App.getAppContext())
                .getString("language", "en");
    }

    public static void setLanguage(String language) {
        MyPreference.with(App.mContext)
                .addString("language", language)
                .save();
    }


    public static void saveUserName(String user_name) {
        MyPreference.with(App.mContext)
                .addString("userName", user_name)
                .save();
    }

    public static String getUserName() {
        return MyPreference.with(App.getAppContext())
                .getString("userName", "");
    }

    public static void savePassword(String password) {
        MyPreference.with(App.mContext)
                .addString("password", password)
                .save();
    }

    public static String getPassword() {
        return MyPreference.with(App.getAppContext())
                .getString("password", "");

    }

    public static void saveUserData(User userData) {
        MyPreference.with(App.mContext)
                .addObject("user_model", userData)
                .save();
    }

    public static void saveUserRegistered(boolean registered) {
        MyPreference.with(App.mContext)
                .addBoolean("registered", registered).save();
    }

    public static User getUserData() {
        return MyPreference.with(App.getAppContext())
                .getObject("user_model", User.class);

    }

    /**
     * Stays false until saveUserRegistered stores a value.
     */
    public static boolean isUserRegistered() {
        return MyPreference.with(App.mContext)
                .getBoolean("registered", false);
    }


    public static void saveArea(String area) {
        MyPreference.with(App.mContext)
                .addString("AREA", area)
                .save();
    }

    /**
     * The area, longitude and latitude getters fall back to null, and their keys are uppercase,
     * unlike the other keys here.
     */
    public static String getArea() {
        return MyPreference.with(App.mContext)
                .getString("AREA", null);
    }


    public static void saveLongitude(String longitude) {
        MyPreference.with(App.mContext)
                .addString("LONGITUDE", longitude)
                .save();
    }

    public static String getLongitude() {
        return MyPreference.with(App.mContext)
                .getString("LONGITUDE", null);

    }

    public static void saveLatitude(String latitude) {
        MyPreference.with(App.mContext)
                .addString("LATITUDE", latitude)
                .save();
    }

    public static String getLatitude() {
        return MyPreference.with(App.mContext)
                .getString("LATITUDE", null);

    }

    /**
     * The whole list is serialised to one JSON string under "ZONE". Any exception while
     * serialising or saving is printed and swallowed, so callers get no signal that the write
     * failed.
     */
    public static void saveZones(List<Zone> zones) {

        try {
            MyPreference.with(App.mContext)
                    .addString("ZONE", new Gson().toJson(zones))
                    .save();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public static List<Zone> getZones() {

        try {
            // An anonymous TypeToken subclass keeps the generic element type, so Gson builds Zone
            // objects instead of untyped maps.
            Type listType = new TypeToken<List<Zone>>() {
            }.getType();

            return new Gson()
                    .fromJson(MyPreference.with(App.mContext)
                            .getString("ZONE", ""), listType);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // This is reached only when reading or parsing throws, and callers then get an empty list.
        return new ArrayList<>();
    }


}

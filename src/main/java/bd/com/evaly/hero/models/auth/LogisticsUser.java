/*
 * Gson model of a user's hero profile: names, image, alias, confirmation and work status as plain
 * strings, a nested Profile of emergency contact and document image lists, and a list of zones. It
 * has only getters, so values come solely from deserialisation; any key absent from the JSON
 * leaves its field null, the lists included.
 */
package bd.com.evaly.hero.models.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The hero profile the logistics service keeps for a user.
 */
public class LogisticsUser {

    @SerializedName("alias")
    @Expose
    private String alias;
    /**
     * Kept as the raw server string; no set of allowed values is checked here.
     */
    @SerializedName("confirmation_status")
    @Expose
    private String confirmationStatus;
    @SerializedName("work_status")
    @Expose
    private String workStatus;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("profile")
    @Expose
    private Profile profile;
    @SerializedName("zones")
    @Expose
    private List<Zone> zones;

    public String getAlias() {
        return alias;
    }

    public String getConfirmationStatus() {
        return confirmationStatus;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getImage() {
        return image;
    }

    public Profile getProfile() {
        return profile;
    }

    public List<Zone> getZones() {
        return zones;
    }

    /**
     * Static nested class, so it needs no enclosing LogisticsUser instance to be built.
     */
    public static class Profile {

        @SerializedName("emergency_contact")
        @Expose
        private String emergencyContact;
        /**
         * Image URLs of the documents, front first.
         */
        @SerializedName("driving_license")
        @Expose
        private List<String> license;
        /**
         * Holds the list the JSON gives under "nid"; getNid returns that same list, not a copy.
         */
        @SerializedName("nid")
        @Expose
        private List<String> nid;

        public String getEmergencyContact() {
            return emergencyContact;
        }

        public List<String> getLicense() {
            return license;
        }

        public List<String> getNid() {
            return nid;
        }
    }
}

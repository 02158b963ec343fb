/*
 * Gson model of an account user: names, email, contact number and two picture fields, with setters
 * only for the names and the small image.
 */
package bd.com.evaly.hero.models.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("image_sm")
    @Expose
    private String imageSm;
    @SerializedName("profile_pic_url")
    @Expose
    private String profilePicUrl;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * First and last name joined by a space.
     */
    public String getFullName() {
        // A null part prints as "null": first name "A" with no last name gives "A null".
        return firstName + " " + lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getContact() {
        return contact;
    }

    /**
     * Feeds the fallback that getProfilePicUrl uses whenever profilePicUrl is null.
     */
    public void setImageSm(String imageSm) {
        this.imageSm = imageSm;
    }

    /**
     * Falls back to the small image, the one sign-in saves.
     */
    public String getProfilePicUrl() {
        // Returns profile_pic_url when present; otherwise imageSm, which may itself be null.
        return profilePicUrl != null ? profilePicUrl : imageSm;
    }
}

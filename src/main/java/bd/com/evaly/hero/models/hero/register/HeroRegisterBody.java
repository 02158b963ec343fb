/*
 * Builds the JSON body for hero registration: the caller fills the nid and drivingLicense lists
 * and the emergency contact through setters. A field left unset stays null, and Gson's default
 * settings leave null fields out of the body.
 */
package bd.com.evaly.hero.models.hero.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Documents are image URLs, front first.
 */
public class HeroRegisterBody {

    @SerializedName("nid")
    @Expose
    private List<String> nid;
    @SerializedName("driving_license")
    @Expose
    private List<String> drivingLicense;
    @SerializedName("emergency_contact")
    @Expose
    private String emergencyContact;

    public void setNid(List<String> nid) {
        this.nid = nid;
    }

    public void setDrivingLicense(List<String> drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }
}

/*
 * Holds the hero's alias, confirmation status, work status, emergency contact and document lists.
 * Alias and the two statuses have getters and setters, and the other three only setters. Its
 * emergency_contact, driving_license and nid keys match those of HeroRegisterBody, so both use the
 * same JSON names for these values.
 */
package bd.com.evaly.hero.models.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The signed-in hero's logistics profile as the app keeps it (CredentialManager "hero_info").
 */
public class HeroInfoModel {

    @SerializedName("alias")
    @Expose
    private String alias;
    @SerializedName("confirmation_status")
    @Expose
    private String confirmationStatus;
    @SerializedName("work_status")
    @Expose
    private String workStatus;
    @SerializedName("emergency_contact")
    @Expose
    private String emergencyContact;
    @SerializedName("driving_license")
    @Expose
    private List<String> drivingLicense;
    @SerializedName("nid")
    @Expose
    private List<String> nid;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getConfirmationStatus() {
        return confirmationStatus;
    }

    public void setConfirmationStatus(String confirmationStatus) {
        this.confirmationStatus = confirmationStatus;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    /**
     * emergencyContact, drivingLicense and nid can be written but not read back through this
     * class; Gson still writes them out when the object is serialized.
     */
    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public void setDrivingLicense(List<String> drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setNid(List<String> nid) {
        this.nid = nid;
    }
}

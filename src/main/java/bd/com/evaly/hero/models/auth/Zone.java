package bd.com.evaly.hero.models.auth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so it can be passed as a Serializable extra. Gson maps zone_alias and zone_name
 * through the annotations, not the field names.
 */
public class Zone implements Serializable {

    @SerializedName("zone_alias")
    private String zoneAlias;
    @SerializedName("zone_name")
    private String zoneName;

    public String getZoneAlias() {
        return zoneAlias;
    }

    public void setZoneAlias(String zoneAlias) {
        this.zoneAlias = zoneAlias;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /**
     * Includes both fields, and a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "Zone{" +
                "zoneAlias='" + zoneAlias + '\'' +
                ", zoneName='" + zoneName + '\'' +
                '}';
    }
}

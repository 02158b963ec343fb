/*
 * Holds one zone's alias and name, mapped from zone_alias and zone_name. It is Serializable so it
 * can be written with Java serialisation, and CredentialManager stores lists of it as JSON.
 */
package bd.com.evaly.hero.models.auth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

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
     * For alias north and name North, this produces Zone{zoneAlias='north', zoneName='North'}.
     */
    @Override
    public String toString() {
        return "Zone{" +
                "zoneAlias='" + zoneAlias + '\'' +
                ", zoneName='" + zoneName + '\'' +
                '}';
    }
}

/*
 * Holds device details serialised as JSON with device_id, origin and a meta field whose shape is
 * set by the type parameter T, so callers can attach any payload Gson can serialise.
 */
package bd.com.evaly.hero.models.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo<T> {

    @SerializedName("meta")
    @Expose
    private T meta;
    @SerializedName("device_id")
    @Expose
    private String deviceID;
    @SerializedName("origin")
    @Expose
    private String origin;

    public T getMeta() {
        return meta;
    }

    public void setMeta(T meta) {
        this.meta = meta;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}

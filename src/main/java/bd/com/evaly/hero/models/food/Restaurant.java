/*
 * Reads a restaurant's name, address, phone, logo, delivery fee and pickup coordinates from JSON
 * through Gson, and exposes them only through getters.
 */
package bd.com.evaly.hero.models.food;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The restaurant of a food order, with its pickup position.
 */
public class Restaurant implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("delivery_fee")
    @Expose
    private double deliveryFee;
    /**
     * Latitude, longitude and deliveryFee are plain doubles, so a restaurant sent without them
     * reads 0.0 rather than null, and a caller cannot tell a missing position from a real 0.0,
     * 0.0.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getLogo() {
        return logo;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

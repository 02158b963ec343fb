/*
 * Reads a shop's slug, name, address, contact number and logo image from JSON and exposes each
 * only through a getter, so values are fixed once Gson fills them; a key missing from the JSON
 * leaves its getter returning null.
 */
package bd.com.evaly.hero.models.hero.shop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A shop: one the hero is assigned to, or the shop of an express order.
 */
public class HeroShopModel implements Serializable {

    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("contact_number")
    @Expose
    private String contactNumber;
    @SerializedName("logo_image")
    @Expose
    private String logoImage;

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getLogoImage() {
        return logoImage;
    }
}

/*
 * Maps one food order line from the JSON keys name, price, quantity and image, read only through
 * getters.
 */
package bd.com.evaly.hero.models.hero.delivery.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One line of a food order: the unit price and how many were ordered.
 */
public class OrderItem implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A double unit price: with price 120.5 and quantity 2 the line comes to 241.0; price and
     * quantity both read 0 when absent.
     */
    @SerializedName("price")
    @Expose
    private double price;
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("image")
    @Expose
    private String image;

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getImage() {
        return image;
    }
}

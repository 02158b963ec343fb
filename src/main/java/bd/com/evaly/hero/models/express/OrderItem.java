/*
 * Maps one express order line: item name, price text, an int quantity that stays 0 when absent,
 * and a list of image strings that stays null when absent.
 */
package bd.com.evaly.hero.models.express;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One line of an express order. The unit price is sent as a decimal string.
 */
public class OrderItem implements Serializable {

    @SerializedName("item_name")
    @Expose
    private String itemName;
    /**
     * Kept as the server's text, so arithmetic needs parsing first; Double.parseDouble throws
     * NumberFormatException on non-numeric text and NullPointerException on null.
     */
    @SerializedName("order_time_price")
    @Expose
    private String orderTimePrice;
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("item_image")
    @Expose
    private List<String> itemImage;

    public String getItemName() {
        return itemName;
    }

    public String getOrderTimePrice() {
        return orderTimePrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public List<String> getItemImage() {
        return itemImage;
    }
}

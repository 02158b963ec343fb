/*
 * Holds a food order read by Gson: invoice, two status strings, the customer's username, phone and
 * address, drop-off coordinates, creator, restaurant, item lines, amounts, notes and update time.
 * With getters only, values are fixed once Gson or Java deserialization fills them. The drop-off
 * point here and the restaurant's own coordinates give the two positions of the delivery.
 */
package bd.com.evaly.hero.models.hero.delivery.details;

import bd.com.evaly.hero.models.food.Restaurant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A food order as the hero delivers it. Serializable, since it travels as the "order" extra.
 */
public class HeroDeliveryDetails implements Serializable {

    @SerializedName("invoice_no")
    @Expose
    private String invoiceNo;
    /**
     * status and deliveryStatus come from separate JSON keys and are stored separately; no method
     * ties one to the other.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("delivery_status")
    @Expose
    private String deliveryStatus;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("contact_number")
    @Expose
    private String contactNumber;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Drop-off coordinates are 0.0 when the JSON leaves them out, the same as a real zero
     * coordinate.
     */
    @SerializedName("drop_off_lat")
    @Expose
    private double dropOffLat;
    @SerializedName("drop_off_lon")
    @Expose
    private double dropOffLon;
    @SerializedName("created_by")
    @Expose
    private Customer createdBy;
    @SerializedName("restaurant_details")
    @Expose
    private Restaurant restaurantDetails;
    /**
     * Lines use this package's OrderItem, whose price is a double, unlike the express OrderItem's
     * price text.
     */
    @SerializedName("order_items")
    @Expose
    private List<OrderItem> orderItems;
    /**
     * subtotal, totalAmount and paidAmount are kept as the server sends them; no method computes
     * them from the item lines.
     */
    @SerializedName("subtotal")
    @Expose
    private double subtotal;
    @SerializedName("total_amount")
    @Expose
    private double totalAmount;
    @SerializedName("paid_amount")
    @Expose
    private double paidAmount;
    @SerializedName("additional_info")
    @Expose
    private String additionalInfo;
    @SerializedName("cancellation_reason")
    @Expose
    private String cancellationReason;
    @SerializedName("misc")
    @Expose
    private Misc misc;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getStatus() {
        return status;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getUsername() {
        return username;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getAddress() {
        return address;
    }

    public double getDropOffLat() {
        return dropOffLat;
    }

    public double getDropOffLon() {
        return dropOffLon;
    }

    public Customer getCreatedBy() {
        return createdBy;
    }

    public Restaurant getRestaurantDetails() {
        return restaurantDetails;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this order's list; it is
     * null when the JSON has no order_items.
     */
    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getCancellationReason() {
        return cancellationReason;
    }

    public Misc getMisc() {
        return misc;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}

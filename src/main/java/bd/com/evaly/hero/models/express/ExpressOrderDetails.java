/*
 * Holds an express order as Gson reads it from JSON: invoice, delivery status, shop, customer,
 * address, item lines, money amounts and update time. With getters only, values arrive just
 * through Gson's reflection or Java deserialization. Every field type is Serializable, because
 * HeroShopModel, Customer and OrderItem implement it and Gson fills List fields with an ArrayList,
 * so the whole object can be serialized.
 */
package bd.com.evaly.hero.models.express;

import bd.com.evaly.hero.models.hero.delivery.details.Customer;
import bd.com.evaly.hero.models.hero.shop.HeroShopModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An express or e-health order with its shop, customer and items.
 */
public class ExpressOrderDetails implements Serializable {

    @SerializedName("invoice_no")
    @Expose
    private String invoiceNo;
    @SerializedName("delivery_status")
    @Expose
    private String deliveryStatus;
    @SerializedName("shop_details")
    @Expose
    private HeroShopModel shopDetails;
    @SerializedName("customer")
    @Expose
    private Customer customer;
    @SerializedName("customer_address")
    @Expose
    private String customerAddress;
    /**
     * These are the OrderItem of this package, whose unit price is text, not the food OrderItem
     * with a double price.
     */
    @SerializedName("order_items")
    @Expose
    private List<OrderItem> orderItems;
    /**
     * Numeric amounts missing from the JSON stay 0.0, so an absent total reads as zero rather than
     * as missing.
     */
    @SerializedName("subtotal")
    @Expose
    private double subtotal;
    @SerializedName("total")
    @Expose
    private double total;
    @SerializedName("paid_amount")
    @Expose
    private double paidAmount;
    @SerializedName("paid_delivery_charge")
    @Expose
    private double paidDeliveryCharge;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public HeroShopModel getShopDetails() {
        return shopDetails;
    }

    public Customer getCustomer() {
        return customer;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public double getTotal() {
        return total;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public double getPaidDeliveryCharge() {
        return paidDeliveryCharge;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}

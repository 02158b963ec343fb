/*
 * Gson-mapped express delivery order with a getter and setter for each of six fields.
 * convertToOrders builds these from ExpressOrderDetails, flattening shop and customer data into
 * this shape with a nested MerchantDetails. toString prints every field, including the merchant
 * through its own toString.
 */
package bd.com.evaly.hero.models.express;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExpressOrder implements Serializable {

    @SerializedName("delivery_status")
    @Expose
    private String deliveryStatus;
    @SerializedName("delivery_address")
    @Expose
    private String deliveryAddress;
    @SerializedName("customer_username")
    @Expose
    private String customerUsername;
    /**
     * Read from the JSON key context_id, not invoice_no; toString also labels it contextId.
     */
    @SerializedName("context_id")
    @Expose
    private String invoiceNo;
    @SerializedName("merchant_details")
    @Expose
    private MerchantDetails merchantDetails;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getCustomerUsername() {
        return customerUsername;
    }

    public void setCustomerUsername(String customerUsername) {
        this.customerUsername = customerUsername;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public MerchantDetails getMerchantDetails() {
        return merchantDetails;
    }

    public void setMerchantDetails(MerchantDetails merchantDetails) {
        this.merchantDetails = merchantDetails;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Maps each details item to a new order, keeping input order; an empty list yields an empty
     * list. A null list, or an item whose shop details or customer is null, throws
     * NullPointerException.
     */
    public static List<ExpressOrder> convertToOrders(List<ExpressOrderDetails> expressOrderDetails) {
        List<ExpressOrder> orders = new ArrayList<>();
        for (ExpressOrderDetails details : expressOrderDetails) {
            ExpressOrder order = new ExpressOrder();
            // A fresh MerchantDetails per order, so no two orders share a merchant object.
            MerchantDetails merchantDetails = new MerchantDetails();
            // The merchant user name is filled from the shop's contact number.
            merchantDetails.setUserName(details.getShopDetails().getContactNumber());
            merchantDetails.setName(details.getShopDetails().getName());
            merchantDetails.setAddress(details.getShopDetails().getAddress());
            order.setInvoiceNo(details.getInvoiceNo());
            order.setCustomerUsername(details.getCustomer().getUsername());
            order.setDeliveryAddress(details.getCustomerAddress());
            order.setDeliveryStatus(details.getDeliveryStatus());
            order.setMerchantDetails(merchantDetails);
            order.setUpdatedAt(details.getUpdatedAt());
            orders.add(order);
        }
        return orders;
    }

    /**
     * Uses the label contextId for invoiceNo, matching its JSON key.
     */
    @Override
    public String toString() {
        return "ExpressOrder{" +
                "deliveryStatus='" + deliveryStatus + '\'' +
                ", deliveryAddress='" + deliveryAddress + '\'' +
                ", customerUsername='" + customerUsername + '\'' +
                ", contextId='" + invoiceNo + '\'' +
                ", merchantDetails=" + merchantDetails +
                ", updatedAt='" + updatedAt + '\'' +
                '}';
    }
}

/*
 * Models a food order that is filled either by Gson from JSON or by converting HeroDeliveryDetails
 * objects through the static convertToEfoodOrders. The converter copies the address, status,
 * invoice number and update time straight across, and builds a fresh MerchantDetails from the
 * restaurant's name, address and logo, so both routes yield the same shape. Instances are
 * Serializable and hold no shared state.
 */
package bd.com.evaly.hero.models.hero.orders;

import bd.com.evaly.hero.models.hero.delivery.details.HeroDeliveryDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EfoodOrder implements Serializable {

    @SerializedName("delivery_status")
    @Expose
    private String deliveryStatus;
    @SerializedName("delivery_address")
    @Expose
    private String deliveryAddress;
    /**
     * The JSON key context_id is what lands in invoiceNo, while the converter fills the same field
     * from getInvoiceNo instead.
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
     * Returns a new list with one order per input element, in the same order, so an empty input
     * gives an empty list; a null list, or any element whose getRestaurantDetails returns null,
     * throws NullPointerException partway through.
     */
    public static List<EfoodOrder> convertToEfoodOrders(List<HeroDeliveryDetails> details) {

        List<EfoodOrder> deliveries = new ArrayList<>();

        for (HeroDeliveryDetails itemDetails : details) {

            EfoodOrder order = new EfoodOrder();

            // Creating a new MerchantDetails for each order keeps the orders from sharing one
            // mutable object.
            MerchantDetails merchantDetails = new MerchantDetails();
            merchantDetails.setName(itemDetails.getRestaurantDetails().getName());
            merchantDetails.setAddress(itemDetails.getRestaurantDetails().getAddress());
            merchantDetails.setLogo(itemDetails.getRestaurantDetails().getLogo());

            order.setDeliveryAddress(itemDetails.getAddress());
            order.setDeliveryStatus(itemDetails.getDeliveryStatus());
            order.setInvoiceNo(itemDetails.getInvoiceNo());
            order.setUpdatedAt(itemDetails.getUpdatedAt());
            order.setMerchantDetails(merchantDetails);

            deliveries.add(order);
        }

        return deliveries;
    }

    @Override
    public String toString() {
        return "EfoodOrder{" +
                "deliveryStatus='" + deliveryStatus + '\'' +
                ", deliveryAddress='" + deliveryAddress + '\'' +
                ", invoiceNo='" + invoiceNo + '\'' +
                ", merchantDetails=" + merchantDetails +
                ", updatedAt='" + updatedAt + '\'' +
                '}';
    }
}

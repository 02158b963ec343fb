/*
 * Carries the customer, shop and invoice data of a single hero order as Gson fills it from
 * snake_case JSON keys, exposed through plain getters and setters. Unlike the other models it does
 * not implement Serializable, so Java object serialization rejects it as it stands.
 */
package bd.com.evaly.hero.models.hero.orders;

import com.google.gson.annotations.SerializedName;

public class HeroOrderModel {

    @SerializedName("customer_address")
    private String customerAddress;

    /**
     * Read from the invoice_no key, whereas EfoodOrder takes its invoice number from context_id.
     */
    @SerializedName("invoice_no")
    private String invoiceNo;

    @SerializedName("shop_name")
    private String shopName;

    @SerializedName("contact_number")
    private String contactNumber;

    @SerializedName("shop_address")
    private String shopAddress;

    @SerializedName("shop_contact_number")
    private String shopContactNumber;

    /**
     * Because this is a primitive int, a missing item_count key leaves it at 0 rather than null.
     */
    @SerializedName("item_count")
    private int itemCount;

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    /**
     * Prints under the label OrderDeliveryModel using the JSON key names, and leaves out
     * shopContactNumber and itemCount, so those two never appear in logged output.
     */
    @Override
    public String toString() {
        return
                "OrderDeliveryModel{" +
                        "customer_address = '" + customerAddress + '\'' +
                        ",invoice_no = '" + invoiceNo + '\'' +
                        ",shop_name = '" + shopName + '\'' +
                        ",contact_number = '" + contactNumber + '\'' +
                        ",shop_address = '" + shopAddress + '\'' +
                        "}";
    }

    public String getShopContactNumber() {
        return shopContactNumber;
    }

    public void setShopContactNumber(String shopContactNumber) {
        this.shopContactNumber = shopContactNumber;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}

/*
 * Gson-mapped order summary nested in HeroDeliveryModel: the delivery address, the invoice number,
 * and the shop's name, contact number and address. Each field has a plain getter and setter, and
 * toString prints all five.
 */
package bd.com.evaly.hero.models.hero.delivery;

import com.google.gson.annotations.SerializedName;

public class Order {

    /**
     * Read from delivery_address, though the Java name and the toString label say customer
     * address.
     */
    @SerializedName("delivery_address")
    private String customerAddress;

    @SerializedName("invoice_no")
    private String invoiceNo;

    @SerializedName("shop_name")
    private String shopName;

    /**
     * Typed Object so Gson accepts a string, number or null; a JSON number becomes a Double, so
     * 1712345678 reads back as 1.712345678E9.
     */
    @SerializedName("contact_number")
    private Object contactNumber;

    @SerializedName("shop_address")
    private String shopAddress;

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setContactNumber(Object contactNumber) {
        this.contactNumber = contactNumber;
    }

    /**
     * Returns whatever type Gson produced, so callers must check the type or convert it, for
     * example with String.valueOf, before showing it.
     */
    public Object getContactNumber() {
        return contactNumber;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    @Override
    public String toString() {
        return
                "Order{" +
                        "customer_address = '" + customerAddress + '\'' +
                        ",invoice_no = '" + invoiceNo + '\'' +
                        ",shop_name = '" + shopName + '\'' +
                        ",contact_number = '" + contactNumber + '\'' +
                        ",shop_address = '" + shopAddress + '\'' +
                        "}";
    }
}

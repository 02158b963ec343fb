/*
 * Gson-mapped record of one delivery assignment: confirmation and delivery status strings, the
 * assigned DeliveryHero, the Order being delivered and a modified_at time string. Getters and
 * setters only read and write fields, so status strings stay exactly as the server sends them.
 */
package bd.com.evaly.hero.models.hero.delivery;

import com.google.gson.annotations.SerializedName;

public class HeroDeliveryModel {

    @SerializedName("confirmation_status")
    private String confirmationStatus;

    @SerializedName("delivery_hero")
    private DeliveryHero deliveryHero;

    @SerializedName("delivery_status")
    private String deliveryStatus;

    /**
     * Order is the class in this package that carries the shop and customer details.
     */
    @SerializedName("order")
    private Order order;

    @SerializedName("modified_at")
    private String modifiedAt;

    public void setConfirmationStatus(String confirmationStatus) {
        this.confirmationStatus = confirmationStatus;
    }

    public String getConfirmationStatus() {
        return confirmationStatus;
    }

    public void setDeliveryHero(DeliveryHero deliveryHero) {
        this.deliveryHero = deliveryHero;
    }

    public DeliveryHero getDeliveryHero() {
        return deliveryHero;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public Order getOrder() {
        return order;
    }

    /**
     * Leaves out modifiedAt, so logged text never shows the modification time; deliveryHero and
     * order print through their own toString.
     */
    @Override
    public String toString() {
        return
                "HeroDeliveryModel{" +
                        "confirmation_status = '" + confirmationStatus + '\'' +
                        ",delivery_hero = '" + deliveryHero + '\'' +
                        ",delivery_status = '" + deliveryStatus + '\'' +
                        ",order = '" + order + '\'' +
                        "}";
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }
}

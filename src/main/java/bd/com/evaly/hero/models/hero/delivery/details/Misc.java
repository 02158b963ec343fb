/*
 * Holds the QR code image value and the current order serial that Gson reads from JSON, the same
 * two keys that DeliveryMeta maps, with getters, setters and a quoted toString.
 */
package bd.com.evaly.hero.models.hero.delivery.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Misc implements Serializable {

    @SerializedName("qr_code_image")
    @Expose
    private String qrCodeImage;
    @SerializedName("current_order_serial")
    @Expose
    private String currentOrderSerial;

    public String getQrCodeImage() {
        return qrCodeImage;
    }

    public void setQrCodeImage(String qrCodeImage) {
        this.qrCodeImage = qrCodeImage;
    }

    public String getCurrentOrderSerial() {
        return currentOrderSerial;
    }

    public void setCurrentOrderSerial(String currentOrderSerial) {
        this.currentOrderSerial = currentOrderSerial;
    }

    /**
     * Both strings are wrapped in single quotes, so a null field prints as the quoted word null.
     */
    @Override
    public String toString() {
        return "Misc{" +
                "qrCodeImage='" + qrCodeImage + '\'' +
                ", currentOrderSerial='" + currentOrderSerial + '\'' +
                '}';
    }
}

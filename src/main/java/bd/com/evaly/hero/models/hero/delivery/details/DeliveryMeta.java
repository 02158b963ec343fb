/*
 * Holds delivery metadata that Gson reads from JSON, with each field bound to a snake_case key
 * through @SerializedName and a plain getter and setter per field, and no logic of its own.
 * Because the class implements Serializable, a whole instance can be written with Java object
 * serialization, so every value stored in a field must itself be serializable. The qr_code_image
 * and current_order_serial keys are the same two keys that Misc maps, so both classes can be
 * filled from the same payload shape.
 */
package bd.com.evaly.hero.models.hero.delivery.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeliveryMeta implements Serializable {

    @SerializedName("city_name")
    private String mCityName;
    @SerializedName("assign_requested_at")
    private String mAssignRequestedAt;
    /**
     * Typed as Object, so Gson fills it with whatever JSON type arrives: a String, a Double for
     * any number, a Boolean, a list, or a LinkedTreeMap for a nested object; callers must check
     * the runtime type before casting.
     */
    @SerializedName("cancellation_reason")
    private Object mCancellationReason;
    @SerializedName("additional_info")
    private String mAdditionalInfo;
    @SerializedName("delivery_method")
    private String mDeliveryMethod;
    /**
     * This boxed Double stays null when the key is missing or null, so unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("delivery_fee")
    private Double mDeliveryFee;
    @SerializedName("delivery_status")
    private Object mDeliveryStatus;
    @SerializedName("delivery_time")
    private Object mDeliveryTime;
    @SerializedName("tracking_id")
    private String mTrackingId;

    @SerializedName("qr_code_image")
    private String qrCode;

    @SerializedName("current_order_serial")
    private String orderSerial;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getOrderSerial() {
        return orderSerial;
    }

    public void setOrderSerial(String orderSerial) {
        this.orderSerial = orderSerial;
    }

    public String getAdditionalInfo() {
        return mAdditionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        mAdditionalInfo = additionalInfo;
    }

    public String getAssignRequestedAt() {
        return mAssignRequestedAt;
    }

    public void setAssignRequestedAt(String assignRequestedAt) {
        mAssignRequestedAt = assignRequestedAt;
    }

    public Object getCancellationReason() {
        return mCancellationReason;
    }

    public void setCancellationReason(Object cancellationReason) {
        mCancellationReason = cancellationReason;
    }

    public String getCityName() {
        return mCityName;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    public Double getDeliveryFee() {
        return mDeliveryFee;
    }

    public void setDeliveryFee(Double deliveryFee) {
        mDeliveryFee = deliveryFee;
    }

    public String getDeliveryMethod() {
        return mDeliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        mDeliveryMethod = deliveryMethod;
    }

    public Object getDeliveryStatus() {
        return mDeliveryStatus;
    }

    public void setDeliveryStatus(Object deliveryStatus) {
        mDeliveryStatus = deliveryStatus;
    }

    public Object getDeliveryTime() {
        return mDeliveryTime;
    }

    public void setDeliveryTime(Object deliveryTime) {
        mDeliveryTime = deliveryTime;
    }

    public String getTrackingId() {
        return mTrackingId;
    }

    public void setTrackingId(String trackingId) {
        mTrackingId = trackingId;
    }

}

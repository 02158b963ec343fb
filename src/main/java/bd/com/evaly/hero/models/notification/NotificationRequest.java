/*
 * Builds the body of a push request: the caller sets the recipient, invoice number, topic, type,
 * title, body and an attached Message, and Gson serializes the object. It has only setters, so
 * nothing in this class reads the values back.
 */
package bd.com.evaly.hero.models.notification;

import bd.com.evaly.hero.models.message.Message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A push notification the server sends to the user named by "to".
 */
public class NotificationRequest {

    @SerializedName("to")
    @Expose
    private String to;
    @SerializedName("invoice_no")
    @Expose
    private String invoiceNo;
    @SerializedName("notification_topic")
    @Expose
    private String notificationTopic;
    @SerializedName("notification_type")
    @Expose
    private String notificationType;
    @SerializedName("notification_title")
    @Expose
    private String notificationTitle;
    @SerializedName("notification_body")
    @Expose
    private String notificationBody;
    /**
     * Gson writes the Message as a nested JSON object keyed by Message's field names; its
     * transient id is left out, and null fields are omitted under Gson's default settings.
     */
    @SerializedName("misc")
    @Expose
    private Message misc;

    public void setTo(String to) {
        this.to = to;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setNotificationTopic(String notificationTopic) {
        this.notificationTopic = notificationTopic;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public void setNotificationBody(String notificationBody) {
        this.notificationBody = notificationBody;
    }

    public void setMisc(Message misc) {
        this.misc = misc;
    }
}

/*
 * Holds a received notification's title, body, type, resource id, image URL, redirect URL and an
 * attached Message. It is Serializable and so is Message, so the whole object can go through Java
 * serialization, with Message's transient id reset to 0 in the copy.
 */
package bd.com.evaly.hero.models.notification;

import bd.com.evaly.hero.models.message.Message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A notification as the app handles it; misc holds the chat message of a "chat" notification.
 */
public class NotificationResponse implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("resource_id")
    @Expose
    private String resourceId;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("redirect_url")
    @Expose
    private String redirectUrl;
    /**
     * misc is null unless the notification carried a message object under that key.
     */
    @SerializedName("misc")
    @Expose
    private Message misc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * redirectUrl has only this setter, so it can be stored but not read back through this class.
     */
    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public Message getMisc() {
        return misc;
    }

    public void setMisc(Message misc) {
        this.misc = misc;
    }
}

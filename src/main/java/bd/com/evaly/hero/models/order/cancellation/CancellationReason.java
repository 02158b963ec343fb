/*
 * Describes one order cancellation reason as Gson reads it: a code, a name stored in the reason
 * field, and nested text and attachments objects, with getters, setters and a toString.
 */
package bd.com.evaly.hero.models.order.cancellation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancellationReason implements Serializable {

    @SerializedName("code")
    private String code;

    /**
     * The JSON key is name, not reason, so renaming this field needs no change to the payload, but
     * changing the annotation does.
     */
    @SerializedName("name")
    private String reason;

    @SerializedName("text")
    private TextAttribute text;

    @SerializedName("attachments")
    private AttachmentAttribute attachments;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public TextAttribute getText() {
        return text;
    }

    public void setText(TextAttribute text) {
        this.text = text;
    }

    public AttachmentAttribute getAttachments() {
        return attachments;
    }

    public void setAttachments(AttachmentAttribute attachments) {
        this.attachments = attachments;
    }

    /**
     * The attachments field is printed under the singular label attachment.
     */
    @Override
    public String toString() {
        return "CancellationReason{" +
                "code='" + code + '\'' +
                ", reason='" + reason + '\'' +
                ", text=" + text +
                ", attachment=" + attachments +
                '}';
    }
}

package bd.com.evaly.hero.models.order.cancellation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Whether a reason shows and needs a written note, and the note the hero types.
 */
public class TextAttribute implements Serializable {

    @SerializedName("show_field")
    @Expose
    private boolean showField;
    @SerializedName("required")
    @Expose
    private boolean required;
    @SerializedName("value")
    @Expose
    private String value = "";

    public boolean showField() {
        return showField;
    }

    public boolean isRequired() {
        return required;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

package bd.com.evaly.hero.models.order.cancellation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Whether a reason shows and needs images, and the URLs of the images the hero uploaded.
 */
public class AttachmentAttribute implements Serializable {

    @SerializedName("show_field")
    @Expose
    private boolean showField;
    @SerializedName("required")
    @Expose
    private boolean required;
    @SerializedName("values")
    @Expose
    private List<String> values = new ArrayList<>();

    public boolean showField() {
        return showField;
    }

    public boolean isRequired() {
        return required;
    }

    public List<String> getValues() {
        return values;
    }
}

/*
 * Binds one item entry and its optional and required add-ons from JSON through Gson, exposing them
 * through getters and setters and a toString for logging.
 */
package bd.com.evaly.hero.models.hero.delivery.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ItemDetails implements Serializable {

    @SerializedName("item")
    @Expose
    private Item item;
    /**
     * Both add-on lists start null and stay null when the key is absent, so callers should check
     * before iterating; the elements are untyped, so JSON objects arrive as Gson's own map type.
     */
    @SerializedName("addons_optional")
    @Expose
    private List<Object> addonsOptional = null;
    @SerializedName("addons_required")
    @Expose
    private List<Object> addonsRequired = null;

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public List<Object> getAddonsOptional() {
        return addonsOptional;
    }

    public void setAddonsOptional(List<Object> addonsOptional) {
        this.addonsOptional = addonsOptional;
    }

    public List<Object> getAddonsRequired() {
        return addonsRequired;
    }

    public void setAddonsRequired(List<Object> addonsRequired) {
        this.addonsRequired = addonsRequired;
    }

    @Override
    public String toString() {
        return "ItemDetails{" +
                "item=" + item +
                ", addonsOptional=" + addonsOptional +
                ", addonsRequired=" + addonsRequired +
                '}';
    }
}

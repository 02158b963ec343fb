/*
 * Reads the url key of a JSON object; getUrl returns it, or null when absent.
 */
package bd.com.evaly.hero.models.image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageDataModel {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}

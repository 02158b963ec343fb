/*
 * Generic Gson envelope: a success flag, a message and a payload of type T read from the "data"
 * key.
 */
package bd.com.evaly.hero.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonDataResponse<T> {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private T data;

    /**
     * Boxed, so a missing "success" key gives null and unboxing it throws NullPointerException.
     */
    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

/*
 * Holds a customer's username, full name and first and last names from JSON; username and full
 * name can also be set, while first and last name can only be read.
 */
package bd.com.evaly.hero.models.hero.delivery.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The customer of an order; username is the customer's phone number.
 */
public class Customer implements Serializable {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * Setting the full name leaves firstName and lastName as they were; the three are stored apart
     * and never derived from one another.
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}

/*
 * Carries login credentials in two public mutable fields, both set by the constructor.
 */
package bd.com.evaly.hero.models.user;

public class LoginObj {

    public String username, password;

    public LoginObj(String username, String password) {
        this.username = username;
        this.password = password;
    }
}

/*
 * Plain account record: six string fields, each with a getter and a setter that store and return
 * the value unchanged. Nothing is validated and no field is set on construction, so every getter
 * returns null until its setter runs. It implements Serializable without a serialVersionUID, so
 * the default one, derived from the class's shape, is used, and changing the fields stops older
 * serialized data from being read.
 */
package bd.com.evaly.hero.data.room.userInfo;

import java.io.Serializable;

/**
 * The account the shop app shares through its token provider.
 */
public class UserInfoEntity implements Serializable {

    private String token;
    private String refreshToken;
    private String username;
    private String name;
    private String image;
    private String password;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

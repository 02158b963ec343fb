/*
 * Reads the registration reply: the user object under user and the hero's profile under hero_info,
 * both returned by getters and null when absent.
 */
package bd.com.evaly.hero.models.hero.register;

import bd.com.evaly.hero.models.auth.User;
import bd.com.evaly.hero.models.user.HeroInfoModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeroRegisterResponse {

    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("hero_info")
    @Expose
    private HeroInfoModel heroInfo;

    public User getUser() {
        return user;
    }

    public HeroInfoModel getHeroInfo() {
        return heroInfo;
    }
}

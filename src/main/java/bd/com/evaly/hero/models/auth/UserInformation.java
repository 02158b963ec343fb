/*
 * Holds a user's account data as Gson maps it from JSON: the nested User plus four balance
 * figures. Each balance is kept as a String exactly as received, so callers must parse amounts
 * themselves.
 */
package bd.com.evaly.hero.models.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInformation {

    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("holding_balance")
    @Expose
    private String holdingBalance;
    @SerializedName("gift_card_balance")
    @Expose
    private String giftCardBalance;
    @SerializedName("cashback_balance")
    @Expose
    private String cashbackBalance;

    /**
     * Unlike the other fields, this one carries no Gson annotations. It is filled from JSON only
     * under its Java field name, and it is left out entirely if Gson is set to require Expose.
     */
    private int userInformationId;

    public int getUserInformationId() {
        return userInformationId;
    }

    public void setUserInformationId(int userInformationId) {
        this.userInformationId = userInformationId;
    }


    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getHoldingBalance() {
        return holdingBalance;
    }

    public void setHoldingBalance(String holdingBalance) {
        this.holdingBalance = holdingBalance;
    }

    public String getGiftCardBalance() {
        return giftCardBalance;
    }

    public void setGiftCardBalance(String giftCardBalance) {
        this.giftCardBalance = giftCardBalance;
    }

    public String getCashbackBalance() {
        return cashbackBalance;
    }

    public void setCashbackBalance(String cashbackBalance) {
        this.cashbackBalance = cashbackBalance;
    }
}

/*
 * Holds two strings read through getters; with no constructor or setters, both stay null unless
 * filled reflectively.
 */
package bd.com.evaly.hero.models.chat;

public class RequestedUserModel {

    private String user_jid;
    private String vcard;

    public String getUser_jid() {
        return user_jid;
    }

    public String getVcard() {
        return vcard;
    }

}

/*
 * Serializable mutable record of one roster entry. TaskDao stores and lists these, and updates
 * fields of a row chosen by its id string.
 */
package bd.com.evaly.hero.models.db;

import java.io.Serializable;

public class RosterTable implements Serializable {

    public String id;

    public String name;
    public String nick_name;

    public String imageUrl;

    public String rosterName;
    public String lastMessage;
    public String messageId;
    public int unreadCount;

    public long time;

    public boolean isSelected;

    public int status;
}

package bd.com.evaly.hero.models.db;

import java.io.Serializable;

/**
 * Roster row with public mutable fields; unreadCount, time and status default to 0 and isSelected
 * to false.
 */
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

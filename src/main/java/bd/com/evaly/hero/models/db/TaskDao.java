/*
 * Declares storage operations for roster rows and attribute values: single and bulk inserts, a
 * full delete, and updates keyed by id. Reads come in two forms: an RxJava Flowable that can emit
 * the list again later, and a plain list returned once.
 */
package bd.com.evaly.hero.models.db;

import io.reactivex.Flowable;

import java.util.List;

public interface TaskDao {

    void addRoster(RosterTable roster);

    void addAllAttribute(List<RosterTable> rosterList);

    void addAllAttributeValues(List<AttributeValuesTableModel> attributeList);

    Flowable<List<RosterTable>> getAllRoster();

    List<RosterTable> getAllRosterWithoutObserve();

    void addAllRoster(List<RosterTable> rosterTableList);

    void deleteAllRoster();

    void updateUnreadCount(int unreadCount, String id);

    void updateStatus(int status, String id);

    void updateLastMessage(String id, long time, String lastMessage, int count);
}

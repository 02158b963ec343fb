/*
 * Serves as both a Room row and a Gson payload: Room stores each field as a column of the messages
 * table, and Gson writes and reads the same fields with their Java names as JSON keys. Every field
 * has a getter and a setter, which Room and callers use.
 */
package bd.com.evaly.hero.models.message;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One chat message about an invoice. Stored in the "messages" table and sent as JSON in the
 * push "misc" field; the row id is transient, so it stays local to this device.
 */
@Entity(tableName = "messages")
public class Message implements Serializable {

    /**
     * With autoGenerate, Room assigns a new id when a row is inserted with id 0; transient makes
     * Gson skip the field and leaves it 0 in a Java-deserialized copy.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private transient int id;
    private String invoiceId;
    private String fromUser;
    private String fromUserPhoneNumber;
    private String toUser;
    private String message;
    private String time;
    /**
     * received is false unless set, both for a new Message and for JSON that lacks the key.
     */
    private boolean received;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getFromUserPhoneNumber() {
        return fromUserPhoneNumber;
    }

    public void setFromUserPhoneNumber(String fromUserPhoneNumber) {
        this.fromUserPhoneNumber = fromUserPhoneNumber;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }
}

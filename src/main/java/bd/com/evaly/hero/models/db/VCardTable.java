/*
 * Serializable record of a contact's name, id and nickname, with a package-private imageUrl.
 */
package bd.com.evaly.hero.models.db;

import java.io.Serializable;

public class VCardTable implements Serializable {
    public String name;
    public String id;
    public String nickName;
    String imageUrl;
}

package bd.com.evaly.hero.models.db;

import java.io.Serializable;

public class VCardTable implements Serializable {
    public String name;
    public String id;
    public String nickName;
    /**
     * Package-private, unlike the other fields, so it is visible only within this package.
     */
    String imageUrl;
}

package bd.com.evaly.hero.models.db;

/**
 * Plain row with public fields; every field is a String and may be null.
 */
public class AttributeValuesTableModel {

    public String id;
    public String name;
    public String attribute_id;
}

/*
 * Plain record of three public strings; TaskDao.addAllAttributeValues takes lists of it.
 */
package bd.com.evaly.hero.models.db;

public class AttributeValuesTableModel {

    public String id;
    public String name;
    public String attribute_id;
}

/*
 * Declares a Serializable class with no fields or methods of its own.
 */
package bd.com.evaly.hero.models.hero.delivery.details;

import java.io.Serializable;

public class Item implements Serializable {
}

/*
 * Declares an empty type, with no fields, methods or constructors beyond the default.
 */
package bd.com.evaly.hero.models.giftcard;

public class GiftCardListItem {
}

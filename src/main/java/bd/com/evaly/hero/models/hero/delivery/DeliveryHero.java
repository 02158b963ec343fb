/*
 * Declares an empty type whose instances hold no state and add no behaviour.
 */
package bd.com.evaly.hero.models.hero.delivery;

public class DeliveryHero {
}

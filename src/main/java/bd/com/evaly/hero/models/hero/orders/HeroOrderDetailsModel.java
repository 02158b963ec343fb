/*
 * Declares a public class with no fields or methods; only the implicit no-argument constructor
 * exists.
 */
package bd.com.evaly.hero.models.hero.orders;

public class HeroOrderDetailsModel {
}

/*
 * Empty generic class with a type parameter and no members.
 */
package bd.com.evaly.hero.models;

public class CommonResultResponse<T> {
}

/*
 * Response callback with an extra auth-error hook carrying a logout flag.
 */
package bd.com.evaly.hero.listener;

public interface ResponseListenerAuth<T, V> {
    void onDataFetched(T response, int statusCode);
    void onFailed(V error, int statusCode);
    void onAuthError(boolean logout);
}

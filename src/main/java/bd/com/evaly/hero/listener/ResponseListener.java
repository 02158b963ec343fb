/*
 * Generic callback with a typed response or error, plus status code.
 */
package bd.com.evaly.hero.listener;

public interface ResponseListener<T, V> {
    void onDataFetched(T response, int statusCode);
    void onFailed(V error, int statusCode);
}

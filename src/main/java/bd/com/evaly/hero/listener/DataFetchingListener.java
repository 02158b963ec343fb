/*
 * Generic callback reporting either a fetched result or a failure status code.
 */
package bd.com.evaly.hero.listener;

public interface DataFetchingListener<T> {
    void onDataFetched(T result);
    void onFailed(int statusCode);
}

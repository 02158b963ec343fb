/*
 * Two-way callback: success receives a result of type T, and error receives a value of type V.
 */
package bd.com.evaly.hero.data.remote;

public interface ResponseListener<T, V> {
    void success(T response);

    void error(V response);
}

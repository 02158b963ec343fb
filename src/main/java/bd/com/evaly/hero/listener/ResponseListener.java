package bd.com.evaly.hero.listener;

/**
 * T is the success payload and V the failure payload; extraCode goes with both.
 */
public interface ResponseListener<T, V> {
    void onDataFetched(T results, int extraCode);
    void onFailed(V results, int extraCode);
}

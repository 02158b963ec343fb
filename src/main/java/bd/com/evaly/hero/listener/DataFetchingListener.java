package bd.com.evaly.hero.listener;

public interface DataFetchingListener<T> {
    void onDataFetched(T result);
    /**
     * A failure carries only an int code, with no error body.
     */
    void onFailed(int result);
}

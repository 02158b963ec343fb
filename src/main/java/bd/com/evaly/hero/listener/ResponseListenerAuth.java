package bd.com.evaly.hero.listener;

/**
 * Like ResponseListener, plus onAuthError, so authentication failures stay apart from onFailed.
 */
public interface ResponseListenerAuth<T, V> {
    void onDataFetched(T results, int extraCode);
    void onFailed(V results, int extraCode);
    void onAuthError(boolean b);
}

package bd.com.evaly.hero.listener;

/**
 * A single completion callback with no result payload.
 */
public interface OnDoneListener {
    void onDone();
}

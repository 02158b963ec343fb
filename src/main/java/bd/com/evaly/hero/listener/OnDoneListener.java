/*
 * Single no-argument callback signalled when an operation finishes.
 */
package bd.com.evaly.hero.listener;

public interface OnDoneListener {
    void onDone();
}

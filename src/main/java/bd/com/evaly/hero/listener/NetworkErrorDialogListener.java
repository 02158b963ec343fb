/*
 * Callbacks for a network error dialog's retry and back-press choices.
 */
package bd.com.evaly.hero.listener;

public interface NetworkErrorDialogListener {
    void onRetry();
    void onBackPress();
}

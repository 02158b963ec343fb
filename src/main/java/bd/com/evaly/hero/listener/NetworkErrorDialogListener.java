package bd.com.evaly.hero.listener;

/**
 * The choices a network error dialog offers: retry, or back out.
 */
public interface NetworkErrorDialogListener {
    void onRetry();
    void onBackPress();
}

package bd.com.evaly.hero.listener;

/**
 * onSuccess hands back an int code, and buyNow hands over a url string.
 */
public interface ProductListener {
    void onSuccess(int code);
    void buyNow(String url);
}

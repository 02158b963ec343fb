/*
 * Callbacks for a product action: a result code, or a buy-now URL.
 */
package bd.com.evaly.hero.listener;

public interface ProductListener {
    void onSuccess(int code);
    void buyNow(String url);
}

/*
 * Callbacks for an image upload's success, failure, or authentication error outcome.
 */
package bd.com.evaly.hero.listener;

public interface ImageUploadListener {
    void onImageUploadSuccess(String url, String filetag);
    void onImageUploadFailed(String file);
    void onAuthError(boolean logout);
}

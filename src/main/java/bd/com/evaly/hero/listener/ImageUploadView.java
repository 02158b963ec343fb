package bd.com.evaly.hero.listener;

/**
 * Has the same upload callbacks as ImageUploadListener, without onAuthError.
 */
public interface ImageUploadView {
    void onImageUploadSuccess(String url, String filetag);

    void onImageUploadFailed(String file);
}

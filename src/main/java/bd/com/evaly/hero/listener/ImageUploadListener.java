package bd.com.evaly.hero.listener;

public interface ImageUploadListener {
    void onImageUploadSuccess(String url, String filetag);
    void onImageUploadFailed(String file);
    /**
     * Authentication failures arrive here, apart from onImageUploadFailed.
     */
    void onAuthError(boolean b);
}

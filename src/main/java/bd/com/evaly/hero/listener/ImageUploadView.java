/*
 * View callbacks for upload success with URL and tag, or failure.
 */
package bd.com.evaly.hero.listener;

public interface ImageUploadView {
    void onImageUploadSuccess(String url, String filetag);

    void onImageUploadFailed(String file);
}

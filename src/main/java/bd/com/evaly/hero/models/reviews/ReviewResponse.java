/*
 * Receives a review response parsed by Gson, pairing one summary object with a list of review
 * details that has no model type.
 */
package bd.com.evaly.hero.models.reviews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewResponse {

    @SerializedName("review_summary")
    @Expose
    private ReviewSummary reviewSummary;
    /**
     * Elements are typed as Object, so Gson fills them with generic maps, lists or primitives; the
     * list stays null when the key is missing.
     */
    @SerializedName("review_details")
    @Expose
    private List<Object> reviewDetails = null;


    public ReviewSummary getReviewSummary() {
        return reviewSummary;
    }

    public void setReviewSummary(ReviewSummary reviewSummary) {
        this.reviewSummary = reviewSummary;
    }

    public List<Object> getReviewDetails() {
        return reviewDetails;
    }

    public void setReviewDetails(List<Object> reviewDetails) {
        this.reviewDetails = reviewDetails;
    }

}

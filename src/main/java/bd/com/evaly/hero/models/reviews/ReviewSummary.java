/*
 * Reads an average rating as a double and a rating count as an int from JSON; both read 0 when
 * their keys are absent.
 */
package bd.com.evaly.hero.models.reviews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewSummary {

    @SerializedName("avg_rating")
    @Expose
    private double avgRating;
    @SerializedName("total_ratings")
    @Expose
    private int totalRatings;

    public double getAvgRating() {
        return avgRating;
    }

    public int getTotalRatings() {
        return totalRatings;
    }
}

/*
 * Holds the body of a rating submission as a Gson-mapped bean: each field's @SerializedName gives
 * the snake_case JSON key it is written under, and callers fill it through the setters before
 * conversion. No value is checked or defaulted here, so an unset rating stays 0 and unset object
 * fields stay null.
 */
package bd.com.evaly.hero.models.reviews;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class RatingRequest {

	@SerializedName("images")
	private List<String> images;

	@SerializedName("service_type")
	private String serviceType;

	@SerializedName("rating_type")
	private String ratingType;

	/**
	 * Primitive int, so it can never be absent: an unset rating is still written as 0, unlike the
	 * object fields left null.
	 */
	@SerializedName("rating")
	private int rating;

	@SerializedName("resource_id")
	private String resourceId;

	@SerializedName("comment")
	private String comment;

	/**
	 * Maps extra rating names to integer scores; the setter stores the caller's map reference as
	 * given.
	 */
	@SerializedName("other_ratings")
	private HashMap<String, Integer> otherRatings;

	public void setImages(List<String> images){
		this.images = images;
	}

	public List<String> getImages(){
		return images;
	}

	public void setServiceType(String serviceType){
		this.serviceType = serviceType;
	}

	public String getServiceType(){
		return serviceType;
	}

	public void setRatingType(String ratingType){
		this.ratingType = ratingType;
	}

	public String getRatingType(){
		return ratingType;
	}

	public void setRating(int rating){
		this.rating = rating;
	}

	public int getRating(){
		return rating;
	}

	public void setResourceId(String resourceId){
		this.resourceId = resourceId;
	}

	public String getResourceId(){
		return resourceId;
	}

	public void setComment(String comment){
		this.comment = comment;
	}

	public String getComment(){
		return comment;
	}

	public void setOtherRatings(HashMap<String, Integer> otherRatings) {
		this.otherRatings = otherRatings;
	}

	public HashMap<String, Integer> getOtherRatings() {
		return otherRatings;
	}

	@Override
	public String toString(){
		return
				"HeroRatingRequest{" +
						"images = '" + images + '\'' +
						",service_type = '" + serviceType + '\'' +
						",rating_type = '" + ratingType + '\'' +
						",rating = '" + rating + '\'' +
						",resource_id = '" + resourceId + '\'' +
						",comment = '" + comment + '\'' +
						",other_ratings = '" + otherRatings + '\'' +
						"}";
	}
}

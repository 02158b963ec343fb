/*
 * Gson-mapped food order history entry: total, invoice and tracking identifiers, restaurant, user
 * address, creation time, status and order items. Each field has a plain getter and setter, and
 * its snake_case JSON key is set by @SerializedName. Nothing is derived or checked; values stay as
 * received.
 */
package bd.com.evaly.hero.models.food;

import com.google.gson.annotations.SerializedName;

public class OrderHistoryResponse{

	/**
	 * A primitive double, so a missing total_amount key leaves 0.0 rather than null.
	 */
	@SerializedName("total_amount")
	private double totalAmount;

	@SerializedName("invoice_no")
	private String invoiceNo;

	@SerializedName("restaurant")
	private Restaurant restaurant;

	@SerializedName("user_address")
	private String userAddress;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("id")
	private String id;

	@SerializedName("tracking_id")
	private String trackingId;

	@SerializedName("status")
	private String status;

	/**
	 * Held as one String, so Gson can map it only when the JSON value is a string.
	 */
	@SerializedName("order_items")
	private String orderItems;

	public void setTotalAmount(double totalAmount){
		this.totalAmount = totalAmount;
	}

	public double getTotalAmount(){
		return totalAmount;
	}

	public void setInvoiceNo(String invoiceNo){
		this.invoiceNo = invoiceNo;
	}

	public String getInvoiceNo(){
		return invoiceNo;
	}

	public void setRestaurant(Restaurant restaurant){
		this.restaurant = restaurant;
	}

	public Restaurant getRestaurant(){
		return restaurant;
	}

	public void setUserAddress(String userAddress){
		this.userAddress = userAddress;
	}

	public String getUserAddress(){
		return userAddress;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setTrackingId(String trackingId){
		this.trackingId = trackingId;
	}

	public String getTrackingId(){
		return trackingId;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public void setOrderItems(String orderItems){
		this.orderItems = orderItems;
	}

	public String getOrderItems(){
		return orderItems;
	}

	/**
	 * Labels output OrderListResponse and uses JSON key names rather than Java field names;
	 * restaurant prints through Restaurant's toString.
	 */
	@Override
 	public String toString(){
		return 
			"OrderListResponse{" + 
			"total_amount = '" + totalAmount + '\'' + 
			",invoice_no = '" + invoiceNo + '\'' + 
			",restaurant = '" + restaurant + '\'' + 
			",user_address = '" + userAddress + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",id = '" + id + '\'' + 
			",tracking_id = '" + trackingId + '\'' + 
			",status = '" + status + '\'' + 
			",order_items = '" + orderItems + '\'' + 
			"}";
		}
}

/*
 * Declares the Retrofit service interface the app uses to reach its remote back ends: catalogue
 * and shop browsing, sign-up and login, orders and payments, gift cards, the newsfeed, and the
 * delivery-hero workflows for the ehealth, efood and express order lines. Retrofit turns each
 * abstract method into an HTTP request built from its annotations. The returned Call sends nothing
 * until it is executed or enqueued, and it decodes the response body into the declared type. Most
 * endpoints carry an absolute URL, which replaces the base URL of the Retrofit instance; the few
 * relative ones resolve against that base. No session state is held here, so every authenticated
 * method takes its token as a per-call header that the caller must supply each time.
 */
package bd.com.evaly.hero.rest;

import bd.com.evaly.hero.data.remote.CaptchaResponse;
import bd.com.evaly.hero.models.CommonDataResponse;
import bd.com.evaly.hero.models.CommonResultResponse;
import bd.com.evaly.hero.models.auth.AuthResponse;
import bd.com.evaly.hero.models.auth.User;
import bd.com.evaly.hero.models.auth.login.LoginResponse;
import bd.com.evaly.hero.models.auth.signup.AuthRequest;
import bd.com.evaly.hero.models.brand.BrandDetails;
import bd.com.evaly.hero.models.campaign.CampaignItem;
import bd.com.evaly.hero.models.campaign.CampaignShopItem;
import bd.com.evaly.hero.models.common.CommonSuccessResponse;
import bd.com.evaly.hero.models.giftcard.GiftCardListItem;
import bd.com.evaly.hero.models.hero.analytics.HeroAnalyticsListModel;
import bd.com.evaly.hero.models.hero.analytics.HeroAnalyticsModel;
import bd.com.evaly.hero.models.hero.register.HeroRegisterBody;
import bd.com.evaly.hero.models.hero.register.HeroRegisterResponse;
import bd.com.evaly.hero.models.image.ImageDataModel;
import bd.com.evaly.hero.models.newsfeed.comment.CommentItem;
import bd.com.evaly.hero.models.newsfeed.createPost.CreatePostModel;
import bd.com.evaly.hero.models.newsfeed.newsfeed.NewsfeedPost;
import bd.com.evaly.hero.models.notification.NotificationCount;
import bd.com.evaly.hero.models.notification.NotificationItem;
import bd.com.evaly.hero.models.order.OrderIssueModel;
import bd.com.evaly.hero.models.order.OrderListItem;
import bd.com.evaly.hero.models.order.orderDetails.OrderDetailsModel;
import bd.com.evaly.hero.models.order.payment.ParitalPaymentModel;
import bd.com.evaly.hero.models.product.ProductItem;
import bd.com.evaly.hero.models.reviews.RatingRequest;
import bd.com.evaly.hero.models.reviews.ReviewItem;
import bd.com.evaly.hero.models.reviews.ReviewSummary;
import bd.com.evaly.hero.models.shop.ShopListModel;
import bd.com.evaly.hero.models.shop.shopDetails.ShopDetailsModel;
import bd.com.evaly.hero.models.shop.shopItem.ShopItem;
import bd.com.evaly.hero.models.transaction.TransactionItem;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit backs this interface with a dynamic proxy. By default each method's annotations are
 * parsed the first time it is invoked, so a malformed mapping only fails at that first call. Each
 * returned Call can be executed or enqueued once; use clone() to send the same request again, for
 * example on retry.
 */
public interface IApiClient {

    // Product start
    @GET("https://api.market.example/core/public/shops/items/{shopSlug}/")
    Call<JsonObject> getShopProducts(@Path("shopSlug") String slug,
                                     @Query("page") int page,
                                     @Query("limit") int limit,
                                     @Query("category_slug") String category_slug);

    /**
     * This uses the same URL as getCampaignShopDetails below, but it sends no Authorization header
     * and returns the raw JSON tree instead of a typed model. A null category_slug is dropped from
     * the query string, so the request then carries no category filter.
     */
    @GET("https://api.market.example/core/campaigns/public/{campaignSlug}/shops/{shopSlug}/items")
    Call<JsonObject> getCampaignShopProducts(@Path("campaignSlug") String campaignSlug,
                                             @Path("shopSlug") String shopSlug,
                                             @Query("page") int page,
                                             @Query("limit") int limit,
                                             @Query("category_slug") String category_slug);

    /**
     * Both getCategories overloads hit the same path. This one sends no query, so whatever the
     * server returns for an unfiltered request comes back as a bare JSON array, not wrapped in an
     * object.
     */
    @GET("https://api.market.example/core/public/categories/")
    Call<JsonArray> getCategories();

    @GET("https://api.market.example/core/public/categories/")
    Call<JsonArray> getCategories(@Query("parent") String slug);

    /**
     * Unauthenticated GET with no parameters. The caller must pick the banner fields out of the
     * returned JsonObject itself.
     */
    @GET("https://api.market.example/core/banners/")
    Call<JsonObject> getBanners();

    /**
     * Retrofit skips a header whose value is null. With a null token the request therefore goes
     * out with no Authorization header at all, rather than failing locally. The shop slug is
     * percent-encoded into the path.
     */
    @GET("https://api.market.example/core/review-eligibility/{shopSlug}/")
    Call<JsonObject> checkShopReviewEligibility(@Header("Authorization") String bearerToken,
                                                @Path("shopSlug") String shopSlug);

    /**
     * Same endpoint as getCampaignShopProducts, but it adds the bearer token and binds the body to
     * ShopDetailsModel. page and limit are primitives and are always sent, while a null
     * category_slug is left out.
     */
    @GET("https://api.market.example/core/campaigns/public/{campaignSlug}/shops/{shopSlug}/items")
    Call<ShopDetailsModel> getCampaignShopDetails(@Header("Authorization") String bearerToken,
                                                  @Path("campaignSlug") String campaignSlug,
                                                  @Path("shopSlug") String shopSlug,
                                                  @Query("page") int page,
                                                  @Query("limit") int limit,
                                                  @Query("category_slug") String category_slug);


    /**
     * Takes no arguments and sends no authentication, so it can run before any login. The version
     * data comes back as untyped JSON for the caller to interpret.
     */
    @GET("https://api.market.example/core/apps/versions/current")
    Call<JsonObject> checkUpdate();

    /**
     * getShopList and the two-int getShopsOfCategories hit the same URL with the same query. This
     * one decodes into the shared CommonDataResponse wrapper holding a list of ShopListModel.
     */
    @GET("https://api.market.example/core/custom/shops/")
    Call<CommonDataResponse<List<ShopListModel>>> getShopList(@Query("page") int page,
                                                              @Query("limit") int limit);

    /**
     * Same request as getShopList, returned as a raw JsonObject. Callers using this overload read
     * the paging and shop fields by name.
     */
    @GET("https://api.market.example/core/custom/shops/")
    Call<JsonObject> getShopsOfCategories(@Query("page") int page,
                                          @Query("limit") int limit);

    @GET("https://api.market.example/core/public/category/shops/{category}/")
    Call<JsonObject> getShopsOfCategories(@Path("category") String category,
                                          @Query("page") int page,
                                          @Query("limit") int limit);


    /**
     * Takes only a page number. With no limit parameter, the page size is whatever the server
     * chooses.
     */
    @GET("https://api.market.example/core/public/shops/categories/{shopSlug}/")
    Call<JsonObject> getCategoriesofShop(@Path("shopSlug") String shopSlug,
                                         @Query("page") int page);

    /**
     * This is the campaign-scoped counterpart of getCategoriesofShop. Both slugs are required path
     * segments, and each is percent-encoded on its own.
     */
    @GET("https://api.market.example/core/campaigns/public/{campaignSlug}/shops/{shopSlug}/categories")
    Call<JsonObject> getCategoriesOfCampaignShop(@Path("campaignSlug") String campaignSlug,
                                                 @Path("shopSlug") String shopSlug,
                                                 @Query("page") int page);

    @GET("https://api.market.example/core/public/products/")
    Call<CommonResultResponse<List<ProductItem>>> getCategoryBrandProducts(@Query("page") int page,
                                                                           @Query("category") String category,
                                                                           @Query("brand") String brandSlug);

    /**
     * Retrofit converts the doubles with their toString form. A longitude of 90.41 and a latitude
     * of 23.81 give ...?page=1&limit=20&long=90.41&lat=23.81. The parameter order is longitude
     * then latitude, so swapping the arguments silently queries a different location.
     */
    @GET("https://api.market.example/core/nearest/shops/")
    Call<CommonDataResponse<List<ShopListModel>>> getNearbyShopList(@Query("page") int page,
                                                                    @Query("limit") int limit,
                                                                    @Query("long") double lng,
                                                                    @Query("lat") double lat);

    @GET
    Call<ShopDetailsModel> getShopDetailsItems(@Header("Authorization") String bearerToken,
                                               @Url String url);

    /**
     * Same path as getShopProducts, but authenticated and decoded into ShopDetailsModel. Switching
     * between the two changes only the header and the result type, not the request URL.
     */
    @GET("https://api.market.example/core/public/shops/items/{shopSlug}/")
    Call<ShopDetailsModel> getShopDetails(@Header("Authorization") String bearerToken,
                                          @Path("shopSlug") String shopSlug,
                                          @Query("page") int page,
                                          @Query("limit") int limit,
                                          @Query("category_slug") String category_slug);

    /**
     * Both path values are percent-encoded, including any slash, so each fills exactly one
     * segment. A null value for either throws before any network call.
     */
    @GET("https://api.market.example/core//public/shops/{shopSlug}/items/{shopItem}/variants")
    Call<CommonDataResponse<List<ShopItem>>> getProductVariants(@Path("shopSlug") String shopSlug,
                                                                @Path("shopItem") String shopItem);

    // Product end

    // Campaigns
    @GET("https://api.market.example/core/campaigns/public")
    Call<CommonDataResponse<List<CampaignItem>>> getCampaigns();

    /**
     * The group value fills the campaign segment of the path. page and limit are always present in
     * the query because they are primitive ints.
     */
    @GET("https://api.market.example/core/campaigns/public/{group}/shops")
    Call<CommonDataResponse<List<CampaignShopItem>>> getCampaignShops(@Path("group") String group,
                                                                      @Query("page") int page,
                                                                      @Query("limit") int limit);

    // Campaigns

    // Register
    @POST("https://api.market.example/ecaptcha/auth/create-customer")
    Call<CommonSuccessResponse<AuthResponse>> register(@Body AuthRequest authRequest);

    @POST("https://api.market.example/ecaptcha/auth/forgot-password")
    Call<CommonSuccessResponse<AuthResponse>> forgetPassword(@Body HashMap<String, String> body);

    /**
     * Reuses the AuthRequest body type from registration. Only the fields that the converter
     * writes from that object reach the server.
     */
    @POST("https://api.market.example/eauth/api/v1/auth/set-password")
    Call<CommonSuccessResponse<AuthResponse>> setPassword(@Body AuthRequest body);
    // Register


    // Auth
    @POST("https://api.market.example/eauth/api/v1/auth/token/refresh")
    Call<CommonSuccessResponse<LoginResponse>> refreshToken(@Header("Authorization") String bearerToken,
                                                            @Body HashMap<String, String> body);

    /**
     * Takes no Authorization header, since the credentials travel in the map body. The typed
     * LoginResponse inside CommonSuccessResponse is what the caller reads its tokens from.
     */
    @POST("https://api.market.example/eauth/api/v1/auth/login")
    Call<CommonSuccessResponse<LoginResponse>> login(@Body HashMap<String, String> body);

    /**
     * Reads the profile for the token's owner; no user identifier is passed. setUserData further
     * down writes to the same path with PUT.
     */
    @GET("https://api.market.example/eauth/api/v1/auth/profile")
    Call<CommonSuccessResponse<User>> getUserInfoPay(@Header("Authorization") String bearerToken);

    /**
     * The token and the map body are both needed. The result stays untyped, so callers inspect the
     * JsonObject for success or error fields.
     */
    @POST("https://api.market.example/eauth/api/v1/auth/change-password")
    Call<JsonObject> changePassword(@Header("Authorization") String bearerToken,
                                    @Body HashMap<String, String> body);

    /**
     * No authentication and no parameters. The decoded CaptchaResponse sits inside the
     * CommonDataResponse wrapper.
     */
    @GET("https://api.market.example/ecaptcha/auth/init")
    Call<CommonDataResponse<CaptchaResponse>> initCaptcha();

    /**
     * PUT to the profile path that getUserInfoPay reads with GET. The map body carries only the
     * fields the caller puts into it.
     */
    @PUT("https://api.market.example/eauth/api/v1/auth/profile")
    Call<CommonSuccessResponse<User>> setUserData(@Header("Authorization") String bearerToken,
                                                  @Body HashMap<String, String> body);

    /**
     * The search term goes into the query string and is URL-encoded by Retrofit. A null search
     * term is omitted, leaving only page.
     */
    @GET("https://api.market.example/eauth/api/v1/authmarket-users/")
    Call<JsonObject> searchEvalyUsers(@Header("Authorization") String bearerToken,
                                      @Query("search") String search,
                                      @Query("page") int page);

    /**
     * Sends an arbitrary string map as the JSON body, with the bearer token. The response is left
     * as raw JSON.
     */
    @POST("https://api.market.example/eauth/api/v1/authcustom-message/")
    Call<JsonObject> sendCustomMessage(@Header("Authorization") String bearerToken,
                                       @Body HashMap<String, String> body);
    // Auth

    // Xmpp
    @POST("api/add_rosteritem")
    Call<JsonPrimitive> addRoster(@Body HashMap<String, String> body);

    /**
     * A leading slash makes this path resolve from the host root of the base URL, discarding any
     * path segments the base URL has. The relative path of addRoster above, by contrast, is
     * appended to the base URL's path.
     */
    @POST("/api/change_password")
    Call<JsonPrimitive> changeXmppPassword(@Body HashMap<String, String> body);
    // Xmpp

    // Invitations
    @GET("rest/messages/invitations/{phone}/")
    Call<JsonArray> getInvitationList(@Header("Authorization") String authToken,
                                      @Path("phone") String phone);
    // Invitations

    // Order Start
    @POST("https://api.market.example/pay/transactions/payment/order/gift-code/")
    Call<JsonObject> payWithGiftCard(@Header("Authorization") String authToken,
                                     @Body HashMap<String, String> body);

    /**
     * The order body is passed as a ready-built JsonObject, so its field layout is entirely the
     * caller's responsibility. Nothing here checks it.
     */
    @POST("https://api.market.example/core/custom/order/create/")
    Call<JsonObject> placeOrder(@Header("Authorization") String bearerToken,
                                @Body JsonObject body);

    /**
     * A PUT whose invoice number goes in the path and whose extra data goes in the map body. Both
     * are required, since a null body or a null invoice throws before sending.
     */
    @PUT("https://api.market.example/core/orders/customer/cancel-order/{invoice_no}/")
    Call<JsonObject> cancelOrder(@Header("Authorization") String bearerToken,
                                 @Path("invoice_no") String invoiceNo,
                                 @Body HashMap<String, String> body);

    /**
     * Retrofit omits a null order_status, so passing null requests orders of every status. page is
     * always sent.
     */
    @GET("https://api.market.example/core/custom/orders/")
    Call<CommonResultResponse<List<OrderListItem>>> getOrderList(@Header("Authorization") String bearerToken,
                                                                 @Query("page") int page,
                                                                 @Query("order_status") String order_status);

    /**
     * The invoice number forms a single path segment. The response is bound to OrderDetailsModel
     * directly, not wrapped in a common response type.
     */
    @GET("https://api.market.example/core/custom/orders/{invoiceNo}/")
    Call<OrderDetailsModel> getOrderDetails(@Header("Authorization") String bearerToken,
                                            @Path("invoiceNo") String invoiceNo);

    /**
     * Shares the invoice-number input with getOrderDetails but reads a different path under
     * core/orders/histories. The result is raw JSON.
     */
    @GET("https://api.market.example/core/orders/histories/{invoiceNo}/")
    Call<JsonObject> getOrderHistories(@Header("Authorization") String bearerToken,
                                       @Path("invoiceNo") String invoiceNo);

    /**
     * Posts a string map to the payment-gateway path. Whatever the server returns, such as a
     * redirect target, is left in the JsonObject for the caller to read.
     */
    @POST("https://api.market.example/pay/pg")
    Call<JsonObject> payViaCard(@Header("Authorization") String bearerToken,
                                @Body HashMap<String, String> body);

    /**
     * Unlike the map-bodied payment calls, this one sends a typed ParitalPaymentModel. Its JSON
     * shape follows that class's fields through the converter.
     */
    @POST("https://api.market.example/pay/transactions/payment/order/")
    Call<JsonObject> makePartialPayment(@Header("Authorization") String bearerToken,
                                        @Body ParitalPaymentModel body);

    /**
     * The review goes in the body as a prebuilt JsonObject, and the shop is named by the path
     * slug.
     */
    @POST("https://api.market.example/core/add-review/{shopSlug}/")
    Call<JsonObject> postShopReview(@Header("Authorization") String bearerToken,
                                    @Path("shopSlug") String shopSlug,
                                    @Body JsonObject body);

    /**
     * The four-argument getShopReviews pages through individual reviews. The two-argument overload
     * below reads a different summary path.
     */
    @GET("https://api.market.example/core/reviews/shops/{slug}/")
    Call<CommonDataResponse<List<ReviewItem>>> getShopReviews(@Header("Authorization") String bearerToken,
                                                              @Path("slug") String shopSlug,
                                                              @Query("page") int page,
                                                              @Query("limit") int limit);

    /**
     * This overload shares its name with the paged review list but calls the reviews summary path.
     * The path variable is named sku, yet the shop slug is what fills it.
     */
    @GET("https://api.market.example/core/reviews/summary/shops/{sku}/")
    Call<JsonObject> getShopReviews(@Header("Authorization") String bearerToken,
                                    @Path("sku") String shopSlug);

    /**
     * Subscribes by POSTing a map body. unsubscribeShop below uses a DELETE on a separate
     * slug-based path, not on this one.
     */
    @POST("https://api.market.example/core/shop-subscriptions")
    Call<JsonObject> subscribeToShop(@Header("Authorization") String bearerToken,
                                     @Body HashMap<String, String> body);

    @DELETE("https://api.market.example/core/unsubscribe-shop/{shop_slug}/")
    Call<JsonObject> unsubscribeShop(@Header("Authorization") String bearerToken,
                                     @Path("shop_slug") String shopSlug);

    /**
     * getFollowedShopList and getFollowedShops send identical requests. This one decodes into the
     * typed wrapper of ShopListModel.
     */
    @GET("https://api.market.example/core/shop-subscriptions")
    Call<CommonDataResponse<List<ShopListModel>>> getFollowedShopList(@Header("Authorization") String bearerToken);

    /**
     * Same request as getFollowedShopList, returned as untyped JSON.
     */
    @GET("https://api.market.example/core/shop-subscriptions")
    Call<JsonObject> getFollowedShops(@Header("Authorization") String bearerToken);

    /**
     * The username fills the path and page goes in the query. There is no limit parameter, so the
     * page size is set by the server.
     */
    @GET("https://api.market.example/pay/wallet-history/{username}")
    Call<CommonDataResponse<List<TransactionItem>>> getTransactionHistory(@Header("Authorization") String bearerToken,
                                                                          @Path("username") String username,
                                                                          @Query("page") int page);

    // Order end

    // Coupons Start

    @GET("https://api.market.example/pay/apply/cashback-balance/{username}/")
    Call<JsonObject> claimCashBack(@Header("Authorization") String bearerToken,
                                   @Path("username") String username);

    // Coupons End

    // Gift Card start

    @GET("https://api.market.example/cpn/gift-cards/retrieve/{slug}")
    Call<JsonObject> getGiftCardDetails(@Path("slug") String slug);

    /**
     * The gift-card order body is a caller-built JsonObject, and the response stays untyped.
     */
    @POST("https://api.market.example/cpn/gift-card-orders/place/")
    Call<JsonObject> placeGiftCardOrder(@Header("Authorization") String bearerToken,
                                        @Body JsonObject body);


    /**
     * Unauthenticated and paged by page only. Entries decode into GiftCardListItem inside the
     * common data wrapper.
     */
    @GET("https://api.market.example/cpn/gift-cards/custom/list")
    Call<CommonDataResponse<List<GiftCardListItem>>> getGiftCardList(@Query("page") int page);

    // Gift Card end

    // Newsfeed start

    @GET("https://api.market.example/newsfeed/notifications")
    Call<CommonResultResponse<List<NotificationItem>>> getNewsfeedNotification(@Header("Authorization") String bearerToken,
                                                                               @Query("page") int page);

    /**
     * Decodes straight into NotificationCount. getNotificationCount further down does the same for
     * a source chosen at run time.
     */
    @GET("https://api.market.example/newsfeed/notifications_count/")
    Call<NotificationCount> getNewsfeedNotificationCount(@Header("Authorization") String bearerToken);

    /**
     * Although it is a GET, the path names an update of notifications; it takes only the token and
     * has no body.
     */
    @GET("https://api.market.example/newsfeed/update-notifications/")
    Call<JsonObject> markNewsfeedNotificationAsRead(@Header("Authorization") String bearerToken);


    /**
     * likeNewsfeedPost and dislikeNewsfeedPost share this path. POST adds the favourite and DELETE
     * removes it, and neither sends a body.
     */
    @POST("https://api.market.example/newsfeed/posts/{slug}/favorite")
    Call<JsonObject> likeNewsfeedPost(@Header("Authorization") String bearerToken,
                                      @Path("slug") String slug);

    @DELETE
    Call<JsonObject> deleteNewsfeedItem(@Header("Authorization") String bearerToken,
                                        @Url String url);

    /**
     * The DELETE counterpart of likeNewsfeedPost on the same favorite path. No body is sent.
     */
    @DELETE("https://api.market.example/newsfeed/posts/{slug}/favorite")
    Call<JsonObject> dislikeNewsfeedPost(@Header("Authorization") String bearerToken,
                                         @Path("slug") String slug);

    /**
     * Dynamic URL, so the caller chooses the feed endpoint and embeds any paging or filter query
     * in the string. Results decode into a list of NewsfeedPost.
     */
    @GET
    Call<CommonDataResponse<List<NewsfeedPost>>> getNewsfeedPosts(@Header("Authorization") String bearerToken,
                                                                  @Url String url);

    /**
     * The post id goes into the path, and the details come back as raw JSON.
     */
    @GET("https://api.market.example/newsfeed/posts/{post_id}")
    Call<JsonObject> getNewsfeedPostDetails(@Header("Authorization") String bearerToken,
                                            @Path("post_id") String postId);

    /**
     * getNewsfeedCommentsList and getNewsfeedComments are identical mappings: same path,
     * parameters and result type. Either one can be used.
     */
    @GET("https://api.market.example/newsfeed/posts/{postId}/comments")
    Call<CommonDataResponse<List<CommentItem>>> getNewsfeedCommentsList(@Header("Authorization") String bearerToken,
                                                                        @Path("postId") String postId,
                                                                        @Query("page") int page);

    /**
     * Same request and decoding as getNewsfeedCommentsList.
     */
    @GET("https://api.market.example/newsfeed/posts/{postId}/comments")
    Call<CommonDataResponse<List<CommentItem>>> getNewsfeedComments(@Header("Authorization") String bearerToken,
                                                                    @Path("postId") String postId,
                                                                    @Query("page") int page);

    /**
     * Posts a comment body to the post given by postId. The body layout is entirely up to the
     * caller's JsonObject.
     */
    @POST("https://api.market.example/newsfeed/posts/{selectedPostID}/comments")
    Call<JsonObject> postNewsfeedComment(@Header("Authorization") String bearerToken,
                                         @Path("selectedPostID") String postId,
                                         @Body JsonObject body);

    /**
     * commentId is an int. Retrofit writes its decimal string into the path, so comment 42 on post
     * p1 requests posts/p1/comments/42/replies?page=N.
     */
    @GET("https://api.market.example/newsfeed/posts/{selectedPostId}/comments/{commentId}/replies")
    Call<CommonDataResponse<List<CommentItem>>> getNewsfeedReplies(@Header("Authorization") String bearerToken,
                                                                   @Path("selectedPostId") String postId,
                                                                   @Path("commentId") int commentId,
                                                                   @Query("page") int replyPage);

    /**
     * Like getNewsfeedReplies, the int commentId becomes a decimal path segment. The reply content
     * travels in the JsonObject body.
     */
    @POST("https://api.market.example/newsfeed/posts/{selectedPostID}/comments/{selectedCommentID}/replies")
    Call<JsonObject> postNewsfeedReply(@Header("Authorization") String bearerToken,
                                       @Path("selectedPostID") String postId,
                                       @Path("selectedCommentID") int commentId,
                                       @Body JsonObject body);

    /**
     * createNewsfeedPost sends the CreatePostModel itself as the body. createPost sends the same
     * model wrapped in a map whose key becomes the top-level JSON field name, though both go to
     * the same path.
     */
    @POST("https://api.market.example/newsfeed/posts")
    Call<JsonObject> createNewsfeedPost(@Header("Authorization") String bearerToken,
                                        @Body CreatePostModel body);

    /**
     * Edits use POST on the post's own path, with the same CreatePostModel body used for creation.
     * The order of the parameters does not affect the request.
     */
    @POST("https://api.market.example/newsfeed/posts/{postSlug}")
    Call<JsonObject> editNewsfeedPost(@Header("Authorization") String bearerToken,
                                      @Body CreatePostModel body,
                                      @Path("postSlug") String postSlug);

    // New Newsfeed

    @POST("https://api.market.example/newsfeed/posts")
    Call<JsonObject> createPost(@Header("Authorization") String bearerToken,
                                @Body HashMap<String, CreatePostModel> body);

    // New newsfeed end
    // Newsfeed end

    // Ehealth


    @GET("https://api.market.example/ehealth-logistics/api/v1.0.0/orders/hero/available-orders")
    Call<JsonObject> getEhealthOrder(@Header("Authorization") String bearerToken,
                                     @Query("zone_alias") String zone_alias,
                                     @Query("page") int page,
                                     @Query("limit") int limit);

    /**
     * getEhealthOrderDetails and getEhealthOrderByInvoice call the same orders path and differ
     * only in the filter. This one sends zone_alias and leaves it out when it is null.
     */
    @GET("https://api.market.example/ehealth-logistics/api/v1.0.0/orders")
    Call<JsonObject> getEhealthOrderDetails(@Header("Authorization") String bearerToken,
                                            @Query("zone_alias") String zone_alias);

    /**
     * Same path as getEhealthOrderDetails but filtered by invoice_no. A null invoice drops the
     * filter entirely.
     */
    @GET("https://api.market.example/ehealth-logistics/api/v1.0.0/orders")
    Call<JsonObject> getEhealthOrderByInvoice(@Header("Authorization") String bearerToken,
                                              @Query("invoice_no") String invoice);

    /**
     * Each ehealth delivery step, from self-assign through arrival, pick-up, confirmation and
     * delivery, posts a HashMap<String, Object> body to its own hero/deliveries path. The map's
     * values are serialised by their runtime types.
     */
    @POST("https://api.market.example/ehealth-logistics/api/v1.0.0/orders/hero/deliveries/self-assign")
    Call<JsonObject> ehealthSelfAssign(@Header("Authorization") String bearerToken,
                                       @Body HashMap<String, Object> object);

    /**
     * Marks an ehealth order as picked up. As with the other delivery-step calls, the map keys
     * sent are whatever the caller puts in the body.
     */
    @POST("https://api.market.example/ehealth-logistics/api/v1.0.0/orders/hero/deliveries/picked-up")
    Call<JsonObject> pickEhealthHeroOrder(@Header("Authorization") String bearerToken,
                                          @Body HashMap<String, Object> object);

    /**
     * Reports arrival at the ehealth pickup point. It follows the same token-plus-map pattern as
     * the other hero delivery calls.
     */
    @POST("https://api.market.example/ehealth-logistics/api/v1.0.0/orders/hero/deliveries/arrived")
    Call<JsonObject> heroArrivedAtEhealthPickup(@Header("Authorization") String bearerToken,
                                                @Body HashMap<String, Object> object);

    /**
     * Cancels an ehealth delivery. eHealthCancellationReasons below reads the reasons available
     * for a given invoice.
     */
    @POST("https://api.market.example/ehealth-logistics/api/v1.0.0/orders/hero/deliveries/cancel")
    Call<JsonObject> eHealthCancelOrder(@Header("Authorization") String bearerToken,
                                        @Body HashMap<String, Object> object);

    /**
     * The invoice number fills the final path segment. The reasons are returned as raw JSON.
     */
    @GET("https://api.market.example/ehealth-logistics/api/v1.0.0/orders/cancellation-reason/{invoice}")
    Call<JsonObject> eHealthCancellationReasons(@Header("Authorization") String bearerToken,
                                                @Path("invoice") String invoice);

    /**
     * Unlike the other ehealth calls, this one uses the delivery service's path, with the hero
     * alias as a segment. A null delivery_status is omitted, so the request is then unfiltered by
     * status.
     */
    @GET("https://api.market.example/delivery/api/v1.0.0/deliveries/ehealth/hero/{alias}")
    Call<JsonObject> getEhealthOrdersByStatus(@Header("Authorization") String bearerToken,
                                              @Path("alias") String alias,
                                              @Query("delivery_status") String delivery_status,
                                              @Query("page") int page,
                                              @Query("limit") int limit);

    /**
     * Posts the delivered step for ehealth. confirmEhealthOrderDelivery uses a separate
     * confirmation-init path.
     */
    @POST("https://api.market.example/ehealth-logistics/api/v1.0.0/orders/hero/deliveries/delivered")
    Call<JsonObject> verifyEhealthDelivery(@Header("Authorization") String bearerToken,
                                           @Body HashMap<String, Object> object);

    /**
     * Starts delivery confirmation for an ehealth order. The payload is the caller's map.
     */
    @POST("https://api.market.example/ehealth-logistics/api/v1.0.0/orders/hero/deliveries/confirmation-init")
    Call<JsonObject> confirmEhealthOrderDelivery(@Header("Authorization") String bearerToken,
                                                 @Body HashMap<String, Object> object);

    /**
     * Sends the delivered-request step for ehealth, a different path from both delivered and
     * confirmation-init.
     */
    @POST("https://api.market.example/ehealth-logistics/api/v1.0.0/orders/hero/deliveries/delivered-request")
    Call<JsonObject> requestEhealthDeliveryConfirmationToAdmin(@Header("Authorization") String bearerToken,
                                                               @Body HashMap<String, Object> body);

    /**
     * Paged with both page and limit, unlike getEfoodOngoingOrders, which sends only limit.
     */
    @GET("https://api.market.example/ehealth-logistics/api/v1.0.0/orders/hero/ongoing-orders")
    Call<JsonObject> getEHealthOngoingOrders(@Header("Authorization") String bearerToken,
                                             @Query("page") int page,
                                             @Query("limit") int limit);

    // Ehealth end

    // Efood

    @GET("https://api.market.example/delivery/api/v1.0.0/deliveries/efood/hero/{alias}")
    Call<JsonObject> getEfoodOrdersByStatus(@Header("Authorization") String bearerToken,
                                            @Path("alias") String alias,
                                            @Query("delivery_status") String deliveryStatus,
                                            @Query("page") int page,
                                            @Query("limit") int limit);

    /**
     * getEfoodOrdersByInvoice and getAllEfoodOrders call the same efood orders path. This one
     * filters by invoice_no, which is dropped when null.
     */
    @GET("https://api.market.example/efood-order/api/v1.0.0/orders")
    Call<JsonObject> getEfoodOrdersByInvoice(@Header("Authorization") String bearerToken,
                                             @Query("invoice_no") String invoiceNumber);

    /**
     * Filters the efood orders path by assigned_to_alias and page. A null alias is omitted,
     * leaving only the page parameter.
     */
    @GET("https://api.market.example/efood-order/api/v1.0.0/orders")
    Call<JsonObject> getAllEfoodOrders(@Header("Authorization") String bearerToken,
                                       @Query("assigned_to_alias") String assignedToAlias,
                                       @Query("page") int page);

    /**
     * Efood cancellation posts to a rejected path, whereas the ehealth and express cancellations
     * use a cancel path.
     */
    @POST("https://api.market.example/efood-order/api/v1.0.0/orders/hero/deliveries/rejected")
    Call<JsonObject> efoodCancelOrder(@Header("Authorization") String bearerToken,
                                      @Body HashMap<String, Object> object);

    /**
     * Takes the same invoice-in-path shape as the ehealth and express cancellation-reason calls,
     * but goes to the efood-order service.
     */
    @GET("https://api.market.example/efood-order/api/v1.0.0/orders/cancellation-reason/{invoice}")
    Call<JsonObject> efoodCancellationReasons(@Header("Authorization") String bearerToken,
                                              @Path("invoice") String invoice);

    /**
     * This is the efood self-assign step. Its body map follows the same pattern as
     * ehealthSelfAssign and expressSelfAssign.
     */
    @POST("https://api.market.example/efood-order/api/v1.0.0/orders/hero/deliveries/self-assign")
    Call<JsonObject> efoodRequestForOrder(@Header("Authorization") String bearerToken,
                                          @Body HashMap<String, Object> object);

    /**
     * The efood admin confirmation request uses admin-request-for-delivery. The ehealth and
     * express versions use delivered-request.
     */
    @POST("https://api.market.example/efood-order/api/v1.0.0/orders/hero/deliveries/admin-request-for-delivery")
    Call<JsonObject> requestEfoodDeliveryConfirmationToAdmin(@Header("Authorization") String bearerToken,
                                                             @Body HashMap<String, Object> body);

    /**
     * Marks an efood order as picked up with the caller's map body.
     */
    @POST("https://api.market.example/efood-order/api/v1.0.0/orders/hero/deliveries/picked-up")
    Call<JsonObject> pickEfoodHeroOrder(@Header("Authorization") String bearerToken,
                                        @Body HashMap<String, Object> object);

    /**
     * Reports arrival at an efood pickup. The method name carries no product prefix, but the path
     * is under efood-order.
     */
    @POST("https://api.market.example/efood-order/api/v1.0.0/orders/hero/deliveries/arrived")
    Call<JsonObject> heroArrivedAtPickup(@Header("Authorization") String bearerToken,
                                         @Body HashMap<String, Object> object);

    /**
     * Posts to the accepted step, not to delivered. verifyEfoodDelivery handles the delivered
     * path.
     */
    @POST("https://api.market.example/efood-order/api/v1.0.0/orders/hero/deliveries/accepted")
    Call<JsonObject> confirmEfoodDelivery(@Header("Authorization") String bearerToken,
                                          @Body HashMap<String, Object> object);

    /**
     * Starts efood delivery confirmation with the caller's map body.
     */
    @POST("https://api.market.example/efood-order/api/v1.0.0/orders/hero/deliveries/confirmation-init")
    Call<JsonObject> confirmEfoodOrderDelivery(@Header("Authorization") String bearerToken,
                                               @Body HashMap<String, Object> object);

    /**
     * Posts to notification-ack under efood-order. The map carries whatever the caller includes.
     */
    @POST("https://api.market.example/efood-order/api/v1.0.0/orders/hero/deliveries/notification-ack")
    Call<JsonObject> acknowledgement(@Header("Authorization") String bearerToken,
                                     @Body HashMap<String, Object> object);

    /**
     * Although it sits among the efood calls, this posts to the hero service's device-info path.
     */
    @POST("https://api.market.example/hero/api/v1.0.0/delivery-hero/hero/common/device-info/")
    Call<JsonObject> sendDeviceData(@Header("Authorization") String bearerToken,
                                    @Body HashMap<String, Object> object);

    /**
     * Sends only limit. Without a page parameter, repeated calls cannot move past the first page
     * from the client side.
     */
    @GET("https://api.market.example/efood-order/api/v1.0.0/orders/hero/ongoing-orders")
    Call<JsonObject> getEfoodOngoingOrders(@Header("Authorization") String bearerToken,
                                           @Query("limit") int limit);

    /**
     * The efood delivered step, which follows the same map-body pattern as the ehealth and express
     * versions.
     */
    @POST("https://api.market.example/efood-order/api/v1.0.0/orders/hero/deliveries/delivered")
    Call<JsonObject> verifyEfoodDelivery(@Header("Authorization") String bearerToken,
                                         @Body HashMap<String, Object> object);


    // Efood end

    // Express

    @GET("https://api.market.example/express-order/api/v1.0.0/orders/hero/available-orders")
    Call<JsonObject> getAllExpressOrders(@Header("Authorization") String bearerToken,
                                         @Query("zone_alias") String zone_alias,
                                         @Query("page") int page,
                                         @Query("limit") int limit);

    /**
     * The express cancel step. Its reasons come from expressCancellationReasons, keyed by invoice.
     */
    @POST("https://api.market.example/express-order/api/v1.0.0/orders/hero/deliveries/cancel")
    Call<JsonObject> expressCancelOrder(@Header("Authorization") String bearerToken,
                                        @Body HashMap<String, Object> object);

    /**
     * The invoice number fills the last path segment, and the result is raw JSON.
     */
    @GET("https://api.market.example/express-order/api/v1.0.0/orders/cancellation-reason/{invoice}")
    Call<JsonObject> expressCancellationReasons(@Header("Authorization") String bearerToken,
                                                @Path("invoice") String invoice);

    /**
     * The express self-assign step, with the caller's map body.
     */
    @POST("https://api.market.example/express-order/api/v1.0.0/orders/hero/deliveries/self-assign")
    Call<JsonObject> expressSelfAssign(@Header("Authorization") String bearerToken,
                                       @Body HashMap<String, Object> object);

    /**
     * The express delivered step. confirmExpressOrderDelivery and
     * requestExpressDeliveryConfirmationToAdmin cover the two other confirmation paths.
     */
    @POST("https://api.market.example/express-order/api/v1.0.0/orders/hero/deliveries/delivered")
    Call<JsonObject> verifyExpressDelivery(@Header("Authorization") String bearerToken,
                                           @Body HashMap<String, Object> object);

    /**
     * Starts express delivery confirmation.
     */
    @POST("https://api.market.example/express-order/api/v1.0.0/orders/hero/deliveries/confirmation-init")
    Call<JsonObject> confirmExpressOrderDelivery(@Header("Authorization") String bearerToken,
                                                 @Body HashMap<String, Object> object);

    /**
     * Sends the delivered-request step for express orders.
     */
    @POST("https://api.market.example/express-order/api/v1.0.0/orders/hero/deliveries/delivered-request")
    Call<JsonObject> requestExpressDeliveryConfirmationToAdmin(@Header("Authorization") String bearerToken,
                                                               @Body HashMap<String, Object> body);

    /**
     * Reports arrival at an express pickup.
     */
    @POST("https://api.market.example/express-order/api/v1.0.0/orders/hero/deliveries/arrived")
    Call<JsonObject> heroArrivedAtExpressPickup(@Header("Authorization") String bearerToken,
                                                @Body HashMap<String, Object> object);

    /**
     * Marks an express order as picked up.
     */
    @POST("https://api.market.example/express-order/api/v1.0.0/orders/hero/deliveries/picked-up")
    Call<JsonObject> pickExpressHeroOrder(@Header("Authorization") String bearerToken,
                                          @Body HashMap<String, Object> object);

    /**
     * Paged with page and limit, both always sent.
     */
    @GET("https://api.market.example/express-order/api/v1.0.0/orders/hero/ongoing-orders")
    Call<JsonObject> getExpressOngoingOrders(@Header("Authorization") String bearerToken,
                                             @Query("page") int page,
                                             @Query("limit") int limit);

    /**
     * Filters the express orders path by invoice_no. A null value sends the request with no
     * filter.
     */
    @GET("https://api.market.example/express-order/api/v1.0.0/orders")
    Call<JsonObject> getExpressOrderByInvoice(@Header("Authorization") String bearerToken,
                                              @Query("invoice_no") String invoiceNumber);

    /**
     * Uses the delivery service path, with express and the hero alias as segments. A null
     * deliveryStatus is dropped from the query.
     */
    @GET("https://api.market.example/delivery/api/v1.0.0/deliveries/express/hero/{alias}")
    Call<JsonObject> getExpressOrdersByStatus(@Header("Authorization") String bearerToken,
                                              @Path("alias") String alias,
                                              @Query("delivery_status") String deliveryStatus,
                                              @Query("page") int page,
                                              @Query("limit") int limit);

    // Express end

    // CFM

    @GET("https://api.market.example/core/orders/{invoice}/order-issues/")
    Call<JsonObject> getIssueList(@Header("Authorization") String bearerToken,
                                  @Path("invoice") String invoice);

    /**
     * The body is a map of raw HashMap values, so Gson serialises each nested map by its contents
     * and nothing constrains the keys. The invoice goes into the order-issues path segment.
     */
    @POST("https://api.market.example/core/order-issues/{invoice}/issue-replies")
    Call<JsonObject> replyIssue(@Header("Authorization") String authToken,
                                @Path("invoice") String invoiceNo,
                                @Body HashMap<String, HashMap> object);

    /**
     * Unlike replyIssue, the nested value here is a typed OrderIssueModel, whose fields become the
     * inner JSON object under the caller's key.
     */
    @POST("https://api.market.example/core/orders/{invoice}/order-issues/")
    Call<JsonObject> submitIssue(@Header("Authorization") String authToken,
                                 @Path("invoice") String invoiceNo,
                                 @Body HashMap<String, OrderIssueModel> object);

    // CFM end

    // Registration

    @POST("https://api.market.example/hero/api/v1.0.0/delivery-hero/hero/common/register/")
    Call<JsonObject> registerHeroToLogistics(@Header("Authorization") String authToken,
                                             @Body HashMap<String, String> object);

    /**
     * Uses PATCH, so only the fields the converter writes from HeroRegisterBody are sent. The
     * reply decodes into HeroRegisterResponse inside the common data wrapper.
     */
    @PATCH("https://api.market.example/hero/api/v1.0.0/delivery-hero/hero/common/profile-submit/")
    Call<CommonDataResponse<HeroRegisterResponse>> registerAsHero(@Header("Authorization") String authToken,
                                                                  @Body HeroRegisterBody heroRegisterBody);

    // Registration end


    // Image
    @Multipart
    @POST("https://api.market.example/core/image/upload/")
    Call<JsonObject> imageUpload(@Header("Authorization") String bearerToken,
                                 @Header("Content_Type") String type,
                                 @Part MultipartBody.Part image);

    @Multipart
    @POST("https://api.market.example/core/image/upload/")
    Call<CommonDataResponse<ImageDataModel>> imageUploadNew(@Header("Authorization") String bearerToken,
                                                            @Header("Content_Type") String type,
                                                            @Part MultipartBody.Part image);

    // REST HRA

    @GET("https://api.market.example/hero/api/v1.0.0/billing/hero-summary/{alias}/")
    Call<CommonDataResponse<HeroAnalyticsListModel>> getAnalyticsList(@Header("Authorization") String bearerToken,
                                                                      @Path("alias") String alias);

    /**
     * Returns a list of weekly models for the alias. getAnalyticsList returns a single summary
     * model.
     */
    @GET("https://api.market.example/hero/api/v1.0.0/billing/hero-weekly-breakdown/{alias}/")
    Call<CommonDataResponse<List<HeroAnalyticsModel>>> getAnalyticsBreakdown(@Header("Authorization") String bearerToken,
                                                                             @Path("alias") String alias);

    // REST HRA end


    // REST HRT
    @POST("https://api.market.example/core/orders/confirm/delivery")
    Call<JsonObject> updateProductStatus(@Header("Authorization") String bearerToken,
                                         @Body HashMap<String, String> object);

    /**
     * This one carries a Checksum header in place of the Authorization token used elsewhere. A
     * null checksum is omitted.
     */
    @POST("https://api.market.example/tracker/api/v1/location")
    Call<JsonObject> updateLocation(@Header("Checksum") String checksum,
                                    @Body HashMap<String, Object> object);


    // REST HRT end

    // Referral

    @POST("https://referral.example/market/referral/submit-referral.php")
    Call<JsonObject> checkReferral(@Body HashMap<String, String> body);


    // Referral end

    // Newsfeed

    @HTTP(method = "DELETE", path = "https://api.market.example/newsfeed/posts/{postId}", hasBody = true)
    Call<JsonObject> deletePendingNewsfeedPost(@Header("Authorization") String bearerToken,
                                               @Path("postId") String postId,
                                               @Body JsonObject jsonObject);

    @PUT("https://api.market.example/newsfeed/posts/{postId}")
    Call<JsonObject> approvePendingNewsfeedPost(@Header("Authorization") String bearerToken,
                                                @Path("postId") String postId,
                                                @Body JsonObject jsonObject);

    // Newsfeed end

    // Review

    @POST("https://api.market.example/efood-review/ratings")
    Call<CommonSuccessResponse<JsonObject>> createHeroRating(@Header("Authorization") String authToken,
                                                             @Body RatingRequest ratingRequest);


    /**
     * The username fills the path. The rating summary decodes into ReviewSummary inside
     * CommonSuccessResponse.
     */
    @GET("https://api.market.example/efood-review/ratings/hero/{username}")
    Call<CommonSuccessResponse<ReviewSummary>> getHeroRating(@Header("Authorization") String bearerToken,
                                                             @Path("username") String username);

    /**
     * PATCH to the same hero-profile path that getHeroInfo reads, so only the keys in the map are
     * sent.
     */
    @PATCH("https://api.market.example/hero/api/v1.0.0/delivery-hero/hero/common/hero-profile/")
    Call<JsonObject> updateHeroProfile(@Header("Authorization") String bearerToken,
                                       @Body HashMap<String, Object> object);

    /**
     * GET counterpart of updateHeroProfile on the same path. The result is raw JSON.
     */
    @GET("https://api.market.example/hero/api/v1.0.0/delivery-hero/hero/common/hero-profile/")
    Call<JsonObject> getHeroInfo(@Header("Authorization") String bearerToken);

    /**
     * A null category is dropped, so the request then lists brands without a category filter. page
     * and limit are always sent.
     */
    @GET("https://api.market.example/core/public/brands/")
    Call<JsonObject> getBrandsCategories(@Query("category") String category,
                                         @Query("page") int page,
                                         @Query("limit") int limit);

    /**
     * The brand slug is percent-encoded into one path segment, and a null slug throws before
     * sending.
     */
    @GET("https://api.market.example/core/public/brands/{brandSlug}/")
    Call<CommonDataResponse<BrandDetails>> getBrandDetails(@Path("brandSlug") String brandSlug);

    /**
     * Sends a second header alongside the token. A null platform value omits that header.
     */
    @GET("https://api.market.example/efood-notification/api/v1.0.0/notifications ")
    Call<JsonObject> getHeroNotifications(@Header("Authorization") String bearerToken,
                                          @Header("X-EVALY-PLATFORM") String platform);

    /**
     * The source string becomes the first path segment, so one method serves several services'
     * notification counts. Retrofit percent-encodes a slash in the value and rejects "." or "..".
     */
    @GET("https://api.market.example/{notificationSource}/notifications_count/")
    Call<NotificationCount> getNotificationCount(@Header("Authorization") String bearerToken,
                                                 @Path("notificationSource") String notificationSource);

    @PUT("https://api.market.example/core/delivery/{invoice_no}/purchase-cost/update/")
    @FormUrlEncoded
    Call<CommonDataResponse<JsonObject>> changePurchaseCost(@Header("Authorization") String authToken,
                                                            @Path("invoice_no") String invoiceNo,
                                                            @Field("purchase_cost") Double purchaseCost);

}

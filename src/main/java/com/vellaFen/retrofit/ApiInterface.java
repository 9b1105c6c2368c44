package com.vellaFen.retrofit;

import com.vellaFen.labs.models.AddToCartInfo;
import com.vellaFen.labs.models.FeaturedLabsList;
import com.vellaFen.labs.models.LabDetails;
import com.vellaFen.labs.models.LabOrderDetailInfo;
import com.vellaFen.labs.models.LabReportsList;
import com.vellaFen.labs.models.LabSelectionList;
import com.vellaFen.labs.models.LabTestBookList;
import com.vellaFen.labs.models.LabTestCartList;
import com.vellaFen.labs.models.LabTestCartResultInfo;
import com.vellaFen.labs.models.LabTestDashboardInfo;
import com.vellaFen.labs.models.LabTestDetailResultInfo;
import com.vellaFen.labs.models.PatientDetailsList;
import com.vellaFen.labs.models.PaymentInfo;
import com.vellaFen.labs.models.PopularCombineTestList;
import com.vellaFen.labs.models.PopularLabTestList;
import com.vellaFen.labs.models.PopularPackageList;
import com.vellaFen.labs.models.SearchLabTestData;
import com.vellaFen.labs.models.TimeSlotInfo;
import com.vellaFen.models.AllBlogCategoriesDataInfo;
import com.vellaFen.models.AllCategoriesDataInfo;
import com.vellaFen.models.CartProductInfo;
import com.vellaFen.models.CartProductsResultInfo;
import com.vellaFen.models.CityInfo;
import com.vellaFen.models.CountsInfo;
import com.vellaFen.models.FilterInfo;
import com.vellaFen.models.LoginResultInfo;
import com.vellaFen.models.NotificationListInfo;
import com.vellaFen.models.OfferListingInfo;
import com.vellaFen.models.OrderListInfo;
import com.vellaFen.models.PharmacyListInfo;
import com.vellaFen.models.PrescriptionInfo;
import com.vellaFen.models.ProductInfo;
import com.vellaFen.models.UserAddressInfo;
import com.vellaFen.models.UserDetail;
import com.vellaFen.models.WalletHistoryListResultInfo;
import com.vellaFen.models.WishListIResultInfo;
import com.vellaFen.models.dashbaord.DashboardCategoryList;
import com.vellaFen.models.dashbaord.DashboardInfo;
import com.vellaFen.models.orderDetails.OrderDetailsInfo;
import com.vellaFen.models.refillMedicine.RefillOrderDetailsInfo;
import com.vellaFen.models.refillMedicine.RefillOrdersList;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Every call the app makes to its server. This file is the written record the server stand-in
 * (stubs/server) serves: per method the {@code @POST} path (relative to the base URL), the
 * {@code @Field} / {@code @Part} names, and in the comment what {@code result} holds.
 * <ul>
 * <li>Requests: POST, form-encoded fields; a null argument is left out of the form (treat an absent
 * field as ""). {@code boolean} fields are sent as "true"/"false", {@code int} ones as digits. The
 * four methods without arguments send an empty body; productCategory sends an empty text/plain body.
 * Uploads are multipart: part {@code user_id} (text) and the file in part {@code name}.</li>
 * <li>Header {@code auth_token} on every request: the token saved at sign-in (SP key AUTH_TOKEN, ""
 * when signed out). If a request carries a non-empty {@code user_id} whose token is not that
 * header, answer HTTP 401 (the app turns it into "auth_token_mismatch" and signs out). Calls keyed
 * by an order / address / refill id alone find the owner through the id.</li>
 * <li>Answer: HTTP 200, JSON {@code {"status":"1"|"0","msg":"<text for the user>","result":...}}.
 * Typed methods ({@code Call<Model>}) get {@code result} converted to the return type when status
 * is "1"; with "0" the app shows {@code msg}. {@code Call<ResponseBody>} callers read the envelope
 * themselves: the comment names every key they read besides status and msg.</li>
 * <li>Model JSON keys are the {@code @SerializedName}s of the model classes; {@code [X]} below is a
 * JSON array of X. Paged lists: {@code page} is 0-based, 10 items a page (an empty page ends the
 * list). Compared values (order/notification/delivery types, sort codes, yes/no, device_type
 * "android") are the values of the app's string resources of those names.</li>
 * </ul>
 */
public interface ApiInterface {

    // ---- session, profile, account ----

    /** Ends the session (token invalid afterwards). result: [LoginResultInfo] (may be empty). */
    @FormUrlEncoded @POST("logout")
    Call<ArrayList<LoginResultInfo>> logoutUser(@Field("user_id") String userId);

    /** Checks current_password, sets new_password. Raw: status, msg. */
    @FormUrlEncoded @POST("reset_password")
    Call<ResponseBody> resetPwd(@Field("user_id") String userId, @Field("current_password") String currentPassword, @Field("new_password") String newPassword);

    /** Sends a reset mail to a known email ("0" + msg for an unknown one). Raw: status, msg. */
    @FormUrlEncoded @POST("forgot_password")
    Call<ResponseBody> forgotPassword(@Field("email") String email);

    /** Updates the profile. result: [UserDetail] (the updated user). country_code = digits ("91"), country_short_name = ISO ("IN"). */
    @FormUrlEncoded @POST("edit_profile")
    Call<List<UserDetail>> editUserDetails(@Field("user_id") String userId, @Field("name") String name, @Field("email") String email, @Field("mobile") String mobile, @Field("country_code") String countryCode, @Field("country_short_name") String countryShortName);

    /** "Complete your details" dialog: updates the profile; a non-empty password also sets it. result: [UserDetail]. */
    @FormUrlEncoded @POST("complete_profile")
    Call<List<UserDetail>> editDashboardUserDetails(@Field("user_id") String userId, @Field("name") String name, @Field("email") String email, @Field("mobile") String mobile, @Field("country_code") String countryCode, @Field("password") String password);

    /** Deletes the user and their data. Raw: status, msg. */
    @FormUrlEncoded @POST("delete_account")
    Call<ResponseBody> deleteAccount(@Field("user_id") String userId);

    /** result: CountsInfo (cart lines, unseen notifications; "0" for a guest). */
    @FormUrlEncoded @POST("counts")
    Call<CountsInfo> getCounts(@Field("user_id") String userId);

    // ---- sign-in and registration (LoginActivity, OtpVerificationActivity, RegisterActivity) ----

    /**
     * Sign-in with password; username = email or mobile number. Raw: status, msg, result = object
     * {user_id, auth_token, name, email, mobile, country_code, country_short_name}.
     */
    @FormUrlEncoded @POST("login")
    Call<ResponseBody> loginUser(@Field("username") String username, @Field("password") String password, @Field("device_type") String deviceType, @Field("fcm_token") String fcmToken);

    /**
     * Sign-in with a phone number verified on the device (OTP); creates the user (empty name and
     * email) when the number is new. Raw: status, msg, result = object as loginUser.
     */
    @FormUrlEncoded @POST("login_mobile")
    Call<ResponseBody> loginWithMobile(@Field("country_code") String countryCode, @Field("mobile") String mobile, @Field("device_type") String deviceType, @Field("fcm_token") String fcmToken);

    /**
     * Creates a user and signs in ("0" + msg if email or mobile is taken); referrer_id = inviting
     * user's id or "". Raw: status, msg, result = object as loginUser.
     */
    @FormUrlEncoded @POST("register")
    Call<ResponseBody> registerUser(@Field("name") String name, @Field("email") String email, @Field("country_code") String countryCode, @Field("country_short_name") String countryShortName, @Field("mobile") String mobile, @Field("password") String password, @Field("referrer_id") String referrerId, @Field("device_type") String deviceType, @Field("fcm_token") String fcmToken);

    // ---- home, catalogue, search ----

    /** result: DashboardInfo (banners, categories, product rows, blogs, detailsInfo, lab rows; wishlist/cart flags per user). */
    @FormUrlEncoded @POST("dashboard")
    Call<DashboardInfo> dashboardData(@Field("user_id") String userId, @Field("app_version") String appVersion, @Field("device_type") String deviceType);

    /** Empty text/plain body. result: [DashboardCategoryList]. */
    @POST("product_categories")
    Call<ArrayList<DashboardCategoryList>> productCategory(@Body RequestBody body);

    /**
     * Category page. deal_ids / brand_ids = comma lists, min/max_price = whole numbers, all "" = no
     * filter; sort = a sort_code_* value or "". result: AllCategoriesDataInfo (banner, all
     * categories with isSelected=1 on this one, its sub-categories, products of the page).
     */
    @FormUrlEncoded @POST("category_products")
    Call<AllCategoriesDataInfo> getAllCategoriesWithSubCatData(@Field("category_id") String categoryId, @Field("sub_category_id") String subCategoryId, @Field("deal_ids") String dealIds, @Field("min_price") String minPrice, @Field("max_price") String maxPrice, @Field("prescription") String prescription, @Field("brand_ids") String brandIds, @Field("sort") String sort, @Field("page") int page);

    /** result: FilterInfo (deals, brands, price limits of the category). */
    @FormUrlEncoded @POST("filter_data")
    Call<FilterInfo> getFilterData(@Field("category_id") String categoryId);

    /** list_id = id of a dashboard product row. result: [ProductInfo]. */
    @FormUrlEncoded @POST("product_list_by_type")
    Call<ArrayList<ProductInfo>> getProductListByType(@Field("list_id") String listId);

    /** offer_id = offer banner's offerID. result: AllCategoriesDataInfo (productList of the page). */
    @FormUrlEncoded @POST("offer_products")
    Call<AllCategoriesDataInfo> getSpecialOfferProducts(@Field("offer_id") String offerId, @Field("page") int page);

    /** Suggestions (at most 10) for keyword. result: [ProductInfo]. */
    @FormUrlEncoded @POST("search_product")
    Call<ArrayList<ProductInfo>> searchProduct(@Field("keyword") String keyword);

    /** All matches, paged. result: [ProductInfo]. */
    @FormUrlEncoded @POST("search_product_more")
    Call<ArrayList<ProductInfo>> moreSearchProduct(@Field("page") String page, @Field("keyword") String keyword);

    /** result: [ProductInfo] with the one product (full details; addWish per user). */
    @FormUrlEncoded @POST("product_details")
    Call<ArrayList<ProductInfo>> productDetails(@Field("product_id") String productId, @Field("user_id") String userId);

    /** category_id "" = all. result: AllBlogCategoriesDataInfo. */
    @FormUrlEncoded @POST("blog_list")
    Call<AllBlogCategoriesDataInfo> getBlogList(@Field("category_id") String categoryId);

    /** Valid promo codes. result: [OfferListingInfo]. */
    @POST("offers")
    Call<ArrayList<OfferListingInfo>> OfferProduct();

    // ---- medicine cart and wishlist ----

    /** Sets the product's line to qty (adds the line if new). result: [CartProductInfo] = all cart lines. */
    @FormUrlEncoded @POST("add_to_cart")
    Call<ArrayList<CartProductInfo>> addToCart(@Field("user_id") String userId, @Field("product_id") String productId, @Field("qty") String qty, @Field("app_version") String appVersion, @Field("device_type") String deviceType);

    /** result: CartProductsResultInfo (lines split by prescription need, totals, line count). */
    @FormUrlEncoded @POST("cart")
    Call<CartProductsResultInfo> getProductCart(@Field("user_id") String userId, @Field("app_version") String appVersion, @Field("device_type") String deviceType);

    /** Sets the qty of the line of product_id. result: CartProductsResultInfo. */
    @FormUrlEncoded @POST("update_cart")
    Call<CartProductsResultInfo> updateToCart(@Field("user_id") String userId, @Field("product_id") String productId, @Field("qty") String qty);

    /** cart_id = the line's tmpCartId. result: CartProductsResultInfo. */
    @FormUrlEncoded @POST("remove_from_cart")
    Call<CartProductsResultInfo> removeFromCart(@Field("user_id") String userId, @Field("cart_id") String cartId);

    /** result: [CartProductInfo] = all wishlist lines. */
    @FormUrlEncoded @POST("add_to_wishlist")
    Call<ArrayList<CartProductInfo>> addToWishList(@Field("user_id") String userId, @Field("product_id") String productId, @Field("qty") String qty);

    /** result: WishListIResultInfo (remaining wishlist, wishlist and cart counts). */
    @FormUrlEncoded @POST("remove_from_wishlist")
    Call<WishListIResultInfo> removeFromKit(@Field("user_id") String userId, @Field("product_id") String productId);

    /** result: WishListIResultInfo. */
    @FormUrlEncoded @POST("wishlist")
    Call<WishListIResultInfo> getProductKit(@Field("user_id") String userId);

    // ---- checkout and medicine orders ----

    /** result: [UserAddressInfo] with the default address, or [] if none. */
    @FormUrlEncoded @POST("default_address")
    Call<ArrayList<UserAddressInfo>> getDefaultAddress(@Field("user_id") String userId);

    /** result: [PharmacyListInfo]. */
    @POST("pharmacies")
    Call<ArrayList<PharmacyListInfo>> getChemist();

    /**
     * Places an order. order_type = order_type_prescription (DeliveryDetailsActivity: from the
     * current prescription set, status pending, no payment yet) or "cart" (PaymentActivity: from the
     * cart lines, which are emptied). address_id "" for pick-up; delivery_date dd-MM-yyyy or "";
     * promo_code "" or a code of OfferProduct; use_wallet "1" = pay from the wallet balance first;
     * payment_type "cod" (status order_placed) or "online" (waits for requestToPaymentStatus) or "";
     * latitude/longitude of the address or "". Raw: status, msg, result = object {order_id,
     * order_no, pay_amount} (pay_amount = plain number text still to be paid).
     */
    @FormUrlEncoded @POST("place_order")
    Call<ResponseBody> placeOrder(@Field("user_id") String userId, @Field("address_id") String addressId, @Field("remark") String remark, @Field("promo_code") String promoCode, @Field("use_wallet") String useWallet, @Field("delivery_date") String deliveryDate, @Field("payment_type") String paymentType, @Field("order_type") String orderType, @Field("latitude") String latitude, @Field("delivery_type") String deliveryType, @Field("chemist_id") String chemistId, @Field("longitude") String longitude);

    /**
     * Amounts for PaymentActivity before it places / pays: order_id "" = the user's cart, else a
     * quotation_sent order. Raw: status ("0" + msg for a promo code that is unknown, expired or
     * below its minAmount), msg, result = object {cart_amount, promo_code, promocode_discount_price,
     * wallet (used), wallet_balance, shipping_charge, pay_amount} (plain number texts).
     */
    @FormUrlEncoded @POST("payment_summary")
    Call<ResponseBody> getOrderPaymentDetails(@Field("user_id") String userId, @Field("order_id") String orderId, @Field("delivery_type") String deliveryType, @Field("promo_code") String promoCode, @Field("use_wallet") String useWallet);

    /**
     * Accepts a quotation_sent order: payment_type "cod" (→ order_placed) or "online" (waits for
     * requestToPaymentStatus). Raw: status, msg, result = object {order_id, order_no, pay_amount}.
     */
    @FormUrlEncoded @POST("pay_quotation_order")
    Call<ResponseBody> payQuotationOrder(@Field("user_id") String userId, @Field("order_id") String orderId, @Field("promo_code") String promoCode, @Field("use_wallet") String useWallet, @Field("payment_type") String paymentType);

    /**
     * After online payment: ("", "paid", payment id) → paid, order_placed; ("order_payment_cancel",
     * "", "") → order cancelled (a quotation order goes back to quotation_sent). Raw: status, msg.
     */
    @FormUrlEncoded @POST("order_payment_status")
    Call<ResponseBody> requestToPaymentStatus(@Field("order_id") String orderId, @Field("status") String status, @Field("pay_mode") String payMode, @Field("payment_id") String paymentId);

    /** Newest first, paged. result: [OrderListInfo]. */
    @FormUrlEncoded @POST("orders")
    Call<ArrayList<OrderListInfo>> orderList(@Field("user_id") String userId, @Field("page") String page);

    /** result: OrderListInfo of the order. */
    @FormUrlEncoded @POST("order_info")
    Call<OrderListInfo> orderListInfo(@Field("order_id") String orderId);

    /** result: OrderDetailsInfo. */
    @FormUrlEncoded @POST("order_details")
    Call<OrderDetailsInfo> getOrderDetails(@Field("order_id") String orderId);

    /** order_placed → cancelled, comment kept as orderComment. Raw: status, msg. */
    @FormUrlEncoded @POST("cancel_order")
    Call<ResponseBody> cancelOrder(@Field("order_id") String orderId, @Field("comment") String comment);

    /** delivered → requested_for_return, comment kept as returnUserComment. Raw: status, msg. */
    @FormUrlEncoded @POST("return_order")
    Call<ResponseBody> returnOrderRequest(@Field("order_id") String orderId, @Field("comment") String comment);

    /** New order with the lines of this one. result: OrderListInfo of the new order. */
    @FormUrlEncoded @POST("re_order")
    Call<OrderListInfo> reOrder(@Field("order_id") String orderId);

    /** Removes a quotation order (its last line was removed). Raw: status, msg. */
    @FormUrlEncoded @POST("remove_order")
    Call<ResponseBody> removeOrder(@Field("order_id") String orderId);

    /** Drops line cart_id of a quotation_sent order, totals recomputed. result: OrderDetailsInfo. */
    @FormUrlEncoded @POST("remove_quotation_item")
    Call<OrderDetailsInfo> removeFromQuotation(@Field("order_id") String orderId, @Field("cart_id") String cartId);

    /** Sets qty of line cart_id of a quotation_sent order. result: OrderDetailsInfo. */
    @FormUrlEncoded @POST("update_quotation_qty")
    Call<OrderDetailsInfo> updateQuotationQty(@Field("order_id") String orderId, @Field("cart_id") String cartId, @Field("qty") String qty);

    /** Raw: status, msg, invoice_link (key = string invoice_link_tag) = URL of the order's PDF invoice. */
    @FormUrlEncoded @POST("order_invoice")
    Call<ResponseBody> generateInvoice(@Field("order_id") String orderId);

    // ---- prescriptions (current set used by the next prescription order, plus history) ----

    /** Multipart: user_id + file in part "name". Adds it to the current set. result: [PrescriptionInfo] = current set. */
    @Multipart @POST("upload_prescription")
    Call<ArrayList<PrescriptionInfo>> uploadPrescription(@Part("user_id") RequestBody userId, @Part MultipartBody.Part image);

    /** result: [PrescriptionInfo] = current set. */
    @FormUrlEncoded @POST("prescriptions")
    Call<ArrayList<PrescriptionInfo>> getUploadedPrescription(@Field("user_id") String userId);

    /** Removes from the current set. result: [PrescriptionInfo] = current set. */
    @FormUrlEncoded @POST("remove_prescription")
    Call<ArrayList<PrescriptionInfo>> removeUploadedPrescription(@Field("user_id") String userId, @Field("prescription_id") String prescriptionId);

    /** Puts a past upload into the current set. result: [PrescriptionInfo] = current set. */
    @FormUrlEncoded @POST("add_prescription_from_history")
    Call<ArrayList<PrescriptionInfo>> addPrescriptionFromHistory(@Field("user_id") String userId, @Field("prescription_id") String prescriptionId);

    /** result: [PrescriptionInfo] = every upload of the user. */
    @FormUrlEncoded @POST("prescription_history")
    Call<ArrayList<PrescriptionInfo>> getUploadedPrescriptionHistory(@Field("user_id") String userId);

    // ---- refill orders (own prescription set per user) ----

    /** result: [PrescriptionInfo] = refill set. */
    @FormUrlEncoded @POST("refill_prescriptions")
    Call<ArrayList<PrescriptionInfo>> getRefillUploadedPrescription(@Field("user_id") String userId);

    /** Multipart: user_id + file in part "name". result: [PrescriptionInfo] = refill set. */
    @Multipart @POST("upload_refill_prescription")
    Call<ArrayList<PrescriptionInfo>> uploadRefillPrescription(@Part("user_id") RequestBody userId, @Part MultipartBody.Part image);

    /** result: [PrescriptionInfo] = refill set. */
    @FormUrlEncoded @POST("remove_refill_prescription")
    Call<ArrayList<PrescriptionInfo>> removeRefillUploadedPrescription(@Field("user_id") String userId, @Field("prescription_id") String prescriptionId);

    /**
     * Creates a refill order (status main "Enable") with the refill set. include_all_medicine
     * yes|no; start_date dd-MM-yyyy; refill_cycle days "7"|"15"|"30"; medicine_info = JSON
     * {"medicine_info":[{"&lt;bundle_key_pass_product_id value&gt;":id,"qty":q,"medicine_type":"g"}]}
     * or {"medicine_info":""}. Raw: status, msg.
     */
    @FormUrlEncoded @POST("refill_order")
    Call<ResponseBody> refillOrderWithData(@Field("user_id") String userId, @Field("address_id") String addressId, @Field("patient_name") String patientName, @Field("patient_relationship") String patientRelationship, @Field("include_all_medicine") String includeAllMedicine, @Field("prescription_comment") String prescriptionComment, @Field("start_date") String startDate, @Field("refill_cycle") String refillCycle, @Field("medicine_info") String medicineInfo);

    /** result: [RefillOrdersList]. */
    @FormUrlEncoded @POST("refill_orders")
    Call<ArrayList<RefillOrdersList>> getUserRefillOrderList(@Field("user_id") String userId);

    /** result: RefillOrderDetailsInfo. */
    @FormUrlEncoded @POST("refill_order_details")
    Call<RefillOrderDetailsInfo> userRefillOrderDetails(@Field("refill_order_id") String refillOrderId);

    /** status "Enable"|"Disable" → refillOrderStatusMain. Raw: status, msg (always shown). */
    @FormUrlEncoded @POST("refill_order_status")
    Call<ResponseBody> enableOrDisableRefillMedicine(@Field("refill_order_id") String refillOrderId, @Field("status") String status);

    // ---- delivery addresses ----

    /** result: [UserAddressInfo]. */
    @FormUrlEncoded @POST("addresses")
    Call<ArrayList<UserAddressInfo>> getUserAddresses(@Field("user_id") String userId);

    /** is_default "1"|"0" ("1" unsets the others). result: [UserAddressInfo] with the new address (isCityPickup set from the city). */
    @FormUrlEncoded @POST("add_address")
    Call<ArrayList<UserAddressInfo>> addUserAddress(@Field("user_id") String userId, @Field("name") String name, @Field("country_code") String countryCode, @Field("country_short_name") String countryShortName, @Field("mobile") String mobile, @Field("email") String email, @Field("address") String address, @Field("zipcode") String zipcode, @Field("city") String city, @Field("state") String state, @Field("is_default") String isDefault, @Field("latitude") String latitude, @Field("longitude") String longitude);

    /** result: [UserAddressInfo] with the updated address. */
    @FormUrlEncoded @POST("edit_address")
    Call<ArrayList<UserAddressInfo>> editUserAddress(@Field("user_id") String userId, @Field("address_id") String addressId, @Field("name") String name, @Field("country_code") String countryCode, @Field("country_short_name") String countryShortName, @Field("mobile") String mobile, @Field("email") String email, @Field("address") String address, @Field("zipcode") String zipcode, @Field("city") String city, @Field("state") String state, @Field("is_default") String isDefault, @Field("latitude") String latitude, @Field("longitude") String longitude);

    /** result: [UserAddressInfo] = remaining addresses. */
    @FormUrlEncoded @POST("remove_address")
    Call<ArrayList<UserAddressInfo>> deactivateUserAddress(@Field("user_id") String userId, @Field("address_id") String addressId);

    /** Makes it the owner's default. Raw: status, msg. */
    @FormUrlEncoded @POST("set_default_address")
    Call<ResponseBody> setDefaultAddress(@Field("address_id") String addressId);

    /** result: [CityInfo]. */
    @POST("cities")
    Call<ArrayList<CityInfo>> getCities();

    // ---- wallet, notifications, misc ----

    /** Raw: status, msg, result = wallet balance (number text). */
    @FormUrlEncoded @POST("wallet_amount")
    Call<ResponseBody> userWalletAmount(@Field("user_id") String userId);

    /** Paged by group. result: WalletHistoryListResultInfo (balance, groups of entries). */
    @FormUrlEncoded @POST("wallet_history")
    Call<WalletHistoryListResultInfo> getWalletHistory(@Field("user_id") String userId, @Field("page") String page);

    /** time_zone = e.g. "Asia/Kolkata" (order_date/order_time in it). Paged. result: [NotificationListInfo]. */
    @FormUrlEncoded @POST("notifications")
    Call<List<NotificationListInfo>> notificationlist(@Field("user_id") String userId, @Field("time_zone") String timeZone, @Field("page") String page);

    /** Marks it seen. Raw: status, msg, result = count of unseen notifications left (number text). */
    @FormUrlEncoded @POST("notification_seen")
    Call<ResponseBody> notificationShowRequest(@Field("user_id") String userId, @Field("notification_id") String notificationId);

    /** result: [NotificationListInfo] = remaining. */
    @FormUrlEncoded @POST("remove_notification")
    Call<List<NotificationListInfo>> removeNotification(@Field("user_id") String userId, @Field("notification_id") String notificationId);

    /** result: [] . */
    @FormUrlEncoded @POST("remove_all_notifications")
    Call<List<NotificationListInfo>> requestToRemoveAllNotification(@Field("user_id") String userId);

    /** Stores a question for the pharmacist. Raw (through RetrofitCallback): status, msg. */
    @FormUrlEncoded @POST("ask_pharmacist")
    Call<ResponseBody> askquestion(@Field("user_id") String userId, @Field("name") String name, @Field("email") String email, @Field("country_code") String countryCode, @Field("country_short_name") String countryShortName, @Field("mobile") String mobile, @Field("question") String question);

    /** Stores a request for a medicine the shop does not list (RequestMedicineActivity). Raw: status, msg. */
    @FormUrlEncoded @POST("request_medicine")
    Call<ResponseBody> requestMedicine(@Field("user_id") String userId, @Field("medicine_name") String medicineName, @Field("qty") String qty, @Field("remark") String remark);

    // ---- lab tests (test_type "0" test, "1" combined test, "2" package; a lab cart holds one lab) ----

    /** result: LabTestDashboardInfo (cartAvailable per user, lab_cart_count). */
    @FormUrlEncoded @POST("lab_dashboard")
    Call<LabTestDashboardInfo> getLabTestDashboard(@Field("user_id") String userId);

    /** result: [LabTestCartList] = lab cart lines. */
    @FormUrlEncoded @POST("lab_cart_lines")
    Call<ArrayList<LabTestCartList>> getDashLabTestCartList(@Field("user_id") String userId);

    /** result: LabTestCartResultInfo (lab, lines, amount payable). */
    @FormUrlEncoded @POST("lab_cart")
    Call<LabTestCartResultInfo> getLabTestCartList(@Field("user_id") String userId);

    /**
     * replace_cart = user agreed to drop another lab's tests; lab_selected = lab_id was picked in the
     * lab list. Cart holds another lab and !replace_cart → isDeffrentLab true, nothing added; test
     * needs a lab (lab_id "" or not offering it) and !lab_selected → isAvilbaleLab true, nothing
     * added; else the line is added (cart emptied first if replace_cart). result: AddToCartInfo
     * (cartCount = lab cart lines).
     */
    @FormUrlEncoded @POST("add_lab_test_to_cart")
    Call<AddToCartInfo> AddTestToCart(@Field("test_id") String testId, @Field("lab_id") String labId, @Field("test_type") String testType, @Field("replace_cart") boolean replaceCart, @Field("lab_selected") boolean labSelected, @Field("user_id") String userId);

    /** Same rules as AddTestToCart but adds without asking. result: [LabTestCartList] = lab cart lines. */
    @FormUrlEncoded @POST("add_lab_test")
    Call<ArrayList<LabTestCartList>> AddLabTestToCart(@Field("lab_id") String labId, @Field("test_id") String testId, @Field("test_type") String testType, @Field("replace_cart") boolean replaceCart, @Field("lab_selected") boolean labSelected, @Field("user_id") String userId);

    /** status "1" + msg (question for the user) when the cart holds another lab's tests, else "0". */
    @FormUrlEncoded @POST("check_lab")
    Call<ResponseBody> checkLab(@Field("lab_id") String labId, @Field("test_id") String testId, @Field("test_type") String testType, @Field("user_id") String userId);

    /** result: LabTestCartResultInfo after removing line cart_id. */
    @FormUrlEncoded @POST("remove_lab_test_from_cart")
    Call<LabTestCartResultInfo> RemoveLabTestFromcart(@Field("user_id") String userId, @Field("cart_id") String cartId);

    /** result: [SearchLabTestData]. */
    @FormUrlEncoded @POST("search_lab_test")
    Call<ArrayList<SearchLabTestData>> searchLabTestByName(@Field("keyword") String keyword, @Field("user_id") String userId);

    /** lab_id may be "". result: LabTestDetailResultInfo. */
    @FormUrlEncoded @POST("lab_test_details")
    Call<LabTestDetailResultInfo> getLabTestDetails(@Field("user_id") String userId, @Field("test_id") String testId, @Field("test_type") String testType, @Field("lab_id") String labId);

    /** Labs offering the test. result: [LabSelectionList]. */
    @FormUrlEncoded @POST("labs_for_test")
    Call<List<LabSelectionList>> getLabSelectList(@Field("test_id") String testId, @Field("test_type") String testType);

    /** id/type of a dashboard row, or both absent = all labs. result: [FeaturedLabsList]. */
    @FormUrlEncoded @POST("lab_list")
    Call<ArrayList<FeaturedLabsList>> getLabList(@Field("user_id") String userId, @Field("id") String id, @Field("type") String type);

    /** id/type of a dashboard row, or absent = all. result: [PopularLabTestList]. */
    @FormUrlEncoded @POST("popular_lab_tests")
    Call<ArrayList<PopularLabTestList>> getPopularLabTest(@Field("user_id") String userId, @Field("id") String id, @Field("type") String type);

    /** result: [PopularLabTestList] of the lab category. */
    @FormUrlEncoded @POST("category_lab_tests")
    Call<ArrayList<PopularLabTestList>> getCategoryWiseLabtestList(@Field("user_id") String userId, @Field("category_id") String categoryId);

    /** id/type of a dashboard row, or absent = all. result: [PopularPackageList]. */
    @FormUrlEncoded @POST("popular_packages")
    Call<ArrayList<PopularPackageList>> getPopulerPackageList(@Field("user_id") String userId, @Field("id") String id, @Field("type") String type);

    /** result: [PopularPackageList] of the lab. */
    @FormUrlEncoded @POST("lab_packages")
    Call<ArrayList<PopularPackageList>> getPackageList(@Field("user_id") String userId, @Field("lab_id") String labId);

    /** result: [PopularCombineTestList]. */
    @FormUrlEncoded @POST("popular_combine_tests")
    Call<ArrayList<PopularCombineTestList>> getPopularCombineTest(@Field("user_id") String userId);

    /** result: LabDetails. */
    @FormUrlEncoded @POST("lab_details")
    Call<LabDetails> getLabDetails(@Field("user_id") String userId, @Field("lab_id") String labId);

    /** result: [PatientDetailsList]. */
    @FormUrlEncoded @POST("patients")
    Call<ArrayList<PatientDetailsList>> getPatientList(@Field("user_id") String userId);

    /** AddEditPatientDetailsActivity. gender "M"|"F", age in years. result: [PatientDetailsList] = all patients (new one last). */
    @FormUrlEncoded @POST("add_patient")
    Call<ArrayList<PatientDetailsList>> addPatient(@Field("user_id") String userId, @Field("name") String name, @Field("country_code") String countryCode, @Field("mobile") String mobile, @Field("age") String age, @Field("gender") String gender);

    /** AddEditPatientDetailsActivity. result: [PatientDetailsList] = all patients. */
    @FormUrlEncoded @POST("edit_patient")
    Call<ArrayList<PatientDetailsList>> editPatient(@Field("user_id") String userId, @Field("patient_id") String patientId, @Field("name") String name, @Field("country_code") String countryCode, @Field("mobile") String mobile, @Field("age") String age, @Field("gender") String gender);

    /** result: [PatientDetailsList] = remaining. */
    @FormUrlEncoded @POST("remove_patient")
    Call<ArrayList<PatientDetailsList>> deactivatePatientDetails(@Field("user_id") String userId, @Field("patient_id") String patientId);

    /** Sample-collection addresses (a book apart from delivery addresses). result: [UserAddressInfo]. */
    @FormUrlEncoded @POST("lab_addresses")
    Call<ArrayList<UserAddressInfo>> getLabUserAddresses(@Field("user_id") String userId);

    /** city_id from getLabCities. result: [UserAddressInfo] with the new address. */
    @FormUrlEncoded @POST("add_lab_address")
    Call<ArrayList<UserAddressInfo>> addLabUserAddress(@Field("user_id") String userId, @Field("name") String name, @Field("country_code") String countryCode, @Field("mobile") String mobile, @Field("email") String email, @Field("address") String address, @Field("zipcode") String zipcode, @Field("city_id") String cityId, @Field("state") String state, @Field("is_default") String isDefault);

    /** result: [UserAddressInfo] with the updated address. */
    @FormUrlEncoded @POST("edit_lab_address")
    Call<ArrayList<UserAddressInfo>> labEditUserAddress(@Field("user_id") String userId, @Field("address_id") String addressId, @Field("name") String name, @Field("country_code") String countryCode, @Field("mobile") String mobile, @Field("email") String email, @Field("address") String address, @Field("zipcode") String zipcode, @Field("city_id") String cityId, @Field("state") String state, @Field("is_default") String isDefault);

    /** result: [UserAddressInfo] = remaining lab addresses. */
    @FormUrlEncoded @POST("remove_lab_address")
    Call<ArrayList<UserAddressInfo>> deactivateLabUserAddress(@Field("user_id") String userId, @Field("address_id") String addressId);

    /** Cities with home collection. result: [CityInfo]. */
    @POST("lab_cities")
    Call<ArrayList<CityInfo>> getLabCities();

    /** date "" = dateSlotList of the coming days + times of the first; else a formatDate → its times. result: TimeSlotInfo. */
    @FormUrlEncoded @POST("time_slots")
    Call<TimeSlotInfo> getTimeSlotsFromLabID(@Field("lab_id") String labId, @Field("date") String date);

    /** Prices of the lab cart for this patient and address. result: PaymentInfo. */
    @FormUrlEncoded @POST("lab_payment_details")
    Call<PaymentInfo> getPaymentDetails(@Field("user_id") String userId, @Field("patient_id") String patientId, @Field("address_id") String addressId);

    /** Prices with or without the home report charge. result: PaymentInfo. */
    @FormUrlEncoded @POST("lab_report_charge")
    Call<PaymentInfo> getReportCharge(@Field("user_id") String userId, @Field("home_report") boolean homeReport);

    /**
     * Books the lab cart, cash on collection; sample_at "1" home | "2" lab, home_report "1" yes |
     * "2" no; date = a slot's date. Empties the lab cart. Raw: status, msg.
     */
    @FormUrlEncoded @POST("book_lab_test")
    Call<ResponseBody> bookLabTestWithDetails(@Field("user_id") String userId, @Field("date") String date, @Field("time") String time, @Field("patient_id") String patientId, @Field("address_id") String addressId, @Field("sample_at") String sampleAt, @Field("home_report") String homeReport);

    /** As bookLabTestWithDetails, payment pending. Raw: status, msg, result = object {lab_order_id}. */
    @FormUrlEncoded @POST("lab_payment_initiate")
    Call<ResponseBody> requestToLabPaymentInitiated(@Field("user_id") String userId, @Field("date") String date, @Field("time") String time, @Field("patient_id") String patientId, @Field("address_id") String addressId, @Field("sample_at") String sampleAt, @Field("home_report") String homeReport);

    /** ("", "paid", id) paid; ("", "cod", "") cash; ("payment_failed"|"order_payment_cancel", "", "") cancelled. Raw: status, msg. */
    @FormUrlEncoded @POST("lab_payment_status")
    Call<ResponseBody> requestToLabPaymentStatus(@Field("order_id") String orderId, @Field("status") String status, @Field("pay_mode") String payMode, @Field("payment_id") String paymentId);

    /** result: [LabTestBookList]. */
    @FormUrlEncoded @POST("lab_orders")
    Call<ArrayList<LabTestBookList>> getLabTestOrderList(@Field("user_id") String userId);

    /** result: LabOrderDetailInfo. */
    @FormUrlEncoded @POST("lab_order_details")
    Call<LabOrderDetailInfo> getLabTestOrderDetails(@Field("order_id") String orderId);

    /** order_placed → cancelled. Raw: status, msg. */
    @FormUrlEncoded @POST("cancel_lab_order")
    Call<ResponseBody> cancelBookLabTest(@Field("order_id") String orderId);

    /** rating e.g. "4.0". Raw: status, msg. */
    @FormUrlEncoded @POST("lab_rating")
    Call<ResponseBody> requestAddLabRating(@Field("user_id") String userId, @Field("order_id") String orderId, @Field("rating") String rating);

    /** Raw: status, msg, link = URL of the lab order's PDF invoice. */
    @FormUrlEncoded @POST("lab_invoice")
    Call<ResponseBody> labGenerateInvoice(@Field("order_id") String orderId);

    /** result: [LabReportsList]. */
    @FormUrlEncoded @POST("lab_reports")
    Call<ArrayList<LabReportsList>> getLabReportList(@Field("order_id") String orderId);

    /** Raw: status, msg, result = URL of a zip of all reports. */
    @FormUrlEncoded @POST("lab_reports_zip")
    Call<ResponseBody> requestAllReportDownload(@Field("order_id") String orderId);
}

/*
 * Both counts are strings filled by Gson and have no setters. DetailsInfo extends this class, so
 * the home screen response carries the same two counts.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

/** Badge counts of the signed-in user. */
public class CountsInfo {
    @SerializedName("cart_count") private String cartCount;
    @SerializedName("notification_count") private String notificationCount;

    public String getCartCount() { return cartCount; }
    public String getNotificationCount() { return notificationCount; }
}

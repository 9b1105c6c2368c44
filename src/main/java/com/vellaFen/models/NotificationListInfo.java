/*
 * Gson fills every field, and userShow alone has a setter, so the seen state is the only value the
 * device can change after parsing.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

/** Notification; type is one of the notification_type_* values, user_show "0" = unseen. */
public class NotificationListInfo {
    @SerializedName("notification_id") private String notificationId;
    @SerializedName("title") private String title;
    @SerializedName("message") private String message;
    @SerializedName("type") private String type;
    @SerializedName("order_id") private String orderId;
    /**
     * The date and the time come as two separate strings; nothing here parses or combines them.
     */
    @SerializedName("order_date") private String orderDate;
    @SerializedName("order_time") private String orderTime;
    @SerializedName("user_show") private String userShow;

    public String getNotificationId() { return notificationId; }
    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public String getType() { return type; }
    /**
     * Getters with underscores follow the JSON keys rather than the field names; call them as
     * spelled.
     */
    public String getOrder_id() { return orderId; }
    public String getOrder_date() { return orderDate; }
    public String getOrder_time() { return orderTime; }
    public String getUser_show() { return userShow; }
    /**
     * Changes only this in-memory object.
     */
    public void setUser_show(String userShow) { this.userShow = userShow; }
}

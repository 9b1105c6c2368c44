/*
 * Two callbacks for a notification row: one to open the item and one to remove it, each receiving
 * it.
 */
package com.vellaFen.interfaces;

import com.vellaFen.models.NotificationListInfo;

public interface OnNotificationClickListener {
    void onNotificationClick(NotificationListInfo notificationListInfo);

    void onNotificationRemoveClick(NotificationListInfo notificationListInfo);
}

/*
 * Callback that passes the tapped DashboardBlogList entry to its implementer.
 */
package com.vellaFen.interfaces;

import com.vellaFen.models.dashbaord.DashboardBlogList;

public interface OnClickBlogListener {
    void onClickListener(DashboardBlogList dashboardBlogList);
}

/*
 * Callback that passes the chosen DashboardCategoryList item to its implementer.
 */
package com.vellaFen.interfaces;

import com.vellaFen.models.dashbaord.DashboardCategoryList;

public interface OnCategoryClickListener {
    void onCategoryClick(DashboardCategoryList dashboardCategoryList);
}

/*
 * Callback that passes the dashboard section whose see-all action was tapped.
 */
package com.vellaFen.interfaces;

import com.vellaFen.models.dashbaord.DashboardParentListInfo;

public interface OnClickSeeAllProductListener {
    void onClickSeeAllProduct(DashboardParentListInfo dashboardParentListInfo);
}

/*
 * Root of the home screen response, filled by Gson in one pass. It holds settings and counts in
 * DetailsInfo, two banner lists of the same type, categories, product sections, lab sections and
 * blogs. There are no setters, and any section whose key is absent stays null, so each must be
 * checked before use.
 */
package com.vellaFen.models.dashbaord;

import com.google.gson.annotations.SerializedName;
import com.vellaFen.labs.models.LabDashboardParentListInfo;

import java.util.List;

/** Home screen data. */
public class DashboardInfo {
    @SerializedName("details") private DetailsInfo detailsInfo;
    @SerializedName("dashboard_banner") private List<DashboardBanner> dashboardBanner;
    /**
     * Offer banners share the DashboardBanner type with the main banners and differ only by key.
     */
    @SerializedName("offer_banner") private List<DashboardBanner> dashboardOfferBanner;
    @SerializedName("category_list") private List<DashboardCategoryList> dashboardCategoryList;
    /**
     * Read from the key product_sections but exposed as getDashboardDynamicResultInfos.
     */
    @SerializedName("product_sections") private List<DashboardParentListInfo> dashboardDynamicResultInfos;
    @SerializedName("lab_sections") private List<LabDashboardParentListInfo> labDashboardParentListInfos;
    @SerializedName("blog_list") private List<DashboardBlogList> dashboardBlogList;

    public DetailsInfo getDetailsInfo() { return detailsInfo; }
    public List<DashboardBanner> getDashboardBanner() { return dashboardBanner; }
    public List<DashboardBanner> getDashboardOfferBanner() { return dashboardOfferBanner; }
    public List<DashboardCategoryList> getDashboardCategoryList() { return dashboardCategoryList; }
    public List<DashboardParentListInfo> getDashboardDynamicResultInfos() { return dashboardDynamicResultInfos; }
    public List<LabDashboardParentListInfo> getLabDashboardParentListInfos() { return labDashboardParentListInfos; }
    public List<DashboardBlogList> getDashboardBlogList() { return dashboardBlogList; }
}

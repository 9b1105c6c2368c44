/*
 * Everything the lab home screen gets in one response, parsed by Gson: banners, popular test
 * cards, categories, sections and the cart count. Each list is null, not empty, when its key is
 * absent.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Lab home screen data. */
public class LabTestDashboardInfo {
    @SerializedName("dashboard_banner") private List<LabDashboardBanner> dashboardBanner;
    @SerializedName("popular_tests") private List<PopularLabTestList> popularLabTestList;
    @SerializedName("lab_categories") private List<LabTestCategoryInfo> labTestCategoryInfos;
    @SerializedName("lab_sections") private List<LabDashboardParentListInfo> labDashboardParentListInfos;
    /**
     * The cart count arrives as text and getLab_cart_count returns it as text.
     */
    @SerializedName("lab_cart_count") private String labCartCount;

    public List<LabDashboardBanner> getDashboardBanner() { return dashboardBanner; }
    public List<PopularLabTestList> getPopularLabTestList() { return popularLabTestList; }
    public List<LabTestCategoryInfo> getLabTestCategoryInfos() { return labTestCategoryInfos; }
    public List<LabDashboardParentListInfo> getLabDashboardParentListInfos() { return labDashboardParentListInfos; }
    public String getLab_cart_count() { return labCartCount; }
}

/*
 * Gson fills both lists from the blog response, and there are no setters, so parsing is the only
 * way they get values; a missing key leaves its list null.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;
import com.vellaFen.models.dashbaord.DashboardBlogList;

import java.util.List;

/** Blog screen: blog categories and the blogs of the chosen category. */
public class AllBlogCategoriesDataInfo {
    @SerializedName("category_list") private List<BlogCategoryList> categoryList;
    /**
     * Read from blog_list but exposed as getDashboardBlogLists, reusing the home screen's blog
     * card type.
     */
    @SerializedName("blog_list") private List<DashboardBlogList> dashboardBlogLists;

    public List<BlogCategoryList> getCategoryList() { return categoryList; }
    public List<DashboardBlogList> getDashboardBlogLists() { return dashboardBlogLists; }
}

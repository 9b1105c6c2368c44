/*
 * Read-only title, photo and URL filled by Gson; AllBlogCategoriesDataInfo and DashboardInfo both
 * use it for their blog lists.
 */
package com.vellaFen.models.dashbaord;

import com.google.gson.annotations.SerializedName;

/** Blog card. */
public class DashboardBlogList {
    @SerializedName("blog_title") private String blogTitle;
    @SerializedName("blog_photo") private String blogPhoto;
    @SerializedName("blog_url") private String blogUrl;

    public String getBlogTitle() { return blogTitle; }
    public String getBlogPhoto() { return blogPhoto; }
    public String getBlogUrl() { return blogUrl; }
}

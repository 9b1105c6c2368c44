/*
 * Read-only category entry filled by Gson; DashboardCategoryList extends it, and
 * ProductSubCategoryInfo extends that in turn.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

/** Category item; is_selected is 1 for the category shown. */
public class BlogCategoryList {
    @SerializedName("category_id") private String categoryId;
    @SerializedName("category_name") private String categoryName;
    /**
     * An int, so a missing key reads as 0, which is not 1.
     */
    @SerializedName("is_selected") private int isSelected;

    public String getCategoryId() { return categoryId; }
    public String getCategoryName() { return categoryName; }
    public int getIsSelected() { return isSelected; }
}

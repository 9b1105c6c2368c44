/*
 * Inherits the category id, name and int selection flag from BlogCategoryList; Gson fills the
 * inherited fields and its own from one object.
 */
package com.vellaFen.models.dashbaord;

import com.google.gson.annotations.SerializedName;
import com.vellaFen.models.BlogCategoryList;

/** Product category: the category shape plus its photo. */
public class DashboardCategoryList extends BlogCategoryList {
    @SerializedName("category_photo") private String categoryPhoto;

    public String getCategoryPhoto() { return categoryPhoto; }
}

/*
 * Read-only sub-category filled by Gson. It follows the id, name and selection pattern of
 * BlogCategoryList, but under sub_category keys, so it is a separate type.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

/** Sub-category; is_selected is 1 for the sub-category shown. */
public class SubCategoryInfo {
    @SerializedName("sub_category_id") private String subCategoryId;
    @SerializedName("sub_category_name") private String subCategoryName;
    /**
     * An int, so a missing key reads as 0.
     */
    @SerializedName("is_selected") private int isSelected;

    public String getSubCategoryId() { return subCategoryId; }
    public String getSubCategoryName() { return subCategoryName; }
    public int getIsSelected() { return isSelected; }
}

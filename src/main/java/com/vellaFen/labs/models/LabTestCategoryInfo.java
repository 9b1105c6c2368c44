/*
 * One test category (id, name, image) parsed by Gson from the category_* keys; the getters hand
 * out the values unchanged, or null where a key is missing.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Lab test category. */
public class LabTestCategoryInfo {
    @SerializedName("category_id") private String labcategoryId;
    @SerializedName("category_name") private String labcategoryName;
    @SerializedName("category_image") private String labcategoryImage;

    public String getLabcategoryId() { return labcategoryId; }
    public String getLabcategoryName() { return labcategoryName; }
    public String getLabcategoryImage() { return labcategoryImage; }
}

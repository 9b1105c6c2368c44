/*
 * Brand id and name come only from JSON, since they have no setters; the flag below is the one
 * value the device changes.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

/** Brand of the product filter; the selection is kept on the device. */
public class BrandInfo {
    @SerializedName("brand_id") private String brandId;
    @SerializedName("brand_name") private String brandName;
    /**
     * transient keeps Gson from reading or writing this field, so every freshly parsed brand
     * starts with it false.
     */
    private transient boolean selected;

    public String getBrandId() { return brandId; }
    public String getBrandName() { return brandName; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}

/*
 * One home screen section: an id, a title and its products in the ProductInfo shape. DashboardInfo
 * holds a list of these under product_sections.
 */
package com.vellaFen.models.dashbaord;

import com.google.gson.annotations.SerializedName;
import com.vellaFen.models.ProductInfo;

import java.util.List;

/** Titled product section of the home screen. */
public class DashboardParentListInfo {
    @SerializedName("id") private String id;
    @SerializedName("name") private String name;
    @SerializedName("products") private List<ProductInfo> products;

    public String getId() { return id; }
    public String getName() { return name; }
    public List<ProductInfo> getProducts() { return products; }
}

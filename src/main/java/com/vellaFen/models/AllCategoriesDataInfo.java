/*
 * Gson fills this read-only holder from one category-page response; each list stays null when its
 * key is absent, so callers must check it before iterating.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;
import com.vellaFen.models.dashbaord.DashboardCategoryList;

import java.util.List;

/** Category page: banner, categories, sub-categories and products. */
public class AllCategoriesDataInfo {
    /**
     * A single string value, unlike the three list fields below.
     */
    @SerializedName("category_banner") private String categoryBanner;
    @SerializedName("category_list") private List<DashboardCategoryList> categoryList;
    @SerializedName("sub_category_list") private List<SubCategoryInfo> subCategoryList;
    /**
     * Products use the full ProductInfo shape, the same type the home screen sections use.
     */
    @SerializedName("product_list") private List<ProductInfo> productList;

    public String getCategoryBanner() { return categoryBanner; }
    public List<DashboardCategoryList> getCategoryList() { return categoryList; }
    public List<SubCategoryInfo> getSubCategoryList() { return subCategoryList; }
    public List<ProductInfo> getProductList() { return productList; }
}

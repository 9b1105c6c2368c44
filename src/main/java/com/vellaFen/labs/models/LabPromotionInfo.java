/*
 * Gson-mapped section content, with one field per section kind; the keys not present in the
 * response stay null.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Content of a lab section: the list that its type names. */
public class LabPromotionInfo {
    /**
     * Only the list matching the section's type is expected to be filled.
     */
    @SerializedName("featured_labs") private List<FeaturedLabsList> featuredData;
    @SerializedName("popular_tests") private List<PopularLabTestList> popularLabTestList;
    @SerializedName("popular_packages") private List<PopularPackageList> popularPackage;

    public List<FeaturedLabsList> getFeaturedData() { return featuredData; }
    public List<PopularLabTestList> getPopularLabTestList() { return popularLabTestList; }
    public List<PopularPackageList> getPopularPackage() { return popularPackage; }
}

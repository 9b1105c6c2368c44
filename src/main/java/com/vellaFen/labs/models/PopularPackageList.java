/*
 * A test card plus package_image; all other fields come from PopularLabTestList.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Lab package card: the test card plus its image. */
public class PopularPackageList extends PopularLabTestList {
    @SerializedName("package_image") private String packageImage;

    public String getPackageImage() { return packageImage; }
    /**
     * Returns the same included_test text as isIncludedTest, under a get name.
     */
    public String getIncludedTest() { return isIncludedTest(); }
}

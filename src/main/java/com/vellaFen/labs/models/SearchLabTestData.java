/*
 * A search hit: the test card plus lab_available and test_type_name, both as text.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Lab test search result: the test card plus the lab availability and type name. */
public class SearchLabTestData extends PopularLabTestList {
    @SerializedName("lab_available") private String labAvailable;
    @SerializedName("test_type_name") private String testTypesName;

    public String getLabAvailable() { return labAvailable; }
    public String getTestTypesName() { return testTypesName; }
    /**
     * Returns test_type, the same value as getTestType, not test_type_name.
     */
    public String getTestTypes() { return getTestType(); }
}

/*
 * A test card plus the lab's name from provided_by; all other fields and getters come from
 * PopularLabTestList.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

/** Combined test card: the test card plus the lab name. */
public class PopularCombineTestList extends PopularLabTestList {
    @SerializedName("provided_by") private String providedBy;

    public String getProvidedBy() { return providedBy; }
}

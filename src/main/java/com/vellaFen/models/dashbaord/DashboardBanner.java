/*
 * Read-only pair filled by Gson; DashboardInfo uses it for both its main and its offer banner
 * lists.
 */
package com.vellaFen.models.dashbaord;

import com.google.gson.annotations.SerializedName;

/** Banner; offer_id opens the offer's products when set. */
public class DashboardBanner {
    @SerializedName("banner_photo") private String bannerPhoto;
    @SerializedName("offer_id") private String offerID;

    public String getBannerPhoto() { return bannerPhoto; }
    public String getOfferID() { return offerID; }
}

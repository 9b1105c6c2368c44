/*
 * Gson-mapped lab detail response: scalar lab facts as strings plus lists of opening hours,
 * photos, awards, certificates, popular tests and popular packages. The nested lists reuse the lab
 * model classes used elsewhere, so one parse fills the whole detail page.
 */
package com.vellaFen.labs.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Lab detail page. */
public class LabDetails {
    @SerializedName("lab_name") private String labName;
    @SerializedName("lab_image") private String labImage;
    @SerializedName("lab_address") private String labAddress;
    @SerializedName("about_lab") private String aboutLab;
    @SerializedName("email") private String email;
    @SerializedName("mobile") private String mobile;
    @SerializedName("phone") private String phone;
    /**
     * Rating and rating count are strings; any arithmetic or sorting on them must parse them
     * first.
     */
    @SerializedName("rating") private String rating;
    @SerializedName("no_of_rating") private String noOfRating;
    /**
     * The home report charge and report_from are both kept as raw strings from the server.
     */
    @SerializedName("home_report_charge") private String homeReportCharge;
    @SerializedName("report_from") private String reportFrom;
    /**
     * Each list stays null when its key is absent from the JSON, so readers must check for null as
     * well as for empty.
     */
    @SerializedName("opening_hours") private List<OpeningHour> openingHour;
    @SerializedName("lab_images") private List<LabImageList> labImageLists;
    @SerializedName("awards") private List<LabAwardList> award;
    @SerializedName("certificates") private List<LabCertificateList> labCertificate;
    /**
     * The same PopularLabTestList and PopularPackageList types also appear in LabPromotionInfo.
     */
    @SerializedName("popular_tests") private List<PopularLabTestList> populerTestList;
    @SerializedName("popular_packages") private List<PopularPackageList> populerPackageList;

    public String getLabName() { return labName; }
    public String getLabImage() { return labImage; }
    public String getLabAddress() { return labAddress; }
    public String getAboutLab() { return aboutLab; }
    public String getEmail() { return email; }
    public String getMobile() { return mobile; }
    public String getPhone() { return phone; }
    public String getRating() { return rating; }
    public String getNoOfRating() { return noOfRating; }
    public String getHomeReportCharge() { return homeReportCharge; }
    public String getReportFrom() { return reportFrom; }
    public List<OpeningHour> getOpeningHour() { return openingHour; }
    public List<LabImageList> getLabImageLists() { return labImageLists; }
    public List<LabAwardList> getAward() { return award; }
    public List<LabCertificateList> getLabCertificate() { return labCertificate; }
    public List<PopularLabTestList> getPopulerTestList() { return populerTestList; }
    public List<PopularPackageList> getPopulerPackageList() { return populerPackageList; }
}

/*
 * Gson fills one flat object carrying the signed-in user's profile, contact data, page links,
 * category ids and feature switches. Through CountsInfo it also carries the cart and notification
 * counts. Every value is a String, switches included, so callers compare text instead of reading
 * booleans. There are no setters, so all values come from parsing, and a missing key leaves null.
 */
package com.vellaFen.models.dashbaord;

import com.google.gson.annotations.SerializedName;
import com.vellaFen.models.CountsInfo;

/** App settings, client (pharmacy) contact and user details of the home screen, with the badge counts. */
public class DetailsInfo extends CountsInfo {
    /**
     * These user fields use the same keys as UserDetail; profile_image and city are extra here.
     */
    @SerializedName("name") private String name;
    @SerializedName("email") private String email;
    @SerializedName("country_code") private String countryCode;
    @SerializedName("country_short_name") private String countryShortName;
    /**
     * The key mobile maps to userMobile and getUserMobile.
     */
    @SerializedName("mobile") private String userMobile;
    @SerializedName("profile_image") private String profileImage;
    @SerializedName("city") private String city;
    /**
     * The wish-list count sits here, while the cart and notification counts come from CountsInfo.
     */
    @SerializedName("wishlist_count") private String wishlistCount;
    /**
     * Client fields sit beside the user fields in the same object, so name and client_name hold
     * different values and must not be mixed up.
     */
    @SerializedName("client_name") private String clientName;
    @SerializedName("client_email") private String clientEmail;
    @SerializedName("client_mobile") private String clientMobile;
    @SerializedName("client_whatsapp_no") private String clientWhatsappNo;
    @SerializedName("client_address") private String clientAddress;
    /**
     * Page links keep their _url keys but drop that suffix in the field and getter names, as in
     * getFaq; getSavingCalculatorUrl and getBlogListUrl keep it.
     */
    @SerializedName("faq_url") private String faq;
    @SerializedName("about_us_url") private String aboutUs;
    @SerializedName("privacy_policy_url") private String privacyPolicy;
    @SerializedName("terms_condition_url") private String termsCondition;
    @SerializedName("refund_policy_url") private String refundPolicy;
    @SerializedName("return_policy_url") private String returnPolicy;
    @SerializedName("contact_us_url") private String contactUs;
    @SerializedName("saving_calculator_url") private String savingCalculatorUrl;
    @SerializedName("blog_list_url") private String blogListUrl;
    @SerializedName("bank_details_url") private String bankDetails;
    /**
     * Phone numbers are strings, so leading zeros and plus signs survive parsing.
     */
    @SerializedName("customer_care_number") private String customerCareNumber;
    /**
     * The field and getter are spelled doctorConsulation; call them as written.
     */
    @SerializedName("doctor_consultation_number") private String doctorConsulationNumber;
    /**
     * The three category ids are strings, like category_id in BlogCategoryList.
     */
    @SerializedName("generic_category_id") private String genericCategoryId;
    @SerializedName("branded_category_id") private String brandedCategoryId;
    @SerializedName("pharmacy_essentials_category_id") private String pharmacyEssentialsCategoryId;
    /**
     * Social links; call getUrllinkedIn as spelled.
     */
    @SerializedName("url_facebook") private String urlFacebook;
    @SerializedName("url_instagram") private String urlInstagram;
    @SerializedName("url_twitter") private String urlTwitter;
    @SerializedName("url_linkedin") private String urllinkedIn;
    /**
     * Feature switches arrive as strings; is_lab_available is read through getIsLabAvailabel,
     * spelled that way.
     */
    @SerializedName("is_pickup_available") private String ispickupAvailable;
    @SerializedName("is_lab_available") private String isLabAvailabel;
    @SerializedName("is_return_functionality_available") private String isReturnFunctionalityAvailable;
    @SerializedName("is_partial_return_functionality_available") private String isPartialReturnFunctionalityAvailable;
    /**
     * A text value, unlike the switch fields around it.
     */
    @SerializedName("delivery_text_after_five") private String deliveryTextAfterFive;
    /**
     * The call and WhatsApp options are strings too, so each must be compared as text.
     */
    @SerializedName("show_call_us_option") private String showCallUsOption;
    @SerializedName("show_whatsapp_option") private String showWhatsappOption;

    public String getName() { return name; }
    public String getEmail() { return email; }
    public String getCountryCode() { return countryCode; }
    public String getCountryShortName() { return countryShortName; }
    public String getUserMobile() { return userMobile; }
    public String getProfileImage() { return profileImage; }
    public String getCity() { return city; }
    public String getWishlistCount() { return wishlistCount; }
    public String getClientName() { return clientName; }
    public String getClientEmail() { return clientEmail; }
    public String getClientMobile() { return clientMobile; }
    public String getClientWhatsappNo() { return clientWhatsappNo; }
    public String getClientAddress() { return clientAddress; }
    public String getFaq() { return faq; }
    public String getAboutUs() { return aboutUs; }
    public String getPrivacyPolicy() { return privacyPolicy; }
    public String getTermsCondition() { return termsCondition; }
    public String getRefundPolicy() { return refundPolicy; }
    public String getReturnPolicy() { return returnPolicy; }
    public String getContactUs() { return contactUs; }
    public String getSavingCalculatorUrl() { return savingCalculatorUrl; }
    public String getBlogListUrl() { return blogListUrl; }
    public String getBankDetails() { return bankDetails; }
    public String getCustomerCareNumber() { return customerCareNumber; }
    public String getDoctorConsulationNumber() { return doctorConsulationNumber; }
    public String getGenericCategoryId() { return genericCategoryId; }
    public String getBrandedCategoryId() { return brandedCategoryId; }
    public String getPharmacyEssentialsCategoryId() { return pharmacyEssentialsCategoryId; }
    public String getUrlFacebook() { return urlFacebook; }
    public String getUrlInstagram() { return urlInstagram; }
    public String getUrlTwitter() { return urlTwitter; }
    public String getUrllinkedIn() { return urllinkedIn; }
    public String getIspickupAvailable() { return ispickupAvailable; }
    public String getIsLabAvailabel() { return isLabAvailabel; }
    public String getIsReturnFunctionalityAvailable() { return isReturnFunctionalityAvailable; }
    public String getIsPartialReturnFunctionalityAvailable() { return isPartialReturnFunctionalityAvailable; }
    public String getDeliveryTextAfterFive() { return deliveryTextAfterFive; }
    public String getShowCallUsOption() { return showCallUsOption; }
    public String getShowWhatsappOption() { return showWhatsappOption; }
}

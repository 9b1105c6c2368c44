/*
 * Translates between three keys for the same screen layout: the integer resource id in
 * com.vellaFen.R.layout, a private sequence number from 1 to 138, and the root view's tag string
 * of the form layout/<name>_0. A static SparseIntArray turns a resource id into its sequence
 * number. getDataBinder switches on that number, checks the root tag against the one expected
 * string and builds the matching BindingImpl from the component and view it was given. getLayoutId
 * goes the other way, from tag string to resource id, through a HashMap held in a nested class
 * that is filled on first use. All tables are filled in static initializers and only read
 * afterwards, so instances share no mutable state.
 */
package com.vellaFen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellaFen.databinding.ActivityAddEditAddressBindingImpl;
import com.vellaFen.databinding.ActivityAddEditPatientDetailsBindingImpl;
import com.vellaFen.databinding.ActivityAddRefillMedicineBindingImpl;
import com.vellaFen.databinding.ActivityAddressListViewBindingImpl;
import com.vellaFen.databinding.ActivityAskPharmacistBindingImpl;
import com.vellaFen.databinding.ActivityBlogListBindingImpl;
import com.vellaFen.databinding.ActivityContactUsBindingImpl;
import com.vellaFen.databinding.ActivityDeliveryDetailsBindingImpl;
import com.vellaFen.databinding.ActivityEditProfileBindingImpl;
import com.vellaFen.databinding.ActivityForgotPasswordBindingImpl;
import com.vellaFen.databinding.ActivityIntroscreenBindingImpl;
import com.vellaFen.databinding.ActivityLabAddEditAddressBindingImpl;
import com.vellaFen.databinding.ActivityLabAddressDetailsBindingImpl;
import com.vellaFen.databinding.ActivityLabCartBindingImpl;
import com.vellaFen.databinding.ActivityLabDashboardBindingImpl;
import com.vellaFen.databinding.ActivityLabDetailsBindingImpl;
import com.vellaFen.databinding.ActivityLabOrderDetailBindingImpl;
import com.vellaFen.databinding.ActivityLabPaymentBindingImpl;
import com.vellaFen.databinding.ActivityLabRazorpayBindingImpl;
import com.vellaFen.databinding.ActivityLabRecyclerViewBindingImpl;
import com.vellaFen.databinding.ActivityLabRecyclerViewCartBindingImpl;
import com.vellaFen.databinding.ActivityLabReportBindingImpl;
import com.vellaFen.databinding.ActivityLabSearchBindingImpl;
import com.vellaFen.databinding.ActivityLabSelectionBindingImpl;
import com.vellaFen.databinding.ActivityLoginBindingImpl;
import com.vellaFen.databinding.ActivityOrderDetailsBindingImpl;
import com.vellaFen.databinding.ActivityOtpVerificationBindingImpl;
import com.vellaFen.databinding.ActivityOurSocialMediaPagesBindingImpl;
import com.vellaFen.databinding.ActivityPatientListViewBindingImpl;
import com.vellaFen.databinding.ActivityPaymentNewBindingImpl;
import com.vellaFen.databinding.ActivityProductCartBindingImpl;
import com.vellaFen.databinding.ActivityProductCategoryWithSubCatListBindingImpl;
import com.vellaFen.databinding.ActivityProductDetailBindingImpl;
import com.vellaFen.databinding.ActivityProductSearchBindingImpl;
import com.vellaFen.databinding.ActivityRazorpayBindingImpl;
import com.vellaFen.databinding.ActivityRecyclerViewBindingImpl;
import com.vellaFen.databinding.ActivityRecyclerViewCartBindingImpl;
import com.vellaFen.databinding.ActivityRefillOrderDetailsBindingImpl;
import com.vellaFen.databinding.ActivityRegisterBindingImpl;
import com.vellaFen.databinding.ActivityRequestMedicineBindingImpl;
import com.vellaFen.databinding.ActivityResetPasswordBindingImpl;
import com.vellaFen.databinding.ActivityTestDetailsBindingImpl;
import com.vellaFen.databinding.ActivityTimeSlotBindingImpl;
import com.vellaFen.databinding.ActivityUploadPrescriptionNewBindingImpl;
import com.vellaFen.databinding.ActivityViewFullImageBindingImpl;
import com.vellaFen.databinding.ActivityViewImageBindingImpl;
import com.vellaFen.databinding.ActivityViewPagerBindingImpl;
import com.vellaFen.databinding.ActivityWalletBindingImpl;
import com.vellaFen.databinding.ActivityWebviewBindingImpl;
import com.vellaFen.databinding.ContentCategoryWithSubCatListBindingImpl;
import com.vellaFen.databinding.ContentDashboardBindingImpl;
import com.vellaFen.databinding.ContentErrorAddressBindingImpl;
import com.vellaFen.databinding.ContentErrorBindingImpl;
import com.vellaFen.databinding.ContentErrorPatientBindingImpl;
import com.vellaFen.databinding.ContentLabToolbarBindingImpl;
import com.vellaFen.databinding.ContentLabToolbarCartBindingImpl;
import com.vellaFen.databinding.ContentNavHeaderBindingImpl;
import com.vellaFen.databinding.ContentProductcategoryListBindingImpl;
import com.vellaFen.databinding.ContentToolbarAddBindingImpl;
import com.vellaFen.databinding.ContentToolbarBindingImpl;
import com.vellaFen.databinding.ContentToolbarCartBindingImpl;
import com.vellaFen.databinding.ContentToolbarFilterBindingImpl;
import com.vellaFen.databinding.ContentToolbarMainBindingImpl;
import com.vellaFen.databinding.ContentToolbarMainWhiteBindingImpl;
import com.vellaFen.databinding.DashboardBindingImpl;
import com.vellaFen.databinding.DialogAddToCartBindingImpl;
import com.vellaFen.databinding.DialogLabCartListBindingImpl;
import com.vellaFen.databinding.DialogProductSortingBindingImpl;
import com.vellaFen.databinding.DialogRatingBindingImpl;
import com.vellaFen.databinding.DialogUserDetailsBindingImpl;
import com.vellaFen.databinding.DialogZoomImageBindingImpl;
import com.vellaFen.databinding.FilterOptionsBindingImpl;
import com.vellaFen.databinding.FragmentTestIncludedBindingImpl;
import com.vellaFen.databinding.FragmentTestOverviewBindingImpl;
import com.vellaFen.databinding.ProgressbarItemBindingImpl;
import com.vellaFen.databinding.ReminderActivityBindingImpl;
import com.vellaFen.databinding.ReminderCreateActivityBindingImpl;
import com.vellaFen.databinding.ReminderFragmentTabsBindingImpl;
import com.vellaFen.databinding.ReminderIconGridBindingImpl;
import com.vellaFen.databinding.ReminderNotificationBindingImpl;
import com.vellaFen.databinding.ReminderNotificationListBindingImpl;
import com.vellaFen.databinding.ReminderNumberPickerBindingImpl;
import com.vellaFen.databinding.ReminderViewActivityBindingImpl;
import com.vellaFen.databinding.ViewAddressBindingImpl;
import com.vellaFen.databinding.ViewBlogsListBindingImpl;
import com.vellaFen.databinding.ViewBottomSheetCartListBindingImpl;
import com.vellaFen.databinding.ViewBrandBindingImpl;
import com.vellaFen.databinding.ViewCategoryBindingImpl;
import com.vellaFen.databinding.ViewCategoryProductBindingImpl;
import com.vellaFen.databinding.ViewCategoryProductsBindingImpl;
import com.vellaFen.databinding.ViewDashboardBannersBindingImpl;
import com.vellaFen.databinding.ViewDashboardLabCategoryBindingImpl;
import com.vellaFen.databinding.ViewDashboardLabPackagesBindingImpl;
import com.vellaFen.databinding.ViewDashboardLabTestBindingImpl;
import com.vellaFen.databinding.ViewDashboardLabsBindingImpl;
import com.vellaFen.databinding.ViewDashboardProductsBindingImpl;
import com.vellaFen.databinding.ViewDateSlotBindingImpl;
import com.vellaFen.databinding.ViewFullProductImageBindingImpl;
import com.vellaFen.databinding.ViewIntroScreenBindingImpl;
import com.vellaFen.databinding.ViewLabAddressBindingImpl;
import com.vellaFen.databinding.ViewLabAwardBindingImpl;
import com.vellaFen.databinding.ViewLabCartListBindingImpl;
import com.vellaFen.databinding.ViewLabCategoryBindingImpl;
import com.vellaFen.databinding.ViewLabCertificateBindingImpl;
import com.vellaFen.databinding.ViewLabDashboardBannersBindingImpl;
import com.vellaFen.databinding.ViewLabImagesBindingImpl;
import com.vellaFen.databinding.ViewLabOrdersListBindingImpl;
import com.vellaFen.databinding.ViewLabPackagesBindingImpl;
import com.vellaFen.databinding.ViewLabPromotionalProductHolderBindingImpl;
import com.vellaFen.databinding.ViewLabReportsListBindingImpl;
import com.vellaFen.databinding.ViewLabSearchListBindingImpl;
import com.vellaFen.databinding.ViewLabSelectionBindingImpl;
import com.vellaFen.databinding.ViewLabTestBindingImpl;
import com.vellaFen.databinding.ViewLabsBindingImpl;
import com.vellaFen.databinding.ViewNotificationListBindingImpl;
import com.vellaFen.databinding.ViewOfferDetailBindingImpl;
import com.vellaFen.databinding.ViewOfferListBindingImpl;
import com.vellaFen.databinding.ViewOrderBindingImpl;
import com.vellaFen.databinding.ViewOrdersListBindingImpl;
import com.vellaFen.databinding.ViewPatientDetailBindingImpl;
import com.vellaFen.databinding.ViewPrescriptionBindingImpl;
import com.vellaFen.databinding.ViewPrescriptionImageBindingImpl;
import com.vellaFen.databinding.ViewProductCartBindingImpl;
import com.vellaFen.databinding.ViewProductImageBindingImpl;
import com.vellaFen.databinding.ViewProductListBindingImpl;
import com.vellaFen.databinding.ViewProductSearchBindingImpl;
import com.vellaFen.databinding.ViewPromotionalProductHolderBindingImpl;
import com.vellaFen.databinding.ViewPromotionalWalletHistoryHolderBindingImpl;
import com.vellaFen.databinding.ViewQuotationBindingImpl;
import com.vellaFen.databinding.ViewRefillOtcProductBindingImpl;
import com.vellaFen.databinding.ViewSpecialDealsBindingImpl;
import com.vellaFen.databinding.ViewSubCategoryBindingImpl;
import com.vellaFen.databinding.ViewSubtituteProductBindingImpl;
import com.vellaFen.databinding.ViewTimeSlotBindingImpl;
import com.vellaFen.databinding.ViewUploadPrescriptionBindingImpl;
import com.vellaFen.databinding.ViewUploadPrescriptionHistoryBindingImpl;
import com.vellaFen.databinding.ViewWalletHistoryListBindingImpl;
import com.vellaFen.databinding.ViewWishListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides five methods: two getDataBinder overloads,
 * getLayoutId, convertBrIdToString and collectDependencies. It declares no instance fields, so
 * every instance behaves the same and all of them read the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_ constants are the private sequence numbers, one per layout, covering 1 through 138
   * with no gaps and no repeats. They serve as case labels in getDataBinder, so each must stay a
   * distinct compile-time constant. None may be 0: SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as not a layout it knows, so a layout numbered 0 would never get a
   * binding.
   */
  private static final int LAYOUT_ACTIVITYADDEDITADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDEDITPATIENTDETAILS = 2;

  private static final int LAYOUT_ACTIVITYADDREFILLMEDICINE = 3;

  private static final int LAYOUT_ACTIVITYADDRESSLISTVIEW = 4;

  private static final int LAYOUT_ACTIVITYASKPHARMACIST = 5;

  private static final int LAYOUT_ACTIVITYBLOGLIST = 6;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 7;

  private static final int LAYOUT_ACTIVITYDELIVERYDETAILS = 8;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 9;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYINTROSCREEN = 11;

  /**
   * Its name differs from LAYOUT_ACTIVITYADDEDITADDRESS only by LAB, but it has its own number (12
   * against 1), its own lookup entry and its own case, so the two layouts are never confused in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYLABADDEDITADDRESS = 12;

  private static final int LAYOUT_ACTIVITYLABADDRESSDETAILS = 13;

  private static final int LAYOUT_ACTIVITYLABCART = 14;

  private static final int LAYOUT_ACTIVITYLABDASHBOARD = 15;

  private static final int LAYOUT_ACTIVITYLABDETAILS = 16;

  private static final int LAYOUT_ACTIVITYLABORDERDETAIL = 17;

  private static final int LAYOUT_ACTIVITYLABPAYMENT = 18;

  private static final int LAYOUT_ACTIVITYLABRAZORPAY = 19;

  /**
   * Numbers 20 and 21 sit next to each other for the lab recycler view layout and its cart
   * variant. Each value is only an index into the switch and carries no meaning beyond identity.
   */
  private static final int LAYOUT_ACTIVITYLABRECYCLERVIEW = 20;

  private static final int LAYOUT_ACTIVITYLABRECYCLERVIEWCART = 21;

  private static final int LAYOUT_ACTIVITYLABREPORT = 22;

  private static final int LAYOUT_ACTIVITYLABSEARCH = 23;

  private static final int LAYOUT_ACTIVITYLABSELECTION = 24;

  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 26;

  private static final int LAYOUT_ACTIVITYOTPVERIFICATION = 27;

  private static final int LAYOUT_ACTIVITYOURSOCIALMEDIAPAGES = 28;

  private static final int LAYOUT_ACTIVITYPATIENTLISTVIEW = 29;

  private static final int LAYOUT_ACTIVITYPAYMENTNEW = 30;

  private static final int LAYOUT_ACTIVITYPRODUCTCART = 31;

  /**
   * Number 32 belongs to the activity-level category layout. The similarly named content-level
   * layout has number 50, so the same words in two layout names still give two separate switch
   * cases.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTCATEGORYWITHSUBCATLIST = 32;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 33;

  private static final int LAYOUT_ACTIVITYPRODUCTSEARCH = 34;

  private static final int LAYOUT_ACTIVITYRAZORPAY = 35;

  /**
   * The plain recycler view layout (36) and its cart variant (37) are kept apart from the lab pair
   * at 20 and 21, so each of the four layouts has its own case.
   */
  private static final int LAYOUT_ACTIVITYRECYCLERVIEW = 36;

  private static final int LAYOUT_ACTIVITYRECYCLERVIEWCART = 37;

  private static final int LAYOUT_ACTIVITYREFILLORDERDETAILS = 38;

  private static final int LAYOUT_ACTIVITYREGISTER = 39;

  private static final int LAYOUT_ACTIVITYREQUESTMEDICINE = 40;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 41;

  private static final int LAYOUT_ACTIVITYTESTDETAILS = 42;

  private static final int LAYOUT_ACTIVITYTIMESLOT = 43;

  private static final int LAYOUT_ACTIVITYUPLOADPRESCRIPTIONNEW = 44;

  private static final int LAYOUT_ACTIVITYVIEWFULLIMAGE = 45;

  private static final int LAYOUT_ACTIVITYVIEWIMAGE = 46;

  private static final int LAYOUT_ACTIVITYVIEWPAGER = 47;

  private static final int LAYOUT_ACTIVITYWALLET = 48;

  /**
   * Last of the activity_ layouts. Numbers 1 to 49 go to the activity_ layouts in the same order
   * as their puts in the static block below.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 49;

  /**
   * The content_ layouts take 50 through 64. The numbers follow the order of the puts, so error
   * (52) comes before error address (53) and error patient (54).
   */
  private static final int LAYOUT_CONTENTCATEGORYWITHSUBCATLIST = 50;

  private static final int LAYOUT_CONTENTDASHBOARD = 51;

  /**
   * content_error, content_error_address and content_error_patient have three distinct numbers.
   * Their tags also differ as whole strings, so each case accepts only its own layout.
   */
  private static final int LAYOUT_CONTENTERROR = 52;

  private static final int LAYOUT_CONTENTERRORADDRESS = 53;

  private static final int LAYOUT_CONTENTERRORPATIENT = 54;

  private static final int LAYOUT_CONTENTLABTOOLBAR = 55;

  private static final int LAYOUT_CONTENTLABTOOLBARCART = 56;

  private static final int LAYOUT_CONTENTNAVHEADER = 57;

  private static final int LAYOUT_CONTENTPRODUCTCATEGORYLIST = 58;

  private static final int LAYOUT_CONTENTTOOLBAR = 59;

  private static final int LAYOUT_CONTENTTOOLBARADD = 60;

  private static final int LAYOUT_CONTENTTOOLBARCART = 61;

  private static final int LAYOUT_CONTENTTOOLBARFILTER = 62;

  private static final int LAYOUT_CONTENTTOOLBARMAIN = 63;

  private static final int LAYOUT_CONTENTTOOLBARMAINWHITE = 64;

  /**
   * Layout named plainly dashboard, with tag layout/dashboard_0. It is distinct from
   * content_dashboard (51) and activity_lab_dashboard (15) in both number and tag.
   */
  private static final int LAYOUT_DASHBOARD = 65;

  /**
   * Dialog layouts take 66 through 71, in the order of their puts in the static block.
   */
  private static final int LAYOUT_DIALOGADDTOCART = 66;

  private static final int LAYOUT_DIALOGLABCARTLIST = 67;

  private static final int LAYOUT_DIALOGPRODUCTSORTING = 68;

  private static final int LAYOUT_DIALOGRATING = 69;

  private static final int LAYOUT_DIALOGUSERDETAILS = 70;

  private static final int LAYOUT_DIALOGZOOMIMAGE = 71;

  /**
   * filter_options (72) carries no common prefix, but it is handled exactly like the rest: one
   * number, one put, one case, one reverse-lookup entry.
   */
  private static final int LAYOUT_FILTEROPTIONS = 72;

  /**
   * The two fragment_ layouts take 73 and 74. Only the sequence number links this constant to its
   * put and its case.
   */
  private static final int LAYOUT_FRAGMENTTESTINCLUDED = 73;

  private static final int LAYOUT_FRAGMENTTESTOVERVIEW = 74;

  /**
   * progressbar_item gets 75 and sits between the fragment and reminder groups, following the
   * order of the puts.
   */
  private static final int LAYOUT_PROGRESSBARITEM = 75;

  /**
   * Reminder layouts take 76 through 83, ending with LAYOUT_REMINDERVIEWACTIVITY.
   */
  private static final int LAYOUT_REMINDERACTIVITY = 76;

  private static final int LAYOUT_REMINDERCREATEACTIVITY = 77;

  private static final int LAYOUT_REMINDERFRAGMENTTABS = 78;

  private static final int LAYOUT_REMINDERICONGRID = 79;

  private static final int LAYOUT_REMINDERNOTIFICATION = 80;

  private static final int LAYOUT_REMINDERNOTIFICATIONLIST = 81;

  private static final int LAYOUT_REMINDERNUMBERPICKER = 82;

  private static final int LAYOUT_REMINDERVIEWACTIVITY = 83;

  /**
   * The view_ layouts take 84 through 138, the largest group. Most of the tag strings checked in
   * getDataBinder belong to this group.
   */
  private static final int LAYOUT_VIEWADDRESS = 84;

  private static final int LAYOUT_VIEWBLOGSLIST = 85;

  private static final int LAYOUT_VIEWBOTTOMSHEETCARTLIST = 86;

  private static final int LAYOUT_VIEWBRAND = 87;

  private static final int LAYOUT_VIEWCATEGORY = 88;

  /**
   * view_category_product (89) and view_category_products (90) differ only by a trailing s. Their
   * numbers and tags are separate, so neither layout can be bound through the other's case.
   */
  private static final int LAYOUT_VIEWCATEGORYPRODUCT = 89;

  private static final int LAYOUT_VIEWCATEGORYPRODUCTS = 90;

  private static final int LAYOUT_VIEWDASHBOARDBANNERS = 91;

  private static final int LAYOUT_VIEWDASHBOARDLABCATEGORY = 92;

  private static final int LAYOUT_VIEWDASHBOARDLABPACKAGES = 93;

  /**
   * Declared before LAYOUT_VIEWDASHBOARDLABTEST but numbered one above it. The numbers follow the
   * order of the puts, where view_dashboard_lab_test (94) comes before view_dashboard_labs (95).
   * Declaration order has no effect. What matters is that each value is unique and matches its put
   * and its case.
   */
  private static final int LAYOUT_VIEWDASHBOARDLABS = 95;

  /**
   * Number 94. Together with the line above, this shows that values need not rise in declaration
   * order, because the switch matches by value, not position.
   */
  private static final int LAYOUT_VIEWDASHBOARDLABTEST = 94;

  private static final int LAYOUT_VIEWDASHBOARDPRODUCTS = 96;

  private static final int LAYOUT_VIEWDATESLOT = 97;

  private static final int LAYOUT_VIEWFULLPRODUCTIMAGE = 98;

  private static final int LAYOUT_VIEWINTROSCREEN = 99;

  private static final int LAYOUT_VIEWLABADDRESS = 100;

  private static final int LAYOUT_VIEWLABAWARD = 101;

  private static final int LAYOUT_VIEWLABCARTLIST = 102;

  private static final int LAYOUT_VIEWLABCATEGORY = 103;

  private static final int LAYOUT_VIEWLABCERTIFICATE = 104;

  private static final int LAYOUT_VIEWLABDASHBOARDBANNERS = 105;

  private static final int LAYOUT_VIEWLABIMAGES = 106;

  private static final int LAYOUT_VIEWLABORDERSLIST = 107;

  private static final int LAYOUT_VIEWLABPACKAGES = 108;

  private static final int LAYOUT_VIEWLABPROMOTIONALPRODUCTHOLDER = 109;

  private static final int LAYOUT_VIEWLABREPORTSLIST = 110;

  private static final int LAYOUT_VIEWLABSEARCHLIST = 111;

  private static final int LAYOUT_VIEWLABSELECTION = 112;

  private static final int LAYOUT_VIEWLABTEST = 113;

  private static final int LAYOUT_VIEWLABS = 114;

  private static final int LAYOUT_VIEWNOTIFICATIONLIST = 115;

  private static final int LAYOUT_VIEWOFFERDETAIL = 116;

  private static final int LAYOUT_VIEWOFFERLIST = 117;

  private static final int LAYOUT_VIEWORDER = 118;

  private static final int LAYOUT_VIEWORDERSLIST = 119;

  private static final int LAYOUT_VIEWPATIENTDETAIL = 120;

  private static final int LAYOUT_VIEWPRESCRIPTION = 121;

  private static final int LAYOUT_VIEWPRESCRIPTIONIMAGE = 122;

  private static final int LAYOUT_VIEWPRODUCTCART = 123;

  private static final int LAYOUT_VIEWPRODUCTIMAGE = 124;

  private static final int LAYOUT_VIEWPRODUCTLIST = 125;

  private static final int LAYOUT_VIEWPRODUCTSEARCH = 126;

  private static final int LAYOUT_VIEWPROMOTIONALPRODUCTHOLDER = 127;

  private static final int LAYOUT_VIEWPROMOTIONALWALLETHISTORYHOLDER = 128;

  private static final int LAYOUT_VIEWQUOTATION = 129;

  private static final int LAYOUT_VIEWREFILLOTCPRODUCT = 130;

  private static final int LAYOUT_VIEWSPECIALDEALS = 131;

  private static final int LAYOUT_VIEWSUBCATEGORY = 132;

  private static final int LAYOUT_VIEWSUBTITUTEPRODUCT = 133;

  private static final int LAYOUT_VIEWTIMESLOT = 134;

  private static final int LAYOUT_VIEWUPLOADPRESCRIPTION = 135;

  private static final int LAYOUT_VIEWUPLOADPRESCRIPTIONHISTORY = 136;

  private static final int LAYOUT_VIEWWALLETHISTORYLIST = 137;

  /**
   * Highest number, 138, which equals the count of layouts and the initial capacity given to both
   * lookup tables. Every number from 1 to 138 is used exactly once.
   */
  private static final int LAYOUT_VIEWWISHLIST = 138;

  /**
   * Maps R.layout resource ids to the sequence numbers above. SparseIntArray keeps its int keys
   * sorted and finds them by binary search without boxing. 138 is only the initial capacity, so
   * more entries would still fit. It is written only in the static block below, which runs when
   * the class is initialized, before any of its methods can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(138);

  static {
    // There are 138 puts, one for each constant. A resource id left out here makes getDataBinder
    // return null for that layout even though a case exists, because the lookup yields 0. If two
    // puts used the same resource id, the later one would overwrite the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_add_edit_address, LAYOUT_ACTIVITYADDEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_add_edit_patient_details, LAYOUT_ACTIVITYADDEDITPATIENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_add_refill_medicine, LAYOUT_ACTIVITYADDREFILLMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_address_list_view, LAYOUT_ACTIVITYADDRESSLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_ask_pharmacist, LAYOUT_ACTIVITYASKPHARMACIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_blog_list, LAYOUT_ACTIVITYBLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_delivery_details, LAYOUT_ACTIVITYDELIVERYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_introscreen, LAYOUT_ACTIVITYINTROSCREEN);
    // Lab address layout, sequence 12. Example: getDataBinder(component, view,
    // R.layout.activity_lab_add_edit_address) reads 12 here and goes to the case expecting
    // layout/activity_lab_add_edit_address_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_lab_add_edit_address, LAYOUT_ACTIVITYLABADDEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_lab_address_details, LAYOUT_ACTIVITYLABADDRESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_lab_cart, LAYOUT_ACTIVITYLABCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_lab_dashboard, LAYOUT_ACTIVITYLABDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_lab_details, LAYOUT_ACTIVITYLABDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_lab_order_detail, LAYOUT_ACTIVITYLABORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_lab_payment, LAYOUT_ACTIVITYLABPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_lab_razorpay, LAYOUT_ACTIVITYLABRAZORPAY);
    // The lab recycler view layout maps to 20 and its cart variant on the next line maps to 21.
    // Swapping the two constants here would send each resource id to the other layout's case, and
    // every tag check there would then fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_lab_recycler_view, LAYOUT_ACTIVITYLABRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_lab_recycler_view_cart, LAYOUT_ACTIVITYLABRECYCLERVIEWCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_lab_report, LAYOUT_ACTIVITYLABREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_lab_search, LAYOUT_ACTIVITYLABSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_lab_selection, LAYOUT_ACTIVITYLABSELECTION);
    // Example: getDataBinder(component, view, R.layout.activity_login) reads 25 from this entry,
    // lands on case LAYOUT_ACTIVITYLOGIN and builds ActivityLoginBindingImpl only if the root tag
    // equals layout/activity_login_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_otp_verification, LAYOUT_ACTIVITYOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_our_social_media_pages, LAYOUT_ACTIVITYOURSOCIALMEDIAPAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_patient_list_view, LAYOUT_ACTIVITYPATIENTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_payment_new, LAYOUT_ACTIVITYPAYMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_product_cart, LAYOUT_ACTIVITYPRODUCTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_product_category_with_sub_cat_list, LAYOUT_ACTIVITYPRODUCTCATEGORYWITHSUBCATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_product_search, LAYOUT_ACTIVITYPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_razorpay, LAYOUT_ACTIVITYRAZORPAY);
    // The plain recycler view layout maps to 36. This pair and the lab pair at 20 and 21 are four
    // separate resource ids, so each resolves to its own sequence number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_recycler_view, LAYOUT_ACTIVITYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_recycler_view_cart, LAYOUT_ACTIVITYRECYCLERVIEWCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_refill_order_details, LAYOUT_ACTIVITYREFILLORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_request_medicine, LAYOUT_ACTIVITYREQUESTMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_test_details, LAYOUT_ACTIVITYTESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_time_slot, LAYOUT_ACTIVITYTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_upload_prescription_new, LAYOUT_ACTIVITYUPLOADPRESCRIPTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_view_full_image, LAYOUT_ACTIVITYVIEWFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_view_image, LAYOUT_ACTIVITYVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_view_pager, LAYOUT_ACTIVITYVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // Start of the content_ entries, 50 through 64, in the same order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.content_category_with_sub_cat_list, LAYOUT_CONTENTCATEGORYWITHSUBCATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.content_dashboard, LAYOUT_CONTENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.content_error, LAYOUT_CONTENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.content_error_address, LAYOUT_CONTENTERRORADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.content_error_patient, LAYOUT_CONTENTERRORPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.content_lab_toolbar, LAYOUT_CONTENTLABTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.content_lab_toolbar_cart, LAYOUT_CONTENTLABTOOLBARCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.content_nav_header, LAYOUT_CONTENTNAVHEADER);
    // The layout name content_productcategory_list has no underscore between product and category.
    // The constant, the tag literal and the reverse-lookup key all spell it the same way, so they
    // match one another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.content_productcategory_list, LAYOUT_CONTENTPRODUCTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.content_toolbar, LAYOUT_CONTENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.content_toolbar_add, LAYOUT_CONTENTTOOLBARADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.content_toolbar_cart, LAYOUT_CONTENTTOOLBARCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.content_toolbar_filter, LAYOUT_CONTENTTOOLBARFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.content_toolbar_main, LAYOUT_CONTENTTOOLBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.content_toolbar_main_white, LAYOUT_CONTENTTOOLBARMAINWHITE);
    // The bare dashboard layout maps to 65. Its resource id differs from content_dashboard's, so
    // the two never share a lookup entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.dashboard, LAYOUT_DASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.dialog_add_to_cart, LAYOUT_DIALOGADDTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.dialog_lab_cart_list, LAYOUT_DIALOGLABCARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.dialog_product_sorting, LAYOUT_DIALOGPRODUCTSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.dialog_user_details, LAYOUT_DIALOGUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.dialog_zoom_image, LAYOUT_DIALOGZOOMIMAGE);
    // Filter options layout maps to 72. Example: a view whose root tag is layout/filter_options_0
    // and whose layout id is R.layout.filter_options builds FilterOptionsBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.filter_options, LAYOUT_FILTEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.fragment_test_included, LAYOUT_FRAGMENTTESTINCLUDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.fragment_test_overview, LAYOUT_FRAGMENTTESTOVERVIEW);
    // progressbar_item maps to 75, the only layout numbered between the fragment group and the
    // reminder group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.progressbar_item, LAYOUT_PROGRESSBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.reminder_activity, LAYOUT_REMINDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.reminder_create_activity, LAYOUT_REMINDERCREATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.reminder_fragment_tabs, LAYOUT_REMINDERFRAGMENTTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.reminder_icon_grid, LAYOUT_REMINDERICONGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.reminder_notification, LAYOUT_REMINDERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.reminder_notification_list, LAYOUT_REMINDERNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.reminder_number_picker, LAYOUT_REMINDERNUMBERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.reminder_view_activity, LAYOUT_REMINDERVIEWACTIVITY);
    // Start of the view_ entries, 84 through 138, which make up the rest of the static block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_address, LAYOUT_VIEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_blogs_list, LAYOUT_VIEWBLOGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_bottom_sheet_cart_list, LAYOUT_VIEWBOTTOMSHEETCARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_brand, LAYOUT_VIEWBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_category, LAYOUT_VIEWCATEGORY);
    // view_category_product maps to 89 and view_category_products, on the next line, maps to 90.
    // Separate resource ids keep the two apart despite the nearly identical names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_category_product, LAYOUT_VIEWCATEGORYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_category_products, LAYOUT_VIEWCATEGORYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_dashboard_banners, LAYOUT_VIEWDASHBOARDBANNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_dashboard_lab_category, LAYOUT_VIEWDASHBOARDLABCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_dashboard_lab_packages, LAYOUT_VIEWDASHBOARDLABPACKAGES);
    // view_dashboard_lab_test is put with 94 before view_dashboard_labs with 95. This put order
    // explains why the constants higher up appear with 95 declared first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_dashboard_lab_test, LAYOUT_VIEWDASHBOARDLABTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_dashboard_labs, LAYOUT_VIEWDASHBOARDLABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_dashboard_products, LAYOUT_VIEWDASHBOARDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_date_slot, LAYOUT_VIEWDATESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_full_product_image, LAYOUT_VIEWFULLPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_intro_screen, LAYOUT_VIEWINTROSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_lab_address, LAYOUT_VIEWLABADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_lab_award, LAYOUT_VIEWLABAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_lab_cart_list, LAYOUT_VIEWLABCARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_lab_category, LAYOUT_VIEWLABCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_lab_certificate, LAYOUT_VIEWLABCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_lab_dashboard_banners, LAYOUT_VIEWLABDASHBOARDBANNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_lab_images, LAYOUT_VIEWLABIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_lab_orders_list, LAYOUT_VIEWLABORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_lab_packages, LAYOUT_VIEWLABPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_lab_promotional_product_holder, LAYOUT_VIEWLABPROMOTIONALPRODUCTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_lab_reports_list, LAYOUT_VIEWLABREPORTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_lab_search_list, LAYOUT_VIEWLABSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_lab_selection, LAYOUT_VIEWLABSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_lab_test, LAYOUT_VIEWLABTEST);
    // view_labs maps to 114. It is a separate layout from every view_lab_ entry above, with a
    // shorter tag, layout/view_labs_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_labs, LAYOUT_VIEWLABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_notification_list, LAYOUT_VIEWNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_offer_detail, LAYOUT_VIEWOFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_offer_list, LAYOUT_VIEWOFFERLIST);
    // view_order (118) and view_orders_list (119) are separate layouts. The shorter name is not
    // treated as a prefix of the longer one in either table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_order, LAYOUT_VIEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_orders_list, LAYOUT_VIEWORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_patient_detail, LAYOUT_VIEWPATIENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_prescription, LAYOUT_VIEWPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_prescription_image, LAYOUT_VIEWPRESCRIPTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_product_cart, LAYOUT_VIEWPRODUCTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_product_image, LAYOUT_VIEWPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_product_list, LAYOUT_VIEWPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_product_search, LAYOUT_VIEWPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_promotional_product_holder, LAYOUT_VIEWPROMOTIONALPRODUCTHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_promotional_wallet_history_holder, LAYOUT_VIEWPROMOTIONALWALLETHISTORYHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_quotation, LAYOUT_VIEWQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_refill_otc_product, LAYOUT_VIEWREFILLOTCPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_special_deals, LAYOUT_VIEWSPECIALDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_sub_category, LAYOUT_VIEWSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_subtitute_product, LAYOUT_VIEWSUBTITUTEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_time_slot, LAYOUT_VIEWTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_upload_prescription, LAYOUT_VIEWUPLOADPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_upload_prescription_history, LAYOUT_VIEWUPLOADPRESCRIPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_wallet_history_list, LAYOUT_VIEWWALLETHISTORYLIST);
    // Last put, number 138. After this block the table holds 138 keys, assuming all resource ids
    // are distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vellaFen.R.layout.view_wish_list, LAYOUT_VIEWWISHLIST);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. It returns null when
   * layoutId is not one of the 138 known layouts. For a known layout the root tag must be non-null
   * and equal the one expected string, otherwise it throws. component and view are passed on
   * unchanged to the chosen BindingImpl constructor, and component is never inspected here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id to its sequence number. Any id missing from the static block,
    // including 0 or an id of some other resource type, yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means not known here, so the tag check is skipped and control falls through to return
    // null. The view is not touched on that path, so an unknown id with a null view returns null
    // instead of failing.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is confirmed as known. For a known layout the view
      // must not be null, or getTag throws NullPointerException before any check.
      final Object tag = view.getTag();
      // The switch below matches on the tag, so a view without a tag cannot be bound. It fails
      // here with a RuntimeException instead of reaching a case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 138 numbers has a case, and each case either returns a new binding or throws,
      // so no case falls through into the next. The static table yields only these 138 numbers or
      // 0, so every known id ends inside a case.
      switch(localizedLayoutId) {
        // Each case has one shape: compare the tag with the literal for that layout, then build
        // the binding or throw IllegalArgumentException naming the layout and echoing the tag. The
        // literal is the receiver of equals, so a tag that is not a String compares unequal
        // instead of failing.
        case  LAYOUT_ACTIVITYADDEDITADDRESS: {
          // String.equals needs the whole string to match, so a tag such as
          // layout/activity_add_edit_address_1 is rejected. This literal is also the key for this
          // layout in InnerLayoutIdLookup, so getLayoutId and this method agree on the same tag.
          if ("layout/activity_add_edit_address_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached here, so two calls
            // with the same view give two distinct bindings over the same views.
            return new ActivityAddEditAddressBindingImpl(component, view);
          }
          // Reached when the resource id was known but the tag belongs to another layout or is not
          // a String. The tag is joined into the message by string concatenation, so a non-String
          // tag is printed through its toString.
          throw new IllegalArgumentException("The tag for activity_add_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEDITPATIENTDETAILS: {
          if ("layout/activity_add_edit_patient_details_0".equals(tag)) {
            return new ActivityAddEditPatientDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_edit_patient_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDREFILLMEDICINE: {
          if ("layout/activity_add_refill_medicine_0".equals(tag)) {
            return new ActivityAddRefillMedicineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_refill_medicine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSLISTVIEW: {
          if ("layout/activity_address_list_view_0".equals(tag)) {
            return new ActivityAddressListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKPHARMACIST: {
          if ("layout/activity_ask_pharmacist_0".equals(tag)) {
            return new ActivityAskPharmacistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_pharmacist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOGLIST: {
          if ("layout/activity_blog_list_0".equals(tag)) {
            return new ActivityBlogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYDETAILS: {
          if ("layout/activity_delivery_details_0".equals(tag)) {
            return new ActivityDeliveryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        // The introscreen layout name has no underscore between intro and screen. This differs
        // from view_intro_screen at case LAYOUT_VIEWINTROSCREEN, and the two tags never match each
        // other.
        case  LAYOUT_ACTIVITYINTROSCREEN: {
          if ("layout/activity_introscreen_0".equals(tag)) {
            return new ActivityIntroscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introscreen is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.activity_lab_add_edit_address with root tag
        // layout/activity_add_edit_address_0 gives number 12, and the equals on the next line
        // fails. The call throws IllegalArgumentException naming activity_lab_add_edit_address.
        case  LAYOUT_ACTIVITYLABADDEDITADDRESS: {
          if ("layout/activity_lab_add_edit_address_0".equals(tag)) {
            return new ActivityLabAddEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_add_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABADDRESSDETAILS: {
          if ("layout/activity_lab_address_details_0".equals(tag)) {
            return new ActivityLabAddressDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_address_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABCART: {
          if ("layout/activity_lab_cart_0".equals(tag)) {
            return new ActivityLabCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABDASHBOARD: {
          if ("layout/activity_lab_dashboard_0".equals(tag)) {
            return new ActivityLabDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABDETAILS: {
          if ("layout/activity_lab_details_0".equals(tag)) {
            return new ActivityLabDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABORDERDETAIL: {
          if ("layout/activity_lab_order_detail_0".equals(tag)) {
            return new ActivityLabOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABPAYMENT: {
          if ("layout/activity_lab_payment_0".equals(tag)) {
            return new ActivityLabPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABRAZORPAY: {
          if ("layout/activity_lab_razorpay_0".equals(tag)) {
            return new ActivityLabRazorpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_razorpay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABRECYCLERVIEW: {
          if ("layout/activity_lab_recycler_view_0".equals(tag)) {
            return new ActivityLabRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_recycler_view is invalid. Received: " + tag);
        }
        // Example of exact matching: layoutId R.layout.activity_lab_recycler_view_cart gives 21. A
        // root tag of layout/activity_lab_recycler_view_0 fails this comparison because the cart
        // part is missing, so the call throws instead of building the non-cart binding.
        case  LAYOUT_ACTIVITYLABRECYCLERVIEWCART: {
          if ("layout/activity_lab_recycler_view_cart_0".equals(tag)) {
            return new ActivityLabRecyclerViewCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_recycler_view_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABREPORT: {
          if ("layout/activity_lab_report_0".equals(tag)) {
            return new ActivityLabReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABSEARCH: {
          if ("layout/activity_lab_search_0".equals(tag)) {
            return new ActivityLabSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABSELECTION: {
          if ("layout/activity_lab_selection_0".equals(tag)) {
            return new ActivityLabSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lab_selection is invalid. Received: " + tag);
        }
        // Example: with the id for activity_login and the tag layout/activity_login_0, this case
        // returns a new ActivityLoginBindingImpl. With the same id and a null tag, the earlier
        // check throws RuntimeException before this case is reached.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPVERIFICATION: {
          if ("layout/activity_otp_verification_0".equals(tag)) {
            return new ActivityOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOURSOCIALMEDIAPAGES: {
          if ("layout/activity_our_social_media_pages_0".equals(tag)) {
            return new ActivityOurSocialMediaPagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_our_social_media_pages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATIENTLISTVIEW: {
          if ("layout/activity_patient_list_view_0".equals(tag)) {
            return new ActivityPatientListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_list_view is invalid. Received: " + tag);
        }
        // Example of a mismatch: layoutId R.layout.activity_payment_new with tag
        // layout/activity_lab_payment_0 reaches number 30 and throws IllegalArgumentException
        // whose message ends with Received: layout/activity_lab_payment_0.
        case  LAYOUT_ACTIVITYPAYMENTNEW: {
          if ("layout/activity_payment_new_0".equals(tag)) {
            return new ActivityPaymentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTCART: {
          if ("layout/activity_product_cart_0".equals(tag)) {
            return new ActivityProductCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTCATEGORYWITHSUBCATLIST: {
          if ("layout/activity_product_category_with_sub_cat_list_0".equals(tag)) {
            return new ActivityProductCategoryWithSubCatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_category_with_sub_cat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTSEARCH: {
          if ("layout/activity_product_search_0".equals(tag)) {
            return new ActivityProductSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRAZORPAY: {
          if ("layout/activity_razorpay_0".equals(tag)) {
            return new ActivityRazorpayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_razorpay is invalid. Received: " + tag);
        }
        // Number 36. The tag layout/activity_recycler_view_0 is not equal to
        // layout/activity_recycler_view_cart_0, so this case and the next one accept disjoint tags
        // even though one name starts with the other.
        case  LAYOUT_ACTIVITYRECYCLERVIEW: {
          if ("layout/activity_recycler_view_0".equals(tag)) {
            return new ActivityRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycler_view is invalid. Received: " + tag);
        }
        // Number 37. A view tagged for the plain recycler view layout but looked up with the cart
        // layout's resource id throws here. The mismatch is not quietly bound as the other layout.
        case  LAYOUT_ACTIVITYRECYCLERVIEWCART: {
          if ("layout/activity_recycler_view_cart_0".equals(tag)) {
            return new ActivityRecyclerViewCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycler_view_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFILLORDERDETAILS: {
          if ("layout/activity_refill_order_details_0".equals(tag)) {
            return new ActivityRefillOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refill_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTMEDICINE: {
          if ("layout/activity_request_medicine_0".equals(tag)) {
            return new ActivityRequestMedicineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_medicine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTDETAILS: {
          if ("layout/activity_test_details_0".equals(tag)) {
            return new ActivityTestDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMESLOT: {
          if ("layout/activity_time_slot_0".equals(tag)) {
            return new ActivityTimeSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADPRESCRIPTIONNEW: {
          if ("layout/activity_upload_prescription_new_0".equals(tag)) {
            return new ActivityUploadPrescriptionNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_prescription_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWFULLIMAGE: {
          if ("layout/activity_view_full_image_0".equals(tag)) {
            return new ActivityViewFullImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_full_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWIMAGE: {
          if ("layout/activity_view_image_0".equals(tag)) {
            return new ActivityViewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPAGER: {
          if ("layout/activity_view_pager_0".equals(tag)) {
            return new ActivityViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Content-level category layout, number 50. Its tag starts with layout/content_, so a view
        // inflated from the activity-level layout, tagged
        // layout/activity_product_category_with_sub_cat_list_0, is rejected here.
        case  LAYOUT_CONTENTCATEGORYWITHSUBCATLIST: {
          if ("layout/content_category_with_sub_cat_list_0".equals(tag)) {
            return new ContentCategoryWithSubCatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_category_with_sub_cat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDASHBOARD: {
          if ("layout/content_dashboard_0".equals(tag)) {
            return new ContentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_dashboard is invalid. Received: " + tag);
        }
        // The tag layout/content_error_0 is shorter than the address and patient tags, but equals
        // compares whole strings. Each of the three content_error layouts therefore accepts only
        // its own tag, and the order of these cases does not matter.
        case  LAYOUT_CONTENTERROR: {
          if ("layout/content_error_0".equals(tag)) {
            return new ContentErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_error is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTERRORADDRESS: {
          if ("layout/content_error_address_0".equals(tag)) {
            return new ContentErrorAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_error_address is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTERRORPATIENT: {
          if ("layout/content_error_patient_0".equals(tag)) {
            return new ContentErrorPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_error_patient is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLABTOOLBAR: {
          if ("layout/content_lab_toolbar_0".equals(tag)) {
            return new ContentLabToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_lab_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLABTOOLBARCART: {
          if ("layout/content_lab_toolbar_cart_0".equals(tag)) {
            return new ContentLabToolbarCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_lab_toolbar_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTNAVHEADER: {
          if ("layout/content_nav_header_0".equals(tag)) {
            return new ContentNavHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_nav_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPRODUCTCATEGORYLIST: {
          if ("layout/content_productcategory_list_0".equals(tag)) {
            return new ContentProductcategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_productcategory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTOOLBAR: {
          if ("layout/content_toolbar_0".equals(tag)) {
            return new ContentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTOOLBARADD: {
          if ("layout/content_toolbar_add_0".equals(tag)) {
            return new ContentToolbarAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_toolbar_add is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTOOLBARCART: {
          if ("layout/content_toolbar_cart_0".equals(tag)) {
            return new ContentToolbarCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_toolbar_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTTOOLBARFILTER: {
          if ("layout/content_toolbar_filter_0".equals(tag)) {
            return new ContentToolbarFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_toolbar_filter is invalid. Received: " + tag);
        }
        // Number 63. Example: layoutId R.layout.content_toolbar_main with tag
        // layout/content_toolbar_main_white_0 fails here even though the expected string is a
        // prefix of the received one, and the call throws.
        case  LAYOUT_CONTENTTOOLBARMAIN: {
          if ("layout/content_toolbar_main_0".equals(tag)) {
            return new ContentToolbarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_toolbar_main is invalid. Received: " + tag);
        }
        // Number 64, the white variant. It is reached only through its own resource id, and it
        // needs the tag ending in main_white_0.
        case  LAYOUT_CONTENTTOOLBARMAINWHITE: {
          if ("layout/content_toolbar_main_white_0".equals(tag)) {
            return new ContentToolbarMainWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_toolbar_main_white is invalid. Received: " + tag);
        }
        // Number 65. The expected tag layout/dashboard_0 differs from layout/content_dashboard_0,
        // so each dashboard layout needs its own resource id and tag pair.
        case  LAYOUT_DASHBOARD: {
          if ("layout/dashboard_0".equals(tag)) {
            return new DashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTOCART: {
          if ("layout/dialog_add_to_cart_0".equals(tag)) {
            return new DialogAddToCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_to_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLABCARTLIST: {
          if ("layout/dialog_lab_cart_list_0".equals(tag)) {
            return new DialogLabCartListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lab_cart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTSORTING: {
          if ("layout/dialog_product_sorting_0".equals(tag)) {
            return new DialogProductSortingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_sorting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATING: {
          if ("layout/dialog_rating_0".equals(tag)) {
            return new DialogRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERDETAILS: {
          if ("layout/dialog_user_details_0".equals(tag)) {
            return new DialogUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZOOMIMAGE: {
          if ("layout/dialog_zoom_image_0".equals(tag)) {
            return new DialogZoomImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zoom_image is invalid. Received: " + tag);
        }
        // Number 72. Example: a tag of layout/filter_options_0 together with
        // R.layout.filter_options builds FilterOptionsBindingImpl. Any other tag with that id
        // throws, with a message naming filter_options.
        case  LAYOUT_FILTEROPTIONS: {
          if ("layout/filter_options_0".equals(tag)) {
            return new FilterOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTINCLUDED: {
          if ("layout/fragment_test_included_0".equals(tag)) {
            return new FragmentTestIncludedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_included is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTOVERVIEW: {
          if ("layout/fragment_test_overview_0".equals(tag)) {
            return new FragmentTestOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_overview is invalid. Received: " + tag);
        }
        // Number 75. Like every case, it builds a new binding per call, so rebinding the same root
        // view twice creates two ProgressbarItemBindingImpl objects.
        case  LAYOUT_PROGRESSBARITEM: {
          if ("layout/progressbar_item_0".equals(tag)) {
            return new ProgressbarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_item is invalid. Received: " + tag);
        }
        // First of the reminder cases, 76 to 83. The tag checks follow the same pattern, with
        // reminder_ in both the literal and the message.
        case  LAYOUT_REMINDERACTIVITY: {
          if ("layout/reminder_activity_0".equals(tag)) {
            return new ReminderActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDERCREATEACTIVITY: {
          if ("layout/reminder_create_activity_0".equals(tag)) {
            return new ReminderCreateActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_create_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDERFRAGMENTTABS: {
          if ("layout/reminder_fragment_tabs_0".equals(tag)) {
            return new ReminderFragmentTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_fragment_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDERICONGRID: {
          if ("layout/reminder_icon_grid_0".equals(tag)) {
            return new ReminderIconGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_icon_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDERNOTIFICATION: {
          if ("layout/reminder_notification_0".equals(tag)) {
            return new ReminderNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDERNOTIFICATIONLIST: {
          if ("layout/reminder_notification_list_0".equals(tag)) {
            return new ReminderNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDERNUMBERPICKER: {
          if ("layout/reminder_number_picker_0".equals(tag)) {
            return new ReminderNumberPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_number_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDERVIEWACTIVITY: {
          if ("layout/reminder_view_activity_0".equals(tag)) {
            return new ReminderViewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminder_view_activity is invalid. Received: " + tag);
        }
        // First of the view_ cases, 84 to 138, which run to the end of the switch.
        case  LAYOUT_VIEWADDRESS: {
          if ("layout/view_address_0".equals(tag)) {
            return new ViewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_address is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBLOGSLIST: {
          if ("layout/view_blogs_list_0".equals(tag)) {
            return new ViewBlogsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_blogs_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMSHEETCARTLIST: {
          if ("layout/view_bottom_sheet_cart_list_0".equals(tag)) {
            return new ViewBottomSheetCartListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_sheet_cart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBRAND: {
          if ("layout/view_brand_0".equals(tag)) {
            return new ViewBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCATEGORY: {
          if ("layout/view_category_0".equals(tag)) {
            return new ViewCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_category is invalid. Received: " + tag);
        }
        // Number 89. Example: id R.layout.view_category_product with tag
        // layout/view_category_products_0 fails here because of the extra s and throws. The
        // reverse pairing fails the same way in the next case.
        case  LAYOUT_VIEWCATEGORYPRODUCT: {
          if ("layout/view_category_product_0".equals(tag)) {
            return new ViewCategoryProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_category_product is invalid. Received: " + tag);
        }
        // Number 90, the plural layout. It is reached only through R.layout.view_category_products
        // and needs the tag ending in products_0.
        case  LAYOUT_VIEWCATEGORYPRODUCTS: {
          if ("layout/view_category_products_0".equals(tag)) {
            return new ViewCategoryProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_category_products is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDASHBOARDBANNERS: {
          if ("layout/view_dashboard_banners_0".equals(tag)) {
            return new ViewDashboardBannersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_banners is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDASHBOARDLABCATEGORY: {
          if ("layout/view_dashboard_lab_category_0".equals(tag)) {
            return new ViewDashboardLabCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_lab_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDASHBOARDLABPACKAGES: {
          if ("layout/view_dashboard_lab_packages_0".equals(tag)) {
            return new ViewDashboardLabPackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_lab_packages is invalid. Received: " + tag);
        }
        // This case (94) comes before LAYOUT_VIEWDASHBOARDLABS (95), unlike the declaration order
        // of the constants. The switch dispatches by value, so the textual order of cases has no
        // effect.
        case  LAYOUT_VIEWDASHBOARDLABTEST: {
          if ("layout/view_dashboard_lab_test_0".equals(tag)) {
            return new ViewDashboardLabTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_lab_test is invalid. Received: " + tag);
        }
        // Number 95. Example: R.layout.view_dashboard_labs with tag layout/view_dashboard_labs_0
        // builds ViewDashboardLabsBindingImpl. The same id with layout/view_dashboard_lab_test_0
        // throws.
        case  LAYOUT_VIEWDASHBOARDLABS: {
          if ("layout/view_dashboard_labs_0".equals(tag)) {
            return new ViewDashboardLabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_labs is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDASHBOARDPRODUCTS: {
          if ("layout/view_dashboard_products_0".equals(tag)) {
            return new ViewDashboardProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dashboard_products is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDATESLOT: {
          if ("layout/view_date_slot_0".equals(tag)) {
            return new ViewDateSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_date_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFULLPRODUCTIMAGE: {
          if ("layout/view_full_product_image_0".equals(tag)) {
            return new ViewFullProductImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_full_product_image is invalid. Received: " + tag);
        }
        // Number 99, the view-level intro screen with an underscore between intro and screen. It
        // differs from activity_introscreen at number 11.
        case  LAYOUT_VIEWINTROSCREEN: {
          if ("layout/view_intro_screen_0".equals(tag)) {
            return new ViewIntroScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_intro_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABADDRESS: {
          if ("layout/view_lab_address_0".equals(tag)) {
            return new ViewLabAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lab_address is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABAWARD: {
          if ("layout/view_lab_award_0".equals(tag)) {
            return new ViewLabAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lab_award is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABCARTLIST: {
          if ("layout/view_lab_cart_list_0".equals(tag)) {
            return new ViewLabCartListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lab_cart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABCATEGORY: {
          if ("layout/view_lab_category_0".equals(tag)) {
            return new ViewLabCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lab_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABCERTIFICATE: {
          if ("layout/view_lab_certificate_0".equals(tag)) {
            return new ViewLabCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lab_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABDASHBOARDBANNERS: {
          if ("layout/view_lab_dashboard_banners_0".equals(tag)) {
            return new ViewLabDashboardBannersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lab_dashboard_banners is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABIMAGES: {
          if ("layout/view_lab_images_0".equals(tag)) {
            return new ViewLabImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lab_images is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABORDERSLIST: {
          if ("layout/view_lab_orders_list_0".equals(tag)) {
            return new ViewLabOrdersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lab_orders_list is invalid. Received: " + tag);
        }
        // Number 108. Its tag differs from view_dashboard_lab_packages at number 93, so a package
        // row inflated from one layout cannot pass the other layout's check.
        case  LAYOUT_VIEWLABPACKAGES: {
          if ("layout/view_lab_packages_0".equals(tag)) {
            return new ViewLabPackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lab_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABPROMOTIONALPRODUCTHOLDER: {
          if ("layout/view_lab_promotional_product_holder_0".equals(tag)) {
            return new ViewLabPromotionalProductHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lab_promotional_product_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABREPORTSLIST: {
          if ("layout/view_lab_reports_list_0".equals(tag)) {
            return new ViewLabReportsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lab_reports_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABSEARCHLIST: {
          if ("layout/view_lab_search_list_0".equals(tag)) {
            return new ViewLabSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lab_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABSELECTION: {
          if ("layout/view_lab_selection_0".equals(tag)) {
            return new ViewLabSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lab_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABTEST: {
          if ("layout/view_lab_test_0".equals(tag)) {
            return new ViewLabTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lab_test is invalid. Received: " + tag);
        }
        // Number 114. The expected tag layout/view_labs_0 matches none of the view_lab_ tags, so
        // this case rejects any view inflated from them.
        case  LAYOUT_VIEWLABS: {
          if ("layout/view_labs_0".equals(tag)) {
            return new ViewLabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_labs is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONLIST: {
          if ("layout/view_notification_list_0".equals(tag)) {
            return new ViewNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOFFERDETAIL: {
          if ("layout/view_offer_detail_0".equals(tag)) {
            return new ViewOfferDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOFFERLIST: {
          if ("layout/view_offer_list_0".equals(tag)) {
            return new ViewOfferListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offer_list is invalid. Received: " + tag);
        }
        // Number 118. Example: R.layout.view_order with tag layout/view_orders_list_0 throws here.
        // The message names view_order and echoes the received list tag.
        case  LAYOUT_VIEWORDER: {
          if ("layout/view_order_0".equals(tag)) {
            return new ViewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_order is invalid. Received: " + tag);
        }
        // Number 119, the list layout, accepted only with the tag ending in orders_list_0.
        case  LAYOUT_VIEWORDERSLIST: {
          if ("layout/view_orders_list_0".equals(tag)) {
            return new ViewOrdersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_orders_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPATIENTDETAIL: {
          if ("layout/view_patient_detail_0".equals(tag)) {
            return new ViewPatientDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_patient_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRESCRIPTION: {
          if ("layout/view_prescription_0".equals(tag)) {
            return new ViewPrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRESCRIPTIONIMAGE: {
          if ("layout/view_prescription_image_0".equals(tag)) {
            return new ViewPrescriptionImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_prescription_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTCART: {
          if ("layout/view_product_cart_0".equals(tag)) {
            return new ViewProductCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTIMAGE: {
          if ("layout/view_product_image_0".equals(tag)) {
            return new ViewProductImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_image is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTLIST: {
          if ("layout/view_product_list_0".equals(tag)) {
            return new ViewProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTSEARCH: {
          if ("layout/view_product_search_0".equals(tag)) {
            return new ViewProductSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_search is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROMOTIONALPRODUCTHOLDER: {
          if ("layout/view_promotional_product_holder_0".equals(tag)) {
            return new ViewPromotionalProductHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_promotional_product_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROMOTIONALWALLETHISTORYHOLDER: {
          if ("layout/view_promotional_wallet_history_holder_0".equals(tag)) {
            return new ViewPromotionalWalletHistoryHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_promotional_wallet_history_holder is invalid. Received: " + tag);
        }
        // Number 129. As in every case, the IllegalArgumentException carries the layout name and
        // the received tag, which shows which layout the view was actually inflated from.
        case  LAYOUT_VIEWQUOTATION: {
          if ("layout/view_quotation_0".equals(tag)) {
            return new ViewQuotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_quotation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREFILLOTCPRODUCT: {
          if ("layout/view_refill_otc_product_0".equals(tag)) {
            return new ViewRefillOtcProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_refill_otc_product is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSPECIALDEALS: {
          if ("layout/view_special_deals_0".equals(tag)) {
            return new ViewSpecialDealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_special_deals is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUBCATEGORY: {
          if ("layout/view_sub_category_0".equals(tag)) {
            return new ViewSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUBTITUTEPRODUCT: {
          if ("layout/view_subtitute_product_0".equals(tag)) {
            return new ViewSubtituteProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_subtitute_product is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTIMESLOT: {
          if ("layout/view_time_slot_0".equals(tag)) {
            return new ViewTimeSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_time_slot is invalid. Received: " + tag);
        }
        // Number 135. view_upload_prescription and view_upload_prescription_history, the next
        // case, are separate layouts, and the shorter tag never matches the longer one.
        case  LAYOUT_VIEWUPLOADPRESCRIPTION: {
          if ("layout/view_upload_prescription_0".equals(tag)) {
            return new ViewUploadPrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_upload_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUPLOADPRESCRIPTIONHISTORY: {
          if ("layout/view_upload_prescription_history_0".equals(tag)) {
            return new ViewUploadPrescriptionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_upload_prescription_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWALLETHISTORYLIST: {
          if ("layout/view_wallet_history_list_0".equals(tag)) {
            return new ViewWalletHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wallet_history_list is invalid. Received: " + tag);
        }
        // Last case, number 138. After it the switch ends, and only numbers outside 1 to 138 could
        // reach the return below.
        case  LAYOUT_VIEWWISHLIST: {
          if ("layout/view_wish_list_0".equals(tag)) {
            return new ViewWishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wish_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every case above returns or throws. Callers
    // must handle null as meaning this mapper does not know the layout.
    return null;
  }

  /**
   * Overload for content inflated as several sibling root views. It applies the same resource-id
   * lookup and the same null-tag rule to the first element of views only. It returns null when
   * views is null or empty.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before the lookup so that views[0] below cannot go out of bounds. Both a null array
    // and a zero-length array give null rather than an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view overload, with 0 meaning not known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read, and views[1] onward are never examined. A null element
      // at index 0 throws NullPointerException here.
      final Object tag = views[0].getTag();
      // Same message and exception type as the single-view overload, so a root without a tag fails
      // the same way in both.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case labels are listed, so for a known layout with a tagged first view control leaves
      // the switch at once and reaches the return below. None of the 138 layouts is built through
      // this overload.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this method that does not throw ends here or at the early return above,
    // so the result is always null.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout resource id, the reverse of the check in
   * getDataBinder. Example: layout/view_wish_list_0 gives R.layout.view_wish_list, while an
   * unknown string or null gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null becomes 0 before the map is touched. This also means a null tag does not trigger
    // InnerLayoutIdLookup's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys loads that nested class and fills its 138
    // entries, and later calls do only the hash lookup. Matching is by exact, case-sensitive
    // string equality.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives null from HashMap.get, and that is turned into 0 instead of being unboxed,
    // because unboxing null would throw NullPointerException. A hit is unboxed to the int resource
    // id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding-variable id to its name through InnerBrLookup. Only id 0 is present, so 0
   * gives _all and every other id, negatives included, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key instead of throwing, and that null is passed
    // straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one relies on, here exactly one: a new instance of the
   * base-adapters mapper from the androidx data-binding library. A new list and a new mapper are
   * built on each call, so a caller receives fresh objects every time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because it has the same simple name, DataBinderMapperImpl, as this class. An
    // unqualified name would refer to com.vellaFen.DataBinderMapperImpl itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for binding variables in its own nested class, so the JVM builds it
   * only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 1 for its one entry. The field is final, so the reference never changes,
     * and it is only read, from convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry. With no other puts, any non-zero id misses in convertBrIdToString and
      // yields null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table for getLayoutId, from root tag string to R.layout resource id. As a nested
   * class, its static initializer runs only on first use of sKeys, so the 138-entry HashMap is
   * never built unless getLayoutId reaches the lookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 138 up to a table of 256 slots, whose default 0.75 load-factor
     * threshold is 192. The 138 puts below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(138);

    static {
      // Each key is the same literal that the matching case in getDataBinder compares against, and
      // each value is the resource id put into INTERNAL_LAYOUT_ID_LOOKUP for that layout. Example:
      // layout/activity_add_edit_address_0 gives R.layout.activity_add_edit_address, which looks
      // up to 1, which selects LAYOUT_ACTIVITYADDEDITADDRESS and accepts this same tag.
      sKeys.put("layout/activity_add_edit_address_0", com.vellaFen.R.layout.activity_add_edit_address);
      sKeys.put("layout/activity_add_edit_patient_details_0", com.vellaFen.R.layout.activity_add_edit_patient_details);
      sKeys.put("layout/activity_add_refill_medicine_0", com.vellaFen.R.layout.activity_add_refill_medicine);
      sKeys.put("layout/activity_address_list_view_0", com.vellaFen.R.layout.activity_address_list_view);
      sKeys.put("layout/activity_ask_pharmacist_0", com.vellaFen.R.layout.activity_ask_pharmacist);
      sKeys.put("layout/activity_blog_list_0", com.vellaFen.R.layout.activity_blog_list);
      sKeys.put("layout/activity_contact_us_0", com.vellaFen.R.layout.activity_contact_us);
      sKeys.put("layout/activity_delivery_details_0", com.vellaFen.R.layout.activity_delivery_details);
      sKeys.put("layout/activity_edit_profile_0", com.vellaFen.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_forgot_password_0", com.vellaFen.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_introscreen_0", com.vellaFen.R.layout.activity_introscreen);
      sKeys.put("layout/activity_lab_add_edit_address_0", com.vellaFen.R.layout.activity_lab_add_edit_address);
      sKeys.put("layout/activity_lab_address_details_0", com.vellaFen.R.layout.activity_lab_address_details);
      sKeys.put("layout/activity_lab_cart_0", com.vellaFen.R.layout.activity_lab_cart);
      sKeys.put("layout/activity_lab_dashboard_0", com.vellaFen.R.layout.activity_lab_dashboard);
      sKeys.put("layout/activity_lab_details_0", com.vellaFen.R.layout.activity_lab_details);
      sKeys.put("layout/activity_lab_order_detail_0", com.vellaFen.R.layout.activity_lab_order_detail);
      sKeys.put("layout/activity_lab_payment_0", com.vellaFen.R.layout.activity_lab_payment);
      sKeys.put("layout/activity_lab_razorpay_0", com.vellaFen.R.layout.activity_lab_razorpay);
      sKeys.put("layout/activity_lab_recycler_view_0", com.vellaFen.R.layout.activity_lab_recycler_view);
      sKeys.put("layout/activity_lab_recycler_view_cart_0", com.vellaFen.R.layout.activity_lab_recycler_view_cart);
      sKeys.put("layout/activity_lab_report_0", com.vellaFen.R.layout.activity_lab_report);
      sKeys.put("layout/activity_lab_search_0", com.vellaFen.R.layout.activity_lab_search);
      sKeys.put("layout/activity_lab_selection_0", com.vellaFen.R.layout.activity_lab_selection);
      sKeys.put("layout/activity_login_0", com.vellaFen.R.layout.activity_login);
      sKeys.put("layout/activity_order_details_0", com.vellaFen.R.layout.activity_order_details);
      sKeys.put("layout/activity_otp_verification_0", com.vellaFen.R.layout.activity_otp_verification);
      sKeys.put("layout/activity_our_social_media_pages_0", com.vellaFen.R.layout.activity_our_social_media_pages);
      sKeys.put("layout/activity_patient_list_view_0", com.vellaFen.R.layout.activity_patient_list_view);
      sKeys.put("layout/activity_payment_new_0", com.vellaFen.R.layout.activity_payment_new);
      sKeys.put("layout/activity_product_cart_0", com.vellaFen.R.layout.activity_product_cart);
      sKeys.put("layout/activity_product_category_with_sub_cat_list_0", com.vellaFen.R.layout.activity_product_category_with_sub_cat_list);
      sKeys.put("layout/activity_product_detail_0", com.vellaFen.R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_search_0", com.vellaFen.R.layout.activity_product_search);
      sKeys.put("layout/activity_razorpay_0", com.vellaFen.R.layout.activity_razorpay);
      sKeys.put("layout/activity_recycler_view_0", com.vellaFen.R.layout.activity_recycler_view);
      sKeys.put("layout/activity_recycler_view_cart_0", com.vellaFen.R.layout.activity_recycler_view_cart);
      sKeys.put("layout/activity_refill_order_details_0", com.vellaFen.R.layout.activity_refill_order_details);
      sKeys.put("layout/activity_register_0", com.vellaFen.R.layout.activity_register);
      sKeys.put("layout/activity_request_medicine_0", com.vellaFen.R.layout.activity_request_medicine);
      sKeys.put("layout/activity_reset_password_0", com.vellaFen.R.layout.activity_reset_password);
      sKeys.put("layout/activity_test_details_0", com.vellaFen.R.layout.activity_test_details);
      sKeys.put("layout/activity_time_slot_0", com.vellaFen.R.layout.activity_time_slot);
      sKeys.put("layout/activity_upload_prescription_new_0", com.vellaFen.R.layout.activity_upload_prescription_new);
      sKeys.put("layout/activity_view_full_image_0", com.vellaFen.R.layout.activity_view_full_image);
      sKeys.put("layout/activity_view_image_0", com.vellaFen.R.layout.activity_view_image);
      sKeys.put("layout/activity_view_pager_0", com.vellaFen.R.layout.activity_view_pager);
      sKeys.put("layout/activity_wallet_0", com.vellaFen.R.layout.activity_wallet);
      sKeys.put("layout/activity_webview_0", com.vellaFen.R.layout.activity_webview);
      // Content-level entries start here. As in the forward table, the category layout here and
      // the activity-level one above map to different resource ids.
      sKeys.put("layout/content_category_with_sub_cat_list_0", com.vellaFen.R.layout.content_category_with_sub_cat_list);
      sKeys.put("layout/content_dashboard_0", com.vellaFen.R.layout.content_dashboard);
      sKeys.put("layout/content_error_0", com.vellaFen.R.layout.content_error);
      sKeys.put("layout/content_error_address_0", com.vellaFen.R.layout.content_error_address);
      sKeys.put("layout/content_error_patient_0", com.vellaFen.R.layout.content_error_patient);
      sKeys.put("layout/content_lab_toolbar_0", com.vellaFen.R.layout.content_lab_toolbar);
      sKeys.put("layout/content_lab_toolbar_cart_0", com.vellaFen.R.layout.content_lab_toolbar_cart);
      sKeys.put("layout/content_nav_header_0", com.vellaFen.R.layout.content_nav_header);
      sKeys.put("layout/content_productcategory_list_0", com.vellaFen.R.layout.content_productcategory_list);
      sKeys.put("layout/content_toolbar_0", com.vellaFen.R.layout.content_toolbar);
      sKeys.put("layout/content_toolbar_add_0", com.vellaFen.R.layout.content_toolbar_add);
      sKeys.put("layout/content_toolbar_cart_0", com.vellaFen.R.layout.content_toolbar_cart);
      sKeys.put("layout/content_toolbar_filter_0", com.vellaFen.R.layout.content_toolbar_filter);
      sKeys.put("layout/content_toolbar_main_0", com.vellaFen.R.layout.content_toolbar_main);
      sKeys.put("layout/content_toolbar_main_white_0", com.vellaFen.R.layout.content_toolbar_main_white);
      // The tag layout/dashboard_0 maps to R.layout.dashboard. getDataBinder with that id then
      // goes to number 65, which accepts this exact tag.
      sKeys.put("layout/dashboard_0", com.vellaFen.R.layout.dashboard);
      sKeys.put("layout/dialog_add_to_cart_0", com.vellaFen.R.layout.dialog_add_to_cart);
      sKeys.put("layout/dialog_lab_cart_list_0", com.vellaFen.R.layout.dialog_lab_cart_list);
      sKeys.put("layout/dialog_product_sorting_0", com.vellaFen.R.layout.dialog_product_sorting);
      sKeys.put("layout/dialog_rating_0", com.vellaFen.R.layout.dialog_rating);
      sKeys.put("layout/dialog_user_details_0", com.vellaFen.R.layout.dialog_user_details);
      sKeys.put("layout/dialog_zoom_image_0", com.vellaFen.R.layout.dialog_zoom_image);
      sKeys.put("layout/filter_options_0", com.vellaFen.R.layout.filter_options);
      sKeys.put("layout/fragment_test_included_0", com.vellaFen.R.layout.fragment_test_included);
      sKeys.put("layout/fragment_test_overview_0", com.vellaFen.R.layout.fragment_test_overview);
      sKeys.put("layout/progressbar_item_0", com.vellaFen.R.layout.progressbar_item);
      sKeys.put("layout/reminder_activity_0", com.vellaFen.R.layout.reminder_activity);
      sKeys.put("layout/reminder_create_activity_0", com.vellaFen.R.layout.reminder_create_activity);
      sKeys.put("layout/reminder_fragment_tabs_0", com.vellaFen.R.layout.reminder_fragment_tabs);
      sKeys.put("layout/reminder_icon_grid_0", com.vellaFen.R.layout.reminder_icon_grid);
      sKeys.put("layout/reminder_notification_0", com.vellaFen.R.layout.reminder_notification);
      sKeys.put("layout/reminder_notification_list_0", com.vellaFen.R.layout.reminder_notification_list);
      sKeys.put("layout/reminder_number_picker_0", com.vellaFen.R.layout.reminder_number_picker);
      sKeys.put("layout/reminder_view_activity_0", com.vellaFen.R.layout.reminder_view_activity);
      sKeys.put("layout/view_address_0", com.vellaFen.R.layout.view_address);
      sKeys.put("layout/view_blogs_list_0", com.vellaFen.R.layout.view_blogs_list);
      sKeys.put("layout/view_bottom_sheet_cart_list_0", com.vellaFen.R.layout.view_bottom_sheet_cart_list);
      sKeys.put("layout/view_brand_0", com.vellaFen.R.layout.view_brand);
      sKeys.put("layout/view_category_0", com.vellaFen.R.layout.view_category);
      sKeys.put("layout/view_category_product_0", com.vellaFen.R.layout.view_category_product);
      sKeys.put("layout/view_category_products_0", com.vellaFen.R.layout.view_category_products);
      sKeys.put("layout/view_dashboard_banners_0", com.vellaFen.R.layout.view_dashboard_banners);
      sKeys.put("layout/view_dashboard_lab_category_0", com.vellaFen.R.layout.view_dashboard_lab_category);
      sKeys.put("layout/view_dashboard_lab_packages_0", com.vellaFen.R.layout.view_dashboard_lab_packages);
      // view_dashboard_lab_test and view_dashboard_labs on the next line are separate keys. A
      // HashMap has no order, so their sequence here does not affect lookups.
      sKeys.put("layout/view_dashboard_lab_test_0", com.vellaFen.R.layout.view_dashboard_lab_test);
      sKeys.put("layout/view_dashboard_labs_0", com.vellaFen.R.layout.view_dashboard_labs);
      sKeys.put("layout/view_dashboard_products_0", com.vellaFen.R.layout.view_dashboard_products);
      sKeys.put("layout/view_date_slot_0", com.vellaFen.R.layout.view_date_slot);
      sKeys.put("layout/view_full_product_image_0", com.vellaFen.R.layout.view_full_product_image);
      sKeys.put("layout/view_intro_screen_0", com.vellaFen.R.layout.view_intro_screen);
      sKeys.put("layout/view_lab_address_0", com.vellaFen.R.layout.view_lab_address);
      sKeys.put("layout/view_lab_award_0", com.vellaFen.R.layout.view_lab_award);
      sKeys.put("layout/view_lab_cart_list_0", com.vellaFen.R.layout.view_lab_cart_list);
      sKeys.put("layout/view_lab_category_0", com.vellaFen.R.layout.view_lab_category);
      sKeys.put("layout/view_lab_certificate_0", com.vellaFen.R.layout.view_lab_certificate);
      sKeys.put("layout/view_lab_dashboard_banners_0", com.vellaFen.R.layout.view_lab_dashboard_banners);
      sKeys.put("layout/view_lab_images_0", com.vellaFen.R.layout.view_lab_images);
      sKeys.put("layout/view_lab_orders_list_0", com.vellaFen.R.layout.view_lab_orders_list);
      sKeys.put("layout/view_lab_packages_0", com.vellaFen.R.layout.view_lab_packages);
      sKeys.put("layout/view_lab_promotional_product_holder_0", com.vellaFen.R.layout.view_lab_promotional_product_holder);
      sKeys.put("layout/view_lab_reports_list_0", com.vellaFen.R.layout.view_lab_reports_list);
      sKeys.put("layout/view_lab_search_list_0", com.vellaFen.R.layout.view_lab_search_list);
      sKeys.put("layout/view_lab_selection_0", com.vellaFen.R.layout.view_lab_selection);
      sKeys.put("layout/view_lab_test_0", com.vellaFen.R.layout.view_lab_test);
      sKeys.put("layout/view_labs_0", com.vellaFen.R.layout.view_labs);
      sKeys.put("layout/view_notification_list_0", com.vellaFen.R.layout.view_notification_list);
      sKeys.put("layout/view_offer_detail_0", com.vellaFen.R.layout.view_offer_detail);
      sKeys.put("layout/view_offer_list_0", com.vellaFen.R.layout.view_offer_list);
      // layout/view_order_0 and layout/view_orders_list_0 on the next line are distinct keys. Each
      // resolves only to its own resource id, never to the other's.
      sKeys.put("layout/view_order_0", com.vellaFen.R.layout.view_order);
      sKeys.put("layout/view_orders_list_0", com.vellaFen.R.layout.view_orders_list);
      sKeys.put("layout/view_patient_detail_0", com.vellaFen.R.layout.view_patient_detail);
      sKeys.put("layout/view_prescription_0", com.vellaFen.R.layout.view_prescription);
      sKeys.put("layout/view_prescription_image_0", com.vellaFen.R.layout.view_prescription_image);
      sKeys.put("layout/view_product_cart_0", com.vellaFen.R.layout.view_product_cart);
      sKeys.put("layout/view_product_image_0", com.vellaFen.R.layout.view_product_image);
      sKeys.put("layout/view_product_list_0", com.vellaFen.R.layout.view_product_list);
      sKeys.put("layout/view_product_search_0", com.vellaFen.R.layout.view_product_search);
      sKeys.put("layout/view_promotional_product_holder_0", com.vellaFen.R.layout.view_promotional_product_holder);
      sKeys.put("layout/view_promotional_wallet_history_holder_0", com.vellaFen.R.layout.view_promotional_wallet_history_holder);
      sKeys.put("layout/view_quotation_0", com.vellaFen.R.layout.view_quotation);
      sKeys.put("layout/view_refill_otc_product_0", com.vellaFen.R.layout.view_refill_otc_product);
      sKeys.put("layout/view_special_deals_0", com.vellaFen.R.layout.view_special_deals);
      sKeys.put("layout/view_sub_category_0", com.vellaFen.R.layout.view_sub_category);
      sKeys.put("layout/view_subtitute_product_0", com.vellaFen.R.layout.view_subtitute_product);
      sKeys.put("layout/view_time_slot_0", com.vellaFen.R.layout.view_time_slot);
      sKeys.put("layout/view_upload_prescription_0", com.vellaFen.R.layout.view_upload_prescription);
      sKeys.put("layout/view_upload_prescription_history_0", com.vellaFen.R.layout.view_upload_prescription_history);
      sKeys.put("layout/view_wallet_history_list_0", com.vellaFen.R.layout.view_wallet_history_list);
      // Last of the 138 keys. A tag with no key here makes getLayoutId return 0 even if
      // getDataBinder has a case that accepts it.
      sKeys.put("layout/view_wish_list_0", com.vellaFen.R.layout.view_wish_list);
    }
  }
}

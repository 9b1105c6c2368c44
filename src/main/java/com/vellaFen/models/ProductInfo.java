/*
 * Gson fills one flat shape for both list items and the detail page, so any field a response omits
 * stays null. Every value is a String, including prices, stock and flags, so callers must parse or
 * compare text. CartProductInfo and RelatedProductInfo extend this class and inherit every
 * mapping. There are no setters, so the state comes only from parsing.
 */
package com.vellaFen.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Product (list item and detail); in_wish_list and prescription_required are "yes"/"no", is_out_of_stock "0"/"1". */
public class ProductInfo {
    @SerializedName("product_id") private String productId;
    @SerializedName("product_name") private String productName;
    @SerializedName("product_photo") private String productPhoto;
    /**
     * Price, discount and discounted price are three separate strings; nothing here derives one
     * from the others, so each is shown exactly as sent.
     */
    @SerializedName("product_price") private String productPrice;
    @SerializedName("product_discount") private String productDiscount;
    /**
     * Its getter is getProduct_discount_price; RelatedProductInfo adds a camel-case alias that
     * returns the same value.
     */
    @SerializedName("product_discount_price") private String productDiscountPrice;
    @SerializedName("product_company") private String productCompany;
    @SerializedName("product_type") private String productType;
    /**
     * The package and the package type arrive separately, and nothing here combines them.
     */
    @SerializedName("product_package") private String productPackage;
    @SerializedName("product_package_type") private String productPackageType;
    @SerializedName("product_composition") private String productComposition;
    @SerializedName("short_description") private String shortDescription;
    @SerializedName("product_description") private String productDescription;
    @SerializedName("product_primary_uses") private String productPrimaryUses;
    @SerializedName("product_use") private String productUse;
    /**
     * Stock and the cart cap are both strings, so a quantity check must first parse both to
     * numbers; a null or non-numeric value makes that parse throw.
     */
    @SerializedName("product_stock") private String productStock;
    @SerializedName("max_quantity_add_to_cart") private String maxQuantityAddToCart;
    /**
     * Held as text, so any test must use equals on the string; a missing key gives null, which
     * matches neither flag value.
     */
    @SerializedName("is_out_of_stock") private String isOutOfStock;
    @SerializedName("prescription_required") private String prescriptionRequired;
    /**
     * The field is addWish and the getter is getAddWish, although the key is in_wish_list.
     */
    @SerializedName("in_wish_list") private String addWish;
    /**
     * Each detail-page text from here down is a single string; a response that omits these keys,
     * as a list item may, leaves them null.
     */
    @SerializedName("how_it_works") private String howItWorks;
    @SerializedName("how_to_use") private String howToUse;
    @SerializedName("mode_of_action") private String modeOfAction;
    @SerializedName("therapeutic_class") private String therapeuticClass;
    /**
     * Each medical detail arrives as one string, and nothing here formats or splits it.
     */
    @SerializedName("dosage") private String dosage;
    @SerializedName("common_side_effects") private String commonSideEffects;
    @SerializedName("contraindications") private String contraindications;
    @SerializedName("precautions_warnings") private String precautionsWarnings;
    @SerializedName("expert_advice") private String expertAdvice;
    @SerializedName("interaction") private String interaction;
    @SerializedName("alcohol_interaction") private String alcoholInteraction;
    @SerializedName("pregnancy_interaction") private String pregnancyInteraction;
    @SerializedName("lactation_interaction") private String lactationInteraction;
    @SerializedName("food_interaction") private String foodInteraction;
    @SerializedName("medicine_interaction") private String medicineInteraction;
    /**
     * The FAQ arrives as one string, not as a list.
     */
    @SerializedName("faq_for_medicine") private String faqForMedicine;
    @SerializedName("country_of_origin") private String countryOfOrigin;
    /**
     * The image list is null when its key is absent; each entry is Serializable.
     */
    @SerializedName("product_images") private List<ProductImageInfo> productImageInfos;
    /**
     * Substitutes are RelatedProductInfo, which is this same shape again, so each substitute can
     * carry its own nested substitute list if one is sent.
     */
    @SerializedName("substitute_products") private List<RelatedProductInfo> substituteProducts;

    public String getProductId() { return productId; }
    public String getProductName() { return productName; }
    public String getProductPhoto() { return productPhoto; }
    public String getProductPrice() { return productPrice; }
    public String getProductDiscount() { return productDiscount; }
    public String getProduct_discount_price() { return productDiscountPrice; }
    public String getProductCompany() { return productCompany; }
    public String getProductType() { return productType; }
    public String getProductPackage() { return productPackage; }
    public String getProductPackageType() { return productPackageType; }
    public String getProductComposition() { return productComposition; }
    public String getShortDescription() { return shortDescription; }
    public String getProductDescription() { return productDescription; }
    public String getProductPrimaryUses() { return productPrimaryUses; }
    public String getProductUse() { return productUse; }
    public String getProductStock() { return productStock; }
    public String getMaxQuantityAddToCart() { return maxQuantityAddToCart; }
    public String getIsOutOfStock() { return isOutOfStock; }
    public String getPrescriptionRequired() { return prescriptionRequired; }
    public String getAddWish() { return addWish; }
    public String getHowItWorks() { return howItWorks; }
    public String getHowToUse() { return howToUse; }
    /**
     * getMode_of_action and getTherapeutic_class use underscore names, unlike the getters around
     * them; call them as spelled.
     */
    public String getMode_of_action() { return modeOfAction; }
    public String getTherapeutic_class() { return therapeuticClass; }
    public String getDosage() { return dosage; }
    public String getCommonSideEffects() { return commonSideEffects; }
    public String getContraindications() { return contraindications; }
    public String getPrecautionsWarnings() { return precautionsWarnings; }
    public String getExpertAdvice() { return expertAdvice; }
    public String getInteraction() { return interaction; }
    public String getAlcoholInteraction() { return alcoholInteraction; }
    public String getPregnancyInteraction() { return pregnancyInteraction; }
    public String getLactationInteraction() { return lactationInteraction; }
    public String getFoodInteraction() { return foodInteraction; }
    public String getMedicineInteraction() { return medicineInteraction; }
    public String getFaqForMedicine() { return faqForMedicine; }
    public String getCountryOfOrigin() { return countryOfOrigin; }
    public List<ProductImageInfo> getProductImageInfos() { return productImageInfos; }
    public List<RelatedProductInfo> getSubstituteProducts() { return substituteProducts; }
}

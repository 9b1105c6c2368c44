/*
 * Gson fills each entry of a refill's general_medicine_list. The setters also let code build one
 * on the device, which RefillMedicineDetails relies on. Serializable lets the object, subclass
 * fields included, travel by Java serialization.
 */
package com.vellaFen.models.refillMedicine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Medicine of a refill order. */
public class GeneralMedicineList implements Serializable {
    @SerializedName("medicine_name") private String medicineName;
    @SerializedName("medicine_photo") private String medicinePhoto;
    @SerializedName("medicine_discount_price") private String medicineDiscountPrice;
    /**
     * qty is kept as text like every other value here; parse it before doing arithmetic.
     */
    @SerializedName("qty") private String qty;

    public String getMedicineName() { return medicineName; }
    public void setMedicineName(String medicineName) { this.medicineName = medicineName; }
    public String getMedicinePhoto() { return medicinePhoto; }
    public void setMedicinePhoto(String medicinePhoto) { this.medicinePhoto = medicinePhoto; }
    public String getMedicineDiscountPrice() { return medicineDiscountPrice; }
    public void setMedicineDiscountPrice(String medicineDiscountPrice) { this.medicineDiscountPrice = medicineDiscountPrice; }
    public String getQty() { return qty; }
    public void setQty(String qty) { this.qty = qty; }
}

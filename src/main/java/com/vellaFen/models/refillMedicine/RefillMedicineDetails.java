/*
 * Extends GeneralMedicineList with id, type, prescription flag, maker, composition, package and
 * list price. The object is filled through setters on the device, not only by Gson. Inherited
 * name, photo, discount price and qty live in the superclass. Java serialization therefore carries
 * both levels of fields together. Since every value is text, flags and prices are compared or
 * parsed as strings.
 */
package com.vellaFen.models.refillMedicine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Medicine added to a refill, built from a product on the device; prescription_need is "yes"/"no". */
public class RefillMedicineDetails extends GeneralMedicineList implements Serializable {
    @SerializedName("medicine_id") private String medicineId;
    @SerializedName("medicine_type") private String medicineType;
    @SerializedName("prescription_need") private String prescriptionNeed;
    @SerializedName("medicine_company") private String medicineCompany;
    @SerializedName("medicine_composition") private String medicineComposition;
    @SerializedName("medicine_package") private String medicinePackage;
    /**
     * medicine_price is separate from the inherited medicine_discount_price; both stay text, and
     * neither is derived from the other here.
     */
    @SerializedName("medicine_price") private String medicinePrice;

    public String getMedicineId() { return medicineId; }
    public void setMedicineId(String medicineId) { this.medicineId = medicineId; }
    public String getMedicineType() { return medicineType; }
    public void setMedicineType(String medicineType) { this.medicineType = medicineType; }
    public String getPrescriptionNeed() { return prescriptionNeed; }
    public void setPrescriptionNeed(String prescriptionNeed) { this.prescriptionNeed = prescriptionNeed; }
    public void setMedicineCompany(String medicineCompany) { this.medicineCompany = medicineCompany; }
    public void setMedicineComposition(String medicineComposition) { this.medicineComposition = medicineComposition; }
    public void setMedicinePackage(String medicinePackage) { this.medicinePackage = medicinePackage; }
    public void setMedicinePrice(String medicinePrice) { this.medicinePrice = medicinePrice; }
}

/*
 * Gson builds this from the result of userRefillOrderDetails: five separate lists that share only
 * the refill they describe. Even the single order arrives as a list, so reading it needs a null or
 * empty check. Any absent key leaves its list null.
 */
package com.vellaFen.models.refillMedicine;

import com.google.gson.annotations.SerializedName;
import com.vellaFen.models.UserAddressInfo;

import java.util.List;

/** Refill order detail. */
public class RefillOrderDetailsInfo {
    @SerializedName("refill_order_details") private List<RefillOrderDetail> refillOrderDetails;
    @SerializedName("general_medicine_list") private List<GeneralMedicineList> generalMedicineList;
    @SerializedName("refill_prescription_list") private List<RefillPrescriptionList> refillPrescriptionList;
    /**
     * The shipping address is a list as well, not a single UserAddressInfo.
     */
    @SerializedName("shipping_address") private List<UserAddressInfo> shippingAddress;
    @SerializedName("refill_date_wise_status") private List<RefillDateWiseStatu> refillDateWiseStatus;

    public List<RefillOrderDetail> getRefillOrderDetails() { return refillOrderDetails; }
    public List<GeneralMedicineList> getGeneralMedicineList() { return generalMedicineList; }
    public List<RefillPrescriptionList> getRefillPrescriptionList() { return refillPrescriptionList; }
    public List<UserAddressInfo> getShippingAddress() { return shippingAddress; }
    public List<RefillDateWiseStatu> getRefillDateWiseStatus() { return refillDateWiseStatus; }
}

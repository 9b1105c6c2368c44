/*
 * Callback that passes the chosen sub-category along with two string values, refillMedicine and
 * otc.
 */
package com.vellaFen.interfaces;

import com.vellaFen.models.ProductSubCategoryInfo;

public interface OnSubCategoryClickListener {
    void onSubCategoryClick(ProductSubCategoryInfo productSubCategoryInfo, String refillMedicine, String otc);
}

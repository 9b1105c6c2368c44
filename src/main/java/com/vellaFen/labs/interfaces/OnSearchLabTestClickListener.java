/*
 * Callbacks for a lab test search result: open it, or add it to the cart.
 */
package com.vellaFen.labs.interfaces;

import com.vellaFen.labs.models.SearchLabTestData;

public interface OnSearchLabTestClickListener {
    void onSearchLabTestClick(SearchLabTestData searchLabTestData);

    void onAddToCart(SearchLabTestData searchLabTestData);
}

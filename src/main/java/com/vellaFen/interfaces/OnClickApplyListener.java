/*
 * Callback that passes the OfferListingInfo whose apply action was tapped.
 */
package com.vellaFen.interfaces;

import com.vellaFen.models.OfferListingInfo;

public interface OnClickApplyListener {
    void onClickApply(OfferListingInfo offerListingInfo);
}

/*
 * Callback that passes the tapped RelatedProductInfo to its implementer.
 */
package com.vellaFen.interfaces;

import com.vellaFen.models.RelatedProductInfo;

public interface RelatedProductListener {
    void onItemClicked(RelatedProductInfo relatedProductInfo);
}

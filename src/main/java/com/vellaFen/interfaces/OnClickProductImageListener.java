/*
 * Callback that passes a product's whole image list, not one image.
 */
package com.vellaFen.interfaces;

import com.vellaFen.models.ProductImageInfo;

import java.util.List;

public interface OnClickProductImageListener {
    void OnClickProductImage(List<ProductImageInfo> productImageList);
}

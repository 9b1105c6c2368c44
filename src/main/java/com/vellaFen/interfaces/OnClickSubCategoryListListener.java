/*
 * Callback that passes the SubCategoryInfo chosen from a sub-category list.
 */
package com.vellaFen.interfaces;

import com.vellaFen.models.SubCategoryInfo;

public interface OnClickSubCategoryListListener {
    void onClickCategoryList(SubCategoryInfo subCategoryInfo);
}

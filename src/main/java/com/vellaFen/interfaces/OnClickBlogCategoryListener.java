/*
 * Callback that passes the selected BlogCategoryList entry to its implementer.
 */
package com.vellaFen.interfaces;

import com.vellaFen.models.BlogCategoryList;

public interface OnClickBlogCategoryListener {
    void onClickListener(BlogCategoryList blogCategoryList);
}

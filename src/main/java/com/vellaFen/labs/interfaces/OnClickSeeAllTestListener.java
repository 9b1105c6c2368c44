/*
 * Callback carrying a section's title, type and id for a see-all request.
 */
package com.vellaFen.labs.interfaces;

public interface OnClickSeeAllTestListener {
    void onClickSeeAllTest(String title, String type, String id);
}

/*
 * Callback that passes the lab chosen in the lab selection list.
 */
package com.vellaFen.labs.interfaces;

import com.vellaFen.labs.models.LabSelectionList;

public interface OnLabSelectionClickListener {
    void onLabCartClick(LabSelectionList labSelectionList);
}

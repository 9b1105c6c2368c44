/*
 * Callbacks for a lab cart row: open the row, or remove it.
 */
package com.vellaFen.labs.interfaces;

import com.vellaFen.labs.models.LabTestCartList;

public interface OnLabCartClickListener {
    void onLabCartClick(LabTestCartList labTestCartList);

    void onLabCartRemoveClick(LabTestCartList labTestCartList);
}

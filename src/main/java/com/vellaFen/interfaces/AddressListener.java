package com.vellaFen.interfaces;

import com.vellaFen.models.UserAddressInfo;

/** Row actions of an address list. */
public interface AddressListener {
    void onAddressClick(UserAddressInfo userAddressInfo);

    void onAddressEditClick(UserAddressInfo userAddressInfo);

    void onAddressRemoveClick(UserAddressInfo userAddressInfo);

    void onAddressSetDefaultClick(UserAddressInfo userAddressInfo);
}

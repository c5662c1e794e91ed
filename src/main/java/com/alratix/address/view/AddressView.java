/*
 * View contract that AddressPresenter's callbacks drive: each method reports the outcome of one
 * address request, and onDeleteSuccess carries the adapter row to remove.
 */
package com.alratix.address.view;

import com.alratix.common.model.AddressItemModel;
import com.alratix.common.model.AddressModel;
import com.alratix.common.view.BaseView;

public interface AddressView extends BaseView {
    void onSetDefaultSuccess();

    void showAddressList(AddressItemModel result);

    void showAddress(AddressModel addressModel);

    void onDeleteSuccess(int position);

    void onSaveSuccess();
}

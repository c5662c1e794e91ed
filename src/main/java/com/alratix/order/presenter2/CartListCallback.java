/*
 * Delivers the cart list fetched by ShoppingCarPresenter.loadCart to the view, or shows the error
 * message on failure. Both paths are skipped when the presenter's view is null, so the reply is
 * dropped rather than sent to a missing view.
 */
package com.alratix.order.presenter2;

import com.alratix.common.model.ShoppingCarListModel;
import com.alratix.data.RequestHelper;

class CartListCallback implements RequestHelper.ResultCallback<ShoppingCarListModel> {
    final ShoppingCarPresenter presenter;

    CartListCallback(ShoppingCarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ShoppingCarListModel shoppingCarListModel) {
        if (null!=presenter.view){
            presenter.view.showShoppingCarList(shoppingCarListModel);
        }
    }

    @Override
    public void onError(String eMsg, int status) {
        if (null!=presenter.view){
            presenter.view.showMessage(eMsg);
        }
    }
}

/*
 * Handles the reply to a cart change started by ShoppingCarPresenter.deleteCart: on success it
 * asks the view to refresh the cart, and on failure it shows the error text. Both paths do nothing
 * while the presenter's view is null.
 */
package com.alratix.order.presenter2;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

class CartActionCallback implements RequestHelper.ResultCallback<BaseModel> {
    final ShoppingCarPresenter presenter;

    CartActionCallback(ShoppingCarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel baseModel) {
        if (null!=presenter.view){
            presenter.view.refreshCart();
        }
    }

    @Override
    public void onError(String eMsg, int status) {
        if (null!=presenter.view){
            presenter.view.showMessage(eMsg);
        }
    }
}

/*
 * Starts cart requests through ApiManager. loadCart hands the result to CartListCallback, which
 * displays it. deleteCart hands it to CartActionCallback, which asks the view to refresh instead
 * of editing the list itself.
 */
package com.alratix.order.presenter2;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.shopping.view.ShoppingCarView;

public class ShoppingCarPresenter extends BasePresenter<ShoppingCarView> {
    private final ApiManager dataManager;

    public ShoppingCarPresenter(ShoppingCarView view) {
        super(view);
        dataManager = ApiManager.getInstance();
    }

    public void loadCart() {
        dataManager.getShoppingCart(new CartListCallback(this));
    }

    public void deleteCart(Integer[] courseIds) {
        dataManager.deleteShopping(courseIds,new CartActionCallback(this));
    }
}

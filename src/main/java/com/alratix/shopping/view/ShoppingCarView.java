/*
 * Screen contract that receives a cart list model and can be asked to refresh the cart.
 */
package com.alratix.shopping.view;

import com.alratix.common.model.ShoppingCarListModel;
import com.alratix.common.view.BaseView;

public interface ShoppingCarView extends BaseView {
    void showShoppingCarList(ShoppingCarListModel scListModel);

    void refreshCart();
}

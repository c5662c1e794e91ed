/*
 * Forwards a check-box change from the cart adapter to ShoppingCarActivity, marking the matching
 * cart entry and then recalculating the total.
 */
package com.alratix.shopping.activity;

import com.alratix.common.model.ShoppingCarModel;
import com.alratix.shopping.adapter.ShoppingCarAdapter;

/**
 * 购物车选中监听
 */
class ShoppingCarCheckListener implements ShoppingCarAdapter.OnItemCheckedListener {

    final ShoppingCarActivity activity;

    ShoppingCarCheckListener(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChecked(int position, boolean checked, ShoppingCarModel data) {
        // position indexes shoppingCarList directly, so the adapter rows must be in that list's
        // order; the data argument is not used.
        this.activity.shoppingCarList.get(position).setChecked(checked);
        this.activity.calculateTotal();
    }
}

/*
 * Click handler for a cart row's check box. It copies the clicked view's checked state onto the
 * captured box and reports it to the adapter's checked listener, with the row's current layout
 * position and model.
 */
package com.alratix.shopping.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.common.model.ShoppingCarModel;

class CheckBoxClickListener implements View.OnClickListener {

    final ShoppingCarAdapter adapter;
    private final CheckBox checkBox;
    private final BaseViewHolder helper;
    private final ShoppingCarModel item;

    CheckBoxClickListener(ShoppingCarAdapter adapter, CheckBox checkBox, BaseViewHolder helper, ShoppingCarModel item) {
        this.adapter = adapter;
        this.checkBox = checkBox;
        this.helper = helper;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        checkBox.setChecked(((CheckBox) v).isChecked());
        // Requires setOnCheckedListener to have been called, since the listener is read without a
        // null check.
        adapter.checkedListener.onItemChecked(helper.getLayoutPosition(), ((CheckBox) v).isChecked(), item);

    }
}

/*
 * Toggles selection of a course in the repay list when its row is tapped. It keeps the item's
 * select flag, the activity's selected class ids and the row's display in step, and then has the
 * activity recompute the price.
 */
package com.alratix.order.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.bean.ReBuyCourseBea;

class RepayItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OrderRepayActivity activity;

    RepayItemClickListener(OrderRepayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReBuyCourseBea item = (ReBuyCourseBea) activity.adapter.getData().get(position);
        // Only items with status 0 can be selected; taps on other rows do nothing.
        if (item.getStatus() != 0) return;

        if (item.isSelect()) {
            item.setSelect(false);
            activity.adapter.notifyItemChanged(position, 0);
            activity.selectedIds.remove(Integer.valueOf(item.getClassId()));
        } else {
            item.setSelect(true);
            activity.selectedIds.add(item.getClassId());
            activity.adapter.notifyItemChanged(position, 1);
        }
        activity.updatePriceInfo();
    }
}

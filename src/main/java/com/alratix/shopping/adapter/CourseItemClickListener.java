/*
 * Click handler for a cart row's course area that opens the course detail screen, using the
 * adapter's context and the captured model's course id.
 */
package com.alratix.shopping.adapter;

import android.view.View;

import com.alratix.classicalcourse.activity.GoodCourseDetailsActivity;
import com.alratix.common.model.ShoppingCarModel;

class CourseItemClickListener implements View.OnClickListener {

    final ShoppingCarAdapter adapter;
    private final ShoppingCarModel item;

    CourseItemClickListener(ShoppingCarAdapter adapter, ShoppingCarModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        GoodCourseDetailsActivity.start(adapter.mContext, item.getCid());
    }
}

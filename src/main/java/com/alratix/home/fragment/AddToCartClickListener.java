/*
 * Handles taps on a course row's two cart views: a course whose buyStatus is 0 or whose isBuy is 1
 * gets an analytics event, its id is stored on the owning JPKFragment, and that fragment's
 * presenter is asked to load check info.
 */
package com.alratix.home.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.bean.CourseBean;

class AddToCartClickListener implements BaseQuickAdapter.OnItemChildClickListener{
    final JPKFragment fragment;

    AddToCartClickListener(JPKFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CourseBean course = (CourseBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.iv_add_cart:
            case R.id.add_shopping_cart:
                // 加入购物车
                if (course.getBuyStatus() == 0 || course.getIsBuy() == 1) {
                    // The teacher name goes into the shared analytics parameters before logEvent
                    // is called.
                    AnalyticsHelper.getCleanParams().put("key_teacher_name", course.getTeacher());
                    AnalyticsHelper.logEvent(fragment.activity, "jpk_list_add_car");//加入购物车点击
                    // The id is set before loadCheckInfo, so it is already on the fragment when
                    // that check runs.
                    fragment.courseId = course.getId();
                    fragment.presenter.loadCheckInfo();
                }
                break;
        }
    }
}

/*
 * Binds each TestModel to an item_test row, showing its name and bankcount through formatted
 * string resources. Tapping the row's rlTest view opens PracticeH5Activity with the item's id and
 * name, which that screen formats into its page URL.
 */
package com.alratix.test.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.TestModel;
import com.alratix.test.activity.PracticeH5Activity;

/**
 * 我的考试
 */

public class TestAdapter extends BaseQuickAdapter<TestModel, BaseViewHolder> {

    public TestAdapter() {
        super(R.layout.item_test);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestModel item) {
        helper.setText(R.id.tvCourseTitle, mContext.getString(R.string.course_title, item.getName()))
                .setText(R.id.tvNumber, mContext.getString(R.string.course_test_number, item.getBankcount()));
        helper.getView(R.id.rlTest).setOnClickListener(v -> PracticeH5Activity.start(mContext, item.getId(), item.getName()));
    }
}

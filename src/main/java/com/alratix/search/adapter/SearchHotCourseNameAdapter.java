/*
 * Renders a ranked list of popular course names, numbering rows by adapter position and giving the
 * first three rows drawable badges instead of a number.
 */
package com.alratix.search.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.HotCourseNameSearch;

import java.util.List;

public class SearchHotCourseNameAdapter extends BaseQuickAdapter<HotCourseNameSearch, BaseViewHolder> {

    public SearchHotCourseNameAdapter(@Nullable List<HotCourseNameSearch> data) {
        super(R.layout.item_search_hot_course_name_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCourseNameSearch item) {
        // Rows are recycled, so each bind first resets the backgrounds, the divider and the rank
        // that the top-three branches below change.
        helper.setBackgroundRes(R.id.iv_right, 0);
        helper.setBackgroundRes(R.id.tv_level, 0);
        helper.setVisible(R.id.line_top, true);
        // The rank is position plus one, so position 4 shows "5"; adding the empty string turns
        // the int into text.
        helper.setText(R.id.tv_level, helper.getAdapterPosition() + 1 + "");
        helper.setText(R.id.tv_course_name, item.getClassName());

        // The first row also hides its top divider, the first two rows get a right-hand icon, and
        // the third row gets only a rank badge.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.line_top, false);
            helper.setBackgroundRes(R.id.iv_right, R.drawable.iv_hot_one);
            helper.setBackgroundRes(R.id.tv_level, R.drawable.iv_top_one);
            helper.setText(R.id.tv_level, "");
        }
        if (helper.getAdapterPosition() == 1) {
            helper.setBackgroundRes(R.id.iv_right, R.drawable.iv_hot_two);
            helper.setBackgroundRes(R.id.tv_level, R.drawable.iv_top_two);
            helper.setText(R.id.tv_level, "");
        }
        if (helper.getAdapterPosition() == 2) {
            helper.setBackgroundRes(R.id.tv_level, R.drawable.iv_top_three);
            helper.setText(R.id.tv_level, "");
        }
    }
}

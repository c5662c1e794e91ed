/*
 * Renders a mixed list of help entries in two row layouts. Each item's type picks the layout: 1 is
 * a category title row and 0 is a content row, and convert then fills that row from the same item.
 * Title rows also show a checked state. To highlight the chosen category, the caller sets isCheck
 * on the items and refreshes the adapter.
 */
package com.alratix.helpercenter.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.HelpListBean;

import java.util.List;

/**
 * Multi-item adapter that renders help title and content entries.
 * 渲染帮助标题和内容条目的多类型适配器
 */
public class HelpAdapter extends BaseMultiItemQuickAdapter<HelpListBean, BaseViewHolder> {

    public HelpAdapter(@Nullable List<HelpListBean> data) {
        super(data);
        // These numbers must match the item type each HelpListBean reports, since
        // BaseMultiItemQuickAdapter looks up the layout by that type.
        addItemType(1, R.layout.item_helper_title);
        addItemType(0, R.layout.item_helper_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpListBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                // Content rows show the bean's title, while title rows below show its value field,
                // so the two kinds read different fields of the same bean.
                helper.setText(R.id.tv_content, item.getTitle());
                break;
            case 1:
                helper.setText(R.id.tv_help_title, item.getValue());
                // A checked title shows the marker icon and red text. An unchecked one hides the
                // icon with INVISIBLE, which keeps its space, so the title text does not shift
                // when selection changes.
                if (item.isCheck()) {
                    helper.getView(R.id.iv_help_title).setVisibility(View.VISIBLE);
                    helper.setTextColor(R.id.tv_help_title, ZJApp.context.getResources().getColor(R.color.clr_FF4936));
                } else {
                    helper.getView(R.id.iv_help_title).setVisibility(
                            View.INVISIBLE);
                    helper.setTextColor(R.id.tv_help_title, ZJApp.context.getResources().getColor(R.color.color_33));
                }
                break;
        }
    }


}

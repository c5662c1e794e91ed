/*
 * Binds help-center entries into a multi-type list, where each entry's item type picks one of
 * three row layouts (0, 1 or 2). Only type 0 rows get text here: code, title and value fill the
 * title, description and type fields.
 */
package com.alratix.helpercenter.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.HelpListBean;
import com.alratix.bean.HelperCenterListModel;

import java.util.List;

/**帮助中心-全部adapter
 */
public class HelperCenterAdapter extends BaseMultiItemQuickAdapter<HelpListBean, BaseViewHolder> {


    public HelperCenterAdapter(@Nullable List<HelpListBean> data) {
        super(data);

        addItemType(0, R.layout.item_helper_type1_adapter);
        addItemType(1, R.layout.item_helper_type2_adapter);
        addItemType(2, R.layout.item_helper_type3_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpListBean item) {
        // Types 1 and 2 have no case, so this method sets no text on their rows.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_type1_title, item.getCode());
                helper.setText(R.id.tv_description,item.getTitle());
                helper.setText(R.id.tv_type,item.getValue());
                break;
        }
    }


}

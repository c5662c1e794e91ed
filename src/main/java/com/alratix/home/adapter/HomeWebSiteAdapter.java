/*
 * Binds UserWebSite items into rows of item_home_user_website. Each row colours the site name by
 * its existence flag and hides the divider on the first row.
 */
package com.alratix.home.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.UserWebSite;

import java.util.List;

public class HomeWebSiteAdapter extends BaseQuickAdapter<UserWebSite, BaseViewHolder> {
    public HomeWebSiteAdapter(@Nullable List<UserWebSite> data) {
        super(R.layout.item_home_user_website, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserWebSite item) {
        // isExist 1 colours the name FF4936 and any other value colours it black_33. Both branches
        // set the colour, so a recycled row gets the right one.
        if (item.getIsExist() == 1) {
            helper.setTextColor(R.id.tv_item, ContextCompat.getColor(ZJApp.appContext, R.color.color_FF4936));
        } else {
            helper.setTextColor(R.id.tv_item, ContextCompat.getColor(ZJApp.appContext, R.color.black_33));
        }
        // Only the row at adapter position 0 hides view_line; other positions leave it as it is.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.view_line, false);
        }
        helper.setText(R.id.tv_item, item.getName());
    }
}

/*
 * Handles buttons inside OrderBKFragment list rows. A cancel_pay tap is taken but does nothing.
 * tv_down_express builds a download URL from the login token and the row's own id, after
 * ServerConfig.server has processed the template. The URL then opens outside the app.
 */
package com.alratix.order.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.R;
import com.alratix.common.model.BKListModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.ClickUtils;
import com.alratix.data.net.ServerConfig;

class OrderBKItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final OrderBKFragment fragment;

    OrderBKItemClickListener(OrderBKFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read before the switch, so the adapter must hold BKListModel ListBean items.
        BKListModel.DataBean.ListBean dataBean = (BKListModel.DataBean.ListBean) adapter.getData()
                .get(position);
        switch (view.getId()) {
            case R.id.cancel_pay:
                break;
            case R.id.tv_down_express:
                // Repeated fast taps are dropped, so the viewer is not launched twice.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // The download opens in an external viewer through ACTION_VIEW. The login token
                // travels in the query string; download type 1 as the issued invoices' download.
                Uri uri = Uri.parse(String.format(ServerConfig.server("https://portal.example/api/order/app/order/downLoadInvoice?token=%s&id=%s&downloadType=%s"),
                        AccountPrefs.getAccountToken(), dataBean.getId(), 1));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                fragment.activity.startActivity(intent);
                break;
            default:
                break;
        }
    }
}

/*
 * Lists mailing-invoice options by description and colors only the row at selectedPosition with
 * clr_FF4936; every other row is black_33.
 */
package com.alratix.order.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.XueLiModel;

import java.util.List;

/**
 * 邮寄发票选项
 */
public class PostInvoiceAdapter extends BaseQuickAdapter<XueLiModel.DataBean, BaseViewHolder> {
    private Context context;
    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private int selectedPosition = -1;

    public PostInvoiceAdapter(Context context, List<XueLiModel.DataBean> data) {
        super(R.layout.item_post_invoice, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, XueLiModel.DataBean item) {
        helper.setText(R.id.tv_post_invoice, item.getDescription());
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.tv_post_invoice, ContextCompat.getColor(context, R.color.clr_FF4936));
        } else {
            helper.setTextColor(R.id.tv_post_invoice, ContextCompat.getColor(context, R.color.black_33));
        }
    }


    /**
     * Does not notify, so the caller must refresh the old and new rows for the color change to
     * show. The stored value must use the same adapter-position numbering that convert compares
     * against.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}

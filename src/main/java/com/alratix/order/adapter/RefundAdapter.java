/*
 * Shows refund reasons as a single-choice list. The row at selectedPosition gets clr_FF4936 text
 * and a checked box; every other row gets black_33 text and an unchecked box.
 */
package com.alratix.order.adapter;

import android.content.Context;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.RefundReasonBean;

import java.util.List;

/**
 * 退款原因
 */
public class RefundAdapter extends BaseQuickAdapter<RefundReasonBean,BaseViewHolder> {
    private Context context;
    /**
     * -1 means no reason is chosen.
     */
    private int selectedPosition=-1;

    public RefundAdapter(Context context, List<RefundReasonBean> data) {
        super(R.layout.item_refund_reason, data);
        this.context=context;
    }


    @Override
    protected void convert(BaseViewHolder helper, RefundReasonBean item) {
        helper.setText(R.id.refund_reason,item.getReason());
        // Both the text color and the checkbox are set in each branch, because recycled rows keep
        // their earlier state.
        if (selectedPosition == helper.getAdapterPosition()){
            helper.setTextColor(R.id.refund_reason, ContextCompat.getColor(context,R.color.clr_FF4936));
            ((CheckBox) (helper.getView(R.id.checkBoxSingle))).setChecked(true);
        }else{
            helper.setTextColor(R.id.refund_reason, ContextCompat.getColor(context,R.color.black_33));
            ((CheckBox) (helper.getView(R.id.checkBoxSingle))).setChecked(false);
        }
    }


    /**
     * Does not notify; the caller must refresh the affected rows to show the change.
     */
    public void setSelectedPosition(int position){
        this.selectedPosition=position;
    }
}

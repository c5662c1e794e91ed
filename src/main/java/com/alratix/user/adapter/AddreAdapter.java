/*
 * Binds each address entry to a list row: contact name, a masked phone number, the joined region
 * and street text, and a check image for the default flag. Clicks in a row go to three listener
 * fields that the host sets through the setters. Delete, edit and default clicks each go to their
 * own listener, and the default listener is reached from two views.
 */
package com.alratix.user.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.AddressItemModel;

public class AddreAdapter extends BaseQuickAdapter<AddressItemModel.DataBean, BaseViewHolder> {

    /**
     * Each listener must be set before a row is clicked, because the click lambdas call these
     * fields directly.
     */
    public OnDeleteListener deleteListener;
    public OnChangeListener changeListener;
    public OnDefaultListener defaultListener;

    public AddreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressItemModel.DataBean item) {
        // The phone regex keeps the first three and last four digits of an 11-digit run and stars
        // the middle four, so 13812345678 becomes 138****5678; a number with no such run is shown
        // unchanged. The address line joins the province, city, area and street with no
        // separators.
        helper.setText(R.id.name_tv, item.getContants())
                .setText(R.id.phone_tv, item.getTel().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"))
                .setText(R.id.address_tv, item.getProvinceName() + item.getCityName() + item.getAreaName() + item.getAddress());
        // The layout position is read when the click happens, not when the row is bound, so it
        // reflects rows inserted or removed since then.
        helper.getView(R.id.delete_rtv).setOnClickListener(view -> deleteListener.onDelete(helper.getLayoutPosition(), item.getId()));
        helper.getView(R.id.change_rtv).setOnClickListener(view -> changeListener.onChange(item));
        // The default label and the check image both send the same id and item to the default
        // listener.
        helper.getView(R.id.default_tv).setOnClickListener(view -> defaultListener.onDefault(item.getId(), item));
        helper.getView(R.id.address_img).setOnClickListener(view -> defaultListener.onDefault(item.getId(), item));
        // Only 0 and 1 set a background; any other value leaves whatever image the recycled row
        // view last had.
        switch (item.getIsDefault()) {
            case 0:
                helper.getView(R.id.address_img).setBackgroundResource(R.drawable.ic_invoice_check);
                break;
            case 1:
                helper.getView(R.id.address_img).setBackgroundResource(R.drawable.ic_invoice_checked);
                break;
        }

    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.changeListener = listener;
    }

    public void setOnDefaultListener(OnDefaultListener listener) {
        this.defaultListener = listener;
    }

    public interface OnDeleteListener {
        void onDelete(int position, int id);
    }

    public interface OnChangeListener {
        void onChange(Object address);
    }

    public interface OnDefaultListener {
        void onDefault(int id, Object address);
    }
}

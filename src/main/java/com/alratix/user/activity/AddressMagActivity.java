/*
 * Shows the user's saved addresses in a list and routes the add, edit, delete and set-default
 * actions. initData builds the binding, the presenter and an empty adapter. onStart asks the
 * presenter for the list each time the screen becomes visible, and the presenter answers through
 * showAddressList, onDeleteSuccess and onSetDefaultSuccess. showAddressList re-wires the per-row
 * listeners on every call, so they always sit on whichever adapter is current.
 */
package com.alratix.user.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.address.presenter.AddressPresenter;
import com.alratix.address.view.AddressView;
import com.alratix.common.BaseActivity;
import com.alratix.common.listener.ClickListener;
import com.alratix.common.model.AddressItemModel;
import com.alratix.common.model.AddressModel;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.data.JsonHelper;
import com.alratix.databinding.ActivityAddressMagBinding;
import com.alratix.dialog.RegisterDialog;
import com.alratix.user.adapter.AddreAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressMagActivity extends BaseActivity<AddressView, AddressPresenter> implements AddressView{

    private ActivityAddressMagBinding binding;
    private AddreAdapter adapter;
    /**
     * Holds the last non-empty list passed to showAddressList, and onClick checks its size against
     * the 20-address limit; it starts empty, so adding is allowed before the first load arrives.
     */
    private List<AddressItemModel.DataBean> addressList = new ArrayList<>();

    protected int getLayoutId() {
        return R.layout.activity_address_mag;
    }

    /**
     * Shows the dialog before filling its texts; confirm cancels the dialog and then runs the
     * listener, and the dialog is returned so the caller can set up the other button.
     */
    private RegisterDialog showConfirmDialog(String message, final ClickListener listener){
        final RegisterDialog dialog = new RegisterDialog(this, -1);
        dialog.showSafely();
        dialog.setTitleText("提示");
        dialog.setContentText(message);
        dialog.setGoNextText("确定");

        dialog.getGoNextView().setOnClickListener(
                v -> {
                    dialog.cancel();
                    //在点击事件中加入 监听事件
                    listener.onClick(v);
                });
        return dialog;

    }

    @Override
    public void showAddress(AddressModel model) {

    }

    @Override
    public void onSaveSuccess() {

    }

    @Override
    public void onSetDefaultSuccess() {
        // Reloads the whole list rather than editing rows in place, which also runs
        // showAddressList and its listener wiring again.
        presenter.loadAddressList();
    }

    @Override
    public void onDeleteSuccess(int position) {
        // position comes from the delete listener through presenter.deleteAddress, so only the
        // adapter's rows are changed here and no reload happens.
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
        if(adapter.getData().size()==0){
            // After the last row is removed, the empty view is attached again.
            adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, "暂无地址"));
        }
    }

    @Override
    protected void initData() {
        super.initData();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setData(this);
        binding.mainTitle.tvTitle.setText("地址管理");
        binding.mainTitle.setTitleData(this);
        // loadAddressList in onStart relies on this presenter.
        presenter = new AddressPresenter(this);
        adapter = new AddreAdapter(R.layout.address_item);
        binding.addressList.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, "暂无地址"));
        binding.addressList.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_new_tv:
                //新建地址
                if(addressList.size() < 20){
                    startActivity(new Intent(this, NewAddressActivity.class));
                }else {
                    final RegisterDialog dialog = showConfirmDialog("地址最多不能超过20个", view -> {
                    });
                    dialog.getLeaveView().setOnClickListener(view -> dialog.cancel());
                }
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Also runs when coming back from NewAddressActivity, so a saved change shows up without
        // extra wiring.
        presenter.loadAddressList();
    }

    @Override
    public void showAddressList(AddressItemModel model) {
        if(model.getData()!=null && model.getData().size()>0){
            // With data, a fresh adapter and layout manager replace the old ones, so the empty
            // view set in initData is not carried over; the else branch keeps the current adapter
            // and attaches the empty view again.
            adapter = new AddreAdapter(R.layout.address_item);
            binding.addressList.setLayoutManager(new LinearLayoutManager(this));
            addressList = model.getData();
            adapter.setNewData(model.getData());
            binding.addressList.setAdapter(adapter);
        }else {
            adapter.setNewData(model.getData());
            adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, "暂无地址"));
        }

        adapter.setOnDeleteListener((position, id) -> { //删除地址
            final RegisterDialog dialog = showConfirmDialog("确认要删除该地址么？", view -> presenter.deleteAddress(position, id));
            dialog.hideLeave();
        });
        adapter.setOnChangeListener(address -> {
            AddressItemModel.DataBean item = (AddressItemModel.DataBean)address;
            Intent intent = new Intent(AddressMagActivity.this,NewAddressActivity.class);
            // The row travels as JSON under "data", and NewAddressActivity switches to edit mode
            // when that extra is present.
            intent.putExtra("data", JsonHelper.getInstance().toJson(item));
            startActivity(intent);
        });
        adapter.setOnDefaultListener((id, address) -> {
            AddressItemModel.DataBean item = (AddressItemModel.DataBean)address;
            // Only a row whose isDefault is 0 triggers a request, so tapping the current default
            // does nothing.
            if(item.getIsDefault() == 0){
                presenter.setDefaultAddress(id);
            }
        });
    }
}

/*
 * Handles the saved shipping addresses screen by passing the view's requests to a shared data
 * repository and sending results back to the view. The add and edit methods first check the form
 * fields in a fixed order; the first failed check shows a message and stops the call. Each
 * repository call takes a GetDataCallBack. Its onResult passes data or a success signal to the
 * view, and its onError shows the error message if it is not empty.
 */
package com.alratix.user.presenter;

import android.text.TextUtils;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.AddressItemModel;
import com.alratix.common.model.AddressModel;
import com.alratix.common.model.BaseModel;
import com.alratix.common.util.RegexUtil;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.address.view.AddressView;

/**
 * 收货地址
 */

public class AddressPresenter extends BasePresenter<AddressView> {

    /**
     * Fetched once in the constructor from the repository singleton; every data request in this
     * class goes through it.
     */
    private final DataRepository mDataRepository;

    public AddressPresenter(AddressView mvpView){
        super(mvpView);
        mDataRepository = DataRepository.getInstance();
    }



    /**
     * Loads a single address. A null model, or a view that is already gone, is ignored without any
     * message.
     */
    public void getAddress(){
        mDataRepository.getAddress(new DataSource.GetDataCallBack<AddressModel>() {
            @Override
            public void onResult(AddressModel model) {
                if(null!=view&&null!=model)view.showAddress(model);
            }

            @Override
            public void onError(String message, int code) {
                if (!TextUtils.isEmpty(message)) view.showMessage(message);
            }
        });
    }

    /**
     * Checks run in this order: name, mobile number, detailed address, region ids, mobile format.
     * Only the first failed check shows its message, and the repository is not called. The name,
     * mobile and address arguments must not be null because trim is called on them directly. The
     * landline is sent without any check.
     */
    public void Addaddress(String recipients,String telphone,String landline,String address,String provinceName,String cityName,
                     String  areaName,int provinceId,int cityId,int areaId){

        if (TextUtils.isEmpty(recipients.trim())) {

            view.showMessage("姓名不能为空");

            return;

        }

        if (TextUtils.isEmpty(telphone.trim())) {

            view.showMessage("手机号不能为空");

            return;

        }
        if (TextUtils.isEmpty(address.trim())) {

            view.showMessage("详细地址不能为空");

            return;

        }
        if (TextUtils.isEmpty(String.valueOf(provinceId))||TextUtils.isEmpty(String.valueOf(cityId))||TextUtils.isEmpty(String.valueOf(areaId))) {

            view.showMessage("省市区不能为空");

            return;

        }

        // The format check comes after the empty check, so a blank number gets the empty message
        // rather than the format message.
        if(!RegexUtil.isMobileExact(telphone)) {

            view.showMessage("手机号格式不正确");

            return;

        }

        mDataRepository.addAddress(recipients, telphone, landline, address, provinceName, cityName, areaName, provinceId, cityId, areaId,  new DataSource.GetDataCallBack<BaseModel>() {

            @Override

            public void onResult(BaseModel model) {

                // The returned model is not read; the view only learns that the save succeeded.
                view.onSaveSuccess();

            }

            @Override

            public void onError(String message, int code) {

                if (!TextUtils.isEmpty(message)) view.showMessage(message);

            }

        });

    }

    /**
     * Runs the same checks as Addaddress. The only difference is that the id of the existing
     * address is passed, so the repository updates that address instead of creating a new one.
     */
    public void changeAddress(String recipients,String telphone,String landline,String address,String provinceName,String cityName,
                         String  areaName,int provinceId,int cityId,int areaId,int id){

        if (TextUtils.isEmpty(recipients.trim())) {

            view.showMessage("姓名不能为空");

            return;

        }

        if (TextUtils.isEmpty(telphone.trim())) {

            view.showMessage("手机号不能为空");

            return;

        }
        if (TextUtils.isEmpty(address.trim())) {

            view.showMessage("详细地址不能为空");

            return;

        }
        if (TextUtils.isEmpty(String.valueOf(provinceId))||TextUtils.isEmpty(String.valueOf(cityId))||TextUtils.isEmpty(String.valueOf(areaId))) {

            view.showMessage("省市区不能为空");

            return;

        }

        if(!RegexUtil.isMobileExact(telphone)) {

            view.showMessage("手机号格式不正确");

            return;

        }

        mDataRepository.changeAddress(recipients, telphone, landline, address, provinceName, cityName, areaName, provinceId, cityId, areaId,id, new DataSource.GetDataCallBack<BaseModel>() {

            @Override

            public void onResult(BaseModel model) {

                view.onSaveSuccess();

            }

            @Override

            public void onError(String message, int code) {

                if (!TextUtils.isEmpty(message)) view.showMessage(message);

            }

        });

    }

    /**
     * The id identifies the address in the repository. The position is final so the anonymous
     * callback can capture it and hand it back, letting the view remove that row without reloading
     * the list.
     */
    public void deleteAddress(final int position, int id){

        mDataRepository.deleteAddress(id, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                if(null!=view)view.onDeleteSuccess(position);
            }

            @Override
            public void onError(String message, int code) {
                if (!TextUtils.isEmpty(message)) view.showMessage(message);
            }
        });
    }

    /**
     * Marks the address with this id as the default; success carries no data for the view.
     */
    public void defaultAddress(int id){

        mDataRepository.defaultAddress(id, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                view.onSetDefaultSuccess();
            }

            @Override
            public void onError(String message, int code) {
                if (!TextUtils.isEmpty(message)) view.showMessage(message);
            }
        });

    }

    /**
     * Fetches all saved addresses. Both callbacks here check that the view is still attached
     * before using it.
     */
    public void listAddress(){

        mDataRepository.getAddressList(new DataSource.GetDataCallBack<AddressItemModel>() {
            @Override
            public void onResult(AddressItemModel model) {
                if(null!=model&&null!=view)view.showAddressList(model);
            }

            @Override
            public void onError(String message, int code) {
                if (null!=view&&!TextUtils.isEmpty(message))view.showMessage(message);
            }
        });
    }

}

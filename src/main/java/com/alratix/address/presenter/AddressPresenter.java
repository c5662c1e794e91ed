package com.alratix.address.presenter;

import android.text.TextUtils;

import com.alratix.address.view.AddressView;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.util.PasswordChecker;
import com.alratix.data.ApiManager;

/**
 * Validates form input before any request goes out. Each failed check shows one message and
 * returns, so only the first failure is reported.
 */
public class AddressPresenter extends BasePresenter<AddressView> {
    private final ApiManager dataManager;

    public AddressPresenter(AddressView view) {
        super(view);
        dataManager = ApiManager.getInstance();
    }

    /**
     * name, phone and detailAddress must be non-null because trim() is called on them. The empty checks run
     * before the format check, so a blank phone reports the empty message.
     */
    public void addAddress(String name, String phone, String landline, String detailAddress, String provinceName, String cityName, String areaName, int provinceId, int cityId, int districtId) {
        if (TextUtils.isEmpty(name.trim())) {
            view.showMessage("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone.trim())) {
            view.showMessage("手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(detailAddress.trim())) {
            view.showMessage("详细地址不能为空");
            return;
        }

        if (provinceId == 0 || cityId == 0 || districtId == 0) {
            view.showMessage("省市区不能为空");
            return;
        }


        // The format check runs on the untrimmed phone string.
        if (!PasswordChecker.isValidPhone(phone)) {
            view.showMessage("手机号格式不正确");
            return;
        }


        // The landline and the province, city and area names are sent without checks.
        dataManager.newAddress(name, phone, landline, detailAddress, provinceName, cityName, areaName, provinceId, cityId, districtId, new AddAddressCallback(this));
    }

    public void loadAddress() {
        dataManager.getAddressModel(new AddressLoadCallback(this));
    }

    public void loadAddressList() {
        dataManager.getAddressItem(new AddressListCallback(this));
    }

    /**
     * Runs the same checks in the same order as addAddress. addressId selects the record to
     * update.
     */
    public void updateAddress(String name, String phone, String landline, String detailAddress, String provinceName, String cityName, String areaName, int provinceId, int cityId, int districtId, int addressId) {
        if (TextUtils.isEmpty(name.trim())) {
            view.showMessage("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone.trim())) {
            view.showMessage("手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(detailAddress.trim())) {
            view.showMessage("详细地址不能为空");
            return;
        }

        if (provinceId == 0 || cityId == 0 || districtId == 0) {
            view.showMessage("省市区不能为空");
            return;
        }

        if (!PasswordChecker.isValidPhone(phone)) {
            view.showMessage("手机号格式不正确");
            return;
        }
        dataManager.updateAddressFull(name, phone, landline, detailAddress, provinceName, cityName, areaName, provinceId, cityId, districtId, addressId, new UpdateAddressCallback(this));
    }

    /**
     * id goes into the request. position only travels to the callback so the view can update its
     * rows.
     */
    public void deleteAddress(int position, int id) {
        dataManager.delAddress(id, new SetDefaultCallback(this, position));

    }

    /**
     * On success the view is told through onSetDefaultSuccess, with no id.
     */
    public void setDefaultAddress(int id) {
        dataManager.setDefaultAddress(id, new DeleteAddressCallback(this));
    }

}

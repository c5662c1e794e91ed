/*
 * Lets the user pick a province-city-district address and then a work unit in that area, and
 * passes the choice on to RegisterEditActivity. Addresses arrive in setAddress, which turns them
 * into a three-level list for AreaPickerDialog. Picking an area resets the unit and starts a unit
 * search, whose results setUnit draws as tappable rows. For a signed-in account, setUserInfo fills
 * in the current address and unit, stores the profile in AccountPrefs and AppPrefs, and marks the
 * unit as confirmed. The next button proceeds only once unitId is nonzero and unitConfirmed is
 * true.
 */
package com.alratix.login.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.addressselect.AddressBean;
import com.alratix.common.BaseActivity;
import com.alratix.common.model.AddressModel;
import com.alratix.common.model.UnitModel;
import com.alratix.common.model.UserInfoModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.util.AppContext;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.JsonHelper;
import com.alratix.databinding.ActivitySelectUnitBinding;
import com.alratix.login.contract.UserInfoView;
import com.alratix.login.presenter.ProfilePresenter;
import com.alratix.view.AreaPickerDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelectUnitActivity extends BaseActivity<UserInfoView, ProfilePresenter> implements UserInfoView {
    ActivitySelectUnitBinding binding;
    private List<AddressBean> addressList;// 省市区地址列表
    private AreaPickerDialog addressDialog;
    private Bundle extras;
    /**
     * Zero means no unit is chosen. The next button refuses to continue while it is zero, and
     * picking a new address sets it back to zero.
     */
    private int unitId;// 单位id
    public static SelectUnitActivity instance;
    /**
     * Sent on as the isChooseUnit extra; it is set to 1 when a unit row is tapped.
     */
    private int isChooseUnit = 0;// 是否选择了单位
    private boolean flagUnused = false;
    String unitName;

    private int[] selectedIndexes; // 保存选择的数据所在的下标

    /**
     * Prefixes each regex metacharacter with a backslash so the text can be used as a literal
     * pattern; for example "a.b(1)" becomes "a\.b\(1\)". The backslash is escaped first, since
     * escaping it later would double the backslashes added for the other characters. Empty or null
     * input is returned as is.
     */
    public static String escapeRegex(String keyword) {//特殊文字处理，譬如，＊等等
        if (!TextUtils.isEmpty(keyword)) {
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

    int provinceId;
    int cityId;
    int countyId;
    private boolean hasSelectedUnit;
    boolean unitConfirmed;// 是否确认选择了单位，用于判断是否可以修改单位
    private boolean addressPicked;// 选择了地址
    boolean userInfoLoaded;
    // 单位所在地址的显示文字
    private String fullAddress = "";

    /**
     * Builds the dialog on first use and reuses it afterwards, so its select listener is the one
     * from the first build. The dialog opens only when addressPicked is true. setAddress also runs
     * after the load started in initData, and in that case the dialog is prepared but stays closed
     * until the user taps the address row.
     */
    private void showAddressDialog() {
        if (addressDialog == null) {
            addressDialog = new AreaPickerDialog(this, R.style.Dialog, addressList, Gravity.BOTTOM);
            addressDialog.setSelectListener(indices -> {
                // Only a full three-level choice is handled. For indices {2,0,5}, the text becomes
                // the names of province 2, its city 0 and that city's district 5, joined with "-",
                // and the three ids are parsed back to ints from their string form.
                if (indices.length == 3) {
                    binding.valueText.setText(addressList.get(indices[0]).getName() + "-"
                            + addressList.get(indices[0]).getCities().get(indices[1]).getName() + "-"
                            + addressList.get(indices[0]).getCities().get(indices[1]).getDistricts().get(indices[2]).getName());
                    // 保存已选的省市区id，用于注册上传使用
                    provinceId = Integer.parseInt(addressList.get(indices[0]).getId());
                    cityId = Integer.parseInt(addressList.get(indices[0]).getCities().get(indices[1]).getId());
                    countyId = Integer.parseInt(addressList.get(indices[0]).getCities().get(indices[1]).getDistricts().get(indices[2]).getId());
                    // 选择了地址之后，切换为输入框
                    binding.submitText.setVisibility(View.GONE);
                    binding.inputEdit.setVisibility(View.VISIBLE);
                    // A new area invalidates any earlier unit, so the id and both unit texts are
                    // cleared before the empty-keyword search runs.
                    unitId = 0;
                    binding.inputEdit.setText("");
                    binding.submitText.setText("");

                    // 选择了地址之后可以搜索单位了
                    presenter.loadUnitSearch("", provinceId, cityId, countyId);
                }
            });
            // 保存已经选中的省市区的下标index
            addressDialog.setSelectedIndices(selectedIndexes);
            // 修改样式，比如标题、取消按钮显示的文字等
            if (addressPicked) {
                addressDialog.show();
                addressDialog.setTitleText(getString(R.string.select_unit_address));
                addressDialog.getCloseButton().setOnClickListener(v -> addressDialog.dismiss());
            }

        } else {
            if (addressPicked) {
                addressDialog.show();
                addressDialog.setTitleText(getString(R.string.select_unit_address));
                addressDialog.getCloseButton().setOnClickListener(v -> addressDialog.dismiss());
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // With a locked unit no address list is needed, so the load is skipped. Otherwise the list
        // is fetched up front, and setAddress dismisses the loading indicator when it arrives.
        if (!ZJApp.isUnitLocked()) {
            showLoading();
            presenter.loadAddresses();
        }
        binding.inputEdit.addTextChangedListener(new SelectUnitTextWatcher(this));
    }

    @Override
    protected void initView() {
        super.initView();
        // The binding must exist before the branches below touch its views, and the presenter is
        // created before loadUserInfo is called on it.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setPresenter(this);
        extras = new Bundle();
        presenter = new ProfilePresenter(this);
        // 用户已经注册过了，设置已有单位/更改单位
        if (AccountPrefs.isAccountSigned()) {
            // A signed-in account already has a unit. Its details arrive in setUserInfo, and the
            // editable input is shown with edit wording.
            presenter.loadUserInfo();
            binding.inputEdit.setVisibility(View.VISIBLE);
            binding.submitText.setVisibility(View.GONE);
            binding.labelText.setText(getString(R.string.edit_unit));
            binding.titleText.setText(getString(R.string.now_unit));
            binding.cancelText.setText(getString(R.string.edit_more_info));
            // For org 119 the screen refers to a department instead of a unit; onClick uses the
            // same check to choose its messages.
            if (ZJApp.getOrgId() == 119) {
                binding.titleText.setText(getString(R.string.department));
                binding.inputEdit.setHint(getString(R.string.please_select_department));
            }
            // 单位不可更改时，只展示单位信息
            if (ZJApp.isUnitLocked()) {
                // A locked unit makes the screen read-only: the input is hidden and the plain text
                // view shows the unit.
                binding.labelText.setText(getString(R.string.unit_info));
                binding.cancelText.setText(getString(R.string.look_more_info));
                binding.inputEdit.setVisibility(View.GONE);
                binding.submitText.setVisibility(View.VISIBLE);
            }
        } else {
            // Without an account, the input stays hidden until the dialog listener switches to it
            // after an address is picked.
            binding.inputEdit.setVisibility(View.GONE);
            binding.submitText.setVisibility(View.VISIBLE);
        }
        // Static reference to the current screen, replaced by each new instance.
        instance = this;
    }

    protected int getLayoutId() {
        return R.layout.activity_select_unit;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;

            case R.id.address_unit:
                if (ZJApp.isUnitLocked()) {
                    showMessage(getString(R.string.cannot_change_unit));
                    return;
                }
                // Records that the user asked for the dialog, so setAddress opens it once a fresh
                // list arrives.
                addressPicked = true;
                // A cached non-empty list opens the dialog at once; a null or empty list is
                // fetched again first.
                if (addressList != null && addressList.size() > 0) {
                    showAddressDialog();
                } else {
                    // 如果内存中没有地址列表，则请求接口获取
                    showLoading();
                    presenter.loadAddresses();
                }
                break;

            case R.id.unit_tv:
                if (ZJApp.isUnitLocked()) {
                    showMessage(getString(R.string.cannot_change_unit));
                    return;
                }
                // Apart from the locked case, tapping the unit view only prompts the user to
                // choose the address first.
                showMessage(getString(R.string.please_first_select_address_unit));
                break;

            case R.id.next_tv:
                // 注册需要去完善个人信息里面填写必要信息
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // The checks run in order: first a missing unit id, then an unconfirmed unit. Each
                // one shows unit or department wording according to the org id, then stops.
                if (unitId == 0) {
                    if (ZJApp.getOrgId() == 119) {
                        showMessage(getString(R.string.please_select_department));
                    } else {
                        showMessage(getString(R.string.please_select_unit_info));
                    }
                    return;
                }

                // setUserInfo sets this flag; tapping a unit row sets unitId but not this flag.
                if (!unitConfirmed) {
                    if (ZJApp.getOrgId() == 119) {
                        showMessage(getString(R.string.dont_edit_department));
                    } else {
                        showMessage(getString(R.string.dont_edit_unit_name));
                    }
                    return;
                }

                // The same Bundle is reused on every click, so these keys overwrite any earlier
                // values.
                extras.putInt("unitId", unitId);// 单位id
                extras.putInt("isChooseUnit", isChooseUnit);// 是否选择过单位
                extras.putInt("provinceUnitId", provinceId);
                extras.putInt("cityUnitId", cityId);
                extras.putInt("countyUnitId", countyId);
                extras.putBoolean("fromChooseUnit", true);

                //  说明是用户登录
                if (userInfo != null && AccountPrefs.isAccountSigned()) {
                    extras.putSerializable("user_info", userInfo.getData());
                } else {
                    AnalyticsHelper.logEvent(activity, "register_chose_unit");
                }

                openActivity(RegisterEditActivity.class, extras);
                break;
        }
    }

    /**
     * 把字符串中的关键字加个颜色
     */
    public static SpannableString highlightKeyword(String text, String keyword) {
        SpannableString ss;
        ss = new SpannableString(text);
        // Both strings are escaped so the contains test compares like with like. The pattern built
        // from the escaped keyword is then matched against the unescaped text, so each literal
        // occurrence gets colored. For text "A.B.C" and keyword ".", the matches at 1 and 3 get
        // spans 1..2 and 3..4.
        String escapedKeyword = escapeRegex(keyword);
        String escapedText = escapeRegex(text);
        // An empty keyword would match at every position, so it is excluded.
        if (escapedText.contains(escapedKeyword) && !TextUtils.isEmpty(escapedKeyword)) {
            try {
                Pattern p = Pattern.compile(escapedKeyword);
                Matcher m = p.matcher(ss);
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppContext.getContext(),
                            R.color.color_FD6F43)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                // A failed pattern or span leaves the text with whatever spans were already set.
                e.printStackTrace();
            }
        }
        return ss;
    }

    @Override
    public void showAddressError() {
        ToastUtils.showShort(getString(R.string.get_address_data_error));
    }

    @Override
    public void setUnit(UnitModel mUnitModel) {
        // Old rows are removed first, so each search result replaces the list instead of adding to
        // it.
        binding.unitListLayout.removeAllViews();
        if (mUnitModel.getData() != null && mUnitModel.getData().size() > 0) {
            for (int i = 0; i < mUnitModel.getData().size(); i++) {
                ConstraintLayout unit_item = (ConstraintLayout) LayoutInflater.from(activity).inflate(R.layout.chose_unit_item, null);
                TextView title = unit_item.findViewById(R.id.unit_name);
                // Each row highlights the text currently typed in the input.
                title.setText(highlightKeyword(mUnitModel.getData().get(i).getFull_name(), binding.inputEdit.getText().toString()));
                // A per-iteration copy of i for the lambda to capture.
                int position = i;
                // Tapping a row fixes the choice. It stores the id and name, puts the name in the
                // input with the cursor at its end, gives the next button its active background,
                // and hides the list.
                unit_item.setOnClickListener(view -> {
                    unitId = mUnitModel.getData().get(position).getId();
                    unitName = mUnitModel.getData().get(position).getFull_name();
                    binding.inputEdit.setText(mUnitModel.getData().get(position).getFull_name());
                    binding.inputEdit.setSelection(unitName.length());
                    binding.cancelText.setBackground(getResources().getDrawable(R.drawable.bg_orange_gradient));
                    isChooseUnit = 1;
                    hasSelectedUnit = true;
                    binding.unitListLayout.setVisibility(View.GONE);
                });
                binding.unitListLayout.addView(unit_item);
            }
        }
        // Null or empty data hides the unit area and adds an empty-state view to the list instead.
        if(mUnitModel.getData() == null || mUnitModel.getData().size() == 0){
            binding.unitLayout.setVisibility(View.GONE);
            View emptyViewWithIcon = EmptyViewUtils.getEmptyViewWithIcon(activity, R.mipmap.no_data_img, "抱歉，该地区下没有匹配到单位信息");
            binding.unitListLayout.addView(emptyViewWithIcon);
        }
    }

    /**
     * Copies the server's three-level area data into AddressBean form for the picker, turning each
     * numeric id into a string that the dialog listener later parses back. It assigns addressList
     * as well as returning it, and setAddress and showAddressDialog rely on that field.
     */
    private List<AddressBean> buildAddressList(AddressModel addressModel) {
        addressList = new ArrayList<>();
        for (int i = 0; i < addressModel.getData().size(); i++) {
            AddressBean address = new AddressBean();
            address.setName(addressModel.getData().get(i).getAreaname());
            address.setId(addressModel.getData().get(i).getId() + "");

            List<AddressBean.City> cities = new ArrayList<>();
            for (int j = 0; j < addressModel.getData().get(i).getSecond().size(); j++) {
                // City and District are inner classes, so each one is created through its parent
                // instance.
                AddressBean.City city = address.new City();
                city.setName(addressModel.getData().get(i).getSecond().get(j).getAreaname());
                city.setId(addressModel.getData().get(i).getSecond().get(j).getId() + "");
                cities.add((city));

                List<AddressBean.City.District> districts = new ArrayList<>();
                for (int k = 0; k < addressModel.getData().get(i).getSecond().get(j).getThird().size(); k++) {
                    AddressBean.City.District district = city.new District();
                    district.setName(addressModel.getData().get(i).getSecond().get(j).getThird().get(k).getAreaname());
                    district.setId(addressModel.getData().get(i).getSecond().get(j).getThird().get(k).getId() + "");
                    districts.add(district);
                }
                city.setDistricts(districts);
            }
            address.setCities(cities);
            addressList.add(address);

        }
        return addressList;
    }

    @Override
    public void setAddress(AddressModel mAddressModel) {
        // Builds the list, then the dialog (opened only if addressPicked is true), and only then
        // hides the loading shown before the request.
        buildAddressList(mAddressModel);
        showAddressDialog();
        dismissLoading();
    }

    private UserInfoModel userInfo;

    @Override
    public void setUserInfo(UserInfoModel userInfo) {
        // Stores the response, which onClick later passes on as user_info; the unit region ids and
        // name are also taken from it.
        this.userInfo = userInfo;
        userInfoLoaded = true;
        provinceId = userInfo.getData().getUnitProvince();
        cityId = userInfo.getData().getUnitCity();
        countyId = userInfo.getData().getUnitArea();
        unitName = userInfo.getData().getUnitName();
        // The address text is set only when all three names are present; otherwise fullAddress
        // keeps its previous value, which starts out empty.
        if (!TextUtils.isEmpty(userInfo.getData().getUnitProvinceName())
                && !TextUtils.isEmpty(userInfo.getData().getUnitCityName())
                && !TextUtils.isEmpty(userInfo.getData().getUnitAreaName())) {
            fullAddress = userInfo.getData().getUnitProvinceName() + "-"
                    + userInfo.getData().getUnitCityName() + "-"
                    + userInfo.getData().getUnitAreaName();
        }

        // 登录信息
        AccountPrefs.setAccountUserName(userInfo.getData().getUser().getUsername());
        AccountPrefs.setAccountHead(userInfo.getData().getUser().getHeadPhoto());
        AccountPrefs.setAccountId(userInfo.getData().getUser().getId());
        AccountPrefs.setAccountPhone(userInfo.getData().getUser().getTel());
        AccountPrefs.setUserEmail(userInfo.getData().getUser().getEmail());
        AccountPrefs.setAccountNumberId(userInfo.getData().getUser().getIdnumber());
        AccountPrefs.setZjtxAccountInfo(JsonHelper.getInstance().toJson(userInfo));
        AccountPrefs.setZjtxAccountInfo(JsonHelper.getInstance().toJson(userInfo));
        AppPrefs.setUserCode(userInfo.getData().getUser().getIdnumber());
        AppPrefs.setIdCodeEncryption(userInfo.getData().getUser().getIdnumberEncrypt());
        AppPrefs.setUserUnitId(userInfo.getData().getUser().getUnit());
        AppPrefs.setUserFaceLogin(userInfo.getData().getFaceLogin());
        // 省市区code
        AccountPrefs.setShengId("" + userInfo.getData().getUnitProvince());
        AccountPrefs.setShiId("" + userInfo.getData().getUnitCity());
        AccountPrefs.setQuId("" + userInfo.getData().getUnitArea());
        // Both the input and the read-only text show the unit name, matching whichever of the two
        // views initView made visible.
        binding.valueText.setText(fullAddress);
        binding.inputEdit.setText(unitName);
        binding.submitText.setText(unitName);
        // The unit id comes from the user record, and the unit counts as confirmed so next can
        // proceed without a change.
        unitId = userInfo.getData().getUser().getUnit();
        unitConfirmed = true;
    }

    @Override
    public void hideLoading() {

    }
}

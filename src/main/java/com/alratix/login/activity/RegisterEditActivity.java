/*
 * Collects a person's profile after a unit was chosen and hands it to RegisterPresenter, either as
 * a new registration with a password when no account is signed in, or as a save of the data when
 * one is. initData reads the unit and area ids from the Intent, picks the mode from AccountPrefs,
 * fills in any known data and asks for the area's registration config. onClick asks the presenter
 * for option lists. The RegisterView callbacks below take the results, build the lists and open
 * option or picker dialogs, and each choice lands in an id field. submit checks the fields in a
 * fixed order, turns the chosen ids into request parameters and calls register, and finishRegister
 * then closes this screen.
 */
package com.alratix.login.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hjq.permissions.XXPermissions;
import com.alratix.R;
import com.alratix.activity.H5Activity;
import com.alratix.addressselect.AddressBean;
import com.alratix.bean.DindustryBean;
import com.alratix.bean.PersonTypeModel;
import com.alratix.common.BaseActivity;
import com.alratix.common.model.AddressModel;
import com.alratix.common.model.RegistConfigModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.model.UserInfoModel;
import com.alratix.common.model.XueLiModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.RxPhotoTool;
import com.alratix.common.util.PasswordChecker;
import com.alratix.data.net.Urls;
import com.alratix.databinding.ActiivtyRegisterEditBinding;
import com.alratix.dialog.SexDialog;
import com.alratix.home.HomeActivity;
import com.alratix.login.contract.RegisterView;
import com.alratix.login.presenter.RegisterPresenter;
import com.alratix.permission2.PermissionDescriptionHandler;
import com.alratix.view.AreaPickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 注册 / 完善个人信息：选择单位后填写资料。未登录时提交注册并登录，已登录时保存资料。
 */
public class RegisterEditActivity extends BaseActivity<RegisterView, RegisterPresenter> implements RegisterView {

    /**
     * 需要从字典获取选项的资料项，code 为字典编码
     */
    public enum ConfigCode {
        NATION("mz"),//民族
        EDUCATION("xl"),//学历
        POLITICS("zzmm"),//政治面貌
        SYDWGW("sydwgw"),//事业单位岗位
        TALENT_TYPE("rclx"),//人才类型
        ZGBM("zgbm"),//主管部门
        GZ("gz"),//工种
        GZJB("gzjb");//工种级别

        /**
         * The dictionary code this entry stands for, read through getCode.
         */
        private final String code;

        ConfigCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Set in initView. Every other method reads views through it, so they may only run after
     * initView.
     */
    ActiivtyRegisterEditBinding binding;
    //个人工作经历/说明字数是否在限制内
    boolean hasIpe = true;
    /**
     * submit refuses to send while either of these two flags is false.
     */
    boolean hasIpp = true;
    //职称选择框打开
    boolean isZcPicker;
    /**
     * Id of the first-level title series. The industry list is loaded for this id, not for
     * titleId.
     */
    int titleFid;
    /**
     * Set from the image picked in onActivityResult.
     */
    File photoFile;

    /**
     * These four ids come from Intent extras in initData and stay 0 when the extra is missing. The
     * three area ids scope the registration config and the title list.
     */
    private int unitId;
    private int provinceId;
    private int cityId;
    private int countyId;
    //已登录：保存资料；未登录：注册
    private boolean registerMode;
    private String agreementUrl = Urls.serviceDealUrl;
    /**
     * Sent under both the headPhoto and header keys. It stays empty until setHeadImgUrl or
     * fillUserInfo gives it a value.
     */
    private String headPhoto = "";
    /**
     * 0 means not chosen, which submit rejects. The dialog stores 1 for 男 and 2 for 女.
     */
    private int sex;
    //所选职称（选到的最深一级）的 id；titleFid 为其所属系列
    private int titleId;
    private String titleName = "";
    private int industryId;
    private int personnelCategory;
    private int birthplaceId;
    /**
     * Ids chosen from the dictionary dialogs, keyed by their code. A missing or removed key makes
     * putId leave that parameter out.
     */
    private final HashMap<ConfigCode, Integer> dictionaryIds = new HashMap<>();
    /**
     * Both lists stay null until their first load. A null list makes onClick call the presenter,
     * and a filled one reopens the cached dialog.
     */
    private List<AddressBean> addressList;
    private List<AddressBean> titleList;
    /**
     * Each picker dialog is built once, on its first show, from the list loaded at that time.
     */
    private AreaPickerDialog addressDialog;
    private AreaPickerDialog titleDialog;
    /**
     * One filter instance is shared by both password fields.
     */
    private final InputFilter spaceFilter = new SpaceInputFilter(this);

    protected int getLayoutId() {
        return R.layout.actiivty_register_edit;
    }

    @Override
    protected void initView() {
        super.initView();
        // The binding replaces any content view the base class set. setViewModel(this) lets the
        // layout route clicks to onClick.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setViewModel(this);
        binding.includeMainTitle94.setTitleData(this);
        // The name field is limited to 50 characters. The two password fields are limited to 16,
        // so with submit's minimum a password is 8 to 16 characters long.
        binding.editText68.setFilters(new InputFilter[]{new IllegalCharInputFilter(this), new InputFilter.LengthFilter(50)});
        binding.editText105.setFilters(new InputFilter[]{spaceFilter, new InputFilter.LengthFilter(16)});
        binding.editText110.setFilters(new InputFilter[]{spaceFilter, new InputFilter.LengthFilter(16)});
        binding.editText23.addTextChangedListener(new FirstFieldCountWatcher(this));
        binding.editText25.addTextChangedListener(new SecondFieldCountWatcher(this));
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new RegisterPresenter(this);
        unitId = getIntent().getIntExtra("unitId", 0);
        provinceId = getIntent().getIntExtra("provinceUnitId", 0);
        cityId = getIntent().getIntExtra("cityUnitId", 0);
        countyId = getIntent().getIntExtra("countyUnitId", 0);
        // Being signed in means editing an existing profile. Otherwise this screen registers a new
        // account.
        registerMode = !AccountPrefs.isAccountSigned();
        binding.includeMainTitle94.tvTitle.setText(registerMode ? "注册" : "完善个人信息");
        // The unit name is taken from the static instance of the unit screen when it is still
        // alive; otherwise the label is left empty.
        binding.textView144.setText(SelectUnitActivity.instance != null ? SelectUnitActivity.instance.unitName : "");
        if (!registerMode) {
            //已登录不修改密码
            binding.relativeLayout89.setVisibility(View.GONE);
            binding.relativeLayout90.setVisibility(View.GONE);
            binding.textView126.setText("保存");
            // Data passed in by the caller is used directly. Only when it is absent are the
            // details loaded, and then they arrive in setUserInfo.
            UserInfoModel.DataBean userInfo = (UserInfoModel.DataBean) getIntent().getSerializableExtra("user_info");
            if (userInfo != null) {
                fillUserInfo(userInfo);
            } else {
                showLoading();
                presenter.loadUserInfo();
            }
        }
        // Runs in both modes. Its result only replaces the agreement link, in setRegistConfig.
        presenter.loadRegistConfig(provinceId, cityId, countyId);
    }

    @Override
    public void onClick(View view) {
        // Fast repeated taps are dropped, so the same dialog or submit is not started twice.
        if (ClickUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rl_head://头像
                XXPermissions.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .interceptor(new PermissionDescriptionHandler("文件权限用于选择上传头像"))
                        .request(new RegisterPermissionCallback(this));
                break;
            case R.id.rl_sex://性别
                List<String> sexes = new ArrayList<>();
                sexes.add("男");
                sexes.add("女");
                showOptionDialog("选择性别", sexes, position -> {
                    // The list position is shifted by one so that 0 can still mean "not chosen": 男
                    // at position 0 is stored as 1, 女 at position 1 as 2.
                    sex = position + 1;
                    binding.textView146.setText(sexes.get(position));
                });
                break;
            case R.id.rl_education://学历
                showLoading();
                // These three rows share one loader. setConfigCodeWithEducation stores the chosen
                // id under whichever code it receives, so the code passed here decides which field
                // is filled.
                presenter.loadXueLiConfig(ConfigCode.EDUCATION);
                break;
            case R.id.rl_nation://民族
                showLoading();
                presenter.loadXueLiConfig(ConfigCode.NATION);
                break;
            case R.id.rl_politics://政治面貌
                showLoading();
                presenter.loadXueLiConfig(ConfigCode.POLITICS);
                break;
            case R.id.rl_birthplace://籍贯
                // The area tree is loaded once. setAddress builds the list and opens the dialog,
                // and later taps reuse the list.
                if (addressList == null) {
                    showLoading();
                    presenter.loadAddresses();
                } else {
                    showAddressDialog();
                }
                break;
            case R.id.rl_title://职称
                if (titleList == null) {
                    showLoading();
                    presenter.loadTitles(provinceId, cityId, countyId);
                } else {
                    showTitleDialog();
                }
                break;
            case R.id.rl_industry://行业
                // Industries depend on the title series, so the industry row stays closed until a
                // title has been chosen or filled in.
                if (titleId == 0) {
                    showMessage("请先选择职称");
                    return;
                }
                showLoading();
                presenter.loadIndustries(titleFid);
                break;
            case R.id.rl_person_type://人员类别
                showLoading();
                presenter.loadPersonTypes();
                break;
            case R.id.tv_agree:
                // Tapping the agreement text toggles the checkbox as well.
                binding.checkBox7.setChecked(!binding.checkBox7.isChecked());
                break;
            case R.id.xieyi_tv:
                H5Activity.start(activity, false, "注册协议", agreementUrl);
                break;
            case R.id.yinsi_tv:
                H5Activity.start(activity, false, "", Urls.privacyPolicyUrl);
                break;
            case R.id.submit_tv:
                submit();
                break;
        }
    }

    /**
     * 校验并提交资料
     */
    private void submit() {
        // Name, ID numbers, phone and email are trimmed, but the passwords are not. Spaces in the
        // password fields are handled by their input filter instead.
        String name = binding.editText68.getText().toString().trim();
        String idNumber = binding.editText1.getText().toString().trim();
        String idNumberSure = binding.editText109.getText().toString().trim();
        String password = binding.editText105.getText().toString();
        String passwordSure = binding.editText110.getText().toString();
        String phone = binding.editText79.getText().toString().trim();
        String email = binding.editText20.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showMessage(getString(R.string.username_not_empty));
            return;
        }
        if (sex == 0) {
            showMessage("请选择性别");
            return;
        }
        // The ID number and password checks run only when registering. When signed in, the
        // password rows are hidden and the ID fields are filled and disabled by fillUserInfo.
        if (registerMode) {
            if (!PasswordChecker.isIdCard(idNumber)) {
                showMessage(getString(R.string.idcard_is_error));
                return;
            }
            if (!idNumber.equals(idNumberSure)) {
                showMessage("两次输入的身份证号不一致");
                return;
            }
            // The length check comes first, so a short password gets the length hint rather than
            // the format hint.
            if (password.length() < 8) {
                showMessage(getString(R.string.password_format_hint));
                return;
            }
            if (!PasswordChecker.isValidPassword(password)) {
                showMessage(getString(R.string.password_format_hint1));
                return;
            }
            if (!password.equals(passwordSure)) {
                showMessage(getString(R.string.password_is_diff));
                return;
            }
        }
        // Phone and email are optional. An empty value passes, and only a non-empty one must match
        // its format.
        if (!TextUtils.isEmpty(phone) && !PasswordChecker.isPhoneNumber(phone)) {
            showMessage("手机号格式不正确");
            return;
        }
        if (!TextUtils.isEmpty(email) && !PasswordChecker.isEmail(email)) {
            showMessage("邮箱格式不正确");
            return;
        }
        if (!hasIpe || !hasIpp) {
            showMessage("填写内容不能超过100字");
            return;
        }
        if (registerMode && !binding.checkBox7.isChecked()) {
            showMessage(getString(R.string.register_agreement));
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", name);
        params.put("idnumber", idNumber);
        // Numbers are sent as strings. A unit that was never set goes out as "0".
        params.put("unit", unitId + "");
        params.put("sex", sex + "");
        params.put("tel", phone);
        params.put("email", email);
        params.put("headPhoto", headPhoto);
        params.put("header", headPhoto);
        if (registerMode) {
            params.put("password", password);
        }
        // The optional ids pass through putId, so unchosen ones are left out of the request.
        putId(params, "education", dictionaryIds.get(ConfigCode.EDUCATION));
        putId(params, "nation", dictionaryIds.get(ConfigCode.NATION));
        putId(params, "political", dictionaryIds.get(ConfigCode.POLITICS));
        putId(params, "birthplace", birthplaceId);
        putId(params, "titlef", titleId);
        putId(params, "industry", industryId);
        putId(params, "personnelCategory", personnelCategory);
        params.put("haveIPE", binding.editText23.getText().toString());
        params.put("isUseIppDesc", binding.editText25.getText().toString());
        // The second argument tells the presenter the mode: "1" for a registration, "0" for a
        // profile save.
        presenter.register(params, registerMode ? "1" : "0");
    }

    /**
     * Only a positive id is added. For example, null from dictionaryIds, or a birthplaceId of 0,
     * adds no key at all.
     */
    private void putId(HashMap<String, Object> params, String key, Integer id) {
        if (id != null && id > 0) params.put(key, id + "");
    }

    /**
     * Shows a simple list dialog. A tap on an item passes its position to the listener and then
     * closes the dialog; the close view cancels it without a choice.
     */
    private SexDialog showOptionDialog(String title, List<String> items, OptionListener listener) {
        SexDialog dialog = new SexDialog(activity, items);
        dialog.showSafely();
        dialog.setTitleText(title);
        dialog.getCloseView().setOnClickListener(v -> dialog.cancel());
        dialog.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            listener.onOption(position);
            dialog.cancel();
        });
        return dialog;
    }

    /**
     * 选项弹框的点击回调
     */
    interface OptionListener {
        void onOption(int position);
    }

    private void showAddressDialog() {
        if (addressDialog == null) {
            addressDialog = new AreaPickerDialog(this, R.style.Dialog, addressList, Gravity.BOTTOM);
            // Same as for the title dialog below: on its first show the picker starts on its first
            // level.
            addressDialog.setSelectedIndices(-1); // nothing chosen yet: the first level's tab and page
            // Only a full three-level pick is taken. Any shorter pick leaves both the label and
            // birthplaceId as they were. The stored id is the district's id, and the label joins
            // the three names with dashes.
            addressDialog.setSelectListener(indices -> {
                if (indices.length == 3) {
                    AddressBean.City city = addressList.get(indices[0]).getCities().get(indices[1]);
                    binding.textView145.setText(addressList.get(indices[0]).getName() + "-" + city.getName() + "-"
                            + city.getDistricts().get(indices[2]).getName());
                    birthplaceId = Integer.parseInt(city.getDistricts().get(indices[2]).getId());
                }
            });
        }
        addressDialog.show();
        addressDialog.setTitleText("选择籍贯");
        addressDialog.getCloseButton().setOnClickListener(v -> addressDialog.dismiss());
    }

    private void showTitleDialog() {
        if (titleDialog == null) {
            titleDialog = new AreaPickerDialog(this, R.style.Dialog, titleList, Gravity.BOTTOM);
            titleDialog.setSelectedIndices(-1); // nothing chosen yet: the first level's tab and page
            titleDialog.setOnDismissListener(new RegisterDismissListener(this));
            titleDialog.setSelectListener(indices -> {
                // Titles may stop at any level. titleFid always takes the first-level id, while
                // titleId and titleName take the deepest one picked. For example, picks {2} give
                // series 2's own id and name, and picks {2,0,1} give the id of district 1 under
                // city 0.
                AddressBean first = titleList.get(indices[0]);
                titleFid = Integer.parseInt(first.getId());
                titleId = titleFid;
                titleName = first.getName();
                if (indices.length >= 2) {
                    AddressBean.City second = first.getCities().get(indices[1]);
                    titleId = Integer.parseInt(second.getId());
                    titleName = second.getName();
                    if (indices.length == 3) {
                        titleId = Integer.parseInt(second.getDistricts().get(indices[2]).getId());
                        titleName = second.getDistricts().get(indices[2]).getName();
                    }
                }
                // For a deeper pick the label shows the series name and then the deepest name, so
                // a third-level pick skips the middle name.
                binding.textView122.setText(indices.length >= 2 ? first.getName() + "-" + titleName : titleName);
                //职称变了，行业需要重新选择
                industryId = 0;
                binding.textView129.setText("");
            });
        }
        // Set each time the title dialog opens.
        isZcPicker = true;
        titleDialog.show();
        titleDialog.setTitleText("选择职称");
        titleDialog.getCloseButton().setOnClickListener(v -> titleDialog.dismiss());
    }

    /**
     * 选择头像
     */
    public void openPhotoPicker(List list, boolean allGranted) {
        // Asks the system for any image. The pick comes back to onActivityResult under the same
        // request code.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 5002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code that carries data is used. A cancelled pick
        // leaves photoFile unchanged.
        if (requestCode == 5002 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            photoFile = new File(RxPhotoTool.getImageAbsolutePath(activity, uri));
            runOnUiThread(new RegisterSubmitRunnable(this));
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void hideAddressLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage2(String message) {
        showMessage(message);
    }

    @Override
    public void setAddress(AddressModel addressModel) {
        dismissLoading();
        // Rebuilds the whole area tree as AddressBean levels (province, city, district), keeping
        // each level's name and id as text, then opens the picker.
        addressList = new ArrayList<>();
        for (AddressModel.DataBean province : addressModel.getData()) {
            AddressBean bean = new AddressBean();
            bean.setName(province.getAreaname());
            bean.setId(province.getId() + "");
            List<AddressBean.City> cities = new ArrayList<>();
            for (AddressModel.DataBean.SecondBean second : province.getSecond()) {
                AddressBean.City city = bean.new City();
                city.setName(second.getAreaname());
                city.setId(second.getId() + "");
                List<AddressBean.City.District> districts = new ArrayList<>();
                for (AddressModel.DataBean.SecondBean.ThirdBean third : second.getThird()) {
                    AddressBean.City.District district = city.new District();
                    district.setName(third.getAreaname());
                    district.setId(third.getId() + "");
                    districts.add(district);
                }
                city.setDistricts(districts);
                cities.add(city);
            }
            bean.setCities(cities);
            addressList.add(bean);
        }
        showAddressDialog();
    }

    @Override
    public void showRegisterTips() {
        dismissLoading();
    }

    /**
     * 地区注册配置：有注册协议地址时，协议链接打开它
     */
    @Override
    public void setRegistConfig(RegistConfigModel configModel) {
        // A null model, null data or an empty URL keeps the agreement link set in the field
        // initializer.
        if (configModel != null && configModel.getData() != null && !TextUtils.isEmpty(configModel.getData().getUrl())) {
            agreementUrl = configModel.getData().getUrl();
        }
    }

    @Override
    public void setConfigCode(ConfigCode code) {
        dismissLoading();
        // Drops any id already chosen for this code, so submit leaves it out.
        dictionaryIds.remove(code);
    }

    @Override
    public void setConfigCodeWithEducation(ConfigCode code, XueLiModel xdata) {
        dismissLoading();
        // With no options, only a message is shown and no dialog opens.
        if (xdata == null || xdata.getData() == null || xdata.getData().isEmpty()) {
            showMessage(getString(R.string.no_data));
            return;
        }
        List<String> names = new ArrayList<>();
        for (XueLiModel.DataBean item : xdata.getData()) {
            names.add(item.getValue());
        }
        showOptionDialog("请选择", names, position -> {
            // The id from the same position in the reply is stored. The switch then picks the
            // label from ConfigCodeSwitchMap's table, indexed by the code's ordinal. Its three
            // labels are the ones fillUserInfo uses for nation, education and politics.
            dictionaryIds.put(code, xdata.getData().get(position).getId());
            switch (ConfigCodeSwitchMap.$SwitchMap$com$alratix$login$activity$RegisterEditActivity$ConfigCode[code.ordinal()]) {
                case 1:
                    binding.textView67.setText(names.get(position));
                    break;
                case 2:
                    binding.textView153.setText(names.get(position));
                    break;
                case 3:
                    binding.textView63.setText(names.get(position));
                    break;
            }
        });
    }

    @Override
    public void setPersonTypes(ArrayList<PersonTypeModel> personTypeModels) {
        dismissLoading();
        if (personTypeModels == null || personTypeModels.isEmpty()) {
            showMessage(getString(R.string.no_data));
            return;
        }
        List<String> names = new ArrayList<>();
        for (PersonTypeModel item : personTypeModels) {
            names.add(item.getName());
        }
        showOptionDialog("选择人员类别", names, position -> {
            // The chosen position indexes the same list the names were built from, so the name and
            // the id always belong together.
            personnelCategory = personTypeModels.get(position).getId();
            binding.textView77.setText(names.get(position));
        });
    }

    @Override
    public void setTitles(ArrayList<TitleModel> titleModels) {
        dismissLoading();
        if (titleModels == null || titleModels.isEmpty()) {
            showMessage(getString(R.string.no_data));
            return;
        }
        // The same three-level form as the area tree, but missing child lists become empty lists,
        // so a series with no children is still an entry.
        titleList = new ArrayList<>();
        for (TitleModel first : titleModels) {
            AddressBean bean = new AddressBean();
            bean.setName(first.getName());
            bean.setId(first.getId() + "");
            List<AddressBean.City> seconds = new ArrayList<>();
            if (first.getCity() != null) {
                for (TitleModel.CityBean second : first.getCity()) {
                    AddressBean.City city = bean.new City();
                    city.setName(second.getName());
                    city.setId(second.getId() + "");
                    List<AddressBean.City.District> thirds = new ArrayList<>();
                    if (second.getArea() != null) {
                        for (TitleModel.CityBean.AreaBean third : second.getArea()) {
                            AddressBean.City.District district = city.new District();
                            district.setName(third.getName());
                            district.setId(third.getId() + "");
                            thirds.add(district);
                        }
                    }
                    city.setDistricts(thirds);
                    seconds.add(city);
                }
            }
            bean.setCities(seconds);
            titleList.add(bean);
        }
        showTitleDialog();
    }

    @Override
    public void setIndustries(List<DindustryBean> data) {
        dismissLoading();
        if (data == null || data.isEmpty()) {
            showMessage(getString(R.string.no_data));
            return;
        }
        List<String> names = new ArrayList<>();
        for (DindustryBean item : data) {
            names.add(item.getIndustryName());
        }
        showOptionDialog("选择行业", names, position -> {
            // Replaces any industry chosen earlier. A new title pick clears it again.
            industryId = data.get(position).getId();
            binding.textView129.setText(names.get(position));
        });
    }

    /**
     * 已登录时回填已有资料
     */
    @Override
    public void setUserInfo(UserInfoModel userInfoModel) {
        dismissLoading();
        // A reply without data only removes the loading state, and the fields stay empty.
        if (userInfoModel != null && userInfoModel.getData() != null) fillUserInfo(userInfoModel.getData());
    }

    private void fillUserInfo(UserInfoModel.DataBean data) {
        UserInfoModel.DataBean.UserBean user = data.getUser();
        binding.editText68.setText(user.getUsername());
        binding.editText1.setText(user.getIdnumber());
        // Both ID fields get the stored number and are locked, because the ID number cannot be
        // changed here.
        binding.editText109.setText(user.getIdnumber());
        binding.editText1.setEnabled(false);
        binding.editText109.setEnabled(false);
        binding.editText79.setText(user.getTel());
        binding.editText20.setText(user.getEmail());
        sex = user.getSex();
        // Turns the stored code back into its label: 1 is 男 and 2 is 女. Any other value leaves the
        // label empty, and submit will then ask for a choice.
        binding.textView146.setText(sex == 1 ? "男" : sex == 2 ? "女" : "");
        headPhoto = user.getHeadPhoto() == null ? "" : user.getHeadPhoto();
        if (!TextUtils.isEmpty(headPhoto)) ImageLoader.loadImage(activity, binding.circleImageView34, headPhoto);
        // Both title ids are restored so that the industry row can load without a new title pick.
        titleFid = user.getTitlefFid();
        titleId = user.getTitlef();
        binding.textView122.setText(TextUtils.isEmpty(user.getFtitleName()) ? "" : user.getFtitleName() + "-" + data.getTitlefName());
        // Only positive ids are stored. Otherwise the key stays absent and submit leaves the field
        // out.
        if (user.getEid() > 0) {
            dictionaryIds.put(ConfigCode.EDUCATION, user.getEid());
            binding.textView153.setText(user.getEducation());
        }
        if (user.getNation() > 0) {
            dictionaryIds.put(ConfigCode.NATION, user.getNation());
            binding.textView67.setText(user.getNationName());
        }
        if (user.getPolitical() > 0) {
            dictionaryIds.put(ConfigCode.POLITICS, user.getPolitical());
            binding.textView63.setText(user.getPoliticalName());
        }
        // The unit from the Intent wins. The stored unit is used only when none was passed, and
        // the unit name only when the label is still blank.
        if (unitId == 0) unitId = user.getUnit();
        if (TextUtils.isEmpty(binding.textView144.getText())) binding.textView144.setText(data.getUnitName());
    }

    /**
     * 头像上传完成
     */
    @Override
    public void setHeadImgUrl(String url) {
        // The returned URL replaces the head photo that submit sends.
        headPhoto = url;
        ImageLoader.loadImage(activity, binding.circleImageView34, url);
    }

    /**
     * 注册并登录成功，或资料保存成功
     */
    @Override
    public void finishRegister() {
        dismissLoading();
        if (registerMode) {
            showMessage(getString(R.string.register_success));
            // In register mode, SetAliasTask is run, the unit screen is closed and the home screen
            // is opened with login_home set. In both modes this screen finishes.
            new SetAliasTask(this).run();
            if (SelectUnitActivity.instance != null) SelectUnitActivity.instance.finish();
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.putExtra("login_home", true);
            startActivity(intent);
        } else {
            showMessage("保存成功");
            if (SelectUnitActivity.instance != null) SelectUnitActivity.instance.finish();
        }
        finish();
    }
}

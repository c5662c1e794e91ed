/*
 * A dialog for choosing a title from a two- or three-level tree and a major, starting from the
 * user data held in AccountPrefs. loadTitles fetches the title list, buildAddressList turns it
 * into an AddressBean tree, and showAddressPicker shows that tree in an AreaPickerDialog whose
 * listener updates titleFid, titleId, selectedIndexes and the title label. Tapping the major row
 * loads industries for the current titleFid, and createIndustryDialog shows them with a selection
 * listener. The confirm button checks that both labels are filled, then sends titleId, industryId,
 * sindustryId and notFoundMajor through submitMajor.
 */
package com.alratix.home.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.addressselect.AddressBean;
import com.alratix.bean.DindustryBean;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.listener.SelectListener;
import com.alratix.common.model.TitleModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ScreenUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.ApiManager;
import com.alratix.databinding.DialogCourseEditZhuanyeBinding;
import com.alratix.dialog.Industry2Dialog;
import com.alratix.view.AreaPickerDialog;

import java.util.ArrayList;
import java.util.List;

public class CourseEditZhuanYeDialog extends BaseDialog {
    private final int type = 0;

    DialogCourseEditZhuanyeBinding binding;
    private Activity hostActivity;
    private AreaPickerDialog picker;
    private List<String> titleNames = new ArrayList<>();
    ArrayList<DindustryBean> industryList;
    List<AddressBean> addressList;
    /**
     * One index per picker level (top, second, third), where -1 means that level has no selection;
     * buildAddressList fills it from titleId and the picker's listener replaces it.
     */
    private int[] selectedIndexes = { -1, -1, -1 };
    OnTitleSelectListener listener;
    /**
     * Id of the deepest selected title node: a third-level id when one is chosen, otherwise the
     * second-level id; it is the first argument of submitMajor.
     */
    private int titleId;
    /**
     * Id of the top-level title node; industries are loaded by this id, and changing it in the
     * picker clears the chosen major.
     */
    int titleFid;
    int industryId;
    int sindustryId;
    /**
     * Flag from the user record; 1 shows the free-text major field when no sindustryId is set, and
     * the value is passed unchanged to updateUserIndustry.
     */
    int notFoundMajor;
    /**
     * Set only by the three-argument constructor; when true, initViews swaps in the major-only
     * heading and hint and the red confirm button.
     */
    private boolean showMajorOnly;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_course_edit_zhuanye;
    }

    @Override
    public void initViews() {
        // Binds the inflated content view and sets this dialog as the layout's data variable.
        binding = DataBindingUtil.bind(contentView);
        binding.setData(this);
        // Neither the back key nor a tap outside closes the dialog, so it closes only through its
        // own controls such as iv_close.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        titleFid = AccountPrefs.getUserData().getUser().getTitlefFid();
        titleId = AccountPrefs.getUserData().getUser().getTitlef();
        // The stored title label is shown only when all three name parts are non-empty, joined
        // first-second-third with hyphens; otherwise titleTv keeps its layout text, and the
        // confirm check treats a blank label as no title chosen.
        if (!TextUtils.isEmpty(AccountPrefs.getUserData().getUser().getFtitleName()) && !TextUtils.isEmpty(AccountPrefs.getUserData().getUser().getStitleName()) && !TextUtils.isEmpty(AccountPrefs.getUserData().getTitlefName())) {
            binding.titleTv.setText(AccountPrefs.getUserData().getUser().getFtitleName() + "-" + AccountPrefs.getUserData().getUser().getStitleName() + "-" + AccountPrefs.getUserData().getTitlefName());
        }
        industryId = AccountPrefs.getUserData().getUser().getIndustryId();
        sindustryId = AccountPrefs.getUserData().getUser().getSindustryId();
        notFoundMajor = AccountPrefs.getUserData().getUser().getIsNotFoundMajor();
        // A set sindustryId shows its name; with none and notFoundMajor equal to 1, the free-text
        // field appears with the user's saved major and the row shows a fixed label.
        if (sindustryId != 0) {
            binding.tvDictionary.setText(AccountPrefs.getUserData().getSindustryName());
        } else if (sindustryId == 0 && notFoundMajor == 1) {
            binding.etDictionary.setVisibility(View.VISIBLE);
            binding.etDictionary.setText(AccountPrefs.getUserData().getUser().getEngageMajor());
            binding.tvDictionary.setText("未找到我的专业");
        }
        // With neither a sub-industry nor the free-text flag, the confirm button gets the submit
        // text and grey style; otherwise it gets the sure text and red style.
        if (sindustryId <= 0 && AccountPrefs.getUserData().getUser().getIsNotFoundMajor() != 1) {
            binding.tvConfirm.setText(activity.getString(R.string.submit_info));
            binding.tvHintInfo.setText(activity.getString(R.string.edit_zhuanye_info_hint));
            binding.tvConfirm.setBackground(activity.getResources().getDrawable(R.drawable.bg_eee_4dp));
            binding.tvConfirm.setTextColor(activity.getResources().getColor(R.color.black_99));
        } else {
            binding.tvConfirm.setText(activity.getString(R.string.sure));
            binding.tvHintInfo.setText(activity.getString(R.string.zhuanye_course_sure));
            binding.tvConfirm.setBackground(activity.getResources().getDrawable(R.drawable.bg_ff4936_4dp));
            binding.tvConfirm.setTextColor(activity.getResources().getColor(R.color.white));
        }
        // Major-only mode overrides the heading, confirm text and colors set above, and still
        // picks the hint by the same sub-industry and flag condition.
        if(showMajorOnly){
            binding.tvTitle.setText("专业信息");
            binding.tvConfirm.setText(activity.getString(R.string.sure));
            if(sindustryId <= 0 && notFoundMajor !=1){
                binding.tvHintInfo.setText(activity.getString(R.string.zhuanye_dialog_hint2));
            }else{
                binding.tvHintInfo.setText(activity.getString(R.string.zhuanye_dialog_hint1));
            }
            binding.tvConfirm.setBackground(activity.getResources().getDrawable(R.drawable.bg_ff4936_4dp));
            binding.tvConfirm.setTextColor(activity.getResources().getColor(R.color.white));
        }
    }

    final void closeIndustryTips() {
        ApiManager.getInstance().closeIndustryTips(new RefreshCourseCallback(this));
    }
    public void loadUserInfo(){
        ApiManager.getInstance().getUserInfo(new UserInfoCallback(this));
    }

    /**
     * The top-level title id goes both into the request and into the callback that handles its
     * result.
     */
    public void loadIndustries(int titleFid){
        ApiManager.getInstance().selectDindustryListByTitle(titleFid, new IndustryLoadCallback(this, titleFid));
    }
    /**
     * onClick passes the user's unit province, city and area here, or zeros when no signed-in user
     * data is available.
     */
    public void loadTitles(int provinceId, int cityId, int areaId){
        ApiManager.getInstance().selectTitleParentList(provinceId, cityId, areaId, new TitleLoadCallback(this));
    }
    /**
     * The free-text major is sent only when sindustryId is 0; for example, sindustryId 12 sends an
     * empty engageMajor whatever the field holds.
     */
    public void submitMajor(int stitle, int industryId, int sindustryId) {
        String engageMajor = "";
        if(sindustryId == 0){
            engageMajor = binding.etDictionary.getText().toString();
        }
        ApiManager.getInstance().updateUserIndustry(stitle, industryId, sindustryId, notFoundMajor, engageMajor, new SubmitCallback(this));
    }

    public CourseEditZhuanYeDialog(@NonNull Activity context) {
        super(context);
        this.hostActivity = context;
    }
    public CourseEditZhuanYeDialog(@NonNull Activity context, boolean showOnly, OnTitleSelectListener listener) {
        super(context);
        this.hostActivity = context;
        this.listener = listener;
        this.showMajorOnly = showOnly;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                closeDialog();
                break;
            // Loading is shown before either branch: on the cached branch it is dismissed right
            // after reopening the picker, and buildAddressList and showAddressPicker also dismiss
            // it.
            case R.id.zc_relate:
                showLoading();
                // With no title tree yet, the tree is fetched; otherwise the existing picker is
                // reopened and set back to the stored selection, in the same show-then-select
                // order as showAddressPicker.
                if (addressList == null || addressList.size() == 0) {
                    int provinceId = 0;
                    int cityId = 0;
                    int areaId = 0;
                    if(AccountPrefs.isAccountSigned() && AccountPrefs.getUserData() != null){
                        provinceId = AccountPrefs.getUserData().getUnitProvince();
                        cityId = AccountPrefs.getUserData().getUnitCity();
                        areaId = AccountPrefs.getUserData().getUnitArea();
                    }
                    loadTitles(provinceId, cityId, areaId);
                } else {
                    picker.show();
                    picker.setSelectedIndices(selectedIndexes);
                    dismissLoading();
                }
                break;
            case R.id.rl_dictionary:
                // Repeated fast taps are dropped, so one tap starts one industry request.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                loadIndustries(titleFid);
                break;
            case R.id.tv_sure:
                // Both labels must be non-blank after trimming, and the first blank one shows its
                // toast and stops the submit. The check reads labels rather than ids, so a label
                // restored from stored user data counts as chosen.
                if (TextUtils.isEmpty(binding.titleTv.getText().toString().trim())) {
                    ToastUtils.showShort(activity.getString(R.string.select_zhicheng_info));
                    return;
                }
                if (TextUtils.isEmpty(binding.tvDictionary.getText().toString().trim())) {
                    ToastUtils.showShort(activity.getString(R.string.select_zhuanye_info));
                    return;
                }
                submitMajor(titleId, industryId, sindustryId);
                break;
            default:
                break;

        }
    }


    /**
     * Receives a chosen title's name and id, both as strings.
     */
    public interface OnTitleSelectListener{
        void onTitleSelected(String titleName, String titleId);
    }

    /**
     * Turns the title response into a three-level AddressBean tree (top nodes, City children,
     * District grandchildren), converting each int id to a string. While walking, it records where
     * titleId sits in selectedIndexes so the picker can open on the current title. It returns a
     * new list without storing it in the addressList field, and an empty list for null or empty
     * input.
     */
    List<AddressBean> buildAddressList(ArrayList<TitleModel> titleList) {
        dismissLoading();
        List<AddressBean> addressList = new ArrayList<>();
        if (titleList == null || titleList == null || titleList.size() <= 0) {
            return  addressList;
        }
        for (int i = 0; i < titleList.size(); i++) {
            AddressBean addressBean = new AddressBean();
            addressBean.setName( titleList.get(i).getName());
            addressBean.setId( "" + titleList.get(i).getId());

            List<AddressBean.City> cityList = new ArrayList<>();
            if (titleList.get(i).getCity() != null) {
                for (int j = 0; j < titleList.get(i).getCity().size(); j++) {
                    AddressBean.City city = addressBean.new City();
                    city.setName(titleList.get(i).getCity().get(j).getName());
                    city.setId( "" + titleList.get(i).getCity().get(j).getId());
                    cityList.add(city);
                    // A second-level match sets the first two indexes; for example, titleId 57
                    // found at top 1, child 2 gives {1, 2, …}. Indexes that no node matches keep
                    // their previous values.
                    if(titleId == titleList.get(i).getCity().get(j).getId()) {
                        selectedIndexes[0] = i;
                        selectedIndexes[1] = j;
                    }

                    List<AddressBean.City.District> districtList = new ArrayList<>();
                    if (titleList.get(i).getCity().get(j).getArea() != null) {
                        for (int k = 0; k < titleList.get(i).getCity().get(j).getArea().size(); k++) {
                            AddressBean.City.District district = city.new District();
                            district.setName( titleList.get(i).getCity().get(j).getArea().get(k).getName());
                            district.setId( "" + titleList.get(i).getCity().get(j).getArea().get(k).getId());
                            districtList.add(district);
                            // A third-level match also sets the last index; for example, district
                            // 0 under top 1, child 2 gives {1, 2, 0}. A later match in the walk
                            // overwrites an earlier one.
                            if(titleId == titleList.get(i).getCity().get(j).getArea().get(k).getId()) {
                                selectedIndexes[0] = i;
                                selectedIndexes[1] = j;
                                selectedIndexes[2] = k;
                            }
                        }
                    }
                    // Every City gets a district list, which is empty when the response has no
                    // areas for it.
                    city.setDistrictList(districtList);
                }
            }
            addressBean.setCityList(cityList);
            addressList.add(addressBean);
        }
        return  addressList;
    }

    /**
     * Builds a bottom-aligned picker over the addressList field, so that field must already hold
     * the tree from buildAddressList.
     */
    final void showAddressPicker() {
        picker = new AreaPickerDialog(hostActivity, R.style.Dialog, addressList, Gravity.BOTTOM);
        // indexes holds one index per level, and the label joins the level names with "-".
        picker.setSelectListener(indexes -> {
                selectedIndexes = indexes;
                if (indexes.length == 3) {
                    binding.titleTv.setText(addressList.get(indexes[0]).getName() + "-" + addressList.get(indexes[0]).getCityList().get(indexes[1]).getName() + "-" + addressList.get(indexes[0]).getCityList().get(indexes[1]).getDistrictList().get(indexes[2]).getName());
                } else {
                    binding.titleTv.setText(addressList.get(indexes[0]).getName() + "-" + addressList.get(indexes[0]).getCityList().get(indexes[1]).getName());
                }
                // Choosing a different top-level node clears the major label and greys the confirm
                // button, because industries are loaded per titleFid; the submit check then asks
                // for a major again. Staying on the same top node keeps the major.
                if (titleFid != Integer.parseInt(addressList.get(indexes[0]).getId())) {
                    binding.tvDictionary.setText("");
                    binding.tvConfirm.setBackground(activity.getResources().getDrawable(R.drawable.bg_ee_20dp));
                    binding.tvConfirm.setTextColor(activity.getResources().getColor(R.color.black_99));
                }
                // The ids are parsed back from the strings built in buildAddressList. titleId
                // takes the deepest level chosen: indexes {0, 1} use the second-level id, and {0,
                // 1, 2} the third-level id.
                titleFid = Integer.parseInt(addressList.get(indexes[0]).getId());
                titleId = indexes.length == 3 ? Integer.parseInt(addressList.get(indexes[0]).getCityList().get(indexes[1]).getDistrictList().get(indexes[2]).getId()) : Integer.parseInt(addressList.get(indexes[0]).getCityList().get(indexes[1]).getId());
        });
        picker.setOnDismissListener(new CourseEditDismissListener(this));
        picker.show();
        picker.setSelectedIndices(selectedIndexes);
        picker.setTitleText(getString(R.string.chose_zhicheng));
        // The picker's own close button only dismisses it, leaving the current selection
        // unchanged.
        picker.getCloseButton().setOnClickListener(v -> picker.dismiss());
        dismissLoading();
    }

    /**
     * Shows an industry list dialog, fixes its list height at 365dp converted to pixels, and wires
     * the close and item taps. A tap passes the row position to listener and then cancels the
     * dialog, so the listener runs while the dialog is still open.
     */
    Industry2Dialog createIndustryDialog(List<DindustryBean> models, SelectListener listener) {
        Industry2Dialog dialog = new Industry2Dialog(hostActivity, models);
        dialog.showSafely();
        // The cast requires the recycler view's parent to be a LinearLayout; any other parent
        // fails with a ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialog.getRecyclerView().getLayoutParams();
        layoutParams.height = ScreenUtils.dip2px(365);
        dialog.getRecyclerView().setLayoutParams(layoutParams);
        dialog.getCloseView().setOnClickListener(v -> dialog.cancel());
        dialog.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            listener.onSelect(position);
            dialog.cancel();
        });
        return dialog;
    }
}

/*
 * Shows a course feedback form whose layout depends on a type argument: type 0 hides the teacher
 * section, type 4 shows only the other section, and the rest prefill the industry from the
 * signed-in account and load course types. Course types arrive asynchronously through
 * XueLiCallback into courseTypes. The industry tree is fetched on the first industry click,
 * arrives through DictionaryCallback, and becomes a three-level AddressBean tree for
 * AreaPickerDialog. Picker choices fill industryId, industryName and courseTypeId, which
 * buildRequestBean validates and packs with the typed text into a FeedBackReqBean. Create it
 * through newInstance so initView can read the type.
 */
package com.alratix.feedback.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.addressselect.AddressBean;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.listener.SelectListener;
import com.alratix.common.model.DictionaryModel;
import com.alratix.common.model.XueLiModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.ScreenUtils;
import com.alratix.data.ApiManager;
import com.alratix.databinding.FragmentTeacherFeedBackBinding;
import com.alratix.dialog.SexDialog;
import com.alratix.feedback.FeedBackReqBean;
import com.alratix.view.AreaPickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程反馈界面
 */
public class TeacherFeedBackFragment extends BaseFragment {

    /**
     * Package-visible and null until initView binds the root view.
     */
    FragmentTeacherFeedBackBinding binding;

    /**
     * Recreated on every dictionary response; the previous instance is dismissed first.
     */
    private AreaPickerDialog industryPicker;
    /**
     * Null or empty means no industry tree is loaded, which makes the industry click fetch it.
     */
    private List<AddressBean> addressBeans;//行业地区数据

    /**
     * Holds the deepest chosen level, second or third, taken from the account or the picker. It is
     * sent as the request's industry.
     */
    private String industryId;//行业id
    private String industryName;//行业名称
    private String courseTypeId;//课程类型

    /**
     * Filled by XueLiCallback; stays null if that request fails, and the course type click then
     * shows an error.
     */
    List<XueLiModel.DataBean> courseTypes;//课程类型
    /**
     * Refilled from courseTypes on each course type click, so a dialog position indexes both lists
     * alike.
     */
    private List<String> courseTypeNames = new ArrayList<>();//课程类型名称

    /**
     * Bundle key shared by newInstance and initView.
     */
    private static String TYPE_KEY = "feed_back_type";
    /**
     * Read once in initView: 0 hides the teacher section, 1 makes a suggested teacher required,
     * and 4 skips all course fields.
     */
    private int feedBackType;//反馈类型

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_feed_back;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected void initView() {

        // Binds the already inflated rootView and makes this fragment the click target that the
        // layout uses.
        binding = DataBindingUtil.bind(rootView);
        binding.setClick(this);

        // Arguments exist only when they were set, as newInstance does; otherwise getArguments
        // returns null and this line throws.
        feedBackType = getArguments().getInt(TYPE_KEY);
        if (feedBackType == 0)
            binding.teacherLayout.setVisibility(View.GONE);

        // Type 4 returns early, so no industry prefill, course type request or text watcher is set
        // up.
        if (feedBackType == 4) {
            binding.courseInfoLayout.setVisibility(View.GONE);
            binding.suggestionLayout.setVisibility(View.GONE);
            binding.otherLayout.setVisibility(View.VISIBLE);
            return;
        }
        // With all three account industry names the field shows "A-B-C" and keeps the third-level
        // id. With only the first two it shows "A-B" and keeps the second-level id. Any other mix
        // leaves the field empty until the picker is used.
        if (AccountPrefs.isAccountSigned()) {
            if (!TextUtils.isEmpty(AccountPrefs.getUserData().getIndustryName()) && !TextUtils.isEmpty(AccountPrefs.getUserData().getSindustryName())
                    && !TextUtils.isEmpty(AccountPrefs.getUserData().getTindustryName())) {
                binding.courseIndustry.setText(AccountPrefs.getUserData().getIndustryName() + "-" + AccountPrefs.getUserData().getSindustryName() + "-" + AccountPrefs.getUserData().getTindustryName());
                industryName = AccountPrefs.getUserData().getTindustryName();
                industryId = AccountPrefs.getUserData().getUser().getTindustryId() + "";
            } else if (!TextUtils.isEmpty(AccountPrefs.getUserData().getIndustryName()) && !TextUtils.isEmpty(AccountPrefs.getUserData().getSindustryName())
                    && TextUtils.isEmpty(AccountPrefs.getUserData().getTindustryName())) {
                binding.courseIndustry.setText(AccountPrefs.getUserData().getIndustryName() + "-" + AccountPrefs.getUserData().getSindustryName());
                industryName = AccountPrefs.getUserData().getSindustryName();
                industryId = AccountPrefs.getUserData().getUser().getSindustryId() + "";
            }
        }

        // The result lands asynchronously in courseTypes, so a course type click before it arrives
        // reports failure.
        loadDictionary("kclx");

        binding.courseSuggestion.addTextChangedListener(new CourseSuggestionWatcher(this));
    }

    /**
     * On success the callback calls showIndustryPicker; on error it does nothing.
     */
    public void loadIndustries() {
        ApiManager.getInstance().getDictionaries(1, new DictionaryCallback(this));
    }

    //组装行业数据
    private List<AddressBean> buildAddressBeans(DictionaryModel dictionaryModel) {

        // Maps the dictionary into AddressBean (first level), City (second) and District (third),
        // turning numeric ids into strings. Null or empty data gives an empty list, so the next
        // industry click fetches again.
        List<AddressBean> addressBeans = new ArrayList<>();
        if (dictionaryModel.getData() == null || dictionaryModel.getData().size() == 0)
            return addressBeans;
        for (int i = 0; i < dictionaryModel.getData().size(); i++) {
            AddressBean addressBean = new AddressBean();
            addressBean.setName(dictionaryModel.getData().get(i).getIndustryName());//一级行业
            addressBean.setId(dictionaryModel.getData().get(i).getId() + "");//一级行业id
            //二级行业
            List<AddressBean.City> cityList = new ArrayList<>();
            // A null second-level list leaves the bean with an empty, non-null cityList.
            if (dictionaryModel.getData().get(i).getList() != null)
                for (int j = 0; j < dictionaryModel.getData().get(i).getList().size(); j++) {
                    AddressBean.City city = addressBean.new City();
                    city.setName(dictionaryModel.getData().get(i).getList().get(j).getIndustryName());
                    city.setId(dictionaryModel.getData().get(i).getList().get(j).getId() + "");
                    cityList.add(city);

                    List<AddressBean.City.District> districtList = new ArrayList<>();
                    // When the third-level list is null, setDistrictList is never called for that
                    // City.
                    if (dictionaryModel.getData().get(i).getList().get(j).getList() != null) {
                        //三级行业
                        for (int k = 0; k < dictionaryModel.getData().get(i).getList().get(j).getList().size(); k++) {
                            AddressBean.City.District district = city.new District();
                            district.setName(dictionaryModel.getData().get(i).getList().get(j).getList().get(k).getIndustryName());
                            district.setId(dictionaryModel.getData().get(i).getList().get(j).getList().get(k).getId() + "");
                            districtList.add(district);
                        }
                        city.setDistrictList(districtList);
                    }
                }
            addressBean.setCityList(cityList);
            addressBeans.add(addressBean);
        }
        return addressBeans;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.course_industry://课程行业分类

                // Fetches only while no tree is loaded; after that, the existing picker is shown
                // again.
                if (addressBeans == null || addressBeans.size() == 0) {
                    showLoading();
                    loadIndustries();
                } else
                    industryPicker.show();

                break;
            case R.id.course_type://课程类型

                // Cleared first so repeated clicks do not append duplicate names.
                courseTypeNames.clear();
                // courseTypes stays null until the course type request succeeds.
                if (courseTypes == null || courseTypes.size() <= 0) {
                    showMessage("获取数据失败，请本页重试");
                    return;
                }
                for (int i = 0; i < courseTypes.size(); i++)
                    courseTypeNames.add(courseTypes.get(i).getValue());
                showOptionDialog(courseTypeNames, new SelectListener() {
                    @Override
                    public void onSelect(int pos) {
                        // pos indexes courseTypes directly, which holds because courseTypeNames
                        // was filled in the same order.
                        courseTypeId = courseTypes.get(pos).getId() + "";
                        binding.courseType.setText(courseTypeNames.get(pos));
                    }
                }).setTitleText("选择课程类型");
                break;
        }
    }

    /**
     * 行业分类选择弹框
     */
    public void showIndustryPicker(DictionaryModel dictionary) {
        // Runs on every dictionary response and rebuilds addressBeans. The dialog is created
        // again with each rebuilt list.
        dismissLoading();
        // Replaces the stored tree, which the select listener below reads by index.
        addressBeans = buildAddressBeans(dictionary);
        if (industryPicker != null) {
            industryPicker.dismiss();
        }
        industryPicker = new AreaPickerDialog(getActivity(), R.style.Dialog, addressBeans, Gravity.BOTTOM);
        industryPicker.setSelectListener(indices -> {
            // Three indices mean a third-level choice: for example, {0,1,2} shows the names of
            // first item 0, its city 1 and that city's district 2, and keeps the district id. Two
            // indices keep the second-level id. Any other length changes nothing.
            if (indices.length == 3) {
                binding.courseIndustry.setText(addressBeans.get(indices[0]).getName() + "-" + addressBeans.get(indices[0]).getCityList().get(indices[1]).getName()
                        + "-" + addressBeans.get(indices[0]).getCityList().get(indices[1]).getDistrictList().get(indices[2]).getName());
                industryId = addressBeans.get(indices[0]).getCityList().get(indices[1]).getDistrictList().get(indices[2]).getId();
                industryName = addressBeans.get(indices[0]).getCityList().get(indices[1]).getDistrictList().get(indices[2]).getName();

            } else if (indices.length == 2) {
                binding.courseIndustry.setText(addressBeans.get(indices[0]).getName() + "-" + addressBeans.get(indices[0]).getCityList().get(indices[1]).getName());
                industryId = addressBeans.get(indices[0]).getCityList().get(indices[1]).getId();
                industryName = addressBeans.get(indices[0]).getCityList().get(indices[1]).getName();
            }
        });
        industryPicker.setSelectedIndices(null);
        industryPicker.show();

        industryPicker.setTitleText("选择行业");
        // Closing only dismisses, so the earlier industry fields stay as they were.
        industryPicker.getCloseButton().setOnClickListener(v -> industryPicker.dismiss());
    }

    /**
     * 封装反馈请求数据
     */
    public FeedBackReqBean buildRequestBean() {

        FeedBackReqBean reqBean = new FeedBackReqBean();
        if (feedBackType == 1 && TextUtils.isEmpty(binding.suggestTeacher.getText().toString())) {
            showMessage("请填写建议授课老师");
            reqBean.valid = false;
            return reqBean;
        }
        if (feedBackType == 4) {
            reqBean.valid = true;
            return reqBean;
        }
        if (TextUtils.isEmpty(binding.courseIndustry.getText().toString())) {
            showMessage("请选择课程行业分类");
            reqBean.valid = false;
            return reqBean;
        }
        if (TextUtils.isEmpty(binding.courseType.getText().toString())) {
            showMessage("请选择课程类型");
            reqBean.valid = false;
            return reqBean;
        }
        // The length check counts chars, so 9 characters fail and 10 pass.
        if (TextUtils.isEmpty(binding.courseSuggestion.getText().toString()) || binding.courseSuggestion.getText().toString().length() < 10) {
            showMessage("请输入课程建议，至少十个字符");
            reqBean.valid = false;
            return reqBean;
        }

        reqBean.valid = true;
        // The id is from the third level when three levels were chosen and from the second level
        // otherwise.
        reqBean.industry = industryId;
        // Sent even when empty for types other than 1.
        reqBean.suggestAuthor = binding.suggestTeacher.getText().toString();
        reqBean.dictionId = courseTypeId;//课程类型
        reqBean.industryName = industryName;
        reqBean.content = binding.courseSuggestion.getText().toString();
        return reqBean;
    }

    //综合弹框
    private SexDialog showOptionDialog(List<String> data, SelectListener selectListener) {
        // Shows a list dialog, passes the clicked position to the listener and then cancels. The
        // dialog is returned so callers can set its title.
        SexDialog dialog = new SexDialog(getActivity(), data);
        dialog.showSafely();
        // Past 10 items, the list height is capped at the screen height minus
        // ScreenUtils.dip2px(280).
        if (data != null && data.size() > 10) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialog.getRecyclerView().getLayoutParams();
            params.height = ScreenUtils.getScreenHeight() - ScreenUtils.dip2px(280);
            dialog.getRecyclerView().setLayoutParams(params);
        }
        dialog.getCloseView().setOnClickListener(v -> dialog.cancel());
        // The listener runs before cancel, while the dialog is still showing.
        dialog.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            selectListener.onSelect(position);
            dialog.cancel();
        });
        return dialog;
    }

    /**
     * Stores the type under TYPE_KEY, which initView requires.
     */
    public static TeacherFeedBackFragment newInstance(int type) {

        TeacherFeedBackFragment fragment = new TeacherFeedBackFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    //初始化课程类型
    private void loadDictionary(String val) {
        // XueLiCallback assigns the result to courseTypes; an error leaves it unchanged.
        ApiManager.getInstance().getXueLiByCode(val, new XueLiCallback(this));
    }
}

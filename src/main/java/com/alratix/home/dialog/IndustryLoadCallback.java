/*
 * Handles the industry-list reply for CourseEditZhuanYeDialog. It parses the reply into
 * DindustryBean items, marks the one matching the dialog's saved sindustryId and appends a final
 * "not found" entry. It then opens the dialog's selection list. That list's listener writes the
 * chosen industryId, sindustryId and notFoundMajor back into the dialog and updates its text
 * fields and confirm button.
 */
package com.alratix.home.dialog;

import com.alratix.common.listener.SelectListener;
import android.text.TextUtils;
import android.view.View;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.DindustryBean;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class IndustryLoadCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final CourseEditZhuanYeDialog dialog;
    final int titleFid;
    IndustryLoadCallback(CourseEditZhuanYeDialog dialog, int titleFid) {
        this.dialog = dialog;
        this.titleFid = titleFid;
    }
    @Override
    public void onResult(BaseBeanModel response) {
        // getData() arrives as an untyped object, so it is written back to JSON and parsed again
        // with the list type to get typed beans.
        String jsonStr = ZJApp.getGson().toJson(response.getData());
        Type type = new com.alratix.home.dialog.DindustryListToken(this).getType();
        // A null parse result is replaced with an empty list, so the steps below can always add to
        // it.
        dialog.industryList = ZJApp.getGson().fromJson(jsonStr, type);
        if (dialog.industryList == null) {
            dialog.industryList = new ArrayList<>();
        }
        //有之前保存的行业id
        for (DindustryBean bean : dialog.industryList) {
            // A saved id of 0 or less marks nothing; the "not found" entry with id 0 is appended
            // only after this loop.
            if (dialog.sindustryId > 0){
                if (bean.getId() == dialog.sindustryId) {
                    bean.setSelect(true);
                }
            }

        }
        // The appended entry starts selected only when the signed-in account's title equals this
        // titleFid, the dialog already shows an industry and the account records a missing major.
        // Otherwise it starts unselected and the typed-in major text is cleared.
        if (AccountPrefs.isAccountSigned() && titleFid == AccountPrefs.getUserData().getUser().getTitlefFid() && !TextUtils.isEmpty(dialog.binding.tvDictionary.getText().toString())
                && AccountPrefs.getUserData().getUser().getIsNotFoundMajor() == 1
        ) {
            dialog.industryList.add(new DindustryBean("未找到我的专业", "", 0, true));
        } else {
            dialog.industryList.add(new DindustryBean("未找到我的专业", "", 0));
            dialog.binding.etDictionary.setText("");
        }
        if (dialog.industryList != null && dialog.industryList.size() > 0) {
            //已经有行业
            dialog.createIndustryDialog(dialog.industryList, new SelectListener() {
                @Override
                public void onSelect(int index) {
                    // industryId is reset first, so an entry with an empty parentCode leaves it at
                    // 0 rather than keeping the previous pick's parent; otherwise parentCode is
                    // parsed as an integer.
                    dialog.industryId = 0;
                    if (!TextUtils.isEmpty(dialog.industryList.get(index).getParentCode())) {
                        dialog.industryId = Integer.parseInt(dialog.industryList.get(index).getParentCode());
                    }
                    dialog.sindustryId = dialog.industryList.get(index).getId();

                    // Id 0 is the appended "not found" entry: choosing it sets notFoundMajor to 1
                    // and shows the free-text input, while any real industry sets it to 0 and
                    // hides the input.
                    if (dialog.sindustryId == 0) {
                        dialog.notFoundMajor = 1;
                        dialog.binding.etDictionary.setVisibility(View.VISIBLE);
                    } else {
                        dialog.notFoundMajor = 0;
                        dialog.binding.etDictionary.setVisibility(View.GONE);
                    }

                    dialog.binding.tvDictionary.setText(dialog.industryList.get(index).getIndustryName());
                    // Any pick restyles the confirm button with the bg_ff4936_20dp background and
                    // white text.
                    dialog.binding.tvConfirm.setBackground(dialog.activity.getResources().getDrawable(R.drawable.bg_ff4936_20dp));
                    dialog.binding.tvConfirm.setTextColor(dialog.activity.getResources().getColor(R.color.white));
                }
            }).setTitle(dialog.getString(R.string.chose_zhuanye));
        } else {
            //尚未有任何行业
            ToastUtils.showShort(dialog.getString(R.string.zhicheng_no_zhuanye));
        }
    }

    @Override
    public void onError(String error, int code) {

    }
}

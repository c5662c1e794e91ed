package com.alratix.home.dialog;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.data.RequestHelper;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class SubmitCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final CourseEditZhuanYeDialog dialog;
    SubmitCallback(CourseEditZhuanYeDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onResult(BaseBeanModel response) {

        // The account data read here is what is stored locally at this point. With a saved
        // industry or the "not found" choice, the industry tips are closed and that reply posts
        // the course refresh; otherwise course lists are told to refresh here.
        if (AccountPrefs.getUserData().getUser().getSindustryId() > 0 || dialog.notFoundMajor == 1) {
            dialog.closeIndustryTips();
        } else {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.CHANGE_ZHUANYE_REFRESH_COURSE));
        }

        if (dialog.listener != null) {
            String titleText = dialog.binding.titleTv.getText().toString().trim();
            String industryText = dialog.binding.tvDictionary.getText().toString().trim();
            // For the "not found" entry the listener gets the typed major instead of the label.
            if ("未找到我的专业".equals(industryText)) {
                industryText = dialog.binding.etDictionary.getText().toString().trim();
            }
            dialog.listener.onTitleSelected(titleText, industryText);
        }
        //刷新行业
        dialog.loadUserInfo();
        dialog.closeDialog();
    }

    @Override
    public void onError(String error, int code) {

    }
}

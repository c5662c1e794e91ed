package com.alratix.dialog;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.VerifyCodeResultModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class CourseVerifyCodeSubmitCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final CourseVerifyCodeDialog dialog;

    CourseVerifyCodeSubmitCallback(CourseVerifyCodeDialog courseVerifyCodeDialog) {
        this.dialog = courseVerifyCodeDialog;
    }

    @Override
    public void onResult(BaseBeanModel baseModel) {
        if (baseModel.getMessage().getErrcode() == 200) {
            // A wrong answer with chances left decrements remainAnswerCount and keeps the dialog
            // open. For example, at 1 a wrong answer shows 0. Once it is 0, any answer closes and
            // fires callback.
            if (!ZJApp.toJavaBean(baseModel.getData(), VerifyCodeResultModel.class).getData().getGoNext() && this.dialog.remainAnswerCount != 0) {
                this.dialog.remainAnswerCount--;
                this.dialog.binding.tvRemainCount.setText("您还有" + this.dialog.remainAnswerCount + "次机会,请谨慎填写");
                ToastUtils.showShort("验证错误，请重新输入");
                return;
            }
            // The dialog closes before the optional callback runs.
            this.dialog.closeDialog();
            if (this.dialog.callback != null) {
                this.dialog.callback.onVerified();
                return;
            }
            return;
        }
        ToastUtils.showShort(baseModel.getMessage().getErrinfo());
    }

    @Override
    public void onError(String message, int code) {
    }
}

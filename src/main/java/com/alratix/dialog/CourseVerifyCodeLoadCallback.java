/*
 * Loads a verification image for CourseVerifyCodeDialog. The response is checked twice for code
 * 200: first on the outer model, then on the nested SupervisionVerityCodeModel. On success it
 * stores the ticket id and the remaining-answer count, decodes and scales the image, and shows the
 * remaining count. Any failure shows a toast and dismisses the loading indicator.
 */
package com.alratix.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.SupervisionVerityCodeModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class CourseVerifyCodeLoadCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final CourseVerifyCodeDialog dialog;

    CourseVerifyCodeLoadCallback(CourseVerifyCodeDialog courseVerifyCodeDialog) {
        this.dialog = courseVerifyCodeDialog;
    }

    @Override
    public void onResult(BaseBeanModel baseModel) {
        if (baseModel.getMessage().getErrcode() == 200) {
            SupervisionVerityCodeModel supervisionVerityCodeModel = ZJApp.toJavaBean(baseModel.getData(), SupervisionVerityCodeModel.class);
            if (supervisionVerityCodeModel.getMessage().getErrcode().intValue() == 200) {
                this.dialog.ticket = supervisionVerityCodeModel.getData().getId();
                // CourseVerifyCodeSubmitCallback decrements remainAnswerCount on each wrong answer.
                this.dialog.remainAnswerCount = supervisionVerityCodeModel.getData().getRemainAnswerCount();
                // The image arrives as Base64 bytes.
                byte[] imageBytes = Base64.decode(supervisionVerityCodeModel.getData().getContent(), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                this.dialog.binding.ivVerifyCode.setImageBitmap(this.dialog.scaleBitmap(bitmap));
                // A couldAnswerCount of -1 skips the remaining-count label and leaves it as it
                // was. Both success branches return without dismissing loading.
                if (supervisionVerityCodeModel.getData().getCouldAnswerCount() != -1) {
                    this.dialog.binding.tvRemainCount.setText("您还有" + this.dialog.remainAnswerCount + "次机会,请谨慎填写");
                    return;
                }
                return;
            }
            ToastUtils.showShort(supervisionVerityCodeModel.getMessage().getErrinfo());
            this.dialog.dismissLoading();
            return;
        }
        // When the outer errcode is not 200, the server's errinfo is shown and loading is
        // dismissed.
        ToastUtils.showShort(baseModel.getMessage().getErrinfo());
        this.dialog.dismissLoading();
    }

    @Override
    public void onError(String message, int code) {
        // Request errors end the same way as a rejected response.
        ToastUtils.showShort(message);
        this.dialog.dismissLoading();
    }
}

/*
 * Completes a course comment submission. On success it closes the comment dialog, shows a success
 * toast and notifies the optional callback. On failure it only shows the server message.
 */
package com.alratix.dialog;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class CourseCommentSubmitAltCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final CourseCommentDialog dialog;

    CourseCommentSubmitAltCallback(CourseCommentDialog courseCommentDialog) {
        this.dialog = courseCommentDialog;
    }

    @Override
    public void onResult(BaseBeanModel baseModel) {
        // Same sequence as CourseCommentSubmitCallback: dismiss, toast, then the optional
        // callback. Keep the two in step.
        this.dialog.dismiss();
        ToastUtils.showShort("评价成功");
        if (this.dialog.callback != null) {
            this.dialog.callback.onCommentSubmitted();
        }
    }

    @Override
    public void onError(String message, int code) {
        // On error the dialog is not dismissed and callback is not called.
        ToastUtils.showShort(message);
    }
}

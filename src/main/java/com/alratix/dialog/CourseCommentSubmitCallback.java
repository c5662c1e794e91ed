/*
 * Handles the server reply to a course comment submission. On success it closes the dialog and
 * notifies its owner; otherwise it toasts the error message.
 */
package com.alratix.dialog;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class CourseCommentSubmitCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final CourseCommentDialog dialog;

    CourseCommentSubmitCallback(CourseCommentDialog courseCommentDialog) {
        this.dialog = courseCommentDialog;
    }

    @Override
    public void onResult(BaseBeanModel baseModel) {
        // Dismisses before notifying, so callback runs after the dialog is gone. callback is
        // optional.
        this.dialog.dismiss();
        ToastUtils.showShort("评价成功");
        if (this.dialog.callback != null) {
            this.dialog.callback.onCommentSubmitted();
        }
    }

    @Override
    public void onError(String message, int code) {
        // Failure leaves the dialog open and never calls onCommentSubmitted.
        ToastUtils.showShort(message);
    }
}

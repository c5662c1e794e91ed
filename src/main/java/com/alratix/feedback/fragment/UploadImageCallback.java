/*
 * Takes the upload result for one local image file and adds it to the feedback fragment's image
 * list as a FeedbackImageItemBean with itemType 2, the returned URL and the file. The adapter is
 * notified of the changed or inserted position. An error dismisses the loading indicator and shows
 * the message.
 */
package com.alratix.feedback.fragment;

import com.alratix.common.model.UserHeadImgModel;
import com.alratix.data.RequestHelper;
import com.alratix.feedback.FeedbackImageItemBean;

import java.io.File;

class UploadImageCallback implements RequestHelper.ResultCallback<UserHeadImgModel> {

    final FeedBackFragment fragment;
    final File file;

    UploadImageCallback(FeedBackFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void onResult(UserHeadImgModel result) {

        // Returns before any list change when the result or its data is null.
        if (result == null || result.getData() == null) {
            return;
        }
        fragment.dismissLoading();
        FeedbackImageItemBean bean = new FeedbackImageItemBean();
        bean.itemType = 2;
        bean.path = (result.getData().getUrl());
        bean.file = file;
        // At three entries the last one is replaced, so the size stays three. Otherwise the bean
        // goes just before the last entry: for example, at size 2 it lands at index 1, the size
        // becomes 3, and insertion is notified at 3-2=1.
        if (fragment.imageList.size() == 3) {
            fragment.imageList.remove(2);
            fragment.imageList.add(bean);
            fragment.imagesAdapter.notifyItemChanged(fragment.imageList.size() - 1);
        } else {
            fragment.imageList.add(fragment.imageList.size() - 1, bean);
            fragment.imagesAdapter.notifyItemInserted(fragment.imageList.size() - 2);
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        fragment.dismissLoading();
        fragment.showMessage(errorMsg);
    }
}

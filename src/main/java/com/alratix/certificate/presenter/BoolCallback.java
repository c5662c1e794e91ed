/*
 * Reports to CertPresenter's view whether a comment is needed, as answered by the needComment
 * request.
 */
package com.alratix.certificate.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

/**
 * The reply data must be a JSON boolean. A transport error passes false.
 */
class BoolCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final CertPresenter owner;

    BoolCallback(CertPresenter presenter) {
        owner = presenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        Object data = baseBeanModel.getData();
        // A null data field or a detached view ends here, so the view hears nothing rather than
        // false.
        if (data == null || owner.view == null) {
            return;
        }
        owner.view.onNeedCommentChecked((boolean) data);
    }

    @Override
    public void onError(String message, int errorCode) {
        if (owner.view != null) {
            // Unlike a reply with null data, a failed request does tell the view, with false.
            owner.view.onNeedCommentChecked(false);
        }
    }
}

/*
 * Declares how a presenter delivers the XueLiModel data list and reports a successful express
 * submission, which CourseListCallback signals with onApplySuccess.
 */
package com.alratix.refund.view;

import com.alratix.common.model.XueLiModel;
import com.alratix.common.view.BaseView;

import java.util.List;

public interface XueLiView extends BaseView {
    void showXueLiList(List<XueLiModel.DataBean> dataBeanList);

    void onApplySuccess();
}

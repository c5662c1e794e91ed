/*
 * Applies the test-list reply to TestActivity's adapter. A non-empty list becomes the adapter
 * data, while an empty or null list swaps in a text-only empty view. A null model changes nothing,
 * and errors are shown as a message.
 */
package com.alratix.test.activity;

import com.alratix.common.model.TestDataModel;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.data.RequestHelper;

class TestDataCallback implements RequestHelper.ResultCallback<TestDataModel> {
    final TestActivity activity;

    TestDataCallback(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(TestDataModel testDataModel) {
        if (testDataModel != null) {
            if (testDataModel.getData() != null && testDataModel.getData().size() > 0) {
                activity.adapter.setNewData(testDataModel.getData());
            } else {
                activity.adapter.setEmptyView(EmptyViewUtils.getEmptyView(activity.activity, "没有数据"));
            }
        }
    }

    @Override
    public void onError(String eMsg, int status) {
        activity.showMessage(eMsg);
    }
}

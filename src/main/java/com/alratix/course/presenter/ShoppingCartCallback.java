/*
 * Reports the add-to-cart request: a success is forwarded to the view, and an error becomes a
 * short toast.
 */
package com.alratix.course.presenter;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.model.ResultIntDataModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class ShoppingCartCallback implements RequestHelper.ResultCallback<ResultIntDataModel>{

    final CoursePresenter presenter;
    ShoppingCartCallback(CoursePresenter presenter){
        this.presenter = presenter;
    }
    @Override
    public void onResult(ResultIntDataModel result) {
        // The add-to-cart outcome is shown through showAddToCartResult.
        if (null != presenter.view){
            presenter.view.showAddToCartResult(result.getData().getResult());
        }
    }

    @Override
    public void onError(String error, int errCode) {
        // Errors toast through the application context, not the view, so they show even after the
        // view is gone. Codes 2505, 2516 and 2517 map to the already_have_shopping_cart,
        // area_no_buy and course_offline strings, and any other code shows the server's error text
        // as is.
        if (errCode==2505){
            ToastUtils.showShort(ZJApp.context.getString(R.string.already_have_shopping_cart));
        }else if (errCode==2516){
            ToastUtils.showShort(ZJApp.context.getString(R.string.area_no_buy));
        }else if (errCode==2517){
            ToastUtils.showShort(ZJApp.context.getString(R.string.course_offline));
        }else {
            ToastUtils.showShort(error);
        }
    }
}

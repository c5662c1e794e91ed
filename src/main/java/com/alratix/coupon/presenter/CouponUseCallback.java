/*
 * Reports the outcome of using a coupon: a result calls the view's onCouponUsed, while errors are
 * mapped by code to a short toast or to a view callback.
 */
package com.alratix.coupon.presenter;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.model.BaseModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class CouponUseCallback
  implements RequestHelper.ResultCallback<BaseModel>
{
  final CouponPresenter presenter;
  
  CouponUseCallback(CouponPresenter couponPresenter)
  {
    presenter = couponPresenter;
  }
  
  public void onError(String message, int code)
  {
    // Codes 1601 to 1604 each show their own string resource as a short toast, and 1605 goes to
    // the view instead. Any other code, and the message text in every case, is ignored.
    if (1601 == code) {
      ToastUtils.showShort(ZJApp.context.getString(R.string.coupon_is_no));
    } else if (1602 == code) {
      ToastUtils.showShort(ZJApp.context.getString(R.string.coupon_rule_is_no));
    } else if (1603 == code) {
      ToastUtils.showShort(ZJApp.context.getString(R.string.coupon_rule_no_matching));
    } else if (1604 == code) {
      ToastUtils.showShort(ZJApp.context.getString(R.string.coupon_is_stop));
    } else if (1605 == code) {
      presenter.view.onCouponRuleNotMatch();
    }
  }
  
  public void onResult(BaseModel result)
  {
    presenter.view.onCouponUsed();
  }
}

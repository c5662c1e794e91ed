/*
 * Completes registration by storing the returned login session. It saves the user code, unit,
 * token and profile in preferences, then continues on the presenter according to the user's unit
 * province. When the coupon flag given at construction is set, it also posts a register-coupon
 * event on the EventBus.
 */
package com.alratix.login.presenter;

import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.model.LoginModel;
import com.alratix.data.JsonHelper;
import com.alratix.data.RequestHelper;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class LoginSuccessCallback implements RequestHelper.ResultCallback<LoginModel> {
    private final RegisterPresenter presenter;
    /**
     * Set by the creator. When true, every successful result posts the coupon event, whichever
     * province branch ran.
     */
    private final boolean couponEnabled;

    LoginSuccessCallback(RegisterPresenter presenter, boolean couponEnabled) {
        this.presenter = presenter;
        this.couponEnabled = couponEnabled;
    }

    @Override
    public void onResult(LoginModel loginModel) {
        AppPrefs.setUserCode(loginModel.getData().getUser().getIdnumber());
        AppPrefs.setUserUnitId(loginModel.getData().getUser().getUnit());
        // The token is stored both as the sign-in marker and as the account token, as in the
        // account login flow.
        AccountPrefs.setAccountIsSign(loginModel.getData().getToken());
        AccountPrefs.setAccountToken(loginModel.getData().getToken());
        AccountPrefs.setAccountUserName(loginModel.getData().getUser().getUsername());
        AccountPrefs.setAccountHead(loginModel.getData().getUser().getHeadPhoto());
        AccountPrefs.setAccountId(loginModel.getData().getUser().getId());
        AccountPrefs.setAccountPhone(loginModel.getData().getUser().getTel());
        AccountPrefs.setUserEmail(loginModel.getData().getUser().getEmail());
        AccountPrefs.setZjtxAccountInfo(JsonHelper.getInstance().toJson(loginModel));
        AccountPrefs.setZjtxAccountInfo(JsonHelper.getInstance().toJson(loginModel));
        // The user info is always requested. The website details are requested only for province
        // 32; otherwise registration finishes here.
        presenter.loadUserInfo();
        if (loginModel.getData().getUser().getUnitProvince() == 32) {
            presenter.loadXJWebSiteDetails();
        } else {
            if (presenter.view != null) {
                presenter.view.finishRegister();
            }
        }
        // This is posted after the branch above, so it is sent whether or not finishRegister has
        // already been called.
        if (couponEnabled) {
            EventBus.getDefault().post(new CommentEvent(CommentEvent.NANYANG_REGISTER_COUPON));
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        if (presenter.view != null) {
            presenter.view.showMessage(errorMsg);
        }
    }
}

/*
 * Validates phone and verification-code input locally, then calls DataRepository to send a code,
 * check a phone, change the bound phone or bind a phone or email, and reports each result back to
 * ChangPhoneView. A local validation failure only shows a toast and sends no request. A successful
 * code send starts a countdown that drives the given TextView, so the activity and TextView passed
 * to sendCode are used until that countdown finishes.
 */
package com.alratix.login.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alratix.R;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.LoginModel;
import com.alratix.common.util.DownTimerUtils;
import com.alratix.common.util.RegexUtil;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.login.view.ChangPhoneView;

/**
 * @describe 更换手机号present
 */
public class ChangePhonePresenter extends BasePresenter<ChangPhoneView> {

    /**
     * Shared repository singleton used for every request this presenter makes.
     */
    private final DataRepository mDataRepository = DataRepository.getInstance();

    public ChangePhonePresenter(ChangPhoneView view) {
        super(view);
    }

    /**
     * 描述：发送验证码
     */
    public void sendCode(final Activity activity, final TextView textView, String phoneNumber) {
        // Checks run in order and stop at the first failure, so an empty number shows only the
        // empty-number toast, not the format one.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShortToast("手机号不能为空");
        } else if (!RegexUtil.isMobileExact(phoneNumber)) {
            ToastUtils.showShortToast("手机号格式不正确");
        } else {
            // Requests a code with type 1, the same value FastPresenter sends when forLogin is
            // true.
            mDataRepository.sendCodeWithType(phoneNumber, 1, new DataSource.GetDataCallBack<LoginModel>() {
                @Override
                public void onResult(LoginModel baseBeanModel) {
                    view.showMessage("验证码已发送，请查收");
                    // A new countdown is created for each successful send: each tick shows the
                    // remaining value in the resend label, swaps in the grey background and
                    // disables the button; on finish the button is re-enabled with its send label
                    // and original background.
                    DownTimerUtils downTimerUtils = new DownTimerUtils(1, 60, new DownTimerUtils.DownTimerCallBack() {
                        @Override
                        public void onTick(int time) {
                            textView.setText("重新发送(" + time + ")");
                            textView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_gray_gradient_4dp));
                            textView.setEnabled(false);
                        }

                        @Override
                        public void onFinish() {
                            textView.setEnabled(true);
                            textView.setText("发送验证码");
                            textView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_ff4936_4dp));
                        }
                    });
                    downTimerUtils.start();
                    view.sendcode();
                }


                @Override
                public void onError(String error, int errCode) {
                    if (view != null) {
                        view.showMessage(error);
                    }
                }
            });
        }
    }

    /**
     * 描述：更换手机号
     */
    public void changePhone(String phone, String code) {
        // The code must be non-empty and exactly six characters; for example "12345" passes the
        // empty check but, once the phone checks pass, is rejected with the code-format toast.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast("手机号不能为空");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortToast("验证码不能为空");
        } else if (!RegexUtil.isMobileExact(phone)) {
            ToastUtils.showShortToast("手机号格式不正确");
        } else if (code.length() != 6) {
            ToastUtils.showShortToast("验证码格式不正确");
        } else {
            mDataRepository.changPhone(phone, code, new DataSource.GetDataCallBack<BaseModel>() {
                @Override
                public void onResult(BaseModel baseBeanModel) {
                    //更新登录手机号
                    view.changphone();
                }

                @Override
                public void onError(String error, int errCode) {
                    view.showMessage(error);
                }
            });

        }
    }

    /**
     * 描述：验证手机号
     */
    public void checkPhone(String phone, String code) {
        // Applies the same validation order as changePhone before asking the server to verify the
        // phone and code.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast("手机号不能为空");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortToast("验证码不能为空");
        } else if (!RegexUtil.isMobileExact(phone)) {
            ToastUtils.showShortToast("手机号格式不正确");
        } else if (code.length() != 6) {
            ToastUtils.showShortToast("验证码格式不正确");
        } else {
            mDataRepository.checkPhone(phone, code, new DataSource.GetDataCallBack<BaseModel>() {
                @Override
                public void onResult(BaseModel baseBeanModel) {
                    if (view != null) {
                        view.checkphone();
                    }
                }

                @Override
                public void onError(String error, int code) {
                    if (view != null) {
                        // Errcode 7006 is shown as a wrong-code prompt and 7008 as an expired-code
                        // prompt; any other error shows the server's message.
                        if (code == 7006) {
                            view.showMessage("验证码错误请重新输入");
                        } else if (code == 7008) {
                            view.showMessage("验证码已过期, 请重新获取验证码");
                        } else {
                            view.showMessage(error);
                        }
                    }
                }
            });

        }
    }

    /**
     * 绑定手机号或邮箱
     */
    public void modifyTelAndEmail(int type, String tel, String email) {
        // Only errcode 200 reaches bindPhoneSuccess; other errcodes, a null model and transport
        // errors produce no callback to the view.
        mDataRepository.modifyTelAndEmail(type, tel, email, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                if (baseBeanModel != null && baseBeanModel.getMessage().getErrcode() == 200) {
                    view.bindPhoneSuccess();
                }
            }

            @Override
            public void onError(String error, int errCode) {

            }
        });
    }

}

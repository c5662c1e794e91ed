/*
 * Drives phone-code login and third-party OAuth sign-up for FastView. sendCode and checkPhone
 * validate input locally before calling DataRepository, and a successful send starts a countdown
 * on the given TextView. oauthRegist and oauthBind each, on errcode 200, store some user details
 * and chain into oauthLogin, which saves the returned token and unit id and calls registerSuccess
 * with true after a registration and false after a binding.
 */
package com.alratix.login.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.ZhugeUtil;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.manager.SharedPreferencesManager;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.LoginModel;
import com.alratix.common.util.DownTimerUtils;
import com.alratix.common.util.RegexUtil;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.login.view.FastView;

public class FastPresenter extends BasePresenter<FastView> {

    private DataRepository dataRepository = DataRepository.getInstance();

    public FastPresenter(FastView view) {
        super(view);

    }

    /**
     * 描述：验证手机号
     */
    public void checkPhone(String phone, String code) {
        // Checks stop at the first failure: empty phone, empty code, phone format, then code
        // length, which must be exactly six characters.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast("手机号不能为空");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortToast("验证码不能为空");
        } else if (!RegexUtil.isMobileExact(phone)) {
            ToastUtils.showShortToast("手机号格式不正确");
        } else if (code.length() != 6) {
            ToastUtils.showShortToast("验证码格式不正确");
        } else {
            dataRepository.checkPhone(phone, code, new DataSource.GetDataCallBack<BaseModel>() {
                @Override
                public void onResult(BaseModel baseBeanModel) {
                    view.checkphone();
                }

                @Override
                public void onError(String error, int code) {
                    // Errcodes 7006 and 7008 replace the server text with wrong-code and
                    // expired-code prompts; other errors show the server's message.
                    if (code == 7006) {
                        view.showMessage("验证码错误请重新输入");
                    } else if (code == 7008) {
                        view.showMessage("验证码已过期, 请重新获取验证码");
                    } else {
                        view.showMessage(error);
                    }
                }
            });
        }

    }

    /**
     * 描述：发送验证码
     */
    public void sendCode(final Activity activity, final TextView textView, String phoneNumber, boolean forLogin) {
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShortToast("手机号不能为空");
        } else if (!RegexUtil.isMobileExact(phoneNumber)) {
            ToastUtils.showShortToast("手机号格式不正确");
        } else {
            // forLogin selects code type 1, otherwise 3; ChangePhonePresenter sends 1.
            dataRepository.sendCodeWithType(phoneNumber, forLogin ? 1 : 3, new DataSource.GetDataCallBack<LoginModel>() {
                @Override
                public void onResult(LoginModel baseBeanModel) {
                    view.showMessage("验证码已发送，请查收");
                    // Each tick writes the remaining value into the resend label and disables the
                    // button; on finish it is re-enabled with the hollow main background, which
                    // differs from the one ChangePhonePresenter restores.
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
                            textView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_main_hollow_4dp));
                        }
                    });
                    downTimerUtils.start();
                    view.sendcode();
                }

                @Override
                public void onError(String error, int errCode) {
                    view.showMessage(error);
                }
            });
        }

    }

    /**
     * Registers a third-party account; on errcode 200 the supplied name and head image URL are
     * cached before logging in as a new user, otherwise the server's errinfo goes to registerFail
     * and is recorded as a registration-failure statistic.
     */
    public void oauthRegist(int biz, String openId, String phone, String userName, String sex, String birthday, String headImageUrl, String email) {
        dataRepository.oauthRegist(biz,openId,phone,userName,sex,birthday,headImageUrl,email,
                new DataSource.GetDataCallBack<BaseBeanModel>() {
                    @Override
                    public void onResult(BaseBeanModel baseBeanModel) {
                        if(baseBeanModel != null && baseBeanModel.getMessage().getErrcode() == 200) {
                            SharedPreferencesManager.putUserName(userName);
                            SharedPreferencesManager.putHeadImg(headImageUrl);
                            oauthLogin(biz,openId,true);
                        }else{
                            view.registerFail(baseBeanModel.getMessage().getErrinfo(), baseBeanModel.getMessage().getErrcode());
                            ZhugeUtil.registerFailWayStat(baseBeanModel.getMessage().getErrinfo());
                        }
                    }

                    @Override
                    public void onError(String error, int errCode) {
                        // Transport errors go straight to registerFail without a statistic.
                        view.registerFail(error, errCode);
                    }
                });
    }

    /**
     * Errcode 200 logs in. Other errcodes notify nobody; transport errors are passed to registerFail.
     */
    public void oauthLogin(int biz, String openId, boolean newuser) {
        dataRepository.oauthLogin(biz,openId,
                new DataSource.GetDataCallBack<BaseBeanModel>() {

                    @Override
                    public void onResult(BaseBeanModel baseBeanModel) {
                        if(baseBeanModel.getMessage().getErrcode() == 200){
                            // Data arrives as an untyped Gson LinkedTreeMap, so fields are read by
                            // key and JSON numbers come back as Double, which is why unit is cast
                            // to double.
                            String token = (String)((LinkedTreeMap)baseBeanModel.getData()).get("token");
                            double unitID = (double) ((LinkedTreeMap)baseBeanModel.getData()).get("unit");
                            SharedPreferencesManager.putSignIn(token);
                            SharedPreferencesManager.putAccountSign(token);
                            // Only a positive unit id is stored, truncated to int; for example
                            // 12.0 becomes 12, while 0 leaves any previously stored unit id
                            // unchanged.
                            if(unitID > 0){
                                AppPrefs.setUserUnitId((int)unitID);
                            }
                            // The token is registered as the push alias; the alias result is
                            // ignored.
                            ZJApp.pushAgent.setAlias(token, "ZJTX_ANDROID", (isSuccess, message) -> {
                            });
                            // newuser is true when reached from oauthRegist and false when reached
                            // from oauthBind.
                            view.registerSuccess(newuser);
                        }
                    }

                    @Override
                    public void onError(String error, int errCode) {
                        view.registerFail(error, errCode);
                    }
                });
    }

    /**
     * Binds a third-party account to an existing identity; on errcode 200 the id card number
     * becomes the stored user code and oauthLogin runs with newuser false, otherwise the server's
     * errinfo goes to registerFail.
     */
    public void oauthBind(int biz, String openId, String idCard, String phone, String sex, String birthday, String userName, String headImageUrl, String email) {
        dataRepository.oauthBind(biz,openId,idCard,phone,sex,birthday,userName,headImageUrl,email,
                new DataSource.GetDataCallBack<BaseBeanModel>() {
                    @Override
                    public void onResult(BaseBeanModel baseBeanModel) {
                        if(baseBeanModel != null && baseBeanModel.getMessage().getErrcode() == 200) {
                            AppPrefs.setUserCode(idCard);
                            oauthLogin(biz,openId,false);
                        }else{
                            view.registerFail(baseBeanModel.getMessage().getErrinfo(), baseBeanModel.getMessage().getErrcode());
                        }
                    }

                    @Override
                    public void onError(String error, int errCode) {
                        view.registerFail(error, errCode);
                    }
                });
    }
}

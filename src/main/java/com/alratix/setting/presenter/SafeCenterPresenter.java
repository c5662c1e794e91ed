/*
 * Drives the security-center screen: it queries which third-party logins are bound, binds or
 * unbinds one, checks whether a mobile number has a password, and turns off face login. Each
 * method makes one DataRepository call and forwards the outcome to the SafeCenterView from its
 * callback. A reply counts as success only when it is non-null and carries errcode 200. The
 * exception is face login, whose success callback fires for any result.
 */
package com.alratix.setting.presenter;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.SafeCenterBean;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.setting.view.SafeCenterView;

public class SafeCenterPresenter extends BasePresenter<SafeCenterView> {

    private final DataRepository mDataRepository;

    public SafeCenterPresenter(SafeCenterView view) {
        super(view);
        mDataRepository = DataRepository.getInstance();
    }

    //查询是否已绑定第三方登录
    public void getAccOauthInfo() {
        mDataRepository.getAccOauthInfo(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                if(baseBeanModel != null && baseBeanModel.getMessage().getErrcode() == 200){
                    Gson gson = ZJApp.getGson();
                    // Data is a generic parsed tree, so it is written back to JSON and read again
                    // to map it onto SafeCenterBean.
                    SafeCenterBean bean = gson.fromJson(gson.toJson(baseBeanModel.getData()), SafeCenterBean.class);

                    if(view != null){
                        view.getAccOauthInfoSuccess(bean);
                    }
                }
            }

            @Override
            public void onError(String errorInfo, int errorCode) {

            }
        });
    }

    public void oauthUnBind(int oauthType) {
        mDataRepository.oauthUnBind(oauthType, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                if(baseBeanModel != null && baseBeanModel.getMessage().getErrcode() == 200){
                    if(view != null){
                        // The callback passes back the oauthType captured from the call, so the
                        // view learns which binding was removed without reading it from the
                        // response.
                        view.oauthUnBindSuccess(oauthType);
                    }
                }
            }

            @Override
            public void onError(String errorInfo, int errorCode) {

            }
        });
    }

    public void oauthBind(int type, String openId, String accessToken, String nickName, String headUrl,
                          String mobile, String verificationCode){
        // The fifth and seventh repository arguments are fixed empty strings; every other argument
        // comes straight from the caller, in order.
        mDataRepository.oauthBind(type, openId, accessToken, nickName, "", headUrl, "", mobile, verificationCode, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                if(baseBeanModel != null && baseBeanModel.getMessage().getErrcode() == 200){
                    if(view != null){
                        view.bindSuccess();
                    }
                }else if(view != null && baseBeanModel != null){
                    view.bindFail(baseBeanModel.getMessage().getErrinfo(), baseBeanModel.getMessage().getErrcode());
                }
            }

            @Override
            public void onError(String errorInfo, int errorCode) {
                if(view != null){
                    view.bindFail(errorInfo, errorCode);
                }
            }
        });
    }

    public void hasSetPwd(String mobile){
        mDataRepository.hasSetPwd(mobile, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                if(view != null && baseBeanModel != null && baseBeanModel.getMessage().getErrcode() == 200){
                    // hasPwd is read from the untyped data map and unboxed, so the key must be
                    // present with a boolean value.
                    boolean hasPwd = (boolean) ((LinkedTreeMap) baseBeanModel.getData()).get("hasPwd");
                    view.hasSetPwd(hasPwd);

                }
            }

            @Override
            public void onError(String errorInfo, int errorCode) {

            }
        });
    }

    public void closeFaceLogin() {
        mDataRepository.closeFaceLogin(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                if(view != null){
                    view.closeFaceLoginSuccess();
                }
            }

            @Override
            public void onError(String errorInfo, int errorCode) {
                // Failure is shown as a short toast rather than through the view, so it does not
                // depend on a view being attached.
                ToastUtils.showShortToast(errorInfo);
            }
        });
    }
}

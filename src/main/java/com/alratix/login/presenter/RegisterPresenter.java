/*
 * Presenter behind the registration and profile-edit screens. Each loader method starts one
 * ApiManager request with a new callback that holds this presenter and passes results to the view.
 * register first checks that the work type and its level are chosen together. It then either
 * creates an account, after which RegisterCallback calls loginAfterRegister, or saves the user
 * info.
 */
package com.alratix.login.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.ApiManager;
import com.alratix.data.JsonHelper;
import com.alratix.login.activity.RegisterEditActivity;
import com.alratix.login.contract.RegisterView;

import java.io.File;
import java.util.HashMap;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    private final ApiManager dataManager;

    public RegisterPresenter(RegisterView view) {
        super(view);
        dataManager = ApiManager.getInstance();
    }

    /**
     * The outcome is written into the given TextView by InviteCodeCallback, not through the
     * presenter's view.
     */
    public void checkInviteCode(String inviteCode, int pid, int cid, int did, TextView view) {
        dataManager.submitInviteCode(inviteCode, pid, cid, did, new InviteCodeCallback(this, view));
    }

    public void loadPersonTypes(){
        dataManager.getPerCtg(new PersonTypeCallback(this));
    }

    public void loadAddresses(){
        dataManager.getAddressModel(new AddressCallback(this));
    }

    public void loadUserInfo(){
        dataManager.getUserInfo(new UserInfoRefreshCallback(this));
    }

    public void loadXJWebSiteDetails(){
        dataManager.getXinjiangWebsiteDetails(new RefreshHomeCallback(this));
    }

    public void loadRegistConfig(int pid, int cid, int did){
        dataManager.getRegistConfig(pid, cid, did, new RegistConfigCallback(this));
    }

    public void loadTitles(int pid, int cid, int did){
        dataManager.selectTitleParentList(pid, cid, did, new TitleListCallback(this));
    }

    public void loadIndustries(int titleFid){
        dataManager.selectDindustryListByTitle(titleFid, new DindustryCallback(this));
    }

    /**
     * A doReg of "1" creates a new account. Any other value, null included, submits the same
     * params as a user-info save.
     */
    public void register(HashMap<String, Object> params, String doReg) {
        // 不记录密码
        HashMap<String, Object> logParams = new HashMap<>(params);
        logParams.remove("password");
        Log.e("注册数据", JsonHelper.getInstance().toJson(logParams));
        view.showLoading();
        // The pair is checked only when both are non-empty strings. For example, typeOfWork 3 with
        // typeOfWorkLev 0 shows a toast and returns, while both 0 or both positive pass through.
        if (!TextUtils.isEmpty((String)params.get("typeOfWork")) && !TextUtils.isEmpty((String)params.get("typeOfWorkLev"))) {
            int typeOfWork = Integer.valueOf((String)params.get("typeOfWork"));
            int typeOfWorkLev = Integer.valueOf((String)params.get("typeOfWorkLev"));
            if (typeOfWork > 0 && typeOfWorkLev == 0) {
                ToastUtils.showShort("请选择工种级别");
                // Loading was shown above, so each early return must dismiss it.
                view.dismissLoading();
                return;
            } else if (typeOfWork == 0 && typeOfWorkLev > 0) {
                ToastUtils.showShort("请选择工种");
                view.dismissLoading();
                return;
            }
        }

        if("1".equals(doReg)){
            dataManager.appRegistV2(params, new RegisterCallback(this, params));
        }else{
            dataManager.submitUserInfo(params, new SaveUserInfoCallback(this, params));
        }
    }

    public void uploadHeadImg(File file) {
        if (view != null) {
            view.showLoading();
        }
        dataManager.uploadHeadImage(file, new HeadImgCallback(this));
    }

    public void loadXueLiConfig(RegisterEditActivity.ConfigCode configCode) {
        dataManager.getXueLiByCode(configCode.getCode(), new ConfigCodeCallback(this, configCode));
    }

    /**
     * Logs in with the account just created, passing an empty second argument and handing the
     * fromNanYang flag to LoginSuccessCallback.
     */
    public void loginAfterRegister(String username, String password, boolean fromNanYang) {
        dataManager.appLogin(username, "", password,
                new LoginSuccessCallback(this, fromNanYang));
    }
}

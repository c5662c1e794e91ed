/*
 * Runs face login as a chain of requests. uploadFacePhoto sends the image for userCode, then
 * UploadHeadCallback calls login with the stored encrypted ID code and the returned image URL, and
 * FaceLoginCallback receives the verification reply. loadUserInfo separately fetches the profile
 * into UserInfoCallback2.
 */
package com.alratix.login.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.login.contract.SmsCodeView;

import java.io.File;

/**
 * 人脸登录Presenter
 */
public class LoginPresenter2 extends BasePresenter<SmsCodeView> {

    private ApiManager dataManager = ApiManager.getInstance();

    public LoginPresenter2(SmsCodeView view) {
        super(view);
    }

    public void uploadFacePhoto(String userCode, File file) {
        dataManager.uploadFileWithType(userCode, file,
                new UploadHeadCallback(this, file));
    }

    public void loadUserInfo() {
        dataManager.getUserInfo(new UserInfoCallback2(this));
    }

    void login(String idCodeEncryption, String url) {
        dataManager.verifyFace(idCodeEncryption, url, new FaceLoginCallback(this));
    }

}

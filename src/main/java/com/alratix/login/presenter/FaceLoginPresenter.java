/*
 * Runs face login as two chained requests: uploadFaceFile sends the captured image and deletes the
 * local copy, then userFaceMatch matches the returned image URL against the encrypted id code held
 * in AppPrefs. A successful match stores the token and user fields in AppPrefs and
 * SharedPreferencesManager, registers the token as the push alias and calls loginsuccess; failures
 * from either request go to loginfail. getUserInfo separately refreshes the stored profile without
 * notifying the view.
 */
package com.alratix.login.presenter;

import com.baidu.idl.face.platform.utils.FileUtils;
import com.alratix.ZJApp;
import com.alratix.ZhugeUtil;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.manager.SharedPreferencesManager;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.model.LoginModel;
import com.alratix.common.model.UserHeadImgModel;
import com.alratix.common.model.UserInfoModel;
import com.alratix.data.JsonHelper;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.login.view.FaceLoginView;

import java.io.File;

public class FaceLoginPresenter extends BasePresenter<FaceLoginView> {

    private DataRepository dataRepository = DataRepository.getInstance();

    public FaceLoginPresenter(FaceLoginView view) {
        super(view);
    }

    /**
     * 描述：上传人脸识别图片
     */
    public void uploadFaceFile(String fileName, final File file) {
        dataRepository.uploadPicture(fileName, file, new DataSource.GetDataCallBack<UserHeadImgModel>() {
            @Override
            public void onResult(UserHeadImgModel userHeadImgModel) {
                // The local image is deleted only after the upload succeeds, so on error it stays
                // in place.
                FileUtils.deleteFileIfExist(file);
                // Matching uses the encrypted account from AppPrefs and the URL the upload
                // returned.
                userFaceMatch(AppPrefs.getIdCodeEncryption(), userHeadImgModel.getData().getUrl());
            }

            @Override
            public void onError(String error, int errCode) {
                if (view != null) {
                    view.loginfail(error, errCode);
                }
            }
        });
    }

    /**
     * 描述：人脸识别匹配
     */
    void userFaceMatch(String idcode, String url) {
        // Package-private; reached from uploadFaceFile once the uploaded image URL is known.
        dataRepository.userFaceMatch(idcode, url, new DataSource.GetDataCallBack<LoginModel>() {
            @Override
            public void onResult(LoginModel loginModel) {
                // The session token is used as the push alias under the "ZJTX_ANDROID" alias type;
                // the alias result callback ignores its outcome.
                ZJApp.pushAgent.setAlias(loginModel.getData().getToken(), "ZJTX_ANDROID", (isSuccess, message) -> {
                });
                AppPrefs.setUserCode(loginModel.getData().getUser().getIdnumber());
                AppPrefs.setUserUnitId(loginModel.getData().getUser().getUnit());
                // The token is stored under both the sign-in and account-sign keys.
                SharedPreferencesManager.putSignIn(loginModel.getData().getToken());
                SharedPreferencesManager.putAccountSign(loginModel.getData().getToken());
                SharedPreferencesManager.putUserName(loginModel.getData().getUser().getUsername());
                SharedPreferencesManager.putHeadImg(loginModel.getData().getUser().getHeadPhoto());
                SharedPreferencesManager.putId(loginModel.getData().getUser().getId());
                SharedPreferencesManager.putPhone(loginModel.getData().getUser().getTel());
                SharedPreferencesManager.putEmail(loginModel.getData().getUser().getEmail());
                SharedPreferencesManager.putNumberId(loginModel.getData().getUser().getIdnumber());
                // The whole login response is serialized to JSON and stored alongside the
                // individual fields.
                SharedPreferencesManager.putUserData(JsonHelper.getInstance().toJson(loginModel));
                ZhugeUtil.loginWayStat("人脸");
                if (view != null) {
                    view.loginsuccess();
                }
            }

            @Override
            public void onError(String error, int errCode) {
                if (view != null) {
                    view.loginfail(error, errCode);
                }
                // The failure statistic is recorded even when the view is gone.
                ZhugeUtil.loginFailWayStat(error);
            }
        });
    }


    /**
     * Fetches the current user's profile and overwrites the cached fields; nothing is cached if
     * the view is null when the response arrives, and errors are ignored.
     */
    public void getUserInfo() {
        dataRepository.getUserInfo(new DataSource.GetDataCallBack<UserInfoModel>() {
            @Override
            public void onResult(UserInfoModel userInfoModel) {
                if (view != null) {
                    SharedPreferencesManager.putUserName(userInfoModel.getData().getUser().getUsername());
                    SharedPreferencesManager.putHeadImg(userInfoModel.getData().getUser().getHeadPhoto());
                    SharedPreferencesManager.putId(userInfoModel.getData().getUser().getId());
                    SharedPreferencesManager.putPhone(userInfoModel.getData().getUser().getTel());
                    SharedPreferencesManager.putEmail(userInfoModel.getData().getUser().getEmail());
                    SharedPreferencesManager.putNumberId(userInfoModel.getData().getUser().getIdnumber());
                    SharedPreferencesManager.putUserData(JsonHelper.getInstance().toJson(userInfoModel));
                    SharedPreferencesManager.putUserInfo(JsonHelper.getInstance().toJson(userInfoModel));
                    AppPrefs.setUserCode(userInfoModel.getData().getUser().getIdnumber());
                    AppPrefs.setUserUnitId(userInfoModel.getData().getUser().getUnit());
                    AppPrefs.setUserFaceLogin(userInfoModel.getData().getFaceLogin());
                    // Province, city and area ids are turned into strings by concatenation, so an
                    // id of 11 is stored as "11".
                    SharedPreferencesManager.putShengId(userInfoModel.getData().getUnitProvince() + "");
                    SharedPreferencesManager.putShiId(userInfoModel.getData().getUnitCity() + "");
                    SharedPreferencesManager.putQuId(userInfoModel.getData().getUnitArea() + "");
                    // Binds the analytics user with id, name, id number, phone and a region label
                    // made by joining the province, city and area names.
                    ZhugeUtil.bindUserZhuge(userInfoModel.getData().getUser().getId() + "", userInfoModel.getData().getUser().getUsername(),
                            userInfoModel.getData().getUser().getIdnumber(), userInfoModel.getData().getUser().getTel(),
                            userInfoModel.getData().getUnitProvinceName() + userInfoModel.getData().getUnitCityName() + userInfoModel.getData().getUnitAreaName());
                }
            }

            @Override
            public void onError(String error, int errCode) {

            }
        });
    }

}

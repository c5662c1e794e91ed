package com.alratix.login.presenter;

import com.baidu.idl.face.platform.utils.FileUtils;
import com.alratix.common.model.UserHeadImgModel;
import com.alratix.common.session.AppPrefs;
import com.alratix.data.RequestHelper;

import java.io.File;

/**
 * 上传人脸回调
 */
class UploadHeadCallback implements RequestHelper.ResultCallback<UserHeadImgModel> {

    final LoginPresenter2 presenter;
    final File file;

    UploadHeadCallback(LoginPresenter2 presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public void onResult(UserHeadImgModel result) {
        // The local image is deleted before logging in, and a delete failure is swallowed so the
        // face login still goes ahead.
        try {
            FileUtils.deleteFileIfExist(file);
        } catch (Exception ignored) {
        }
        // The server checks the URL of the uploaded image together with the stored encrypted id
        // code.
        presenter.login(AppPrefs.getIdCodeEncryption(), result.getData().getUrl());
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
        // The failed upload is reported like a failed match, so the user can retry or leave; the
        // local image goes as after an upload.
        file.delete();
        if (presenter.view != null) {
            presenter.view.showFaceLoginError(errorMessage, statusCode);
        }
    }
}

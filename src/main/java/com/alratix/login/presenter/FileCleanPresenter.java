/*
 * Presenter for the phone view that uploads a list of files through the shared ApiManager
 * instance. The same list goes to DeleteFilesCallback, which deletes those files once the server
 * answers with errcode 200.
 */
package com.alratix.login.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.login.contract.PhoneView;

import java.io.File;
import java.util.List;

public class FileCleanPresenter extends BasePresenter<PhoneView> {

    private ApiManager dataManager;

    public FileCleanPresenter(PhoneView view) {
        super(view);
        dataManager = ApiManager.getInstance();
    }

    public void uploadFiles(List<File> list) {
        dataManager.uploadFiles(list, new DeleteFilesCallback(this, list));
    }
}

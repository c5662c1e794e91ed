/*
 * Handles the server reply to an upload of files started by FileCleanPresenter. Errcode 200
 * deletes the local copies of the uploaded files and tells the view the face was saved. Any other
 * errcode reports the reply's errinfo and errcode. A request error reports msg and code. Every
 * path does nothing when the presenter's view is null.
 */
package com.alratix.login.presenter;

import com.baidu.idl.face.platform.utils.FileUtils;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.view.BaseView;
import com.alratix.data.RequestHelper;
import com.alratix.login.contract.PhoneView;

import java.io.File;
import java.util.List;

class DeleteFilesCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final FileCleanPresenter presenter;
    /**
     * The same list passed to the upload, held raw and cast to List<File> when iterated. Its
     * elements must be File objects; otherwise the loop's cast throws and the catch absorbs it.
     */
    final List files;


    DeleteFilesCallback(FileCleanPresenter presenter, List files) {
        this.presenter = presenter;
        this.files = files;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view == null) {
            return;
        }
        if (result.getMessage().getErrcode() == 200) {
            // Deletion failures are swallowed so that showFaceSaved still runs.
            try {
                for (File file: (List<File>) this.files) {
                    FileUtils.deleteFileIfExist(file);
                }
            } catch (Exception e) {
            }
            presenter.view.showFaceSaved();
        } else {
            presenter.view.showFaceSaveError(result.getMessage().getErrinfo(), result.getMessage().getErrcode());
        }
    }

    @Override
    public void onError(String msg, int code) {
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        ((PhoneView)view).showFaceSaveError(msg,code);
    }
}

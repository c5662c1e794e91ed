/*
 * Uploads a list of face image files to the face database and reports the outcome to
 * FaceLivenessView. On errcode 200 the local files are deleted before signSuccessFace is called;
 * any other errcode passes the server's errinfo and errcode to signFailFace.
 */
package com.alratix.login.presenter;

import com.baidu.idl.face.platform.utils.FileUtils;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.login.view.FaceLivenessView;

import java.io.File;
import java.util.List;

public class FaceLivenessPresenter extends BasePresenter<FaceLivenessView> {

    private DataRepository dataRepository = DataRepository.getInstance();

    public FaceLivenessPresenter(FaceLivenessView view) {
        super(view);
    }

    /**
     * 描述：人脸入库
     */
    public void insertFaceDatabase(final List<File> files) {
        dataRepository.insertFaceDatabase(files, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                if (baseBeanModel.getMessage().getErrcode() == 200) {
                    // Deletion errors are swallowed, so a failed cleanup never blocks the success
                    // callback.
                    try {
                        for (File file : files) {
                            FileUtils.deleteFileIfExist(file);
                        }
                    } catch (Exception e) {

                    }
                    view.signSuccessFace();
                } else {
                    // The local files are kept when the server answers with a non-200 errcode.
                    view.signFailFace(baseBeanModel.getMessage().getErrinfo(), baseBeanModel.getMessage().getErrcode());
                }
            }

            // Transport errors are reported to the view as a failure.
            @Override
            public void onError(String error, int errCode) {
                view.signFailFace(error, errCode);
            }
        });
    }

}

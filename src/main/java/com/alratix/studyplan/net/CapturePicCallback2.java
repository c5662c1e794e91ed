/*
 * Shows capture-picture info on the CourseStudyPresenter view, but only for a non-null response
 * with errcode 200.
 */
package com.alratix.studyplan.net;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CapturePicInfo;
import com.alratix.data.RequestHelper;

class CapturePicCallback2 implements RequestHelper.ResultCallback<BaseBeanModel> {
        final CourseStudyPresenter presenter;

        CapturePicCallback2(CourseStudyPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(BaseBeanModel result) {

            if (presenter.view != null && result != null) {
                if (result.getMessage().getErrcode() == 200) {
                    // The untyped response data is turned into a CapturePicInfo before display.
                    CapturePicInfo info =  ZJApp.convert(result.getData(), CapturePicInfo.class);

                    presenter.view.showCapturePic(info);
                }
            }
        }
        @Override
        public void onError(final String err, final int code) {

        }
    }

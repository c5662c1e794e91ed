/*
 * Takes the start-level response and passes only its overall score to showOverallScore while the
 * presenter has a view. Nothing else from the data is read here, and onError does nothing.
 */
package com.alratix.course.presenter;

import com.alratix.common.model.CourseStartLevel;
import com.alratix.data.RequestHelper;

class CourseStartLevelCallback implements RequestHelper.ResultCallback<CourseStartLevel>{

        final CoursePresenter presenter;
        CourseStartLevelCallback(CoursePresenter presenter){
            this.presenter = presenter;
        }
        @Override
        public void onResult(CourseStartLevel result) {
            if (null != presenter.view){
                presenter.view.showOverallScore(result.getData().getOverallScore());
            }
        }

        @Override
        public void onError(String error, int errCode) {

        }
    }

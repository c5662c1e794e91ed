/*
 * Fetches one page of study records through the ApiManager singleton. Each call gets its own
 * StudyRecordResultCallback, which passes the result to the attached view.
 */
package com.alratix.studyrecord.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.studyrecord.view.StudyRecordView;

public class StudyRecordPresenter extends BasePresenter<StudyRecordView> {
    private final ApiManager repository;

    public StudyRecordPresenter(StudyRecordView view) {
        super(view);
        repository = ApiManager.getInstance();
    }

    public void loadRecords(int pageIndex) {
        repository.studyResultList(pageIndex, new StudyRecordResultCallback(this));
    }
}

package com.alratix.record.view;

import com.alratix.bean.StudyRecordBean;
import com.alratix.common.base.view.BaseMvpView;

import java.util.ArrayList;

public interface StudyRecordView extends BaseMvpView {

    /**
     * Receives one page of records plus the server's last-page flag.
     */
    void studyResultListSuccess(ArrayList<StudyRecordBean> list, boolean isLastPage);
}

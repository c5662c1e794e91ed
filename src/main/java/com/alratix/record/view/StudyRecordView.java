package com.alratix.record.view;

import com.alratix.bean.StudyRecordBean;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;

public interface StudyRecordView extends BaseView {

    /**
     * Receives one page of records plus the server's last-page flag.
     */
    void studyResultListSuccess(ArrayList<StudyRecordBean> list, boolean isLastPage);

    /**
     * The page asked for failed, with the server's message.
     */
    void studyResultListFail(String errorInfo);
}

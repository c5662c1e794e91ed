package com.alratix.studyrecord.view;

import com.alratix.bean.StudyRecordBean;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;

public interface StudyRecordView extends BaseView {
    /**
     * isLastPage tells the view to stop asking for further pages.
     */
    void showRecords(ArrayList<StudyRecordBean> records,boolean isLastPage);

    /**
     * The page asked for failed, with the server's message.
     */
    void showRecordsError(String error);
}

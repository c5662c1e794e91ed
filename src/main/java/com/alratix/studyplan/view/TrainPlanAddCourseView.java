/*
 * Callbacks used by TranPlanAddCoursePresenter for the add-course screen: title list, mark data,
 * course data with its price JSON, the add result and search display options.
 */
package com.alratix.studyplan.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.ClassMarkModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.model.TrainPlanAddCourseModel;

import java.util.ArrayList;

public interface TrainPlanAddCourseView extends BaseView {
    /**
     * Receives null when the title request fails or returns a code other than 200.
     */
    void gettitle(ArrayList<TitleModel> titleModels);

    void gettitleflat();

    void getmark(ClassMarkModel baseModel);

    void getmarkflat();

    void getclassdata(TrainPlanAddCourseModel titleModels, String json);

    void addUserPlanClass();

    /**
     * showLabelPos is -1 for both positions and -2 when none is configured.
     */
    void getConfigSearch(boolean isShowIndustry, boolean isShowLabel, int showLabelPos);
}

/*
 * Fetches one page of study records through the shared DataRepository and hands the parsed page to
 * the attached StudyRecordView. The repository answers through a GetDataCallBack. On success, the
 * raw data map is split into a last-page flag and a typed record list before the view is called.
 * The view reference is checked for null before each call.
 */
package com.alratix.record.presenter;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.StudyRecordBean;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.record.view.StudyRecordView;

import java.util.ArrayList;
import java.util.List;

public class StudyRecordPresenter extends BasePresenter<StudyRecordView> {

    private final DataRepository mDataRepository;

    public StudyRecordPresenter(StudyRecordView view) {
        super(view);
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * Loads one page of study records. Errcode 200 reaches the view as the page; other codes and
     * onError reach it as a failure.
     */
    public void studyResultList(int pageNo) {
        mDataRepository.studyResultList(pageNo, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                if(baseBeanModel.getMessage().getErrcode() == 200){
                    // The data arrives as a Gson LinkedTreeMap, and the isLastPage entry is cast
                    // straight to a primitive boolean, so the payload must contain it as a
                    // boolean.
                    boolean isLastPage = (boolean) ((LinkedTreeMap) baseBeanModel.getData()).get("isLastPage");
                    Gson gson = ZJApp.getGson();
                    // The list entry is still a tree of generic maps, so it is serialized back to
                    // JSON and parsed again with a TypeToken to yield typed StudyRecordBean
                    // objects.
                    ArrayList<StudyRecordBean> list = gson.fromJson(gson.toJson(((LinkedTreeMap) baseBeanModel.getData()).get("list")), new TypeToken<List<StudyRecordBean>>() {}.getType());

                    if (view != null){
                        view.studyResultListSuccess(list, isLastPage);
                    }
                }
            }

            @Override
            public void onError(String errorInfo, int errorCode) {
                if (view != null){
                    view.studyResultListFail(errorInfo);
                }
            }
        });
    }

}

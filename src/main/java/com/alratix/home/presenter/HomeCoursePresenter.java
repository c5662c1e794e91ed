/*
 * A presenter that loads course lists for HomeCourseView from DataRepository. Both requests, the
 * hot list and the list filtered by category and industry ids, expect the same reply shape. The
 * data field is a map whose "list" entry is re-serialised through Gson into CourseBean objects.
 * Both requests report to the same two view methods, so the view cannot tell which request a
 * result belongs to unless it tracks that itself.
 */
package com.alratix.home.presenter;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CourseBean;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.home.view.HomeCourseView;

import java.util.ArrayList;
import java.util.List;

public class HomeCoursePresenter extends BasePresenter<HomeCourseView> {

    private final DataRepository mDataRepository = DataRepository.getInstance();

    public HomeCoursePresenter(HomeCourseView homeCourseView) {
        super(homeCourseView);
    }

    public  void getHotCourseList(int page, int pageSize) {
        mDataRepository.getHotCourseList(page, pageSize, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                if (baseBeanModel.getMessage().getErrcode() == 200) {
                    Gson gson = ZJApp.getGson();
                    // Only the "list" entry of the data map is kept; any other entries, such as
                    // paging info, are discarded. A data field that is not a map would fail this
                    // cast.
                    String json = gson.toJson(((LinkedTreeMap) baseBeanModel.getData()).get("list"));
                    ArrayList<CourseBean> list = gson.fromJson(json, new TypeToken<List<CourseBean>>() {
                    }.getType());
                    if (view != null)
                        view.getHotCourseList(list);
                } else {
                    // A reply whose errcode is not 200 is treated the same as a failed request.
                    if (view != null)
                        view.getHotCourseListErro();
                }
            }

            @Override
            public void onError(String message, int code) {
                if (view != null)
                    view.getHotCourseListErro();
            }
        });

    }

    /**
     * categoryIds and industryIds go to the repository unchanged. The result is delivered through
     * getHotCourseList, just like the hot list.
     */
    public void getHomeCourseList(int categoryIds, ArrayList<Integer> industryIds, int page, int pageSize) {
        mDataRepository.getHomeCourseList(categoryIds, industryIds, page, pageSize, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                if (baseBeanModel.getMessage().getErrcode() == 200) {
                    Gson gson = ZJApp.getGson();
                    String json = gson.toJson(((LinkedTreeMap) baseBeanModel.getData()).get("list"));
                    ArrayList<CourseBean> list = gson.fromJson(json, new TypeToken<List<CourseBean>>() {
                    }.getType());
                    if (view != null)
                        view.getHotCourseList(list);
                } else {
                    if (view != null)
                        view.getHotCourseListErro();
                }
            }

            @Override
            public void onError(String message, int code) {
                if (view != null)
                    view.getHotCourseListErro();
            }
        });

    }
}

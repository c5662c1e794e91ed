package com.alratix.home.presenter;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.TeacherListBean;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.home.view.HomeTeacherView;

/**
 * Presenter for the teacher list on the home screen: the first page for one industry.
 */
public class HomeTeacherPresenter extends BasePresenter<HomeTeacherView> {

    private final DataRepository mDataRepository;

    public HomeTeacherPresenter(HomeTeacherView view) {
        super(view);
        mDataRepository = DataRepository.getInstance();
    }

    public void getTeacherList(int industryId) {
        // Only the industry id varies; the name "" and page 1 are fixed for this list. The
        // page object is bound to TeacherListBean by writing Gson's untyped tree back to JSON and
        // reading it again.
        mDataRepository.teacherListNew("", 1,  industryId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                if (view != null&&data.getMessage().getErrcode() == 200) {
                    TeacherListBean teacherListBean = ZJApp.getGson().fromJson(ZJApp.getGson().toJson(data.getData()),TeacherListBean.class);
                    view.getTeacherList(teacherListBean);
                }
            }

            @Override
            public void onError(String errInfo, int errCode) {
                if (view != null) {
                    // The failure callback carries no message or code.
                    view.getTeacherListErro();
                }
            }
        });
    }
}

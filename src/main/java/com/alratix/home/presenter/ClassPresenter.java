/*
 * A presenter that asks the shared DataRepository for class-page data and passes each reply to
 * ClassView. Each public method starts a single repository request with its own anonymous
 * callback. A successful reply is unpacked, sometimes by re-serialising the untyped data field
 * through Gson, and handed to the matching view method. A failure either shows a toast, notifies
 * the view, or is ignored. The presenter holds no state besides the repository reference, so its
 * methods can be called in any order.
 */
package com.alratix.home.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CheckInfoBean;
import com.alratix.bean.GoodClassBean;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.manager.SharedPreferencesManager;
import com.alratix.common.model.ClassMarkModel;
import com.alratix.common.model.DictionaryModel;
import com.alratix.common.model.ResultIntDataModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.util.SearchModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.home.view.ClassView;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads search config, dictionaries, course lists, titles and tags for ClassView. View calls check
 * view for null first, because a reply can arrive after the view is gone.
 */
public class ClassPresenter extends BasePresenter<ClassView> {

    private final DataRepository mDataRepository = DataRepository.getInstance();

    public ClassPresenter(ClassView classView) {
        super(classView);
    }

    public void getConfigSearch(){
        mDataRepository.getConfigSearch(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if (view != null) {
                    try {
                        // Gson parses numbers in an untyped map as Double, hence the casts. If a
                        // key is missing, the == 1 comparison below unboxes null and throws, and
                        // the catch drops the whole reply without calling the view.
                        Double isShowIndustry = (Double) ((LinkedTreeMap)model.getData()).get("isShowIndustry");
                        Double isShowLabel = (Double) ((LinkedTreeMap)model.getData()).get("isShowLabel");
                        String showLabelPos = (String) ((LinkedTreeMap)model.getData()).get("showLabelPos");

                        // -2: no position configured, -1: both "0" and "1" configured
                        int pos = -2;
                        if (!TextUtils.isEmpty(showLabelPos)) {
                            if (showLabelPos.contains("0") && showLabelPos.contains("1")) {
                                pos = -1;
                            } else {
                                // For example, "0,1" gives -1, "1" gives 1, and null or empty
                                // stays -2. Text like "0,2" is not a bare integer, so parseInt
                                // throws and the reply is dropped.
                                pos = Integer.parseInt(showLabelPos);
                            }
                        }
                        view.getConfigSearch(isShowIndustry==1, isShowLabel==1, pos);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onError(String message, int code) {
                // Failures only toast. The view gets no callback, and no view check is made here.
                ToastUtils.showShortToast(ZJApp.application.getString(R.string.get_data_fail));
            }
        });
    }

    public void findAllDictionary(){
        mDataRepository.findAllDictionary(new DataSource.GetDataCallBack<DictionaryModel>() {
            @Override
            public void onResult(DictionaryModel dictionaryModel) {
                if (view != null) {
                    view.findAllDictionary(dictionaryModel);
                }
            }

            @Override
            public void onError(String message, int code) {
                ToastUtils.showShortToast(ZJApp.application.getString(R.string.get_data_fail));
            }
        });
    }

    /**
     *
     * @param courseId 课程Id
     */
    public void addShoppingCar(int courseId){
        mDataRepository.addShoppingCar(courseId, new DataSource.GetDataCallBack<ResultIntDataModel>() {
            @Override
            public void onResult(ResultIntDataModel courseFinishModel) {
                if (view != null) {
                    // The success toast appears only while a view is attached; the returned model
                    // is not read.
                    ToastUtils.showLongToastSuccImg(ZJApp.application.getString(R.string.add_shopping_success));
                }
            }

            @Override
            public void onError(String message, int errCode) {
                // Three error codes get their own string resources. Any other code shows the
                // server's message as is.
                if (errCode == 2505) {
                    ToastUtils.showShortToast(ZJApp.application.getString(R.string.already_have_shopping_cart));
                } else if (errCode == 2516) {
                    ToastUtils.showShortToast(ZJApp.application.getString(R.string.area_no_buy));
                } else if (errCode == 2517) {
                    ToastUtils.showShortToast(ZJApp.application.getString(R.string.course_offline));
                } else {
                    ToastUtils.showShortToast(message);
                }
            }
        });
    }

    /**
     * 请求课程列表数据
     * @param categoryId
     * @param page
     * @param pageSize
     */
    public void getClassData(int categoryId, int page, int pageSize, SearchModel searchModel) {
        mDataRepository.getClass(categoryId, page, pageSize, searchModel, new DataSource.GetDataCallBack<GoodClassBean>() {
            @Override
            public void onResult(GoodClassBean bean) {
                if (view != null) {
                    // Only the bean's data part is passed on. This success path does not call
                    // dismissLoading, while the error path below does.
                    view.getclassdata(bean.getData());
                }
            }

            @Override
            public void onError(String message, int code) {
                if (view != null) {
                    view.getclassdataError(message);
                    view.dismissLoading();
                }
            }
        });

    }

    public void getTitle() {
        // The region ids default to 0. They stay 0 when the user is not signed in or has no stored
        // user info.
        int province = 0;
        int city = 0;
        int area = 0;
         if (SharedPreferencesManager.isSignIn()) {
            if (SharedPreferencesManager.getUserInfo() != null) {
                province = SharedPreferencesManager.getUserInfo().getUnitProvince();
                city = SharedPreferencesManager.getUserInfo().getUnitCity();
                area = SharedPreferencesManager.getUserInfo().getUnitArea();
            }
        }
        mDataRepository.getTitle(province, city, area, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                // A reply whose errcode is not 200 leaves the view with no callback at all.
                if (baseBeanModel.getMessage().getErrcode() == 200) {
                    Gson gson = ZJApp.getGson();
                    // getData is untyped, so it is turned back into JSON and parsed as
                    // List<TitleModel>. For a List type, Gson builds an ArrayList, which lets the
                    // assignment to ArrayList work.
                    String json = gson.toJson(baseBeanModel.getData());
                    ArrayList<TitleModel> list = gson.fromJson(json, new TypeToken<List<TitleModel>>() {
                    }.getType());
                    if (view != null)
                        view.gettitle(list);
                }
            }

            @Override
            public void onError(String message, int code) {
                ToastUtils.showShortToast(message);
                // The view receives null on failure, so gettitle must handle a null list.
                if (view != null)
                    view.gettitle(null);
            }
        });
    }

    public void getMark(int categoryIds) {
        mDataRepository.getMark(categoryIds, new DataSource.GetDataCallBack<ClassMarkModel>() {
            @Override
            public void onResult(ClassMarkModel classMarkModel) {
                if (view != null)
                    view.getmark(classMarkModel);
            }

            @Override
            public void onError(String message, int code) {
                // Errors reach the view as a message rather than a toast.
                if (view != null)
                    view.showMessage(message);
            }
        });
    }


    public void infoWholeChk(){
        mDataRepository.infoWholeChk(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseBeanModel) {
                // A null reply or a non-200 errcode does nothing, and onError below ignores
                // failures entirely. The data goes through ZJApp.toJavaBean before reaching the
                // view.
                if (baseBeanModel != null && baseBeanModel.getMessage().getErrcode() == 200) {
                    if (view != null) {
                        CheckInfoBean data = ZJApp.toJavaBean(baseBeanModel.getData(), CheckInfoBean.class);
                        if (null != view) {
                            view.checkUserInfoIsAll(data);
                        }
                    }
                }
            }

            @Override
            public void onError(String message, int code) {
            }
        });
    }
}

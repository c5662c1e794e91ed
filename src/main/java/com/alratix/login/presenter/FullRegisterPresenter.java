/*
 * Each method starts one DataRepository request and answers through a callback that first checks
 * the view is still attached, so replies that arrive after the screen detaches are dropped. The
 * three dictionary lists share one call keyed by a config code and differ only in the view methods
 * they call. Titles come back as a generic bean that is re-wrapped into TitleModel. Profile and
 * address replies dismiss loading on both paths. Register and save requests show loading when
 * their callback is built, before the request is sent.
 */
package com.alratix.login.presenter;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.model.AddressModel;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.model.UserHeadImgModel;
import com.alratix.common.model.UserInfoModel;
import com.alratix.common.model.XueLiModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.login.activity.RegisterEditActivity;
import com.alratix.login.view.RegisterView;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

/**
 * The older full registration / profile forms (RegisterActivity, GanSuRegisterActivity,
 * HeBeiRegisterActivity): dictionary lists, titles, areas, the profile, the head image, and the
 * register / save request. A type of "1" registers a new account; any other type ("2") saves the
 * signed-in user's profile.
 */
public class FullRegisterPresenter extends BasePresenter<RegisterView> {

    /**
     * Singleton taken at construction; every request in this presenter goes through it.
     */
    private final DataRepository dataRepository = DataRepository.getInstance();

    public FullRegisterPresenter(RegisterView view) {
        super(view);
    }

    /** 学历列表 */
    public void getEducation() {
        // All three dictionary lists use this same call and the XueLiModel result type; only the
        // code from RegisterEditActivity.ConfigCode selects which list comes back.
        dataRepository.selectDictitemByCode(RegisterEditActivity.ConfigCode.EDUCATION.getCode(), new DataSource.GetDataCallBack<XueLiModel>() {
            @Override
            public void onResult(XueLiModel model) {
                if (view != null) {
                    view.geteducation(model);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (view != null) {
                    view.getgeteducationfile();
                }
            }
        });
    }

    /** 民族列表 */
    public void getNationality() {
        dataRepository.selectDictitemByCode(RegisterEditActivity.ConfigCode.NATION.getCode(), new DataSource.GetDataCallBack<XueLiModel>() {
            @Override
            public void onResult(XueLiModel model) {
                if (view != null) {
                    view.getNationality(model);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (view != null) {
                    view.getNationalityFilad();
                }
            }
        });
    }

    /** 政治面貌列表 */
    public void getPoliticalStatus() {
        dataRepository.selectDictitemByCode(RegisterEditActivity.ConfigCode.POLITICS.getCode(), new DataSource.GetDataCallBack<XueLiModel>() {
            @Override
            public void onResult(XueLiModel model) {
                if (view != null) {
                    view.getPoliticalStatus(model);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (view != null) {
                    view.getPoliticalStatusFaild();
                }
            }
        });
    }

    /**
     * 职称 (three levels: category, series, title). The answer's data is the list the view reads
     * through TitleModel.getData().
     */
    public void getTitle() {
        // The three zero arguments are passed as they stand; the reply is a generic BaseBeanModel,
        // not a TitleModel, so it is checked and converted below.
        dataRepository.getTitle(0, 0, 0, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                // A detached view drops the reply before any checking or parsing.
                if (view == null) {
                    return;
                }
                // A missing body, a missing message, or an errcode other than 200 counts as
                // failure and takes the same view path as a network error.
                if (model == null || model.getMessage() == null || model.getMessage().getErrcode() != 200) {
                    view.getgettitlefile();
                    return;
                }
                Gson gson = ZJApp.getGson();
                // The data is turned back into JSON and wrapped as the value of a data key so Gson
                // can fill TitleModel's data field. For data [a,b] the parsed text is
                // {"data":[a,b]}.
                TitleModel titles = gson.fromJson("{\"data\":" + gson.toJson(model.getData()) + "}", TitleModel.class);
                view.gettitle(titles);
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (view != null) {
                    view.getgettitlefile();
                }
            }
        });
    }

    public void getUserInfo() {
        dataRepository.getUserInfo(new DataSource.GetDataCallBack<UserInfoModel>() {
            @Override
            public void onResult(UserInfoModel model) {
                if (view != null) {
                    // Loading is dismissed on both the success and the failure path of this
                    // request.
                    view.dismissLoading();
                    view.getuserinfo(model);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (view != null) {
                    view.dismissLoading();
                    view.getuserinfofile();
                }
            }
        });
    }

    public void uploadImg(File file) {
        dataRepository.uploadImg(file, new DataSource.GetDataCallBack<UserHeadImgModel>() {
            @Override
            public void onResult(UserHeadImgModel model) {
                // A reply without data is dropped with no view call; only the URL of the uploaded
                // image reaches the view.
                if (view != null && model != null && model.getData() != null) {
                    view.uploadimg(model.getData().getUrl());
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (view != null) {
                    // Every upload failure shows the same fixed message; msg and errorCode are not
                    // shown.
                    view.showMessage("网络连接失败");
                }
            }
        });
    }

    public void getAddress() {
        dataRepository.getAddress(new DataSource.GetDataCallBack<AddressModel>() {
            @Override
            public void onResult(AddressModel model) {
                if (view != null) {
                    view.dismissLoading();
                    view.getAddress(model);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (view != null) {
                    view.dismissLoading();
                    view.getAddressfile();
                }
            }
        });
    }

    /** The general form: "1" registers, other types save the profile. */
    public void register(HashMap<String, String> params, String type) {
        // Comparing as "1".equals(type) sends a null type down the save path instead of throwing.
        if ("1".equals(type)) {
            dataRepository.register(params, new SubmitCallback());
        } else {
            dataRepository.changeUserInfo(params, new SubmitCallback());
        }
    }

    /** The Gansu form registers through its own path; saving the profile is the same. */
    public void GanSuregister(HashMap<String, String> params, String type) {
        if ("1".equals(type)) {
            dataRepository.gansuRegister(params, new SubmitCallback());
        } else {
            dataRepository.changeUserInfo(params, new SubmitCallback());
        }
    }

    /** The Hebei form sends the general register / save requests. */
    public void hebeiUserRegister(HashMap<String, String> params, String type) {
        // Same routing as register: type "1" calls dataRepository.register, and any other type
        // calls changeUserInfo.
        register(params, type);
    }

    /**
     * A new instance is built for each submit; as an inner class it reads the presenter's current
     * view when the reply arrives.
     */
    private class SubmitCallback implements DataSource.GetDataCallBack<BaseModel> {
        /**
         * The callback is created as an argument before the repository call runs, so loading shows
         * before the request is sent.
         */
        SubmitCallback() {
            if (view != null) {
                view.showLoading();
            }
        }

        @Override
        public void onResult(BaseModel model) {
            if (view != null) {
                view.dismissLoading();
                view.registersuccess();
            }
        }

        @Override
        public void onError(String msg, int errorCode) {
            if (view != null) {
                // The server message is shown before the failure hook runs.
                view.showMessage(msg);
                view.registerfail();
            }
        }
    }
}

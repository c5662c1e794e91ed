/*
 * Drives the register and profile-edit screen: each public method sends one DataRepository request
 * and routes the answer to the RegisterEditView, a TextView, a toast or stored preferences.
 * register() checks the work-type pair, then either creates an account and chains into login(), or
 * updates the profile and writes name, head photo and unit to preferences. login() stores token
 * and user fields and calls getUserInfo(). When the unit province is 32 it hands off to
 * userXJWebSiteDetails(), which signals registersuccess; otherwise login() signals it directly.
 * The lookup methods (config, dictionaries, titles, industries, person types, addresses) convert
 * each response and pass it to a matching view method.
 */
package com.alratix.login.presenter;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.alratix.R;
import com.alratix.UmengUtils;
import com.alratix.ZJApp;
import com.alratix.ZhugeUtil;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.DindustryBean;
import com.alratix.bean.PersonTypeModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.manager.SharedPreferencesManager;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.model.AddressModel;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.DictionaryModel;
import com.alratix.common.model.LoginModel;
import com.alratix.common.model.RegistConfigModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.model.UserHeadImgModel;
import com.alratix.common.model.UserInfoModel;
import com.alratix.common.model.XueLiModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.JsonHelper;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.data.net.ApiConstants;
import com.alratix.event.CommentEvent;
import com.alratix.login.activity.RegisterEditActivity;
import com.alratix.login.view.RegisterEditView;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for the register and profile edit screen. Calls go through the DataRepository
 * singleton and answers come back on callbacks. Most callbacks check view first, since the
 * view can detach before a response arrives.
 */
public class RegisterEditPresenter extends BasePresenter<RegisterEditView> {
    /**
     * Repository singleton, fetched once in the constructor; every request in this presenter goes
     * through it.
     */
    private final DataRepository mDataRepository;

    public RegisterEditPresenter(RegisterEditView mvpView) {
        super(mvpView);
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * Writes the result straight into tvJD rather than through the view, so the callback keeps the
     * TextView until the response arrives. Errcode 200 shows the fullName field in grey, 2018 and
     * 2017 show red texts for an expired and a wrong code, and any other errcode or a request
     * error leaves tvJD unchanged.
     */
    public void checkInviteCodeIsAlive(String inviteCode, int type, int provinceId, int cityId, TextView tvJD) {
        mDataRepository.checkInviteCodeIsAlive(inviteCode, type, provinceId, cityId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if (model.getMessage().getErrcode() == 200) {
                    // The data arrives as an untyped Gson map, so fullName is read by key rather
                    // than from a bean.
                    String fullName = (String) ((LinkedTreeMap) model.getData()).get("fullName");
                    tvJD.setText(fullName);
                    tvJD.setTextColor(ZJApp.application.getResources().getColor(R.color.black_66));
                } else if (model.getMessage().getErrcode() == 2018) {
                    tvJD.setText("邀请码已失效");
                    tvJD.setTextColor(ZJApp.application.getResources().getColor(R.color.color_FF4936));
                } else if (model.getMessage().getErrcode() == 2017) {
                    tvJD.setText("邀请码错误");
                    tvJD.setTextColor(ZJApp.application.getResources().getColor(R.color.color_FF4936));
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
            }
        });
    }

    /**
     * The config model is handed to the view unchanged; errors are ignored, so the view gets no
     * callback on failure.
     */
    public void findRegConfs(int type, int provinceId, int cityId) {
        mDataRepository.findRegConfs(type, provinceId, cityId, new DataSource.GetDataCallBack<RegistConfigModel>() {
            @Override
            public void onResult(RegistConfigModel model) {
                if (null != view) view.findRegConfs(model);
            }

            @Override
            public void onError(String msg, int errorCode) {
            }
        });

    }

    public void findAllDictionary() {
        mDataRepository.findAllDictionary(new DataSource.GetDataCallBack<DictionaryModel>() {
            @Override
            public void onResult(DictionaryModel model) {
                if (null != view) view.findAllDictionary(model);
            }

            @Override
            public void onError(String msg, int errorCode) {
            }
        });
    }

    //获取行业
    public void selectDindustryListByTitle(final int titleId) {
        // The untyped data is serialised back to JSON and parsed with a TypeToken for
        // List<DindustryBean>; Gson builds an ArrayList for a List type, which is what the
        // assignment relies on.
        mDataRepository.selectDindustryListByTitle(titleId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseModel) {
                if (view != null) {
                    String jsonString = ZJApp.getGson().toJson(baseModel.getData());
                    Type listType = new TypeToken<List<DindustryBean>>() {}.getType();
                    ArrayList<DindustryBean> dindustryBeans = ZJApp.getGson().fromJson(jsonString, listType);
                    view.getDindustrySuccess(dindustryBeans);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (view != null) {
                    // The retry-later toast appears only while the view is attached.
                    ToastUtils.showShortToast("数据获取错误，请稍候重试");
                }
            }
        });
    }

    public void findPersonType() {
        mDataRepository.findPersonType(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if (null != view) {
                    Gson gson = ZJApp.getGson();
                    String jsonString = gson.toJson(model.getData());
                    // Same JSON round trip as the industry list, here producing PersonTypeModel
                    // entries; errors give the view no callback.
                    ArrayList<PersonTypeModel> personTypeModels = gson.fromJson(jsonString, new TypeToken<List<PersonTypeModel>>() {
                    }.getType());
                    view.findPersonType(personTypeModels);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
            }
        });
    }

    /**
     * A status of "1" creates a new account; any other value, null included, updates the existing
     * profile. Values read from params are cast to String, so typeOfWork, typeOfWorkLev, idnumber,
     * password, username, headPhoto and unit must be Strings or absent.
     */
    public void register(final HashMap<String, Object> params, final String status) {
        // Loading is shown before validation, so each early return below must dismiss it again.
        view.showLoading();

        // Work type and level must be set together: with both present, 3 and 0 stops with a prompt
        // for the level, 0 and 2 stops with a prompt for the type, while 0 and 0 or 3 and 2 pass.
        // If either value is empty the check is skipped; a non-numeric value makes Integer.valueOf
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(((String) params.get("typeOfWork"))) && !TextUtils.isEmpty(((String) params.get("typeOfWorkLev")))) {
            int typeOfWork = Integer.valueOf(((String) params.get("typeOfWork")));
            int typeOfWorkLev = Integer.valueOf(((String) params.get("typeOfWorkLev")));
            if (typeOfWork > 0 && typeOfWorkLev == 0) {
                ToastUtils.showShortToast("请选择工种级别");
                view.dismissLoading();
                return;
            } else if (typeOfWork == 0 && typeOfWorkLev > 0) {
                ToastUtils.showShortToast("请选择工种");
                view.dismissLoading();
                return;
            }
        }

        if ("1".equals(status)) {

            // On success the new account is logged in at once with the submitted idnumber and
            // password, so the screen learns of success through login()'s chain, not here.
            mDataRepository.registerNew(params, new DataSource.GetDataCallBack<BaseModel>() {
                @Override
                public void onResult(BaseModel model) {
                    //友盟数据统计
                    Map<String, Object> mapRegister = UmengUtils.getParamsMap();
                    // The analytics event is recorded before the view is checked, so it is logged
                    // even after the screen has gone.
                    mapRegister.put("key_register_status", "成功");
                    UmengUtils.onEventObject(ZJApp.application, "register_app", mapRegister);

                    if (null != view) view.dismissLoading();
                    login((String) params.get("idnumber"), (String) params.get("password"));
                }

                @Override
                public void onError(String msg, int errorCode) {
                    //友盟数据统计
                    Map<String, Object> mapRegister = UmengUtils.getParamsMap();
                    mapRegister.put("key_register_status", "失败");
                    mapRegister.put("key_register_fail_reason", msg);
                    UmengUtils.onEventObject(ZJApp.application, "register_app", mapRegister);

                    // Errors tagged DATA_NOT_AVAILABLE skip the second analytics call; every other
                    // failure reports its message.
                    if (errorCode != ApiConstants.DATA_NOT_AVAILABLE) {
                        ZhugeUtil.registerFailWayStat(msg);
                    }

                    if (view == null) return;

                    view.dismissLoading();
                    // Known server codes map to fixed texts: ID number, phone or email already
                    // registered, bad message format, missing parameter, and wrong or expired
                    // invite code. Any other code shows the server's own message.
                    if (errorCode == 1356) {
                        view.showMessage("身份证号已注册，请重试");
                    } else if (errorCode == 1359) {
                        view.showMessage("该手机号已被占用，请重试");
                    } else if (errorCode == 1357) {
                        view.showMessage("邮箱已注册，请重试");
                    } else if (errorCode == 9996) {
                        view.showMessage("消息格式错误");
                    } else if (errorCode == 9997) {
                        view.showMessage("缺少必要参数");
                    } else if (errorCode == 2017) {
                        view.showMessage("邀请码输入有误，请核实后输入");
                    } else if (errorCode == 2018) {
                        view.showMessage("邀请码已失效");
                    } else {
                        view.showMessage(msg);
                    }
                }
            });
        } else {
            // The view is told of success before preferences are written, and the preference
            // writes still run after the view has detached.
            mDataRepository.changeUserInfoNew(params, new DataSource.GetDataCallBack<BaseModel>() {
                @Override
                public void onResult(BaseModel model) {
                    if (null != view) {
                        view.dismissLoading();
                        view.registersuccess();
                    }
                    SharedPreferencesManager.putUserName((String) params.get("username"));
                    SharedPreferencesManager.putHeadImg((String) params.get("headPhoto"));
                    // The unit id is stored only when unit is a non-empty String; it must parse as
                    // an int or parseInt throws.
                    if (params.get("unit") != null && !TextUtils.isEmpty((String) params.get("unit"))) {
                        AppPrefs.setUserUnitId(Integer.parseInt((String) params.get("unit")));
                    }
                }

                @Override
                public void onError(String msg, int errorCode) {
                    if (view == null) return;

                    view.dismissLoading();
                    // This mapping matches the registration path's list, so a code added to one
                    // should be added to the other.
                    if (errorCode == 1356) {
                        view.showMessage("身份证号已注册，请重试");
                    } else if (errorCode == 1359) {
                        view.showMessage("该手机号已被占用，请重试");
                    } else if (errorCode == 1357) {
                        view.showMessage("邮箱已注册，请重试");
                    } else if (errorCode == 9996) {
                        view.showMessage("消息格式错误");
                    } else if (errorCode == 9997) {
                        view.showMessage("缺少必要参数");
                    } else if (errorCode == 2017) {
                        view.showMessage("邀请码输入有误，请核实后输入");
                    } else if (errorCode == 2018) {
                        view.showMessage("邀请码已失效");
                    } else {
                        view.showMessage(msg);
                    }
                }
            });
        }
    }

    /**
     * Only the uploaded image URL is passed on; a null model or null data drops the result with no
     * callback. Any request error shows a network-failure message.
     */
    public void uploadImg(File file) {
        mDataRepository.uploadImg(file, new DataSource.GetDataCallBack<UserHeadImgModel>() {
            @Override
            public void onResult(UserHeadImgModel model) {
                if (view != null && model != null && model.getData() != null) {
                    view.uploadimg(model.getData().getUrl());
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (null != view) {
                    view.showMessage("网络连接失败");
                }
            }
        });
    }

    /**
     * The same code object goes back on success and on failure so the view can tell which
     * dictionary the answer belongs to.
     */
    public void selectDictitemByCode(final RegisterEditActivity.ConfigCode code) {
        mDataRepository.selectDictitemByCode(code.getCode(), new DataSource.GetDataCallBack<XueLiModel>() {
            @Override
            public void onResult(XueLiModel model) {
                if (null != view) {
                    view.selectDictitemByCodeSuccess(code, model);
                }

            }

            @Override
            public void onError(String msg, int errorCode) {
                if (null != view) {
                    view.selectDictitemByCodefail(code);
                    view.showMessage(msg);
                }
            }
        });
    }

    /**
     * Loading is dismissed only on success; on error the view gets getAddressfile plus the
     * message.
     */
    public void getAddress() {
        mDataRepository.getAddress(new DataSource.GetDataCallBack<AddressModel>() {
            @Override
            public void onResult(AddressModel model) {
                if (view != null) {
                    view.getAddress(model);
                    view.dismissLoading();
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (view != null) {
                    view.getAddressfile();
                    view.showMessage(msg);
                }
            }
        });
    }

    /**
     * Errcode 200 converts the data to a TitleModel list; if parsing throws, a toast is shown and
     * the view gets nothing. Any other errcode shows the server's errinfo and calls
     * gettitle(null), so the view must accept a null list.
     */
    @SuppressWarnings("unchecked")
    public void getTitle(int dictid, int provinceId, int cityId) {
        mDataRepository.getTitle(dictid, provinceId, cityId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel model) {
                if (view != null) {

                    if (model.getMessage().getErrcode() == 200) {
                        Gson mGson = ZJApp.getGson();
                        String result = mGson.toJson(model.getData());
                        Type listType = new TypeToken<List<TitleModel>>() {}.getType();
                        try {
                            ArrayList<TitleModel> pageBeans = mGson.fromJson(result, listType);
                            if (view != null) {
                                view.gettitle(pageBeans);
                            }
                        } catch (Exception e) {
                            ToastUtils.showShortToast("获取数据失败");
                        }

                    } else {
                        ToastUtils.showShortToast(model.getMessage().getErrinfo());
                        ((RegisterEditView) view).gettitle(null);
                    }
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (view != null) {
                    view.getgettitlefile();
                    view.showMessage(msg);
                }
            }
        });
    }

    //登录
    public void login(String idcode, String password) {
        // On success the user code, unit id, token (saved under both the sign-in and account-sign
        // keys), name, head photo, id, phone and email are stored. The whole response is then
        // saved as JSON under both the user-data and user-info keys.
        mDataRepository.login(idcode, "", password, new DataSource.GetDataCallBack<LoginModel>() {
            @Override
            public void onResult(LoginModel loginModel) {
                AppPrefs.setUserCode(loginModel.getData().getUser().getIdnumber());
                AppPrefs.setUserUnitId(loginModel.getData().getUser().getUnit());
                SharedPreferencesManager.putSignIn(loginModel.getData().getToken());
                SharedPreferencesManager.putAccountSign(loginModel.getData().getToken());
                SharedPreferencesManager.putUserName(loginModel.getData().getUser().getUsername());
                SharedPreferencesManager.putHeadImg(loginModel.getData().getUser().getHeadPhoto());
                SharedPreferencesManager.putId(loginModel.getData().getUser().getId());
                SharedPreferencesManager.putPhone(loginModel.getData().getUser().getTel());
                SharedPreferencesManager.putEmail(loginModel.getData().getUser().getEmail());
                //存储个人信息
                SharedPreferencesManager.putUserData(JsonHelper.getInstance().toJson(loginModel));
                SharedPreferencesManager.putUserInfo(JsonHelper.getInstance().toJson(loginModel));
                // getUserInfo is called before the province check, and its result reaches the view
                // through its own callback, separately from registersuccess.
                getUserInfo();
                //单位省份为32时查询网校信息
                if (loginModel.getData().getUser().getUnitProvince() == 32) {
                    // Province 32 adds a lookup whose callback ends in registersuccess; other
                    // provinces signal success right here.
                    userXJWebSiteDetails();
                } else {
                    if (view != null) view.registersuccess();
                }

            }

            @Override
            public void onError(String msg, int errorCode) {
                // A login failure only shows the message; register's success path has already
                // dismissed loading.
                if (view != null) view.showMessage(msg);
            }
        });
    }

    //查询网校是否审核中
    public void userXJWebSiteDetails() {
        // Every outcome with an attached view ends in registersuccess, so a failed lookup never
        // blocks finishing registration.
        mDataRepository.userXJWebSiteDetails(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel baseModel) {

                if (null != view) {
                    double domainid;
                    try {
                        // Gson reads JSON numbers in untyped maps as Double, hence the double
                        // casts. Null data, a non-map value or a missing key throws, and the catch
                        // stores domain id 0 instead.
                        double auditStatus = (double) ((LinkedTreeMap) baseModel.getData()).get("auditStatus");
                        domainid = (double) ((LinkedTreeMap) baseModel.getData()).get("wid");
                    } catch (Throwable e) {
                        SharedPreferencesManager.putDomainId(0);
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_HOME_DATA));
                        view.registersuccess();
                        return;
                    }
                    // The wid value is truncated to int (12.0 becomes 12), then home data is
                    // refreshed through EventBus before success is signalled.
                    SharedPreferencesManager.putDomainId((int) domainid);
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_HOME_DATA));
                    view.registersuccess();
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (view != null) view.registersuccess();
            }
        });
    }

    /**
     * Passes the user info to the view; on error the view gets getuserinfofile and the message.
     */
    public void getUserInfo() {
        mDataRepository.getUserInfo(new DataSource.GetDataCallBack<UserInfoModel>() {
            @Override
            public void onResult(UserInfoModel model) {
                if (view != null) {
                    view.getuserinfo(model);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (view != null) {
                    view.getuserinfofile();
                    view.showMessage(msg);
                }
            }
        });
    }

}

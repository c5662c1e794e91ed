/*
 * Callback contract for a registration form that fills itself from several lookups: person types,
 * titles, address, industries, user info, registration settings and dictionaries, plus image
 * upload and the registration outcome.
 */
package com.alratix.login.view;

import com.alratix.bean.DindustryBean;
import com.alratix.bean.PersonTypeModel;
import com.alratix.common.view.BaseView;
import com.alratix.common.model.AddressModel;
import com.alratix.common.model.DictionaryModel;
import com.alratix.common.model.RegistConfigModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.model.UserInfoModel;
import com.alratix.common.model.XueLiModel;
import com.alratix.login.activity.RegisterEditActivity;

import java.util.ArrayList;
import java.util.List;

public interface RegisterEditView extends BaseView {

    /**
     * 获取人员类型
     *
     * @param list
     */
    void findPersonType(ArrayList<PersonTypeModel> list);

    void gettitle(ArrayList<TitleModel> list);


    void getAddress(AddressModel addressModel);

    void getDindustrySuccess(List<DindustryBean> list);

    void registersuccess();

    void registerfail();

    void uploadimg(String userimg);

    void getuserinfo(UserInfoModel userinfo);

    void findRegConfs(RegistConfigModel userinfo);

    /**
     * Success and failure both carry the RegisterEditActivity.ConfigCode of the lookup, so one
     * screen can tell several dictionary requests apart through this single pair.
     */
    void selectDictitemByCodeSuccess(RegisterEditActivity.ConfigCode type, XueLiModel xueliName);//获取学历

    void selectDictitemByCodefail(RegisterEditActivity.ConfigCode type);

    void findAllDictionary(DictionaryModel result);

    /**
     * These three take no data, unlike their getuserinfo, getAddress and gettitle counterparts.
     */
    void getuserinfofile();

    void getAddressfile();

    void getgettitlefile();
}

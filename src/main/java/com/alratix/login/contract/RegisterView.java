/*
 * Callbacks a presenter uses to drive the registration edit screen: it hides the general and
 * address loading indicators, shows messages and the register tips, and hands over loaded
 * reference data and the user's details. It also passes RegisterEditActivity.ConfigCode values,
 * with a variant that carries an XueLiModel as well, supplies the head image URL, and ends
 * registration through finishRegister.
 */
package com.alratix.login.contract;

import com.alratix.bean.DindustryBean;
import com.alratix.bean.PersonTypeModel;
import com.alratix.common.model.AddressModel;
import com.alratix.common.model.RegistConfigModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.model.UserInfoModel;
import com.alratix.common.model.XueLiModel;
import com.alratix.common.view.BaseView;
import com.alratix.login.activity.RegisterEditActivity;

import java.util.ArrayList;
import java.util.List;

public interface RegisterView extends BaseView {

    void hideLoading();


    void hideAddressLoading();

    void showMessage2(String message);

    void setAddress(AddressModel addressModel);

    void showRegisterTips();

    void setRegistConfig(RegistConfigModel configModel);

    void setConfigCode(RegisterEditActivity.ConfigCode code);

    void setPersonTypes(ArrayList<PersonTypeModel> personTypeModels);

    void setTitles(ArrayList<TitleModel> titleModels);

    void setUserInfo(UserInfoModel userInfoModel);

    void finishRegister();

    void setConfigCodeWithEducation(RegisterEditActivity.ConfigCode code, XueLiModel xdata);

    void setIndustries(List<DindustryBean> data);

    void setHeadImgUrl(String url);
}

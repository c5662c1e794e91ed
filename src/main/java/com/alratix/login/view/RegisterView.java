/*
 * Callbacks that a registration screen implements: registration success or failure, lists for
 * nationality, political status, education, address and title, the user's info, and an uploaded
 * image URL. The remaining no-argument methods are paired with several of these loads and carry no
 * message.
 */
package com.alratix.login.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.AddressModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.model.UserInfoModel;
import com.alratix.common.model.XueLiModel;

public interface RegisterView extends BaseView {

    public void registersuccess();

    public void registerfail();

    public void getNationality(XueLiModel xueLiModel);

    public void getPoliticalStatus(XueLiModel xueLiModel);

    public void geteducation(XueLiModel xuelixueweiModel);

    public void getAddress(AddressModel addressModel);

    public void getuserinfo(UserInfoModel model);

    public void gettitle(TitleModel model);

    public void uploadimg(String url);

    public void getAddressfile();

    public void getgeteducationfile();

    public void getgettitlefile();

    public void getuserinfofile();

    public void getNationalityFilad();

    public void getPoliticalStatusFaild();

}

/*
 * Login answer holding a token string and a UserInfoModel.DataBean.UserBean user, under
 * BaseModel's message.
 */
package com.alratix.common.model;

public class LoginModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private UserInfoModel.DataBean.UserBean user;

        public String getToken() {
            return token;
        }

        public UserInfoModel.DataBean.UserBean getUser() {
            return user;
        }
    }
}

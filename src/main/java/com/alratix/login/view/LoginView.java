/*
 * Callback contract for login screens: plain and third-party login results, a bind-to-register
 * hand-off, whether an invite code is required, and a course-time submit result.
 */
package com.alratix.login.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.BaseModel;

public interface LoginView extends BaseView {

    void loginsuccess();

    void loginfail(String message, int code);

    void oauthLoginSuccess(int loginType);

    void bindLoginToRegist();

    void checkInviteCodeIsNeed(boolean statu);

    /**
     * 提交课程学习时间
     */
    void submitCourseTime(BaseModel model);

}

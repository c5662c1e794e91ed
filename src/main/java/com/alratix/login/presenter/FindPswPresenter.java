/*
 * Validates password-recovery input and passes it to the shared data repository, reporting the
 * outcome to the attached view. Each find method checks both fields for emptiness first and then
 * for format, stopping at the first failure with a short toast and sending no request. Only fully
 * valid input reaches the repository, whose callback sends success to getresult and failure to
 * findPswError.
 */
package com.alratix.login.presenter;

import android.text.TextUtils;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.BaseModel;
import com.alratix.common.util.RegexUtil;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.login.view.FindPswView;

public class FindPswPresenter extends BasePresenter<FindPswView> {
    /**
     * Taken from the repository singleton when the presenter is built, so all presenters use one
     * data source.
     */
    private DataRepository dataRepository = DataRepository.getInstance();

    public FindPswPresenter(FindPswView mvpView) {
        super(mvpView);
    }

    /**
     * Checks run in a fixed order: empty phone, empty ID card, phone format, ID format. With both
     * fields empty, only the empty-phone toast shows.
     */
    public void phoneFind(String username, String idcard){
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showShortToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(idcard)) {
            ToastUtils.showShortToast("身份证号不能为空");
            return;
        }
        if (!RegexUtil.isMobileExact(username)) {
            ToastUtils.showShortToast("手机号格式错误,请重试");
            return;
        }

        if (!RegexUtil.isIDCard(idcard)) {
            ToastUtils.showShortToast("身份证号格式错误,请重试");
            return;
        }
        // The reply may arrive after the view is detached, hence the null checks. The BaseModel
        // payload is ignored on success.
        dataRepository.phoneFind(username, idcard, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                if (view!=null){
                    view.getresult();
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (view != null){
                    // The repository's message and code are passed on unchanged for the view to
                    // show or handle.
                    view.findPswError(msg,code);
                }
            }
        });
    }

    /**
     * Takes the ID card first and the email second, the reverse of phoneFind's order. Both
     * emptiness checks still run before either format check.
     */
    public void emailFind(String idcard,String email){
        if (TextUtils.isEmpty(idcard)){
            ToastUtils.showShortToast("身份证号不能为空");
            return;
        }
        if (TextUtils.isEmpty(email)){
            ToastUtils.showShortToast("邮箱不能为空");
            return;
        }

        if (!RegexUtil.isIDCard(idcard)){
            ToastUtils.showShortToast("身份证号格式错误,请重试");
            return;
        }
        if (!RegexUtil.isEmail(email)){
            ToastUtils.showShortToast("邮箱格式错误,请重试");
            return;
        }
        // As in phoneFind, both callbacks skip the view if it has been detached.
        dataRepository.emaliFind(idcard, email, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                if (view != null){
                    view.getresult();
                }
            }

            @Override
            public void onError(String msg, int code) {
                if (view != null){
                    view.findPswError(msg,code);
                }
            }
        });
    }

}

/*
 * SMS step of password recovery: the fragment binds fragment_message, sets itself as the binding's
 * data and becomes the FindPasswordView of a new IdentityPresenter. A tap on commint_tv logs a
 * find_password analytics event and passes the phone and ID text to
 * presenter.checkPhoneAndIdentity. Results come back through navigateToResult, which opens
 * PswResultActivity and closes the host, or through showError, which picks a dialog or a toast
 * from the error code.
 */
package com.alratix.login.fragment;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.util.ClickUtils;
import com.alratix.databinding.FragmentMessageBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.dialog.SimpleTwoClickDialog;
import com.alratix.login.activity.PswResultActivity;
import com.alratix.login.contract.FindPasswordView;
import com.alratix.login.presenter.IdentityPresenter;

import java.util.Map;

public class MessageFragment extends BaseFragment<FindPasswordView, IdentityPresenter> implements FindPasswordView {
    FragmentMessageBinding binding;
    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void initListener() {
        super.initListener();
    }
    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        super.initView();
        // binding is only set here, so it is null before initView runs; MessageDialogListener
        // later reads binding.idEditText from it.
        binding= DataBindingUtil.bind(rootView);
        binding.setData(this);
        presenter=new IdentityPresenter(this);


    }
    @Override
    public void showError(String message, int code) {

        // Code 903 shows the server message in a one-button dialog, 7005 shows a fixed prompt
        // whose choices MessageDialogListener handles, and any other code falls back to
        // showMessage.
        if (code == 903) {
            new SimpleCommonDialog(activity,message,"提示",null).showSafely();
        } else if (code == 7005) {
            SimpleTwoClickDialog dialog = new SimpleTwoClickDialog(activity, "您未在平台注册该账号", "提示", "重新输入",
                    "立即注册", new MessageDialogListener(this));
            dialog.show();
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.commint_tv) {
            // A fast repeat tap returns here, before any event is logged or a second request is
            // sent.
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }

            Map<String,Object> paramMap = AnalyticsHelper.getCleanParams();
            paramMap.put("key_find_way", "短信");
            AnalyticsHelper.logEventObject(activity,"find_password", paramMap);

            presenter.checkPhoneAndIdentity(binding.phoneEditText.getText().toString(), binding.idEditText.getText().toString());
        }
    }

    @Override
    public void navigateToResult() {
        Intent intent = new Intent(activity, PswResultActivity.class);
        // type is "1" here and "2" in EmailFragment, which tells the two recovery routes apart for
        // PswResultActivity.
        intent.putExtra("type", "1");
        getContext().startActivity(intent);
        // Finishing the host means Back does not return to the filled form.
        activity.finish();
    }
}

/*
 * Final confirmation screen for deleting the account. The submit click reads and trims the
 * password, rejects an empty one, and opens a two-button dialog whose WriteOffDialogCallback
 * either backs out or calls writeOff. writeOff sends the password to the log-off API.
 * WriteOffVerifyCallback calls logout on errcode 200, which clears local data, removes the push
 * alias and tags, finishes every activity, opens the home screen and removes the WeChat and QQ
 * authorizations.
 */
package com.alratix.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.ActivityStack;
import com.alratix.common.session.AppPrefs;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivityWriteOffVerifyBinding;
import com.alratix.dialog.SimpleTwoClickDialog;
import com.alratix.home.HomeActivity;

/**
 *  注销账号再次确认页面
 */
public class WriteOffVerifyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in initView; WriteOffTextWatcher reads it to switch the submit button.
     */
    ActivityWriteOffVerifyBinding binding;
    private ApiManager accountRepository;
    /**
     * Kept as a field so WriteOffVerifyCallback can dismiss it when the request fails.
     */
    SimpleTwoClickDialog confirmDialog;
    /**
     * Set by the submit click and read later by WriteOffDialogCallback once the user confirms.
     */
    String password;

    protected int getLayoutId() {
        return R.layout.activity_write_off_verify;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.titleInclude.setTitleData(this);
        binding.setHandler(this);
        accountRepository = ApiManager.getInstance();
        binding.titleInclude.tvTitle.setText("注销账号");
        binding.passwordInput.addTextChangedListener(new WriteOffTextWatcher(this));

    }


    public void writeOff(String password){

        // The result goes to WriteOffVerifyCallback, which either calls logout or shows the error.
        accountRepository.userLogoff(password, new WriteOffVerifyCallback(this));

    }

    final void logout(){

        // AppPrefs is cleared first. AccountPrefs is cleared only after the push cleanup, because
        // that cleanup still reads the token and region ids from it.
        AppPrefs.clearAll();
        if (ZJApp.pushAgent != null) {
            ZJApp.pushAgent.deleteAlias(AccountPrefs.getAccountToken(), "ZJTX_ANDROID", new WriteOffAliasCallback(this));
            ZJApp.pushAgent.getTagManager().deleteTags((isSuccess, result) -> { }, AccountPrefs.getShengId(), AccountPrefs.getShiId(), AccountPrefs.getQuId());

        }

        AnalyticsHelper.signOutProfile();
        AccountPrefs.clearAll();
        ActivityStack.getInstance().finishAllActivities();
        finish();
        Intent mainIntent = new Intent(activity, HomeActivity.class);
        // Home is started in a new task after every activity, this one included, has been told to
        // finish.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(mainIntent);

        // 注销后移除微信登录
        Platform wechat_platform = ShareSDK.getPlatform(Wechat.NAME);
        Platform qq_platform = ShareSDK.getPlatform(QQ.NAME);

        wechat_platform.removeAccount(true);
        qq_platform.removeAccount(true);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                finish();
                break;
            case R.id.submission_tv:
                // vaild password
                password = binding.passwordInput.getText().toString().trim();
                if (TextUtils.isEmpty(password)){
                    showMessage("登录密码不能为空");
                    return;
                }
                // The message formats the sure_write_off string with the user code from AppPrefs.
                confirmDialog = new SimpleTwoClickDialog(activity,getString(R.string.sure_write_off, AppPrefs.getUserCode()),"提示","确认注销","我再想想",new WriteOffDialogCallback(this));
                confirmDialog.showSafely();
                confirmDialog.setExtraVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,WriteOffVerifyActivity.class));
    }


}

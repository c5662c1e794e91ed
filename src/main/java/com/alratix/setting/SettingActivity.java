/*
 * Builds the settings screen: it shows the cache size, shows the logout entry only to signed-in
 * users, and sends clicks from both the title bar and the bound layout to one onClick switch.
 * Logout and cache clearing each open a SettingDialog, and the callback given to the dialog does
 * the actual work. Logout removes the push aliases tied to the account before it clears the stored
 * preferences, because the account sign is read from those preferences.
 */
package com.alratix.setting;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.umeng.message.UTrack;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.base.activity.BaseActivity;
import com.alratix.common.manager.SharedPreferencesManager;
import com.alratix.common.share.ShareHelper;
import com.alratix.common.util.DataClear;
import com.alratix.common.util.EncryptUtils;
import com.alratix.databinding.ActivitySettingBinding;
import com.alratix.dialog.SettingDialog;
import com.alratix.login.activity.LoginActivity;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySettingBinding mDataBind;

    @Override
    protected void initView() {
        super.initView();
        // The binding must exist before the click listeners and texts below are set, since they
        // all go through it.
        mDataBind = DataBindingUtil.setContentView(mActivity, getLayoutID());
        // Both the title bar and the rest of the layout send their clicks to this activity, so
        // every button is handled in onClick.
        mDataBind.mainTitle.setClick(this);
        mDataBind.setClick(this);
        mDataBind.mainTitle.tvTitle.setText("设置");
        // The cache size lookup can throw, and if it does the cache label keeps the text it has in
        // the layout.
        try {
            mDataBind.tvCache.setText(DataClear.getTotalCacheSize(mActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The logout row is shown only while a user is signed in.
        if (SharedPreferencesManager.isSignIn()){
            mDataBind.tvLogout.setVisibility(View.VISIBLE);
        }else {
            mDataBind.tvLogout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_logout:
                SettingDialog settingDialog = new SettingDialog(mActivity, () -> {
                    dismissLoading();
                    ZJApp.pushAgent.deleteAlias(SharedPreferencesManager.getAccountSign(), "ZJTX_ANDROID", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean b, String s) {

                        }
                    });
                    // The Xiaomi alias is the MD5 of the account sign, while the Umeng alias above
                    // uses the plain sign. Both aliases are built before clearSharedPreference
                    // runs, because after that the account sign is no longer stored.
                    String md5Alias = EncryptUtils.encryptMD5ToString(SharedPreferencesManager.getAccountSign());
                    MiPushClient.unsetAlias(ZJApp.application, md5Alias, null);
                    SharedPreferencesManager.clearSharedPreference();
                    // The settings screen closes before the login screen opens, so it does not
                    // stay behind the login screen.
                    finish();
                    intent2Activity(LoginActivity.class);
                });
                settingDialog.showDialog();
                settingDialog.goneClose();
                settingDialog.setContent("确定要退出？");
                break;
            case R.id.view1:
                SettingDialog dialog = new SettingDialog(mActivity, () -> {
                    dismissLoading();
                    DataClear.clearAllCache(mActivity);
                    // The label is set straight to zero rather than being measured again after the
                    // clear.
                    mDataBind.tvCache.setText("0K");
                });
                dialog.setCanceledOnTouchOutside(false);
                dialog.showDialog();
                dialog.gongCancel();
                break;
            case R.id.view2:
                intent2Activity(AboutUsActivity.class);
                break;
            case R.id.view3:
                ShareHelper.getInstance().createBuilder()
                        .setShareTitle("分享一个职能提升的应用！")
                        .setShareTitleUrl("https://sj.qq.com/myapp/detail.htm?apkName=com.alratix")
                        .setShareContent("专技天下是示例教育科技有限公司为全国范围内的专业技术人员开发的一款用于继续教育学习的APP软件。")
                        .setShareImageUrl("https://cdn.example/share_logo.jpg")
                        .showShare(mActivity);
                break;
            default:
                break;
        }
    }
}

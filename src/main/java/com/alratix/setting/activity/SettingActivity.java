/*
 * Settings screen that routes row taps to sub-screens, cache clearing, app sharing and sign-out,
 * and ties the push switch to SettingToggleListener. initView must run first because every click
 * branch and the toggle listener use the binding it creates. Cache clearing and sign-out each go
 * through a SettingDialog whose confirm action does the work. Sign-out removes the push alias and
 * tags, clears stored account data, finishes every activity and reopens the home screen.
 */
package com.alratix.setting.activity;

import android.content.Intent;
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
import com.alratix.common.share.ShareData;
import com.alratix.common.share.ShareManager;
import com.alratix.common.util.CacheUtils;
import com.alratix.databinding.ActivitySettingBinding;
import com.alratix.dialog.SettingDialog;
import com.alratix.home.HomeActivity;
import com.alratix.user.activity.AddressMagActivity;

public class SettingActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Created in initView; SettingToggleListener also reads it to set the switch.
     */
    ActivitySettingBinding binding;


    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.includeTitle.setTitleData(this);
        binding.setViewModel(this);
        binding.includeTitle.tvTitle.setText("设置");

        try {
            // tvVersion actually shows the cache size; if reading the size throws, the error is
            // only printed and the text is left as laid out.
            binding.tvVersion.setText(CacheUtils.getTotalCacheSize(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The logout row appears only for a signed-in account.
        if(AccountPrefs.isAccountSigned()){
            binding.tvLogout.setVisibility(View.VISIBLE);
        }else{
            binding.tvLogout.setVisibility(View.GONE);
        }

        // The switch starts from the saved push preference, and SettingToggleListener writes each
        // later change back.
        binding.toggleView.setOpened(AccountPrefs.isPushToggle());
        binding.toggleView.setOnStateChangedListener(new SettingToggleListener(this));
    }

    @Override
    public void onClick(View view) {
       switch (view.getId()){
           case R.id.ivBack:
               finish();
               break;
           case R.id.rl_address:
               openActivity(AddressMagActivity.class);
               break;
           case R.id.rl_privacy_manager:
               openActivity(PrivacySettingActivity.class);
               break;
           //清除缓存
           case R.id.rl_clear:
               //清除缓存
               SettingDialog clearCacheDialog = new SettingDialog(activity, () -> {
                   dismissLoading();
                   CacheUtils.clearAllCache(activity);
                   binding.tvVersion.setText("0K");
               });
               clearCacheDialog.setCanceledOnTouchOutside(false);
               clearCacheDialog.showSafely();
               // The cache dialog hides its second view and the logout dialog hides its first, so
               // one dialog class serves both prompts.
               clearCacheDialog.hideSecondView();
               break;
           case R.id.rl_about_us:
               openActivity(AboutUsActivity.class);
               break;
           case R.id.rl_share:
               AnalyticsHelper.logEvent(activity, "setting_share_app");
               // Title, link, text and image are all set before shareTo, which is given an event
               // name string in the same style as the event logged above.
               ShareData shareData = ShareManager.getInstance().createShareData();
               shareData.setTitle("分享一个职能提升的应用！");
               shareData.setTitleUrl("https://sj.qq.com/myapp/detail.htm?apkName=com.alratix");
               shareData.setText("示例应用是示例公司为全国范围内的专业技术人员开发的一款用于继续教育学习的APP软件。");
               shareData.setImageUrl("https://assets.example/share_icon.jpg");
               shareData.shareTo("setting_share_app_way");
               break;
           case R.id.tv_logout:
               //点击注销
               SettingDialog dialog = new SettingDialog(activity, () -> {
                   dismissLoading();

                   // Push cleanup runs only when the push agent exists. It must come before
                   // AccountPrefs.clearAll because it reads the token and region ids from those
                   // prefs.
                   if (ZJApp.pushAgent != null) {
                       ZJApp.pushAgent.deleteAlias(AccountPrefs.getAccountToken(), "ZJTX_ANDROID", new SettingAliasCallback(this));

                       ZJApp.pushAgent.getTagManager().deleteTags((isSuccess, result) -> { }, AccountPrefs.getShengId(), AccountPrefs.getShiId(), AccountPrefs.getQuId());

                   }
                   AnalyticsHelper.signOutProfile();
                   // Stored account data is cleared, and the unit id kept in AppPrefs is then
                   // reset to 0 separately.
                   AccountPrefs.clearAll();
                   AppPrefs.setUserUnitId(0);
                   // Every activity is finished, and the home screen is then started fresh with
                   // the login_home extra set to true.
                   ActivityStack.getInstance().finishAllActivities();
                   finish();
                   Intent mainIntent = new Intent(activity, HomeActivity.class);
                   mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                   mainIntent.putExtra("login_home",true);
                   activity.startActivity(mainIntent);
                   // 注销后移除微信登录
                   Platform wechat_platform = ShareSDK.getPlatform(Wechat.NAME);
                   Platform qq_platform = ShareSDK.getPlatform(QQ.NAME);

                   wechat_platform.removeAccount(true);
                   qq_platform.removeAccount(true);




               });
               dialog.showSafely();
               dialog.hideFirstView();
               dialog.setTitleText("确定要退出？");

               break;
       }
    }
}

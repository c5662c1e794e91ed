/*
 * Shows the installed version name and handles taps on four rows. Back closes the screen, and
 * update asks ApiManager for update data through AboutUsUpdateCallback. The two agreement rows
 * open H5Activity on fixed URLs. The layout is inflated through data binding in initView with this
 * activity set as the handler, so onClick gets each row's clicks. showUpdateDialog takes an
 * UpdateBean and opens UpdateActivity with it.
 */
package com.alratix.setting.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.activity.H5Activity;
import com.alratix.bean.UpdateBean;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.ClickUtils;
import com.alratix.data.ApiManager;
import com.alratix.data.net.Urls;
import com.alratix.databinding.ActivityAboutUsBinding;
import com.alratix.updateapp.UpdateActivity;

/**
 * 关于我们：当前版本、检查更新、服务协议、隐私政策
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    ActivityAboutUsBinding binding;

    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        super.initView();
        // DataBindingUtil.setContentView sets the layout and returns the binding, so the title and
        // handler can only be set after this line.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.titleInclude.setTitleData(this);
        binding.setHandler(this);
        binding.titleInclude.tvTitle.setText("关于我们");
        try {
            // versionName comes from the installed package; a versionName of 2.3.1 shows as
            // V2.3.1. If the lookup fails, the label keeps its layout text.
            binding.label1Text.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rl_update://检查更新
                // A fast second tap returns here, so a double tap starts one update check, not
                // two.
                if (ClickUtils.isFastDoubleClick()) return;
                ApiManager.getInstance().getAppUpdateData(new AboutUsUpdateCallback(this));
                break;
            case R.id.rl_service://服务协议
                H5Activity.start(activity, false, "服务协议", Urls.serviceDealUrl);
                break;
            case R.id.rl_privacy://隐私政策
                H5Activity.start(activity, false, "隐私政策", Urls.privacyPolicyUrl);
                break;
        }
    }

    /**
     * 有新版本时打开更新页面
     */
    void showUpdateDialog(UpdateBean bean) {
        Intent intent = new Intent(activity, UpdateActivity.class);
        // The "updateBean" key must match the key UpdateActivity reads the bean under.
        intent.putExtra("updateBean", bean);
        startActivity(intent);
    }
}

/*
 * Shows the entry page for writing off an account. initView inflates the layout through data
 * binding and sends title-bar and button clicks to onClick, where the back arrow finishes the page
 * and the write-off button opens WriteOffVerifyActivity.
 */
package com.alratix.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.databinding.ActivityAccountWriteOffBinding;

public class AccountWriteOffActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAccountWriteOffBinding binding;
    /**
     * Assigned on each initView, so it holds the most recently created page.
     */
    public static AccountWriteOffActivity instance;//当前页面实例

    /**
     * Launches the page from any Context without passing any extras.
     */
    public static void start(Context context){
        Intent starter = new Intent(context, AccountWriteOffActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        instance = this;
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.titleBinding.setTitleData(this);
        // Registering this activity as the handler lets the layout's click bindings reach onClick.
        binding.setHandler(this);

        binding.titleBinding.tvTitle.setText("注销账号");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.write_off_account:
                WriteOffVerifyActivity.start(this);
                break;
        }
    }

    /**
     * Returns the layout resource that initView inflates.
     */
    protected int getLayoutId() {
        return R.layout.activity_account_write_off;
    }
}

/*
 * Base activity for screens that pair a BaseView with a BasePresenter. onCreate removes the title
 * bar, sets the status bar mode and a layout-stable fullscreen layout, and registers the activity
 * in ActivityStack. It also registers the activity on the default EventBus if the subclass opts
 * in, then calls the initView, initListener and initData hooks in that order. onDestroy undoes
 * each registration and releases the presenter, the loading dialog and the stored references.
 * Subclasses opt into EventBus and the press-twice exit through isEventBusEnabled and
 * shouldInterceptBackKey, both false by default.
 */
package com.alratix.common.base.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alratix.common.base.fragment.FragmentManagerHolder;
import com.alratix.common.listener.ClickListener;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.view.BaseView;
import com.alratix.common.session.ActivityStack;
import com.alratix.common.util.DateUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.common.util.statusbar.StatusBarUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 基类Activity
 */
public abstract class BaseFragmentActivity<V extends BaseView, P extends BasePresenter<V>>
        extends FragmentActivity implements BaseView, EasyPermissions.PermissionCallbacks, ClickListener {


    /**
     * Dismissed and cleared in onDestroy if it is present.
     */
    private Dialog loadingDialog;
    /**
     * Wraps the support fragment manager; created in onCreate and cleared in onDestroy.
     */
    private FragmentManagerHolder fragmentManagerHolder;

    /**
     * Set to this in onCreate and nulled in onDestroy; the same object is used for the
     * ActivityStack and EventBus registration and removal.
     */
    public Activity activity;
    /**
     * Assigned by subclasses; onDestroy detaches its view only when it is non-null.
     */
    public P presenter;


    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public Resources getResources() {
        // Forces fontScale back to 1 so the system font size setting does not enlarge text; for
        // example, a user scale of 1.3 is reset and the resources are updated in place before they
        // are returned.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is set, which is why this comes
        // before super.onCreate and the init hooks.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        StatusBarUtils.setStatusBarMode(this, true);
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Lets content lay out behind the status bar while keeping insets stable; these flags
            // need API 16.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        activity = this;
        fragmentManagerHolder = new FragmentManagerHolder(getSupportFragmentManager());
        ActivityStack.getInstance().addActivity(activity);
        // The subclass's answer is read again in onDestroy, so it should not change during the
        // activity's life.
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(activity);
        }
        // The hooks run after the base setup, so they can rely on activity and the fragment
        // manager holder already being set.
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().removeActivity(activity);
        // The isRegistered check skips the unregister call when the activity was never registered.
        if (isEventBusEnabled() && EventBus.getDefault().isRegistered(activity)) {
            EventBus.getDefault().unregister(activity);
        }
        if (presenter != null) {
            presenter.detachView();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        fragmentManagerHolder = null;
        activity = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted, and only when the subclass opts in; returning true
        // consumes the event so the activity is not finished by it.
        if (keyCode == KeyEvent.KEYCODE_BACK && shouldInterceptBackKey()) {
            exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to EasyPermissions, which reports back through onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Empty hooks that subclasses override to react to the permission outcome.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }



    /**
     * 双击退出应用
     */
    private void exitApp() {
        // Example: a press at 10000 records 10000 and shows the hint; a second press at 11500
        // gives a gap of 1500, which is not over 2000, so the app exits, while a press at 12500
        // gives 2500 and only shows the hint again.
        if (DateUtils.currentMillis() - lastBackPressTime > 2000) {
            showMessage("再按一次退出应用");
            lastBackPressTime = DateUtils.currentMillis();
        } else {
            //完全退出应用
            ActivityStack.getInstance().finishAllActivities();
            lastBackPressTime = 0L;
            // The tracked activities are finished before the process is ended.
            System.exit(0);
        }
    }


    protected void initView() {
    }

    ;

    protected void initListener() {
    }

    ;

    protected void initData() {
    }

    ;

    /**
     * Read in both onCreate and onDestroy; override to return true to register on the default
     * EventBus.
     */
    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Override to return true to make the back key use the press-twice exit instead of the normal
     * back behaviour.
     */
    protected boolean shouldInterceptBackKey() {
        return false;
    }

    /**
     * Time of the last hinted back press; 0 means none, and it is reset to 0 on exit.
     */
    private long lastBackPressTime;

}

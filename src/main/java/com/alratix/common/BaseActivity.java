/*
 * Shared base for screens paired with a presenter. onCreate draws under the status bar and records
 * the screen in ActivityStack, and registers it with EventBus unless a subclass opts out. It then
 * runs initView, initListener and initData in that order, and greys the window when ZJApp.isGray
 * is set. onDestroy reverses the registrations, detaches the presenter and dismisses dialogs. Bus
 * events drive app-wide dialogs for site closure, weak passwords, updates, coupons and forced
 * logout. It also hides the keyboard on taps outside a focused EditText, pins font scale to 1, and
 * routes every openActivity overload into one six-argument method.
 */
package com.alratix.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import cn.jzvd.KeyBoardUtils;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.gyf.immersionbar.ImmersionBar;
import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.view.BaseView;
import com.alratix.common.listener.ClickListener;
import com.alratix.common.base.dialog.MyDialog;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.ActivityStack;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.util.DateUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.common.util.DialogUtils;
import com.alratix.common.util.ClickUtils;
import com.alratix.dialog.RegisterCouponDialog;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.dialog.SimpleNoCancleDialog;
import com.alratix.event.CommentEvent;
import com.alratix.home.HomeActivity;
import com.alratix.login.activity.LoginActivity;
import com.alratix.resetpwd.activity.ResetPwdActivity;
import com.alratix.updateapp.UpdateActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import pub.devrel.easypermissions.EasyPermissions;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends AppCompatActivity
        implements BaseView, EasyPermissions.PermissionCallbacks, ClickListener {
    /**
     * 在界面生命周期内请使用该activity引用,不要new
     */
    public Activity activity;
    /**
     * Subclasses assign this; the base class only detaches it in onDestroy, and only when it is
     * non-null.
     */
    public P presenter;
    /**
     * Kept as a field so that a second site event arriving while it is showing does not stack
     * another dialog.
     */
    public SimpleNoCancleDialog noCancelDialog;

    /**
     * One dialog shared by all loading methods. Whichever show method creates it first fixes its
     * style, and later calls reuse it, ignoring their own cancelable or message arguments, until
     * onDestroy clears it.
     */
    private Dialog loadingDialog;
    //安全提示
    private SimpleCommonDialog safeHintDialog;
    //返回键退出应用时间相关
    private long lastBackPressTime;
    /**
     * Kept so repeated logout events while it is showing do not open a second dialog.
     */
    private MyDialog logoutDialog;

    /**
     * 界面控件适配以后的回调
     * 初始化界面控件
     */
    protected void initView() {
    }

    /**
     * 把事件监听设置放这里
     */
    protected void initListener() {
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 是否启用返回键退出应用，默认false
     */
    public boolean isExitOnBackEnabled() {
        return false;
    }

    /**
     * 是否自动隐藏EditText的键盘
     *
     * @return 默认启用
     */
    public boolean isAutoHideKeyboardEnabled() {
        return true;
    }

    /**
     * 是否启用EventBus，默认启用
     */
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 布局延伸到状态栏下
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // Set before the stack and bus registrations, which use this field; onDestroy nulls it
        // again.
        this.activity = this;
        ActivityStack.getInstance().addActivity(activity);
        if (isEventBusEnabled()) {
            // EventBus requires a registered object to have @Subscribe methods; the two declared
            // here satisfy that for every subclass.
            EventBus.getDefault().register(this.activity);
        }

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // The hooks run in a fixed order, so listeners can rely on views made in initView, and
        // data loading can rely on both.
        initView();
        initListener();
        initData();
        if (ZJApp.isGray) {
            setGrayscale();
        }
    }

    /**
     * 设置灰色
     */
    public void setGrayscale() {
        View view = getWindow().getDecorView();
        Paint paint = new Paint();
        ColorMatrix cMatrix = new ColorMatrix();
        // Saturation 0 removes all colour. Drawing the decor view through a hardware layer with
        // this paint greys the whole screen, including views added later.
        cMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * MotionEvent 分发控件，是否自动隐藏键盘实现
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard is hidden once per touch, not on every
        // move. The event always continues to super, so the tapped view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                KeyBoardUtils.hideSoftInput(this.activity);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().removeActivity(activity);
        if (isEventBusEnabled()) {
            // The isRegistered check skips unregistering when registration did not happen.
            if (EventBus.getDefault().isRegistered(this.activity)) {
                EventBus.getDefault().unregister(this.activity);
            }
        }

        if (presenter != null) {
            presenter.detachView();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (logoutDialog != null) {
            logoutDialog.dismiss();
            logoutDialog = null;
        }
        // Cleared last; any dialog or bus callback running after this point would see a null
        // activity.
        activity = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only in screens that return true from isExitOnBackEnabled; all others
        // keep the default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && isExitOnBackEnabled()) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    public void event(CommentEvent event) {
        if (event.getType() == CommentEvent.HOME_ZHAN_DIAN_NO_APP ||
                event.getType() == CommentEvent.HOME_ZHAN_DIAN_CLOSE) {
            // Either site event resets the stored account domain to 0 before any dialog logic
            // runs.
            AccountPrefs.setAccountDomainId(0);
            // A null payload or the literal string "null" ends handling without setting
            // siteHintShown.
            if (event.getData() == null || "null".equals(event.getData())) {
                return;
            }
            ZJApp.siteHintShown = true;
            // An already visible notice is left alone instead of being replaced.
            if (null != noCancelDialog && noCancelDialog.isShowing()) {
                return;
            }
            // Confirming dismisses the notice, opens the home screen, then posts a refresh event
            // and a go-to-home event, in that order.
            noCancelDialog = new SimpleNoCancleDialog(activity, "", getString(R.string.hint), () -> {
                noCancelDialog.dismiss();
                HomeActivity.start(activity);
                EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ZHAN_DIAN_REFRESH));//通知首页刷新
                EventBus.getDefault().post(new CommentEvent(CommentEvent.TO_HOME_PAGE));//跳转回首页

            });
            noCancelDialog.show();
            String serviceName;
            // The site name comes from the event payload when it is non-empty, otherwise from
            // ZJApp.siteName.
            if (!TextUtils.isEmpty((String) event.getData())) serviceName = (String) event.getData();
            else {
                serviceName = ZJApp.siteName;
            }
            if (event.getType() == CommentEvent.HOME_ZHAN_DIAN_NO_APP) {
                noCancelDialog.setContentText(getString(R.string.app_no_study_goto_pc, serviceName));
            } else if (event.getType() == CommentEvent.HOME_ZHAN_DIAN_CLOSE) {
                noCancelDialog.setContentText(getString(R.string.close_app_study, serviceName));
            }
        } else if (event.getType() == CommentEvent.PASSWORD_EASY_HINT) {
            // Every registered screen receives this event. Only a screen whose class matches the
            // entry just below the top of ActivityStack shows the hint. For example, with the
            // stack [Home, Login], Home shows it. At least two stacked screens are required.
            if (ActivityStack.getInstance().getActivities().size() > 1) {
                if (activity.getLocalClassName().equals(ActivityStack.getInstance().getActivities().get(ActivityStack.getInstance().getActivities().size() - 2).getLocalClassName())) {
                    // Created once per screen and reused; the labels and extra area are reapplied
                    // on each showing.
                    if (safeHintDialog == null) {
                        safeHintDialog = new SimpleCommonDialog(
                                activity,
                                getString(R.string.password_safe_hint),
                                getString(R.string.safe_hint), true,
                                () -> ResetPwdActivity.start(activity, true)
                        );
                    }
                    safeHintDialog.showSafely();
                    safeHintDialog.setLeftText(getString(R.string.no_edit));
                    safeHintDialog.setCancelText(getString(R.string.goto_edit));
                    safeHintDialog.setExtraVisibility(View.VISIBLE);
                }
            }
        } else if (event.getType() == CommentEvent.UPDATE_APP) {
            // Repeated update events that ClickUtils reports as a fast double click are dropped,
            // so only one UpdateActivity opens.
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            startActivity(new Intent(this.activity, UpdateActivity.class));
        } else if (event.getType() == CommentEvent.NANYANG_REGISTER_COUPON) {
            // A new coupon dialog is built for every event; none is kept.
            RegisterCouponDialog registerCouponDialog = new RegisterCouponDialog(this.activity);
            registerCouponDialog.showSafely();
            registerCouponDialog.showCouponCode("https://static.example/images/register-coupon.png");
        }
    }

    @Subscribe
    public void eventAction(MyLogoutEvent event) {
        if (MyLogoutEvent.TYPE_LOGOUT == event.getType()) {
            Platform wx = ShareSDK.getPlatform(Wechat.NAME);
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            // Both third-party accounts are removed before the duplicate check, so this happens on
            // every logout event, even while the dialog is already up.
            wx.removeAccount(true);
            qq.removeAccount(true);
            if (logoutDialog != null && logoutDialog.isShowing()) {
                return;
            }
            // Analytics sign-out, clearing account prefs and resetting the unit id happen only
            // when a new dialog is shown.
            logoutDialog = new MyDialog(activity);
            AnalyticsHelper.signOutProfile();
            AccountPrefs.clearAll();
            AppPrefs.setUserUnitId(0);
            logoutDialog.show();
            // Confirming finishes every stacked screen, then opens login with the token key and
            // GO_HOME flag taken from the event.
            logoutDialog.getSureView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsHelper.logLoginPageOpen(activity, "登出操作");
                    ActivityStack.getInstance().finishAllActivities();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("tokenKey", event.getTokenKey());
                    intent.putExtra("GO_HOME", event.getGoHome());
                    activity.startActivity(intent);
                }
            });
            // The dialog can't be dismissed by back or outside taps, so the user must confirm and
            // go to login.
            logoutDialog.setCancelable(false);
            logoutDialog.setCanceledOnTouchOutside(false);
            logoutDialog.getContentView().setText(getString(R.string.logout_hint));
        }
    }

    /**
     * 处理返回键退出应用逻辑
     */
    private void handleBackPress() {
        // A second press within 2000 ms exits. For example, a press at 10000 shows the toast and
        // stores 10000; a press at 11500 (1500 ms later) exits; a press at 12500 instead (2500 ms
        // later) shows the toast again. The stored time starts at 0, so the first press only shows
        // the toast.
        if (DateUtils.getCurrentMillis() - lastBackPressTime > 2 * 1000) {
            showMessage(getString(R.string.exit_app));
            lastBackPressTime = DateUtils.getCurrentMillis();
        } else {
            //关闭应用程序
            AnalyticsHelper.reportKillProcess(activity);
            lastBackPressTime = 0;
            ActivityStack.getInstance().finishAllActivities();
            // Every screen is finished before the process is ended.
            System.exit(0);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showLoading() {
        // Created lazily on first use; a call while it is already showing does nothing.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createDefaultDialog(activity);
        }
        if (loadingDialog.isShowing()) return;
        loadingDialog.show();
    }

    public void showCancelableLoading(boolean cancelable) {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createMessageDialog(activity, cancelable);
        }
        loadingDialog.show();
    }

    public void showLoadingWithMessage(boolean cancelable, String message) {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.createMessageDialog2(activity, message, cancelable);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 打开Activity
     *
     * @param tclass 目标Activity
     */
    public void openActivity(Class<?> tclass) {
        // Defaults: no bundle, request code 0 (no result expected), no options and no transition
        // animation.
        openActivity(tclass, null, 0, null, 0, 0);
    }

    /**
     * 打开Activity，需返回数据时用此方法打开
     *
     * @param tclass      目标Activity
     * @param requestCode 请求码
     */
    public void openActivityForResult(Class<?> tclass, int requestCode) {
        openActivity(tclass, null, requestCode, null, 0, 0);
    }


    /**
     * 打开Activity
     *
     * @param tclass 目标Activity
     * @param bundle 跳转时需要传递的数据，用bundle封装
     */
    public void openActivity(Class<?> tclass, Bundle bundle) {
        openActivity(tclass, bundle, 0, null, 0, 0);
    }

    /**
     * 打开Activity，需返回数据时用此方法打开，需自己提供ActivityOptionsCompat对象
     *
     * @param tclass        目标Activity
     * @param bundle        跳转时需要传递的数据，用bundle封装
     * @param requestCode   请求码
     * @param optionsCompat ActivityCompat.ActivityOptionsCompat
     */
    public void openActivity(Class<?> tclass, Bundle bundle, int requestCode, ActivityOptionsCompat optionsCompat) {
        openActivity(tclass, bundle, requestCode, optionsCompat, 0, 0);
    }

    /**
     * 打开Activity，可自己提供所有参数
     *
     * @param tclass        目标Activity
     * @param bundle        跳转时需要传递的数据，用bundle封装
     * @param requestCode   请求码
     * @param optionsCompat ActivityCompat.ActivityOptionsCompat
     * @param enterAnim     进入动画
     * @param exitAnim      退出动画
     */
    public void openActivity(Class<?> tclass, Bundle bundle, int requestCode, ActivityOptionsCompat
            optionsCompat, int enterAnim, int exitAnim) {
        // A null target class does nothing.
        if (tclass != null) {
            Intent intent = new Intent();
            intent.setClass(this, tclass);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            if (optionsCompat == null) {
                // Only a request code above 0 starts for a result; 0 or negative starts normally.
                // Animation ids are applied only when at least one is above 0, and are ignored on
                // the options path.
                if (requestCode > 0) {
                    startActivityForResult(intent, requestCode);
                    if (enterAnim > 0 || exitAnim > 0)
                        overridePendingTransition(enterAnim, exitAnim);
                } else {
                    startActivity(intent);
                    if (enterAnim > 0 || exitAnim > 0)
                        overridePendingTransition(enterAnim, exitAnim);
                }
            } else {
                if (requestCode > 0) {
                    ActivityCompat.startActivityForResult(this, intent, requestCode, optionsCompat.toBundle());
                } else {
                    ContextCompat.startActivity(this, intent, optionsCompat.toBundle());
                }
            }
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Results are handed to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied. Both are empty here, for subclasses to override.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    public int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            Resources resources = context.getResources();
            // Reads the platform's status_bar_height dimension; the result stays 0 when the
            // resource is missing or the lookup throws.
            int resourceId = resources.getIdentifier("status_bar_height",
                    "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 判断是否需要隐藏键盘
     *
     * @param v 当前View对象
     * @param e 触摸事件
     * @return 触摸点是否在EditText之外
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent e) {
        if (!isAutoHideKeyboardEnabled()) {
            return false;
        }
        // Only a focused EditText is tested; any other focus, or none, keeps the keyboard. Bounds
        // are strict, so a touch exactly on an edge counts as outside. For example, a field at
        // left 0, top 100, size 300×50 keeps the keyboard for 0<x<300 and 100<y<150; a tap at
        // y=160 hides it.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0],
                    top = location[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(e.getX() > left && e.getX() < right
                    && e.getY() > top && e.getY() < bottom);
        }
        return false;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Any system font scale, such as 1.3, is forced back to 1, so text keeps its designed
        // size. The configuration is rewritten only when it differs.
        if (configuration.fontScale != 1) {//非默认值
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }
}

/*
 * Main screen with four tabs in a ViewPager (home, course, study, my) and a tab indicator. It also
 * has a help button that can be dragged and then snaps to the nearer side edge and fades, a
 * first-run highlight guide, and QR scanning behind a camera permission. initView creates the
 * binding and animator sets, and initData builds the fragments, adapters and touch listener.
 * onCreate applies the launch intent through onNewIntent after super.onCreate returns, and
 * EventBus events switch tabs or refresh lists. Network results come back through callback classes
 * that take this activity, for example a scan result going to getWebSiteInfo with
 * SiteQueryCallback.
 */
package com.alratix.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.zxing.activity.CaptureActivity;
import com.google.zxing.util.QrConstant;
import com.hjq.permissions.XXPermissions;
import com.umeng.message.PushAgent;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.UpdateBean;
import com.alratix.common.BaseActivity;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.util.ScreenUtils;
import com.alratix.common.util.SpHelper;
import com.alratix.data.ApiManager;
import com.alratix.databinding.ActivityHomeBinding;
import com.alratix.event.CommentEvent;
import com.alratix.home.fragment.CorseTabFragment;
import com.alratix.home.fragment.HomeFragment;
import com.alratix.home.fragment.MyFragment;
import com.alratix.home.fragment.StudyFragment;
import com.alratix.home.highlight.HighlightBelowStyle;
import com.alratix.home.highlight.HighlightFixedOffsetStyle;
import com.alratix.home.highlight.HighlightRightStyle;
import com.alratix.permission2.PermissionDescriptionHandler;
import com.alratix.updateapp.UpdateActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.shape.CircleLightShape;
import zhy.com.highlight.shape.RectLightShape;

/**
 * 首页
 */

public class HomeActivity extends BaseActivity implements View.OnClickListener {


    private final String helpPositionKey = "home_help_position";
    private ObjectAnimator startXAnim,// 帮助浮窗的起始x动画
            slideAnim,// 帮助浮窗的滑动动画
            alphaAnim,// 帮助浮窗的透明度动画
            moveAnimX, moveAnimY;// 帮助浮窗拖动时的xy动画
    /**
     * lastRaw is the previous touch event in raw screen coordinates, downRaw is the press point,
     * delta is the finger movement since the last event, and target is the clamped position for
     * the next drag step.
     */
    private float deltaX, deltaY, lastRawX, lastRawY, downRawX, downRawY, targetX, targetY;// 帮助浮窗移动相关量
    /**
     * snapAnimSet runs the edge snap after release and is canceled on the next press or release;
     * moveAnimSet applies each drag step.
     */
    private AnimatorSet snapAnimSet, resetAnimSet, moveAnimSet;

    /**
     * 框架高度
     */
    private int containerHeight;
    /**
     * Size of homeLayout, captured each time the window gains focus. onDragTouch keeps the help
     * button inside these bounds and compares against the width to pick the snap edge.
     */
    private int containerWidth;
    private ApiManager dataManager;
    String[] tabTitles;
    ActivityHomeBinding binding;
    /**
     * Set when the launch intent carries position 1, the case that also hides the tab indicator.
     */
    private boolean openedFromPosition = false;
    boolean isInitialized;
    /**
     * Kept so showGuideOverlay can skip a second overlay while one is showing, and so the
     * step-click handlers can advance or remove it.
     */
    HighLight highlightGuide;
    ArrayList<Fragment> fragments = new ArrayList<>();
    boolean isHintEnabled = true;//默认显示首页引导层

    HomeFragment homeFragment;
    CorseTabFragment courseFragment;

    private void checkForUpdate() {
        // The response goes to UpdateCheckCallback, which holds this activity. openUpdateActivity
        // is the entry that opens the update screen when a download URL is present.
        ApiManager.getInstance().getAppUpdateData(new UpdateCheckCallback(this));

    }


    private void loadStudySituation() {
        dataManager.personStudySituation(0, new StudySituationCallback(this));
    }

    private void requestCameraPermission() {
        XXPermissions request = XXPermissions.with(this);
        // Only the camera permission is requested. The interceptor shows a description text before
        // the system dialog.
        request.permission("android.permission.CAMERA");
        request.interceptor(new PermissionDescriptionHandler("使用扫一扫功能，需要您允许相机权限"));
        request.request(new CapturePermissionCallback(this));
    }

    /**
     * 显示首页高亮引导层
     */
    private void showGuideOverlay() {
        // onWindowFocusChanged calls this on every focus gain, so this check stops overlays from
        // stacking while the guide is on screen.
        if (this.highlightGuide != null && this.highlightGuide.isShowing())
            return;

        HighLight guide = new HighLight(this);
        // autoRemove is off and next mode is enabled, so the guide changes only through next() and
        // remove(), which nextStepClick and nextStepClickFinish call. intercept keeps touches from
        // reaching the screen underneath.
        guide.autoRemove(false);
        guide.intercept(true);
        guide.enableNext();
        // The three steps play in the order they are added: view01, the QR icon, then
        // ll_stepview02. Each step pairs a target view with a tip layout, a position style and a
        // light shape.
        guide.addHighLight(R.id.view01, R.layout.layout_stepview_zhandain01, new HighlightRightStyle(0.0F), new RectLightShape());
        guide.addHighLight(R.id.iv_qr_code, R.layout.layout_stepview_zhandain02, new HighlightFixedOffsetStyle(ScreenUtils.dp2px(-40.0F)), new RectLightShape(5.0F, 5.0F, 20.0F));
        guide.addHighLight(R.id.ll_stepview02, R.layout.layout_stepview_zhandain03, new HighlightBelowStyle(ScreenUtils.dp2px(20.0F)), new CircleLightShape());
        guide.show();
        this.highlightGuide = guide;
    }

    @RequiresApi(19)
    @Override
    protected void initData() {
        this.checkForUpdate();
        // The title order matches the fragment order below. Page indices 0 home, 1 course, 2
        // study, 3 my are what onEvent and onNewIntent pass to setCurrentItem.
        this.tabTitles = new String[]{
                this.getString(R.string.home), this.getString(R.string.classical_course),
                this.getString(R.string.study), this.getString(R.string.my)
        };
        this.courseFragment = new CorseTabFragment();
        this.homeFragment = new HomeFragment();
        this.fragments.add(this.homeFragment);
        this.fragments.add(this.courseFragment);
        this.fragments.add(new StudyFragment());
        this.fragments.add(new MyFragment());
        PushAgent.getInstance(this).onAppStart();

        // User info and study situation are fetched only for a signed-in account; guests get the
        // tabs without them.
        if (AccountPrefs.isAccountSigned()) {//已登录
            this.loadUserInfo();
            this.loadStudySituation();
        }

        this.binding.viewPager.setAdapter(new HomePagerAdapter(this, this.getSupportFragmentManager()));//给ViewPager设置适配器
        this.binding.viewPager.addOnPageChangeListener(new HomePageChangeListener(this));     // 设置ViewPager滑动监听

        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.25F);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new HomeTitleAdapter(this));
        this.binding.magicIndicator.setNavigator(navigator);
        // With four pages, a limit of 3 keeps every other page alive from any position, so
        // switching tabs does not recreate fragments.
        this.binding.viewPager.setOffscreenPageLimit(3);
        // Keeps the indicator and the pager in step, so swiping and tapping a title both move the
        // same selection.
        ViewPagerHelper.bind(this.binding.magicIndicator, this.binding.viewPager);
        // onDragTouch always returns true, so the help button consumes every touch event it
        // receives.
        this.binding.ivHelpCenter.setOnTouchListener((View view, MotionEvent event) -> {
            return onDragTouch(view, event);
        });
    }

    @Override
    protected void initView() {
        cn.jzvd.KeyBoardUtils.hideSoftInput(activity);
        // The binding must exist before initData, which sets adapters and listeners on its views.
        this.binding = DataBindingUtil.setContentView(this.activity, this.getLayoutId());

        // Initial sets. onDragTouch cancels them and builds a new snap or move set each time it
        // plays one.
        this.snapAnimSet = new AnimatorSet();
        this.resetAnimSet = new AnimatorSet();
        this.moveAnimSet = new AnimatorSet();
        this.dataManager = ApiManager.getInstance();
        // Push is enabled only when the user preference allows it and the app-wide push agent
        // exists.
        if (AppPrefs.isUserFacePush()) {
            PushAgent pushAgent = ZJApp.pushAgent;

            if (pushAgent != null) {
                pushAgent.enable(new PushRegisterCallback(this));
            }
        }

    }


    public void loadUserInfo() {
        ApiManager.getInstance().getUserInfo(new UserInfoCallback(this));
    }

    /**
     * 隐藏弹窗背景
     */
    public void hideFloatingView() {
        this.binding.popBgView.setVisibility(View.GONE);
    }

    /**
     * 显示弹窗背景
     */
    public void showFloatingView() {
        this.binding.popBgView.setVisibility(View.VISIBLE);
    }

    /**
     * 继续下一步高亮引导
     */
    public void nextStepClick(View view) {
        // When both checks hold next() is called, otherwise remove().
        if (this.highlightGuide.isShowing() && this.highlightGuide.isNext()) {
            this.highlightGuide.next();
        } else {
            if (this.highlightGuide == null) {
                return;
            }
            this.highlightGuide.remove();
        }

    }
    /**
     * 完成高亮引导，记录不再显示
     */
    public void nextStepClickFinish(View view) {
        // Before the step advances, this stores IS_GONE_HOME_HINT as true, which makes
        // onWindowFocusChanged stop showing the guide on later focus gains.
        if (this.highlightGuide.isShowing() && this.highlightGuide.isNext()) {
            // The read first skips a needless write when the flag is already set.
            if (!SpHelper.getInstance("IS_GONE_HOME_HINT").getBoolean("IS_GONE_HOME_HINT", false)) {
                SpHelper.getInstance("IS_GONE_HOME_HINT").putBoolean("IS_GONE_HOME_HINT", true);
            }

            this.highlightGuide.next();
        } else {
            if (this.highlightGuide == null) {
                return;
            }
            this.highlightGuide.remove();
        }

    }

    /**
     * 处理扫码返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is the one used to start CaptureActivity.
        if (requestCode == QrConstant.REQ_QR_CODE) {
            // The extras are read only on RESULT_OK; the scanned text is under the
            // "qr_scan_result" key.
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("qr_scan_result");
                // The true flag tells handleScanResult and SiteQueryCallback that the text came
                // from the camera scan.
                this.handleScanResult(result, true);
            }

        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isExitOnBackEnabled() {
        return true;
    }

    /**
     * 创建时设置跳转内容
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch intent goes through the same path as later intents. start() sets flags so
        // that later launches of the running instance also arrive through onNewIntent.
        this.onNewIntent(this.getIntent());
    }


    @RequiresApi(19)
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent commentEvent) {
        // Tab switches use the page indices from initData: CLASS_QUALITY goes to 1, TO_MY_CENTER
        // to 3, TO_HOME_PAGE to 0 and TO_STUDY_CENTER to 2.
        if (commentEvent.getType() == CommentEvent.CLASS_QUALITY) {
            this.binding.viewPager.setCurrentItem(1);
        } else if (commentEvent.getType() == CommentEvent.REFRESH_COURSE) {
            this.courseFragment.refreshAllLists();//刷新列表
            // REFRESH_HOME_DATA is posted for other subscribers. This handler has no branch for
            // that type, so reposting it does not loop back here.
            EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_HOME_DATA));
            if (AccountPrefs.isAccountSigned()) {
                this.loadUserInfo();
            }
        } else if (commentEvent.getType() == CommentEvent.TO_MY_CENTER) {
            this.binding.viewPager.setCurrentItem(3);
        } else if (commentEvent.getType() == CommentEvent.HOME_QR_CODE_SAO) {//首页扫描二维码
            this.requestCameraPermission();
            //已绑定站点后，刷新数据
        } else if (commentEvent.getType() == CommentEvent.HOME_ZHAN_DIAN_REFRESH || commentEvent.getType() == CommentEvent.HOME_ZHAN_DIAN_BIND_SUCCESS) {
            // Any open dialog held in noCancelDialog is dismissed before the course lists reload
            // for the refreshed or newly bound site.
            if (this.noCancelDialog != null) {//关闭弹窗
                this.noCancelDialog.dismiss();
            }
            this.courseFragment.refreshAllLists();//刷新列表
        } else if (commentEvent.getType() == CommentEvent.TO_HOME_PAGE) {
            this.binding.viewPager.setCurrentItem(0);
        } else if (commentEvent.getType() == CommentEvent.TO_STUDY_CENTER) {
            this.binding.viewPager.setCurrentItem(2);
        }

    }

    /**
     * 跳转内容设置
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the newest intent rather than the one that
        // first created the activity.
        this.setIntent(intent);
        Bundle extras = this.getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so an intent without "position" matches no
        // branch and leaves the current tab.
        if (extras != null && extras.getInt("position") == 1) {
            this.openedFromPosition = true;
            // Position 1 opens the course tab and hides the tab indicator. Position 2 opens the
            // study tab, and position 10 opens the course tab but keeps the indicator.
            this.binding.viewPager.setCurrentItem(1);
            Intent courseIntent = new Intent();
            courseIntent.setClass(this, CorseTabFragment.class);
            courseIntent.putExtra("position", 1);
            courseIntent.putExtra("positionClass", extras.getInt("positionClass"));
            courseIntent.putExtra("userplanid", extras.getInt("userplanid"));
            courseIntent.putExtra("type", extras.getInt("type"));
            this.binding.magicIndicator.setVisibility(View.GONE);
        } else if (extras != null && extras.getInt("position") == 2) {
            this.binding.viewPager.setCurrentItem(2);
        } else if (extras != null && extras.getInt("position") == 10) {
            this.binding.viewPager.setCurrentItem(1);
            Intent contentIntent = new Intent();
            contentIntent.setClass(this, CorseTabFragment.class);
            contentIntent.putExtra("positionClass", extras.getInt("positionClass"));
            contentIntent.putExtra("content", extras.getString("content"));
        }

    }

    @Override
    protected void onRestart() {
        cn.jzvd.KeyBoardUtils.hideSoftInput(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 窗口获焦时显示引导层
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // The container size is re-read on each focus gain, so drag bounds follow the current
            // layout. The guide then shows until IS_GONE_HOME_HINT is stored as true.
            this.containerWidth = this.binding.homeLayout.getWidth();
            this.containerHeight = this.binding.homeLayout.getHeight();
            if (!SpHelper.getInstance("IS_GONE_HOME_HINT").getBoolean("IS_GONE_HOME_HINT", false)) {
                this.showGuideOverlay();
            }
        }

        super.onWindowFocusChanged(hasFocus);
    }


    /**
     * 启动首页
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // An existing instance is brought to the front and receives onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * 权限被永久拒绝时提示去设置，否则重新申请相机权限
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List perms) {
        super.onPermissionsDenied(requestCode, perms);
        // If the camera permission is permanently denied, a dialog points the user to the app
        // settings. Otherwise the permission is requested again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.setTitle(this.getString(R.string.hint));
            builder.setRationale(this.getString(R.string.qr_permissions_hint));
            builder.build().show();
        } else {
            this.requestCameraPermission();
        }
    }

    /**
     * 打开扫码页面
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List perms) {
        // This is the request code that onActivityResult checks.
        this.startActivityForResult(new Intent(this.activity, CaptureActivity.class), QrConstant.REQ_QR_CODE);
    }

    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void onClick(View view) {
    }


    /**
     * 拖动帮助按钮，抬起后吸附到边缘并半透明隐藏
     */
    private boolean onDragTouch(View view, MotionEvent event) {
        // Handles DOWN, MOVE and UP for the help button: a press stops any running snap and
        // restores full opacity, each move drags the button within the container, and the release
        // snaps it to the nearer side edge.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP://抬起动作的处理
                if (Math.abs(this.downRawX - this.lastRawX) < 10.0F && Math.abs(this.downRawY - this.lastRawY) < 10.0F) {
                }

                if (this.snapAnimSet != null) {
                    this.snapAnimSet.cancel();
                }

                if (this.resetAnimSet != null) {
                    this.resetAnimSet.cancel();
                }

                this.snapAnimSet = new AnimatorSet();
                // The side is chosen from the last raw x against the container width. For example,
                // with width 1080 and x = 300, 300 < 780, so the button snaps left: first to x 0,
                // then half off screen at -width/2. At x = 800, 800 < 280 is false, so it snaps
                // right: first to 1080 - width, then to 1080 - width/2.
                if (this.lastRawX < (float) this.containerWidth - this.lastRawX) {
                    this.startXAnim = ObjectAnimator.ofFloat(view, "x", new float[]{view.getX(), 0.0F});
                    this.slideAnim = ObjectAnimator.ofFloat(view, "x", new float[]{0.0F, (float) (-view.getWidth() / 2)});
                    this.alphaAnim = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0F, 0.5F});
                    this.slideAnim.setStartDelay(1000L);
                    // alpha waits for both other animators, and startX and slide start together.
                    // The shared 1000 ms duration, plus slide's 1000 ms delay, gives the timing
                    // startX 0–1000 ms, slide 1000–2000 ms, fade to 0.5 at 2000–3000 ms. Changing
                    // the duration without the delay makes the two x animations overlap.
                    this.snapAnimSet.play(this.alphaAnim).after(this.slideAnim).after(this.startXAnim);
                    this.snapAnimSet.setDuration(1000L);
                    this.snapAnimSet.start();
                } else {
                    this.startXAnim = ObjectAnimator.ofFloat(view, "x", new float[]{view.getX(), (float) (this.containerWidth - view.getWidth())});
                    this.slideAnim = ObjectAnimator.ofFloat(view, "x", new float[]{(float) (this.containerWidth - view.getWidth()), (float) (this.containerWidth - view.getWidth() / 2)});
                    this.alphaAnim = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0F, 0.5F});
                    this.slideAnim.setStartDelay(1000L);
                    this.snapAnimSet.play(this.alphaAnim).after(this.slideAnim).after(this.startXAnim);
                    this.snapAnimSet.setDuration(1000L);
                    this.snapAnimSet.start();
                }

                this.lastRawX = event.getRawX();
                this.lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // delta is the previous position minus the current one, so subtracting it adds the
                // finger movement. Last x 500 and current 520 give delta -20, and the target is
                // view x + 20.
                this.deltaX = this.lastRawX - event.getRawX();
                this.deltaY = this.lastRawY - event.getRawY();
                this.targetX = view.getX() - this.deltaX;
                this.targetY = view.getY() - this.deltaY;
                // x is clamped to 0..containerWidth - viewWidth, and y to 0..containerHeight -
                // viewHeight. With width 1080 and a 120 px button, x stays within 0..960.
                if (this.targetX < 0.0F) {
                    this.targetX = 0.0F;
                } else if (this.targetX > (float) (this.containerWidth - view.getWidth())) {
                    this.targetX = (float) (this.containerWidth - view.getWidth());
                }

                if (this.targetY < 0.0F) {
                    this.targetY = 0.0F;
                } else if (this.targetY > (float) (this.containerHeight - view.getHeight())) {
                    this.targetY = (float) (this.containerHeight - view.getHeight());
                }

                this.moveAnimSet = new AnimatorSet();
                this.moveAnimX = ObjectAnimator.ofFloat(view, "x", new float[]{view.getX(), this.targetX});
                this.moveAnimY = ObjectAnimator.ofFloat(view, "y", new float[]{view.getY(), this.targetY});
                this.moveAnimSet.playTogether(this.moveAnimX, this.moveAnimY);
                // A zero duration applies each drag step at once, so the button follows the finger
                // without easing.
                this.moveAnimSet.setDuration(0L);
                this.moveAnimSet.start();
                this.lastRawX = event.getRawX();
                this.lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_DOWN://按下时
                // Both last and down positions restart from the press point, so the first MOVE
                // measures its delta from here and not from an earlier gesture.
                this.lastRawX = event.getRawX();
                this.lastRawY = event.getRawY();
                this.downRawX = event.getRawX();
                this.downRawY = event.getRawY();
                // A snap still running from the previous release would fight the drag, so it is
                // canceled before the button moves.
                if (this.snapAnimSet != null) {
                    this.snapAnimSet.cancel();
                }

                if (this.resetAnimSet != null) {
                    this.resetAnimSet.cancel();
                }

                view.setAlpha(1.0F);
        }

        return true;
    }

    /**
     * 处理扫描结果
     */
    void handleScanResult(String result, boolean fromScan) {
        // The scanned text goes to getWebSiteInfo unchanged. The host check only sets the flag
        // that SiteQueryCallback receives along with fromScan.
        boolean isKnownHost = false;
        // True when the scanned text holds the fixed host, e.g. an address on that host.
        if (result.contains("portal.example")) {
            isKnownHost = true;
        }

        ApiManager manager = ApiManager.getInstance();
        manager.getWebSiteInfo(result, new SiteQueryCallback(this, isKnownHost, fromScan));
    }

    final void bindWebSite(int wid, String name, int type) {
        // wid, name and type go both to the request and to BindSiteCallback, so the response
        // handler has the same site details when the bind result arrives.
        ApiManager.getInstance().bindingWebSite(wid, new BindSiteCallback(this, wid, name, type));
    }

    /**
     * 有下载地址时打开更新页面
     */
    void openUpdateActivity(UpdateBean bean) {
        // Nothing opens for a null bean or an empty download URL. Otherwise the bean is passed
        // whole as the "updateBean" extra, which putExtra accepts only for a Parcelable or
        // Serializable type.
        if (bean != null && !TextUtils.isEmpty(bean.getDownUrl())) {
            Intent intent = new Intent(this.activity, UpdateActivity.class);
            intent.putExtra("updateBean", bean);
            this.startActivity(intent);
        }

    }



}

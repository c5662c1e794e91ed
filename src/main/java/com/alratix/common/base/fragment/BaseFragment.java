/*
 * Base fragment that defers its one-time setup until the host activity is created and, when lazy
 * loading is on, until the fragment is also visible to the user. onActivityCreated and
 * setUserVisibleHint both lead into lazyLoad, which runs initOnce once per onActivityCreated:
 * EventBus registration, then initView, initData and initListener. onCreateView inflates the
 * layout once per view lifecycle. onDestroyView releases the presenter, EventBus, loading dialog
 * and view, and launchActivity starts activities with optional results, options and transitions.
 */
package com.alratix.common.base.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alratix.common.listener.ClickListener;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.view.BaseView;
import com.alratix.common.util.DialogUtils;
import com.alratix.common.util.StringUtils;
import com.alratix.common.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类Fragment
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>>
        extends Fragment implements BaseView, ClickListener {

    private Dialog loadingDialog;
    /**
     * The last value passed to setUserVisibleHint.
     */
    private boolean userVisible = false;
    private String simpleName;
    /**
     * Set in onActivityCreated and cleared by lazyLoad, so initOnce runs at most once per activity
     * creation.
     */
    private boolean activityCreated = false;
    public Bundle arguments;
    public Activity activity;

    public P presenter;
    public View rootView;

    /**
     * The isRegistered guard keeps a second run, after the view is recreated, from registering
     * twice.
     */
    private void initOnce() {
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        // Unlike the base activity, data is initialised before the listeners.
        initData();
        initListener();
    }

    protected void initView() {
    }

    ;

    protected void initListener() {
    }

    protected void initData() {
    }

    /**
     * 是否使用EventBus
     *
     * @return 是否开启EventBus {@value true 开启| @value false 不开启}
     */
    protected abstract boolean isEventBusEnabled();

    /**
     * 是否需要懒加载
     *
     * @return 是否开启懒加载 {@value true 开启 | @value false 不开启}
     */
    protected abstract boolean isLazyLoadEnabled();

    @Override
    public void dismissLoading() {
        if (null!=loadingDialog&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (null==loadingDialog){
            // Created lazily from activity and, unlike in BaseDialog, left cancelable.
            loadingDialog= DialogUtils.createDefaultDialog(activity);
        }
        loadingDialog.show();
    }

    protected void lazyLoad() {
        // Example with lazy loading on: a hidden page gets onActivityCreated, sets the flag and
        // waits; a later setUserVisibleHint(true) runs initOnce and clears the flag, so further
        // visibility changes do nothing. If the hint arrives first, this check skips it and
        // onActivityCreated runs the setup instead.
        if (activityCreated) {
            initOnce();
            activityCreated = false;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        if (isLazyLoadEnabled()) {
            if (userVisible) {
                lazyLoad();
            }
        } else {
            lazyLoad();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached here and refreshed again in onCreateView, because onDestroyView sets it to null.
        activity = getActivity();
        simpleName = getClass().getSimpleName().intern();
        arguments = getArguments();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        // Reuses a root view that is already inflated; onDestroyView clears it, so each new view
        // lifecycle inflates the layout afresh.
        if (null == rootView)
            rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
        // Unregisters only when registered, matching the guard in initOnce.
        if (isEventBusEnabled() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        activity = null;
        rootView = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onAttach, so the name is filled in here too.
        if (StringUtils.isEmpty(simpleName)) {
            simpleName = getClass().getSimpleName().intern();
        }
        userVisible = isVisibleToUser;
        if (userVisible) {
            lazyLoad();
        }
    }


    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }


    /**
     * 启动Activity
     *
     * @param cls 类
     */
    public void launchActivity(Class cls) {
        launchActivity(cls, null, 0, null, 0, 0);
    }

    /**
     * 启动Activity
     *
     * @param cls    类
     * @param extras extras
     */
    public void launchActivity(Class cls, Bundle extras) {
        launchActivity(cls, extras, 0, null, 0, 0);
    }


    /**
     * 启动Activity
     *
     * @param clazz       类
     * @param requestCode 请求Code
     * @param options     选项
     * @param enterAnim   进入Activity的Anim
     * @param exitAnim    退出Activity的Anim
     */

    public void launchActivity(Class clazz, Bundle bundle, int requestCode, ActivityOptionsCompat
            options, int enterAnim, int exitAnim) {
        // Reads getActivity rather than the field, which onDestroyView sets to null; a null class
        // or a detached fragment starts nothing.
        Activity activity = getActivity();
        if (null != clazz && null != activity) {
            Intent intent = new Intent();
            intent.setClass(activity, clazz);
            if (null != bundle) {
                intent.putExtras(bundle);
            }
            // Example: launchActivity(cls) passes request code 0, no options and no animations, so
            // it calls startActivity with no transition override; a positive request code goes to
            // startActivityForResult instead.
            if (null == options) {
                if (requestCode > 0) {
                    startActivityForResult(intent, requestCode);
                    if (enterAnim > 0 || exitAnim > 0) {
                        activity.overridePendingTransition(enterAnim, exitAnim);
                    }
                } else {
                    startActivity(intent);
                    if (enterAnim > 0 || exitAnim > 0) {
                        activity.overridePendingTransition(enterAnim, exitAnim);
                    }
                }
            } else {
                // When options are given, their bundle form is used and enterAnim and exitAnim are
                // ignored.
                if (requestCode > 0) {
                    startActivityForResult(intent, requestCode, options.toBundle());
                } else {
                    ContextCompat.startActivity(activity, intent, options.toBundle());
                }
            }
        }
    }

    /**
     * The layout that onCreateView inflates.
     */
    protected abstract int getLayoutId();
}

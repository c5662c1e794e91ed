/*
 * Hooks into XXPermissions requests to explain why permissions are needed and to handle refusals.
 * Before a request it does one of two things: it starts the request at once and shows a
 * description popup if the request is still running after 300 ms, or it first asks in a dialog.
 * finishPermissionRequest clears the shared requesting flag and hides the popup. Refusals go to
 * the callback first, then get a toast or, for permanent refusals, a dialog that leads to settings
 * through PermissionRequester and PermissionRetryCallback.
 */
package com.alratix.permission2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.IPermissionInterceptor;
import com.alratix.R;
import com.alratix.common.util.ToastUtils;
import com.alratix.dialog.SimpleTwoClickDialog;

import java.util.ArrayList;
import java.util.List;

public class PermissionDescriptionHandler implements IPermissionInterceptor {
    /**
     * Created on first use and reused for later requests; only its text changes.
     */
    private PopupWindow descriptionPopup;
    /**
     * True from launch until finishPermissionRequest. The delayed popup task checks it, so no
     * popup appears after the request has ended.
     */
    private boolean requesting = false;
    /**
     * Shown in the popup, the consent dialog and the denied dialog.
     */
    private String description;

    public PermissionDescriptionHandler(String description) {
        this.description = description;
    }

    /**
     * 请求权限失败回调
     *
     * @param activity         Activity对象
     * @param allPermissions   申请的权限组
     * @param deniedPermission 被拒绝的权限组
     * @param never            是否有某些权限被永久拒绝
     * @param callback         权限请求回调接口
     */
    @Override
    public void deniedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> deniedPermission, boolean never, @Nullable OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermission, never);
        }
        if (never) {
            // When only media location access is refused for good, a toast asking the user to
            // clear app data replaces the settings dialog.
            if (deniedPermission.size() == 1 && "android.permission.ACCESS_MEDIA_LOCATION".equals(deniedPermission.get(0))) {
                ToastUtils.showShort("获取媒体位置权限失败\\n请清除应用数据后重试");
                return;
            }

            showDeniedDialog(activity, allPermissions, deniedPermission, callback);
        } else {
            // When exactly one background permission is refused, the toast names the system's
            // background option so the user knows which choice to pick.
            if (deniedPermission.size() == 1) {
                String permission = deniedPermission.get(0);
                String label = getBackgroundOptionLabel(activity);
                if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                    // 获取后台定位权限失败，请选择“xxx”选项
                    ToastUtils.showShort("获取后台定位权限失败，\\n请选择" + label + "选项");
                    return;
                } else if ("android.permission.BODY_SENSORS_BACKGROUND".equals(permission)) {
                    // 获取后台传感器权限失败，请选择“xxx”选项
                    ToastUtils.showShort("获取后台传感器权限失败，\\n请选择" + label + "选项");
                    return;
                }
            }
            // 获取权限失败，请授予相关权限
            ToastUtils.showShort("获取权限失败，请授予相关权限");
        }
    }

    /**
     * 请求权限前回调
     *
     * @param activity            Activity对象
     * @param allPermissions      申请的权限组
     * @param callback            权限请求回调接口
     */
    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @Nullable OnPermissionCallback callback) {
        requesting = true;
        // Computed before any UI, so a refusal in the consent dialog reports only the ungranted
        // permissions.
        List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);

        ViewGroup root = ((ViewGroup) activity.getWindow().getDecorView());
        // 仅在手机为竖屏状态时显示描述弹窗
        boolean showPopup = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // Any ungranted special permission switches to the dialog-first path, except
        // MANAGE_EXTERNAL_STORAGE below API 30. For example, on API 29 a portrait request for only
        // that permission keeps showPopup true, while on API 30 it forces the dialog.
        for (int i = 0; i < allPermissions.size(); i++) {
            String permission = allPermissions.get(i);
            if (!XXPermissions.isSpecial(permission)) {
                // 普通权限
                continue;
            }
            // 存在尚未授予的特殊权限时, 改为先弹出说明对话框
            if (!XXPermissions.isGranted(activity, permission) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || !TextUtils.equals("android.permission.MANAGE_EXTERNAL_STORAGE", permission))) {
                showPopup = false;
                break;
            }
        }

        if (showPopup) {
            // The request starts right away. The popup, if it appears, is hidden again by
            // finishPermissionRequest.
            PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);

            // 300ms 之后判断是否需要显示描述框
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!requesting) {
                    // 在这段时间内, 请求已经结束了
                    return;
                }
                // isDestroyed exists only from API 17, hence the version check. A closed activity
                // gets no popup.
                if (activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
                    // destroyed
                    return;
                }

                // 显示权限请求说明
                showDescriptionPopup(activity, root, description);
            }, 300L);
        } else {
            // In landscape, or when a special permission is still pending, the dialog asks first
            // and the request starts only from the positive button.
            new AlertDialog.Builder(activity)
                    .setTitle("权限说明")
                    .setMessage(description)
                    .setCancelable(false)
                    .setPositiveButton("允许", (dialog, which) -> {
                        dialog.dismiss();
                        PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
                    })
                    .setNegativeButton("拒绝", (dialog, which) -> {
                        dialog.dismiss();
                        // Refusing here never starts the request; it reports the ungranted
                        // permissions with never set to false.
                        if (callback != null) {
                            // 当做权限申请失败
                            callback.onDenied(deniedPermissions, false);
                        }
                    }).show();
        }
    }

    @Override
    public void grantedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermission, @NonNull List<String> requestedPermissions, boolean all, @Nullable OnPermissionCallback callback) {
        // 权限授予
        if (callback != null) {
            callback.onGranted(requestedPermissions, all);
        }
    }

    @Override
    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, boolean shouldShowRequestPermissionRationale, @Nullable OnPermissionCallback callback) {
        // Closes the window that the delayed task checks, so a popup not yet shown will not
        // appear.
        requesting = false;
        dismissPopup();
    }

    void showDeniedDialog(Activity activity, List<String> allPermission, List<String> deniedPermission, OnPermissionCallback callback) {
        // The dialog needs a live activity. The API 17 check is there because isDestroyed starts
        // at that level.
        if (activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
            // destroyed
            return;
        }
        String msg = description + ",获取权限失败，请授予相关权限";
        // PermissionRequester handles the buttons and carries the lists and callback needed to
        // retry after settings.
        new SimpleTwoClickDialog(activity, msg, "授权提示", "取消", "去设置", new PermissionRequester(this, activity, deniedPermission, callback, allPermission)).showSafely();
    }

    private void showDescriptionPopup(Activity activity, ViewGroup rootView, String description) {
        // Built on the first call, with the decor view as inflation parent, full width and
        // wrapping its content.
        if (descriptionPopup == null) {
            View popupView = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, rootView, false);
            descriptionPopup = new PopupWindow(activity);
            descriptionPopup.setContentView(popupView);
            descriptionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            descriptionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            descriptionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            descriptionPopup.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.gray_twenty_round_f5));
            descriptionPopup.setTouchable(true);
            descriptionPopup.setOutsideTouchable(true);
        }
        TextView textView = descriptionPopup.getContentView().findViewById(R.id.tv_permission_description_message);
        textView.setText(description);
        descriptionPopup.showAtLocation(rootView, Gravity.TOP, 0, 0);
    }

    private void dismissPopup() {
        // Returns early if no popup was ever made or it is already hidden, for example when the
        // request ended within 300 ms.
        if (descriptionPopup == null) {
            return;
        }
        if (!descriptionPopup.isShowing()) {
            return;
        }
        descriptionPopup.dismiss();
    }

    /**
     * 获取后台权限的选项名称
     */
    private String getBackgroundOptionLabel(Context context) {
        String backgroundLabel = "";
        // getBackgroundPermissionOptionLabel exists only from API 30, so older devices always use
        // the fixed text below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            backgroundLabel = context.getPackageManager().getBackgroundPermissionOptionLabel().toString();
        }
        // 如果名称为空，则设置为“始终允许”
        if (TextUtils.isEmpty(backgroundLabel)) {
            backgroundLabel = "始终允许";
        }
        return backgroundLabel;
    }
}

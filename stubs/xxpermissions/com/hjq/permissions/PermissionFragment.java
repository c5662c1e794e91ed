// Stand-in for XXPermissions (not served): a headless fragment that asks the system for permissions and hands the answer to the interceptor.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 1025;

    private List<String> mPermissions;
    private IPermissionInterceptor mInterceptor;
    private OnPermissionCallback mCallback;
    private boolean mRequested;

    public static void launch(Activity activity, List<String> permissions, IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = new ArrayList<>(permissions);
        fragment.mInterceptor = interceptor;
        fragment.mCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRequested || mPermissions == null) {
            return;
        }
        mRequested = true;
        // Every permission goes to requestPermissions here, the special ones too; the real library
        // opens a settings page for each special permission instead.
        requestPermissions(mPermissions.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Activity activity = getActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (XXPermissions.isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        boolean never = false;
        for (String permission : denied) {
            if (!XXPermissions.isSpecial(permission) && !activity.shouldShowRequestPermissionRationale(permission)) {
                never = true;
            }
        }
        if (!granted.isEmpty()) {
            mInterceptor.grantedPermissionRequest(activity, mPermissions, granted, denied.isEmpty(), mCallback);
        }
        if (!denied.isEmpty()) {
            mInterceptor.deniedPermissionRequest(activity, mPermissions, denied, never, mCallback);
        }
        mInterceptor.finishPermissionRequest(activity, mPermissions, false, mCallback);
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}

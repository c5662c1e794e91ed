// Stand-in for XXPermissions (not served): a headless fragment that opens the app's settings page and reports on return.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionPageFragment extends Fragment {

    private static final int REQUEST_CODE = 1026;

    private List<String> mPermissions;
    private OnPermissionPageCallback mCallback;
    private boolean mStarted;

    static void launch(Activity activity, ArrayList<String> permissions, OnPermissionPageCallback callback) {
        PermissionPageFragment fragment = new PermissionPageFragment();
        fragment.mPermissions = permissions;
        fragment.mCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mStarted) {
            return;
        }
        mStarted = true;
        // Always the app details page here; the real library picks a page to fit the permissions,
        // such as the overlay settings for SYSTEM_ALERT_WINDOW.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getActivity().getPackageName(), null));
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (mCallback != null) {
            if (XXPermissions.getDenied(getActivity(), mPermissions).isEmpty()) {
                mCallback.onGranted();
            } else {
                mCallback.onDenied();
            }
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}

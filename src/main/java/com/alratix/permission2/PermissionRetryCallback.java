/*
 * Handles the return from the permission settings page. On grant it reports the whole original
 * list with all set to true. Otherwise it recomputes the still-denied permissions and shows the
 * denied dialog again, a loop that lasts until the user grants or cancels.
 */
package com.alratix.permission2;

import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;

class PermissionRetryCallback implements OnPermissionPageCallback {
    final PermissionRequester requester;

    PermissionRetryCallback(PermissionRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onGranted() {
        // 如果全部同意了
        if (requester.callback != null) {
            requester.callback.onGranted(requester.allPermissions, true);
        }
    }

    @Override
    public void onDenied() {
        // 如果还是拒绝了
        requester.helper.showDeniedDialog(
                requester.activity,
                requester.allPermissions,
                XXPermissions.getDenied(requester.activity, requester.allPermissions),
                requester.callback
        );
    }
}

// Stand-in for XXPermissions (not served): told which of the asked permissions were granted or denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** all: every permission asked for was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: some permission was denied for good ("don't ask again"). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}

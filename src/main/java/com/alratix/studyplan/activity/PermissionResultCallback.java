package com.alratix.studyplan.activity;

import androidx.annotation.NonNull;

import com.hjq.permissions.j;
import com.hjq.permissions.k;

import java.util.List;

/**
 * Bridges the permission library's callbacks to PlanCameraPermissionRequest.
 */
public final class PermissionResultCallback implements k {
    private final PlanCameraPermissionRequest request;

    public PermissionResultCallback(PlanCameraPermissionRequest request) {
        this.request = request;
    }

    @Override
    public void a(@NonNull List<String> list, boolean z) {
        j.a(this, list, z);
    }

    @Override
    public final void b(List list, boolean z) {
        request.onPermissionGranted(list, z);
    }
}

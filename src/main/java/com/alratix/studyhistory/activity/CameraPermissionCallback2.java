package com.alratix.studyhistory.activity;

import androidx.annotation.NonNull;

import com.hjq.permissions.j;
import com.hjq.permissions.k;

import java.util.List;

class CameraPermissionCallback2 implements k {
    final CameraRequestCallback owner;

    CameraPermissionCallback2(CameraRequestCallback owner) {
        this.owner = owner;
    }

    /**
     * Starts face capture at the play time stored in pendingPlayTime by CameraRequestCallback
     * before the request.
     */
    @Override
    public void b(@NonNull List<String> permissions, boolean flag) {
        owner.activity.pendingSeek = true;
        owner.activity.startFaceCapture(owner.activity.pendingPlayTime);
    }

    @Override
    public void a(@NonNull List<String> permissions, boolean flag) {
        j.a(this, permissions, flag);
    }
}

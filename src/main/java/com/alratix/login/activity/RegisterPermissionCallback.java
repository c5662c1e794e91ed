package com.alratix.login.activity;

import androidx.annotation.NonNull;

import com.hjq.permissions.j;
import com.hjq.permissions.k;

import java.util.List;

public final  class RegisterPermissionCallback implements k {

    private final RegisterEditActivity activity;

    public RegisterPermissionCallback(RegisterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull List<String> list,boolean z) {
        j.a(this, list, z);
    }

    /**
     * The permission list and flag are passed unchanged to the activity's photo picker.
     */
    @Override
    public final void b(List list, boolean z) {
        activity.openPhotoPicker(list,z);
    }
}

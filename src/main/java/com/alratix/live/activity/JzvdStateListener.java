package com.alratix.live.activity;

import android.app.AlertDialog;
import android.view.View;

import cn.jzvd.Jzvd;
import cn.jzvd.f;

import com.alratix.MyJzvdStd;
import com.alratix.R;

/**
 * Player state callbacks. Most of them are left empty on purpose.
 */
class JzvdStateListener implements Jzvd.c_2 {

    final LiveDetailsActivity activity;

    JzvdStateListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    public void a() {
    }

    public void b() {
        // Hides the overlay.
        activity.binding.overlayView.setVisibility(View.GONE);
    }

    public void c() {
        // Counts failed playbacks. Starting from 0, five calls only raise the count, and the sixth
        // shows the error and leaves the screen.
        if (activity.pendingCount >= 5) {
            activity.showMessage("很抱歉，播放错误，请重新进入页面播放");
            activity.onBackPressed();
        }else{
            activity.pendingCount++;
        }
    }

    public void d() {
    }

    public void a(long j) {
        // Acts only when f.d returns false and Jzvd.f_3 is not set.
        if (!f.d(activity.activity)) {
            MyJzvdStd player = activity.binding.jzvdPlayer;
            if (!Jzvd.f_3) {
                Jzvd.k();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                builder.setMessage(activity.getResources().getString(R.string.tips_not_wifi));
                builder.setPositiveButton(activity.getResources().getString(R.string.tips_not_wifi_confirm), (di, which) -> {
                    di.dismiss();
                    MyJzvdStd current = activity.binding.jzvdPlayer;
                    // Confirming sets Jzvd.f_3. While it stays true, this dialog is not shown
                    // again.
                    Jzvd.f_3 = true;
                    Jzvd jzvd = Jzvd.m;
                    Jzvd.f_3 = true;
                    Jzvd.l();
                    activity.binding.jzvdPlayer.a(103);
                });
                // Cancel and back only close the dialog and do not call Jzvd.l.
                builder.setNegativeButton(activity.getResources().getString(R.string.tips_not_wifi_cancel), (di, which) -> di.dismiss());
                builder.setOnCancelListener(di -> di.dismiss());
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    public void previous() {
    }

    public void e() {
    }

    public void a(boolean z) {
    }
}

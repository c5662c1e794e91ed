package com.alratix.studyplan.activity;

import cn.jzvd.Jzvd;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.MyLogoutEvent;
import com.alratix.common.session.AccountPrefs;
import com.alratix.dialog.PlanDetailDialog;
import com.alratix.dialog.SimpleNoCancleDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs on a response code for the study screen. "200" does nothing. Every other code stops capture
 * polling, may upload the study record, and shows a dialog.
 */
class CourseResponseHandler implements Runnable {
    final PlanCourseDetailActivity activity;
    final String responseCode;
    final String message;

    CourseResponseHandler(PlanCourseDetailActivity planCourseDetailActivity, String responseCode, String message) {
        this.activity = planCourseDetailActivity;
        this.responseCode = responseCode;
        this.message = message;
    }

    @Override
    public void run() {
        // message is checked as well, so a "200" that arrives in message also counts as success.
        if ("200".equals(this.responseCode) || "200".equals(this.message)) {
            return;
        }

        // 734 shows the course notice without leaving the screen. Every code below this one ends
        // in a dialog whose callback decides what happens next.
        if ("734".equals(this.responseCode)) {
            if (this.activity.changeUrlDialog != null) {
                this.activity.changeUrlDialog.dismiss();
            }
            Jzvd.backPress();
            this.activity.binding.jzVideo.onCompletion();
            Jzvd.releaseAllVideos();
            // While isCourseLocked is set, a repeated 734 returns here. It then skips the polling
            // stop and the record upload below, so these run once per notice.
            if (this.activity.isCourseLocked) {
                return;
            }

            // The dialog is built once and reused. The lambda passed in clears isCourseLocked,
            // which lets a later 734 show the notice again.
            if (this.activity.planDetailDialog == null) {
                PlanCourseDetailActivity planCourseDetailActivity = this.activity;
                planCourseDetailActivity.planDetailDialog = new PlanDetailDialog(
                        planCourseDetailActivity.activity, 
                        planCourseDetailActivity.getString(R.string.course_time_is_empty), 
                        this.activity.getString(R.string.hint), 
                        () -> this.activity.isCourseLocked = false
                );
            }

            // The dismiss listener is attached again on every show, pointing at this handler.
            this.activity.planDetailDialog.setOnDismissListener(new DialogDismissListener(this));
            this.activity.currentCourseware.setPalyStatus(false);
            this.activity.courseAdapter.notifyDataSetChanged();
            this.activity.planDetailDialog.setCanceledOnTouchOutside(false);
            this.activity.planDetailDialog.showSafely();
            // This is set after showing. With the check above, it keeps a single notice on screen.
            this.activity.isCourseLocked = true;

            this.activity.stopCapturePolling();
            // recordUploader is static and shared, and the record is sent only while it is active.
            // Every error path sends the same params, built with argument 2.
            if (PlanCourseDetailActivity.recordUploader != null && PlanCourseDetailActivity.recordUploader.connected) {
                PlanCourseDetailActivity.recordUploader.send(this.activity.buildStudyRecordParams(2));
                PlanCourseDetailActivity.recordUploader.socket.disconnect();
            }

        } else if ("901".equals(this.responseCode)) {
            this.activity.stopCapturePolling();
            if (PlanCourseDetailActivity.recordUploader != null && PlanCourseDetailActivity.recordUploader.connected) {
                PlanCourseDetailActivity.recordUploader.send(this.activity.buildStudyRecordParams(2));
                PlanCourseDetailActivity.recordUploader.socket.disconnect();
            }
            
            MyLogoutEvent myLogoutEvent = new MyLogoutEvent();
            myLogoutEvent.setCode(MyLogoutEvent.TYPE_LOGOUT);
            myLogoutEvent.setLogout(true);
            EventBus.getDefault().post(myLogoutEvent);

            // Keep clearAll after this call. The three tag arguments are read here, before the
            // account is cleared. The result callback is empty, so the outcome of the tag removal
            // is not acted on.
            ZJApp.pushAgent.getTagManager().deleteTags(
                (z, iResult) -> {},
                AccountPrefs.getShengId(), 
                AccountPrefs.getShiId(), 
                AccountPrefs.getQuId()
            );
            AccountPrefs.clearAll();

        } else if ("3411".equals(this.responseCode)) {
            this.activity.stopCapturePolling();
            if (PlanCourseDetailActivity.recordUploader != null && PlanCourseDetailActivity.recordUploader.connected) {
                PlanCourseDetailActivity.recordUploader.send(this.activity.buildStudyRecordParams(2));
                PlanCourseDetailActivity.recordUploader.socket.disconnect();
            }
            // These lines are the same teardown shared by every dialog branch: stop playback and
            // cancel the face countdown before the blocking dialog appears.
            Jzvd.releaseAllVideos();
            if (this.activity.faceCountDownTimer != null) {
                this.activity.faceCountDownTimer.cancel();
            }

            PlanCourseDetailActivity planCourseDetailActivity = this.activity;
            // Each code has its own callback. The dialog has no cancel action, so leaving it goes
            // through that callback.
            new SimpleNoCancleDialog(
                planCourseDetailActivity.activity, 
                planCourseDetailActivity.getString(R.string.plan_apply_change_course), 
                this.activity.getString(R.string.hint), 
                new FinishPlanDetailCallback(this)
            ).showSafely();

        } else if ("3412".equals(this.responseCode)) {
            this.activity.stopCapturePolling();
            if (PlanCourseDetailActivity.recordUploader != null && PlanCourseDetailActivity.recordUploader.connected) {
                PlanCourseDetailActivity.recordUploader.send(this.activity.buildStudyRecordParams(2));
                PlanCourseDetailActivity.recordUploader.socket.disconnect();
            }
            Jzvd.releaseAllVideos();
            if (this.activity.faceCountDownTimer != null) {
                this.activity.faceCountDownTimer.cancel();
            }

            PlanCourseDetailActivity planCourseDetailActivity = this.activity;
            new SimpleNoCancleDialog(
                planCourseDetailActivity.activity, 
                planCourseDetailActivity.getString(R.string.plan_apply_chose_course), 
                this.activity.getString(R.string.hint), 
                new FinishPlanCourseCallback(this)
            ).showSafely();

        } else if ("753".equals(this.responseCode)) {
            this.activity.stopCapturePolling();
            if (PlanCourseDetailActivity.recordUploader != null && PlanCourseDetailActivity.recordUploader.connected) {
                PlanCourseDetailActivity.recordUploader.send(this.activity.buildStudyRecordParams(2));
                PlanCourseDetailActivity.recordUploader.socket.disconnect();
            }
            Jzvd.releaseAllVideos();
            if (this.activity.faceCountDownTimer != null) {
                this.activity.faceCountDownTimer.cancel();
            }

            PlanCourseDetailActivity planCourseDetailActivity = this.activity;
            new SimpleNoCancleDialog(
                planCourseDetailActivity.activity, 
                planCourseDetailActivity.getString(R.string.plan_is_out_time), 
                this.activity.getString(R.string.hint), 
                new FinishTrainPlanCallback(this)
            ).showSafely();

        } else if ("754".equals(this.responseCode)) {
            this.activity.stopCapturePolling();
            if (PlanCourseDetailActivity.recordUploader != null && PlanCourseDetailActivity.recordUploader.connected) {
                PlanCourseDetailActivity.recordUploader.send(this.activity.buildStudyRecordParams(2));
                PlanCourseDetailActivity.recordUploader.socket.disconnect();
            }
            Jzvd.releaseAllVideos();
            if (this.activity.faceCountDownTimer != null) {
                this.activity.faceCountDownTimer.cancel();
            }

            // 754 shows the server's message text as-is, not a string resource.
            new SimpleNoCancleDialog(
                this.activity.activity, 
                this.message, 
                this.activity.getString(R.string.hint), 
                new FinishStudyPlanCallback(this)
            ).showSafely();

        } else if ("3410".equals(this.responseCode)) {
            this.activity.stopCapturePolling();
            if (PlanCourseDetailActivity.recordUploader != null && PlanCourseDetailActivity.recordUploader.connected) {
                PlanCourseDetailActivity.recordUploader.send(this.activity.buildStudyRecordParams(2));
                PlanCourseDetailActivity.recordUploader.socket.disconnect();
            }
            Jzvd.releaseAllVideos();
            if (this.activity.faceCountDownTimer != null) {
                this.activity.faceCountDownTimer.cancel();
            }

            PlanCourseDetailActivity planCourseDetailActivity = this.activity;
            // This message is a fixed literal, not a string resource.
            new SimpleNoCancleDialog(
                planCourseDetailActivity.activity, 
                "正在退款中，暂不可学习", 
                planCourseDetailActivity.getString(R.string.hint), 
                new FinishPlanPayCallback(this)
            ).showSafely();

        } else {
            // This is the fallback for any unlisted code. The teardown always runs. The dialog is
            // skipped when activity.activity is null.
            this.activity.stopCapturePolling();
            if (PlanCourseDetailActivity.recordUploader != null && PlanCourseDetailActivity.recordUploader.connected) {
                PlanCourseDetailActivity.recordUploader.send(this.activity.buildStudyRecordParams(2));
                PlanCourseDetailActivity.recordUploader.socket.disconnect();
            }
            Jzvd.releaseAllVideos();
            if (this.activity.faceCountDownTimer != null) {
                this.activity.faceCountDownTimer.cancel();
            }

            if (this.activity.activity != null) {
                new SimpleNoCancleDialog(
                    this.activity.activity, 
                    this.message, 
                    this.activity.getString(R.string.hint), 
                    new FinishPlanOrderCallback(this)
                ).showSafely();
            }
        }
    }
}

/*
 * Non-cancellable dialog that requests a verification code for the given phone and area code as
 * soon as its views are bound, then submits the typed code together with the stored ticket when
 * the confirm button is tapped. Both server calls go through ApiManager with callback objects that
 * are handed this dialog, and the caller's VerifyCallback is kept for them.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.ApiManager;
import com.alratix.databinding.DialogCourseVerifyBinding;

public class CourseVerifyCodeDialog extends BaseDialog {
    private String phone;
    private int areaCode;
    VerifyCallback callback;
    DialogCourseVerifyBinding binding;
    /**
     * Not assigned anywhere in this class, so verifyCode sends whatever value it holds when
     * confirm is pressed.
     */
    String ticket;
    int remainAnswerCount;

    public CourseVerifyCodeDialog(@NonNull Activity activity, String phone, int areaCode, VerifyCallback callback) {
        super(activity);
        this.phone = phone;
        this.areaCode = areaCode;
        this.callback = callback;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setData(this);
        // Back presses and outside taps are both disabled, so only code can close this dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The code request fires as soon as the views are bound, before the user does anything.
        sendVerifyCode(phone, areaCode);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure){
            // Repeat taps inside the ClickUtils debounce window are dropped, so one code is not
            // submitted twice.
            if (ClickUtils.isFastDoubleClick()) return;
            String code = binding.etCode.getText().toString().trim();
            // Thanks to trim, input such as "   " counts as empty and stops here with a toast and
            // no network call.
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请先输入验证码");
                return;
            }
            verifyCode(ticket, code);
        }
    }

    //将bitmap放大三倍
    public Bitmap scaleBitmap(Bitmap origin) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(3, 3);// 放大3倍
        // Example: a 100x40 source gives a 300x120 bitmap, and the filter flag smooths the
        // enlarged pixels.
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);// 从(0,0)点开始裁剪原图
    }

    public void sendVerifyCode(String phone, int areaCode) {
        ApiManager.getInstance().getVerificationCode(phone, areaCode, new CourseVerifyCodeLoadCallback(this));
    }

    public void verifyCode(String ticket, String randStr) {
        ApiManager.getInstance().checkCodeAnswer(ticket, randStr, new CourseVerifyCodeSubmitCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_course_verify;
    }

    public interface VerifyCallback {
        void onVerified();
    }
}

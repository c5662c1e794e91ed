/*
 * General prompt dialog with a title, body text, a leave button, a go-next button and a close
 * icon, centred with a window type the caller gives. initViews looks up every view. Only the close
 * icon is wired here, since onClick is empty, so callers set texts and attach their own listeners
 * through getLeaveView and getGoNextView. Every setter, getter and hide method reads a field that
 * initViews assigns, so initViews must run first.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.ruffian.library.widget.RTextView;
import com.alratix.R;
import com.alratix.common.base.dialog.BaseDialog;

public class RegisterDialog extends BaseDialog {
    private ImageView closeView;
    private TextView contentTextView,goNextView;
    private RTextView leaveView;
    private  RegisterDialog.CloseListener closeListener;
    private TextView titleView;
    private View weightView;

    public RegisterDialog(@NonNull Activity context, int windowType) {
        // The window type goes to BaseDialog as the last argument, along with WRAP_CONTENT and
        // Gravity.CENTER.
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, 0,windowType);
    }

    public void setContentText(String content){
        contentTextView.setText(content);
    }

    public void setLeaveText(String leave){
        leaveView.setText(leave);

    }

    public void setTitleText(String title){
        titleView.setText(title);
    }

    @Override
    public void initViews() {
        closeView = findViewById(R.id.iv_close);
        contentTextView = findViewById(R.id.tv_content);
        leaveView = findViewById(R.id.leave_tv);
        goNextView = findViewById(R.id.tv_go_next);
        titleView = findViewById(R.id.titleview);
        weightView = findViewById(R.id.view_weight);
        // The optional listener is notified before cancel(). With no listener the icon just
        // cancels.
        closeView.setOnClickListener(v -> {
            if(closeListener != null){
                closeListener.onClose();
             }
             cancel();
         });

    }

    public void hideCloseIcon() {
        closeView.setVisibility(View.GONE);
    }

    public RTextView getLeaveView() {
        return leaveView;
    }

    public TextView getGoNextView(){
        return goNextView;
    }

    /**
     * The spacer view is hidden together with the leave button.
     */
    public void hideLeave() {
        leaveView.setVisibility(View.GONE);
        weightView.setVisibility(View.GONE);
    }

    public void setCloseListener(CloseListener closeListener){
        this.closeListener = closeListener;
    }

    public void setGoNextText(String goNextText){
        goNextView.setText(goNextText);
    }

    /**
     * Fired only from the close icon. Cancelling by any other path does not call it.
     */
    public interface CloseListener{
        void onClose();
    }


    @Override
    public @LayoutRes
    int getLayoutId() {
        return R.layout.dialog_register;
    }

    /**
     * Empty: callers attach button clicks through the getters.
     */
    @Override
    public void onClick(View v) {

    }
}

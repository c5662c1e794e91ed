/*
 * Home-screen pop-up that loads an image from the model's URL. Tapping the image opens a screen
 * chosen by the model's numeric type, using the model's redirect value, and then closes the
 * dialog. A separate close icon only closes it.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.activity.H5Activity;
import com.alratix.bean.HomePopModel;
import com.alratix.classicalcourse.activity.GoodCourseDetailsActivity;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.util.ImageLoader;
import com.alratix.databinding.DialogHomePopBinding;
import com.alratix.feedback.FeedType;
import com.alratix.feedback.MyFeedBackActivity;
import com.alratix.live.activity.LiveDetailsActivity;
import com.alratix.teacher.activity.TeacherDetailActivity;

public class HomePopDialog extends BaseDialog {

    private HomePopModel model;

    private DialogHomePopBinding binding;

    /**
     * Kept from the constructor for image loading and for starting the target screens.
     */
    private Activity activity;

    public HomePopDialog(@NonNull Activity activity, HomePopModel model) {
        super(activity);

        this.activity = activity;
        this.model = model;

    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setData(this);

        ImageLoader.loadImage(activity,binding.closeImage,model.getUrl());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_pop_image:

                //1为专技天下  2为精品课程 3为直播详情 4 h5页面 5反馈页面
                if (model.getType() == 1) {
                    // Types 1 to 3 parse the redirect as an integer id, so a redirect of "42"
                    // opens item 42, while a non-numeric redirect makes Integer.valueOf throw
                    // NumberFormatException.
                    TeacherDetailActivity.start(activity, Integer.valueOf(model.getRedirect()),"专技天下");
                }else if (model.getType() == 2){
                    GoodCourseDetailsActivity.start(activity,Integer.valueOf(model.getRedirect()));
                }else if (model.getType() == 3) {
                    LiveDetailsActivity.start(activity,Integer.valueOf(model.getRedirect()));
                }else if (model.getType() == 4) {
                    // Type 4 passes the redirect string through unparsed as the page address.
                    H5Activity.start(activity,false,"",model.getRedirect());
                }else if (model.getType() == 5) {
                    // Type 5 ignores the redirect and opens the feedback screen with fixed
                    // arguments.
                    MyFeedBackActivity.start(activity,0, FeedType.JPK,0);
                }

                // Any other type opens nothing, but the dialog still closes.
                closeDialog();

                break;
            case R.id.iv_close_pop:

                closeDialog();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_pop;
    }
}

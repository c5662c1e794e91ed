/*
 * Shows one image full screen over a translucent black background, with zoom and animated moves
 * from and back to a thumbnail's position. onCreate reads the thumbnail's bounds and the image
 * address from extras and loads the image through ImageLoader. On first creation only, it also
 * registers a pre-draw listener. playEnterAnimation scales and moves the view from the start
 * values to its natural place while fading the background in. Back presses run playExitAnimation,
 * which reverses that and then runs the finish task.
 */
package com.alratix.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.alratix.R;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.widget.zoomview.PhotoView;

public class ImageActivity extends AppCompatActivity {
    PhotoView photoView;
    /**
     * thumbnailX/Y and startScaleX/Y are the start translation and scale for both animations; they
     * must be set before playEnterAnimation runs, or it starts from scale 0 at the origin.
     */
    int thumbTop, thumbLeft, thumbnailX, thumbnailY;
    int thumbWidth, thumbHeight;
    float startScaleX, startScaleY;
    private RelativeLayout rootLayout;
    private ColorDrawable backgroundDrawable;

    public void playEnterAnimation() {
        // With the pivot at the top-left corner, scale and translation together place the view's
        // corner at (thumbnailX, thumbnailY) at the start.
        photoView.setPivotX(0);
        photoView.setPivotY(0);
        photoView.setScaleX(startScaleX);
        photoView.setScaleY(startScaleY);
        photoView.setTranslationX(thumbnailX);
        photoView.setTranslationY(thumbnailY);
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        photoView.animate().setDuration(365).
                scaleX(1).
                scaleY(1).
                translationX(0).
                translationY(0)
                .setInterpolator(interpolator);
        // Every animation here lasts 365 ms, so the background fade ends as the image settles;
        // alpha 255 leaves the background at its own color's translucency.
        ObjectAnimator bgAnim = ObjectAnimator.ofInt(backgroundDrawable, "alpha", 0, 255);
        bgAnim.setDuration(365);
        bgAnim.start();
    }

    @Override
    public void onBackPressed() {
        playExitAnimation(new ImageFinishTask(this));// 退出动画
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除标题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {// 4.1以上版本

            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE//保持位置不改变
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;//内容延伸到状态栏下
            decorView.setSystemUiVisibility(uiOptions);
        }
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.init();
        setContentView(R.layout.activity_image_see);// 设置内容显示
        Bundle bundle = getIntent().getExtras();
        // getExtras must not be null; missing ints read as 0.
        thumbTop = bundle.getInt("top");
        thumbLeft = bundle.getInt("left");
        thumbWidth = bundle.getInt("width");
        thumbHeight = bundle.getInt("height");
        String imgUrl = bundle.getString("image");

        photoView = findViewById(R.id.imageView);
        photoView.enableZoom();
        ImageLoader.loadRoundedImageWithListener(this, photoView, imgUrl,
                1, new ImageLoadListener(this));
        rootLayout = findViewById(R.id.linear_bg);
        backgroundDrawable = new ColorDrawable(Color.parseColor("#80000000"));
        rootLayout.setBackgroundDrawable(backgroundDrawable);// 添加半透明背景

        // When the activity is recreated from saved state, the enter animation setup is skipped.
        if (savedInstanceState == null) {
            ViewTreeObserver observer = photoView.getViewTreeObserver();
            observer.addOnPreDrawListener(new ImageLocationListener(this));
        }
        photoView.setOnClickListener(new CloseClickListener(this));
    }

    public void playExitAnimation(Runnable endAction) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);// 透明度1-0
        alphaAnimation.setDuration(365);
        photoView.startAnimation(alphaAnimation);

        AccelerateInterpolator interpolator = new AccelerateInterpolator();
        // withEndAction runs endAction only when this property animation finishes, after the 365
        // ms shrink.
        photoView.animate().setDuration(365).
                scaleX(startScaleX).
                scaleY(startScaleY).
                translationX(thumbnailX).
                translationY(thumbnailY)
                .setInterpolator(interpolator).
                withEndAction(endAction);
        // Given a single value, the animator starts from the drawable's current alpha.
        ObjectAnimator bgAnim = ObjectAnimator.ofInt(backgroundDrawable, "alpha", 0);
        bgAnim.setDuration(365);
        bgAnim.start();
    }
}

/*
 * Holds references to a layout's MyJzvdStd view, cover image, RecyclerView, two action layouts,
 * icons, evaluation icon and text, action text, countdown text and an included ad-video binding,
 * plus a bindable ClickListener that a subclass sets through setData. The constructor receives
 * every view as a parameter and stores it in a public final field. The subclass's casts must
 * therefore line up with this parameter order. The only child binding, the ad-video include, is
 * registered so that it binds together with this one.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.MyJzvdStd;
import com.alratix.common.listener.ClickListener;

public abstract class ActivityCourseWatchHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout firstActionLayout;

  @NonNull
  public final FrameLayout cameraFrame;

  @NonNull
  public final RelativeLayout secondActionLayout;

  @NonNull
  public final LayoutAdVideoBinding adVideoLayout;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView courseCover;

  @NonNull
  public final ImageView courseEvaluationIcon;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final MyJzvdStd jzVideo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout courseImageLayout;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView courseEvaluationText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View view;

  @Bindable
  protected ClickListener data;

  protected ActivityCourseWatchHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout firstActionLayout, FrameLayout cameraFrame,
      RelativeLayout secondActionLayout, LayoutAdVideoBinding adVideoLayout, ImageView secondIcon,
      ImageView courseCover, ImageView courseEvaluationIcon, ImageView firstIcon, ImageView thirdIcon,
      MyJzvdStd jzVideo, ConstraintLayout constraintLayout, RecyclerView recyclerView,
      RelativeLayout courseImageLayout, RelativeLayout videoContainer, TextView countDownText,
      TextView courseEvaluationText, TextView actionText, View view) {
    // The local field count decides how many observable fields the base class tracks; the shown
    // subclass passes 1, which it uses for the ad-video include.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstActionLayout = firstActionLayout;
    this.cameraFrame = cameraFrame;
    this.secondActionLayout = secondActionLayout;
    this.adVideoLayout = adVideoLayout;
    // Registering the include as a contained binding sends its rebind requests up to this binding,
    // so both are bound in one pass.
    setContainedBinding(this.adVideoLayout);
    this.secondIcon = secondIcon;
    this.courseCover = courseCover;
    this.courseEvaluationIcon = courseEvaluationIcon;
    this.firstIcon = firstIcon;
    this.thirdIcon = thirdIcon;
    this.jzVideo = jzVideo;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.courseImageLayout = courseImageLayout;
    this.videoContainer = videoContainer;
    this.countDownText = countDownText;
    this.courseEvaluationText = courseEvaluationText;
    this.actionText = actionText;
    this.view = view;
  }

  /**
   * The shown subclass stores the handler, sets dirty bit 0x2 and requests a rebind, so the
   * listener reaches the views on the following pass.
   */
  public abstract void setData(@Nullable ClickListener data);
}

/*
 * Holds final references to the views of the plan detail layout. A subclass maps the inflated view
 * tree and hands every view in once through the protected constructor. The fields are public and
 * final, so callers read the views directly and can never replace them. The included title binding
 * is registered as contained, so its rebinds are driven through this binding. The ClickListener
 * lives in the bindable mHandler field and changes only through the abstract setHandler, which a
 * subclass implements.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alratix.common.listener.ClickListener;
import com.alratix.widget.FadingScrollView;

public abstract class ActivityPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final FadingScrollView scrollView;

  @NonNull
  public final IncludeMainTitleWhiteBinding includeTitle;

  @NonNull
  public final ImageView titleBar;

  @NonNull
  public final ImageView ivFaceFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvPlanAgainActivate;

  @NonNull
  public final TextView tvPlanExam;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCertificateReapply;

  @NonNull
  public final TextView tvCertificateStatus;

  @NonNull
  public final TextView tvPlanAddCourse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Protected and bindable, so a subclass can read it while binding and observers can be told when
   * it changes. It stays null until a handler is stored.
   */
  @Bindable
  protected ClickListener mHandler;

  /**
   * The view arguments arrive in the same order as the fields they fill. Several share a type,
   * such as the seven TextViews, so a swapped pair would still compile but would wire the wrong
   * view.
   */
  protected ActivityPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCamera, RelativeLayout rlCamera, FadingScrollView scrollView,
      IncludeMainTitleWhiteBinding includeTitle, ImageView titleBar, ImageView ivFaceFrame,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvPlanAgainActivate,
      TextView tvPlanExam, TextView tvCountDown, TextView tvCertificateReapply,
      TextView tvCertificateStatus, TextView tvPlanAddCourse, TextView tvTitle,
      LinearLayout llBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCamera = flCamera;
    this.rlCamera = rlCamera;
    this.scrollView = scrollView;
    this.includeTitle = includeTitle;
    // This runs after the field is assigned because it needs the included binding itself. It links
    // the title binding to this one, so the title's pending work is run from here.
    setContainedBinding(this.includeTitle);
    this.titleBar = titleBar;
    this.ivFaceFrame = ivFaceFrame;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvPlanAgainActivate = tvPlanAgainActivate;
    this.tvPlanExam = tvPlanExam;
    this.tvCountDown = tvCountDown;
    this.tvCertificateReapply = tvCertificateReapply;
    this.tvCertificateStatus = tvCertificateStatus;
    this.tvPlanAddCourse = tvPlanAddCourse;
    this.tvTitle = tvTitle;
    this.llBottom = llBottom;
  }

  /**
   * The annotation allows null.
   */
  public abstract void setHandler(@Nullable ClickListener handler);
}
